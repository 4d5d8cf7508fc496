/*
 * Supplies the resolver that CallbackToFutureAdapter calls with the future's completer, and the
 * returned object becomes the future's debug tag. Mode 0 hands the completer to a
 * DefaultSurfaceEffect helper together with a ShaderProvider, and any other mode stores it on a
 * SettableSurface.
 */
package androidx.camera.core.processing;

import android.util.Size;

import androidx.camera.core.processing.SurfaceEdge.SettableSurface;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CompleterAttacher implements CallbackToFutureAdapter.Resolver {
    public final Object GlobalUserRecord;
    public final int apply;
    public final Object safeJobIntoHandler;

    public CompleterAttacher(int i, Object obj, Object obj2) {
        this.apply = i;
        this.GlobalUserRecord = obj;
        this.safeJobIntoHandler = obj2;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch (this.apply) {
            case 0:
                return DefaultSurfaceEffect.g((DefaultSurfaceEffect) this.GlobalUserRecord, (ShaderProvider) this.safeJobIntoHandler, completer);
            default:
                ((SettableSurface) this.GlobalUserRecord).mCompleter = completer;
                return "SettableFuture size: " + (Size) this.safeJobIntoHandler + " hashCode: " + this.GlobalUserRecord.hashCode();
        }
    }
}
