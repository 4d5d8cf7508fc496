package com.payu.threeDS2.interfaces.listeners;

/** Listener of one PayU 3DS API call: a = the reply text, g = an error; both with the response time in ms. */
public interface a {
    void a(long responseTime, String response);

    void g(int code, String message, long responseTime);
}
