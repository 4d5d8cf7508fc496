package androidx.camera.camera2.interop;

import android.content.SharedPreferences;
import android.view.View;

import com.android.volley.Response;
import com.talnetro.checkout.sdk.AppConfig;
import com.talnetro.checkout.sdk.CardFormFragment;
import com.talnetro.checkout.sdk.OTPScreenWebView;
import com.talnetro.checkout.sdk.ReceiptSheetFragment;

import org.json.JSONObject;

import java.util.List;

/**
 * R8-merged Volley response listener of the checkout SDK ({@code new CheckoutResponseListener(kind, b, c)}); kind picks
 * the request it answers and the types of b and c:
 * 2 card BIN lookup (CardFormFragment, list the brand is added to): keeps the card's brand for the
 * events and whether it is an American Express card (4-digit CVV);
 * 3 UPI collect request created (AppConfig, the instrument's label): records RequiresAction and
 * the transaction and opens the collect timer sheet, as the add-UPI sheet does;
 * 4 status poll of the OTP web screen (OTPScreenWebView, "TransactionDetails" editor) and
 * 5 status poll of the collect timer sheet (editor, ReceiptSheetFragment): a final status is stored
 * and ends the screen (4) or stops the timers and opens the result sheet (5); any other status
 * waits for the next poll.
 */
public final class CheckoutResponseListener implements Response.Listener<Object> {
    public final int a;
    public final Object b;
    public final Object c;

    public CheckoutResponseListener(int kind, Object b, Object c) {
        this.a = kind;
        this.b = b;
        this.c = c;
    }

    /** "Success" or "Failed" for a final session status, null while the payment is pending. */
    private static String finalStatus(JSONObject body) {
        JSONObject status = body.optJSONObject("status");
        String value = status == null ? "" : status.optString("status");
        if ("Approved".equalsIgnoreCase(value) || "Paid".equalsIgnoreCase(value) || "Success".equalsIgnoreCase(value)) {
            return "Success";
        }
        if ("Failed".equalsIgnoreCase(value) || "Rejected".equalsIgnoreCase(value)) {
            return "Failed";
        }
        return null;
    }

    @Override
    public final void onResponse(Object response) {
        JSONObject body = (JSONObject) response;
        switch (this.a) {
            case 2: {
                CardFormFragment cardFragment = (CardFormFragment) this.b;
                @SuppressWarnings("unchecked")
                List<Object> brands = (List<Object>) this.c;
                String brand = body.optString("brand", body.optString("scheme", ""));
                if (!brand.isEmpty()) {
                    brands.add(brand);
                    cardFragment.eventData = brand;
                }
                String lower = brand.toLowerCase();
                cardFragment.isAmexLive.setValue(lower.contains("amex") || lower.contains("american"));
                return;
            }
            case 3: {
                AppConfig appConfig = (AppConfig) this.b;
                String upiLabel = (String) this.c;
                String transactionId = body.optString("transactionId");
                appConfig.transactionId = transactionId;
                appConfig.editor.putString("transactionId", transactionId);
                appConfig.editor.putString("status", "RequiresAction");
                appConfig.editor.putString("instrumentTypeValue", upiLabel);
                appConfig.editor.apply();
                // The spinner started by the collect tap stops and the card is usable again.
                appConfig.binding.emiSubtitle.setVisibility(View.VISIBLE);
                appConfig.binding.leftProgress.setVisibility(View.GONE);
                appConfig.binding.extraCard.setEnabled(true);
                new ReceiptSheetFragment().show(appConfig.getParentFragmentManager(), "UPITimerBottomSheet");
                return;
            }
            case 4: {
                OTPScreenWebView webView = (OTPScreenWebView) this.b;
                SharedPreferences.Editor editor = (SharedPreferences.Editor) this.c;
                String result = finalStatus(body);
                if (result != null) {
                    editor.putString("status", result);
                    editor.putString("transactionId", body.optString("transactionId"));
                    editor.apply();
                    if (webView.h_2 != null) {
                        webView.h_2.cancel(null);
                    }
                    webView.stateViewModel.closeRequested.setValue(Boolean.TRUE);
                }
                return;
            }
            case 5: {
                SharedPreferences.Editor editor = (SharedPreferences.Editor) this.b;
                ReceiptSheetFragment sheet = (ReceiptSheetFragment) this.c;
                String result = finalStatus(body);
                if (result != null) {
                    editor.putString("status", result);
                    editor.putString("transactionId", body.optString("transactionId"));
                    editor.apply();
                    if (sheet.countDownTimer != null) {
                        sheet.countDownTimer.cancel();
                    }
                    if (sheet.progressTimer != null) {
                        sheet.progressTimer.cancel();
                    }
                    if ("Success".equals(result)) {
                        sheet.launchSuccessScreen();
                    } else {
                        sheet.showFailureScreen();
                    }
                }
                return;
            }
            default:
                return;
        }
    }
}
