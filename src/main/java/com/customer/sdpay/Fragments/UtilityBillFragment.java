/*
 * Builds its view by hand. Each required child is looked up by id in nested checks, and the first
 * missing one stops construction with a NullPointerException naming that id. Once every child is
 * found, it fills a binding, keeps the operators whose category matches, and shows or hides
 * optional rows based on the constructor arguments and a stored preference. Clicks are wired to
 * OperatorFormClickListener with codes 0 and 1. submitPayment checks the fields in a fixed order
 * and flags the first empty one. If none is empty, it replaces the content frame with a
 * PostpaidPaymentFragment and adds it to the back stack.
 */
package com.customer.sdpay.Fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.customer.sdpay.Activities.Home;
import com.customer.sdpay.Model.GetOperatorListModel;
import com.customer.sdpay.R;
import com.customer.sdpay.Utils.AppUtils;

import java.util.ArrayList;

/**
 * Bill-entry form for one operator category. It filters operators from Home.menuList,
 * validates the fields and hands their text to PostpaidPaymentFragment.
 */
public final class UtilityBillFragment extends Fragment {
    /**
     * Compared case-insensitively with each operator's category, used as the screen title, and
     * compared with "Fastag" to drop the customer-parameter row and its check.
     */
    public final String category;
    public final String customerParamName;
    public final String customerParamHint;
    public final String referenceId;
    /**
     * Compared with "241" to decide whether binding.m is shown and binding.i is required, and
     * matched against operator ids to fill binding.j.
     */
    public final String operatorId;
    /**
     * A non-empty hint shows its row, binding.e or binding.l, unless the utility_api preference is
     * not "1", which hides both rows again.
     */
    public final String hintParam1;
    public final String hintParam2;
    /**
     * Rebuilt on every onCreateView from Home.menuList, keeping only entries of this category.
     */
    public ArrayList operators;
    /**
     * Parallel arrays: index i of each holds the name and the id of the same operator in
     * operators.
     */
    public String[] operatorNames, operatorIds;
    /**
     * Text to enter and submit once, as soon as the view is built. It is cleared after use.
     */
    public String pendingInput;
    public com.talnetro.checkout.sdk.databinding.FormScreenBinding binding;

    static {
        new ArrayList<>();
    }

    /**
     * Sets every text to empty and pendingInput to null. With an empty operatorId, submitPayment
     * always stops at its first check.
     */
    public UtilityBillFragment() {
        this("", "", "", "", "", "", "", null);
    }

