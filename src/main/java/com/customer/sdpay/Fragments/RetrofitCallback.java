package com.customer.sdpay.Fragments;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Reply to a request made from a beneficiary row of BankPayFragment. The fragment's shared
 * callback handles it: mode 0 is the delete-beneficiary reply.
 */
public final class RetrofitCallback implements Callback {
    public final BankPayFragment fragment;
    public final int mode;
    private final FragmentResponseCallback handler;

    public RetrofitCallback(BankPayFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
        this.handler = new FragmentResponseCallback(fragment, mode);
    }

    @Override
    public final void onResponse(Call call, Response response) {
        handler.onResponse(call, response);
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        handler.onFailure(call, t);
    }
}
