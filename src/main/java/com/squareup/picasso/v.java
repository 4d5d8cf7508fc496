// R8 runnable merged into this package (no Picasso class), written from its callers: kind 6 sends packets c over engine.io transport b_2.
package com.squareup.picasso;

public final class v implements Runnable {
    public final int a;
    public final Object b_2;
    public final Object c;

    public v(int kind, Object b_2, Object c) {
        this.a = kind;
        this.b_2 = b_2;
        this.c = c;
    }

    @Override
    public void run() {
        ((io.socket.engineio.client.Transport) this.b_2).send((io.socket.engineio.parser.Packet[]) this.c);
    }
}
