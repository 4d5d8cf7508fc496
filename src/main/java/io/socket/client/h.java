// socket.io-client's R8 runnable (kind 0): opens manager a_3 on the event thread with the reconnect callback c (a Manager.OpenCallback, else none).
package io.socket.client;

public final class h implements Runnable {
    public final int a;
    public final Manager a_3;
    public final Object c;

    public h(int kind, Manager manager, Object callback) {
        this.a = kind;
        this.a_3 = manager;
        this.c = callback;
    }

    @Override
    public void run() {
        this.a_3.open(this.c instanceof Manager.OpenCallback ? (Manager.OpenCallback) this.c : null);
    }
}
