package androidx.appcompat.app;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.customer.sdpay.Activities.Home;
import com.customer.sdpay.Fragments.AddressMapFragment;
import com.customer.sdpay.Fragments.EarningsFragment;
import com.customer.sdpay.Fragments.EarningsStatementFragment;
import com.customer.sdpay.Fragments.NearMeStoresFragment;
import com.customer.sdpay.Fragments.PostpaidPaymentFragment;
import com.customer.sdpay.Fragments.ReferFriendFragment;
import com.customer.sdpay.Fragments.SdToSdFragment;
import com.customer.sdpay.Fragments.TransactionStatementFragment;
import com.customer.sdpay.Fragments.WithdrawFragment;
import com.customer.sdpay.R;

/**
 * One click listener shared by several screens. The kind fixes the type target is cast to and
 * what a click does: 2 Home toolbar back arrow, 3 Earnings "transfer to bank", 4/12 filter sheet
 * cancel, 5 address save, 7 postpaid pay button, 9 referral share, 10 SD-to-SD account field,
 * 11 store search clear.
 */
public final class ScreenClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ScreenClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 2:
                // The back arrow shown while the drawer is locked acts as the back key.
                ((Home) target).onBackPressed();
                return;
            case 3: {
                WithdrawFragment withdrawFragment = new WithdrawFragment();
                FragmentManager fragmentManager = ((EarningsFragment) target).getActivity().getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.content_frame, withdrawFragment, null);
                transaction.addToBackStack("myfragment");
                transaction.commit();
                return;
            }
            case 4:
                ((EarningsStatementFragment) target).filterDialog.dismiss();
                return;
            case 5:
                ((AddressMapFragment) target).updateAddress();
                return;
            case 7: {
                // Registers the bill payment for the amount shown, paying from the wallet when it is
                // ticked and covers the amount, else online; BeforeBillCallback continues with the
                // payment. The bill is filed under its service type.
                PostpaidPaymentFragment fragment = (PostpaidPaymentFragment) target;
                fragment.amount = androidx.core.widget.UiHelpers.trimmedText((android.widget.EditText) fragment.binding.g);
                // An empty amount goes to the server as it is, which refuses it.
                double billAmount = fragment.amount.isEmpty() ? 0 : Double.parseDouble(fragment.amount);
                if (((android.widget.CheckBox) fragment.binding.d).isChecked() && fragment.walletAmount >= billAmount) {
                    fragment.paymentMethod = "Wallet";
                    fragment.onlineAmount = 0;
                } else {
                    fragment.paymentMethod = "Online";
                    fragment.onlineAmount = billAmount;
                }
                fragment.billType = fragment.serviceType;
                fragment.preparePayment(fragment.consumerNumber, fragment.operator, fragment.operatorLabel,
                        fragment.operatorLabel, fragment.operator, fragment.extraValue);
                return;
            }
            case 9: {
                ReferFriendFragment fragment = (ReferFriendFragment) target;
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, "Referral Code: " + Home.referralCode);
                fragment.startActivity(Intent.createChooser(intent, "Share Using..."));
                return;
            }
            case 10:
                // The number field is tapped to edit it; the cursor is shown for typing.
                ((SdToSdFragment) target).bankAccountInput.setCursorVisible(true);
                return;
            case 11: {
                NearMeStoresFragment fragment = (NearMeStoresFragment) target;
                fragment.searchview.setQuery("", false);
                fragment.loadVendors(Home.locationCoords, "", fragment.initialQuery);
                return;
            }
            case 12:
                ((TransactionStatementFragment) target).filterDialog.dismiss();
                return;
            default:
                return;
        }
    }
}
