/*
 * Handles taps on the customer support contact entries. The action code given at construction
 * picks what a tap does. Every branch reads the phone number, e-mail address or WhatsApp number
 * from the support fragment held by the host callback, and starts an activity from that fragment.
 */
package com.customer.sdpay.Fragments;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

public final class ContactActionListener implements View.OnClickListener {
    /**
     * Fixed at construction, so one listener always performs the same action.
     */
    public final int action;
    public final CustomerCareCallback host;

    public ContactActionListener(CustomerCareCallback host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        // 0: dial the phone number, 1: compose an e-mail, otherwise: open a WhatsApp chat
        switch (action) {
            case 0:
                CustomerSupportFragment fragment = host.fragment;
                // The hyphen-free number is written back to the fragment, so later taps reuse the
                // stripped value; "98-765" becomes "98765".
                fragment.phoneNumber = fragment.phoneNumber.replace("-", "");
                // ACTION_DIAL only opens the dialer with the number filled in, and the user still
                // places the call.
                Intent dialIntent = new Intent(Intent.ACTION_DIAL);
                dialIntent.setData(Uri.parse("tel:" + host.fragment.phoneNumber));
                host.fragment.startActivity(dialIntent);
                break;
            case 1:
                // SENDTO with a mailto URI limits the chooser to apps that handle e-mail.
                Intent intent = new Intent(Intent.ACTION_SENDTO,
                        Uri.parse("mailto:" + host.fragment.emailAddress));
                intent.putExtra(Intent.EXTRA_SUBJECT, "");
                intent.putExtra(Intent.EXTRA_TEXT, "");
                Intent chooser = Intent.createChooser(intent, "Choose Email App");
                host.fragment.startActivity(chooser);
                break;
            default:
                CustomerSupportFragment callFragment = host.fragment;
                String url = "https://api.whatsapp.com/send?phone=91" + callFragment.whatsappNumber;
                try {
                    PackageManager pm = callFragment.getActivity().getPackageManager();
                    // getPackageInfo throws NameNotFoundException when com.whatsapp is not
                    // installed, which skips the launch and jumps to the toast.
                    pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
                    Intent whatsappIntent = new Intent(Intent.ACTION_VIEW);
                    whatsappIntent.setData(Uri.parse(url));
                    callFragment.startActivity(whatsappIntent);
                } catch (PackageManager.NameNotFoundException e) {
                    Toast.makeText(callFragment.getActivity(), "Whatsapp app not installed in your phone", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
                break;
        }
    }
}
