package com.payu.socketverification.socket;

/**
 * Stand-in for the PayU socket wait (not in the tree): posted on the client's handler j; when the
 * socket has given no answer within the wait, the session of client b ends without one.
 */
public class c implements Runnable {
    public e b;

    @Override
    public void run() {
        if (b != null) {
            b.d(null, d.ON_DISCONNECT);
        }
    }
}
