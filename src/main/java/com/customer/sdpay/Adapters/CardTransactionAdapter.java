/*
 * Shows a list of card transactions in a RecyclerView and can turn the final row into a footer.
 * getItemViewType picks ITEM or FOOTER for each position. onCreateViewHolder inflates the matching
 * layout and, for items, looks up every required child view before wrapping them in a binding.
 * onBindViewHolder then fills that binding from the CardTransactionList at the same position. The
 * list is held as the same object the caller passed, so the caller's later changes show once the
 * adapter is notified.
 */
package com.customer.sdpay.Adapters;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.customer.sdpay.Model.CardTransactionList;
import com.customer.sdpay.R;
import com.customer.sdpay.Utils.AppUtils;

import java.util.ArrayList;

public final class CardTransactionAdapter extends RecyclerView.Adapter {
    /**
     * Each element is cast to CardTransactionList when bound, so the list must hold only that
     * type.
     */
    public final ArrayList transactions;
    public final Context context;
    /**
     * It is read on every getItemViewType call, so changing it affects only rows whose type is
     * asked for afterwards.
     */
    public boolean hasFooter = false;

    // view types
    private final static int ITEM = 0;
    private final static int FOOTER = 1;

    public CardTransactionAdapter(Context context, ArrayList list ) {
        this.context = context;
        this.transactions = list;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows rather than failing here.
        return transactions == null ? 0 : transactions.size();
    }

    @Override
    public int getItemViewType(int position) {
        // the last row becomes the footer while hasFooter is set
        if (position == transactions.size() - 1 && hasFooter) {
            return FOOTER;
        } else {
            return ITEM;
        }
    }

