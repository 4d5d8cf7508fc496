// PayU custom browser's R8 invocation handler, written from its callers: kind 0 is the UPI wrapper's callback proxy of FrameResourceCache (mode 8).
package com.payu.custombrowser.wrapper;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

/** Hands each call on the proxy to the target's public method of the same name and parameters. */
public final class a implements InvocationHandler {
    public final Object target;
    public final int kind;

    public a(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        return target.getClass().getMethod(method.getName(), method.getParameterTypes()).invoke(target, args);
    }
}
