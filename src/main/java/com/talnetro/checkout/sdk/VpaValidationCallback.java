/*
 * Receives the VPA validation reply for the add-UPI sheet and calls postUpiCollectRequest with the
 * captured VPA. It shows contentLayout and calls hideLoading instead only when the server
 * explicitly reports vpaValid as false. A missing or non-boolean vpaValid, and any network error,
 * are treated like a valid VPA.
 */
package com.talnetro.checkout.sdk;

import com.android.volley.VolleyError;

public final class VpaValidationCallback implements com.android.volley.Response.Listener, com.android.volley.Response.ErrorListener {
    public final AddUpiBottomSheet fragment;
    public final String vpa;

    public VpaValidationCallback(AddUpiBottomSheet uiListener, String vpa) {
        this.fragment = uiListener;
        this.vpa = vpa;
    }

    @Override
    public void onResponse(Object o) {
        AddUpiBottomSheet fragment = this.fragment;
        String vpa = this.vpa;
        org.json.JSONObject response = (org.json.JSONObject) o;

        try {
            // getBoolean throws JSONException when the key is absent or not a boolean, which sends
            // control to the catch and on to the collect request.
            boolean isValidVpa = response.getBoolean("vpaValid");
            if (isValidVpa) {
                fragment.binding.contentLayout.setVisibility(android.view.View.INVISIBLE);
                fragment.postUpiCollectRequest(fragment.requireContext(), vpa);
            } else {
                fragment.binding.contentLayout.setVisibility(android.view.View.VISIBLE);
                fragment.hideLoading();
            }
        } catch (Exception e) {
            fragment.postUpiCollectRequest(fragment.requireContext(), vpa);
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        AddUpiBottomSheet fragment = this.fragment;
        String vpa = this.vpa;

        fragment.binding.contentLayout.setVisibility(android.view.View.INVISIBLE);
        fragment.postUpiCollectRequest(fragment.requireContext(), vpa);
    }
}
