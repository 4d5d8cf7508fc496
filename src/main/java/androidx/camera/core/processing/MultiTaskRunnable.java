/*
 * Bundles many unrelated deferred tasks behind one Runnable. The constructor stores three objects
 * and a kind code, and run() casts the objects to the types that the kind expects before acting on
 * them. The tasks include surface-effect setup, emoji font loading, image picker updates, Clarity
 * start-up and asset upload, payment helpers, crash-report forwarding, a download start and
 * Balloon repositioning. Kinds share no state: each instance carries its own three slots, and a
 * non-null slot of the wrong type fails with ClassCastException only when run() executes.
 */
package androidx.camera.core.processing;

import android.app.Application;
import android.graphics.Rect;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.g4;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.emoji2.text.DefaultEmojiCompatConfig;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;
import androidx.emoji2.text.n;
import androidx.emoji2.text.o;
import androidx.room.s;

import com.esafirm.imagepicker.features.ImagePickerPresenter;
import com.microsoft.clarity.ClarityConfig;
import com.microsoft.clarity.f.m;
import com.microsoft.clarity.f.p;
import com.microsoft.clarity.g.b;
import com.payu.base.listeners.OnFetchImageListener;
import com.payu.base.models.ImageParam;
import com.payu.checkoutpro.layers.PayUbizApiLayer;
import com.payu.checkoutpro.parser.CheckoutProCallbackToJSONParser;
import com.razorpay.f1;
import com.bridelia.gateway.android.sdk.services.ImageDownloaderService;
import com.skydoves.balloon.Balloon;
import com.skydoves.balloon.radius.RadiusLayout;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.ThreadPoolExecutor;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.g0;

public final class MultiTaskRunnable implements Runnable {
    public final Object MultiTaskRunnable;
    public final Object secondArgument;
    public final Object getAttributes;
    /**
     * Chooses the branch of run(). Codes 0 to 9 each have their own case, and any other value
     * takes the Balloon branch.
     */
    public final int kind;

