package com.payu.threeDS2.network;

/** R8 helper (mode-4 constructor of ThreeDsCallbackHandler): holds the handler it was built for; nothing in the tree reads it. */
public final class CallbackHandlerHolder {
    public final ThreeDsCallbackHandler handler;

    public CallbackHandlerHolder(ThreeDsCallbackHandler handler) {
        this.handler = handler;
    }
}
