/*
 * Holds the views of several different layouts in one class through thirteen untyped Object slots,
 * and layoutVariant records which constructor filled them. Each view constructor, chosen by its
 * parameter types, puts a different set of view types into the same slots. A slot's real type
 * therefore depends on the variant, and callers must cast to match. inflate builds variant 2 from
 * fragment_mobile_postpaid: it checks every required view, then searches for the TextInputLayout
 * around edtpv. getRoot casts the root slot back to RelativeLayout.
 */
package com.customer.sdpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.customer.sdpay.R;
import com.customer.sdpay.Utils.CustomViewPager;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;

import me.relex.circleindicator.CircleIndicator;

public final class MobilePostpaidBinding {
    // Which layout this binding holds; all layouts share the same untyped slots
    public final int layoutVariant;

    /**
     * Every view constructor sets this slot, but the no-argument constructor leaves it null, so
     * getRoot then returns null.
     */
    public Object root;

    /**
     * This slot starts as an empty string, as do proceedButton, unitNameInput, pageIndicator and
     * contactsList. After the no-argument constructor these five are Strings, and casting any of
     * them to a view type throws ClassCastException.
     */
    public Object bharatPayLayout = "";

    /**
     * Holds an EditText only in variants 2 and 0. In variant 1 it is a CheckBox, in variant 4 a
     * LinearLayout and in variant 3 a Button, so check layoutVariant before casting it.
     */
    public Object pvInput;

    public Object proceedButton = "";

    public Object unitNameInput = "";

    public Object pageIndicator = "";

    public Object yourBillerText;

    public Object bannerLayout;

    public Object bottomLayout;

    public Object viewPager;

    public Object unitNameLayout;

    public Object recyclerList;

    public Object contactsList = "";

    /**
     * The TextInputLayout around pvInput whose end icon ContactsFragment shows; only inflate sets
     * it, and it stays null when the layout does not wrap edtpv in one.
     */
    public TextInputLayout pvInputLayout;

    /**
     * Tags the binding as variant 6 and assigns no view, so every slot keeps its initial value.
     */
    public MobilePostpaidBinding() {
        this.layoutVariant = 6;
    }

    /**
     * Variant 2, the one inflate builds: each of the thirteen slots receives a view of the kind
     * its name suggests, with rcOperators going to recyclerList and rcContacts to contactsList.
     */
    public MobilePostpaidBinding(RelativeLayout rlMain, Button btnProceed, EditText edtPV,
            EditText edtUnitName, CircleIndicator cIndicator, LinearLayout llUnitName,
            RecyclerView rcContacts, RecyclerView rcOperators, RelativeLayout rlBharatPay,
            RelativeLayout rlBanner, RelativeLayout rlBottom,
            TextView tvYourBiller, CustomViewPager viewPageandy) {
        this.layoutVariant = 2;
        this.root = rlMain;
        this.proceedButton = btnProceed;
        this.pvInput = edtPV;
        this.unitNameInput = edtUnitName;
        this.pageIndicator = cIndicator;
        this.unitNameLayout = llUnitName;
        this.recyclerList = rcOperators;
        this.contactsList = rcContacts;
        this.bharatPayLayout = rlBharatPay;
        this.bottomLayout = rlBottom;
        this.bannerLayout = rlBanner;
        this.yourBillerText = tvYourBiller;
        this.viewPager = viewPageandy;
    }

    /**
     * Variant 0 reuses the slots for other view types. pvInput gets the EditText and proceedButton
     * the FloatingActionButton. unitNameInput and pageIndicator get the two ImageViews, and
     * bannerLayout, bottomLayout and viewPager hold TextViews.
     */
    public MobilePostpaidBinding(RelativeLayout view, EditText etUnitName, FloatingActionButton fabContinue,
            ImageView ivBack, ImageView ivLogo, LinearLayout llUnitName,
            LinearLayout llcategories, RecyclerView rcvCat,RelativeLayout rlpostpaid,
            TextView tvCollection, TextView tvTitle,TextView tvBanner,TextView tvDescription) {
        this.layoutVariant = 0;
        this.root = view;
        this.pvInput = etUnitName;
        this.proceedButton = fabContinue;
        this.unitNameInput = ivBack;
        this.pageIndicator = ivLogo;
        this.unitNameLayout = llUnitName;
        this.recyclerList = llcategories;
        this.contactsList = rcvCat;
        this.bharatPayLayout = rlpostpaid;
        this.yourBillerText = tvCollection;
        this.bannerLayout = tvTitle;
        this.bottomLayout = tvBanner;
        this.viewPager = tvDescription;
    }

