package com.customer.sdpay.Activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.customer.sdpay.Adapters.PaidBillAdapter2;
import com.customer.sdpay.Adapters.PostAdapter;
import com.customer.sdpay.Fragments.ActivityAdapterListener;
import com.customer.sdpay.Fragments.BlogFragment;
import com.customer.sdpay.Fragments.DialogClickListener2;
import com.customer.sdpay.Fragments.OperatorListFragment;
import com.customer.sdpay.Fragments.PaginationScrollListener2;
import com.customer.sdpay.Model.CategoriesModel;
import com.customer.sdpay.Model.GetPostByCategoryModel;
import com.customer.sdpay.Model.PaidBillListResponceModel;
import com.customer.sdpay.Model.VersionModel;
import com.customer.sdpay.Utils.AppUtils;
import com.google.gson.Gson;
import com.bridelia.gateway.android.sdk.activity.CheckoutPaymentInformationActivity;
import com.bridelia.gateway.android.sdk.activity.RedirectingActivity;
import com.bridelia.gateway.android.sdk.activity.WebViewActivity;
import com.bridelia.gateway.android.sdk.interfaces.IPaymentSuccessCallBack;
import com.bridelia.gateway.android.sdk.models.ActiveMapping;
import com.bridelia.gateway.android.sdk.models.DonationData;
import com.bridelia.gateway.android.sdk.models.FeeList;
import com.bridelia.gateway.android.sdk.models.IntentUpiRequestModel;
import com.bridelia.gateway.android.sdk.models.PayMode;
import com.bridelia.gateway.android.sdk.models.PaymentDetailsModel;
import com.bridelia.gateway.android.sdk.models.PaymentStatusModel;
import com.bridelia.gateway.android.sdk.models.PaymentStatusResponseModel;
import com.bridelia.gateway.android.sdk.models.TransactionResponsesModel;
import com.bridelia.gateway.android.sdk.models.VpaValidationUPiIdRequestBody;
import com.bridelia.gateway.android.sdk.models.VpaValidationUPiIdResponseBody;
import com.bridelia.gateway.android.sdk.network.BrideLiaEndPoints;

import java.io.Reader;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.io.TextStreamsKt;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * One Retrofit callback shared by several requests. kind picks the branch, and payload and target
 * are cast per kind, so a callback built with the wrong kind or object types fails with
 * ClassCastException when the result arrives.
 */
public final class ApiCallback implements Callback {
    public final int kind;
    public final Object payload;
    public final Object target;

    /**
     * payload is the second argument and target the third.
     */
    public ApiCallback(int i, Object obj, Object obj2) {
        this.kind = i;
        this.payload = obj;
        this.target = obj2;
    }

    /**
     * This constructor takes target first and payload second, the reverse of the other one.
     */
    public ApiCallback(Object obj, Serializable serializable, int i) {
        this.kind = i;
        this.target = obj;
        this.payload = serializable;
    }

