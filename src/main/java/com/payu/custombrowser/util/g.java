// PayU SDKs' R8 TLS socket factory (kind = the SDK that made it), written from its callers: sockets of the platform's default factory with TLS 1.2 enabled.
package com.payu.custombrowser.util;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public final class g extends SSLSocketFactory {
    /**
     * Records the kind passed to the constructor; nothing in this class reads it.
     */
    public final int a;
    /**
     * All sockets come from the platform's default SSL factory; this class only adjusts them after
     * creation.
     */
    private final SSLSocketFactory b = (SSLSocketFactory) SSLSocketFactory.getDefault();

    public g(int kind) {
        this.a = kind;
    }

    /**
     * SSL sockets get TLSv1.2 as their only enabled protocol. Any other socket is returned
     * untouched.
     */
    private Socket c(Socket socket) {
        if (socket instanceof SSLSocket) {
            ((SSLSocket) socket).setEnabledProtocols(new String[]{"TLSv1.2"});
        }
        return socket;
    }

    @Override
    public String[] getDefaultCipherSuites() {
        // The cipher-suite lists come unchanged from the default factory.
        return this.b.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return this.b.getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        // This overload layers SSL over the already connected socket s; autoClose decides whether
        // closing the SSL socket also closes s.
        return c(this.b.createSocket(s, host, port, autoClose));
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return c(this.b.createSocket(host, port));
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return c(this.b.createSocket(host, port, localHost, localPort));
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return c(this.b.createSocket(host, port));
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return c(this.b.createSocket(address, port, localAddress, localPort));
    }
}
