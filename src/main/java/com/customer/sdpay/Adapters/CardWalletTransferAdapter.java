/*
 * Shows card-to-wallet transfer requests in a RecyclerView, with an optional footer row in the
 * last slot. getItemViewType picks row type 0 or 1 from the position and the showFooter flag.
 * onCreateViewHolder builds a CardViewHolder2 or a FooterViewHolder for that type.
 * onBindViewHolder fills type-0 rows from CardWalletTranserModel.Data.Result entries. The caller's
 * list is stored as given, and its elements are cast only when a row is bound.
 */
package com.customer.sdpay.Adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.customer.sdpay.Model.CardWalletTranserModel;
import com.customer.sdpay.R;
import com.customer.sdpay.Utils.AppUtils;

import java.util.ArrayList;

public final class CardWalletTransferAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Public flag read by getItemViewType. While it is true, the final position takes the footer
     * type, so the element there is never bound as a transfer row.
     */
    public boolean showFooter = false;
    /**
     * Every non-footer element must be a CardWalletTranserModel.Data.Result, or the cast in
     * onBindViewHolder fails. Only getItemCount tolerates a null list; getItemViewType and
     * onBindViewHolder call into it directly.
     */
    public final ArrayList items;

    public CardWalletTransferAdapter(Context context, ArrayList items) {
        this.context = context;
        this.items = items;
    }

    @Override 
    public final int getItemCount() {
        // Reports 0 for a null list, so RecyclerView has no positions to bind.
        ArrayList arrayList = this.items;
        if (arrayList == null) {
            return 0;
        }
        return arrayList.size();
    }

    /**
     * Example: with five items and showFooter true, position 4 returns 1 and positions 0 to 3
     * return 0. With showFooter false, every position returns 0. The footer therefore uses up a
     * list slot instead of adding an extra row.
     */
    @Override 
    public final int getItemViewType(int i) {
        // The last row is shown as a footer while showFooter is set
        if (i != this.items.size() - 1 || !this.showFooter) {
            return 0;
        }
        return 1;
    }

    @Override 
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // Every text view in a type-0 row is written on each bind, with empty text where the value
        // is empty, so a recycled holder never keeps the previous row's values.
        if (getItemViewType(i) == 0) {
            CardViewHolder2 cardViewHolder2 = (CardViewHolder2) holder;
            CardWalletTranserModel.Data.Result result = (CardWalletTranserModel.Data.Result) this.items.get(i);
            cardViewHolder2.getClass();
            if (!TextUtils.isEmpty(result.getRequestNo())) {
                ((TextView) cardViewHolder2.binding.i).setText(result.getRequestNo());
            } else {
                ((TextView) cardViewHolder2.binding.i).setText("");
            }
            // The request date goes to AppUtils.reformatDate with input pattern yyyy-MM-dd and
            // output pattern dd, MMM yyyy. An empty date leaves the builder empty, so the view is
            // blanked.
            StringBuilder requestDateText = new StringBuilder();
            if (!TextUtils.isEmpty(result.getRequestDate())) {
                requestDateText.append(AppUtils.reformatDate(result.getRequestDate(), "yyyy-MM-dd", "dd, MMM yyyy"));
            }
            ((TextView) cardViewHolder2.binding.g).setText(requestDateText.toString());
            StringBuilder approvalDateText = new StringBuilder();
            if (!TextUtils.isEmpty(result.getApprovalDate())) {
                approvalDateText.append(AppUtils.reformatDate(result.getApprovalDate(), "yyyy-MM-dd", "dd, MMM yyyy"));
            }
            // The approval date is set to empty text when the reformatted text is empty.
            if (!TextUtils.isEmpty(approvalDateText.toString())) {
                ((TextView) cardViewHolder2.binding.d_2).setText(approvalDateText.toString());
            } else {
                ((TextView) cardViewHolder2.binding.d_2).setText("");
            }
            if (!TextUtils.isEmpty(result.getCardNo())) {
                ((TextView) cardViewHolder2.binding.e).setText(result.getCardNo());
            } else {
                ((TextView) cardViewHolder2.binding.e).setText("");
            }
            if (!TextUtils.isEmpty(result.getRemarks())) {
                ((TextView) cardViewHolder2.binding.f_2).setText(result.getRemarks());
            } else {
                ((TextView) cardViewHolder2.binding.f_2).setText("");
            }
            // The amount is prefixed with a rupee sign and a space and is not otherwise formatted,
            // so "500" shows as "₹ 500".
            if (!TextUtils.isEmpty(result.getAmount())) {
                ((TextView) cardViewHolder2.binding.c_2).setText("₹ " + result.getAmount());
            } else {
                ((TextView) cardViewHolder2.binding.c_2).setText("");
            }
            // Status mapping: an empty value or "0" gives Pending in yellow_600, "1" gives Approve
            // in green, and any other value, such as "2", gives Reject in red. Each branch
            // returns, which ends the bind.
            if (TextUtils.isEmpty(result.getStatus())) {
                ((TextView) cardViewHolder2.binding.h).setText("Pending");
                androidx.core.widget.UiHelpers.setTextColorRes(cardViewHolder2.owner.context, R.color.yellow_600, (TextView) cardViewHolder2.binding.h);
                return;
            } else if (result.getStatus().equalsIgnoreCase("0")) {
                ((TextView) cardViewHolder2.binding.h).setText("Pending");
                androidx.core.widget.UiHelpers.setTextColorRes(cardViewHolder2.owner.context, R.color.yellow_600, (TextView) cardViewHolder2.binding.h);
                return;
            } else if (result.getStatus().equalsIgnoreCase("1")) {
                ((TextView) cardViewHolder2.binding.h).setText("Approve");
                androidx.core.widget.UiHelpers.setTextColorRes(cardViewHolder2.owner.context, R.color.green, (TextView) cardViewHolder2.binding.h);
                return;
            } else {
                ((TextView) cardViewHolder2.binding.h).setText("Reject");
                androidx.core.widget.UiHelpers.setTextColorRes(cardViewHolder2.owner.context, R.color.red, (TextView) cardViewHolder2.binding.h);
                return;
            }
        } else if (getItemViewType(i) != 1) {
        } else {
            ((FooterViewHolder) holder).getClass();
        }
    }

    @Override 
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater.from(viewGroup.getContext());
        if (i == 0) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.raw_card_transaction_wallet_list, viewGroup, false);
            // The seven TextViews are looked up in a fixed order, and missingId holds the ID being
            // checked. The exception therefore names the first absent view: if tvremark is
            // missing, the chain stops there and the message names tvremark.
            int missingId = R.id.tvamount;
            TextView tvAmount = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.tvamount, view);
            if (tvAmount != null) {
                missingId = R.id.tvapprovedate;
                TextView tvApproveDate = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.tvapprovedate, view);
                if (tvApproveDate != null) {
                    missingId = R.id.tvcardnumber;
                    TextView tvCardNumber = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.tvcardnumber, view);
                    if (tvCardNumber != null) {
                        missingId = R.id.tvremark;
                        TextView tvRemark = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.tvremark, view);
                        if (tvRemark != null) {
                            missingId = R.id.tvrequestdate;
                            TextView tvRequestDate = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.tvrequestdate, view);
                            if (tvRequestDate != null) {
                                missingId = R.id.tvtransactiontype;
                                TextView tvTransactionType = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.tvtransactiontype, view);
                                if (tvTransactionType != null) {
                                    missingId = R.id.tvtransferno;
                                    TextView tvTransferNo = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.tvtransferno, view);
                                    if (tvTransferNo != null) {
                                        // The inflated root must be a CardView. The seven views go
                                        // to the binding constructor in lookup order, followed by
                                        // a fixed trailing argument.
                                        CardView cardView = (CardView) view;
                                        return new CardViewHolder2(this, new android.support.v4.media.m(cardView, tvAmount, tvApproveDate, tvCardNumber, tvRemark, tvRequestDate, tvTransactionType, tvTransferNo, 4));
                                    }
                                }
                            }
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        // Type 1 builds the footer holder. Any other type yields null, but getItemViewType only
        // ever returns 0 or 1.
        if (i != 1) {
            return null;
        }
        return new FooterViewHolder(androidx.work.impl.model.n.k(LayoutInflater.from(viewGroup.getContext()), viewGroup));
    }
}
