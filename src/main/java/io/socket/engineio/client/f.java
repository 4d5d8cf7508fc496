// engine.io-client's R8 runnable on socket b: kind 0 writes a ping packet (then DispatchRunnable kind 15 emits "ping"), kind 1 closes the socket.
package io.socket.engineio.client;

import com.payu.gpay.intent.DispatchRunnable;

public final class f implements Runnable {
    public final Socket b;
    public final int a;

    public f(Socket socket, int kind) {
        this.b = socket;
        this.a = kind;
    }

    @Override
    public void run() {
        if (this.a != 0) {
            this.b.close();
            return;
        }
        try {
            java.lang.reflect.Method sendPacket = Socket.class.getDeclaredMethod("sendPacket", String.class, Runnable.class);
            sendPacket.setAccessible(true);
            sendPacket.invoke(this.b, "ping", new DispatchRunnable(this, 15));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
