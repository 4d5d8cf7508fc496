package androidx.appcompat.view.menu;

import android.os.Handler;
import android.view.MenuItem;
import android.widget.TextView;

/**
 * Runnable shared by the OTP dialogs' resend countdowns (R8 merged lambda,
 * {@code new ResendCountdownRunnable(owner, int[] seconds, TextView resendLink, Handler, kind)}). Every kind except 0
 * (2 ForgotMinActivity, 3 MyCardActivity, 4 Registration, 5 BankPayFragment, 6
 * BankPayMultipleVerifyFragment, 7 ChangePasswordFragment, 8 BankDetailsFragment, 9 KycFragment,
 * 11 SdToSdFragment, 12 WithdrawFragment) counts the shared seconds down once a second on the link;
 * at zero the link is enabled for a resend. Kind 0 is the cascading popup's submenu switch
 * (owner = popup, a = next open menu entry, b = hovered item, c = its menu), posted by
 * {@code androidx.work.impl.model.f}: it opens the hovered item's submenu. Closing the next open
 * entry (a) first is not done here: that entry's class has no home in the tree yet.
 */
public final class ResendCountdownRunnable implements Runnable {
    public final Object owner;
    public final Object a;
    public final Object b;
    public final Object c;
    public final int kind;

    public ResendCountdownRunnable(Object owner, Object a, Object b, Object c, int kind) {
        this.owner = owner;
        this.a = a;
        this.b = b;
        this.c = c;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.kind == 0) {
            MenuItem item = (MenuItem) this.b;
            if (item.isEnabled() && item.hasSubMenu()) {
                ((MenuBuilder) this.c).performItemAction(item, 4);
            }
            return;
        }
        int[] counter = (int[]) this.a;
        TextView resendLink = (TextView) this.b;
        Handler handler = (Handler) this.c;
        counter[0] = counter[0] - 1;
        if (counter[0] > 0) {
            resendLink.setEnabled(false);
            resendLink.setText("Resend OTP in " + counter[0] + " sec");
            handler.postDelayed(this, 1000);
        } else {
            counter[0] = 0;
            resendLink.setText("Resend OTP");
            resendLink.setEnabled(true);
        }
    }
}
