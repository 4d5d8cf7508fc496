/*
 * Shows one prepaid recharge plan and drives its payment flow. The constructor receives the
 * selected plan as indexes into three candidate lists. onCreateView checks and binds the required
 * views, then fills price, validity and description from the list chosen by the "utility_api"
 * preference. It keeps amount, validity and the plan as JSON for the later requests, stamps
 * today's date and requests balances through GETPV. submitBeforeRecharge posts the full bill map
 * before payment. When the payment activity returns with the handled request code,
 * onActivityResult stores the transaction extras and calls submitAfterRecharge.
 */
package com.customer.sdpay.Fragments;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.customer.sdpay.Activities.Home;
import com.customer.sdpay.Model.PlanTitleModel;
import com.customer.sdpay.Model.RechargePlanBharatPayResponceModel;
import com.customer.sdpay.Model.RechargePlanNewPayResponceModel;
import com.customer.sdpay.R;
import com.customer.sdpay.Utils.AppUtils;
import com.customer.sdpay.databinding.MobilePostpaidBinding;
import com.customer.sdpay.retrofit.ApiInterface;
import com.customer.sdpay.retrofit.RetrofitClient;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;

import retrofit2.Call;

public final class PrepaidPlanDetailsFragment extends Fragment {
    public ArrayList planTitles = new ArrayList();
    /**
     * Index of the chosen plan in planList, newPlans or planTitles, depending on which list
     * utility_api selects.
     */
    public int planIndex = 0;
    /**
     * Index into planTitles[planIndex].getPlanData(), read only on the fallback path when
     * utility_api is neither "1" nor "2".
     */
    public int dataIndex = 0;
    public double walletAmount = 0;
    public String state = "";


    public String title = "";
    public String subtitle = "";
    public String companyName = "";
    public String imageUrl = "";

    public String number = "";
    /**
     * Always "prepaid". It is sent as bill_type before recharge and passed as type after it.
     */
    public final String billType = "prepaid";
    public String billDate = "";
    /**
     * Filled from the payment result extras and sent as reference before recharge and as the
     * transaction id after it.
     */
    public String merchantTransactionId = "";
    public String amount = "";
    public String mobileNumber = "";
    public String operatorId = "";
    public String remark = "";
    public String phonePeCharge = "";
    /**
     * Gson JSON of the selected plan, sent as plan_detail. On the fallback path it serializes the
     * whole title group, not just the dataIndex entry.
     */
    public String planJson = "";
    public String operatorCode = "";
    public String validity = "";
    /**
     * When this is "Online" (any case), submitBeforeRecharge sends wallet_amount "0". Any other
     * value sends walletAmount.
     */
    public String paymentMethod = "Online";
    public double onlineAmount = 0;
    public ProgressDialog progressDialog;

    public ArrayList planList = new ArrayList();
    public ArrayList newPlans = new ArrayList();

    public MobilePostpaidBinding binding;

    private androidx.swiperefreshlayout.widget.CircularProgressDrawable progressDrawable;

    /**
     * Registered in the constructor because registerForActivityResult must run before the fragment
     * reaches the CREATED state.
     */
    public final androidx.activity.result.ActivityResultLauncher<android.content.Intent> activityResultLauncher;

    /**
     * Needed for framework re-creation. It supplies empty strings, empty lists and zero for both
     * indexes.
     */
    public PrepaidPlanDetailsFragment() {
        this("", "", "", "", "", "", new ArrayList(), 0, 0, new ArrayList(), "", new ArrayList());
    }

