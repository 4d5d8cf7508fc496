/*
 * Routes a dialog button press to one action on an object whose type depends on mode, so target
 * must have the type that mode casts it to, or the click throws ClassCastException. Most modes
 * repeat a load by calling a method on a fragment held by a callback object, in some cases reached
 * through CallbackDispatcher.target. Modes 1, 12 and 16 instead dismiss the dialog and replace the
 * screen in content_frame with a new KycFragment or BankDetailsFragment. A mode with no matching
 * case, such as 0, does nothing.
 */
package com.customer.sdpay.Fragments;

import android.content.DialogInterface;

import com.customer.sdpay.Activities.ApiCallback;
import com.customer.sdpay.Activities.CallbackDispatcher;
import com.customer.sdpay.R;

public final class DialogClickListener2 implements DialogInterface.OnClickListener {
    // Selects which target action this dialog button triggers
    public final int mode;

    /**
     * Held as Object because each mode expects a different type; the cast happens only inside the
     * chosen case.
     */
    public final Object target;

    public DialogClickListener2(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 1 -> {
                dialog.dismiss();
                KycFragment fragment = new KycFragment();
                DashboardFragment fragment1 = (DashboardFragment) target;
                // popBackStackImmediate runs synchronously, so the current back stack entry is
                // removed before the replace. The new fragment is then pushed under the name
                // "myfragment", and Back reverses only this replace.
                fragment1.getFragmentManager().popBackStackImmediate();
                androidx.fragment.app.FragmentManager fragmentManager = fragment1.getActivity().getSupportFragmentManager();
                androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.content_frame, fragment, null);
                transaction.addToBackStack("myfragment");
                transaction.commit();
            }
            case 2 -> {
                TransactionListCallback fragment = (TransactionListCallback) target;
                // Modes 2 and 3 reach the fragment through differently named fields, fragment and
                // owner, of two callback types.
                fragment.fragment.loadTransactions();
            }
            case 3 -> {
                TransactionListCallback2 fragment = (TransactionListCallback2) target;
                fragment.owner.loadTransactions();
            }
            case 4 -> {
                BankDetailUpdateCallback callback = (BankDetailUpdateCallback) target;
                callback.fragment.submitBankDetail();
            }
            case 5 -> {
                // Modes 5, 13 and 17 all use CallbackDispatcher and differ only in the fragment
                // type its target is cast to.
                CallbackDispatcher n = (CallbackDispatcher) target;
                ((BankDetailsFragment) n.target).verifyOtp();
            }
            case 6 -> {
                // Modes 6, 9 and 10 all end in resend on a VerificationCallback's fragment, while
                // mode 7 calls complete on the same type.
                VerificationCallback callback = (VerificationCallback) target;
                callback.fragment.resend();
            }
            case 7 -> {
                VerificationCallback callback = (VerificationCallback) target;
                callback.fragment.complete();
            }
            case 8 -> {
                KycResponseCallback callback = (KycResponseCallback) target;
                callback.fragment.refresh();
            }
            case 9 -> {
                VerificationCallback callback = (VerificationCallback) target;
                callback.fragment.resend();
            }
            case 10 -> {
                VerificationCallback callback = (VerificationCallback) target;
                callback.fragment.resend();
            }
            case 11 -> {
                // The three extras are passed in the order extraOne, extraTwo, extraThree; the
                // locals only rename the last two as service id and mobile.
                MembershipResponseCallback callback1 = (MembershipResponseCallback) target;
                RechargeFragment fragment = callback1.owner;
                String membership_service_id = callback1.extraTwo;
                String mobile = callback1.extraThree;
                fragment.loadMemberships(callback1.extraOne, membership_service_id, mobile);
            }
            case 12 -> {
                dialog.dismiss();
                KycFragment fragment = new KycFragment();
                // Same replacement as mode 1, but the back stack is popped from a
                // MyCardMembershipFragment.
                MyCardMembershipFragment fragment1 = (MyCardMembershipFragment) target;
                fragment1.getFragmentManager().popBackStackImmediate();
                androidx.fragment.app.FragmentManager fragmentManager = fragment1.getActivity().getSupportFragmentManager();
                androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.content_frame, fragment, null);
                transaction.addToBackStack("myfragment");
                transaction.commit();
            }
            case 13 -> {
                CallbackDispatcher n = (CallbackDispatcher) target;
                ((AddressMapFragment) n.target).updateAddress();
            }
            case 14 -> {
                OrdersResponseCallback callback = (OrdersResponseCallback) target;
                callback.fragment.reload();
            }
            case 15 -> {
                MyOrdersRefreshCallback fragment = (MyOrdersRefreshCallback) target;
                fragment.fragment.reload();
            }
            case 16 -> {
                dialog.dismiss();
                // Opens BankDetailsFragment instead of KycFragment and pops from MyQrCodeFragment.
                BankDetailsFragment fragment = new BankDetailsFragment();
                MyQrCodeFragment fragment1 = (MyQrCodeFragment) target;
                fragment1.getFragmentManager().popBackStackImmediate();
                androidx.fragment.app.FragmentManager fragmentManager = fragment1.getActivity().getSupportFragmentManager();
                androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.content_frame, fragment, null);
                transaction.addToBackStack("myfragment");
                transaction.commit();
            }
            case 17 -> {
                CallbackDispatcher n = (CallbackDispatcher) target;
                ((MyQrCodeFragment) n.target).loadQrCode();
            }
            case 18 -> {
                // loadPosts is static and takes the fragment and payload unwrapped from the
                // ApiCallback; the payload must be a String or the cast throws.
                ApiCallback callback = (ApiCallback) target;
                BlogFragment.loadPosts((BlogFragment) callback.target, (String) callback.payload);
                // Modes 18, 19 and 23 dismiss only after starting the reload; most other reload
                // modes do not call dismiss here.
                dialog.dismiss();
            }
            case 19 -> {
                CategoryCallback callback = (CategoryCallback) target;
                callback.fragment.loadCategories();
                dialog.dismiss();
            }
            case 20 -> {
                NotificationListCallback callback = (NotificationListCallback) target;
                callback.fragment.loadNotifications();
            }
            case 21 -> {
                NotificationCallback callback = (NotificationCallback) target;
                callback.fragment.loadNotifications();
            }
            case 22 -> {
                OfferCallback callback = (OfferCallback) target;
                callback.fragment.reload();
            }
            case 23 -> {
                PostDetailCallback callback = (PostDetailCallback) target;
                callback.fragment.loadPost(callback.categoryTitle);
                dialog.dismiss();
            }
            case 24 -> {
                dialog.dismiss();
                PostPaidBillCallback callback = (PostPaidBillCallback) target;
                // After dismissing, mode 24 leaves the screen through the activity's back handling
                // instead of reloading.
                callback.fragment.getActivity().onBackPressed();
            }
            case 25 -> {
                OtpProfileCallback callback = (OtpProfileCallback) target;
                callback.fragment.submitProfileEdit();
            }
            case 26 -> {
                ContactLookupCallback callback = (ContactLookupCallback) target;
                // Repeats the lookup with the number stored on the callback.
                callback.fragment.loadCustomerByMobile(callback.number);
            }
            case 27 -> {
                ActionCallback callback = (ActionCallback) target;
                SdToSdFragment fragment = callback.fragment;
                // loadCustomerByMobile always receives null from this button.
                fragment.loadCustomerByMobile(null);
            }
        }
    }
}
