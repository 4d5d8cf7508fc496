// Stand-in for CameraX 1.2's DefaultSurfaceEffect (the served 1.5.3 has none): an OpenGlRenderer on its own GL thread, only the members the tree calls.
package androidx.camera.core.processing;

import androidx.camera.core.DynamicRange;
import androidx.camera.core.processing.util.GLUtils;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.Collections;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DefaultSurfaceEffect {
    final OpenGlRenderer mGlRenderer = new OpenGlRenderer();
    final ExecutorService mGlExecutor = Executors.newSingleThreadExecutor();

    /** Releases the renderer on the GL thread and ends that thread. */
    public static void a(DefaultSurfaceEffect effect) {
        effect.mGlExecutor.execute(effect.mGlRenderer::release);
        effect.mGlExecutor.shutdown();
    }

    /** Sets up the renderer with the shader on the GL thread and completes the future there. */
    public static void c(DefaultSurfaceEffect effect, ShaderProvider shaderProvider, CallbackToFutureAdapter.Completer completer) {
        try {
            effect.mGlRenderer.init(DynamicRange.SDR, Collections.singletonMap(GLUtils.InputFormat.DEFAULT, shaderProvider));
            completer.set(null);
        } catch (RuntimeException e) {
            completer.setException(e);
        }
    }

    public static Object g(DefaultSurfaceEffect effect, ShaderProvider shaderProvider, CallbackToFutureAdapter.Completer completer) {
        effect.mGlExecutor.execute(new MultiTaskRunnable(effect, shaderProvider, completer, 0));
        return "Init GlRenderer";
    }
}
