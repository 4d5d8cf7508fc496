package com.talnetro.checkout.sdk.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * View binding shared by two form screens. The card registration form (LinearLayout root) keeps
 * its upload buttons in a/b/g/c, name/mobile/Aadhaar/PAN inputs in h..k and the four previews in
 * l..o; the utility bill form (RelativeLayout root) keeps proceed in f, its inputs in g..k and c,
 * the rows that are shown or hidden in e, l, m and o,
 * and the BharatPay logo in d.
 */
public final class FormScreenBinding {
    public final ViewGroup root;
    public final TextView a;
    public final TextView b;
    public final TextView c;
    public final View d;
    public final View e;
    public final View f;
    public final View g;
    public final View h;
    public final View i;
    public final View j;
    public final View k;
    public final View l;
    public final View m;
    public final View n;
    public final View o;
    public final View p;

    /** Card registration form. */
    public FormScreenBinding(LinearLayout root, TextView btnadharbackupload, TextView btnadharupload, Button btnpanbackupload,
             TextView btnpanupload, EditText edtadharcard, EditText edtmobno, EditText edtname, EditText edtpan,
             ImageView ivadhar, ImageView ivadhar2, ImageView ivpan, ImageView ivpan2, RelativeLayout rlBottomShape,
             RelativeLayout rlnext, TextView tvnext) {
        this.root = root;
        this.a = btnadharbackupload;
        this.b = btnadharupload;
        this.g = btnpanbackupload;
        this.c = btnpanupload;
        this.h = edtadharcard;
        this.i = edtmobno;
        this.j = edtname;
        this.k = edtpan;
        this.l = ivadhar;
        this.m = ivadhar2;
        this.n = ivpan;
        this.o = ivpan2;
        this.p = rlBottomShape;
        this.d = rlnext;
        this.e = tvnext;
        this.f = root;
    }

    /** Utility bill form. */
    public FormScreenBinding(RelativeLayout root, Button btnProceed, EditText edtCustomerParamName1, EditText edtCustomerParamName2,
             EditText edtDate, EditText edtOperator, EditText edtServiceNo, EditText edtUnitName,
             LinearLayout llCustomerParamName1, LinearLayout llCustomerParamName2, LinearLayout llDate,
             LinearLayout llMobVer, LinearLayout llUnitName, RelativeLayout rlBharatPay, TextView txtMobNo,
             TextView txtPersonName) {
        this.root = root;
        this.f = btnProceed;
        this.g = edtCustomerParamName1;
        this.h = edtCustomerParamName2;
        this.i = edtDate;
        this.j = edtOperator;
        this.k = edtServiceNo;
        this.c = edtUnitName;
        this.e = llCustomerParamName1;
        this.l = llCustomerParamName2;
        this.m = llDate;
        this.d = rlBharatPay;
        this.o = llUnitName;
        this.n = llMobVer;
        this.a = txtMobNo;
        this.b = txtPersonName;
        this.p = root;
    }

    public ViewGroup getRoot() {
        return this.root;
    }
}
