/*
 * Handles the result of the KYC fetch request by writing it straight into a KycFragment's public
 * fields and views. On success with data, it stores the response model and data on the fragment,
 * loads any uploaded document images with Glide, and fills in names and masked document numbers.
 * It then sets the verification flags and the approval status text and menu items. On a network
 * failure, or a body that is missing or marked unsuccessful, it dismisses the progress dialog,
 * shows an alert and, for bad bodies, puts the fragment into its no-data state. The fragment's
 * binding and progressDialog must exist before either callback runs, and its menu must exist when
 * an approval code is present.
 */
package com.customer.sdpay.Fragments;

import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.customer.sdpay.Model.KYCResponceModel;
import com.customer.sdpay.R;
import com.customer.sdpay.Utils.AppUtils;
import com.payu.upisdk.util.ViewAndCheckHelpers;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class KycResponseCallback implements Callback {

    public final KycFragment fragment;

    public KycResponseCallback(KycFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        KycFragment f = fragment;
        if (f.progressDialog.isShowing()) f.progressDialog.dismiss();
        // The alert's click listener is built from this callback with the selector 8, and that
        // listener decides what happens when the alert is dismissed; the message is the
        // throwable's own text.
        AppUtils.showAlert("Error Occured", t.getMessage(), f.getActivity(), new DialogClickListener2(this, 8));
    }

    @Override
    public final void onResponse(Call call, Response response) {

        KycFragment f = fragment;

        if (f.progressDialog.isShowing()) f.progressDialog.dismiss();

        // The status text is hidden first and made visible again only when the response carries
        // data, so an empty or failed result leaves it hidden.
        f.binding.statusText.setVisibility(View.GONE);

        // All three checks must pass: a non-null body, status true and error false. For example, a
        // body with status true and error true takes the else branch and shows the body's own msg.
        if (response.body() != null && ((KYCResponceModel) response.body()).getStatus() && !((KYCResponceModel) response.body()).getError()) {
            // A successful body with null data shows the no-data state without any alert, unlike
            // the failure branch below.
            if (((KYCResponceModel) response.body()).getData() != null) {

                f.kycResponse = (KYCResponceModel) response.body();

                f.binding.statusText.setVisibility(View.VISIBLE);

                f.kycData = ((KYCResponceModel) response.body()).getData();

                // An empty id leaves kycId at whatever value it already held, rather than clearing
                // it.
                if (!TextUtils.isEmpty(f.kycData.getId())) {
                    f.kycId = f.kycData.getId();
                }

                if (!TextUtils.isEmpty(f.kycData.getAadharUploadUrl().trim())) {
                    f.binding.aadharFrontTick.setImageResource(R.drawable.right_circle);
                    // Each present document overwrites uploadIndex in turn, so the last one
                    // present wins. With only the front image it ends at 0; with front and PAN it
                    // ends at 3; with none it keeps its previous value.
                    f.uploadIndex = 0;

                    Glide.with(f.getActivity()).load(f.kycData.getAadharUploadUrl()).into(f.binding.aadharFrontImage);
                    // Tap listeners are attached only to images that were actually loaded, so an
                    // empty slot has no click handler from this callback.
                    f.binding.aadharFrontImage.setOnClickListener(new AadharImageClickListener(this));
                }
                if (!TextUtils.isEmpty(f.kycData.getAadharUploadBackUrl().trim())) {
                    f.binding.aadharBackTick.setImageResource(R.drawable.right_circle);
                    f.uploadIndex = 1;
                    Glide.with(f.getActivity()).load(f.kycData.getAadharUploadBackUrl()).into(f.binding.aadharBackImage);
                    f.binding.aadharBackImage.setOnClickListener(new ImageViewClickListener(this));
                }
                if (!TextUtils.isEmpty(f.kycData.getPanUploadUrl().trim())) {
                    f.binding.panTick.setImageResource(R.drawable.right_circle);
                    f.uploadIndex = 3;
                    Glide.with(f.getActivity()).load(f.kycData.getPanUploadUrl()).into(f.binding.panImage);
                    f.binding.panImage.setOnClickListener(new ImageViewClickListener2(this));
                }

                if (!TextUtils.isEmpty(f.kycData.getName())) {
                    f.binding.nameEdit.setText(f.kycData.getName());
                }
                if (!TextUtils.isEmpty(f.kycData.getAadhar_name())) {
                    f.binding.aadharNameText.setText(f.kycData.getAadhar_name());
                }
                if (!TextUtils.isEmpty(f.kycData.getPanCardName())) {
                    f.binding.panNameText.setText(f.kycData.getPanCardName());
                }
                if (!TextUtils.isEmpty(f.kycData.getAadharNo())) {
                    // The full number is kept on the fragment, while the input field shows only
                    // the last four characters through maskAllButLastFour. The verify text is
                    // shown only when a number exists.
                    f.aadharNumber = f.kycData.getAadharNo();
                    f.binding.aadharInput.setText(ViewAndCheckHelpers.maskAllButLastFour(f.kycData.getAadharNo()));
                    f.binding.aadharVerifyText.setVisibility(View.VISIBLE);
                } else {
                    f.binding.aadharVerifyText.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(f.kycData.getPanNo())) {
                    f.panNumber = f.kycData.getPanNo();
                    f.binding.panInput.setText(ViewAndCheckHelpers.maskAllButLastFour(f.kycData.getPanNo()));
                    f.binding.panVerifyText.setVisibility(View.VISIBLE);
                } else {

                    f.binding.panVerifyText.setVisibility(View.GONE);
                }
                // The verified flag is compared case-insensitively with "1". When it matches, the
                // label reads "Verified", is forced visible even if no PAN number was shown, and
                // is disabled. The fragment's flag is stored as the string "1" or "0", never null.
                if (!TextUtils.isEmpty(f.kycData.getPan_verifed()) && f.kycData.getPan_verifed().equalsIgnoreCase("1")) {
                    f.binding.panVerifyText.setText("Verified");
                    f.binding.panVerifyText.setTextColor(f.getResources().getColor(R.color.text_color_category));
                    f.binding.panVerifyText.setVisibility(View.VISIBLE);
                    f.binding.panVerifyText.setEnabled(false);
                    f.panVerified = "1";
                } else {
                    f.panVerified = "0";
                }
                // Same rule as for PAN: a "1" marks Aadhaar verified, disables the label and
                // forces it visible; anything else, including an empty value, stores "0".
                if (!TextUtils.isEmpty(f.kycData.getAadhar_verifed()) && f.kycData.getAadhar_verifed().equalsIgnoreCase("1")) {
                    f.binding.aadharVerifyText.setText("Verified");
                    f.binding.aadharVerifyText.setTextColor(f.getResources().getColor(R.color.text_color_category));
                    f.aadharVerified = "1";
                    f.binding.aadharVerifyText.setVisibility(View.VISIBLE);
                    f.binding.aadharVerifyText.setEnabled(false);
                } else {
                    f.aadharVerified = "0";
                }
                // Approval code "1" and code "0" each pass their own code under "DOCApprove" and hide menu
                // items 0 and 1. Code "2" shows the reason in red and leaves the menu alone. Any
                // other non-empty code shows the upload menu with only item 0 visible. An empty
                // code changes neither the status text nor the menu. The menu must hold at least
                // two items.
                if (!TextUtils.isEmpty(f.kycData.getIsApprove())) {
                    if (f.kycData.getIsApprove().equalsIgnoreCase("1")) {
                        f.binding.statusText.setText(f.kycData.getDisplayStatusMsg());
                        com.bridelia.gateway.android.sdk.dialog.AppPrefs.putString(f.getContext(), "DOCApprove", "1");
                        f.binding.statusText.setTextColor(f.getResources().getColor(R.color.green));
                        f.menu.getItem(1).setVisible(false);
                        f.menu.getItem(0).setVisible(false);
                    } else if (f.kycData.getIsApprove().equalsIgnoreCase("2")) {
                        // The reason goes on its own line beneath the status message, for example
                        // "Rejected\nBlurred image".
                        f.binding.statusText.setText(f.kycData.getDisplayStatusMsg() + "\n" + f.kycData.getReason());
                        f.binding.statusText.setTextColor(f.getResources().getColor(R.color.red));
                        com.bridelia.gateway.android.sdk.dialog.AppPrefs.putString(f.getContext(), "DOCApprove", "2");
                    } else if (f.kycData.getIsApprove().equalsIgnoreCase("0")) {
                        f.binding.statusText.setText(f.kycData.getDisplayStatusMsg());
                        com.bridelia.gateway.android.sdk.dialog.AppPrefs.putString(f.getContext(), "DOCApprove", "0");
                        f.menu.getItem(1).setVisible(false);
                        f.menu.getItem(0).setVisible(false);
                    } else {
                        // Item visibility is set after showUploadMenu runs, so these two settings
                        // are the ones that stay in effect.
                        f.showUploadMenu();
                        f.menu.getItem(1).setVisible(false);
                        f.menu.getItem(0).setVisible(true);
                        f.binding.statusText.setText(f.kycData.getDisplayStatusMsg());
                    }
                }
            } else {
                f.showNoKycData();
            }
        } else {
            if (f.progressDialog.isShowing()) {
                f.progressDialog.dismiss();
            }
            // The alert text comes from the body's msg when a body was parsed, and otherwise from
            // the HTTP status message. The alert gets no click listener.
            String message = response.body() != null ? ((KYCResponceModel) response.body()).getMsg() : response.message();
            AppUtils.showAlert("Error", message, f.getActivity(), null);
            // The no-data state follows the alert for every unsuccessful response.
            f.showNoKycData();
        }
    }
}