    public PrepaidPlanDetailsFragment(String title, String subtitle, String companyName, String imageUrl, String state, String number, ArrayList planTitles, int planIndex, int dataIndex, ArrayList planData, String operatorCode, ArrayList newPlans) {
        this.activityResultLauncher = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), new PaymentCallbackHandler(this, 0));
        this.title = title;
        this.subtitle = subtitle;
        this.imageUrl = imageUrl;
        this.companyName = companyName;
        this.state = state;
        this.number = number;
        this.planTitles = planTitles;
        this.planIndex = planIndex;
        this.dataIndex = dataIndex;
        this.operatorCode = operatorCode;
        this.planList = planData;
        this.newPlans = newPlans;
    }

    public void onActivityResult(int n, int n2, Intent intent) {
        // Only this request code is handled, and every result, whatever its code, still reaches
        // super.
        if (n == 1234) {
            try {
                intent.getStringExtra("transactionphonepayid");
                merchantTransactionId = intent.getStringExtra("merchantTransactionId");
                phonePeCharge = intent.getStringExtra("phonePayCharge");

                // The stored mobileNumber and operatorId are used rather than anything from the
                // extras.
                submitAfterRecharge(mobileNumber, operatorId, billType, "1");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        super.onActivityResult(n, n2, intent);
    }


    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent and attachToRoot false, so no layout params from container
        // are applied to root.
        View root = getLayoutInflater().inflate(R.layout.fragment_prepaid_plan_details_step2, null, false);

        int id = R.id.btnProceedToPay;

        // Each required view is looked up by id. A missing one throws a NullPointerException that
        // names the resource, so a layout change fails here at once rather than at first use.
        Button btnProceedToPay = (Button) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(id, root);
        if (btnProceedToPay != null) {
        } else {
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }


        id = R.id.btnchageplan;
        Button btnchageplan = (Button) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(id, root);
        if (btnchageplan != null) {
        } else {
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }


        id = R.id.chkwallet;
        CheckBox chkwallet = (CheckBox) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(id, root);
        if (chkwallet != null) {
        } else {
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }


        id = R.id.item_catimg;
        ImageView item_catimg = (ImageView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(id, root);
        if (item_catimg != null) {
        } else {
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        id = R.id.iv_company;
        ImageView iv_company = (ImageView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(id, root);
        if (iv_company != null) {
        } else {
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        id = R.id.tv_amount;
        TextView tv_amount = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(id, root);
        if (tv_amount != null) {
        } else {
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }


        id = R.id.tv_comapny_name;
        TextView tv_comapny_name = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(id, root);
        if (tv_comapny_name != null) {
        } else {
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        id = R.id.tv_details;
        TextView tv_details = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(id, root);
        if (tv_details != null) {
        } else {
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        id = R.id.tv_number;
        TextView tv_number = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(id, root);
        if (tv_number != null) {
        } else {
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }


        id = R.id.tv_state;
        TextView tv_state = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(id, root);
        if (tv_state != null) {
        } else {
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }


        id = R.id.tv_validity;
        TextView tv_validity = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(id, root);
        if (tv_validity != null) {
        } else {
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }


        id = R.id.txttotpv;
        TextView txttotpv = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(id, root);
        if (txttotpv != null) {
        } else {
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }


        // The views are passed in this fixed order, and root must be a RelativeLayout or the cast
        // throws.
        binding = new MobilePostpaidBinding((RelativeLayout) root, btnProceedToPay, btnchageplan, chkwallet, item_catimg, iv_company, tv_amount, tv_comapny_name, tv_details, tv_number, tv_state, tv_validity, txttotpv);


        RelativeLayout wrMobile = binding.getRoot();
        ((Home) getActivity()).updateDrawerLock(true);


        AppUtils.setupKeyboardHiding(getActivity(), wrMobile);


        progressDialog = new ProgressDialog(getActivity());
        // The dialog can't be closed by back or by an outside touch, so it stays until code
        // dismisses it.
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("Loading...");


        ((TextView) binding.unitNameLayout).setText(title);
        ((TextView) binding.bannerLayout).setText(companyName);
        ((TextView) binding.viewPager).setText(number);

        getActivity();

        // Spinner drawable that is started here and stopped in onDestroyView.
        progressDrawable = new androidx.swiperefreshlayout.widget.CircularProgressDrawable(this.getContext());

        progressDrawable.setStrokeWidth(5.0F);
        progressDrawable.invalidateSelf();

        progressDrawable.setCenterRadius(25.0F);
        progressDrawable.invalidateSelf();


        progressDrawable.setColorSchemeColors(this.getResources().getColor(R.color.colorPrimaryDark));
        progressDrawable.start();


        String url = imageUrl;
        boolean isEmpty = TextUtils.isEmpty(url);
        // Only a non-empty URL is loaded. appicon is shown while loading, and
        // DiskCacheStrategy.NONE means the image is neither read from nor written to Glide's disk
        // cache.
        if (!isEmpty) {
            ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(this.getContext())
                    .load(url)
                    .apply(new com.bumptech.glide.request.RequestOptions().centerCrop().placeholder(R.drawable.appicon)).dontAnimate())
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE))
                    .into((ImageView) binding.pageIndicator);
        }


        // The plan source depends on the configured utility API version
        if (Objects.equals(com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getContext(), "utility_api", "1"), "1")) {
            ((TextView) binding.yourBillerText).setText("\u20b9 " + ((RechargePlanBharatPayResponceModel.PlansInfo) planList.get(planIndex)).getPrice());
            ((TextView) binding.recyclerList).setText(((RechargePlanBharatPayResponceModel.PlansInfo) planList.get(planIndex)).getValidityDescription());
            // With no stored preference, the default "1" selects this planList branch, "2" selects
            // newPlans, and any other value falls back to planTitles with dataIndex.
            validity = ((RechargePlanBharatPayResponceModel.PlansInfo) planList.get(planIndex)).getValidityDescription();
            ((TextView) binding.bottomLayout).setText(Html.fromHtml(((RechargePlanBharatPayResponceModel.PlansInfo) planList.get(planIndex)).getPackageDescription()));
            // amount keeps the raw price string without the rupee prefix used for display. Both
            // request builders send it as is.
            amount = ((RechargePlanBharatPayResponceModel.PlansInfo) planList.get(planIndex)).getPrice();
            planJson = new Gson().toJson(planList.get(planIndex));
        } else if (Objects.equals(com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getContext(), "utility_api", "1"), "2")) {
            ((TextView) binding.yourBillerText).setText("\u20b9 " + ((RechargePlanNewPayResponceModel.Info.Datum) newPlans.get(planIndex)).getAmount());
            ((TextView) binding.recyclerList).setText(((RechargePlanNewPayResponceModel.Info.Datum) newPlans.get(planIndex)).getValidity());
            validity = ((RechargePlanNewPayResponceModel.Info.Datum) newPlans.get(planIndex)).getValidity();
            ((TextView) binding.bottomLayout).setText(Html.fromHtml(((RechargePlanNewPayResponceModel.Info.Datum) newPlans.get(planIndex)).getDetails()));
            amount = ((RechargePlanNewPayResponceModel.Info.Datum) newPlans.get(planIndex)).getAmount();
            // The serialized element is the same newPlans entry shown on screen.
            planJson = new Gson().toJson(newPlans.get(planIndex));
        } else {
            ((TextView) binding.yourBillerText).setText("\u20b9 " + ((PlanTitleModel) planTitles.get(planIndex)).getPlanData().get(dataIndex).getRs());
            ((TextView) binding.recyclerList).setText(((PlanTitleModel) planTitles.get(planIndex)).getPlanData().get(dataIndex).getValidity());
            validity = ((PlanTitleModel) planTitles.get(planIndex)).getPlanData().get(dataIndex).getValidity();
            ((TextView) binding.bottomLayout).setText(Html.fromHtml(((PlanTitleModel) planTitles.get(planIndex)).getPlanData().get(dataIndex).getDesc()));
            amount = ((PlanTitleModel) planTitles.get(planIndex)).getPlanData().get(dataIndex).getRs();
            // This serializes planTitles.get(planIndex), the whole group, while the displayed
            // values come from its dataIndex entry.
            planJson = new Gson().toJson(planTitles.get(planIndex));
        }


        ((Button) binding.bharatPayLayout).setOnClickListener(new ButtonClickListener(this, 0));

        ((Button) binding.pvInput).setOnClickListener(new ButtonClickListener(this, 1));


        Date now = Calendar.getInstance().getTime();
        System.out.println("Current time => " + now);
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        // billDate uses the device's default time zone and the pattern yyyy-MM-dd: a four-digit
        // year, then a two-digit month and day.
        billDate = dateFormat.format(now);


        com.razorpay.Checkout checkout = new com.razorpay.Checkout();
        checkout.setKeyID("YOUR_RAZORPAY_KEY_ID");
        checkout.setImage(R.mipmap.ic_launcher);


        // Balance request. The progress dialog is shown only if the activity exists and is not
        // finishing, and BalanceCallback handles the reply.
        Call call = RetrofitClient.getClient().create(ApiInterface.class).GETPV(Home.authParams, Home.loginId, Home.appToken);
        if (this.getActivity() != null && !this.getActivity().isFinishing()) {
            this.progressDialog.show();
        }
        call.enqueue(new BalanceCallback(this));

        return wrMobile;
    }

    @Override
    public void onDestroyView() {
        // The null check covers onCreateView throwing before the drawable was created, as it does
        // when a required view is missing.
        if (progressDrawable != null) {
            progressDrawable.stop();
        }
        super.onDestroyView();
    }

    /**
     * Builds AfterRecharge from stored fields (mobileNumber, merchantTransactionId, amount,
     * remark, phonePeCharge) plus the saved app_token. The literal "1" is sent in place of the
     * flag argument.
     */
    public void submitAfterRecharge(String mobile, String operator, String type, String flag) {
        Call call = RetrofitClient.getClient().create(ApiInterface.class).AfterRecharge(Home.authParams, type, mobile, operator, Home.loginId, this.mobileNumber, this.merchantTransactionId, "1", this.amount, com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(this.getContext(), "app_token", ""), this.remark, this.phonePeCharge);
        // Unlike the balance call, the dialog is shown without checking the activity's state.
        this.progressDialog.show();
        // The reply goes to ApiResponseCallback with "1", the mobile, the operator and mode 1.
        call.enqueue(new ApiResponseCallback(this, "1", mobile, operator, 1));
    }


    /**
     * Builds the pre-payment bill request as a string map. The caller's mobile, operator, circle
     * and operator name are combined with stored fields: amount, billDate, merchantTransactionId,
     * operatorCode, planJson and validity. The map is sent to BeforeBeforeRecharge.
     */
    public void submitBeforeRecharge(String mobile, String operator, String circleId, String operatorName, String circleName, String extra) {
        try {
            ApiInterface api = RetrofitClient.getClient().create(ApiInterface.class);
            HashMap<String, String> params = new HashMap<>();
            params.put("login_id", Home.loginId);
            params.put("bill_type", this.billType);
            params.put("mobile_no", mobile);
            // The same mobile value is sent under both mobile_no and cosumer_no.
            params.put("cosumer_no", mobile);
            params.put("operator_id", operator);
            params.put("circle_id", circleId);
            params.put("payment_method", this.paymentMethod);
            params.put("amount", this.amount);
            // The plan amount is sent both as amount and as bill_amount.
            params.put("bill_amount", this.amount);
            params.put("bill_date", this.billDate);
            if (this.paymentMethod.equalsIgnoreCase("Online")) {
                params.put("wallet_amount", "0");
            } else {
                params.put("wallet_amount", String.valueOf(this.walletAmount));
            }

            params.put("online_amount", String.valueOf(this.onlineAmount));
            params.put("operator_name", operatorName);
            // Epoch milliseconds at call time, so each call sends a fresh referenceid.
            params.put("referenceid", String.valueOf(System.currentTimeMillis()));
            params.put("reference", this.merchantTransactionId);
            // locationCoords must hold "lat,lng". Without a comma the [1] index below throws, and
            // the catch turns that into the retry alert.
            params.put("latitude", Home.locationCoords.split(",")[0]);
            params.put("longitude", Home.locationCoords.split(",")[1]);
            params.put("bill_fetch", "");
            params.put("email", Home.email);
            params.put("circle_name", circleName);
            // An empty string is sent when no app_token is stored.
            params.put("app_token", com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(this.getContext(), "app_token", ""));
            params.put("operatorCode", this.operatorCode);
            params.put("plan_detail", this.planJson);
            params.put("validity", this.validity);
            for (String key : params.keySet()) {
                String value = params.get(key);
            }

            // The dialog is shown only after the request is built, so a build failure never leaves
            // it open. BillResponseCallback handles the reply.
            Call call = api.BeforeBeforeRecharge(Home.authParams, params);
            this.progressDialog.show();
            call.enqueue(new BillResponseCallback(this));
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.showAlert("sorry", "Please Try Again, After Some Time ... ", this.getActivity(), null);
        }

    }

}
