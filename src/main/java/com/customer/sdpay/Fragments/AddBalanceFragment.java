/*
 * Runs the add-balance screen. onCreateView binds the views, fills the user's bank details from
 * stored preferences, wires the click listeners and sends two requests, one for PV info and one
 * for payment methods. A payment is started by startPhonePayActivity. Its outcome comes back
 * through onActivityResult with request code 1234, or through onScanned, and both paths set
 * merchantTransactionId and call submitBuyPv. An image attached from the camera, the gallery or a
 * picker is JPEG-compressed and Base64-encoded into encodedImage, which submitBuyPv sends along
 * with amount, paymentMode and phonePayCharge. The fragment depends on its host being Home,
 * registers itself as Home's paymentHandler, and reads Home's static authParams, loginId, appToken
 * and globalVars.
 */
package com.customer.sdpay.Fragments;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Html;
import android.text.Spanned;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.customer.sdpay.Activities.CallbackDispatcher;
import com.customer.sdpay.Activities.Home;
import com.customer.sdpay.Activities.PhonePayActivity;
import com.customer.sdpay.Interface.ScanCallback;
import com.customer.sdpay.Model.GetPVModel;
import com.customer.sdpay.R;
import com.customer.sdpay.Utils.AppUtils;
import com.customer.sdpay.retrofit.ApiInterface;
import com.customer.sdpay.retrofit.RetrofitClient;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.llollox.androidtoggleswitch.widgets.ToggleSwitch;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Retrofit;

public class AddBalanceFragment extends Fragment implements ScanCallback {
    /**
     * updateBalanceStatus compares balanceMode with this value to pick the online check; any other
     * value takes the offline branch.
     */
    public static final int DEFAULT_MODE = 0;

    public Home homeActivity;
    /**
     * State shared across a submission. fetchAddMoneyLimit sends amount and paymentMode, and
     * startPhonePayActivity also sends amount. submitBuyPv reads encodedImage,
     * merchantTransactionId, transactionId and phonePayCharge, which are filled in by results. A
     * field nothing has set is sent as its initial value.
     */
    public String encodedImage = "", amount = "0", capturedImagePath = "", paymentMode = "Online", phonePayCharge = "", transactionId = "", merchantTransactionId = "";
    public LinearLayout detailsFormLayout, alertLayout, qrScannerLayout, paymentMethodLayout, submitLayout, alertLayout2, myBankDetailsLayout;
    public TextView alertTitle2Text, titleText, bankAccountNoText, bankAccountNameText, bankNameText, bankIfscText, myBankAccountNameText, myBankAccountNoText, myBankNameText, myBankIfscText, noteText, alertTitleText, totalPvText;
    public EditText amountEdit, referenceEdit;
    public ImageView attachmentImage;
    public ProgressDialog progressDialog;
    public Button addBusinessButton, kycButton, updateBankDetailsButton;
    public ToggleSwitch sendPvSwitch;
    public MaterialSpinner paymentMethodSpinner;
    public String[] methodNames;
    public boolean methodSelected = false;
    /**
     * onCreateView calls updateBalanceStatus once with whatever value this holds at that point,
     * which is the online check unless something changed it first.
     */
    public int balanceMode = DEFAULT_MODE; //0==online Mode, 1==Offline mode;

    public AddBalanceFragment() {
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * On success the scanned text is used directly as the merchant transaction id and the purchase
     * is submitted at once. On failure the text is parsed as JSON and error.description is shown.
     * getJSONObject and getString throw JSONException when a key is missing, so text that is not
     * JSON, or lacks those keys, is shown raw in the alert.
     */
    @Override
    public void onScanned(String qrContent, boolean isSuccess) {
        if (isSuccess) {
            this.merchantTransactionId = qrContent;
            submitBuyPv();
        } else {
            try {
                org.json.JSONObject jsonObject = new org.json.JSONObject(qrContent);
                AppUtils.showAlert("Payment Failed", jsonObject.getJSONObject("error").getString("description"), getActivity(), null);
            } catch (JSONException e) {
                e.printStackTrace();
                AppUtils.showAlert("Payment Failed", qrContent, getActivity(), null);
            }
        }
    }

    // Modern method for handling activity results
    public final ActivityResultLauncher<Intent> phonePayLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(),
                    new com.customer.sdpay.Utils.TaskCallbackDispatcher(this, 29));

