/*
 * Runs one of several dialog actions, picked by an integer kind set at construction together with
 * an owner object that supplies the data for that action. Most actions retry a network load on a
 * fragment reached through a small holder object. Others close the dialog, open the bank details
 * screen or reload an image. onClick never reads the button index, so every button of the dialog
 * does the same thing, and kinds outside 0 to 12 do nothing.
 */
package com.customer.sdpay.Fragments;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentManager;

import com.customer.sdpay.Activities.CallbackDispatcher;
import com.customer.sdpay.R;
import com.customer.sdpay.Utils.AppUtils;
import com.customer.sdpay.Utils.MediaImageCallback;

/**
 * Shared dialog click listener. The kind picks the branch, and owner must be the type that branch
 * casts to, or a ClassCastException is thrown.
 * The PayU SDK kinds that R8 merged in here are kept in PayUDialogClickListener.
 */
public final class DialogClickListener4 implements DialogInterface.OnClickListener {
    /**
     * Fixed for the listener's lifetime and used as the switch selector in onClick.
     */
    public final int kind;
    public final Object owner;

    public DialogClickListener4(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int x = this.kind;
        Object obj = this.owner;
        switch (x) {
            case 0:
                BusinessDetailCallback businessDetailCallback = (BusinessDetailCallback) obj;
                // Retries the business detail load with the vendor id captured when the listener
                // was built.
                businessDetailCallback.fragment.loadBusDetails(businessDetailCallback.vendorId);
                return;
            case 1:
                TransferFragment transferFragment = ((FragmentCallback) obj).fragment;
                // Reads initialInput from the fragment at click time rather than a value captured
                // earlier.
                transferFragment.loadBusDetails(transferFragment.initialInput);
                return;
            case 2:
            // Kinds 2 and 3 fall through to the same MPIN setup launch.
            case 3:
                ((FragmentCallback) obj).fragment.launchMpinSetup();
                return;
            case 4:
                // Kind 4 only closes the dialog.
                dialogInterface.dismiss();
                return;
            case 5:
                ((NearMeStoresFragment) ((CallbackDispatcher) obj).target).loadCategories();
                return;
            case 6:
                VendorsCallback vendorsCallback = (VendorsCallback) obj;
                NearMeStoresFragment nearMeStoresFragment = vendorsCallback.fragment;
                String str = vendorsCallback.what;
                String str2 = vendorsCallback.value;
                // Repeats the vendor query with the list tag and the two strings saved in the
                // holder.
                nearMeStoresFragment.loadVendors(vendorsCallback.listTag, str, str2);
                return;
            case 7:
                ((TransactionCallback) obj).fragment.loadTransactions();
                return;
            case 8:
                ((TransactionListCallback) obj).fragment.loadTransactions();
                return;
            case 9:
                ((OtpCallback) obj).owner.verifyMobileKYC();
                return;
            case 10:
                // Closes the dialog, pops the withdraw screen at once, then puts the bank details
                // screen into content_frame.
                dialogInterface.dismiss();
                BankDetailsFragment bankDetailsFragment = new BankDetailsFragment();
                WithdrawFragment withdrawFragment = (WithdrawFragment) obj;
                withdrawFragment.getFragmentManager().popBackStackImmediate();
                FragmentManager supportFragmentManager = withdrawFragment.getActivity().getSupportFragmentManager();
                // Dereferences the manager so a null fails here, before the transaction starts.
                supportFragmentManager.getClass();
                androidx.fragment.app.FragmentTransaction aVar = supportFragmentManager.beginTransaction();
                aVar.replace(R.id.content_frame, bankDetailsFragment, null);
                // The back-stack entry lets Back undo this replacement and return to the screen
                // under the popped one.
                aVar.addToBackStack("myfragment");
                aVar.commit();
                return;
            case 11:
                ((WithdrawalListCallback) obj).listFragment.loadTransferList();
                return;
            case 12:
                MediaImageCallback mediaImageCallback = (MediaImageCallback) obj;
                String str3 = mediaImageCallback.mediaId;
                // Reloads the image for the stored media id into the stored view, then closes the
                // dialog.
                AppUtils.loadMediaInto(mediaImageCallback.context, mediaImageCallback.imageView, str3);
                dialogInterface.dismiss();
                return;
        }
    }
}
