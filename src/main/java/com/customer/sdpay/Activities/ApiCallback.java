/*
 * Handles the Retrofit results of three app requests, chosen by kind: a version check for
 * MainActivity (0), a post list for BlogFragment (1) and a paid-bill list for OperatorListFragment
 * (2). On failure, kinds 1 and 2 close the target's progress dialog if it is showing, and kinds 0
 * and 1 show an error alert whose button listener is built from this same callback. On success,
 * kind 0 stores the utility API value and writes the server version into the caller's array. It
 * then picks the first that applies from an update dialog, a maintenance dialog, a permission
 * request or a delayed next step. Kind 1 labels posts with category names and binds them to a
 * paginated list, and kind 2 fills a horizontal biller list. Kinds outside 0-2 do nothing.
 */
package com.customer.sdpay.Activities;

import android.app.AlertDialog;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.TextView;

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

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import android.view.View;
import android.content.pm.PackageManager;

/**
 * One Retrofit callback shared by several requests. kind picks the branch, and payload and target
 * are cast per kind, so a callback built with the wrong kind or object types fails with
 * ClassCastException when the result arrives. Kinds 0-2 are the app's; the BrideLia gateway SDK's
 * kinds (3 and up) are in com.bridelia.gateway.android.sdk.utils.GatewayApiCallback.
 */
public final class ApiCallback implements Callback {
    /**
     * Picks the branch in both callbacks; only 0, 1 and 2 have behaviour.
     */
    public final int kind;
    /**
     * Read only by kind 0, which writes the parsed server version into slot 0, so for that kind it
     * must be a Double array of length at least 1.
     */
    public final Object payload;
    /**
     * The screen the result is applied to: a MainActivity for kind 0, a BlogFragment for kind 1,
     * an OperatorListFragment for kind 2.
     */
    public final Object target;

    public ApiCallback(int i, Object obj, Object obj2) {
        this.kind = i;
        this.payload = obj;
        this.target = obj2;
    }

    /**
     * Takes the target first and the kind last, but fills the same three fields as the other
     * constructor.
     */
    public ApiCallback(Object obj, Serializable serializable, int i) {
        this.kind = i;
        this.target = obj;
        this.payload = serializable;
    }

