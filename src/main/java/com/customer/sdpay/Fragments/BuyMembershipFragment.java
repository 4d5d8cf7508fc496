/*
 * Shows one membership plan and runs its purchase and payment. onCreateView fills the detail views
 * from membershipData and starts three Retrofit requests: circles, operators and PV. It also
 * registers the fragment as Home's paymentHandler, so payment results come back through onScanned.
 * purchaseMembership sends the BeforeMembership request. A successful payment result, arriving
 * either in onScanned or as request code 1234 in onActivityResult, is passed to submitMembership,
 * which sends AfterMembership. onActivityResult also handles picked or captured images. Both
 * result paths read operatorIds at the operator spinner's selected index, so that array must be
 * filled before a result arrives.
 */
package com.customer.sdpay.Fragments;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.customer.sdpay.Activities.Home;
import com.customer.sdpay.Interface.ScanCallback;
import com.customer.sdpay.Model.GetRechargeMembershipsModel;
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
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * Implementing ScanCallback lets onScanned receive a result string and a success flag from
 * whatever holds this fragment as its payment handler.
 */
public class BuyMembershipFragment extends Fragment implements ScanCallback {
    public static final String TAG = "MembershipListFragment";
    public EditText amountEdit, referenceEdit;
    public CheckBox walletCheckBox;
    public ToggleSwitch sendPvSwitch;
    public LinearLayout qrScannerLayout, payMethodLayout, detailsFormLayout;
    public ImageView logoImageView, uploadImageView;
    public MaterialSpinner circleSpinner, operatorSpinner;
    /**
     * These copy Home's static values when the fragment object is created, so later changes to
     * those Home fields are not seen by this instance.
     */
    public final String merchantKey = Home.userName, merchantSecret = Home.email, merchantRegion = Home.mobile;
    /**
     * Parallel arrays: the operator id sent with a payment is taken from operatorIds at
     * operatorSpinner's selected index.
     */
    public String[] circleIds, circleNames, operatorIds, operatorNames;
    /**
     * amount stays "0" until validateForm copies the membership price into it. paymentMode
     * "Online" is sent with both the BeforeMembership and the AfterMembership step.
     */
    public String notes = "", paymentReference, amount = "0", paymentMode = "Online", remarks = "";
    /**
     * Sent through String.valueOf, so coordinates that were never set go out as "0.0".
     */
    public double latitude = 0, longitude = 0;
    /**
     * photoPath is written by createImageFile and read back by the request-code 1111 branch of
     * onActivityResult.
     */
    public String deviceToken = "", deviceId = "", remark = "", photoPath = "";
    /**
     * validateForm reports the circle and operator spinners as missing while these are false.
     */
    public boolean circleSelected = false, operatorSelected = false;
    public TextView bankAccountNoView, bankAccountNameView, bankNameView, bankIfscView, totalPvView;
    public FragmentActivity activity;
    public com.razorpay.Checkout paymentInstance;
    public Button addBusinessButton, payWalletButton;
    public GetRechargeMembershipsModel.Data membershipData;
    public ProgressDialog progressDialog;

    /**
     * Android re-creates fragments through this constructor, which leaves membershipData null, and
     * onCreateView dereferences it.
     */
    public BuyMembershipFragment() {
    }

    /**
     * The membership passed here supplies the title, amount, days, description, banner and id used
     * for display, validation and both API requests.
     */
    public BuyMembershipFragment(GetRechargeMembershipsModel.Data membership) {
        this.membershipData = membership;
    }

