/*
 * Screen for sending and buying PV. It loads the balance on each resume, hides the form when the
 * global send status is off, and offers a form plus a camera QR scanner. Camera setup runs in
 * order: onCreateView builds the scanner and asks for the camera permission, onViewCreated creates
 * the view model and the single-thread executor, and the granted permission binds the preview and
 * BarcodeAnalyzer. The analyzer feeds the view model, whose observers react to scans. A purchase
 * goes out through submitBuyPv, using transactionId, pvAmount, bankRefNo and phonePayCharge, which
 * onScanned, onActivityResult and subclasses fill first. Each request shows the shared
 * progressDialog before its callback object takes the reply.
 */
package com.customer.sdpay.Fragments;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.fragment.app.Fragment;

import com.customer.sdpay.Activities.Home;
import com.customer.sdpay.Fragments.exceptions.NoCameraException;
import com.customer.sdpay.Fragments.exceptions.ReferenceInvalidException;
import com.customer.sdpay.Fragments.objects.BarcodeAnalyzer;
import com.customer.sdpay.Fragments.objects.BarcodeResultHandler;
import com.customer.sdpay.Fragments.objects.CameraCapabilities;
import com.customer.sdpay.Interface.ScanCallback;
import com.customer.sdpay.R;
import com.customer.sdpay.Utils.AppUtils;
import com.customer.sdpay.Utils.SMSBroadcastReciever;
import com.customer.sdpay.retrofit.ApiInterface;
import com.customer.sdpay.retrofit.RetrofitClient;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.common.util.concurrent.ListenableFuture;
import com.llollox.androidtoggleswitch.widgets.ToggleSwitch;
import com.razorpay.Checkout;
import com.talnetro.checkout.sdk.MultiTextWatcher;

import java.lang.ref.WeakReference;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * Also serves as the rating dialog listener (m, f, g) and as the scan callback; onCreateView
 * stores it in Home as paymentHandler.
 */
public class SdToSdFragment extends Fragment implements com.stepstone.apprating.listener.b, ScanCallback {

    public static final int ZERO = 0;
    public EditText  bankAccountInput, usernameInput;
    /**
     * Sent as the bank reference of the BuyPV request; PaymentFragment sets it before submitting.
     */
    public String bankRefNo = "";
    public ToggleSwitch sendPvSwitch;
    public LinearLayout buyPv,alertLayout;
    public TextView alertTitle;
    public LinearLayout mobileVerificationLayout, detailsFormLayout;
    public EditText pvInput,remarksInput, mobileVerificationInput;
    public TextView totalPvText;

    public ProgressDialog progressDialog;
    /**
     * Starts as "0" and is sent as is by submitBuyPv unless assigned before the call.
     */
    public String pvAmount = "0";
    public SmsRetrieverClient smsRetrieverClient;
    public final SMSBroadcastReciever smsReceiver;
    public String message = "";
    /**
     * transactionId and phonePayCharge are sent by submitBuyPv; feedbackMessage goes out with a
     * rating in m.
     */
    public String feedbackMessage = "",phonePayCharge = "",transactionId ="", referenceId="";
    // OTP the user typed in the verify dialog (set by OtpVerifyListener before the transfer request)
    public String otp = "";
    // QR Scanner variables
    public RelativeLayout qrScannerLayout;
    public PreviewView cameraPreview;
    /**
     * Left null when construction throws NoCameraException; onRequestPermissionsResult reads its
     * context reference.
     */
    public CameraCapabilities scanner;
    // The camera's frames for BarcodeAnalyzer, bound once the camera permission is granted
    public ImageAnalysis imageAnalysis;
    /**
     * Set in onViewCreated; onDestroyView dereferences it, so it must be set by then.
     */
    public StateViewModel viewModel;
    public ImageView flashIcon;
    /**
     * Runs image analysis on one background thread; made once in onViewCreated, reused by a
     * recreated view, and shut down in onDestroy.
     */
    public ExecutorService executor;

    @Override
    public void onScanned(String result, boolean fromSdk) {
        // When the result comes from the SDK, it is taken as the transaction id and the purchase
        // is submitted at once with the current pvAmount and phonePayCharge.
        if (fromSdk) {
            transactionId = result;
            submitBuyPv();
        } else {
            // Otherwise the text is read as JSON with error.description, e.g.
            // {"error":{"description":"Card declined"}} shows "Card declined"; text in any other
            // shape, or with a missing key, throws JSONException and is shown raw.
            try {
                JSONObject jsonObject = new JSONObject(result);
                AppUtils.showAlert("Payment Failed", jsonObject.getJSONObject("error").getString("description"), getActivity(), null);
            } catch (JSONException e) {
                e.printStackTrace();
                AppUtils.showAlert("Payment Failed", result, getActivity(), null);
            }
        }
    }

