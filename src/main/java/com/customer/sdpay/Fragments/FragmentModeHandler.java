package com.customer.sdpay.Fragments;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.customer.sdpay.codescanner.ModeSelectionListener;
import com.google.android.gms.tasks.OnSuccessListener;
import android.view.View;

/**
 * The app's part of the R8-merged MultiModeHandler (whose other members are tink, zxing and 3DS
 * library internals): TransferFragment's send-PV toggle (kind 1), SdToSdFragment's payment result
 * (kind 1) and the SMS retriever start of OtpCallback (kind 2). Each method casts target to the
 * type it expects, so calling one on a handler built for another owner throws ClassCastException.
 */
public final class FragmentModeHandler implements androidx.activity.result.ActivityResultCallback, com.llollox.androidtoggleswitch.widgets.f, OnSuccessListener, ModeSelectionListener {
    public int kind;
    public final Object target;

    public FragmentModeHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void applyMode(int mode) {
        TransferFragment transferFragment = (TransferFragment) this.target;
        transferFragment.edtBankAcNo.setText("");
        transferFragment.edtPv.setText("");
        transferFragment.edtRemarks.setText("");
        transferFragment.selectedTab = mode;
        if (mode == 1) {
            transferFragment.codeScannerView.setVisibility(View.VISIBLE);
            transferFragment.llGallery.setVisibility(View.VISIBLE);
            transferFragment.llMobver.setVisibility(View.GONE);
            transferFragment.startScanner();
        } else {
            transferFragment.llGallery.setVisibility(View.GONE);
            transferFragment.codeScannerView.setVisibility(View.GONE);
            transferFragment.llMobver.setVisibility(View.VISIBLE);
        }
        transferFragment.llDtlForm.setVisibility(View.VISIBLE);
    }

    /**
     * The send-PV toggle switch reports the picked position as the mode.
     */
    @Override
    public final void d(int position) {
        applyMode(position);
    }

    @Override
    public final void onActivityResult(Object result) {
        androidx.activity.result.ActivityResult activityResult = (androidx.activity.result.ActivityResult) result;
        Object owner = this.target;
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            try {
                Intent intent = activityResult.getData();
                intent.getStringExtra("transactionphonepayid");
                String merchantTxnId = intent.getStringExtra("merchantTransactionId");
                // The fields are assigned before submitBuyPv() so that call runs with this result's
                // values.
                SdToSdFragment sdToSdFragment = (SdToSdFragment) owner;
                sdToSdFragment.bankRefNo = intent.getStringExtra("payment_type");
                sdToSdFragment.phonePayCharge = intent.getStringExtra("phonePayCharge");
                sdToSdFragment.transactionId = merchantTxnId;
                sdToSdFragment.submitBuyPv();
            } catch (Exception e) {
                e.printStackTrace();
                com.customer.sdpay.Utils.AppUtils.showAlert("Error Occured", com.customer.sdpay.Utils.ResultListenerDispatcher.PAID_NOT_COMPLETED, ((SdToSdFragment) owner).getActivity(), null);
            }
        }
    }

    @Override
    public final void onSuccess(Object result) {
        Log.e("TASK", "STARTED ");
    }
}
