/*
 * Handles the server's reply to a vendor business-detail lookup started by TransferFragment, and
 * writes its outcome back into that fragment's fields. Both callbacks first dismiss the fragment's
 * progress dialog. A successful reply with a business name fills edtBankAcNo and sets
 * referenceCode. On a tab other than 0 it then reads the fragment's mobileNo as a payment URI and
 * opens AfterScanPayFragment. Any other reply marks the field "Invalid Vendor", and outside tab 0
 * it also shows an alert.
 */
package com.customer.sdpay.Fragments;

import android.net.Uri;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import com.customer.sdpay.Model.GetBusinessDetailModel;
import com.customer.sdpay.Model.UpiData;
import com.customer.sdpay.R;
import com.customer.sdpay.Utils.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class BusinessDetailCallback implements Callback<GetBusinessDetailModel> {
    public final TransferFragment fragment;
    public final String vendorId;

    public BusinessDetailCallback(TransferFragment transferFragment, String str) {
        this.fragment = transferFragment;
        this.vendorId = str;
    }

    @Override
    public final void onFailure(Call<GetBusinessDetailModel> call, Throwable th) {
        // Guarded so a dialog that is already closed is not dismissed again.
        if (this.fragment.progressDialog.isShowing()) {
            this.fragment.progressDialog.dismiss();
        }
        AppUtils.showAlert("Error Occured", th.getMessage(), this.fragment.getActivity(), new DialogClickListener4(this, 0));
    }

    @Override
    public final void onResponse(Call<GetBusinessDetailModel> call, Response<GetBusinessDetailModel> response) {
        if (this.fragment.progressDialog.isShowing()) {
            this.fragment.progressDialog.dismiss();
        }
        // A null body covers non-2xx replies. The status comparison is case-sensitive, and a null
        // status would throw here.
        if (response.body() == null || !response.body().getStatus().equals("Success")) {
            this.fragment.edtBankAcNo.setError("Invalid Vendor");
            // On tab 0 the field error alone signals the problem; other tabs also raise an alert.
            if (this.fragment.selectedTab != 0) {
                // An unsuccessful HTTP response carries no body to read the status from
                String status = response.body() != null ? response.body().getStatus() : response.message();
                AppUtils.showAlert("Error Occured", status, this.fragment.getActivity(), null);
                return;
            }
            return;
        }
        // An empty business name counts as a failed lookup and falls through to the error handling
        // at the end.
        if (!TextUtils.isEmpty(response.body().getData().getBusiness_name())) {
            this.fragment.edtBankAcNo.setText(response.body().getData().getBusiness_name());
            this.fragment.edtBankAcNo.setError(null);
            String business_name = response.body().getData().getBusiness_name();
            // referenceCode becomes "1" when the vendor has a login id and "" otherwise; it is
            // later passed to AfterScanPayFragment.
            if (!TextUtils.isEmpty(response.body().getData().getLogin_id())) {
                this.fragment.referenceCode = "1";
            } else {
                this.fragment.referenceCode = "";
            }
            // On tab 0 the work stops after the name is shown; only other tabs go on to
            // navigation.
            if (this.fragment.selectedTab != 0) {
                // mobileNo must be a hierarchical URI whose query holds pa, pn and optionally aid.
                // getQueryParameter throws UnsupportedOperationException on opaque URIs.
                Uri parse = Uri.parse(this.fragment.mobileNo);
                String queryParameter = parse.getQueryParameter("pa");
                String queryParameter2 = parse.getQueryParameter("pn");
                String queryParameter3 = parse.getQueryParameter("aid");
                UpiData upiData = null;
                // pa and pn are both required; if either is missing, nothing navigates and no
                // message appears.
                if (queryParameter != null && queryParameter2 != null) {
                    upiData = new UpiData(queryParameter, queryParameter2, queryParameter3);
                }
                if (upiData != null) {
                    upiData.getPa();
                    upiData.getPn();
                    upiData.getAid();
                    String pa2 = upiData.getPa();
                    String pn2 = upiData.getPn();
                    upiData.getAid();
                    String str = this.fragment.pvvalue;
                    String str2 = this.fragment.mobileNo;
                    String str3 = this.fragment.referenceCode;
                    // Arguments in order: pa, pn, the fragment's pvvalue, the raw mobileNo string
                    // and referenceCode.
                    AfterScanPayFragment afterScanPayFragment = new AfterScanPayFragment(pa2, pn2, str, str2, str3);
                    FragmentManager supportFragmentManager = this.fragment.getActivity().getSupportFragmentManager();
                    androidx.fragment.app.FragmentTransaction aVar = supportFragmentManager.beginTransaction();
                    aVar.replace(R.id.content_frame, afterScanPayFragment, null);
                    // Adding to the back stack lets Back return to the transfer screen.
                    aVar.addToBackStack("myfragment");
                    aVar.commit();
                    return;
                }
                return;
            }
            return;
        }
        // Reached when the status is "Success" but the business name is empty.
        if (this.fragment.selectedTab != 0) {
            AppUtils.showAlert("Error Occured", response.body().getStatus(), this.fragment.getActivity(), null);
        }
        this.fragment.edtBankAcNo.setError("Invalid Vendor");
        // Clears the field so the missing name is not left looking like a valid vendor.
        this.fragment.edtBankAcNo.setText("");
    }
}
