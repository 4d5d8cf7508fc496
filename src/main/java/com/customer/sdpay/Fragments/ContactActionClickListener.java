/*
 * Runs one contact action on CompanyDetailsFragment, chosen by the code given at construction.
 * Code 0 dials the mobile number and 1 opens TransferFragment for that number. Codes 2 and 4 open
 * directions and turn-by-turn navigation to the address, and 3 shows a timings dialog. Any other
 * code dismisses that dialog. The dialog's dismiss button gets a new listener with code 5, which
 * falls to the default branch, so fragment.dialog has been created by case 3 before it is
 * dismissed.
 */
package com.customer.sdpay.Fragments;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.customer.sdpay.R;

public final class ContactActionClickListener implements View.OnClickListener {

	public final CompanyDetailsFragment fragment;
	public final int actionType;

	public ContactActionClickListener(CompanyDetailsFragment fragment, int action) {
		this.fragment = fragment;
		this.actionType = action;
	}

	@Override
	public final void onClick(View v) {
		CompanyDetailsFragment fragment = this.fragment;
		switch (this.actionType) {
			case 2:
				// An empty or null address skips the intent, so no blank destination is sent.
				if(!TextUtils.isEmpty(fragment.address)) {
					fragment.startActivity(new Intent("android.intent.action.VIEW",
						Uri.parse("http://maps.google.com/maps?daddr=" + Uri.encode(fragment.address))));
				}
				break;
			case 3: {
				String weekdays = fragment.hoursSummary;
				String timings = fragment.hoursDetails;
				(fragment.dialog = new Dialog(fragment.getActivity())).setContentView(R.layout.dialog_timings);
				TextView weekdayText = (TextView) fragment.dialog.findViewById(R.id.txtweekday);
				TextView timeText = (TextView) fragment.dialog.findViewById(R.id.txttime);
				((ImageView) fragment.dialog.findViewById(R.id.btndismiss)).setOnClickListener(new ContactActionClickListener(fragment, 5));
				weekdayText.setText(weekdays);
				timeText.setText(timings);
				// After the content is set, the window is widened to the full screen width while
				// its height follows the layout.
				fragment.dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				if(!fragment.dialog.isShowing()) {
					fragment.dialog.show();
				}
				break;
			}
			case 4: {
				if(!TextUtils.isEmpty(fragment.address)) {
					Uri navigationUri = Uri.parse("google.navigation:q=" + Uri.encode(fragment.address));
					Intent mapIntent = new Intent("android.intent.action.VIEW", navigationUri);
					// Pinning the package sends the navigation URI only to that maps app instead
					// of offering a chooser.
					mapIntent.setPackage("com.google.android.apps.maps");
					fragment.startActivity(mapIntent);
				}
				break;
			}
			default:
				fragment.dialog.dismiss();
				break;

			case 0:
				if(!TextUtils.isEmpty(fragment.mobile)) {
					// DIAL opens the dialer with the number filled in but does not place the call,
					// so no call permission is used here.
					Intent callIntent = new Intent("android.intent.action.DIAL");
					String uri = "tel:" + fragment.mobile;
					callIntent.setData(Uri.parse(uri));
					fragment.startActivity(callIntent);
				}
				break;
			case 1:
				TransferFragment transferFragment = new TransferFragment(fragment.mobile);
				FragmentManager fragmentTransaction = fragment.getActivity().getSupportFragmentManager();
				androidx.fragment.app.FragmentTransaction fragTransaction = fragmentTransaction.beginTransaction();
				fragTransaction.replace(R.id.content_frame, transferFragment, null);
				// The back stack entry lets Back return to the content that was in content_frame
				// before the replace.
				fragTransaction.addToBackStack("myfragment");
				fragTransaction.commit();
				break;
		}
	}

}
