package com.payu.custombrowser.wrapper;

import com.payu.upisdk.util.UpiUtils;
import com.payu.upisdk.wrapper.UpiPaymentWrapper;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

/**
 * Stand-in: the callback a payment-app wrapper (GPay kind 1, PhonePe kind 2) reports through. Each
 * call is logged as a transaction status event and passed on to the method of the same name and
 * arity of the merchant's callback (UpiPaymentWrapper.b_2); without one it returns null.
 */
public final class WrapperInvocationHandler implements InvocationHandler {
    public final Object a;
    public final int b;

    public WrapperInvocationHandler(Object wrapper, int kind) {
        this.a = wrapper;
        this.b = kind;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        UpiPaymentWrapper wrapper = (UpiPaymentWrapper) this.a;
        if (this.b == 1) {
            UpiPaymentWrapper.logTransactionStatus(wrapper, method.getName());
        } else {
            UpiPaymentWrapper.logTransactionStatusUnchecked(wrapper, method.getName());
        }
        Object callback = wrapper.b_2;
        if (callback == null) {
            UpiUtils.log("No callback for " + method.getName());
            return null;
        }
        int count = args == null ? 0 : args.length;
        for (Method target : callback.getClass().getMethods()) {
            if (target.getName().equals(method.getName()) && target.getParameterTypes().length == count) {
                return target.invoke(callback, args);
            }
        }
        return null;
    }
}
