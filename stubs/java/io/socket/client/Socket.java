package io.socket.client;

import io.socket.emitter.Emitter;

/**
 * Stand-in for socket.io-client's Socket (not served by the package registry here): only the
 * members this app calls. It has no transport: connect() ends in a connect_error, so close() has
 * no connection to end.
 */
public class Socket extends Emitter {

    public Socket connect() {
        emit("connect_error", new java.net.UnknownHostException("no socket.io transport in this build"));
        return this;
    }

    public Socket close() {
        return this;
    }
}
