/*
 * Runs a send screen with three tabs, By Mobile, By QR and By UPI. A recipient comes from the
 * camera scanner, a gallery picture or typed input, and transfer and purchase requests go out
 * through Retrofit. onCreateView binds views and wires listeners. onViewCreated attaches
 * StateViewModel observers and starts the scanner. onResume re-requests GETPV and, once per view,
 * applies the constructor's initialInput. Reply callbacks are built with this fragment and a code,
 * and read its public fields such as selectedTab, mobileNo, amount and transactionid.
 */
package com.customer.sdpay.Fragments;

import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.view.PreviewView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.customer.sdpay.Activities.CreatempnActivity;
import com.customer.sdpay.Activities.Home;
import com.customer.sdpay.Activities.PhonePayActivity;
import com.customer.sdpay.Fragments.exceptions.NoCameraException;
import com.customer.sdpay.Fragments.objects.BarcodeResultHandler;
import com.customer.sdpay.Fragments.objects.CameraCapabilities;
import com.customer.sdpay.Interface.ScanCallback;
import com.customer.sdpay.R;
import com.customer.sdpay.Utils.AppUtils;
import com.customer.sdpay.codescanner.CodeScannerController;
import com.customer.sdpay.codescanner.CodeScannerView;
import com.customer.sdpay.codescanner.ScannerSession;
import com.customer.sdpay.retrofit.ApiInterface;
import com.customer.sdpay.retrofit.RetrofitClient;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.snackbar.Snackbar;
import com.llollox.androidtoggleswitch.widgets.ToggleSwitch;
import com.razorpay.Checkout;
import com.talnetro.checkout.sdk.MultiTextWatcher;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import android.content.pm.PackageManager;

/**
 * f and g are empty overrides. The work sits in m, onScanned, the lifecycle methods and the
 * request methods below.
 */
public class TransferFragment extends Fragment implements com.stepstone.apprating.listener.b, ScanCallback {

    /**
     * Tab index that onResume switches to when initialInput is applied; 0 is By Mobile, matching
     * tabLabels and selectTab.
     */
    public static final int defaultTab = 0;
    public EditText edtPv, edtRemarks, edtMobVer, edtBankAcNo, edtUPIId;
    public ToggleSwitch switchSendPv;
    public String mobileNo = "";
    public ProgressDialog progressDialog;
    public LinearLayout llByUPI, llUPIId, llSubmit, llMobver, llDtlForm, llAlert;
    public String pvvalue = "";
    public String referenceCode = "";
    public TextView tvTotalValue, tvVerify, tvByMobile, tvByUPI, tvByQRCode, tvAlertTitle;
    /**
     * Starts on By QR (1). sendPv and loadBusDetails read it to decide which request slot receives
     * the number.
     */
    public int selectedTab = 1;
    public ImageView ivFlashIcon;
    /**
     * Kept as a string and passed unchanged to PhonePayActivity and BuyPV.
     */
    public String amount = "0";
    /**
     * Set from an activity result or from onScanned just before buyPrepaid sends it.
     */
    public String transactionid = "";
    public String chargeAmount = "";
    public String codePromo = "";
    public FragmentActivity hostActivity;
    public StateViewModel viewModel;
    public ExecutorService executor;
    public PreviewView previewView;
    public LinearLayout llGallery;
    public CodeScannerView codeScannerView;
    public CodeScannerController codeScannerController;
    public String initialInput;
    /**
     * Makes onResume apply initialInput only once per view, and onViewCreated clears it.
     */
    private boolean initialInputApplied;
    public final ArrayList<String> tabLabels = new ArrayList<>();
    public final ActivityResultLauncher<Intent> phonePayResult;
    public CameraCapabilities cameraManager;
    public final ActivityResultLauncher<Intent> mPInsertResult;

