/*
 * Each click runs one action picked by kind and applies it to the owner, an activity or fragment
 * that holds the dialog, its fields and the next network step. OTP submits first pass the OtpView
 * through readOtp; on a valid code they hand it to the owner, dismiss the OTP dialog and start the
 * owner's request. Share kinds render a view into a bitmap with drawView and pass it to the
 * owner's share method. Cancel kinds only dismiss the dialog or sheet held in arg.
 */
package androidx.appcompat.widget;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.customer.sdpay.Activities.ForgotMinActivity;
import com.customer.sdpay.Activities.Login;
import com.customer.sdpay.Activities.Registration;
import com.customer.sdpay.Activities.RegistrationCallback;
import com.customer.sdpay.Adapters.ContactsAdapter;
import com.customer.sdpay.Fragments.BankDetailsFragment;
import com.customer.sdpay.Fragments.BankPayFragment;
import com.customer.sdpay.Fragments.BankPayMultipleVerifyFragment;
import com.customer.sdpay.Fragments.CardTransferListFragment;
import com.customer.sdpay.Fragments.ChangePasswordFragment;
import com.customer.sdpay.Fragments.KycFragment;
import com.customer.sdpay.Fragments.MyQrCodeFragment;
import com.customer.sdpay.Fragments.SelectCardPlanFragment;
import com.customer.sdpay.Fragments.WithdrawFragment;
import com.customer.sdpay.R;
import com.customer.sdpay.Utils.AppUtils;
import com.customer.sdpay.retrofit.ApiInterface;
import com.customer.sdpay.retrofit.RetrofitClient;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.mukesh.OtpView;

/**
 * Click listener shared by the OTP and result dialogs (R8 merged lambda, {@code new DialogButtonClickListener(kind, owner, arg)}).
 * The kind picks what the owner is cast to and what a click does:
 * 2 ForgotMinActivity OTP cancel (arg = dialog), 3 Login forgot-password submit (arg = email field),
 * 5 Registration OTP submit, 6 BankPayFragment share receipt (arg = receipt view),
 * 7 BankPayFragment OTP submit, 8 BankPayMultipleVerifyFragment share receipt,
 * 9 BankPayMultipleVerifyFragment OTP submit, 10 CardTransferListFragment filter cancel (arg = sheet),
 * 11 ChangePasswordFragment OTP submit, 12 BankDetailsFragment OTP submit, 13 KycFragment Aadhaar OTP
 * submit, 14 MyQrCodeFragment share QR (arg = root view), 16 SendMoney OTP cancel (arg = dialog),
 * 17 SelectCardPlanFragment custom-card sheet cancel, 18 WithdrawFragment OTP submit.
 * OTP submits use arg as the OtpView.
 */
public final class DialogButtonClickListener implements View.OnClickListener {
    /**
     * A kind with no case below, such as 1, 4 or 15, falls to the default branch and does nothing.
     */
    public final int kind;
    public final Object owner;
    public final Object arg;

    /**
     * Nothing is checked here; an arg or owner of the wrong type only fails with a
     * ClassCastException when the button is clicked.
     */
    public DialogButtonClickListener(int kind, Object owner, Object arg) {
        this.kind = kind;
        this.owner = owner;
        this.arg = arg;
    }

    /**
     * Returns the typed OTP, or null after showing the same alerts the other OTP dialogs show
     * (empty, or not 6 digits).
     */
    private static String readOtp(Object otpView, android.app.Activity context) {
        String otp = ((OtpView) otpView).getText().toString();
        // TextUtils.isEmpty is true for both null and "", so a blank OtpView shows the
        // required-field alert.
        if (TextUtils.isEmpty(otp)) {
            AppUtils.showAlert("Alert", context.getString(R.string.txt_reqfield), context, null);
            return null;
        } else if (otp.length() != 6) {
            AppUtils.showAlert("Alert", "OTP Must be 6 Digits", context, null);
            return null;
        }
        return otp;
    }

