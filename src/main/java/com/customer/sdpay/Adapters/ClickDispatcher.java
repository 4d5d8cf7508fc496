/*
 * Handles taps on rows of several lists. Each case casts target to one holder type, follows it to
 * its adapter and listener, then acts on the owning fragment or activity. A card plan tap opens a
 * quantity sheet or a registration screen, and an operator pick starts a number lookup. A gateway
 * tap starts the matching payment flow, and plan and category taps open plan details or reload the
 * plan list. Boarding or dropping taps record an id on the seat activity. Several cases write
 * fields such as typeIndex and planIndex on PrepaidPlanFragment, and later navigations read them.
 */
package com.customer.sdpay.Adapters;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.customer.sdpay.Activities.Home;
import com.customer.sdpay.Activities.HostedAdapterListener;
import com.customer.sdpay.Activities.MultiplePaymentCallback;
import com.customer.sdpay.Activities.PhonePayActivity;
import com.customer.sdpay.Activities.SeatAdapterItemListener;
import com.customer.sdpay.Activities.SeatAdapterListener;
import com.customer.sdpay.Activities.SelectSeatActivity;
import com.customer.sdpay.Fragments.AmountClickListener;
import com.customer.sdpay.Fragments.BoardingTimesHost;
import com.customer.sdpay.Fragments.CardRegistrationFragment;
import com.customer.sdpay.Fragments.CategoryListener;
import com.customer.sdpay.Fragments.ClearableInputFragment;
import com.customer.sdpay.Fragments.DialogClickListener3;
import com.customer.sdpay.Fragments.ItemClickListener;
import com.customer.sdpay.Fragments.PlanSelectListener;
import com.customer.sdpay.Fragments.MobileNumberResponseCallback;
import com.customer.sdpay.Fragments.PrepaidPlanDetailsFragment;
import com.customer.sdpay.Fragments.PrepaidPlanFragment;
import com.customer.sdpay.Fragments.QuantityPriceWatcher;
import com.customer.sdpay.Fragments.RechargePlanCallback;
import com.customer.sdpay.Fragments.RechargePlanCallback2;
import com.customer.sdpay.Fragments.RechargePlansCallback;
import com.customer.sdpay.Fragments.SelectCardPlanFragment;
import com.customer.sdpay.Model.AllCardModel;
import com.customer.sdpay.Model.AvailableSeatResponce;
import com.customer.sdpay.Model.PlanTitleModel;
import com.customer.sdpay.Model.PrepaidRechargeOperaterModel;
import com.customer.sdpay.R;
import com.customer.sdpay.Utils.AppUtils;
import com.customer.sdpay.retrofit.ApiInterface;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