    /**
     * The first argument becomes category; the others keep the order of their field names.
     */
    public UtilityBillFragment(String places, String operatorId, String customerParamName, String referenceId, String customerParamHint, String hintParam1, String hintParam2, String pendingInput) {
        this.category = places;
        this.operatorId = operatorId;
        this.customerParamName = customerParamName;
        this.referenceId = referenceId;
        this.customerParamHint = customerParamHint;
        this.hintParam1 = hintParam1;
        this.hintParam2 = hintParam2;
        this.pendingInput = pendingInput;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The layout is inflated without a parent, so the root's own layout params are not
        // resolved here. The root must be a RelativeLayout, because it is cast below.
        View inflate = getLayoutInflater().inflate(R.layout.fragment_operators, (ViewGroup) null, false);

        // Id of the view being looked up, reported when it is missing
        int viewId = R.id.btnproceed;
        // viewId is set before each lookup, so when a check fails it names exactly that view. If
        // edtdate is missing, for example, viewId already holds R.id.edtdate when control reaches
        // the throw below.
        Button btnProceed = (Button) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.btnproceed, inflate);
        if (btnProceed != null) {
            viewId = R.id.edtcustomerParamName1;
            EditText edtCustomerParamName1 = (EditText) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.edtcustomerParamName1, inflate);
            if (edtCustomerParamName1 != null) {
                viewId = R.id.edtcustomerParamName2;
                EditText edtCustomerParamName2 = (EditText) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.edtcustomerParamName2, inflate);
                if (edtCustomerParamName2 != null) {
                    viewId = R.id.edtdate;
                    EditText edtDate = (EditText) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.edtdate, inflate);
                    if (edtDate != null) {
                        viewId = R.id.edtoperator;
                        EditText edtOperator = (EditText) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.edtoperator, inflate);
                        if (edtOperator != null) {
                            viewId = R.id.edtserviceno;
                            EditText edtServiceNo = (EditText) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.edtserviceno, inflate);
                            if (edtServiceNo != null) {
                                viewId = R.id.edtunitname;
                                EditText edtUnitName = (EditText) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.edtunitname, inflate);
                                if (edtUnitName != null) {
                                    viewId = R.id.llcustomerParamName1;
                                    LinearLayout llCustomerParamName1 = (LinearLayout) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.llcustomerParamName1, inflate);
                                    if (llCustomerParamName1 != null) {
                                        viewId = R.id.llcustomerParamName2;
                                        LinearLayout llCustomerParamName2 = (LinearLayout) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.llcustomerParamName2, inflate);
                                        if (llCustomerParamName2 != null) {
                                            viewId = R.id.lldate;
                                            LinearLayout llDate = (LinearLayout) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.lldate, inflate);
                                            if (llDate != null) {
                                                viewId = R.id.llmobver;
                                                LinearLayout llMobVer = (LinearLayout) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.llmobver, inflate);
                                                if (llMobVer != null) {
                                                    viewId = R.id.llunitname;
                                                    LinearLayout llUnitName = (LinearLayout) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.llunitname, inflate);
                                                    if (llUnitName != null) {
                                                        viewId = R.id.rl_bharat_pay;
                                                        RelativeLayout rlBharatPay = (RelativeLayout) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.rl_bharat_pay, inflate);
                                                        if (rlBharatPay != null) {
                                                            viewId = R.id.txtmobno;
                                                            TextView txtMobNo = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.txtmobno, inflate);
                                                            if (txtMobNo != null) {
                                                                viewId = R.id.txtpersonname;
                                                                TextView txtPersonName = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.txtpersonname, inflate);
                                                                if (txtPersonName != null) {
                                                                    RelativeLayout rootLayout = (RelativeLayout) inflate;
                                                                    // The binding takes the views in this fixed order.
                                                                    // Every later access goes through its fields, cast
                                                                    // back to the view types found here.
                                                                    binding = new com.talnetro.checkout.sdk.databinding.FormScreenBinding(rootLayout, btnProceed, edtCustomerParamName1, edtCustomerParamName2, edtDate, edtOperator, edtServiceNo, edtUnitName, llCustomerParamName1, llCustomerParamName2, llDate, llMobVer, llUnitName, rlBharatPay, txtMobNo, txtPersonName);

                                                                    getActivity().setTitle((CharSequence) category);
                                                                    operators = new ArrayList();
                                                                    Home home = (Home) getActivity();
                                                                    // Entries with a null category are skipped instead
                                                                    // of failing on equalsIgnoreCase. Each element must
                                                                    // be a GetOperatorListModel.Data or the cast throws.
                                                                    // With category "Electricity", an entry with
                                                                    // category "ELECTRICITY" is kept.
                                                                    for (int i = 0; i < Home.menuList.size(); i++) {
                                                                        if (((GetOperatorListModel.Data) Home.menuList.get(i)).getCategory() != null &&
                                                                                ((GetOperatorListModel.Data) Home.menuList.get(i))
                                                                                        .getCategory()
                                                                                        .equalsIgnoreCase(category)) {
                                                                            operators.add(((GetOperatorListModel.Data) Home.menuList.get(i)));
                                                                        }
                                                                    }
                                                                    operators.size();
                                                                    Home.menuList.size();

                                                                    ((EditText) binding.k).setHint(customerParamHint);

                                                                    // Only this operator id shows binding.m and gives
                                                                    // binding.i a FieldFocusListener with code 4. Code 4
                                                                    // falls to that listener's default case, which opens
                                                                    // a date picker whenever the field gains focus.
                                                                    if (operatorId.equalsIgnoreCase("241")) {
                                                                        ((LinearLayout) binding.m).setVisibility(View.VISIBLE);
                                                                        ((EditText) binding.i).setOnFocusChangeListener(new FieldFocusListener(this, 4));
                                                                    } else {
                                                                        ((LinearLayout) binding.m).setVisibility(View.GONE);
                                                                    }
                                                                    // An empty customerParamName hides binding.o;
                                                                    // otherwise that name becomes the hint of binding.c.
                                                                    if (!TextUtils.isEmpty(customerParamName)) {
                                                                        ((LinearLayout) binding.o).setVisibility(View.VISIBLE);
                                                                        ((EditText) binding.c).setHint(customerParamName);
                                                                    } else {
                                                                        ((LinearLayout) binding.o).setVisibility(View.GONE);
                                                                    }
                                                                    // If several operators share operatorId, the last
                                                                    // match's name is the one left in binding.j. With no
                                                                    // match, binding.j keeps its layout text.
                                                                    this.operatorNames = new String[this.operators.size()];
                                                                    this.operatorIds = new String[this.operators.size()];
                                                                    for (int i2 = 0; i2 < this.operators.size(); i2++) {
                                                                        this.operatorNames[i2] = ((GetOperatorListModel.Data) this.operators.get(i2)).getName();
                                                                        this.operatorIds[i2] = ((GetOperatorListModel.Data) this.operators.get(i2)).getId();
                                                                        // A null id from the model would throw here, since
                                                                        // equals is called on the array element.
                                                                        if (this.operatorIds[i2].equals(this.operatorId)) {
                                                                            ((EditText) binding.j).setText(this.operatorNames[i2]);
                                                                        }
                                                                    }
                                                                    ((LinearLayout) binding.e).setVisibility(View.GONE);
                                                                    ((LinearLayout) binding.l).setVisibility(View.GONE);
                                                                    if (!TextUtils.isEmpty(hintParam1)) {
                                                                        ((LinearLayout) binding.e).setVisibility(View.VISIBLE);
                                                                        ((EditText) binding.g).setHint(hintParam1);
                                                                    }
                                                                    if (!TextUtils.isEmpty(hintParam2)) {
                                                                        ((LinearLayout) binding.l).setVisibility(View.VISIBLE);
                                                                        ((EditText) binding.h).setHint(hintParam2);
                                                                    }
                                                                    // The preference check runs after the hint checks
                                                                    // and overrides them. With hintParam1 set to any
                                                                    // non-empty text and utility_api stored as "0",
                                                                    // binding.e ends hidden, so submitPayment does not
                                                                    // require binding.g.
                                                                    if (com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getContext(), "utility_api", "").equalsIgnoreCase("1")) {
                                                                        binding.d.setVisibility(View.VISIBLE);
                                                                    } else {
                                                                        ((LinearLayout) binding.e).setVisibility(View.GONE);
                                                                        ((LinearLayout) binding.l).setVisibility(View.GONE);
                                                                        binding.d.setVisibility(View.GONE);
                                                                    }

