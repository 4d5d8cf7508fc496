package androidx.arch.core.executor;

import java.util.concurrent.Executor;

/** R8 helper: the task executor's static executors; kind 1 runs work on the disk-IO pool, other kinds on the main thread. */
public final class a implements Executor {
    public final int kind;

    public a(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable runnable) {
        if (kind == 1) {
            b.getInstance().taskExecutor.threadPool.execute(runnable);
        } else {
            b.getInstance().postToMainThread(runnable);
        }
    }
}