// Click listener shared by several adapters; caseId selects which handler runs for the item at position.
// The SDK adapter kinds (10 onwards) that R8 merged in are in SdkAdapterClickDispatcher.
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Values 0 to 9 are handled; any other value falls out of the switch and the tap does nothing.
     */
    public final int caseId;
    /**
     * Fixed when the listener is built, so the listener must be recreated whenever the row is
     * rebound to another index.
     */
    public final int position;
    /**
     * Its runtime type must match what caseId's case casts to, or onClick throws
     * ClassCastException.
     */
    public final Object target;

    /**
     * The parameter order is position, caseId, target.
     */
    public ClickDispatcher(int i, int i2, Object obj) {
        this.caseId = i2;
        this.target = obj;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.position;
        int r5 = this.caseId;
        Object obj = this.target;
        // Most cases return early when the adapter's listener is null, which ignores the tap.
        switch (r5) {
            // Card plan tapped. Type "1" opens a bottom sheet for quantity. Otherwise, membership
            // status "1" opens CardRegistrationFragment, and any other status shows an alert.
            case 0:
                CardViewHolder cardViewHolder = (CardViewHolder) obj;
                SeatListener cardClickListener = cardViewHolder.adapter.listener;
                int i2 = i;
                if (cardClickListener != null) {
                    SelectCardPlanFragment selectCardPlanFragment = ((ItemClickListener) cardClickListener).owner;
                    // The type is compared ignoring case; a null type throws NullPointerException.
                    if (((AllCardModel.Data.Result) selectCardPlanFragment.cardList.get(i2)).getType().equalsIgnoreCase("1")) {
                        String amount = ((AllCardModel.Data.Result) selectCardPlanFragment.cardList.get(i2)).getAmount();
                        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(selectCardPlanFragment.getActivity());
                        bottomSheetDialog.setContentView(R.layout.dialog_custom_card);
                        TextView textView = (TextView) bottomSheetDialog.findViewById(R.id.tvbaseprice);
                        EditText editText = (EditText) bottomSheetDialog.findViewById(R.id.edqty);
                        TextView textView2 = (TextView) bottomSheetDialog.findViewById(R.id.tvpricestotal);
                        Button button = (Button) bottomSheetDialog.findViewById(R.id.btnsubmit);
                        Button button2 = (Button) bottomSheetDialog.findViewById(R.id.btncancel);
                        // This is the total for a quantity of one: amount "150" shows "₹ 150.00".
                        // An amount that does not parse throws NumberFormatException out of
                        // onClick before the sheet opens.
                        double parseDouble = Double.parseDouble(amount) * Double.valueOf(1.0d).doubleValue();
                        textView2.setText("₹ " + String.format("%.2f", Double.valueOf(parseDouble)));
                        textView.setText("₹ " + amount);
                        // Keeps textView2 updated as the quantity is edited.
                        editText.addTextChangedListener(new QuantityPriceWatcher(editText, amount, textView2));
                        bottomSheetDialog.show();
                        // Submit receives the fragment, quantity field, sheet, amount and position
                        // so that it can read the quantity when tapped.
                        button.setOnClickListener(new AmountClickListener(selectCardPlanFragment, editText, bottomSheetDialog, amount, i2));
                        button2.setOnClickListener(new androidx.appcompat.widget.DialogButtonClickListener(17, selectCardPlanFragment, bottomSheetDialog));
                        return;
                    } else if (Home.globalVars != null && Home.globalVars.getMembershipStatus().equalsIgnoreCase("1")) {
                        // The amount is passed for both price arguments.
                        CardRegistrationFragment cardRegistrationFragment = new CardRegistrationFragment(((AllCardModel.Data.Result) selectCardPlanFragment.cardList.get(i2)).getPlanId(), ((AllCardModel.Data.Result) selectCardPlanFragment.cardList.get(i2)).getAmount(), ((AllCardModel.Data.Result) selectCardPlanFragment.cardList.get(i2)).getAmount(), "1");
                        FragmentManager supportFragmentManager = selectCardPlanFragment.getActivity().getSupportFragmentManager();
                        supportFragmentManager.getClass();
                        androidx.fragment.app.FragmentTransaction aVar = supportFragmentManager.beginTransaction();
                        // Replaces content_frame and adds the change to the back stack under
                        // "myfragment", so Back returns to the card list; cases 4 to 6 use the
                        // same pattern.
                        aVar.replace(com.customer.sdpay.R.id.content_frame, cardRegistrationFragment, null);
                        aVar.addToBackStack("myfragment");
                        aVar.commit();
                        return;
                    } else {
                        AppUtils.showAlert("Error Occured", Home.globalVars != null ? Home.globalVars.getMobileReason() : "", selectCardPlanFragment.getActivity(), null);
                        return;
                    }
                } else {
                    return;
                }
            // Only reads the holder's adapter, so a tap on this kind of row has no effect.
            case 1:
                ((CardViewHolder3) obj).adapter.getClass();
                return;
            case 2:
                // Operator picked: the tapped operator's id, name and image are copied onto the
                // fragment, the dialog closes, and a Gethlr lookup for the selected number starts.
                OperatorPickerCallback operatorPickerCallback = ((RelativeLayoutViewHolder) obj).adapter.holder;
                int i3 = i;
                if (operatorPickerCallback != null) {
                    DialogClickListener3 dialogClickListener3 = (DialogClickListener3) operatorPickerCallback;
                    ClearableInputFragment clearableInputFragment = dialogClickListener3.owner;
                    clearableInputFragment.operatorId = ((PrepaidRechargeOperaterModel.Datum) clearableInputFragment.operatorList.get(i3)).getId();
                    clearableInputFragment.operatorName = ((PrepaidRechargeOperaterModel.Datum) clearableInputFragment.operatorList.get(i3)).getName();
                    clearableInputFragment.operatorImage = ((PrepaidRechargeOperaterModel.Datum) clearableInputFragment.operatorList.get(i3)).getImage();
                    dialogClickListener3.dialog.dismiss();
                    // selectedNumber is read at click time and given to both the request and its
                    // callback.
                    String str = clearableInputFragment.selectedNumber;
                    // enqueue runs the request asynchronously, so onClick returns before
                    // MobileNumberResponseCallback sees the response.
                    android.support.v4.media.AppHelpers.showProgressAndCreate(clearableInputFragment.progressDialog, ApiInterface.class).Gethlr(Home.authParams, str, "mobile", Home.appToken).enqueue(new MobileNumberResponseCallback(clearableInputFragment, str));
                    return;
                }
                return;
            // Payment gateway row tapped: the activity's flow is chosen by the row's payment type.
            case 3:
                PaymentClickListener paymentGatewayListener = ((WorkSpecViewHolder) obj).adapter.clickListener;
                if (paymentGatewayListener != null) {
                    MultiplePaymentCallback multiplePaymentCallback = ((HostedAdapterListener) paymentGatewayListener).host;
                    // Stored before branching, so the activity keeps the chosen type even when no
                    // branch matches.
                    multiplePaymentCallback.activity.paymentType = multiplePaymentCallback.activity.paymentGatewayList.get(i).getPaymentType();
                    final PhonePayActivity phonePayActivity = multiplePaymentCallback.activity;
                    int i4 = i;
                    if (phonePayActivity.paymentGatewayList.get(i4).getPaymentType().equalsIgnoreCase("3")) {
                        // Each charge is written only when non-empty; otherwise an earlier value
                        // under that key is not overwritten here.
                        if (!TextUtils.isEmpty(phonePayActivity.paymentGatewayList.get(i4).getCcCharge())) {
                            com.bridelia.gateway.android.sdk.dialog.AppPrefs.putString(phonePayActivity.getApplicationContext(), "cc_charge", phonePayActivity.paymentGatewayList.get(i4).getCcCharge());
                        }
                        if (!TextUtils.isEmpty(phonePayActivity.paymentGatewayList.get(i4).getNetBankingCharge())) {
                            com.bridelia.gateway.android.sdk.dialog.AppPrefs.putString(phonePayActivity.getApplicationContext(), "net_banking_charge", phonePayActivity.paymentGatewayList.get(i4).getNetBankingCharge());
                        }
                        // The gateway list is swapped for the payment form before setupPaymentForm
                        // runs.
                        phonePayActivity.viewBinding.gatewayListLayout.setVisibility(View.GONE);
                        phonePayActivity.viewBinding.paymentFormLayout.setVisibility(View.VISIBLE);
                        PhonePayActivity.setupPaymentForm(phonePayActivity);
                        return;
                    } else if (phonePayActivity.paymentGatewayList.get(i4).getPaymentType().equalsIgnoreCase("4")) {
                        phonePayActivity.viewBinding.gatewayListLayout.setVisibility(View.GONE);
                        return;
                    } else if (phonePayActivity.paymentGatewayList.get(i4).getPaymentType().equalsIgnoreCase("66")) {
                        phonePayActivity.viewBinding.gatewayListLayout.setVisibility(View.GONE);
                        PhonePayActivity.launchUpiIntent(phonePayActivity);
                        return;
                    } else if (phonePayActivity.paymentGatewayList.get(i4).getPaymentType().equalsIgnoreCase("1")) {
                        phonePayActivity.viewBinding.gatewayListLayout.setVisibility(View.GONE);
                        phonePayActivity.generateRazorpayOrder();
                        return;
                    } else if (phonePayActivity.paymentGatewayList.get(i4).getPaymentType().equalsIgnoreCase("2")) {
                        phonePayActivity.viewBinding.gatewayListLayout.setVisibility(View.GONE);
                        phonePayActivity.startPayUCheckout();
                        return;
                    } else if (phonePayActivity.paymentGatewayList.get(i4).getPaymentType().equalsIgnoreCase("6")) {
                        phonePayActivity.viewBinding.gatewayListLayout.setVisibility(View.GONE);
                        // Preparation runs first. createPaymentOrder then reads transactionId, amount
                        // and the callback URL from the activity as they stand at that moment.
                        phonePayActivity.generateTxnId();
                        phonePayActivity.createPaymentOrder(phonePayActivity.transactionId, phonePayActivity.amount, phonePayActivity.getString(R.string.app_name), phonePayActivity.gatewayResponse.getCallback_url());
                        return;
                    } else if (phonePayActivity.paymentGatewayList.get(i4).getPaymentType().equalsIgnoreCase("7")) {
                        phonePayActivity.viewBinding.gatewayListLayout.setVisibility(View.GONE);
                        phonePayActivity.startBrideLiaPayment();
                        return;
                    } else if (phonePayActivity.paymentGatewayList.get(i4).getPaymentType().equalsIgnoreCase("8")) {
                        // Types "8" and "9" leave the gateway list visible, unlike the other
                        // handled types.
                        phonePayActivity.fetchCipherDynamicQr();
                        return;
                    } else if (phonePayActivity.paymentGatewayList.get(i4).getPaymentType().equalsIgnoreCase("9")) {
                        phonePayActivity.generateTalnetroOrder();
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case 4:
                // Plan row picked. planIndex must be assigned before the details
                // fragment is built, because its constructor reads that field.
                androidx.appcompat.app.SharedListener b0Var = (androidx.appcompat.app.SharedListener) ((RechargeViewHolder) obj).owner.getSelectedIds();
                int i6 = i;
                if (b0Var != null) {
                    RechargePlanCallback rechargePlanCallback = (RechargePlanCallback) b0Var.b_2;
                    rechargePlanCallback.fragment.planIndex = i6;
                    PrepaidPlanFragment prepaidPlanFragment = rechargePlanCallback.fragment;
                    // typeIndex comes from an earlier category tap in case 5, 6 or 7, and
                    // planIndex comes from the assignment above. plans and subtitle are each
                    // passed twice.
                    PrepaidPlanDetailsFragment prepaidPlanDetailsFragment = new PrepaidPlanDetailsFragment(prepaidPlanFragment.title, prepaidPlanFragment.subtitle, prepaidPlanFragment.number, prepaidPlanFragment.imageUrl, prepaidPlanFragment.companyName, prepaidPlanFragment.state, prepaidPlanFragment.plans, prepaidPlanFragment.typeIndex, prepaidPlanFragment.planIndex, prepaidPlanFragment.plans, prepaidPlanFragment.subtitle, prepaidPlanFragment.items);
                    FragmentManager supportFragmentManager2 = prepaidPlanFragment.getActivity().getSupportFragmentManager();
                    supportFragmentManager2.getClass();
                    androidx.fragment.app.FragmentTransaction aVar2 = supportFragmentManager2.beginTransaction();
                    aVar2.replace(com.customer.sdpay.R.id.content_frame, prepaidPlanDetailsFragment, null);
                    aVar2.addToBackStack("myfragment");
                    aVar2.commit();
                    return;
                }
                return;
            case 5:
                // Same navigation as case 4, but this path records the category position
                // (typeIndex) and leaves the plan position unchanged.
                BoardingTimesHost boardingTimesHost = ((PlanViewHolder) obj).owner.fragment;
                int i7 = i;
                if (boardingTimesHost != null) {
                    ((PlanSelectListener) boardingTimesHost).callback.fragment.typeIndex = i7;
                    PrepaidPlanFragment prepaidPlanFragment2 = ((PlanSelectListener) boardingTimesHost).callback.fragment;
                    PrepaidPlanDetailsFragment prepaidPlanDetailsFragment2 = new PrepaidPlanDetailsFragment(prepaidPlanFragment2.title, prepaidPlanFragment2.subtitle, prepaidPlanFragment2.number, prepaidPlanFragment2.imageUrl, prepaidPlanFragment2.companyName, prepaidPlanFragment2.state, prepaidPlanFragment2.plans, prepaidPlanFragment2.typeIndex, prepaidPlanFragment2.planIndex, prepaidPlanFragment2.plans, prepaidPlanFragment2.subtitle, prepaidPlanFragment2.items);
                    FragmentManager supportFragmentManager3 = ((PlanSelectListener) boardingTimesHost).callback.fragment.getActivity().getSupportFragmentManager();
                    supportFragmentManager3.getClass();
                    androidx.fragment.app.FragmentTransaction aVar3 = supportFragmentManager3.beginTransaction();
                    aVar3.replace(com.customer.sdpay.R.id.content_frame, prepaidPlanDetailsFragment2, null);
                    aVar3.addToBackStack("myfragment");
                    aVar3.commit();
                    return;
                }
                return;
            // Category tapped through CategoryListener: records typeIndex and opens details as in
            // case 5.
            case 6:
                CategoryListener categoryListener = ((RechargePlanViewHolder) obj).adapter.fragment;
                int i8 = i;
                if (categoryListener != null) {
                    RechargePlansCallback rechargePlansCallback = (RechargePlansCallback) categoryListener.target;
                    rechargePlansCallback.fragment.typeIndex = i8;
                    PrepaidPlanFragment prepaidPlanFragment3 = rechargePlansCallback.fragment;
                    PrepaidPlanDetailsFragment prepaidPlanDetailsFragment3 = new PrepaidPlanDetailsFragment(prepaidPlanFragment3.title, prepaidPlanFragment3.subtitle, prepaidPlanFragment3.number, prepaidPlanFragment3.imageUrl, prepaidPlanFragment3.companyName, prepaidPlanFragment3.state, prepaidPlanFragment3.plans, prepaidPlanFragment3.typeIndex, prepaidPlanFragment3.planIndex, prepaidPlanFragment3.plans, prepaidPlanFragment3.subtitle, prepaidPlanFragment3.items);
                    FragmentManager supportFragmentManager4 = prepaidPlanFragment3.getActivity().getSupportFragmentManager();
                    supportFragmentManager4.getClass();
                    androidx.fragment.app.FragmentTransaction aVar4 = supportFragmentManager4.beginTransaction();
                    aVar4.replace(com.customer.sdpay.R.id.content_frame, prepaidPlanDetailsFragment3, null);
                    aVar4.addToBackStack("myfragment");
                    aVar4.commit();
                    return;
                }
                return;
            // Single selection over plan types. Example: with selectedPosition 2, tapping 0
            // selects and redraws item 0, clears and redraws item 2, then stores 0. A
            // selectedPosition of -1 means nothing was selected. Tapping the selected row skips
            // this block but still reloads plans.
            case 7:
                ItemHolder itemHolder = (ItemHolder) obj;
                PlanOrCardTypeAdapter planOrCardTypeAdapter = itemHolder.parent;
                if (!((PlanTitleModel) planOrCardTypeAdapter.items.get(i)).isSelected()) {
                    ((PlanTitleModel) planOrCardTypeAdapter.items.get(i)).setSelected(true);
                    planOrCardTypeAdapter.notifyItemChanged(i);
                    int i9 = planOrCardTypeAdapter.selectedPosition;
                    if (i9 != -1) {
                        ((PlanTitleModel) planOrCardTypeAdapter.items.get(i9)).setSelected(false);
                        planOrCardTypeAdapter.notifyItemChanged(planOrCardTypeAdapter.selectedPosition);
                    }
                    planOrCardTypeAdapter.selectedPosition = i;
                }
                // The adapter's picasso field is cast to SelectionListenerDispatcher; any other
                // type throws ClassCastException.
                com.customer.sdpay.Utils.SelectionListenerDispatcher selectionListener = (com.customer.sdpay.Utils.SelectionListenerDispatcher) planOrCardTypeAdapter.picasso;
                if (selectionListener != null) {
                    PrepaidPlanFragment prepaidPlanFragment4 = ((RechargePlanCallback) selectionListener.target).fragment;
                    prepaidPlanFragment4.typeIndex = i;
                    MultiTypeAdapter multiTypeAdapter = prepaidPlanFragment4.multiTypeAdapter;
                    // The plan list shows the tapped type's planData, which must be an ArrayList
                    // for the cast to succeed.
                    multiTypeAdapter.setItems((ArrayList) ((PlanTitleModel) prepaidPlanFragment4.plans.get(i)).getPlanData());
                    multiTypeAdapter.notifyDataSetChanged();
                    return;
                }
                return;
            // Dropping point tapped. The old position is read before it is overwritten so that
            // both rows redraw. Example: with 1 selected, tapping 3 redraws rows 1 and 3.
            case 8:
                SeatViewHolder seatViewHolder = (SeatViewHolder) obj;
                DroppingPointAdapter droppingPointAdapter = seatViewHolder.adapter;
                int i10 = droppingPointAdapter.selectedPosition;
                droppingPointAdapter.selectedPosition = i;
                droppingPointAdapter.notifyItemChanged(i10);
                droppingPointAdapter.notifyItemChanged(droppingPointAdapter.selectedPosition);
                SeatSelectionListener seatSelectionListener = droppingPointAdapter.selectedHolder;
                int i11 = i;
                if (seatSelectionListener != null) {
                    SelectSeatActivity selectSeatActivity = ((SeatAdapterItemListener) seatSelectionListener).owner.activity;
                    // upperRows must be in the same order as the adapter rows for this id to
                    // match the tapped row.
                    selectSeatActivity.drop_id = ((AvailableSeatResponce.Data.DroppingTimes) selectSeatActivity.upperRows.get(i11)).getBpId();
                    return;
                }
                return;
            // Boarding counterpart of case 8, with the same ordering rule against lowerRows.
            case 9:
                BoardingViewHolder boardingViewHolder = (BoardingViewHolder) obj;
                BoardingAdapter boardingAdapter = boardingViewHolder.adapter;
                // Saved before overwriting so that the previously selected row redraws without its
                // highlight.
                int i12 = boardingAdapter.selectedPosition;
                boardingAdapter.selectedPosition = i;
                boardingAdapter.notifyItemChanged(i12);
                boardingAdapter.notifyItemChanged(boardingAdapter.selectedPosition);
                BoardingListener boardingListener = boardingAdapter.listener;
                int i13 = i;
                if (boardingListener != null) {
                    SelectSeatActivity selectSeatActivity2 = ((SeatAdapterListener) boardingListener).owner.activity;
                    // lowerRows must be in adapter row order for this id to match the tapped row.
                    selectSeatActivity2.pick_id = ((AvailableSeatResponce.Data.BoardingTimes) selectSeatActivity2.lowerRows.get(i13)).getBpId();
                    return;
                }
                return;
        }
    }

    /**
     * The parameter order is position, adapter, caseId, and the adapter itself is stored as
     * target. Cases 0 to 9 each cast target to a view holder type.
     */
    public ClickDispatcher(int i, RecyclerView.Adapter adapter, int i2) {
        this.caseId = i2;
        this.position = i;
        this.target = adapter;
    }
}