                                                                    ((EditText) binding.j).setOnClickListener(new OperatorFormClickListener(this, 0));

                                                                    ((Home) getActivity()).updateDrawerLock(true);
                                                                    // Touches on rootLayout outside the inputs are set
                                                                    // up to hide the keyboard.
                                                                    AppUtils.setupKeyboardHiding(getActivity(), rootLayout);

                                                                    // A pre-filled input is entered and submitted right away
                                                                    if (!TextUtils.isEmpty(pendingInput)) {
                                                                        ((EditText) binding.k).setText(pendingInput);
                                                                        // It is cleared before submitPayment runs, so a
                                                                        // later onCreateView on this instance does not
                                                                        // submit again. The rows submitPayment checks
                                                                        // already have their final visibility at this point.
                                                                        pendingInput = "";
                                                                        submitPayment();
                                                                    }

                                                                    ((Button) binding.f).setOnClickListener(new OperatorFormClickListener(this, 1));

                                                                    // Fastag hides binding.o after the earlier
                                                                    // visibility choice. submitPayment skips binding.c
                                                                    // for the same category, so that row is never
                                                                    // required there.
                                                                    if (category.equalsIgnoreCase("Fastag")) {
                                                                        ((LinearLayout) binding.o).setVisibility(View.GONE);
                                                                    }