    /**
     * Requires the host to be a Home, which is also an AppCompatActivity with a support action
     * bar, because both casts and getSupportActionBar are used unchecked.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_buy_membership, viewGroup, false);
        TextView copyrightText = view.findViewById(R.id.txtcopyright);
        AppUtils.setHtmlText(copyrightText, "<p>Developed by <a href= \"https://www.acme.example/\" >ACME</a>, All Right Reserved @ ACME</p>", getActivity());
        sendPvSwitch = view.findViewById(R.id.switch_sendpv);
        qrScannerLayout = view.findViewById(R.id.llqrscanner);
        payMethodLayout = view.findViewById(R.id.llpaymethod);
        detailsFormLayout = view.findViewById(R.id.lldtlform);
        amountEdit = view.findViewById(R.id.edtamtpaid);
        circleSpinner = view.findViewById(R.id.edtcircle);
        operatorSpinner = view.findViewById(R.id.edtoperator);
        referenceEdit = view.findViewById(R.id.edtrefdtl);
        bankAccountNoView = view.findViewById(R.id.txtbankacno);
        bankAccountNameView = view.findViewById(R.id.txtbankacname);
        bankNameView = view.findViewById(R.id.txtbankname);
        bankIfscView = view.findViewById(R.id.txtbankifsc);
        TextView bankAccountTypeView = view.findViewById(R.id.txtbankswift);
        addBusinessButton = view.findViewById(R.id.btnaddbussiness);
        payWalletButton = view.findViewById(R.id.btnpaywallet);
        logoImageView = view.findViewById(R.id.imglogo);
        walletCheckBox = view.findViewById(R.id.chkwallet);
        totalPvView = view.findViewById(R.id.txttotpv);

        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("Loading...");
        AppCompatActivity appCompatActivity = (AppCompatActivity) getActivity();
        appCompatActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        appCompatActivity.getSupportActionBar().setHomeButtonEnabled(true);
        ((Home) getActivity()).updateDrawerLock(true);
        AppUtils.setupKeyboardHiding(getActivity(), view);
        getActivity().setTitle("Buy Membership");

        uploadImageView = view.findViewById(R.id.edtuploadattach);
        uploadImageView.setOnClickListener(new PaymentClickListener(this, 0));
        // The PV toggle is set to position 1 and then hidden, so its listener sees a fixed choice
        // that the user cannot change.
        sendPvSwitch.setCheckedPosition(1);
        sendPvSwitch.setVisibility(View.GONE);
        activity = getActivity();
        paymentInstance = new com.razorpay.Checkout();
        paymentInstance.setKeyID("YOUR_RAZORPAY_KEY_ID");
        paymentInstance.setImage(R.mipmap.ic_launcher);
        ((Home) getActivity()).paymentHandler = this;

        sendPvSwitch.setOnChangeListener(new com.customer.sdpay.Utils.ToggleVerifyDispatcher(this, view, 11));

        addBusinessButton.setOnClickListener(new PaymentClickListener(this, 1));

        payWalletButton.setOnClickListener(new PaymentClickListener(this, 2));

        // The detail views are reused for plan data, e.g. amount "499" shows as "₹499" and days
        // "30" shows as "30 Days".
        bankAccountNameView.setText(membershipData.getTitle());
        bankAccountNoView.setText("₹" + membershipData.getAmount());
        bankNameView.setText(membershipData.getDays() + " Days");
        bankIfscView.setText(membershipData.getDescription());
        // The banner is requested only for a non-empty URL; until it loads, or if no banner
        // exists, the app icon placeholder is used instead.
        if (!TextUtils.isEmpty(membershipData.getBanner())) {
            ((RequestBuilder) Glide.with(BuyMembershipFragment.this)
                    .load(membershipData.getBanner())
                    .placeholder(getResources().getDrawable(R.drawable.appicon))).into(logoImageView);
        }

        // The same progress dialog is shown before each of the three requests below; their
        // callbacks receive this fragment to store the results.
        Call call = RetrofitClient.getClient().create(ApiInterface.class).GetCircle();
        progressDialog.show();
        call.enqueue(new CircleCallback(this));

        Call operatorListModelCall = RetrofitClient.getClient().create(ApiInterface.class).GetOperators();
        progressDialog.show();
        operatorListModelCall.enqueue(new OperatorListCallback(this));
        fetchPv();
        return view;
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    /**
     * The Up arrow pops one back-stack entry when one exists, and the event counts as handled even
     * when the stack is empty.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            if (fragmentManager.getBackStackEntryCount() > 0) {
                fragmentManager.popBackStack();
            }
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Marks the first invalid input and returns true if any input is invalid.
     */
    public final boolean validateForm() {
        boolean e = false;
        String errText = getString(R.string.txt_reqfield);
        // The else-if chain stops at the first failing check, so only one field is flagged per
        // call.
        if (android.support.v4.media.AppHelpers.isBlank(amountEdit)) {
            amountEdit.setError(errText);
            ((LinearLayout) amountEdit.getParent()).setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.edt_bck_red));
            e = true;
        } else if (amountEdit.getText().toString().length() != 10) {
            amountEdit.setError("Invalid Mobile number");
            ((LinearLayout) amountEdit.getParent()).setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.edt_bck_red));
            e = true;
        } else if (!circleSelected) {
            circleSpinner.setError(errText);
            ((LinearLayout) circleSpinner.getParent()).setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.edt_bck_red));
            e = true;
        } else if (!operatorSelected) {
            operatorSpinner.setError(errText);
            ((LinearLayout) operatorSpinner.getParent()).setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.edt_bck_red));
            e = true;
        }
        // This runs whatever the validation outcome, so amount holds the plan price after any
        // call; before the first call it is still "0".
        amount = membershipData.getAmount();
        return e;
    }

    /**
     * On success, bankCode is forwarded as the payment response code; on failure it is parsed as
     * an error body.
     */
    @Override
    public final void onScanned(String bankCode, boolean value) {
        if (value) {
            submitMembership(paymentReference, bankCode, amountEdit.getText().toString(), paymentMode, membershipData.getTitle(), operatorIds[operatorSpinner.getSelectedIndex()], amount, "");
        } else {
            try {
                // On failure the result is an error JSON; show its description
                JSONObject jsonObject = new JSONObject(bankCode).getJSONObject("error");
                String error = jsonObject.getString("description");
                AppUtils.showAlert("Payment Failed", error, getActivity(), null);
            } catch (JSONException e) {
                e.printStackTrace();
                AppUtils.showAlert("Payment Failed", bankCode, getActivity(), null);
            }
        }
    }

    /**
     * Branches on request code: 188 is a bitmap in the "data" extra, 189 a content Uri, 1111 the
     * file at photoPath, 1234 a payment result, and anything else goes to the image-picker helper.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 188 && resultCode == Activity.RESULT_OK) {
            Bitmap selectedImage = (Bitmap) data.getExtras().get("data");
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            values.put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000);
            values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
            values.put(MediaStore.Images.Media.DISPLAY_NAME, "CapturedImage");
            ContentResolver contentResolver = getActivity().getContentResolver();
            // A MediaStore row is inserted first so that its Uri can be resolved to a file, into
            // which the bitmap is then written as a full-quality JPEG.
            Uri imageUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            File file = getFileFromUri(imageUri);
            // Try-with-resources closes the stream even when compress fails; an IOException is
            // only logged, and the preview is still shown.
            try (FileOutputStream out = new FileOutputStream(file)) {
                selectedImage.compress(Bitmap.CompressFormat.JPEG, 100, out);
            } catch (IOException e) {
                e.printStackTrace();
            }
            encodeBitmapToBase64(selectedImage);
            encodeBitmapToBase64(selectedImage);
            androidx.core.widget.UiHelpers.withPlaceholder(R.drawable.appicon,
                    Glide.with(getContext()).load(selectedImage)).into(uploadImageView);
        } else if (requestCode == 189 && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            Uri selectedImageUri = data.getData();
            // The gallery Uri is turned into a file path before decoding, so the image is read
            // from the file, not from the content stream.
            File file = getFileFromUri(selectedImageUri);
            Bitmap selectedImage = BitmapFactory.decodeFile(file.getPath());
            encodeBitmapToBase64(selectedImage);
            androidx.core.widget.UiHelpers.withPlaceholder(R.drawable.appicon,
                    Glide.with(getContext()).load(file)).into(uploadImageView);
        } else if (requestCode == 1111 && resultCode == Activity.RESULT_OK) {
            // photoPath must have been set by createImageFile before the capture was started; the
            // file is then registered with MediaStore through the DATA column.
            File file = new File(photoPath);
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.TITLE, "Image Title");
            values.put(MediaStore.Images.Media.DESCRIPTION, "Image Description");
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
            ContentResolver contentResolver = getActivity().getContentResolver();
            contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            androidx.core.widget.UiHelpers.withPlaceholder(R.drawable.appicon,
                    Glide.with(getContext()).load(file)).into(uploadImageView);

        } else if (requestCode == 1234) {
            try {
                data.getStringExtra("transactionphonepayid");
                String transactionnum = data.getStringExtra("merchantTransactionId");
                String phonePayCharge = data.getStringExtra("phonePayCharge");

                submitMembership(paymentReference, transactionnum, amountEdit.getText().toString(), paymentMode, membershipData.getTitle(), operatorIds[operatorSpinner.getSelectedIndex()], amount, phonePayCharge);
            } catch (Exception e) {
                e.printStackTrace();
                AppUtils.showAlert("sorry", "Please Try Again, After Some Time ... ", getActivity(), null);
            }
        } else {
            // Only the first picked image is shown; an empty or null list changes nothing.
            List<com.esafirm.imagepicker.model.b> images = ch.qos.logback.core.net.ssl.ParseHelpers.pickedImages(data);
            if (images != null && !images.isEmpty()) {
                uploadImageView.setImageBitmap(BitmapFactory.decodeFile(images.get(0).c));

                Log.e("strbmp", encodeBitmapToBase64(BitmapFactory.decodeFile(images.get(0).c)));
            }
        }

        // The super call comes last, so the framework's own handling runs after this fragment has
        // processed the result.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Compresses to JPEG at quality 70, smaller than the quality-100 camera file. Base64.DEFAULT
     * output includes line breaks.
     */
    public final String encodeBitmapToBase64(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 70, byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        return Base64.encodeToString(byteArray, Base64.DEFAULT);
    }

    /**
     * Only providerId, responseCode, extraCharge and the shared notes go into AfterMembership.
     * mobile, field, mode, membership, responseCode and amount are handed to the callback, which
     * receives them in a different order from these parameters.
     */
    public final void submitMembership(String providerId, String responseCode, String field, String mode, String membership, String mobile, String amount, String extraCharge) {
        Call call = RetrofitClient.getClient().create(ApiInterface.class).AfterMembership(
                Home.authParams, providerId, responseCode, Home.loginId,
                com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getContext(), "app_token", ""), notes, extraCharge);
        progressDialog.show();
        call.enqueue(new AfterMembershipCallback(this, mobile, field, mode, membership, responseCode, amount));
    }

    /**
     * createTempFile adds a unique suffix after the yyyyMMdd_HHmmss prefix, so two captures in the
     * same second still get separate files. The path is kept in photoPath for the 1111 result
     * branch.
     */
    public final File createImageFile() throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(imageFileName, ".jpg", storageDir);
        photoPath = image.getAbsolutePath();
        return image;
    }

    public final File getFileFromUri(Uri uri) {
        return AppUtils.getFileFromUri(getActivity(), uri);
    }

    /**
     * Called from both onCreateView and onResume, so the first display of the screen sends this
     * request twice.
     */
    public final void fetchPv() {
        Call call = RetrofitClient.getClient().create(ApiInterface.class).GETPV(Home.authParams, Home.loginId, Home.appToken);
        progressDialog.show();
        call.enqueue(new BalanceCallback3(this));
    }

    /**
     * Each return to the screen refreshes PV and re-enables the business button. The Handler is
     * bound to the main thread's looper, and it runs the posted task after 500 ms.
     */
    @Override
    public final void onResume() {
        super.onResume();
        fetchPv();
        addBusinessButton.setEnabled(true);
        new Handler().postDelayed(new androidx.activity.ScreenRunnable(this, 18), 500);
    }

    /**
     * The catch covers only errors thrown while building and enqueuing the call, e.g. a null
     * membershipData; network failures go to MembershipCallback instead.
     */
    public final void purchaseMembership() {
        GetRechargeMembershipsModel.Data data = membershipData;
        try {
            Call call = RetrofitClient.getClient().create(ApiInterface.class)
                    .BeforeMembership(Home.authParams, data.getId(), data.getTitle(), deviceToken, deviceId, amountEdit.getText().toString(), "", paymentMode, Home.loginId, data.getAmount(),
                            String.valueOf(latitude), String.valueOf(longitude), data.getDays(),
                            com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getContext(), "app_token", ""), remark);
            progressDialog.show();
            call.enqueue(new MembershipCallback(this));
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.showAlert("sorry", "Please Try Again, After Some Time ... ", getActivity(), null);
        }
    }
}