    public SdToSdFragment() {
        smsReceiver = new SMSBroadcastReciever();
        // Registering for an activity result has to happen before the fragment is created, which
        // is why it sits in the constructor.
        registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new FragmentModeHandler(this, 1));
    }

    /**
     * Receives the chosen rating and review and sends them with feedbackMessage; ActionCallback
     * mode 1 handles the reply.
     */
    @Override
    public void m(int rateValue, String review) {
        Call labresponseCall = RetrofitClient.getClient().create(ApiInterface.class).AddFeedback(Home.authParams, Home.loginId, feedbackMessage, String.valueOf(rateValue), review, com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getContext(), "app_token", ""));
        labresponseCall.enqueue(new ActionCallback(this,1));
    }

    @Override
    public void f() {

    }


    @Override
    public void g() {

    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sd_to_sd, container, false);
        // Initialize UI elements
        sendPvSwitch = view.findViewById(R.id.switch_sendpv);
        qrScannerLayout = view.findViewById(R.id.llqrscanner);
        cameraPreview = view.findViewById(R.id.previewView);
        flashIcon = view.findViewById(R.id.iv_flash);
        mobileVerificationLayout = view.findViewById(R.id.llmobver);
        detailsFormLayout = view.findViewById(R.id.lldtlform);
        alertLayout=view.findViewById(R.id.ll_alert);
        alertTitle=view.findViewById(R.id.tv_aler_title);
        buyPv = view.findViewById(R.id.llsubmit);
        bankAccountInput = view.findViewById(R.id.edtbankacno);
        usernameInput = view.findViewById(R.id.edtusername);
        final TextView copyright = (TextView) view.findViewById(R.id.txtcopyright);
        String myText = "<p>Developed by <a href=\"https://www.zentrix.example/\">ZENTRIX</a>, All Right Reserved @ ZENTRIX</p>";
        AppUtils.setHtmlText(copyright,myText,getActivity());
        pvInput = view.findViewById(R.id.edtpv);
        remarksInput = view.findViewById(R.id.edtremarks);
        mobileVerificationInput = view.findViewById(R.id.edtmobver);
        totalPvText = view.findViewById(R.id.txttotpv);

        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setHomeButtonEnabled(true);
        getActivity().setTitle("Send");
        ((Home) getActivity()).updateDrawerLock(true);
        // Opens with switch position 1 selected and both the scanner and mobile verification
        // panels hidden.
        sendPvSwitch.setCheckedPosition(1);
        qrScannerLayout.setVisibility(View.GONE);
        mobileVerificationLayout.setVisibility(View.GONE);
        smsRetrieverClient = SmsRetriever.getClient(getActivity());

        progressDialog = new ProgressDialog(getActivity());
        // Not cancelable by back or an outside touch, so the screen stays blocked until a callback
        // dismisses it.
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("Loading...");

        Checkout options = new Checkout();
        options.setKeyID("YOUR_RAZORPAY_KEY_ID");
        options.setImage(R.mipmap.ic_launcher);
        getActivity();
        ((Home) getActivity()).paymentHandler = this;

        bankAccountInput.setOnClickListener(new androidx.appcompat.app.ScreenClickListener(this,10));
        bankAccountInput.addTextChangedListener(new MultiTextWatcher(this,11));
        sendPvSwitch.setOnChangeListener(new CategoryListener(this,3));
        buyPv.setOnClickListener(new SendMoneyClickListener(this));
        mobileVerificationInput.setOnEditorActionListener(new EditorActionHandler(this,1));
        // Initialize scanner
        try {
            // Throws NoCameraException when the device has no camera; then no permission is
            // requested and only the alert is shown.
            scanner = new CameraCapabilities(new WeakReference<>(getContext()));
            // The camera starts when the permission is granted (onRequestPermissionsResult).
            requestPermissions(new String[]{Manifest.permission.CAMERA}, 1000);
        } catch (NoCameraException e) {
            // Handle no camera available
            new MaterialAlertDialogBuilder(requireContext())
                    .setTitle(R.string.no_cam)
                    .setMessage(R.string.no_cam_msg)
                    .create()
                    .show();
        }

        // Flash toggle functionality
        flashIcon.setOnClickListener(new SettingsCameraClickListener(this,1));

        // When the global settings are loaded and the SD-to-SD status is anything but "1"
        // (ignoring case), the form is replaced by the alert showing the reason. Null settings
        // leave the form visible.
        if(Home.globalVars!=null) {
            if (!Home.globalVars.getSDToSDStatus().equalsIgnoreCase("1")) {
                detailsFormLayout.setVisibility(View.GONE);
                alertLayout.setVisibility(View.VISIBLE);
                alertTitle.setSelected(true);
                alertTitle.setText(Home.globalVars.getSDToSDReason());
            }
        }
        return view;
    }

    /**
     * Only request code 1234 is handled, and resultCode is not consulted. A null data throws inside
     * the try and is only logged; a missing extra skips the submit. Either way nothing is submitted.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1234) {
            try {
                String transaction_id = data.getStringExtra("transactionphonepayid");
                transactionId = data.getStringExtra("merchantTransactionId");
                phonePayCharge = data.getStringExtra("phonePayCharge");
                if (transactionId != null && phonePayCharge != null) {
                    submitBuyPv();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // super runs for every request code, including 1234.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The executor exists only after onViewCreated, hence the check; shutdown lets queued
        // analysis finish but accepts no new frames.
        if (executor != null) {
            executor.shutdown();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ((Home) getActivity()).updateDrawerLock(true);
        AppUtils.hideKeyboard(getActivity());
        // The balance is fetched on every resume. The dialog is shown before enqueuing, so it is
        // up while the request is in flight, and BalanceCallback4 takes the reply.
        Call labresponseCall = RetrofitClient.getClient().create(ApiInterface.class).GETPV(Home.authParams, Home.loginId, Home.appToken);

        progressDialog.show();
        labresponseCall.enqueue(new BalanceCallback4(this));
        // Load the customer when a mobile number is present
        if (!TextUtils.isEmpty(null)) {
            qrScannerLayout.setVisibility(View.GONE);
            mobileVerificationLayout.setVisibility(View.VISIBLE);
            sendPvSwitch.setCheckedPosition(0);
            loadCustomerByMobile(null);
            throw null;
            }
    }


    /**
     * Sends the purchase as an "Online" payment built from the current field values, so callers
     * set transactionId, phonePayCharge and bankRefNo first; ActionCallback mode 0 handles the
     * reply.
     */
    public void submitBuyPv() {
        Call labresponseCall = RetrofitClient.getClient().create(ApiInterface.class).BuyPV(Home.authParams, Home.loginId, "Online", transactionId, pvAmount, bankRefNo, "", phonePayCharge, Home.appToken);

        progressDialog.show();
        labresponseCall.enqueue(new ActionCallback(this,0));
    }

    /**
     * Asks for a transfer OTP using Home's email and mobile and the stored msg_code preference;
     * ActionCallback mode 2 handles the reply.
     */
    public void requestOtp() {
        Call cardResponseCall = RetrofitClient.getClient().create(ApiInterface.class).otpforSDtoSD(Home.authParams, Home.email, Home.mobile, com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getContext(), "msg_code", ""), Home.appToken);

        progressDialog.show();
        cardResponseCall.enqueue(new ActionCallback(this,2));
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Calling the factory directly builds a fresh StateViewModel rather than one kept in a
        // ViewModelStore, so each new view starts with a new model and no earlier scan state.
        viewModel = new ViewModelProvider.AndroidViewModelFactory(requireActivity().getApplication()).create(StateViewModel.class);

        // Kept across view recreation: a new one is made only if none exists yet.
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor();
        }

        // Observers are tied to the view lifecycle, so they stop with the view; SetChangeObserver
        // modes 0 and 1 watch the selected set and the count.
        viewModel.selectedSet.observe(getViewLifecycleOwner(), new SetChangeObserver(this,0));

        viewModel.activeState.observe(getViewLifecycleOwner(), new ModelStatusObserver(0,view));
        viewModel.enabledState.observe(getViewLifecycleOwner(), new ToolTipObserver(0));

        viewModel.countState.observe(getViewLifecycleOwner(), new SetChangeObserver(this,1));

    }
    public void loadCustomerByMobile(String mobileNumber) {
        Call otpResponseCall = RetrofitClient.getClient().create(ApiInterface.class).getcustomerbymobile(Home.authParams, mobileNumber, Home.appToken);

        progressDialog.show();
        otpResponseCall.enqueue(new ContactLookupCallback(this,mobileNumber));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        StateViewModel viewModel = this.viewModel;
        // Returns early when the model has no set or no value yet.
        if (viewModel.selectedSet == null) {
            return;
        }
        if (viewModel.selectedSet.getValue() == null) {
            return;
        }
        Set<BarcodeResultHandler> scannedObjects = (Set<BarcodeResultHandler>) viewModel.selectedSet.getValue();
        for (BarcodeResultHandler scannedObject : scannedObjects) {
            scannedObject.getClass();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if(requestCode == 1000){
            // Only the first result is checked, since CAMERA is the only permission requested
            // under code 1000.
            if(permissions.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                // Make sure the scanner's context is still alive
                try {
                    // getViewLifecycleOwner() throws IllegalStateException when there is no view;
                    // the catch below handles only ReferenceInvalidException.
                    getViewLifecycleOwner();
                    // A cleared weak reference means the scanner's context is gone, so the camera
                    // is not started.
                    if (scanner.contextRef.get() == null) {
                        throw new ReferenceInvalidException();
                    }
                    ListenableFuture<ProcessCameraProvider> cameraProvider = ProcessCameraProvider.getInstance(requireContext());
                    // The provider future completes asynchronously; bindCamera runs on the main
                    // thread once it is ready, so its get() calls return without waiting.
                    cameraProvider.addListener(() -> bindCamera(cameraProvider), ContextCompat.getMainExecutor(requireContext()));
                } catch (ReferenceInvalidException e) {
                    Log.e("ScannerFragment", "Context invalid.");
                }
            }else {
                // Denied, but the system still allows asking: a dialog explains why and offers to
                // grant or cancel, handled by SimpleDialogClickListener modes 0 and 1.
                if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                    new MaterialAlertDialogBuilder(requireContext())
                            .setTitle(R.string.cam_pm)
                            .setMessage(R.string.grant_pm_rationale)
                            .setPositiveButton(R.string.grant, new SimpleDialogClickListener(this,0))
                            .setNegativeButton("cancel", new SimpleDialogClickListener(this,1))
                            .setCancelable(false)
                            .create()
                            .show();
                } else if (requireContext().checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED && !shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                    // Denied with no rationale allowed, meaning the system will not ask again: an
                    // indefinite snackbar offers a grant action handled by
                    // SettingsCameraClickListener mode 0.
                    Snackbar snackbar = Snackbar.make(cameraPreview, R.string.pm_denial_permanant, BaseTransientBottomBar.LENGTH_INDEFINITE);
                    snackbar.setAction(R.string.grant, new SettingsCameraClickListener(this,0));
                    CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) snackbar.getView().getLayoutParams();
                    snackbar.getView().setLayoutParams(lp);
                    snackbar.show();
                }
            }
        }
    }
    /**
     * Binds the back camera to the view's lifecycle: a preview on previewView, and frames to
     * BarcodeAnalyzer on the analysis executor.
     */
    public void bindCamera(ListenableFuture<ProcessCameraProvider> cameraProvider) {
        // The provider can become ready after the view is gone; with no view,
        // getViewLifecycleOwner would throw, so nothing is bound.
        if (getView() == null) {
            return;
        }
        try {
            Preview preview = new Preview.Builder().build();
            preview.setSurfaceProvider(cameraPreview.getSurfaceProvider());
            // KEEP_ONLY_LATEST drops frames that arrive while the analyzer is busy, so analysis
            // never falls behind the camera.
            imageAnalysis = new ImageAnalysis.Builder().setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST).build();
            // Analysis runs on the executor from onViewCreated, off the main thread;
            // BarcodeAnalyzer reports into the view model.
            imageAnalysis.setAnalyzer(executor, new BarcodeAnalyzer(viewModel));
            // Unbinding first clears use cases from an earlier bind, so a repeated grant does not
            // stack a second preview and analyzer.
            cameraProvider.get().unbindAll();
            // Bound to the view lifecycle, so the camera stops when the view is destroyed and
            // resumes with it.
            cameraProvider.get().bindToLifecycle(getViewLifecycleOwner(), CameraSelector.DEFAULT_BACK_CAMERA, preview, imageAnalysis);
        } catch (ExecutionException | InterruptedException e) {
            // A failed provider is only logged, leaving the scanner with no camera and no retry.
            Log.e("ScannerFragment", "Camera not started.", e);
        }
    }

    /**
     * The start, pause and stop hooks only pass through to Fragment; the camera follows the view
     * lifecycle binding instead.
     */
    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
