/*
 * Runs one TransferFragment action, chosen by the code given at construction. Codes 0 to 2 clear
 * the account, PV and remarks fields and switch tabs. Tab 0 shows llMobver, tab 1 the QR scanner
 * with gallery button, and tab 2 UPI ID entry with submit. Code 3 picks an image from the gallery
 * and 4 verifies the entered UPI ID through the API. Code 6 opens this app's settings page, and
 * codes other than 0 to 6 request the camera permission.
 */
package com.customer.sdpay.Fragments;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.media.AppHelpers;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.customer.sdpay.Activities.Home;
import com.customer.sdpay.R;
import com.customer.sdpay.retrofit.ApiInterface;
import com.customer.sdpay.retrofit.RetrofitClient;
import com.bridelia.gateway.android.sdk.dialog.AppPrefs;

import java.util.HashMap;

import retrofit2.Call;

public final class VpaActionClickListener implements View.OnClickListener {
	public final TransferFragment fragment;
	public final int actionType;

	public VpaActionClickListener(TransferFragment fragment, int action) {

		this.actionType = action;
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		TransferFragment f = this.fragment;
		// Each tab case sets selectedTab before passing it to selectTab, so selectTab receives the
		// new index.
		switch (this.actionType) {
			case 0:
				f.edtBankAcNo.setText("");
				f.edtPv.setText("");
				f.edtRemarks.setText("");
				f.selectedTab = 0;
				f.llUPIId.setVisibility(View.GONE);
				f.llSubmit.setVisibility(View.GONE);
				f.tvByQRCode.setVisibility(View.VISIBLE);
				f.llGallery.setVisibility(View.GONE);
				f.codeScannerView.setVisibility(View.GONE);
				f.llMobver.setVisibility(View.VISIBLE);
				f.llDtlForm.setVisibility(View.VISIBLE);
				f.selectTab(f.selectedTab);
				break;
			case 1:
				f.edtBankAcNo.setText("");
				f.edtPv.setText("");
				f.edtRemarks.setText("");
				f.selectedTab = 1;
				f.llSubmit.setVisibility(View.GONE);
				f.llUPIId.setVisibility(View.GONE);
				f.llDtlForm.setVisibility(View.VISIBLE);
				f.codeScannerView.setVisibility(View.VISIBLE);
				f.llGallery.setVisibility(View.VISIBLE);
				f.llMobver.setVisibility(View.GONE);
				// Only tab 1 starts the scanner; tabs 0 and 2 hide the scanner view.
				f.startScanner();
				f.selectTab(f.selectedTab);
				break;
			case 2:
				f.edtBankAcNo.setText("");
				f.edtPv.setText("");
				f.edtRemarks.setText("");
				f.selectedTab = 2;
				f.llUPIId.setVisibility(View.VISIBLE);
				f.llSubmit.setVisibility(View.VISIBLE);
				f.llDtlForm.setVisibility(View.VISIBLE);
				f.codeScannerView.setVisibility(View.GONE);
				f.llGallery.setVisibility(View.GONE);
				f.llMobver.setVisibility(View.GONE);
				f.selectTab(f.selectedTab);
				break;
			case 3:
				Intent intent = new Intent("android.intent.action.PICK",
					MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
				intent.putExtra("android.intent.extra.MIME_TYPES", "image/*");
				// The pick result returns with request code 1001, which is distinct from the 1000
				// used for the camera permission request.
				f.startActivityForResult(intent, 1001);
				break;
			case 4:
				f.getString(R.string.txt_reqfield);
				// A blank UPI ID marks the field red and sends no request.
				if(AppHelpers.isBlank(f.edtUPIId)) {
					f.edtUPIId.setError(f.getString(R.string.txt_reqfield));
					((LinearLayout) f.edtUPIId.getParent()).setBackground(ContextCompat
						.getDrawable(f.getActivity(), R.drawable.edt_bck_red));
				} else {
					HashMap<String, String> params = new HashMap<>();
					params.put("login_id", AppPrefs.getString(f.getContext(), "login_id", ""));
					params.put("vpa", f.edtUPIId.getText().toString());
					// The app token here comes from Home.appToken rather than from AppPrefs.
					params.put("app_token", Home.appToken);

					for (String key : params.keySet()) {
						String pairVal = params.get(key);
					}

					ApiInterface apiService
						= RetrofitClient.getClient().create(ApiInterface.class);
					Call responseCall
						= apiService.GetverifyVpa(Home.authParams, (HashMap) params);
					f.progressDialog.show();
					// The progress dialog is shown before enqueue, and FragmentCallback with code
					// 3 receives the verify reply.
					responseCall.enqueue(new FragmentCallback(f, 3));
				}
				break;
			case 5:
				int splashIndex = f.cameraManager.flashState;
				break;
			case 6: {
				int defaultTab = TransferFragment.defaultTab;
				Intent settingsIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
				// fromParts builds a "package:" URI with this app's name, so the settings screen
				// opens on this app's details.
				settingsIntent.setData(Uri.fromParts("package", f.requireContext().getPackageName(), null));
				f.startActivity(settingsIntent);
				break;
			}
			default: {
				int defaultTab = TransferFragment.defaultTab;
				// The permission result is identified by request code 1000.
				f.requestPermissions(new String[]{"android.permission.CAMERA"}, 1000);
				break;
			}
		}

	}

}