    /**
     * Variant 1 is the only one whose outer view is a LinearLayout. That view goes into
     * unitNameLayout while root takes rlRoot, so getRoot returns this inner RelativeLayout rather
     * than the outermost view.
     */
    public MobilePostpaidBinding(LinearLayout view, CheckBox cb1, CheckBox cb1able, CardView cvBox,
            ImageView ivLogoable, RelativeLayout rlRoot, RelativeLayout rlBharatPay,
            TextView tvYourBiller,TextView tvBottom, TextView tvBanner,TextView tvViewable,TextView tvRecycler,TextView tvContact) {
        this.layoutVariant = 1;
        this.unitNameLayout = view;
        this.pvInput = cb1;
        this.proceedButton = cb1able;
        this.pageIndicator = cvBox;
        this.unitNameInput = ivLogoable;
        this.root = rlRoot;
        this.bharatPayLayout = rlBharatPay;
        this.yourBillerText = tvYourBiller;
        this.bannerLayout = tvBottom;
        this.bottomLayout = tvBanner;
        this.viewPager = tvViewable;
        this.recyclerList = tvRecycler;
        this.contactsList = tvContact;
    }

    /**
     * Variant 4 holds only layouts and text. Four LinearLayouts fill unitNameLayout, recyclerList,
     * bharatPayLayout and pvInput, and eight TextViews fill the other slots after root.
     */
    public MobilePostpaidBinding(RelativeLayout view, LinearLayout llMain, LinearLayout llLogo,
            LinearLayout llTitle, LinearLayout llMaincategory, TextView tvCollection,TextView tvCredit, TextView tvvic,TextView tvGroup,
            TextView tvKey,TextView tvLogo,TextView tvTitle,TextView tvBottom) {
        this.layoutVariant = 4;
        this.root = view;
        this.unitNameLayout = llMain;
        this.recyclerList = llLogo;
        this.bharatPayLayout = llTitle;
        this.pvInput = llMaincategory;
        this.yourBillerText = tvCollection;
        this.bannerLayout = tvCredit;
        this.bottomLayout = tvvic;
        this.viewPager = tvGroup;
        this.proceedButton = tvKey;
        this.unitNameInput = tvLogo;
        this.pageIndicator = tvTitle;
        this.contactsList = tvBottom;
    }

    /**
     * Variant 3 puts its two Buttons in bharatPayLayout and pvInput and its CheckBox in
     * proceedButton. Overload resolution tells it apart from variant 0 by the second parameter
     * type, Button rather than EditText.
     */
    public MobilePostpaidBinding(RelativeLayout view, Button btnFirst, Button btnSecond,
            CheckBox checkBox, ImageView ivFirst, ImageView ivSecond,
            TextView tvFirst, TextView tvSecond, TextView tvThird,
            TextView tvFourth, TextView tvFifth, TextView tvSixth, TextView tvSeventh) {
        this.layoutVariant = 3;
        this.root = view;
        this.bharatPayLayout = btnFirst;
        this.pvInput = btnSecond;
        this.proceedButton = checkBox;
        this.unitNameInput = ivFirst;
        this.pageIndicator = ivSecond;
        this.yourBillerText = tvFirst;
        this.bannerLayout = tvSecond;
        this.bottomLayout = tvThird;
        this.viewPager = tvFourth;
        this.unitNameLayout = tvFifth;
        this.recyclerList = tvSixth;
        this.contactsList = tvSeventh;
    }

