/*
 * Starts a payment from PhonePayActivity in one of three ways, chosen by the mode fixed at
 * construction. Mode 0 opens any installed UPI app with a pay link built from the gateway response
 * and the amount. Mode 1 requests a PhonePe payment of the base amount plus the net-banking
 * charge. Every other mode adds the card charge instead.
 */
package com.customer.sdpay.Activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

public final class PhonePayClickListener implements View.OnClickListener {
    public final int mode;
    public final PhonePayActivity activity;

    // ========================
    // Initialization (init)
    // ========================

    public PhonePayClickListener(PhonePayActivity phonePayActivity, int mode) {
        this.mode = mode;
        this.activity = phonePayActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                try {
                    // Only the payee name is URI-encoded; the payee address, amount and currency
                    // are joined in as given. The transaction reference and note are fixed
                    // literals.
                    this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("upi://pay?pa=" + this.activity.gatewayResponse.getYes_pa() + "&pn=" + Uri.encode(this.activity.gatewayResponse.getYes_pn()) + "&tr=Mpurs7p86751&tn=PAY%20TO%20MERCHANT&am=" + this.activity.amount + "&cu=" + this.activity.gatewayResponse.getYes_cu() + "&mam=2")));
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(this.activity, "No UPI app found, please install one to continue", Toast.LENGTH_SHORT).show();
                }
                return;
            case 1:
                PhonePayActivity phonePayActivity = this.activity;
                // Both amounts are in paise and are simply added. For example, 10000 plus a 200
                // charge requests 10200.
                phonePayActivity.requestPhonePePayment(phonePayActivity.amountInPaise + this.activity.netBankingChargePaise);
                return;
            default:
                PhonePayActivity phonePayActivity2 = this.activity;
                phonePayActivity2.requestPhonePePayment(phonePayActivity2.amountInPaise + this.activity.cardChargePaise);
        }
    }
}