    /**
     * Request codes: 188 is a camera thumbnail returned as a Bitmap extra, 189 is a gallery pick
     * returned as a Uri, 1111 is a full-size capture at capturedImagePath, and 1234 is the payment
     * result. The 1111 branch shows a preview and encodes the captured file into encodedImage.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The camera thumbnail is saved at JPEG quality 100 into a new MediaStore row so it
        // appears in the gallery. The upload instead uses the separate quality-70 Base64 copy made
        // by encodeBitmapToBase64. A failed write is only logged, and encodedImage is still set.
        if (requestCode == 188 && resultCode == Activity.RESULT_OK) {
            Bitmap photo = (Bitmap) data.getExtras().get("data");

            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            values.put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000);
            values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
            values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, "CapturedImage");

            // insert returns a content Uri for the new row, and getFileFromUri maps it to a File
            // so the bytes can be written with a plain FileOutputStream.
            Uri uri = getActivity().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            File file = getFileFromUri(uri);
            try (FileOutputStream fos = new FileOutputStream(file)) {
                photo.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            } catch (IOException e) {
                e.printStackTrace();
            }
            encodedImage = encodeBitmapToBase64(photo);
            encodedImage = encodeBitmapToBase64(photo);
            androidx.core.widget.UiHelpers.withPlaceholder(R.drawable.appicon, Glide.with(getContext()).load(photo)).into(attachmentImage);
        } else if (requestCode == 189 && resultCode == Activity.RESULT_OK) {
            if (data != null && data.getData() != null) {
                Uri selectedImage = data.getData();
                File file = getFileFromUri(selectedImage);

                // The picked Uri is resolved to a file path, decoded and re-encoded at quality 70,
                // so gallery and camera attachments reach the server in the same form.
                Bitmap bitmap = BitmapFactory.decodeFile(String.valueOf(file));
                encodedImage = encodeBitmapToBase64(bitmap);
                androidx.core.widget.UiHelpers.withPlaceholder(R.drawable.appicon, Glide.with(getContext()).load(file)).into(attachmentImage);
            }
        } else if (requestCode == 1111 && resultCode == Activity.RESULT_OK) {
            // capturedImagePath is set by createImageFile, so createImageFile must run before the
            // full-size capture is launched. Otherwise this branch opens a File on an empty path.
            File imgFile = new File(capturedImagePath);
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.TITLE, "Image Title");
            values.put(MediaStore.Images.Media.DESCRIPTION, "Image Description");
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            // The DATA column registers the already captured file's path with MediaStore instead
            // of writing new bytes, as the thumbnail branch does.
            values.put(MediaStore.Images.Media.DATA, imgFile.getAbsolutePath());
            getActivity().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            // Display the captured image
            androidx.core.widget.UiHelpers.withPlaceholder(R.drawable.appicon, Glide.with(getContext()).load(imgFile)).into(attachmentImage);
            encodedImage = encodeBitmapToBase64(BitmapFactory.decodeFile(imgFile.getAbsolutePath()));
        } else if (requestCode == 1234) {
            try {
                String transactionId = data.getStringExtra("transactionphonepayid");
                this.merchantTransactionId = data.getStringExtra("merchantTransactionId");
                this.phonePayCharge = data.getStringExtra("phonePayCharge");
                submitBuyPv();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Runs after every branch, whatever the request code or result. If data carries picker
        // images, the first one is decoded from its path, shown and encoded, replacing any
        // encodedImage set above.
        List<com.esafirm.imagepicker.model.b> images = ch.qos.logback.core.net.ssl.ParseHelpers.pickedImages(data);
        if (images != null && !images.isEmpty()) {

            attachmentImage.setImageBitmap(BitmapFactory.decodeFile(images.get(0).c));

            encodedImage = encodeBitmapToBase64(BitmapFactory.decodeFile(images.get(0).c));
            Log.e("strbmp", encodedImage);

        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds every view field. Methods that touch these fields, such as updateBalanceStatus and
        // the result branches, assume this has already run.
        View rootView = inflater.inflate(R.layout.fragment_buy_pv, container, false);
        AppUtils.setHtmlText((TextView) rootView.findViewById(R.id.txtcopyright), "<p>Developed by <a href= \"https://www.northwind.example/\">NORTHWIND</a>, All Right Reserved @ NORTHWIND</p>", getActivity());
        sendPvSwitch = (ToggleSwitch) rootView.findViewById(R.id.switch_sendpv);
        detailsFormLayout = (LinearLayout) rootView.findViewById(R.id.lldtlform);
        alertLayout = (LinearLayout) rootView.findViewById(R.id.ll_alert);
        alertTitleText = (TextView) rootView.findViewById(R.id.tv_aler_title);
        qrScannerLayout = (LinearLayout) rootView.findViewById(R.id.llqrscanner);
        titleText = (TextView) rootView.findViewById(R.id.tv_title);
        paymentMethodLayout = (LinearLayout) rootView.findViewById(R.id.llpaymethod);
        amountEdit = (EditText) rootView.findViewById(R.id.edtamtpaid);
        paymentMethodSpinner = (MaterialSpinner) rootView.findViewById(R.id.edtpaymethod);

        referenceEdit = (EditText) rootView.findViewById(R.id.edtrefdtl);
        bankAccountNoText = (TextView) rootView.findViewById(R.id.txtbankacno);
        bankAccountNameText = (TextView) rootView.findViewById(R.id.txtbankacname);
        bankNameText = (TextView) rootView.findViewById(R.id.txtbankname);
        bankIfscText = (TextView) rootView.findViewById(R.id.txtbankifsc);
        addBusinessButton = (Button) rootView.findViewById(R.id.btnaddbussiness);
        submitLayout = (LinearLayout) rootView.findViewById(R.id.llsubmit);
        alertLayout2 = (LinearLayout) rootView.findViewById(R.id.ll_alert2);
        alertTitle2Text = (TextView) rootView.findViewById(R.id.tv_aler_title2);
        kycButton = (Button) rootView.findViewById(R.id.btnkyc_now);
        myBankAccountNameText = (TextView) rootView.findViewById(R.id.txtmybankacname);
        myBankAccountNoText = (TextView) rootView.findViewById(R.id.txtmybankacno);
        myBankNameText = (TextView) rootView.findViewById(R.id.txtmybankname);
        myBankIfscText = (TextView) rootView.findViewById(R.id.txtmybankifsc);
        noteText = (TextView) rootView.findViewById(R.id.tv_note);
        myBankDetailsLayout = (LinearLayout) rootView.findViewById(R.id.ll_my_bank_details);
        updateBankDetailsButton = (Button) rootView.findViewById(R.id.btnupdate_bank_details);
        totalPvText = (TextView) rootView.findViewById(R.id.txttotpv);

        // A single non-cancelable dialog is shared by the PV request, fetchAddMoneyLimit and
        // submitBuyPv. It is shown before each call is enqueued, and no method in this class hides
        // it.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("Loading...");

        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setHomeButtonEnabled(true);
        ((Home) getActivity()).updateDrawerLock(true);
        // The casts above already require the host to be Home; any other activity fails with
        // ClassCastException before this line.
        homeActivity = (Home) getActivity();

        com.razorpay.Checkout options = new com.razorpay.Checkout();
        options.setKeyID("YOUR_RAZORPAY_KEY_ID");
        options.setImage(R.mipmap.ic_launcher);

        ((Home) getActivity()).paymentHandler = this;
        AppUtils.setupKeyboardHiding(getActivity(), rootView);
        getActivity().setTitle("Add Balance");
        attachmentImage = (ImageView) rootView.findViewById(R.id.edtuploadattach);
        // Missing preferences default to an empty string, so the "my bank" fields show blank
        // instead of failing.
        myBankAccountNoText.setText(com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getContext(), "bankacno", ""));
        myBankAccountNameText.setText(com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getContext(), "bankacname", ""));
        myBankNameText.setText(com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getContext(), "bankname", ""));
        myBankIfscText.setText(com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getContext(), "bankifsc", ""));
        Spanned firstFormattedText = Html.fromHtml("<font color='#000000'>To Get balance in Northwind Account, IMPS need to be done From only Below Mentioned account to Above virtual account. </font><font color='#FF0000'>click here</font><font color='#000000'> to see your bank details.</font>");
        noteText.setText(firstFormattedText);
        // Each listener is built with this fragment and an index, so one listener class can serve
        // several views. Views sharing a class get different indexes.
        titleText.setOnClickListener(new HelpClickListener(this, 0));
        amountEdit.setOnFocusChangeListener(new FieldFocusListener(this, 1));
        kycButton.setOnClickListener(new HelpClickListener(this, 1));
        updateBankDetailsButton.setOnClickListener(new HelpClickListener(this, 2));
        attachmentImage.setOnClickListener(new AmountFormClickListener(this, 0));
        kycButton.setVisibility(View.GONE);
        updateBankDetailsButton.setVisibility(View.GONE);
        // The switch starts at position 0. Its listener is given the root view as well as this
        // fragment.
        sendPvSwitch.setCheckedPosition(0);
        sendPvSwitch.setOnChangeListener(new com.google.mlkit.common.internal.model.a(11, this, rootView));
        addBusinessButton.setOnClickListener(new AmountFormClickListener(this, 1));
        myBankDetailsLayout.setVisibility(View.GONE);
        noteText.setOnClickListener(new HelpClickListener(this, 3));

        // The PV and payment-method requests are enqueued back to back and answer independently.
        // The dialog is shown only around the first.
        ApiInterface apiService = RetrofitClient.getClient().create(ApiInterface.class);
        Call call = apiService.GETPV(Home.authParams, Home.loginId, Home.appToken);
        progressDialog.show();
        call.enqueue(new PvInfoCallback(this));
        apiService.GetPayMethod(Home.authParams, Home.loginId, Home.appToken).enqueue(new PaymentMethodCallback(this));
        // Checked immediately with whatever Home.globalVars holds now, before the PV request
        // answers. If it is null, the form stays visible.
        updateBalanceStatus();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hides the keyboard each time the fragment returns to the foreground.
        AppUtils.hideKeyboard(getActivity());

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow pops one back-stack entry when one exists. It returns true either way, so
        // the event never reaches the activity.
        switch (item.getItemId()) {
            case android.R.id.home:
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                if (fragmentManager.getBackStackEntryCount() > 0) {
                    fragmentManager.popBackStack();
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Compresses at JPEG quality 70, then Base64-encodes with DEFAULT flags, which wrap the output
     * with line breaks. For example, a 30,000-byte JPEG becomes 40,000 Base64 characters plus
     * those breaks. A null bitmap throws, so callers must pass a decoded image.
     */
    public final String encodeBitmapToBase64(Bitmap image) {
        ByteArrayOutputStream byteArrayOS = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 70, byteArrayOS);
        byte[] b = byteArrayOS.toByteArray();
        String encodedImage = Base64.encodeToString(b, Base64.DEFAULT);
        return encodedImage;
    }

    /**
     * login_id and app_token come from stored preferences, not from Home's static fields used by
     * the other requests. The reply is handled by AddBalanceCallback.
     */
    public final void fetchAddMoneyLimit() {
        ApiInterface apiService = android.support.v4.media.AppHelpers.showProgressAndCreate(progressDialog, ApiInterface.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("login_id", com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getContext(), "login_id", ""));
        params.put("amount", amount);
        params.put("paymentmethod", paymentMode);
        params.put("app_token", com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getContext(), "app_token", ""));

        for (String key : params.keySet()) {
            String value = params.get(key);
        }

        Call call = apiService.get_addmoneylimit(Home.authParams, params);
        call.enqueue(new AddBalanceCallback(this));
    }


    /**
     * Makes a unique file named JPEG_, then a yyyyMMdd_HHmmss timestamp, then a random part and
     * .jpg. It records the file's path in capturedImagePath for the 1111 result branch.
     */
    public final File createImageFile() throws IOException {

        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        // If external storage is unavailable this is null, and createTempFile then falls back to
        // the system's default temporary directory.
        File storageDir = getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);

        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        capturedImagePath = image.getAbsolutePath();
        return image;

    }

    public final File getFileFromUri(Uri uri) {
        return AppUtils.getFileFromUri(getActivity(), uri);
    }

    /**
     * Passes the amount and an add-balance flag to PhonePayActivity through phonePayLauncher. Any
     * exception while starting it is logged and answered with a retry alert.
     */
    public final void startPhonePayActivity() {

        try {
            Intent intent = new Intent(getActivity(), PhonePayActivity.class)
                    .putExtra("amount", amount)
                    .putExtra("is_addbalance", true);
            phonePayLauncher.launch(intent);
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.showAlert(getString(R.string.app_name), "Please Try Again, After Some Time ...", getActivity(), null);
        }
    }

    /**
     * Sends all shared submission fields in a single request, using the Home static credentials.
     * Nothing is cleared afterwards, so a later submission reuses the same image and transaction
     * fields unless they are replaced first.
     */
    public final void submitBuyPv() {
        Retrofit retrofit = RetrofitClient.getClient();
        ApiInterface apInterface = retrofit.create(ApiInterface.class);
        Call call = apInterface.BuyPV(Home.authParams, Home.loginId, paymentMode, merchantTransactionId, amount, transactionId, encodedImage, phonePayCharge, Home.appToken);
        progressDialog.show();
        call.enqueue(new CallbackDispatcher(this, 1));
    }


    /**
     * Only hides views, never shows them again. A status other than "1", such as "0", replaces the
     * form with the reason text, and the offline branch also hides the QR scanner.
     * setSelected(true) on the reason text lets a marquee-style TextView scroll.
     */
    public final void updateBalanceStatus() {
        if (balanceMode == DEFAULT_MODE) {
            GetPVModel.Globalvars var = Home.globalVars;
            if (var != null && !var.getLoadBalanceOnlineStatus().equalsIgnoreCase("1")) {
                alertLayout.setVisibility(View.VISIBLE);
                alertTitleText.setText(Home.globalVars.getLoadBalanceOnlineReason());
                alertTitleText.setSelected(true);
                detailsFormLayout.setVisibility(View.GONE);
            }
        } else {
            GetPVModel.Globalvars var = Home.globalVars;
            if (var != null && !var.getLoadBalanceOfflineStatus().equalsIgnoreCase("1")) {
                alertLayout.setVisibility(View.VISIBLE);
                alertTitleText.setText(Home.globalVars.getLoadBalanceOfflineReason());
                alertTitleText.setSelected(true);
                detailsFormLayout.setVisibility(View.GONE);
                qrScannerLayout.setVisibility(View.GONE);
            }
        }
    }

}