    /**
     * Draws the view into a bitmap of its current size.
     */
    private static Bitmap drawView(View view) {
        // Width and height are read at click time, so the view must already be laid out;
        // Bitmap.createBitmap throws IllegalArgumentException for a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 2:
                ((Dialog) this.arg).dismiss();
                return;
            case 3: {
                Login login = (Login) this.owner;
                EditText email = (EditText) this.arg;
                // The mobile field may be absent from the dialog; forgotPassword then gets an
                // empty string for it.
                EditText mobile = (EditText) login.dialog.findViewById(R.id.edtmobno);
                // Whitespace alone counts as empty after trim, so the error is set on the field
                // and the dialog stays open.
                if (TextUtils.isEmpty(email.getText().toString().trim())) {
                    email.setError(login.getString(R.string.txt_reqfield));
                    return;
                }
                // The dialog closes only after the email passes the check.
                login.dialog.dismiss();
                login.forgotPassword(email.getText().toString().trim(), mobile != null ? mobile.getText().toString().trim() : "");
                return;
            }
            case 5: {
                Registration activity = (Registration) this.owner;
                String otp = readOtp(this.arg, activity);
                if (otp == null) {
                    return;
                }
                // The OTP is kept on the activity and also passed straight into the request below.
                activity.otpValue = otp;
                activity.otpDialog.dismiss();
                // The progress dialog is shown before the request is queued; RegistrationCallback,
                // built with kind 1, receives the response.
                activity.progressDialog.show();
                // Name, mobile and email are trimmed, but the password is sent exactly as typed.
                RetrofitClient.getClient().create(ApiInterface.class).SubmitRegistration(activity.nameInput.getText().toString().trim(),
                        activity.mobileInput.getText().toString().trim(), activity.referralCode, activity.emailInput.getText().toString().trim(),
                        activity.passwordInput.getText().toString(), otp).enqueue(new RegistrationCallback(activity, 1));
                return;
            }
            case 6: {
                BankPayFragment fragment = (BankPayFragment) this.owner;
                // The receipt is captured as it looks at the moment of the click.
                fragment.shareScreenshot(fragment.getContext(), drawView((View) this.arg), fragment.getString(R.string.app_name));
                return;
            }
            case 7: {
                BankPayFragment fragment = (BankPayFragment) this.owner;
                String otp = readOtp(this.arg, fragment.getActivity());
                if (otp == null) {
                    return;
                }
                // submitBankTransfer takes no argument, so the code reaches it only through this
                // field, which is set before the call.
                fragment.otp = otp;
                fragment.dialog.dismiss();
                fragment.submitBankTransfer();
                return;
            }
            case 8: {
                BankPayMultipleVerifyFragment fragment = (BankPayMultipleVerifyFragment) this.owner;
                fragment.shareScreenshot(fragment.getContext(), drawView((View) this.arg), fragment.getString(R.string.app_name));
                return;
            }
            case 9: {
                BankPayMultipleVerifyFragment fragment = (BankPayMultipleVerifyFragment) this.owner;
                String otp = readOtp(this.arg, fragment.getActivity());
                if (otp == null) {
                    return;
                }
                // Unlike kind 7, this kind stores nothing on the fragment and passes the OTP as an
                // argument.
                fragment.dialog.dismiss();
                fragment.verifyOtp(otp);
                return;
            }
            case 10:
                ((BottomSheetDialog) this.arg).dismiss();
                return;
            case 11: {
                ChangePasswordFragment fragment = (ChangePasswordFragment) this.owner;
                String otp = readOtp(this.arg, fragment.getActivity());
                if (otp == null) {
                    return;
                }
                // changePassword takes no argument, so the OTP is stored on the fragment first.
                fragment.otp = otp;
                fragment.otpDialog.dismiss();
                fragment.changePassword();
                return;
            }
            case 12: {
                BankDetailsFragment fragment = (BankDetailsFragment) this.owner;
                String otp = readOtp(this.arg, fragment.getActivity());
                if (otp == null) {
                    return;
                }
                // submitBankDetail sends updateReason as the otp field.
                fragment.updateReason = otp;
                fragment.otpDialog.dismiss();
                fragment.submitBankDetail();
                return;
            }
            case 13: {
                KycFragment fragment = (KycFragment) this.owner;
                String otp = readOtp(this.arg, fragment.getActivity());
                if (otp == null) {
                    return;
                }
                // The Aadhaar OTP goes to verifyAadharOtp as an argument, after the dialog has
                // closed.
                fragment.otpDialog.dismiss();
                fragment.verifyAadharOtp(otp);
                return;
            }
            case 14:
                // The capture and share work is done by the fragment's static helper, which is
                // given the root view held in arg.
                MyQrCodeFragment.captureScreenshot((MyQrCodeFragment) this.owner, (View) this.arg);
                return;
            case 16:
                ((Dialog) this.arg).dismiss();
                return;
            case 17:
                ((BottomSheetDialog) this.arg).dismiss();
                return;
            case 18: {
                WithdrawFragment fragment = (WithdrawFragment) this.owner;
                String otp = readOtp(this.arg, fragment.getActivity());
                if (otp == null) {
                    return;
                }
                // verifyOTP takes no argument, so the code is handed over through otpStr; the
                // dialog dismissed here is the one the fragment keeps in kycdialog.
                fragment.otpStr = otp;
                fragment.kycdialog.dismiss();
                fragment.verifyOTP();
                return;
            }
            // Unknown kinds ignore the click without any alert.
            default:
                return;
        }
    }
}
