package com.microsoft.clarity.l;

/**
 * Small setting object whose readers tell its uses apart by the kind a_3 (SdkInstanceHolder's
 * default is kind 5, value 0).
 */
public final class d {
    public final int a_3;
    public final int b;

    public d(int kind, int value) {
        this.a_3 = kind;
        this.b = value;
    }

    /** The GPay response page has loaded: its loader is hidden. */
    public static void r(android.app.Activity activity) {
        if (activity instanceof com.payu.gpay.GPayResponseActivity) {
            android.app.Dialog loader = ((com.payu.gpay.GPayResponseActivity) activity).loader;
            if (loader != null && loader.isShowing()) loader.dismiss();
        }
    }

    private static com.payu.otpassist.viewmodel.b otpAssist;

    /** The OTP-assist view-model object, made on first use and shared after. */
    public static synchronized com.payu.otpassist.viewmodel.b h() {
        if (otpAssist == null) otpAssist = new com.payu.otpassist.viewmodel.b();
        return otpAssist;
    }
}