    /**
     * Retrofit calls this when no HTTP response was obtained, for example a network error; the
     * throwable's message becomes the alert text.
     */
    @Override // retrofit2.Callback
    public final void onFailure(Call call, Throwable t2) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                // The alert is shown on the MainActivity target, and its button listener is given
                // this callback with kind 1.
                AppUtils.showAlert("Error Occured", t2.getMessage(), (MainActivity) obj, new RetryClickListener(this, 1));
                return;
            case 1:
                BlogFragment blogFragment = (BlogFragment) obj;
                // The progress dialog is closed only if it is showing; the error is then reported
                // against the fragment's activity.
                if (blogFragment.progressDialog.isShowing()) {
                    blogFragment.progressDialog.dismiss();
                }
                AppUtils.showAlert("Error Occured", t2.getMessage(), blogFragment.getActivity(), new DialogClickListener2(this, 18));
                return;
            case 2:
                OperatorListFragment operatorListFragment = (OperatorListFragment) obj;
                // Kind 2 shows no error alert; it only closes the home screen's progress dialog
                // when that dialog is showing.
                if (operatorListFragment.home.progressDialog.isShowing()) {
                    operatorListFragment.home.progressDialog.dismiss();
                    return;
                }
                return;
        }
    }

    @Override // retrofit2.Callback
    public final void onResponse(Call call, Response response) {
        // This runs for every HTTP status. The kinds here go by body(), which is null for error
        // responses.
        int i = this.kind;
        Object obj = this.payload;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                // When the body is null, none of the dialogs or permission checks below run, and
                // the error alert at the end of this case is shown instead.
                if (response.body() != null) {
                    if (!TextUtils.isEmpty(((VersionModel) response.body()).getUtility_api())) {
                        // The value is stored under "utility_api" only when it is non-empty, so an
                        // empty or null value leaves any earlier stored value in place.
                        com.bridelia.gateway.android.sdk.dialog.AppPrefs.putString((MainActivity) obj2, "utility_api", ((VersionModel) response.body()).getUtility_api());
                        ((VersionModel) response.body()).getUtility_api();
                    }
                    ((Double[]) obj)[0] = Double.valueOf(Double.parseDouble(((VersionModel) response.body()).getVersion()));
                    // The version is stored in the caller's array before the comparison, so the
                    // array holds it on every path. A server version above 1.86, for example 1.87,
                    // shows the update dialog and returns, so the maintenance and permission
                    // checks are skipped.
                    if (((Double[]) obj)[0].doubleValue() > Double.parseDouble("1.86")) {
                        MainActivity mainActivity = (MainActivity) obj2;
                        mainActivity.getClass();
                        AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
                        builder.setTitle("Update Available");
                        builder.setMessage("New Update is Available");
                        // Kind 5 is handled by DialogActionListener's default case, which finishes
                        // the activity, so Close exits it.
                        builder.setPositiveButton("Close", new DialogActionListener(mainActivity, 5));
                        builder.setNegativeButton("Update", new RetryClickListener(this, 0));
                        builder.show();
                        return;
                    }
                    // The maintenance dialog is checked only when no update is shown, and only the
                    // exact string "1" triggers it; any other value moves on to the permission
                    // check.
                    if (((VersionModel) response.body()).getMaintenance_mode().equals("1")) {
                        MainActivity mainActivity = (MainActivity) obj2;
                        mainActivity.getClass();
                        AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
                        builder.setTitle("Maintenance Mode");
                        builder.setMessage("Application is Under Maintenance, Please Try Again Later");
                        // DialogActionListener kind 2 finishes the activity, so the app cannot be
                        // used while in maintenance.
                        builder.setPositiveButton("Close", new DialogActionListener(mainActivity, 2));
                        builder.show();
                        return;
                    }
                    MainActivity mainActivity2 = (MainActivity) obj2;
                    String[] strArr = mainActivity2.permissions;
                    // Stays true only if every listed permission is granted. A null array counts
                    // as all granted, and the loop stops at the first denied permission.
                    boolean z = true;
                    if (strArr != null) {
                        for (String str : strArr) {
                            if (ContextCompat.checkSelfPermission(mainActivity2, str) != PackageManager.PERMISSION_GRANTED) {
                                z = false;
                                break;
                            }
                        }
                    }
                    if (!z) {
                        // The whole array is requested again, with connectionState as the request
                        // code, and the answer comes back through the activity's permission-result
                        // callback.
                        ActivityCompat.requestPermissions(mainActivity2, strArr, mainActivity2.connectionState);
                        return;
                    } else {
                        // Once all permissions are granted, the runnable is posted with a
                        // one-second delay on a Handler bound to the current thread's looper.
                        new Handler().postDelayed(new androidx.activity.ScreenRunnable(mainActivity2, 17), 1000L);
                        return;
                    }
                }
                // Reached only when the body is null, as for error statuses. The message starts
                // with "Error " and is completed from the response, and no button listener is
                // given.
                AppUtils.showAlert("Error Occured", androidx.core.widget.UiHelpers.appendStatusCode(response, new StringBuilder("Error ")), (MainActivity) obj2, null);
                return;
            // kind 1 labels each post with the names of the posts entries whose id is in the
            // post's categories. searchText starts empty for each post, is replaced on a match at
            // index 0, and later matches are appended to it, after a comma when it is not empty.
            // For example, categories ["3","7"]
            // with entries 3 "News" and 7 "Tech" gives "News,Tech".
            case 1:
                // The progress dialog is closed before the body check, so it also closes for
                // responses without a body.
                BlogFragment blogFragment = (BlogFragment) obj2;
                if (blogFragment.progressDialog.isShowing()) {
                    blogFragment.progressDialog.dismiss();
                }
                if (response.body() == null) {
                    return;
                }
                // The list is rebuilt on every response with a body, so the adapter holds only
                // this response's posts.
                blogFragment.categories = new ArrayList();
                for (int i3 = 0; i3 < ((List) response.body()).size(); i3++) {
                    GetPostByCategoryModel getPostByCategoryModel = (GetPostByCategoryModel) ((List) response.body()).get(i3);
                    // Reset for each post so names from the previous post do not carry over.
                    blogFragment.searchText = "";
                    for (int i4 = 0; i4 < blogFragment.posts.size(); i4++) {
                        for (int i5 = 0; i5 < ((GetPostByCategoryModel) ((List) response.body()).get(i3)).getCategories().length; i5++) {
                            if (((CategoriesModel) blogFragment.posts.get(i4)).getId().equals(((GetPostByCategoryModel) ((List) response.body()).get(i3)).getCategories()[i5])) {
                                // A match at index 0 replaces the text, and the outer loop walks
                                // posts entries, not category indexes. So for categories ["7","3"]
                                // with entries 3 "News" then 7 "Tech", "News" is set first and
                                // then replaced, giving "Tech".
                                if (i5 == 0) {
                                    blogFragment.searchText = ((CategoriesModel) blogFragment.posts.get(i4)).getName();
                                } else {
                                    blogFragment.searchText = TextUtils.isEmpty(blogFragment.searchText) ? ((CategoriesModel) blogFragment.posts.get(i4)).getName() : blogFragment.searchText + "," + ((CategoriesModel) blogFragment.posts.get(i4)).getName();
                                }
                            }
                        }
                    }
                    // The label is set on the same object that is added to the list on the next
                    // line.
                    getPostByCategoryModel.setCatname(blogFragment.searchText);
                    blogFragment.categories.add((GetPostByCategoryModel) ((List) response.body()).get(i3));
                }
                blogFragment.getActivity();
                // The same layout manager is later given to the pagination listener, so that
                // listener reads the positions of the list it scrolls.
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
                // The fragment receives item clicks. Old scroll listeners are cleared before the
                // new one is added, so repeated responses leave only one pagination listener on
                // the list.
                postAdapter.clickListener = blogFragment;
                ((RecyclerView) blogFragment.binding.c).setAdapter(postAdapter);
                ((RecyclerView) blogFragment.binding.c).clearOnScrollListeners();
                ((RecyclerView) blogFragment.binding.c).addOnScrollListener(new PaginationScrollListener2(this, linearLayoutManager));
                return;
            case 2:
                // The progress dialog closes whether or not the response has a body.
                OperatorListFragment operatorListFragment = (OperatorListFragment) obj2;
                if (operatorListFragment.home.progressDialog.isShowing()) {
                    operatorListFragment.home.progressDialog.dismiss();
                }
                if (response.body() != null) {
                    PaidBillListResponceModel paidBillListResponceModel = (PaidBillListResponceModel) response.body();
                    // Null or empty data changes nothing: the label and list keep the visibility
                    // they had.
                    if (paidBillListResponceModel.getData() != null && paidBillListResponceModel.getData().size() > 0) {
                        ((TextView) operatorListFragment.binding.yourBillerText).setVisibility(View.VISIBLE);
                        ((RecyclerView) operatorListFragment.binding.recyclerList).setVisibility(View.VISIBLE);
                        // The cast requires getData to return an ArrayList; any other List type
                        // throws ClassCastException here.
                        operatorListFragment.filteredItems = (ArrayList) paidBillListResponceModel.getData();
                        RecyclerView recyclerView = (RecyclerView) operatorListFragment.binding.recyclerList;
                        operatorListFragment.getContext();
                        // The list scrolls horizontally, in normal (not reversed) order.
                        recyclerView.setLayoutManager(new LinearLayoutManager(operatorListFragment.getContext(), LinearLayoutManager.HORIZONTAL, false));
                        PaidBillAdapter2 paidBillAdapter2 = new PaidBillAdapter2(operatorListFragment.getContext(), operatorListFragment.filteredItems);
                        operatorListFragment.secondaryAdapter = paidBillAdapter2;
                        ((RecyclerView) operatorListFragment.binding.recyclerList).setAdapter(paidBillAdapter2);
                        // The item listener is set after the adapter is attached; it wraps this
                        // callback.
                        operatorListFragment.secondaryAdapter.listener = new ActivityAdapterListener(this);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
