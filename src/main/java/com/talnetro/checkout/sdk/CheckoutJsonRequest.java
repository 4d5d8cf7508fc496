package com.talnetro.checkout.sdk;

public final class CheckoutJsonRequest extends com.android.volley.toolbox.i {
    /**
     * The first two constructors pass 1 and a JSON body. Only the argument types of the listeners
     * differ between them.
     */
    public CheckoutJsonRequest(org.json.c jsonCookieObject, String checkoutUrl, com.android.volley.m mSuccessListener, com.android.volley.l mFailureListener) {
        super(1, checkoutUrl, jsonCookieObject, mSuccessListener, mFailureListener);
    }

    public CheckoutJsonRequest(String pollingUrl, org.json.c jsonObject, androidx.camera.camera2.interop.e successListener, androidx.camera.core.internal.b errorListener) {
        super(1, pollingUrl, jsonObject, successListener, errorListener);

    }

    /**
     * This one passes 0 and a null body, and uses the same listener type for both success and
     * error.
     */
    public CheckoutJsonRequest(String URL, FormResponseListener successListener, FormResponseListener errorListener) {
        super(0, URL, null, successListener, errorListener);

    }
}