    @Override // retrofit2.Callback
    public final void onFailure(Call call, Throwable t2) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                // kind 0 shows the error with a retry listener that wraps this same callback.
                AppUtils.showAlert("Error Occured", t2.getMessage(), (MainActivity) obj, new RetryClickListener(this, 1));
                return;
            case 1:
                BlogFragment blogFragment = (BlogFragment) obj;
                if (blogFragment.progressDialog.isShowing()) {
                    blogFragment.progressDialog.dismiss();
                }
                AppUtils.showAlert("Error Occured", t2.getMessage(), blogFragment.getActivity(), new DialogClickListener2(this, 18));
                return;
            case 2:
                OperatorListFragment operatorListFragment = (OperatorListFragment) obj;
                // kind 2 only closes the progress dialog; the failure is not shown to the user.
                if (operatorListFragment.home.progressDialog.isShowing()) {
                    operatorListFragment.home.progressDialog.dismiss();
                    return;
                }
                return;
            case 3:
                // kind 3 takes the activity from payload, not target, the same as in onResponse,
                // where target holds the request map.
                RedirectingActivity redirectingActivity = (RedirectingActivity) this.payload;
                Toast.makeText(redirectingActivity, String.valueOf(t2.getMessage()), 1).show();
                Log.d("BRIDELIA", ": " + t2.getMessage());
                redirectingActivity.finish();
                return;
            case 4:
                RedirectingActivity redirectingActivity2 = (RedirectingActivity) obj;
                Log.e(redirectingActivity2.q, String.valueOf(t2.getMessage()));
                // The caller hears of the failure through the static callback as a result whose
                // status is "FAILED" and whose other fields are all empty. A null callback is
                // skipped, and the activity still finishes.
                redirectingActivity2.A(redirectingActivity2, t2);
                TransactionResponsesModel transactionResponsesModel = new TransactionResponsesModel("", "", "", "", "", "", "", "", "",
                        "", "", "FAILED", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                        "", "", "", "", "", "", "", "", "", "", "");
                IPaymentSuccessCallBack iPaymentSuccessCallBack = RedirectingActivity.v;
                if (iPaymentSuccessCallBack != null) {
                    iPaymentSuccessCallBack.onPaymentFail(transactionResponsesModel);
                }
                redirectingActivity2.finish();
                return;
            case 5:
                // t2 is null-guarded before use. kind 5 passes the message on to j, while the
                // default branch passes null as the message.
                Log.e("BRIDELIA API CALL...", "Failure Response : " + call.request().url());
                android.support.v4.media.c.w(new StringBuilder("request Object: "),
                        t2 != null ? t2.getMessage() : null, "BRIDELIA API CALL...");
                ((com.bridelia.gateway.android.sdk.interfaces.a) obj).j(String.valueOf(t2 != null ? t2.getMessage() : null), t2);
                return;
            default:
                Log.e("BRIDELIA API CALL...", "Failure Response : " + call.request().url());
                android.support.v4.media.c.w(new StringBuilder("request Object: "),
                        t2 != null ? t2.getMessage() : null, "BRIDELIA API CALL...");
                ((com.bridelia.gateway.android.sdk.interfaces.a) obj).j(null, t2);
                return;
        }
    }

    @Override // retrofit2.Callback
    public final void onResponse(Call call, Response response) {
        // This runs for every HTTP status. Only kind 3 checks the code; the other kinds go by
        // body(), which is null for error responses.
        int i = this.kind;
        Object obj = this.payload;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                // kind 0 writes the parsed server version into the first slot of the Double[]
                // payload. A null body goes to the error alert below.
                if (response.body() != null) {
                    if (!TextUtils.isEmpty(((VersionModel) response.body()).getUtility_api())) {
                        // A non-empty utility_api is passed to i.v under the key "utility_api".
                        com.bridelia.gateway.android.sdk.dialog.i.v((MainActivity) obj2, "utility_api", ((VersionModel) response.body()).getUtility_api());
                        ((VersionModel) response.body()).getUtility_api();
                    }
                    ((Double[]) obj)[0] = Double.valueOf(Double.parseDouble(((VersionModel) response.body()).getVersion()));
                    // The update check runs before the maintenance check, so any version above
                    // 1.86 shows only the update dialog. For example, 1.9 shows it, while 1.86
                    // itself goes on to the next check.
                    if (((Double[]) obj)[0].doubleValue() > Double.parseDouble("1.86")) {
                        MainActivity mainActivity = (MainActivity) obj2;
                        mainActivity.getClass();
                        AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
                        builder.setTitle("Update Available");
                        builder.setMessage("New Update is Available");
                        builder.setPositiveButton("Close", new DialogActionListener(mainActivity, 5));
                        builder.setNegativeButton("Update", new RetryClickListener(this, 0));
                        builder.show();
                        return;
                    }
                    // Maintenance mode is on only when the value is exactly the string "1".
                    if (((VersionModel) response.body()).getMaintenance_mode().equals("1")) {
                        MainActivity mainActivity = (MainActivity) obj2;
                        mainActivity.getClass();
                        AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
                        builder.setTitle("Maintenance Mode");
                        builder.setMessage("Application is Under Maintenance, Please Try Again Later");
                        builder.setPositiveButton("Close", new DialogActionListener(mainActivity, 2));
                        builder.show();
                        return;
                    }
                    MainActivity mainActivity2 = (MainActivity) obj2;
                    String[] strArr = mainActivity2.permissions;
                    // z stays true when permissions is null or every entry is granted. The scan
                    // stops at the first permission that is not granted.
                    boolean z = true;
                    if (strArr != null) {
                        for (String str : strArr) {
                            if (ContextCompat.checkSelfPermission(mainActivity2, str) != 0) {
                                z = false;
                                break;
                            }
                        }
                    }
                    if (!z) {
                        // connectionState is used as the request code for the permission result.
                        ActivityCompat.requestPermissions(mainActivity2, strArr, mainActivity2.connectionState);
                        return;
                    } else {
                        // Once all permissions are held, the next step runs 1000 ms later on the
                        // current thread's looper.
                        new Handler().postDelayed(new androidx.activity.i(mainActivity2, 17), 1000L);
                        return;
                    }
                }
                // The alert has no click listener, so it offers no retry.
                AppUtils.showAlert("Error Occured", androidx.core.widget.g.p(response, new StringBuilder("Error ")), (MainActivity) obj2, null);
                return;
            // kind 1 labels each post with the names of the posts entries whose id is in the
            // post's categories. searchText is replaced only on a match at index 0, and later
            // matches are appended to whatever it already holds. For example, categories ["3","7"]
            // with entries 3 "News" and 7 "Tech" gives "News,Tech".
            case 1:
                BlogFragment blogFragment = (BlogFragment) obj2;
                if (blogFragment.progressDialog.isShowing()) {
                    blogFragment.progressDialog.dismiss();
                }
                // The list is rebuilt on every response, so the adapter holds only this response's
                // posts.
                blogFragment.categories = new ArrayList();
                for (int i3 = 0; i3 < ((List) response.body()).size(); i3++) {
                    GetPostByCategoryModel getPostByCategoryModel = (GetPostByCategoryModel) ((List) response.body()).get(i3);
                    for (int i4 = 0; i4 < blogFragment.posts.size(); i4++) {
                        for (int i5 = 0; i5 < ((GetPostByCategoryModel) ((List) response.body()).get(i3)).getCategories().length; i5++) {
                            if (((CategoriesModel) blogFragment.posts.get(i4)).getId().equals(((GetPostByCategoryModel) ((List) response.body()).get(i3)).getCategories()[i5])) {
                                if (i5 == 0) {
                                    blogFragment.searchText = ((CategoriesModel) blogFragment.posts.get(i4)).getName();
                                } else {
                                    blogFragment.searchText = blogFragment.searchText + "," + ((CategoriesModel) blogFragment.posts.get(i4)).getName();
                                }
                            }
                        }
                    }
                    getPostByCategoryModel.setCatname(blogFragment.searchText);
                    blogFragment.categories.add((GetPostByCategoryModel) ((List) response.body()).get(i3));
                }
                blogFragment.getActivity();
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(blogFragment.getActivity());
                ((RecyclerView) blogFragment.binding.c).setLayoutManager(linearLayoutManager);
                String[] strArr2 = new String[blogFragment.posts.size()];
                for (int i6 = 0; i6 < blogFragment.posts.size(); i6++) {
                    strArr2[i6] = ((CategoriesModel) blogFragment.posts.get(i6)).getId();
                }
                FragmentActivity activity = blogFragment.getActivity();
                ArrayList arrayList = blogFragment.categories;
                FragmentActivity activity2 = blogFragment.getActivity();
                PostAdapter postAdapter = new PostAdapter(activity, arrayList, activity2);
                blogFragment.adapter = postAdapter;
                // Item clicks go to the fragment.
                postAdapter.clickListener = blogFragment;
                ((RecyclerView) blogFragment.binding.c).setAdapter(postAdapter);
                ((RecyclerView) blogFragment.binding.c).addOnScrollListener(new PaginationScrollListener2(this, linearLayoutManager));
                return;
            case 2:
                OperatorListFragment operatorListFragment = (OperatorListFragment) obj2;
                if (operatorListFragment.home.progressDialog.isShowing()) {
                    operatorListFragment.home.progressDialog.dismiss();
                }
                // kind 2 closes the progress dialog before checking the body, so it also closes on
                // an empty or failed response.
                if (response.body() != null) {
                    PaidBillListResponceModel paidBillListResponceModel = (PaidBillListResponceModel) response.body();
                    // The title and list are shown only for a non-empty list; otherwise their
                    // visibility is left as it was.
                    if (paidBillListResponceModel.getData() != null && paidBillListResponceModel.getData().size() > 0) {
                        ((TextView) operatorListFragment.binding.yourBillerText).setVisibility(0);
                        ((RecyclerView) operatorListFragment.binding.recyclerList).setVisibility(0);
                        operatorListFragment.filteredItems = (ArrayList) paidBillListResponceModel.getData();
                        RecyclerView recyclerView = (RecyclerView) operatorListFragment.binding.recyclerList;
                        operatorListFragment.getContext();
                        // Orientation 0 is horizontal, not reversed.
                        recyclerView.setLayoutManager(new LinearLayoutManager(operatorListFragment.getContext(), 0, false));
                        PaidBillAdapter2 paidBillAdapter2 = new PaidBillAdapter2(operatorListFragment.getContext(), operatorListFragment.filteredItems);
                        operatorListFragment.secondaryAdapter = paidBillAdapter2;
                        ((RecyclerView) operatorListFragment.binding.recyclerList).setAdapter(paidBillAdapter2);
                        operatorListFragment.secondaryAdapter.listener = new ActivityAdapterListener(this);
                        return;
                    }
                    return;
                }
                return;
            case 3:
                // kind 3 stores the "txn" value before the status check, so it is set even on
                // error.
                RedirectingActivity redirectingActivity = (RedirectingActivity) obj;
                Map map = (HashMap) obj2;
                redirectingActivity.s = (String) map.get("txn");
                Integer valueOf = response != null ? Integer.valueOf(response.code()) : null;
                // A null response or any code other than exactly 200, including other 2xx codes,
                // counts as an error. The error body text, which may be null, is opened in
                // WebViewActivity as "web_view_url".
                if (valueOf == null || valueOf.intValue() != 200) {
                    ResponseBody errorBody = response != null ? response.errorBody() : null;
                    Reader charStream;
                    // readText consumes the stream, so the error body can be read only once.
                    String readText = (errorBody == null || (charStream = errorBody.charStream()) == null) ? null : TextStreamsKt.readText(charStream);
                    Log.d("BRIDELIA", ": " + readText);
                    Intent intent = new Intent(redirectingActivity, (Class<?>) WebViewActivity.class);
                    intent.putExtra("web_view_url", readText);
                    redirectingActivity.startActivity(intent);
                    redirectingActivity.finish();
                    return;
                }
                Call call2 = null;
                // clientCode and clienttxnId are sent only when non-null. With no Retrofit
                // instance nothing is enqueued, and the activity stays open.
                Retrofit u = com.payu.payuanalytics.analytics.model.b.u();
                BrideLiaEndPoints brideLiaEndPoints = u != null ? (BrideLiaEndPoints) u.create(BrideLiaEndPoints.class) : null;
                HashMap<String, String> hashMap = new HashMap<>();
                String str2 = redirectingActivity.r;
                if (str2 != null) {
                    hashMap.put("clientCode", str2);
                }
                String str3 = redirectingActivity.s;
                if (str3 != null) {
                    hashMap.put("clienttxnId", str3);
                }
                if (brideLiaEndPoints != null) {
                    call2 = brideLiaEndPoints.getPaymodeDetails(hashMap);
                }
                Call call3 = call2;
                com.payu.socketverification.util.a.y("get Pay Mode Details Calling API........" + redirectingActivity.r + "    " + redirectingActivity.s, true);
                com.payu.socketverification.util.a.L(call3);
                if (call3 != null) {
                    // The same map goes on to kind 4, which takes "sec_key" and "sec_iv" from it.
                    call3.enqueue(new ApiCallback(4, map, redirectingActivity));
                    return;
                }
                return;
            case 4:
                Log.d("BRIDELIA", ": get Pay Mode Details Success.............");
                Log.d("BRIDELIA", ": " + new Gson().toJson(response.body()));
                PaymentDetailsModel paymentDetailsModel = (PaymentDetailsModel) response.body();
                if (paymentDetailsModel != null) {
                    // The key and IV from the map replace any values the response carried.
                    paymentDetailsModel.setAes_api_key((String) ((Map) obj).get("sec_key"));
                }
                if (paymentDetailsModel != null) {
                    paymentDetailsModel.setAes_api_iv((String) ((Map) obj).get("sec_iv"));
                }
                RedirectingActivity redirectingActivity2 = (RedirectingActivity) obj2;
                IPaymentSuccessCallBack iPaymentSuccessCallBack = RedirectingActivity.v;
                redirectingActivity2.getClass();
                // The shared state in u is reset before either path below runs.
                com.bridelia.gateway.android.sdk.fragments.paymentmodesfragment.u.A.t(null);
                com.bridelia.gateway.android.sdk.fragments.paymentmodesfragment.u.C = new HashMap<>();
                ArrayList<DonationData> donationList;
                // Only a non-null model with a non-null, empty donation list takes the direct
                // path. A null model, a null list or any donation goes to the checkout screen.
                if (paymentDetailsModel != null && (donationList = paymentDetailsModel.getDonationList()) != null && donationList.isEmpty()) {
                    if (paymentDetailsModel != null) {
                        paymentDetailsModel.setDonationAmount(0.0f);
                    }
                    // First mapping whose paymode id is 15
                    ActiveMapping activeMapping = null;
                    // Null entries and entries without a paymode id are skipped. activeMapping
                    // stays null when nothing matches.
                    Iterator it = (paymentDetailsModel != null ? paymentDetailsModel.getActiveMapping() : null).iterator();
                    while (it.hasNext()) {
                        ActiveMapping activeMapping2 = (ActiveMapping) it.next();
                        PayMode paymode;
                        Integer paymodeId;
                        if (activeMapping2 != null && (paymode = activeMapping2.getPaymode()) != null
                                && (paymodeId = paymode.getPaymodeId()) != null && paymodeId.intValue() == 15) {
                            activeMapping = activeMapping2;
                            break;
                        }
                    }
                    FeeList feeList = null;
                    // The last slab whose floor and ceiling, both inclusive, contain the request
                    // amount wins. With slabs 0–500 and 500–1000 and an amount of 500, the
                    // 500–1000 slab is used.
                    for (FeeList feeList2 : activeMapping != null ? activeMapping.getFeeList() : null) {
                        if (paymentDetailsModel.getRequestAmount() >= feeList2.getSlabFloor() && paymentDetailsModel.getRequestAmount() <= feeList2.getSlabCeiling()) {
                            feeList = feeList2;
                        }
                    }
                    // With no matching slab the total stays null, and String.valueOf sends it as
                    // the text "null".
                    BigDecimal calculateTotalAmount = feeList != null ? com.bridelia.gateway.android.sdk.utils.a.a(feeList, paymentDetailsModel, activeMapping) : null;
                    androidx.core.widget.g.y(": ", "Amount = " + calculateTotalAmount, "BRIDELIA");
                    com.bridelia.gateway.android.sdk.viewmodels.i viewModel = redirectingActivity2.d_2;
                    if (viewModel != null) {
                        // Nothing is sent when the view model is null.
                        viewModel.d(new IntentUpiRequestModel(paymentDetailsModel.getClientTxnid(), String.valueOf(calculateTotalAmount), paymentDetailsModel.getPayerName(), paymentDetailsModel.getPayerEmail(), paymentDetailsModel.getPayerMobNumber(), null,
                                null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                                null, null, null, 8386560, null),
                                new com.bridelia.gateway.android.sdk.activity.d(0, paymentDetailsModel, redirectingActivity2), paymentDetailsModel, activeMapping);
                    }
                } else {
                    // On this path the donation amount is set to 0 and the selection emptied
                    // before the model is passed on. The result comes back with request code 901.
                    Intent intent2 = new Intent(redirectingActivity2, (Class<?>) CheckoutPaymentInformationActivity.class);
                    if (paymentDetailsModel != null) {
                        paymentDetailsModel.setDonationAmount(0.0f);
                    }
                    if (paymentDetailsModel != null) {
                        paymentDetailsModel.setDonationSelectedIndex(new ArrayList<Integer>());
                    }
                    intent2.putExtra("client_details", paymentDetailsModel);
                    redirectingActivity2.startActivityForResult(intent2, 901);
                }
                // The timer is cancelled after either path.
                CountDownTimer countDownTimer = redirectingActivity2.t;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    return;
                }
                return;
            case 5:
                // kind 5 hands a non-null body to n. A null body logs the request URL and the
                // request payload as JSON, then reports j("", null).
                VpaValidationUPiIdResponseBody vpaValidationUPiIdResponseBody = (VpaValidationUPiIdResponseBody) response.body();
                if (vpaValidationUPiIdResponseBody != null) {
                    ((com.bridelia.gateway.android.sdk.interfaces.a) obj2).n(vpaValidationUPiIdResponseBody);
                }
                if (response.body() == null) {
                    String json = new Gson().toJson((VpaValidationUPiIdRequestBody) obj);
                    Log.e("BRIDELIA API Error URL", response.raw().request().url().toString());
                    Log.e("BRIDELIA API Body", "Response: " + json);
                    ResponseBody errorBody2 = response.errorBody();
                    Log.e("BRIDELIA Err Res", String.valueOf(errorBody2 != null ? errorBody2.byteStream() : null));
                    ((com.bridelia.gateway.android.sdk.interfaces.a) obj2).j("", null);
                    return;
                }
                return;
            default:
                // The payment status check follows the same pattern, with a PaymentStatusModel as
                // the payload.
                PaymentStatusResponseModel paymentStatusResponseModel = (PaymentStatusResponseModel) response.body();
                if (paymentStatusResponseModel != null) {
                    ((com.bridelia.gateway.android.sdk.interfaces.a) obj2).n(paymentStatusResponseModel);
                }
                if (response.body() == null) {
                    String json2 = new Gson().toJson((PaymentStatusModel) obj);
                    Log.e("BRIDELIA API Error URL", response.raw().request().url().toString());
                    Log.e("BRIDELIA API Body", "Response: " + json2);
                    ResponseBody errorBody3 = response.errorBody();
                    Log.e("BRIDELIA Err Res", String.valueOf(errorBody3 != null ? errorBody3.byteStream() : null));
                    ((com.bridelia.gateway.android.sdk.interfaces.a) obj2).j("", null);
                    return;
                }
                return;
        }
    }
}