    /**
     * registerForActivityResult must be called before the fragment is created, so all four
     * launchers are registered here. The integer passed with this tells each callback which path
     * it serves.
     */
    public TransferFragment() {
        registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new FragmentCallback(this, 1));
        registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultHandler(this, 1));
        phonePayResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new FragmentCallback(this, 0));
        mPInsertResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultHandler(this, 0));
    }

    /**
     * Same registrations as the no-argument constructor, plus initialInput for onResume.
     */
    public TransferFragment(String initialInput) {
        registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new FragmentCallback(this, 1));
        registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultHandler(this, 1));
        phonePayResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new FragmentCallback(this, 0));
        mPInsertResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultHandler(this, 0));
        this.initialInput = initialInput;
    }

    /**
     * Three paths by request code. 1234 takes a transaction id and charge from the returned intent
     * and calls buyPrepaid. 1001 with RESULT_OK (-1) decodes a gallery picture for a code. Any
     * other combination is treated as an image-picker result.
     */
    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        // Code 1234 is handled whatever the result code is; a null intent throws inside the try
        // and is only printed.
        if (i == 1234) {
            try {
                intent.getStringExtra("transactionphonepayid");
                String merchantTransactionId = intent.getStringExtra("merchantTransactionId");
                chargeAmount = intent.getStringExtra("phonePayCharge");
                // buyPrepaid reads transactionid and chargeAmount from fields, so both are set
                // before the call.
                transactionid = merchantTransactionId;
                buyPrepaid();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (i == 1001 && i2 == -1 && intent != null) {
            // A missing data URI, a null stream and a missing file all end in the same
            // img_not_found toast.
            Uri data = intent.getData();
            if (data == null) {
                Toast.makeText(getContext(), R.string.img_not_found, Toast.LENGTH_SHORT).show();
            } else {
                ContentResolver contentResolver = requireActivity().getContentResolver();
                InputStream inputStream2;
                try {
                    inputStream2 = contentResolver.openInputStream(data);
                    if (inputStream2 == null) {
                        Toast.makeText(getContext(), R.string.img_not_found, Toast.LENGTH_SHORT).show();
                    }
                } catch (FileNotFoundException unused) {
                    inputStream2 = null;
                    Toast.makeText(getContext(), R.string.img_not_found, Toast.LENGTH_SHORT).show();
                }
                if (inputStream2 != null) {
                    // decodeStream returns null for data it cannot decode, and that value is
                    // passed on unchanged.
                    Bitmap decodeStream = BitmapFactory.decodeStream(inputStream2);
                    BarcodeResultConsumer barcodeResultConsumer = new BarcodeResultConsumer(this);
                    // The picked picture goes through the scanner's own decoder, which reports whether it
                    // found a code and hands the text to the decode callback like a camera frame.
                    codeScannerController.decodeImage(decodeStream, barcodeResultConsumer);
                    // The stream is closed after decoding, and a failure to close is ignored.
                    try {
                        inputStream2.close();
                    } catch (java.io.IOException ignored) {
                    }
                }
            }
        } else {
            // Every other request code or result lands here, including a cancelled 1001. Only a
            // non-empty list is used, and only its first entry.
            List imagesFromIntent = ch.qos.logback.core.net.ssl.ParseHelpers.pickedImages(intent);
            if (imagesFromIntent != null && !imagesFromIntent.isEmpty()) {
                Bitmap bitmap = BitmapFactory.decodeFile(((com.esafirm.imagepicker.model.b) imagesFromIntent.get(0)).c);
                int width = bitmap.getWidth();
                // The pixels are read but not used any further.
                bitmap.getPixels(new int[bitmap.getHeight() * width], 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
            }
        }
        // super runs last on every path, after this fragment's own handling.
        super.onActivityResult(i, i2, intent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_send_pv, container, false);
        llByUPI = view.findViewById(R.id.ll_by_upi);
        tvVerify = view.findViewById(R.id.tv_verify);
        edtUPIId = view.findViewById(R.id.edtupi_id);
        llUPIId = view.findViewById(R.id.ll_upi_id);
        tvByMobile = view.findViewById(R.id.tv_by_mobile);
        tvByUPI = view.findViewById(R.id.tv_by_upi);
        tvByQRCode = view.findViewById(R.id.tv_by_qr_code);
        switchSendPv = view.findViewById(R.id.switch_sendpv);
        RelativeLayout llQRScanner = view.findViewById(R.id.llqrscanner);
        llMobver = view.findViewById(R.id.llmobver);
        llDtlForm = view.findViewById(R.id.lldtlform);
        llSubmit = view.findViewById(R.id.llsubmit);
        edtBankAcNo = view.findViewById(R.id.edtbankacno);
        ivFlashIcon = view.findViewById(R.id.iv_flash);
        llAlert = view.findViewById(R.id.ll_alert);
        tvAlertTitle = view.findViewById(R.id.tv_aler_title);
        LinearLayout llQrScanner = view.findViewById(R.id.ll_qr_code);
        previewView = view.findViewById(R.id.previewView);
        llGallery = view.findViewById(R.id.ll_upload_from_gallery);
        codeScannerView = view.findViewById(R.id.scanner_view);
        // Built on the activity and the scanner view; startScanner later installs its decode
        // callback and starts it.
        codeScannerController = new CodeScannerController(requireActivity(), codeScannerView);

        TextView textView = (TextView) view.findViewById(R.id.txtcopyright);
        String copyrightTxt = "<p>Developed by <a href=\"https://www.northwind.example/\">NORTHWIND</a>, All Right Reserved @ NORTHWIND</p>";
        AppUtils.setHtmlText(textView, copyrightTxt, getActivity());

        edtPv = view.findViewById(R.id.edtpv);
        edtRemarks = view.findViewById(R.id.edtremarks);
        edtMobVer = view.findViewById(R.id.edtmobver);
        tvTotalValue = view.findViewById(R.id.txttotpv);

        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setHomeButtonEnabled(true);

        // The action bar calls and this title assume an AppCompatActivity host with an action bar,
        // and the following cast assumes the host is Home.
        getActivity().setTitle("Send");
        ((Home) this.getActivity()).updateDrawerLock(true);

        // The start state matches selectedTab 1: toggle at position 1, scanner shown, mobile row
        // and UPI alert hidden. selectTab at the end applies the matching styles.
        switchSendPv.setCheckedPosition(1);
        llUPIId.setVisibility(View.GONE);
        llAlert.setVisibility(View.GONE);
        // Labels follow tab indices 0, 1 and 2, the same codes handed to VpaActionClickListener
        // for the three tab views. Codes 3 to 6 serve gallery, verify, flash and the permission
        // Snackbar.
        this.tabLabels.add("By Mobile");
        this.tabLabels.add("By QR");
        this.tabLabels.add("BY UPI");
        this.tvByMobile.setOnClickListener(new VpaActionClickListener(this, 0));
        this.tvByQRCode.setOnClickListener(new VpaActionClickListener(this, 1));
        this.tvByUPI.setOnClickListener(new VpaActionClickListener(this, 2));

        codeScannerView.setVisibility(View.VISIBLE);
        llMobver.setVisibility(View.GONE);
        // Not cancelable, so it stays up until a reply callback hides it. Each request method
        // shows it before enqueueing.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("Loading...");

        Checkout checkout = new Checkout();
        checkout.setKeyID("YOUR_RAZORPAY_KEY_ID");
        checkout.setImage(R.mipmap.ic_launcher);
        hostActivity = getActivity();
        ((Home) getActivity()).paymentHandler = this;

        llGallery.setOnClickListener(new VpaActionClickListener(this, 3));

        edtBankAcNo.setOnClickListener(new TransferClickListener(this, 0));

        edtMobVer.addTextChangedListener(new MultiTextWatcher(this, 12));

        tvVerify.setOnClickListener(new VpaActionClickListener(this, 4));
        llSubmit.setOnClickListener(new TransferClickListener(this, 2));

        edtMobVer.setOnEditorActionListener(new EditorActionHandler(this, 2));

        // If CameraCapabilities throws NoCameraException, an alert is shown and setup goes on with
        // cameraManager left null.
        try {
            cameraManager = new CameraCapabilities(new WeakReference<>(getContext()));
        } catch (NoCameraException e) {
            new MaterialAlertDialogBuilder(requireContext())
                    .setTitle(R.string.no_cam)
                    .setMessage(R.string.no_cam_msg)
                    .create()
                    .show();
        }

        ivFlashIcon.setOnClickListener(new VpaActionClickListener(this, 5));
        // Applies the styles and panels for the current selectedTab, which is 1 unless changed.
        selectTab(selectedTab);
        return view;
    }

    @Override
    public void m(int value, String review) {
        String strVal = String.valueOf(value);
        Call call2;
        call2 = RetrofitClient.getClient().create(ApiInterface.class).AddFeedback(Home.authParams, Home.loginId, mobileNo, strVal, review, com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getContext(), "app_token", ""));
        call2.enqueue(new FragmentCallback(this, 1));
    }

    /**
     * Shuts down the executor made in onViewCreated. shutdown lets queued tasks finish but accepts
     * no new ones.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        ExecutorService executor = this.executor;
        if (executor != null) {
            executor.shutdown();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (viewModel.selectedSet != null) {
            if (viewModel.selectedSet.getValue() == null) {
                return;
            }
            for (BarcodeResultHandler barcodeResultHandler : (Set<BarcodeResultHandler>) viewModel.selectedSet.getValue()) {

            }
        }
    }

    @Override
    public void f() {

    }

    @Override
    public void g() {

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Request code 1000 concerns the CAMERA permission. A grant starts the scanner, and a denial
     * takes one of two prompts.
     */
    @Override
    public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        if (i == 1000) {
            // 0 is PERMISSION_GRANTED, and only the first result is checked. An empty result, as
            // from a cancelled request, falls through to the rationale checks.
            if (strArr.length > 0 && iArr[0] == 0) {
                startScanner();
            } else if (shouldShowRequestPermissionRationale("android.permission.CAMERA")) {
                // When a rationale may be shown, a non-cancelable dialog offers Grant or cancel
                // through CameraPermissionClickListener codes 0 and 1.
                new MaterialAlertDialogBuilder(requireContext()).setTitle(R.string.cam_pm).setMessage(R.string.grant_pm_rationale).setPositiveButton(R.string.grant, new CameraPermissionClickListener(this, 0)).setNegativeButton("cancel", new CameraPermissionClickListener(this, 1)).setCancelable(false).create().show();
            } else if (requireContext().checkSelfPermission("android.permission.CAMERA") == PackageManager.PERMISSION_DENIED && !shouldShowRequestPermissionRationale("android.permission.CAMERA")) {
                Snackbar make = Snackbar.make(previewView, R.string.pm_denial_permanant, Snackbar.LENGTH_INDEFINITE);
                make.setAction(R.string.grant, new VpaActionClickListener(this, 6));
                CoordinatorLayout.LayoutParams fVar = (CoordinatorLayout.LayoutParams) make.getView().getLayoutParams();
                make.getView().setLayoutParams(fVar);
                make.show();
            }
        }
    }

    /**
     * On every resume the drawer is locked, the keyboard hidden and GETPV requested, with the
     * progress dialog up until BalanceCallback2 replies.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((Home) this.getActivity()).updateDrawerLock(true);
        AppUtils.hideKeyboard(getActivity());
        Call call = RetrofitClient.getClient().create(ApiInterface.class).GETPV(Home.authParams, Home.loginId, Home.appToken);
        progressDialog.show();
        call.enqueue(new BalanceCallback2(this));
        // true ^ isEmpty is the same as !isEmpty, so the block runs only for a non-null, non-empty
        // initialInput not yet applied to this view.
        if (!initialInputApplied && (initialInput != null ? true ^ initialInput.isEmpty() : false)) {
            // Set first so that a later resume of the same view skips this block.
            initialInputApplied = true;
            codeScannerView.setVisibility(View.GONE);
            llGallery.setVisibility(View.GONE);
            llMobver.setVisibility(View.VISIBLE);
            switchSendPv.setCheckedPosition(defaultTab);
            // Set before loadBusDetails, which reads selectedTab to send the value as the mobile
            // number.
            selectedTab = 0;
            loadBusDetails(initialInput);
            // Each word character followed by at least four more is masked, so only the last four
            // stay visible. For example, 1234567890 becomes ******7890, and a separator such as a
            // hyphen restarts the count.
            edtMobVer.setText(initialInput.replaceAll("\\w(?=\\w{4})", "*"));
            edtPv.setSelection(edtPv.getSelectionStart());
            // Posted to run 200 ms later on the thread's looper, here the main thread that runs
            // onResume.
            new Handler().postDelayed(new androidx.activity.ScreenRunnable(this, 24), 200);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new view shows the scanner again, so the initial input is applied to it on the next resume.
        initialInputApplied = false;
        // The factory scopes StateViewModel to the activity, so its LiveData outlives this view
        // and is reused when the view is recreated.
        StateViewModel viewModel2 = new ViewModelProvider(requireActivity(), new ViewModelProvider.AndroidViewModelFactory(requireActivity().getApplication())).get(StateViewModel.class);
        this.viewModel = viewModel2;
        // A fresh single-thread executor per view, which onDestroy shuts down.
        this.executor = Executors.newSingleThreadExecutor();
        // Observers are bound to the view lifecycle, so they detach with this view and are added
        // again on the next onViewCreated without doubling up.
        this.viewModel.selectedSet.observe(getViewLifecycleOwner(), new LiveDataObserver(this, 0));
        this.viewModel.activeState.observe(getViewLifecycleOwner(), new ModelStatusObserver(1, view));
        this.viewModel.enabledState.observe(getViewLifecycleOwner(), new ToolTipObserver(1));
        this.viewModel.countState.observe(getViewLifecycleOwner(), new LiveDataObserver(this, 1));
        switchSendPv.setOnChangeListener(new FragmentModeHandler(this, 1));
        // codeScannerController was built in onCreateView, which runs before this method.
        startScanner();
    }

    /**
     * On tab 0 the number goes in the first slot and the later slot is empty; on any other tab it
     * is the reverse. With mobileNo 5551234 on tab 0 the call gets 5551234 then empty, and on tab
     * 2 empty then 5551234. FragmentCallback code 2 handles the reply.
     */
    public void sendPv() {

        String str = this.selectedTab == 0 ? this.mobileNo : "";
        String str2 = this.selectedTab == 0 ? "" : this.mobileNo;

        Call call = RetrofitClient.getClient().create(ApiInterface.class).SendPV(Home.authParams, Home.loginId, str, this.edtPv.getText().toString(), this.edtRemarks.getText().toString(), str2, this.referenceCode, Home.appToken);
        this.progressDialog.show();
        call.enqueue(new FragmentCallback(this, 2));
    }

    /**
     * Uses the same tab split as sendPv: mobileVal fills GetBusDtl's first slot on tab 0 and its
     * second otherwise. BusinessDetailCallback keeps mobileVal for the reply.
     */
    public void loadBusDetails(String mobileVal) {
        int i = this.selectedTab;
        String str = "";
        String str2;
        if (i == 0) {
            str2 = "";
            str = mobileVal;
        } else {
            str2 = mobileVal;
        }

        Call call = RetrofitClient.getClient().create(ApiInterface.class).GetBusDtl(Home.authParams, str, str2);
        this.progressDialog.show();
        call.enqueue(new BusinessDetailCallback(this, mobileVal));
    }

    /**
     * Starts PhonePayActivity with amount through phonePayResult, whose result goes to
     * FragmentCallback code 0. Any launch failure shows a retry alert instead.
     */
    public void launchPhonePe() {
        try {
            Intent i = new Intent(getActivity(), PhonePayActivity.class).putExtra("amount", amount.toString());
            phonePayResult.launch(i);
        } catch (Exception e) {
            e.printStackTrace();

            AppUtils.showAlert(getString(R.string.app_name), "Please Try Again, After Some Time ...", getActivity(), null);
        }
    }

    /**
     * Posts an Online purchase using transactionid, amount, codePromo and chargeAmount as read at
     * call time, so callers set them first. FragmentCallback code 0 handles the reply.
     */
    public void buyPrepaid() {
        Call call = null;
        call = RetrofitClient.getClient().create(ApiInterface.class).BuyPV(Home.authParams, Home.loginId, "Online", transactionid, amount, codePromo, "", chargeAmount, Home.appToken);
        progressDialog.show();
        call.enqueue(new FragmentCallback(this, 0));
    }

    /**
     * Starts CreatempnActivity with set_type 6, isSetMPN false and the stored LOCKMPIN value.
     * ActivityResultHandler code 0 gets the result through mPInsertResult.
     */
    public void launchMpinSetup() {
        try {
            com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getContext(), "LOCKMPIN", "");
            Intent i = new Intent(getActivity(), CreatempnActivity.class)
                    .putExtra("set_type", "6")
                    .putExtra("isSetMPN", false)
                    .putExtra("mpn", com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getContext(), "LOCKMPIN", ""));
            mPInsertResult.launch(i);
        } catch (Exception e) {
            e.printStackTrace();

            AppUtils.showAlert(getString(R.string.app_name), "Please Try Again, After Some Time ...", getActivity(), null);
        }
    }

    /**
     * Each call restyles all three tabs from scratch, so the result depends only on selTab and the
     * UPI status. Tab 0 shows the detail form and tab 1 hides it. Any other value shows the UPI
     * panel only when UPI status is 1 and otherwise shows the alert, leaving no tab highlighted.
     */
    public void selectTab(int selTab) {
        /**
         * Reset all tabs first
         * */
        tvByMobile.setTextColor(getContext().getResources().getColor(R.color.black));
        tvByMobile.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.btn_bck_white));
        tvByQRCode.setTextColor(getContext().getResources().getColor(R.color.black));
        tvByQRCode.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.btn_bck_white));
        tvByUPI.setTextColor(getContext().getResources().getColor(R.color.black));
        tvByUPI.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.btn_bck_white));
        llDtlForm.setVisibility(View.VISIBLE);
        llByUPI.setVisibility(View.GONE);
        llAlert.setVisibility(View.GONE);

        /**
         * Select currently clicked tab
         * */
        if (selTab == 0) {
            tvByMobile.setTextColor(getContext().getResources().getColor(R.color.white));
            tvByMobile.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.btn_cancel));

        } else if (selTab == 1) {
            tvByQRCode.setTextColor(getContext().getResources().getColor(R.color.white));
            tvByQRCode.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.btn_cancel));
            llDtlForm.setVisibility(View.GONE);
        } else {
            // A null globalVars or a null status counts as UPI off, and the compare with 1 ignores
            // case.
            if (Home.globalVars != null && Home.globalVars.getUPIStatus() != null && Home.globalVars.getUPIStatus().equalsIgnoreCase("1")) {
                llByUPI.setVisibility(View.VISIBLE);
                llDtlForm.setVisibility(View.GONE);
                tvByUPI.setTextColor(getContext().getResources().getColor(R.color.white));
                tvByUPI.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.btn_cancel));
            } else {
                llAlert.setVisibility(View.VISIBLE);
                // With no globalVars the title is set to null and shows no text.
                tvAlertTitle.setText(Home.globalVars != null ? Home.globalVars.getUPIReason() : null);
                tvAlertTitle.setSelected(true);
                llByUPI.setVisibility(View.GONE);
                llDtlForm.setVisibility(View.GONE);
            }
        }


    }

    public void startScanner() {
        codeScannerView.setFlashButtonVisible(false);
        codeScannerView.setVisibility(View.VISIBLE);
        CodeScannerController controller = this.codeScannerController;
        // CategoryListener code 4 becomes the decode callback, replacing any earlier one.
        CategoryListener decodeListener = new CategoryListener(this, 4);
        // Hand the decode callback to the running decoder too when the scanner is already set up.
        synchronized (controller.lock) {
            controller.decodeCallback = decodeListener;
            if (controller.initialized) {
                ScannerSession session = controller.session;
                if (session != null) {
                    session.decoder.callback = decodeListener;
                }
            }
        }
        codeScannerView.setOnClickListener(new TransferClickListener(this, 1));
        // start is called only after the callback is installed.
        this.codeScannerController.start();
    }

    @Override
    public void onScanned(String code, boolean result) {
        if (result) {
            this.transactionid = code;
            buyPrepaid();
        } else {
            try {
                JSONObject jSONObject = new JSONObject(code);
                AppUtils.showAlert("Payment Failed", jSONObject.getJSONObject("error").getString("description"), getActivity(), null);
            } catch (JSONException e) {
                e.printStackTrace();
                AppUtils.showAlert("Payment Failed", code, getActivity(), null);
            }
        }
    }
}