    /**
     * All branches perform the same cast, so the result depends only on the root slot. It is a
     * RelativeLayout for variants 0 to 4 and null for variant 6.
     */
    public final RelativeLayout getRoot() {
        switch (layoutVariant) {
            default:
                return (RelativeLayout) root;
            case 0:
                return (RelativeLayout)root;
            case 2:
                return (RelativeLayout)root;
            case 3:
                return (RelativeLayout)root;
        }
    }

    /**
     * Inflates the layout without attaching it to a parent, then looks up the twelve required
     * child views in a fixed order. Each lookup runs only if the previous one found its view, so
     * the first missing id stops the chain.
     */
    public static MobilePostpaidBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_mobile_postpaid, null, false);
        // i always holds the id of the lookup in progress, so a missing view is the one named in
        // the exception. For example, if rlbanner is absent, the message ends with the
        // package-qualified resource name of rlbanner.
        int i = R.id.btnproceed;
        Button btnproceed = (Button) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.btnproceed, view);
        if (btnproceed != null) {
            i = R.id.edtpv;
            EditText edtpv = (EditText) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.edtpv, view);
            if (edtpv != null) {
                i = R.id.edtunitname;
                EditText edtunitname = (EditText) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.edtunitname, view);
                if (edtunitname != null) {
                    i = R.id.indicator;
                    CircleIndicator indicator = (CircleIndicator) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.indicator, view);
                    if (indicator != null) {
                        i = R.id.llunitname;
                        LinearLayout llunitname = (LinearLayout) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.llunitname, view);
                        if (llunitname != null) {
                            i = R.id.rccontacts;
                            RecyclerView rccontacts = (RecyclerView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.rccontacts, view);
                            if (rccontacts != null) {
                                i = R.id.rcvlist;
                                RecyclerView rcvlist = (RecyclerView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.rcvlist, view);
                                if (rcvlist != null) {
                                    i = R.id.rl_bharat_pay;
                                    RelativeLayout rlbharatPay = (RelativeLayout) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.rl_bharat_pay, view);
                                    if (rlbharatPay != null) {
                                        i = R.id.rlbanner;
                                        RelativeLayout rlbanner = (RelativeLayout) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.rlbanner, view);
                                        if (rlbanner != null) {
                                            i = R.id.rlbottomdata;
                                            RelativeLayout rlbottomdata = (RelativeLayout) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.rlbottomdata, view);
                                            if (rlbottomdata != null) {
                                                i = R.id.tv_your_biller;
                                                TextView tvYourBiller = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.tv_your_biller, view);
                                                if (tvYourBiller != null) {
                                                    i = R.id.viewPage;
                                                    CustomViewPager viewPage = (CustomViewPager) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.viewPage, view);
                                                    if (viewPage != null) {
                                                        // The root is cast to RelativeLayout here, so a
                                                        // layout with a different top-level view type fails
                                                        // with ClassCastException instead of the
                                                        // missing-view exception.
                                                        MobilePostpaidBinding binding = new MobilePostpaidBinding((RelativeLayout) view, btnproceed,
                                                                edtpv, edtunitname,
                                                                indicator, llunitname,
                                                                rccontacts, rcvlist,
                                                                rlbharatPay, rlbanner,
                                                                rlbottomdata, tvYourBiller,
                                                                viewPage);
                                                        // A TextInputLayout keeps its EditText in an inner frame, so the
                                                        // nearest TextInputLayout above edtpv is the one that wraps it.
                                                        for (android.view.ViewParent parent = edtpv.getParent(); parent != null; parent = parent.getParent()) {
                                                            // The walk ends past the inflated root, whose parent
                                                            // is null because inflate was given no parent.
                                                            // pvInputLayout therefore stays null unless a
                                                            // TextInputLayout sits between edtpv and the root.
                                                            if (parent instanceof TextInputLayout) {
                                                                binding.pvInputLayout = (TextInputLayout) parent;
                                                                break;
                                                            }
                                                        }
                                                        return binding;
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
        // Reached only when some lookup returned null. getResourceName turns the id in i into a
        // readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