                                                                    return rootLayout;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName gives the id in its full package:type/name form, which is appended to
        // the message.
        String missingId = inflate.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Hides the keyboard, then checks in this order and stops at the first failure: operatorId,
     * then binding.k. Next comes binding.c, only when customerParamName is set and category is not
     * Fastag, then binding.i, only for operator 241. Last come binding.g and binding.h, only while
     * their rows are visible. A failing field gets the error "Required" and a red background on
     * its parent LinearLayout, which must be a LinearLayout or the cast throws.
     */
    public final void submitPayment() {
        AppUtils.hideKeyboard(getActivity());
        // operatorId is fixed at construction, so this fails only when the fragment was built
        // without one. What binding.j shows has no effect on it.
        if (TextUtils.isEmpty(operatorId)) {
            ((EditText) binding.j).setError("Required");
            ((LinearLayout) ((EditText) binding.j).getParent()).setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.edt_bck_red));
        } else if (android.support.v4.media.AppHelpers.isBlank((EditText) binding.k)) {
            ((EditText) binding.k).setError("Required");
            ((LinearLayout) ((EditText) binding.k).getParent()).setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.edt_bck_red));
        } else if (!TextUtils.isEmpty(customerParamName) && !category.equalsIgnoreCase("Fastag") && TextUtils.isEmpty(((EditText) binding.c).getText().toString().trim())) {
            ((EditText) binding.c).setError("Required");
            ((LinearLayout) ((EditText) binding.c).getParent()).setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.edt_bck_red));
        } else if (operatorId.equalsIgnoreCase("241") && TextUtils.isEmpty(((EditText) binding.i).getText().toString().trim())) {
            ((EditText) binding.i).setError("Required");
            ((LinearLayout) ((EditText) binding.i).getParent()).setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.edt_bck_red));
        } else if (((LinearLayout) binding.e).getVisibility() == View.VISIBLE && TextUtils.isEmpty(((EditText) binding.g).getText().toString().trim())) {
            ((EditText) binding.g).setError("Required");
            ((LinearLayout) ((EditText) binding.g).getParent()).setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.edt_bck_red));
        } else if (((LinearLayout) binding.l).getVisibility() == View.VISIBLE && TextUtils.isEmpty(((EditText) binding.h).getText().toString().trim())) {
            ((EditText) binding.h).setError("Required");
            ((LinearLayout) ((EditText) binding.h).getParent()).setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.edt_bck_red));
        } else {
            // binding.j's text is passed twice. binding.k, binding.c, binding.g and binding.h pass
            // their text untrimmed, and binding.i passes trimmed text. Rows hidden by visibility
            // still pass whatever text they hold, which may be empty.
            PostpaidPaymentFragment fragment = new PostpaidPaymentFragment(this.operatorId, ((EditText) binding.j).getText().toString(), ((EditText) binding.k).getText().toString(), category, ((EditText) binding.j).getText().toString(), ((EditText) binding.c).getText().toString(), referenceId, androidx.core.widget.UiHelpers.trimmedText((EditText) binding.i), ((EditText) binding.g).getText().toString(), ((EditText) binding.h).getText().toString());
            ((EditText) binding.g).getText().toString();
            ((EditText) binding.h).getText().toString();
            // getActivity is not null-checked, so this must run while the fragment is attached, as
            // it does from onCreateView or a click.
            FragmentManager supportFragmentManager = getActivity().getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            transaction.replace(R.id.content_frame, fragment, (String) null);
            // Recorded under the name myfragment, so Back pops the payment screen and returns to
            // this form.
            transaction.addToBackStack("myfragment");
            // commit is asynchronous: the new fragment appears after this method returns.
            transaction.commit();
        }
    }
}
