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
import com.customer.sdpay.Model.MultiplePaymentGatwayResponce;
import com.customer.sdpay.Model.PlanTitleModel;
import com.customer.sdpay.Model.PrepaidRechargeOperaterModel;
import com.customer.sdpay.R;
import com.customer.sdpay.Utils.AppUtils;
import com.customer.sdpay.retrofit.ApiInterface;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.payu.ui.model.adapters.OtherPaymentOptionsAdapter;
import com.bridelia.gateway.android.sdk.adapters.c;

import java.util.ArrayList;

// Click listener shared by several adapters; caseId selects which handler runs for the item at position.
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Each value expects a particular target type, so a mismatched
     * caseId and target pair throws ClassCastException only when the row is tapped.
     */
    public final int caseId;
    public final int position;
    public final Object target;

    /**
     * Argument order here is position, caseId, target. The adapter constructor below takes
     * position, adapter, caseId, so swapping constructors silently swaps the two ints.
     */
    public ClickDispatcher(int i, int i2, Object obj) {
        this.caseId = i2;
        this.target = obj;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Position is fixed when the listener is built at bind time. Every list indexed below must
        // still hold that row's item when the click arrives.
        int i = this.position;
        int r5 = this.caseId;
        Object obj = this.target;
        switch (r5) {
            // A card of type "1" opens the quantity sheet. Any other card needs membership status
            // "1" to open registration; otherwise an alert shows the server's mobile reason.
            case 0:
                CardViewHolder cardViewHolder = (CardViewHolder) obj;
                CardClickListener cardClickListener = cardViewHolder.adapter.listener;
                int i2 = i;
                if (cardClickListener != null) {
                    SelectCardPlanFragment selectCardPlanFragment = ((ItemClickListener) cardClickListener).fragment;
                    if (((AllCardModel.Data.Result) selectCardPlanFragment.cardList.get(i2)).getType().equalsIgnoreCase("1")) {
                        String amount = ((AllCardModel.Data.Result) selectCardPlanFragment.cardList.get(i2)).getAmount();
                        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(selectCardPlanFragment.getActivity());
                        bottomSheetDialog.setContentView(R.layout.dialog_custom_card);
                        TextView textView = (TextView) bottomSheetDialog.findViewById(R.id.tvbaseprice);
                        EditText editText = (EditText) bottomSheetDialog.findViewById(R.id.edqty);
                        TextView textView2 = (TextView) bottomSheetDialog.findViewById(R.id.tvpricestotal);
                        Button button = (Button) bottomSheetDialog.findViewById(R.id.btnsubmit);
                        Button button2 = (Button) bottomSheetDialog.findViewById(R.id.btncancel);
                        // Starting total for quantity one; amount "250" shows "₹ 250.00". A
                        // non-numeric amount throws NumberFormatException before the sheet is
                        // shown.
                        double parseDouble = Double.parseDouble(amount) * Double.valueOf(1.0d).doubleValue();
                        textView2.setText("₹ " + String.format("%.2f", Double.valueOf(parseDouble)));
                        textView.setText("₹ " + amount);
                        // Keeps the total line in step with the quantity typed into edqty.
                        editText.addTextChangedListener(new QuantityPriceWatcher(editText, amount, textView2));
                        bottomSheetDialog.show();
                        button.setOnClickListener(new AmountClickListener(selectCardPlanFragment, editText, bottomSheetDialog, amount, i2));
                        button2.setOnClickListener(new androidx.appcompat.widget.c(17, selectCardPlanFragment, bottomSheetDialog));
                        return;
                    } else if (Home.globalvars != null && Home.globalvars.getMembershipStatus().equalsIgnoreCase("1")) {
                        // Both amount arguments receive the same card amount.
                        CardRegistrationFragment cardRegistrationFragment = new CardRegistrationFragment(((AllCardModel.Data.Result) selectCardPlanFragment.cardList.get(i2)).getPlanId(), ((AllCardModel.Data.Result) selectCardPlanFragment.cardList.get(i2)).getAmount(), ((AllCardModel.Data.Result) selectCardPlanFragment.cardList.get(i2)).getAmount(), "1");
                        FragmentManager supportFragmentManager = selectCardPlanFragment.getActivity().getSupportFragmentManager();
                        // getClass() works as a null check and throws NullPointerException before
                        // any transaction is built if there is no manager.
                        supportFragmentManager.getClass();
                        androidx.fragment.app.a aVar = new androidx.fragment.app.a(supportFragmentManager);
                        aVar.f(com.customer.sdpay.R.id.content_frame, cardRegistrationFragment, null);
                        aVar.c("myfragment");
                        aVar.h();
                        return;
                    } else {
                        AppUtils.showAlert("Error Occured", Home.globalvars.getMobileReason(), selectCardPlanFragment.getActivity(), null);
                        return;
                    }
                } else {
                    return;
                }
            // Only dereferences the adapter. Nothing else happens on this branch.
            case 1:
                ((CardViewHolder3) obj).adapter.getClass();
                return;
            case 2:
                // Operator picked. Its id, name and image are written before the dialog closes and
                // the request is queued, so they reflect this row even if the lookup fails.
                OperatorPickerCallback operatorPickerCallback = ((RelativeLayoutViewHolder) obj).adapter.listener;
                int i3 = i;
                if (operatorPickerCallback != null) {
                    DialogClickListener3 dialogClickListener3 = (DialogClickListener3) operatorPickerCallback;
                    ClearableInputFragment clearableInputFragment = dialogClickListener3.fragment;
                    clearableInputFragment.operatorId = ((PrepaidRechargeOperaterModel.Datum) clearableInputFragment.operatorList.get(i3)).getId();
                    clearableInputFragment.operatorName = ((PrepaidRechargeOperaterModel.Datum) clearableInputFragment.operatorList.get(i3)).getName();
                    clearableInputFragment.operatorImage = ((PrepaidRechargeOperaterModel.Datum) clearableInputFragment.operatorList.get(i3)).getImage();
                    dialogClickListener3.dialog.dismiss();
                    // The number is read once and passed to both the request and its callback, so
                    // both see the same value even if the field changes meanwhile.
                    String str = clearableInputFragment.mobileNumber;
                    ((ApiInterface) android.support.v4.media.c.d(clearableInputFragment.retrofit, ApiInterface.class)).Gethlr(Home.userId, str, "mobile", Home.token).enqueue(new MobileNumberResponseCallback(clearableInputFragment, str));
                    return;
                }
                return;
            case 3:
                // paymentType is stored before any branching, so an unrecognised type still
                // updates it but leaves the gateway list showing. Comparisons ignore case, and a
                // null type throws NullPointerException.
                PaymentGatewayListener paymentGatewayListener = ((WorkSpecViewHolder) obj).adapter.listener;
                if (paymentGatewayListener != null) {
                    MultiplePaymentCallback multiplePaymentCallback = ((HostedAdapterListener) paymentGatewayListener).callback;
                    multiplePaymentCallback.activity.paymentType = ((MultiplePaymentGatwayResponce.Payment) multiplePaymentCallback.activity.paymentList.get(i)).getPaymentType();
                    final PhonePayActivity phonePayActivity = multiplePaymentCallback.activity;
                    int i4 = i;
                    if (((MultiplePaymentGatwayResponce.Payment) phonePayActivity.paymentList.get(i4)).getPaymentType().equalsIgnoreCase("3")) {
                        // Only non-empty charges are passed on, under the keys "cc_charge" and
                        // "net_banking_charge".
                        if (!TextUtils.isEmpty(((MultiplePaymentGatwayResponce.Payment) phonePayActivity.paymentList.get(i4)).getCcCharge())) {
                            com.bridelia.gateway.android.sdk.dialog.i.v(phonePayActivity.getApplicationContext(), "cc_charge", ((MultiplePaymentGatwayResponce.Payment) phonePayActivity.paymentList.get(i4)).getCcCharge());
                        }
                        if (!TextUtils.isEmpty(((MultiplePaymentGatwayResponce.Payment) phonePayActivity.paymentList.get(i4)).getNetBankingCharge())) {
                            com.bridelia.gateway.android.sdk.dialog.i.v(phonePayActivity.getApplicationContext(), "net_banking_charge", ((MultiplePaymentGatwayResponce.Payment) phonePayActivity.paymentList.get(i4)).getNetBankingCharge());
                        }
                        // 8 is View.GONE and 0 is View.VISIBLE.
                        phonePayActivity.viewBinding.gatewayListLayout.setVisibility(8);
                        phonePayActivity.viewBinding.gatewayDetailLayout.setVisibility(0);
                        PhonePayActivity.startPaymentType3(phonePayActivity);
                        return;
                    } else if (((MultiplePaymentGatwayResponce.Payment) phonePayActivity.paymentList.get(i4)).getPaymentType().equalsIgnoreCase("4")) {
                        // Type "4" only hides the list and starts nothing.
                        phonePayActivity.viewBinding.gatewayListLayout.setVisibility(8);
                        return;
                    } else if (((MultiplePaymentGatwayResponce.Payment) phonePayActivity.paymentList.get(i4)).getPaymentType().equalsIgnoreCase("66")) {
                        phonePayActivity.viewBinding.gatewayListLayout.setVisibility(8);
                        PhonePayActivity.startPaymentType66(phonePayActivity);
                        return;
                    } else if (((MultiplePaymentGatwayResponce.Payment) phonePayActivity.paymentList.get(i4)).getPaymentType().equalsIgnoreCase("1")) {
                        phonePayActivity.viewBinding.gatewayListLayout.setVisibility(8);
                        phonePayActivity.startPaymentType1();
                        return;
                    } else if (((MultiplePaymentGatwayResponce.Payment) phonePayActivity.paymentList.get(i4)).getPaymentType().equalsIgnoreCase("2")) {
                        phonePayActivity.viewBinding.gatewayListLayout.setVisibility(8);
                        phonePayActivity.startPaymentType2();
                        return;
                    } else if (((MultiplePaymentGatwayResponce.Payment) phonePayActivity.paymentList.get(i4)).getPaymentType().equalsIgnoreCase("6")) {
                        phonePayActivity.viewBinding.gatewayListLayout.setVisibility(8);
                        // Preparation runs first. launchPayment then reads amount, transactionId
                        // and the callback URL from the activity as they stand at that moment.
                        phonePayActivity.preparePaymentType6();
                        phonePayActivity.launchPayment(phonePayActivity.amount, phonePayActivity.transactionId, phonePayActivity.getString(R.string.app_name), phonePayActivity.gatewayConfig.getCallback_url());
                        return;
                    } else if (((MultiplePaymentGatwayResponce.Payment) phonePayActivity.paymentList.get(i4)).getPaymentType().equalsIgnoreCase("7")) {
                        phonePayActivity.viewBinding.gatewayListLayout.setVisibility(8);
                        phonePayActivity.startPaymentType7();
                        return;
                    } else if (((MultiplePaymentGatwayResponce.Payment) phonePayActivity.paymentList.get(i4)).getPaymentType().equalsIgnoreCase("8")) {
                        // Types "8" and "9" leave the gateway list visible.
                        phonePayActivity.startPaymentType8();
                        return;
                    } else if (((MultiplePaymentGatwayResponce.Payment) phonePayActivity.paymentList.get(i4)).getPaymentType().equalsIgnoreCase("9")) {
                        phonePayActivity.startPaymentType9();
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case 4:
                // Plan row picked. selectedPlanPosition must be assigned before the details
                // fragment is built, because its constructor reads that field.
                androidx.appcompat.app.b0 b0Var = (androidx.appcompat.app.b0) ((RechargeViewHolder) obj).adapter.listener;
                int i6 = i;
                if (b0Var != null) {
                    RechargePlanCallback rechargePlanCallback = (RechargePlanCallback) b0Var.b_2;
                    rechargePlanCallback.fragment.selectedPlanPosition = i6;
                    PrepaidPlanFragment prepaidPlanFragment = rechargePlanCallback.fragment;
                    PrepaidPlanDetailsFragment prepaidPlanDetailsFragment = new PrepaidPlanDetailsFragment(prepaidPlanFragment.mobileNumber, prepaidPlanFragment.operatorId, prepaidPlanFragment.operatorName, prepaidPlanFragment.operatorImage, prepaidPlanFragment.circleId, prepaidPlanFragment.circleName, prepaidPlanFragment.planTitles, prepaidPlanFragment.selectedPosition, prepaidPlanFragment.selectedPlanPosition, prepaidPlanFragment.planType, prepaidPlanFragment.rechargeType, prepaidPlanFragment.billerId);
                    FragmentManager supportFragmentManager2 = prepaidPlanFragment.getActivity().getSupportFragmentManager();
                    supportFragmentManager2.getClass();
                    androidx.fragment.app.a aVar2 = new androidx.fragment.app.a(supportFragmentManager2);
                    aVar2.f(com.customer.sdpay.R.id.content_frame, prepaidPlanDetailsFragment, null);
                    aVar2.c("myfragment");
                    aVar2.h();
                    return;
                }
                return;
            case 5:
                // Same navigation as case 4, but this path records the category position
                // (selectedPosition) and leaves the plan position unchanged.
                BoardingTimesHost boardingTimesHost = ((PlanViewHolder) obj).adapter.listener;
                int i7 = i;
                if (boardingTimesHost != null) {
                    ((RechargePlanCallback2) boardingTimesHost.callback).fragment.selectedPosition = i7;
                    PrepaidPlanFragment prepaidPlanFragment2 = ((RechargePlanCallback2) boardingTimesHost.callback).fragment;
                    PrepaidPlanDetailsFragment prepaidPlanDetailsFragment2 = new PrepaidPlanDetailsFragment(prepaidPlanFragment2.mobileNumber, prepaidPlanFragment2.operatorId, prepaidPlanFragment2.operatorName, prepaidPlanFragment2.operatorImage, prepaidPlanFragment2.circleId, prepaidPlanFragment2.circleName, prepaidPlanFragment2.planTitles, prepaidPlanFragment2.selectedPosition, prepaidPlanFragment2.selectedPlanPosition, prepaidPlanFragment2.planType, prepaidPlanFragment2.rechargeType, prepaidPlanFragment2.billerId);
                    FragmentManager supportFragmentManager3 = ((RechargePlanCallback2) boardingTimesHost.callback).fragment.getActivity().getSupportFragmentManager();
                    supportFragmentManager3.getClass();
                    androidx.fragment.app.a aVar3 = new androidx.fragment.app.a(supportFragmentManager3);
                    aVar3.f(com.customer.sdpay.R.id.content_frame, prepaidPlanDetailsFragment2, null);
                    aVar3.c("myfragment");
                    aVar3.h();
                    return;
                }
                return;
            case 6:
                // Same as case 5, reached through the category adapter's listener.
                CategoryListener categoryListener = ((RechargePlanViewHolder) obj).adapter.listener;
                int i8 = i;
                if (categoryListener != null) {
                    RechargePlansCallback rechargePlansCallback = (RechargePlansCallback) categoryListener.callback;
                    rechargePlansCallback.fragment.selectedPosition = i8;
                    PrepaidPlanFragment prepaidPlanFragment3 = rechargePlansCallback.fragment;
                    PrepaidPlanDetailsFragment prepaidPlanDetailsFragment3 = new PrepaidPlanDetailsFragment(prepaidPlanFragment3.mobileNumber, prepaidPlanFragment3.operatorId, prepaidPlanFragment3.operatorName, prepaidPlanFragment3.operatorImage, prepaidPlanFragment3.circleId, prepaidPlanFragment3.circleName, prepaidPlanFragment3.planTitles, prepaidPlanFragment3.selectedPosition, prepaidPlanFragment3.selectedPlanPosition, prepaidPlanFragment3.planType, prepaidPlanFragment3.rechargeType, prepaidPlanFragment3.billerId);
                    FragmentManager supportFragmentManager4 = prepaidPlanFragment3.getActivity().getSupportFragmentManager();
                    supportFragmentManager4.getClass();
                    androidx.fragment.app.a aVar4 = new androidx.fragment.app.a(supportFragmentManager4);
                    aVar4.f(com.customer.sdpay.R.id.content_frame, prepaidPlanDetailsFragment3, null);
                    aVar4.c("myfragment");
                    aVar4.h();
                    return;
                }
                return;
            case 7:
                // At most one title stays selected, and selectedPosition -1 means none. The new
                // row is marked before the old one is cleared. Tapping the current title skips the
                // toggle but still refreshes the plan list.
                ItemHolder itemHolder = (ItemHolder) obj;
                PlanOrCardTypeAdapter planOrCardTypeAdapter = itemHolder.adapter;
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
                com.google.mlkit.common.sdkinternal.b selectionListener = (com.google.mlkit.common.sdkinternal.b) planOrCardTypeAdapter.selectionListener;
                if (selectionListener != null) {
                    PrepaidPlanFragment prepaidPlanFragment4 = ((RechargePlanCallback) selectionListener.b).fragment;
                    prepaidPlanFragment4.selectedPosition = i;
                    MultiTypeAdapter multiTypeAdapter = prepaidPlanFragment4.planAdapter;
                    // Swaps in the tapped title's plans. getPlanData must return an ArrayList or
                    // the cast throws ClassCastException.
                    multiTypeAdapter.planList = (ArrayList) ((PlanTitleModel) prepaidPlanFragment4.planTitles.get(i)).getPlanData();
                    multiTypeAdapter.notifyDataSetChanged();
                    return;
                }
                return;
            case 8:
                SeatViewHolder seatViewHolder = (SeatViewHolder) obj;
                DroppingPointAdapter droppingPointAdapter = seatViewHolder.adapter;
                // The previous index is read before it is overwritten so that both the old row and
                // the new row redraw. Tapping the same row notifies it twice.
                int i10 = droppingPointAdapter.selectedPosition;
                droppingPointAdapter.selectedPosition = i;
                droppingPointAdapter.notifyItemChanged(i10);
                droppingPointAdapter.notifyItemChanged(droppingPointAdapter.selectedPosition);
                SeatSelectionListener seatSelectionListener = droppingPointAdapter.listener;
                int i11 = i;
                if (seatSelectionListener != null) {
                    SelectSeatActivity selectSeatActivity = ((SeatAdapterItemListener) seatSelectionListener).owner.activity;
                    // droppingTimes must be in the same order as the adapter rows for this id to
                    // match the tapped row.
                    selectSeatActivity.droppingPointId = ((AvailableSeatResponce.Data.DroppingTimes) selectSeatActivity.droppingTimes.get(i11)).getBpId();
                    return;
                }
                return;
            // Boarding counterpart of case 8, with the same ordering rule against boardingTimes.
            case 9:
                BoardingViewHolder boardingViewHolder = (BoardingViewHolder) obj;
                BoardingAdapter boardingAdapter = boardingViewHolder.adapter;
                int i12 = boardingAdapter.selectedPosition;
                boardingAdapter.selectedPosition = i;
                boardingAdapter.notifyItemChanged(i12);
                boardingAdapter.notifyItemChanged(boardingAdapter.selectedPosition);
                BoardingListener boardingListener = boardingAdapter.listener;
                int i13 = i;
                if (boardingListener != null) {
                    SelectSeatActivity selectSeatActivity2 = ((SeatAdapterListener) boardingListener).owner.activity;
                    selectSeatActivity2.boardingPointId = ((AvailableSeatResponce.Data.BoardingTimes) selectSeatActivity2.boardingTimes.get(i13)).getBpId();
                    return;
                }
                return;
            case 10:
                OtherPaymentOptionsAdapter.a((OtherPaymentOptionsAdapter) obj, i, view);
                return;
            case 11:
                PlanOrCardTypeAdapter planOrCardTypeAdapter2 = (PlanOrCardTypeAdapter) obj;
                // The row index travels as an Integer tag for the shared listener to read back,
                // replacing any tag the view already had.
                view.setTag(Integer.valueOf(i));
                ((View.OnClickListener) planOrCardTypeAdapter2.clickListener).onClick(view);
                return;
            case 12:
                c cVar = (c) obj;
                // Cases 12 to 14 and default behave identically: tag the view with the position,
                // then forward the click.
                view.setTag(Integer.valueOf(i));
                cVar.b.onClick(view);
                return;
            case 13:
                c cVar2 = (c) obj;
                view.setTag(Integer.valueOf(i));
                cVar2.b.onClick(view);
                return;
            case 14:
                c cVar3 = (c) obj;
                view.setTag(Integer.valueOf(i));
                cVar3.b.onClick(view);
                return;
            default:
                c cVar4 = (c) obj;
                view.setTag(Integer.valueOf(i));
                cVar4.b.onClick(view);
                return;
        }
    }

    /**
     * Argument order here is position, adapter, caseId, unlike the first constructor.
     */
    public ClickDispatcher(int i, RecyclerView.Adapter adapter, int i2) {
        this.caseId = i2;
        this.position = i;
        this.target = adapter;
    }
}