    /**
     * For ITEM, each required child is looked up in turn, and id is updated before each lookup, so
     * the thrown message names the first missing view. For example, a layout without tvdate fails
     * with R.id.tvdate's resource name after the five earlier views were found.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case ITEM:
                view = inflater.inflate(R.layout.raw_card_transaction_list, parent, false);
                CardView root = (CardView) view;
                int id = R.id.image;
                ImageView image = (ImageView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.image, view);
                if (image != null) {
                    id = R.id.iv_card;
                    CardView card = (CardView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.iv_card, view);
                    if (card != null) {
                        id = R.id.rltype;
                        RelativeLayout typeLayout = (RelativeLayout) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.rltype, view);
                        if (typeLayout != null) {
                            id = R.id.tvamount;
                            TextView amountText = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.tvamount, view);
                            if (amountText != null) {
                                id = R.id.tvcardnumber;
                                TextView cardNumberText = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.tvcardnumber, view);
                                if (cardNumberText != null) {
                                    id = R.id.tvdate;
                                    TextView dateText = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.tvdate, view);
                                    if (dateText != null) {
                                        id = R.id.tvtansactionid;
                                        TextView transactionIdText = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.tvtansactionid, view);
                                        if (transactionIdText != null) {
                                            id = R.id.tvtransactiontype;
                                            TextView transactionTypeText = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.tvtransactiontype, view);
                                            if (transactionTypeText != null) {
                                                id = R.id.tvtransfertype;
                                                TextView transferTypeText = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.tvtransfertype, view);
                                                if (transferTypeText != null) {
                                                    // This is reached only when all nine child views
                                                    // exist, and they are passed with the root in the
                                                    // order they were found.
                                                    com.android.volley.k binding = new com.android.volley.k(root, root, image,
                                                            card, typeLayout, amountText, cardNumberText, dateText,
                                                            transactionIdText, transactionTypeText, transferTypeText, 5);
                                                    return new CardViewHolder3(this, binding);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // This is reached when any lookup above returns null, and getResourceName turns
                // the last id tried into its resource name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            case FOOTER:
                // The footer needs no child lookups here; it is built from the same inflater and
                // parent.
                return new WorkViewHolder(androidx.work.impl.model.n.k(inflater, parent));
            default:
                // getItemViewType returns only ITEM or FOOTER, so this branch is not reached for
                // view types coming from this adapter.
                return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The type is worked out again from position and hasFooter to decide which cast applies to
        // the holder.
        int viewType = getItemViewType(position);
        switch (viewType) {
            case ITEM:
                CardViewHolder3 holder3 = (CardViewHolder3) viewHolder;
                CardTransactionList list = (CardTransactionList) transactions.get(position);
                com.android.volley.k binding = holder3.binding;
                Context adapterContext = holder3.adapter.context;

                // Each text falls back to a second field and then to an empty string, because
                // recycled holders would otherwise keep the previous row's text.
                if (!TextUtils.isEmpty(list.getTransactionType())) {
                    ((TextView) binding.l).setText(list.getTransactionType());
                } else if (!TextUtils.isEmpty(list.getRemarks())) {
                    ((TextView) binding.l).setText(list.getRemarks());
                } else {
                    ((TextView) binding.l).setText("");
                }

                // The transaction ID takes priority over the reference number, in the same
                // fallback order as the transaction type text above.
                if (!TextUtils.isEmpty(list.getTransactionId())) {
                    ((TextView) binding.j).setText(list.getTransactionId());
                } else if (!TextUtils.isEmpty(list.getReference())) {
                    ((TextView) binding.j).setText(list.getReference());
                } else {
                    ((TextView) binding.j).setText("");
                }

                if (!TextUtils.isEmpty(list.getCardNo())) {
                    ((TextView) binding.h).setText(list.getCardNo());
                }


                // Credit is checked before debit, and amounts of "0" or "0.00" count as absent.
                // For example, credit "0.00" with debit "250" skips this branch and shows "₹ 250"
                // marked Debit in red with the arrow's rotation reset to 0, so a recycled credit
                // row loses its turn. When both are zero or empty, the amount, label and arrow are
                // all cleared.
                if (!TextUtils.isEmpty(list.getCredit()) && !list.getCredit().equalsIgnoreCase("0.00") && !list.getCredit().equalsIgnoreCase("0")) {
                    ((TextView) binding.g).setText("₹ "+ list.getCredit());
                    ((TextView) binding.k).setText("Credit");
                    // Credit rows use the same arrow icon as debit rows, turned 180 degrees, with
                    // the label in green.
                    androidx.core.widget.UiHelpers.setTextColorRes(adapterContext, R.color.green, (TextView) binding.k);
                    ((ImageView) binding.d).setImageDrawable(adapterContext.getResources().getDrawable(R.drawable.baseline_arrow_outward_24));
                    ((ImageView) binding.d).setRotation(180f);
                } else if (!TextUtils.isEmpty(list.getDebit()) && !list.getDebit().equalsIgnoreCase("0.00") && !list.getDebit().equalsIgnoreCase("0")) {
                    ((TextView) binding.g).setText("₹ "+ list.getDebit());
                    ((TextView) binding.k).setText("Debit");
                    ((ImageView) binding.d).setRotation(0f);
                    ((ImageView) binding.d).setImageDrawable(adapterContext.getResources().getDrawable(R.drawable.baseline_arrow_outward_24));
                    androidx.core.widget.UiHelpers.setTextColorRes(adapterContext, R.color.red, (TextView) binding.k);
                } else {
                    ((TextView) binding.g).setText("");
                    ((TextView) binding.k).setText("");
                    ((ImageView) binding.d).setImageDrawable(null);
                    ((ImageView) binding.d).setRotation(0f);
                }

                // The date is parsed with the pattern yyyy-MM-dd HH:mm:ss and rewritten by
                // AppUtils.reformatDate as dd-MM-yyyy HH:mm:ss a.
                if (!TextUtils.isEmpty(list.getDateAdded())) {
                    ((TextView) binding.i).setText(AppUtils.reformatDate(list.getDateAdded(), "yyyy-MM-dd HH:mm:ss", "dd-MM-yyyy HH:mm:ss a"));
                }

                // A custom color is used only when the highlight flag equals "1" and a color is
                // given. Every other case, including a flagged row without a color, gets a white
                // card, so a recycled holder loses an earlier highlight.
                if (!TextUtils.isEmpty(list.getTransactionHighlight()) && list.getTransactionHighlight().equalsIgnoreCase("1")) {
                    // The color string must be in a form Color.parseColor accepts, such as #RRGGBB
                    // or #AARRGGBB.
                    if (!TextUtils.isEmpty(list.getTransactionHighlightColor())) {
                        ((CardView) binding.c_2).setCardBackgroundColor(Color.parseColor(list.getTransactionHighlightColor()));
                    } else {
                        ((CardView) binding.c_2).setCardBackgroundColor(Color.parseColor("#FFFFFF"));
                    }
                } else {
                    ((CardView) binding.c_2).setCardBackgroundColor(Color.parseColor("#FFFFFF"));
                }
                // The position is captured at bind time and passed to ClickDispatcher together
                // with kind 1 and the holder.
                holder3.itemView.setOnClickListener(new ClickDispatcher(position, 1, holder3));
                break;

            case FOOTER:
                // Footer rows have no data to bind.
                WorkViewHolder viewHolder2 = (WorkViewHolder) viewHolder;
                break;

        }
    }
}
