package com.talnetro.checkout.sdk.databinding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

/**
 * View binding of the card details screen (CardDetailsFragment): the root, the CVV switch and the
 * text views in the order the fragment looks them up (c Aadhaar, d account no, e IFSC, f bank name,
 * g approved date, h balance, i card date, j holder, k month/year, l card name, m card number,
 * n CVV, o membership id / mobile, p PAN), also reachable by readable names.
 */
public final class CardDetailsBinding {
    public final RelativeLayout a;
    public final SwitchCompat b;
    public final TextView c;
    public final TextView d;
    public final TextView e;
    public final TextView f;
    public final TextView g;
    public final TextView h;
    public final TextView i;
    public final TextView j;
    public final TextView k;
    public final TextView l;
    public final TextView m;
    public final TextView n;
    public final TextView o;
    public final TextView p;
    /** The same views by what they show (CardDetailsCallback3). */
    public final SwitchCompat cvvSwitch;
    public final TextView aadharText;
    public final TextView accountNoText;
    public final TextView ifscText;
    public final TextView bankNameText;
    public final TextView approvedDateText;
    public final TextView balanceText;
    public final TextView holderNameText;
    public final TextView expiryText;
    public final TextView cardNameText;
    public final TextView cardNoText;
    public final TextView membershipIdText;
    public final TextView panText;

    public CardDetailsBinding(RelativeLayout root, SwitchCompat switchCompat, TextView textView, TextView textView3, TextView textView4,
             TextView bankName, TextView approveDate, TextView balance, TextView cardDate, TextView holderName,
             TextView monthYear, TextView cardName, TextView cardNumber, TextView cvv, TextView mobileNo, TextView panNo) {
        this.a = root;
        this.b = switchCompat;
        this.c = textView;
        this.d = textView3;
        this.e = textView4;
        this.f = bankName;
        this.g = approveDate;
        this.h = balance;
        this.i = cardDate;
        this.j = holderName;
        this.k = monthYear;
        this.l = cardName;
        this.m = cardNumber;
        this.n = cvv;
        this.o = mobileNo;
        this.p = panNo;
        this.cvvSwitch = switchCompat;
        this.aadharText = textView;
        this.accountNoText = textView3;
        this.ifscText = textView4;
        this.bankNameText = bankName;
        this.approvedDateText = approveDate;
        this.balanceText = balance;
        this.holderNameText = holderName;
        this.expiryText = monthYear;
        this.cardNameText = cardName;
        this.cardNoText = cardNumber;
        this.membershipIdText = mobileNo;
        this.panText = panNo;
    }

    public RelativeLayout getRoot() {
        return this.a;
    }
}
