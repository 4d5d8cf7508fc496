/*
 * Wraps one of three cleanup actions in a Runnable. Kind 0 runs DefaultSurfaceEffect.a on the
 * stored effect, 1 drops one use count of a DeferrableSurface, and any other kind releases a
 * SurfaceProcessorNode.
 */
package androidx.camera.core.processing;

import androidx.camera.core.impl.DeferrableSurface;

public final class CleanupRunnable implements Runnable {
    public final Object INSTANCE;
    public final int kind;

    public CleanupRunnable(Object obj, int i) {
        this.kind = i;
        this.INSTANCE = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                DefaultSurfaceEffect.a((DefaultSurfaceEffect) this.INSTANCE);
                return;
            case 1:
                ((DeferrableSurface) this.INSTANCE).decrementUseCount();
                return;
            default:
                ((SurfaceProcessorNode) this.INSTANCE).release();
                return;
        }
    }
}
