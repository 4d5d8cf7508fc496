package androidx.camera.core.internal;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * R8-merged Volley error listener of the checkout SDK ({@code new CheckoutErrorListener(kind)}, nothing captured):
 * the failure of a status poll (kinds 7, 22, 23, 27) or of the card BIN lookup (kind 4) is only
 * logged; the next poll or input tries again.
 */
public final class CheckoutErrorListener implements Response.ErrorListener {
    public final int a;

    public CheckoutErrorListener(int kind) {
        this.a = kind;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        Log.e("CheckoutSDK", "Request failed (" + this.a + "): " + error);
    }
}
