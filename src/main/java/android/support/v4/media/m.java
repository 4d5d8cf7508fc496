package android.support.v4.media;

/**
 * View-binding holder shared by several layouts: b_2 is the root view, c_2 to i are the looked-up
 * child views in the order the layout's bind code passes them, and a_3 tells which layout built it
 * (1 order summary row, 2 bus booking screen, 3 post details screen, 4 card wallet transfer row,
 * 5 card plan row).
 */
public final class m {
    public final int a_3;
    public Object b_2;
    public Object c_2;
    public final Object d_2;
    public final Object e;
    public final Object f_2;
    public final Object g;
    public Object h;
    public final Object i;

    /** The custom browser's UPI wrapper (kind 8): b_2 its callback, c_2 the loaded UPI module, h the method last called. */
    public m(int kind) {
        this(null, null, null, null, null, null, null, null, kind);
    }

    public m(Object root, Object view1, Object view2, Object view3, Object view4, Object view5, Object view6, Object view7, int kind) {
        this.a_3 = kind;
        this.b_2 = root;
        this.c_2 = view1;
        this.d_2 = view2;
        this.e = view3;
        this.f_2 = view4;
        this.g = view5;
        this.h = view6;
        this.i = view7;
    }

    /**
     * As the callbacks of a 3DS payment (PaymentHolder: b_2 the checkout listener, c_2 the checkout
     * helper): a failed result goes, as text, through the helper to the merchant.
     */
    public final void l(Object result) {
        com.google.mlkit.common.internal.model.a.g((com.google.mlkit.common.internal.model.a) this.c_2, result.toString(), "", (com.payu.base.listeners.BaseTransactionListener) this.b_2);
    }

    /** As the callbacks of a 3DS payment: an error with its code and message goes to the checkout listener. */
    public final void k(int errorCode, String errorMessage) {
        com.payu.base.models.ErrorResponse error = new com.payu.base.models.ErrorResponse();
        error.setErrorCode(errorCode);
        error.setErrorMessage(errorMessage);
        ((com.payu.base.listeners.BaseTransactionListener) this.b_2).onError(error);
    }

    /**
     * Loads the PayU UPI module by reflection into c_2 (custom browser, kind 8); without the module
     * c_2 stays null.
     */
    public final void j() {
        try {
            this.c_2 = Class.forName("com.payu.upisdk.Upi").getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            com.payu.custombrowser.util.Logger.log("UPI module not found: " + e);
        }
    }
}
