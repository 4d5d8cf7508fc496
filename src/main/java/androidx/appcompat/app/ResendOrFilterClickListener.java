package androidx.appcompat.app;

import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.customer.sdpay.Activities.ForgotMinActivity;
import com.customer.sdpay.Activities.MyCardActivity;
import com.customer.sdpay.Activities.Registration;
import com.customer.sdpay.Fragments.BankDetailsFragment;
import com.customer.sdpay.Fragments.BankPayFragment;
import com.customer.sdpay.Fragments.BankPayMultipleVerifyFragment;
import com.customer.sdpay.Fragments.ChangePasswordFragment;
import com.customer.sdpay.Fragments.EarningsStatementFragment;
import com.customer.sdpay.Fragments.KycFragment;
import com.customer.sdpay.Fragments.SdToSdFragment;
import com.customer.sdpay.Fragments.TransactionStatementFragment;
import com.customer.sdpay.Fragments.WithdrawFragment;

/**
 * Click listener shared by the OTP dialogs' "resend" links and two filter sheets (R8 merged
 * lambda, {@code new ResendOrFilterClickListener(owner, a, b, c, kind)}).
 * Resend kinds (a = int[] seconds counter, b = Handler, c = the countdown Runnable
 * {@link androidx.appcompat.view.menu.ResendCountdownRunnable}): the link is disabled, the counter restarts at 30, the
 * countdown is posted again after 1 s and the owner asks the server for a new OTP:
 * 1 ForgotMinActivity, 2 MyCardActivity, 3 Registration, 4 BankPayFragment,
 * 5 BankPayMultipleVerifyFragment, 6 ChangePasswordFragment, 8 BankDetailsFragment, 9 KycFragment
 * (Aadhaar OTP), 11 SdToSdFragment, 13 WithdrawFragment.
 * Filter kinds (a = type RadioGroup, b = mobile field, c = filter text field): the sheet's values
 * are stored, the list restarts at page 1 and reloads: 7 EarningsStatementFragment,
 * 12 TransactionStatementFragment.
 */
public final class ResendOrFilterClickListener implements View.OnClickListener {
    public final Object owner;
    public final Object a;
    public final Object b;
    public final Object c;
    public final int kind;

    public ResendOrFilterClickListener(Object owner, Object a, Object b, Object c, int kind) {
        this.owner = owner;
        this.a = a;
        this.b = b;
        this.c = c;
        this.kind = kind;
    }

    /**
     * Text of the checked radio button, or the given default when none is checked.
     */
    private static String checkedText(RadioGroup group, String def) {
        int id = group.getCheckedRadioButtonId();
        if (id == -1) {
            return def;
        }
        RadioButton button = (RadioButton) group.findViewById(id);
        return button != null ? button.getText().toString().toLowerCase() : def;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 7: {
                EarningsStatementFragment fragment = (EarningsStatementFragment) this.owner;
                fragment.filterType = checkedText((RadioGroup) this.a, "all");
                fragment.mobile = ((EditText) this.b).getText().toString().trim();
                fragment.status = ((EditText) this.c).getText().toString().trim();
                fragment.page = 1;
                fragment.hasMore = true;
                fragment.items.clear();
                if (fragment.adapter != null) {
                    fragment.adapter.notifyDataSetChanged();
                }
                fragment.filterDialog.dismiss();
                fragment.loadTransactions();
                return;
            }
            case 12: {
                TransactionStatementFragment fragment = (TransactionStatementFragment) this.owner;
                fragment.transactionType = checkedText((RadioGroup) this.a, "all");
                fragment.mobileFilter = ((EditText) this.b).getText().toString().trim();
                fragment.transactionFilter = ((EditText) this.c).getText().toString().trim();
                fragment.currentPage = 1;
                fragment.canLoadMore = true;
                fragment.transactions.clear();
                if (fragment.adapter != null) {
                    fragment.adapter.notifyDataSetChanged();
                }
                fragment.filterDialog.dismiss();
                fragment.loadTransactions();
                return;
            }
            default:
                break;
        }

        // Resend: restart the shared countdown, then ask for a new OTP.
        int[] counter = (int[]) this.a;
        Handler handler = (Handler) this.b;
        Runnable countdown = (Runnable) this.c;
        view.setEnabled(false);
        counter[0] = 30;
        handler.removeCallbacks(countdown);
        handler.postDelayed(countdown, 1000);
        switch (this.kind) {
            case 1:
                ((ForgotMinActivity) this.owner).sendOtpRequest();
                return;
            case 2:
                MyCardActivity.fetchChangeMpinOtp((MyCardActivity) this.owner);
                return;
            case 3:
                ((Registration) this.owner).requestOtp();
                return;
            case 4:
                ((BankPayFragment) this.owner).requestBankPayOtp();
                return;
            case 5:
                ((BankPayMultipleVerifyFragment) this.owner).requestOtp();
                return;
            case 6:
                ((ChangePasswordFragment) this.owner).requestPasswordOtp();
                return;
            case 8:
                ((BankDetailsFragment) this.owner).verifyOtp();
                return;
            case 9: {
                KycFragment fragment = (KycFragment) this.owner;
                fragment.resendAadharOtp();
                return;
            }
            case 11:
                ((SdToSdFragment) this.owner).requestOtp();
                return;
            case 13:
                ((WithdrawFragment) this.owner).verifyMobileKYC();
                return;
            default:
                return;
        }
    }
}
