/*
 * Holds fourteen views of one screen as public final fields, filled once by the constructor and
 * read directly by callers. The LinearLayout passed in as view is not kept in any field, so code
 * that needs the root must hold its own reference.
 */
package com.customer.sdpay.databinding;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.jaredrummler.materialspinner.MaterialSpinner;

public final class DashboardBinding {
    public final Button firstButton;

    public final Button secondButton;

    public final CardView firstCard;

    public final CardView secondCard;

    public final CardView thirdCard;

    public final MaterialSpinner firstSpinner;

    public final MaterialSpinner secondSpinner;

    public final LinearLayout firstLayout;

    public final LinearLayout secondLayout;

    public final RecyclerView firstList;

    public final RecyclerView secondList;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView footerText;

    /**
     * Arguments are matched to fields by position, not by name. For example, tvNoDataFound becomes
     * titleText and txtBillerList becomes footerText, so a signature change must reorder both the
     * parameters and the assignments.
     */
    public DashboardBinding(LinearLayout view, Button btnSpinnerOne, Button btnSpinnerTwo,
            CardView cvSpinnerOuter, CardView cvTwoSpinner, CardView cvSpinnerInner,
            MaterialSpinner spTransactionType, MaterialSpinner spFilter, LinearLayout llFilterFirst,
            LinearLayout llFIlterSecond, RecyclerView rcPlanList, RecyclerView rcTransactionList,
            TextView tvNoDataFound, TextView tvNoDataFound1, TextView txtBillerList) {
        this.firstButton = btnSpinnerOne;
        this.secondButton = btnSpinnerTwo;
        this.firstCard = cvSpinnerOuter;
        this.secondCard = cvTwoSpinner;
        this.thirdCard = cvSpinnerInner;
        this.firstSpinner = spTransactionType;
        this.secondSpinner = spFilter;
        this.firstLayout = llFilterFirst;
        this.secondLayout = llFIlterSecond;
        this.firstList = rcPlanList;
        this.secondList = rcTransactionList;
        this.titleText = tvNoDataFound;
        this.subtitleText = tvNoDataFound1;
        this.footerText = txtBillerList;
    }
}
