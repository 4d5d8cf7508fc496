/*
 * Thread factory whose behaviour is chosen by kind, which the constructor fixes. Kind 0 names new
 * threads "arch_disk_io_" plus a count. Kind 1 takes threads from the platform default factory,
 * makes them daemons and names them "logback-" plus a count. Kind 2 asks a wrapped factory for the
 * thread and adds a suffix to its name.
 */
package androidx.arch.core.executor;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class c implements ThreadFactory {
  public final int kind;
  public final Object delegate;
  public final Object counter;

  @Override
  public final Thread newThread(Runnable runnable) {
    Thread thread;
    Object obj;
    int i = this.kind;
    Object obj2 = this.counter;
    switch (i) {
      case 0:
        thread = new Thread(runnable);
        obj = "arch_disk_io_";
        break;
      case 1:
        Thread newThread = ((ThreadFactory) this.delegate).newThread(runnable);
        if (!newThread.isDaemon()) {
          newThread.setDaemon(true);
        }

        obj = "logback-";
        thread = newThread;
        break;
      default:
        // Here the counter field holds the wrapped ThreadFactory
        Thread newThread2 = ((ThreadFactory) obj2).newThread(runnable);
        StringBuilder sb = new StringBuilder();
        sb.append(newThread2.getName());
        // Keeps the wrapped factory's name and adds a suffix, so "pool-1" becomes "pool-1
        // (Evictor)".
        sb.append(" (Evictor)");
        newThread2.setName(sb.toString());
        return newThread2;
    }

    StringBuilder sb2 = new StringBuilder();
    sb2.append(obj);
    // getAndIncrement keeps names unique across threads. Kind 0 counts from 0 (arch_disk_io_0,
    // arch_disk_io_1), and kind 1 counts from 1 (logback-1).
    sb2.append(((AtomicInteger) obj2).getAndIncrement());
    thread.setName(sb2.toString());
    return thread;
  }

    public c(d executor) {
        this.kind = 0;
        this.delegate = executor;
        this.counter = new AtomicInteger(0);
    }

  // scheduler: rxjava's cached worker pool, a package-private class, hence Object.
  public c(Object scheduler, ThreadFactory factory) {
    this.kind = 2;
    this.delegate = scheduler;
    this.counter = factory;
  }

  public c() {
    this.kind = 1;
    this.delegate = Executors.defaultThreadFactory();
    this.counter = new AtomicInteger(1);
  }
}
