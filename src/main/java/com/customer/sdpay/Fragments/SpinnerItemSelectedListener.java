/*
 * Reacts to a transfer type chosen in the spinner of BankPayFragment. It stores the choice in the
 * fragment's transferType, sets isPending, and toggles the UPI, IMPS and bank input layouts. It
 * then checks the matching service flag in Home.globalVars and either shows the error layout with
 * the server's reason or shows the success layout. All views it changes are passed in at
 * construction.
 */
package com.customer.sdpay.Fragments;

import com.jaredrummler.materialspinner.MaterialSpinner;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.customer.sdpay.Activities.Home;

public final class SpinnerItemSelectedListener implements MaterialSpinner.OnItemSelectedListener
{
    public final BankPayFragment fragment;
    public final LinearLayout impsLayout;
    public final LinearLayout upiLayout;
    public final LinearLayout bankLayout;
    public final LinearLayout errorLayout;
    public final LinearLayout successLayout;
    public final TextView errorText;

    @Override
    public final void onItemSelected(MaterialSpinner view, int i, long id, Object item) {
        // The inner test is true at least when index equals i, and again for any other entry equal
        // to item i ignoring case. Every such pass writes the same values, so the result is a
        // single selection of transferTypes.get(i).
        for (int index = 0; index < fragment.transferTypes.size(); ++index) {
            if (((String) fragment.transferTypes.get(i)).equalsIgnoreCase((String) fragment.transferTypes.get(index))) {
                fragment.isPending = true;
                fragment.transferType = (String) fragment.transferTypes.get(i);
                // The IMPS layout is hidden first and shown again only on the IMPS branch.
                impsLayout.setVisibility(View.GONE);
                // UPI shows the UPI layout and hides the bank layout. IMPS with bankApi "1" shows
                // the IMPS layout and leaves the UPI and bank layouts as they were. Any other
                // type, or IMPS without bankApi "1", shows the bank layout.
                if (fragment.transferType.equalsIgnoreCase("UPI")) {
                    upiLayout.setVisibility(View.VISIBLE);
                    bankLayout.setVisibility(View.GONE);
                } else if (fragment.transferType.equalsIgnoreCase("IMPS") && fragment.bankApi.equalsIgnoreCase("1")) {
                    impsLayout.setVisibility(View.VISIBLE);
                } else {
                    upiLayout.setVisibility(View.GONE);
                    bankLayout.setVisibility(View.VISIBLE);
                }
            }
        }
        // At most one of these four checks can match, since each compares the same transferType
        // ignoring case; a disabled type returns right after showing its reason.
        if (fragment.transferType.equalsIgnoreCase("NEFT")) {
            // A null globalVars skips the check, so the type counts as available and falls through
            // to the success layout.
            if (Home.globalVars != null && !Home.globalVars.getNEFTStatus().equalsIgnoreCase("1")) {
                errorLayout.setVisibility(View.VISIBLE);
                successLayout.setVisibility(View.GONE);
                // setSelected(true) lets a TextView set up for marquee scroll a long reason.
                errorText.setSelected(true);
                errorText.setText(Home.globalVars.getNEFTReason());
                return;
            }
        }
        if (fragment.transferType.equalsIgnoreCase("RTGS")) {
            if (Home.globalVars != null && !Home.globalVars.getRTGSStatus().equalsIgnoreCase("1")) {
                errorLayout.setVisibility(View.VISIBLE);
                successLayout.setVisibility(View.GONE);
                errorText.setSelected(true);
                errorText.setText(Home.globalVars.getRTGSReason());
                return;
            }
        }
        if (fragment.transferType.equalsIgnoreCase("IMPS")) {
            if (Home.globalVars != null && !Home.globalVars.getIMPSStatus().equalsIgnoreCase("1")) {
                errorLayout.setVisibility(View.VISIBLE);
                successLayout.setVisibility(View.GONE);
                errorText.setSelected(true);
                errorText.setText(Home.globalVars.getIMPSReason());
                return;
            }
        }
        if (fragment.transferType.equalsIgnoreCase("UPI")) {
            if (Home.globalVars != null && !Home.globalVars.getUPIStatus().equalsIgnoreCase("1")) {
                errorLayout.setVisibility(View.VISIBLE);
                successLayout.setVisibility(View.GONE);
                errorText.setSelected(true);
                errorText.setText(Home.globalVars.getUPIReason());
                return;
            }
        }
        // Reached when the type is enabled, when globalVars is null, or when the type is none of
        // the four checked names.
        errorLayout.setVisibility(View.GONE);
        successLayout.setVisibility(View.VISIBLE);
    }

    public SpinnerItemSelectedListener(final BankPayFragment fragment, final LinearLayout impsLayout, final LinearLayout upiLayout, final LinearLayout bankLayout, final LinearLayout errorLayout, final LinearLayout successLayout, final TextView errorText) {
        this.fragment = fragment;
        this.impsLayout = impsLayout;
        this.upiLayout = upiLayout;
        this.bankLayout = bankLayout;
        this.errorLayout = errorLayout;
        this.successLayout = successLayout;
        this.errorText = errorText;
    }
}
