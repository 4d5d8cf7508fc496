package com.payu.threedsui.viewmodel;

/** Listener of a 3DS API result: d = an error (code, message), e = the result. */
public interface b {
    void d(int code, String message);

    void e(Object result);
}