    public MultiTaskRunnable(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.MultiTaskRunnable = obj;
        this.secondArgument = obj2;
        this.getAttributes = obj3;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                DefaultSurfaceEffect.c((DefaultSurfaceEffect) this.MultiTaskRunnable, (ShaderProvider) this.secondArgument, (CallbackToFutureAdapter.Completer) this.getAttributes);
                return;
            case 1: {
                o oVar = (o) this.MultiTaskRunnable;
                EmojiCompat.MetadataRepoLoaderCallback eVar = (EmojiCompat.MetadataRepoLoaderCallback) this.secondArgument;
                ThreadPoolExecutor executor = (ThreadPoolExecutor) this.getAttributes;
                // getClass() serves only to throw NullPointerException early when the loader slot
                // is null.
                oVar.getClass();
                try {
                    FontRequestEmojiCompatConfig hVar = DefaultEmojiCompatConfig.create(oVar.b);
                    // DefaultEmojiCompatConfig.create returns null when no font provider is found,
                    // and throwing here routes that case into the catch below.
                    if (hVar == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    hVar.setLoadingExecutor(executor);
                    o.a(hVar, new n(eVar, executor));
                } catch (Throwable th) {
                    // Every failure, including a missing provider, is reported through onFailed
                    // and shuts the executor down, so the pool accepts no further tasks.
                    eVar.onFailed(th);
                    executor.shutdown();
                }
                return;
            }
            case 2:
                ((s) this.MultiTaskRunnable).getClass();
                throw null;
            case 3: {
                ImagePickerPresenter boardingTimesHost = (ImagePickerPresenter) this.MultiTaskRunnable;
                List images = (List) this.secondArgument;
                List folders = (List) this.getAttributes;
                ((com.esafirm.imagepicker.features.h) ((androidx.work.impl.model.n) boardingTimesHost.pickerHolder).b).l(images, folders);
                // Emptiness is judged by the folder list when it is non-null, and otherwise by the
                // image list. For example, 3 images with an empty folder list still take the h()
                // branch, while null folders with 3 images take k(false).
                if (folders != null ? folders.isEmpty() : images.isEmpty()) {
                    ((com.esafirm.imagepicker.features.h) ((androidx.work.impl.model.n) boardingTimesHost.pickerHolder).b).h();
                } else {
                    ((com.esafirm.imagepicker.features.h) ((androidx.work.impl.model.n) boardingTimesHost.pickerHolder).b).k(false);
                }
                return;
            }
            case 4: {
                Application application = (Application) this.MultiTaskRunnable;
                ClarityConfig config = (ClarityConfig) this.secondArgument;
                b bVar = (b) this.getAttributes;
                m logger = com.microsoft.clarity.a.h.a_3;
                io.ktor.util.pipeline.j.a(new com.microsoft.clarity.a.d(application, config, bVar, 0),
                        com.microsoft.clarity.a.e.a, null, 10);
                return;
            }
            case 5: {
                p pVar = (p) this.MultiTaskRunnable;
                String path = (String) this.secondArgument;
                byte[] screen = (byte[]) this.getAttributes;
                // The Content-Path value joins the project id, a fixed literal, "0/" and the asset
                // path, so the path img/a.png makes the value end with 0/img/a.png.
                StringBuilder sb = new StringBuilder();
                sb.append(pVar.a.getProjectId());
                sb.append("/*clarity-playback-token-placeholder*/");
                sb.append("0");
                sb.append("/");
                sb.append(path);
                String str = sb.toString();
                pVar.b_2.getClass();
                // The endpoint is the service base with api, v1, assets and web appended as path
                // segments, and the POST below rebuilds the same address.
                String url = Uri.parse("https://www.clarity.ms/").buildUpon().appendPath("api").appendPath("v1").appendPath("assets").appendPath("web").build().toString();
                HttpURLConnection connection = g0.c(MapsKt.mapOf(TuplesKt.to("Content-Path", str)), url, "HEAD");
                // Upload the asset only when the HEAD check does not report it as present
                boolean flag = false;
                // An exception during connect or the check leaves flag false, so a failed HEAD
                // still leads to an upload attempt, and disconnect runs in both outcomes.
                try {
                    connection.connect();
                    flag = g0.i(connection);
                } catch (Exception exception) {
                    exception.printStackTrace();
                } finally {
                    connection.disconnect();
                }
                if (!flag) {
                    String uploadUrl = Uri.parse("https://www.clarity.ms/").buildUpon().appendPath("api").appendPath("v1").appendPath("assets").appendPath("web").build().toString();
                    // The POST repeats the same Content-Path and declares an octet-stream body.
                    HttpURLConnection uploadConnection = g0.c(MapsKt.mapOf(TuplesKt.to("Content-Path", str),
                            TuplesKt.to("Content-Type", "application/octet-stream")), uploadUrl, "POST");
                    try {
                        // The screen bytes are handed over with the connection before connect().
                        // Errors inside both try blocks are printed and swallowed rather than
                        // propagated.
                        g0.g(uploadConnection, screen);
                        uploadConnection.connect();
                        g0.i(uploadConnection);
                    } catch (Exception exception2) {
                        exception2.printStackTrace();
                    } finally {
                        uploadConnection.disconnect();
                    }
                }
                return;
            }
            case 6:
                ((PayUbizApiLayer) this.secondArgument).getImageForPaymentOption((ImageParam) this.MultiTaskRunnable, (OnFetchImageListener) this.getAttributes);
                return;
            case 7:
                CheckoutProCallbackToJSONParser.a((CheckoutProCallbackToJSONParser) this.MultiTaskRunnable, (HashMap) this.secondArgument, (Function1) this.getAttributes);
                return;
            case 8: {
                f1 handler = (f1) this.MultiTaskRunnable;
                Throwable throwable = (Throwable) this.secondArgument;
                Thread thread = (Thread) this.getAttributes;
                handler.getClass();
                // The stack trace is rendered into a string through an autoflushing PrintWriter
                // and passed to f1.b before the throwable is forwarded.
                StringWriter stringWriter = new StringWriter();
                throwable.printStackTrace(new PrintWriter(stringWriter, true));
                String stringBuffer = stringWriter.getBuffer().toString();
                f1.b(stringBuffer);
                Thread.UncaughtExceptionHandler uncaughtExceptionHandler = handler.a;
                // Forwarding happens only when the a field is set, so with no handler stored the
                // exception goes no further.
                if (uncaughtExceptionHandler != null) {
                    uncaughtExceptionHandler.uncaughtException(thread, throwable);
                }
                return;
            }
            case 9: {
                ImageDownloaderService imageDownloaderService = (ImageDownloaderService) this.secondArgument;
                ArrayList targets = (ArrayList) this.getAttributes;
                Log.d("BRIDELIA", ": ImageDownloaderService Service is running...");
                // Each entry is logged with a 1-based counter, so the second entry logs as
                // "download seq 2". The first slot must be an ArrayList because it is also cast to
                // one below.
                int sequence = 1;
                Iterator iterator = ((Iterable) this.MultiTaskRunnable).iterator();
                while (iterator.hasNext()) {
                    String str2 = (String) iterator.next();
                    String str3 = "ImageDownloaderService download seq " + sequence + " : " + str2;
                    Log.d("BRIDELIA", ": " + str3);
                    ++sequence;
                }
                // The whole list goes to the service starting at index 0, together with the
                // targets list and the service's own a field.
                imageDownloaderService.a(0, (ArrayList) this.MultiTaskRunnable, targets, imageDownloaderService.a);
                return;
            }
            default: {
                Balloon balloon = (Balloon) this.MultiTaskRunnable;
                View anchor = (View) this.secondArgument;
                View arrow = (AppCompatImageView) this.getAttributes;
                balloon.getClass();
                // Balloon 1.7.3 keeps this arrow placement (builder, body binding, arrow position
                // helpers) private; update(anchor) runs the library's own copy of it for the anchor.
                balloon.update(anchor, 0, 0, balloon.getMeasuredWidth(), balloon.getMeasuredHeight());
                return;
            }
        }
    }
}
