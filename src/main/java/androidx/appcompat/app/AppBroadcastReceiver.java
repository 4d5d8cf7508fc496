package androidx.appcompat.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.customer.sdpay.Activities.MyCardActivity;
import com.customer.sdpay.Fragments.CardTransferFragment;
import com.customer.sdpay.Fragments.DashboardFragment;
import com.customer.sdpay.Fragments.SelectCardPlanFragment;
import com.customer.sdpay.R;

/**
 * Local broadcast receiver chosen by kind: 2 MyCardActivity ("membership_change"/"cardtype":
 * takes the chosen card id), 3 CardTransferFragment ("TRANSFER": moves the
 * amount with the OTP it carries, once),
 * 4 DashboardFragment ("buynewplan": opens the card plan list).
 */
public final class AppBroadcastReceiver extends BroadcastReceiver {
    public final int kind;
    public final Object owner;

    public AppBroadcastReceiver(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.kind) {
            case 2: {
                MyCardActivity activity = (MyCardActivity) this.owner;
                // "cardtype" carries no id, so the current card stays.
                String cardId = intent.getStringExtra("IDS");
                if (cardId != null) {
                    activity.cardId = cardId;
                }
                // The drawer's View Card, reports and Transfer entries read the card's approval.
                if (intent.getStringExtra("IsApprove") != null) {
                    activity.pendingMobile = intent.getStringExtra("IsApprove");
                }
                return;
            }
            case 3:
                // Each valid tap registers this receiver again; it hands one OTP on and leaves, so a
                // closed transfer screen gets no later OTP.
                LocalBroadcastManager.getInstance(context).unregisterReceiver(this);
                CardTransferFragment.transferToWallet((CardTransferFragment) this.owner, intent.getStringExtra("otp"));
                return;
            default: {
                DashboardFragment fragment = (DashboardFragment) this.owner;
                FragmentManager fragmentManager = fragment.getActivity().getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.content_frame, new SelectCardPlanFragment(), null);
                transaction.addToBackStack("myfragment");
                transaction.commit();
                return;
            }
        }
    }
}
