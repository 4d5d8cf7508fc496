/*
 * Shows one order's receipt. onCreate inflates the layout, checks every required child through
 * missingViewError, wraps the kept views in OrderDetailsBinding and fills them from string extras
 * on the launching intent. The bill status code chooses the label, colour and icon, and the date
 * is reformatted only when it parses. Tapping ivShape draws the scroll content into a bitmap with
 * three views hidden, and saveBitmapAndShare writes it as a JPEG to MediaStore and opens a share
 * chooser.
 */
package com.customer.sdpay.Activities;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.customer.sdpay.R;
import com.customer.sdpay.databinding.OrderDetailsBinding;

import java.io.OutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class MyOrderDetailsActivity extends AppCompatActivity {


    /**
     * Filled from intent extras in onCreate; each is null when its extra is absent, which replaces
     * the empty default.
     */
    public String billType = "";
    public String operatorName = "";
    public String mobileNo = "";

    public String transactionId = "";
    public String paymentMethod = "";
    public String amount = "";
    public String dateAdded = "";
    /**
     * Starts as the raw code from "Bill_status" and is then overwritten with its display label:
     * Success, Failed or Pending.
     */
    public String billStatus = "";

    public OrderDetailsBinding binding;
    public static final int defaultFlags = 0;

    /**
     * Every required view is looked up before setContentView, so a missing id fails at once and
     * names itself. The lookups for iv_bharat_pay, iv_share and the three txtrecharge views only
     * check that they exist; those views are not kept in the binding.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes content draw behind the system bars; the insets listener on R.id.main, set after
        // setContentView, receives the window insets.
        androidx.activity.EdgeToEdge.enable(this);
        androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode(androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO);

        View view = getLayoutInflater().inflate(R.layout.activity_my_order_details, null, false);
        ImageView ivBack = (ImageView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.iv_back, view);
        if (ivBack == null) {
            throw missingViewError(view, R.id.iv_back);
        }
        if (com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.iv_bharat_pay, view) == null) {
            throw missingViewError(view, R.id.iv_bharat_pay);
        }
        ImageView ivShape = (ImageView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.iv_shape, view);
        if (ivShape == null) {
            throw missingViewError(view, R.id.iv_shape);
        }
        if (com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.iv_share, view) == null) {
            throw missingViewError(view, R.id.iv_share);
        }
        ImageView ivStatua = (ImageView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.iv_statua, view);
        if (ivStatua == null) {
            throw missingViewError(view, R.id.iv_statua);
        }
        LinearLayout llBillStatus = (LinearLayout) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.ll_bill_status, view);
        if (llBillStatus == null) {
            throw missingViewError(view, R.id.ll_bill_status);
        }
        LinearLayout llDetails = (LinearLayout) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.ll_details, view);
        if (llDetails == null) {
            throw missingViewError(view, R.id.ll_details);
        }
        // The layout's root is cast to ScrollView; a different root type would throw
        // ClassCastException here.
        ScrollView root = (ScrollView) view;
        TextView tvAmount = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.tv_amount, view);
        if (tvAmount == null) {
            throw missingViewError(view, R.id.tv_amount);
        }
        TextView tvBillStatus = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.tv_bill_status, view);
        if (tvBillStatus == null) {
            throw missingViewError(view, R.id.tv_bill_status);
        }
        TextView tvBillType = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.tv_bill_type, view);
        if (tvBillType == null) {
            throw missingViewError(view, R.id.tv_bill_type);
        }
        TextView tvDateTime = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.tv_date_time, view);
        if (tvDateTime == null) {
            throw missingViewError(view, R.id.tv_date_time);
        }
        TextView tvOperator = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.tv_operator, view);
        if (tvOperator == null) {
            throw missingViewError(view, R.id.tv_operator);
        }
        TextView tvPaymentMethod = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.tv_payment_method, view);
        if (tvPaymentMethod == null) {
            throw missingViewError(view, R.id.tv_payment_method);
        }
        TextView tvServiceNo = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.tv_service_no, view);
        if (tvServiceNo == null) {
            throw missingViewError(view, R.id.tv_service_no);
        }
        TextView tvTransactionId = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.tv_transaction_id, view);
        if (tvTransactionId == null) {
            throw missingViewError(view, R.id.tv_transaction_id);
        }
        TextView tvtitle = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.tvtitle, view);
        if (tvtitle == null) {
            throw missingViewError(view, R.id.tvtitle);
        }
        if (com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.txtrechargedate, view) == null) {
            throw missingViewError(view, R.id.txtrechargedate);
        }
        if (com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.txtrechargedeliver, view) == null) {
            throw missingViewError(view, R.id.txtrechargedeliver);
        }
        if (com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.txtrechargeplan, view) == null) {
            throw missingViewError(view, R.id.txtrechargeplan);
        }

        binding = new OrderDetailsBinding(root, ivBack, ivShape, ivStatua, llBillStatus, llDetails,
                tvAmount, tvBillStatus, tvBillType, tvDateTime, tvOperator, tvPaymentMethod,
                tvServiceNo, tvTransactionId, tvtitle);
        setContentView(root);
        // Must follow setContentView, because findViewById searches the content view set just
        // above.
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), new com.talnetro.checkout.sdk.adapters.EdgeToEdgeInsetsListener(5));

        billType = getIntent().getStringExtra("Bill_type");
        operatorName = getIntent().getStringExtra("Operator_name");
        transactionId = getIntent().getStringExtra("Trans_id");
        paymentMethod = getIntent().getStringExtra("Payment_method");
        amount = getIntent().getStringExtra("Amount");
        dateAdded = getIntent().getStringExtra("Date_added");
        String paymentStatus = getIntent().getStringExtra("Payment_status");

        billType = getIntent().getStringExtra("Bill_type");
        billStatus = getIntent().getStringExtra("Bill_status");
        mobileNo = getIntent().getStringExtra("Mobile_no");

        binding.tvBillType.setText(billType);
        binding.tvOperator.setText(operatorName);
        binding.tvTransactionId.setText(transactionId);
        binding.tvPaymentMethod.setText(paymentMethod);

        // Prefixes the rupee sign (U+20B9) and a space, so an amount of 250 is shown as ₹ 250.
        binding.tvAmount.setText("\u20b9 " + amount);

        Date date = null;

        // Both patterns use the default locale, so the month names in the output follow the device
        // language.
        SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        // A null dateAdded, meaning the extra was missing, makes parse throw NullPointerException;
        // it is caught along with parse errors, and the date view then keeps its layout text.
        try {
            date = originalFormat.parse(dateAdded);
        } catch (ParseException | NullPointerException e) {
            e.printStackTrace();
        }

        // The output has a short month name, a 12-hour clock and an AM/PM marker, with no space
        // after the comma.
        SimpleDateFormat newFormat = new SimpleDateFormat("dd MMM,yyyy hh:mm:ss a");
        if (date != null) {
            binding.tvDateTime.setText(newFormat.format(date));
        }

        binding.tvServiceNo.setText(mobileNo);

        binding.tvtitle.setText(R.string.app_name);

        // The codes map as follows: "1" gives Success in green, "0" gives Failed in red, and any
        // other value gives Pending in amber, each with its own icon.
        if (billStatus.equals("1")) {
            billStatus = "Success";
            binding.tvBillStatus.setTextColor(Color.parseColor("#53de0e"));
            binding.ivStatua.setImageDrawable(getDrawable(R.drawable.ic_success_full_recharge));
        } else if (billStatus.equals("0")) {
            billStatus = "Failed";
            binding.tvBillStatus.setTextColor(Color.parseColor("#f54b45"));
            binding.ivStatua.setImageDrawable(getResources().getDrawable(R.drawable.baseline_cancel_24));
        } else {
            billStatus = "Pending";
            binding.tvBillStatus.setTextColor(Color.parseColor("#f8b22e"));
            binding.ivStatua.setImageDrawable(getResources().getDrawable(R.drawable.baseline_hourglass_bottom));
        }

        binding.tvBillStatus.setText(billStatus);

        // Membership orders hide the whole bill-status row.
        if (billType.equals("membership")){
            binding.llBillStatus.setVisibility(View.GONE);
        }

        // Hides the details block, the ivShape button and the status icon so they are not drawn
        // into the image, then shows them again once saving and sharing have been started. The
        // bitmap takes the scroll view's width and the full height of its first child, so content
        // scrolled off screen is included.
        binding.ivShape.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                findViewById(R.id.ll_details).setVisibility(View.GONE);
                findViewById(R.id.iv_shape).setVisibility(View.GONE);
                findViewById(R.id.iv_statua).setVisibility(View.GONE);

                ScrollView nestedScrollView = findViewById(R.id.scrollView);

                // Create a bitmap with the full width and height of the ScrollView's content
                Bitmap bitmap = Bitmap.createBitmap(nestedScrollView.getWidth(), nestedScrollView.getChildAt(0).getHeight(), Bitmap.Config.ARGB_8888);

                // Create a canvas to draw the view onto the bitmap
                Canvas canvas = new Canvas(bitmap);
                // Drawing the child rather than the scroll view renders its content from the top,
                // whatever the current scroll position is.
                nestedScrollView.getChildAt(0).draw(canvas);

                // Now, 'bitmap' contains the full content of the ScrollView
                if (bitmap != null){
                    saveBitmapAndShare(MyOrderDetailsActivity.this,bitmap,"screenshort.jpg");
                }

                findViewById(R.id.iv_shape).setVisibility(View.VISIBLE);
                findViewById(R.id.iv_statua).setVisibility(View.VISIBLE);
                findViewById(R.id.ll_details).setVisibility(View.VISIBLE);
            }
        });

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    /**
     * Returns the exception for the caller to throw; the message names the missing view by its
     * full resource name.
     */
    private static NullPointerException missingViewError(View root, int id) {
        String resourceName = root.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Inserts a MediaStore image row, writes the bitmap into it as a JPEG, then shares the new URI
     * through a chooser. Any exception during the insert, the write or the share is caught and
     * only logged, so on failure the user sees no message.
     */
    public final void saveBitmapAndShare(Context context, Bitmap bitmap, String filename) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, filename);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");

        // RELATIVE_PATH is available only from API 29 (Q), where it puts the file under Pictures;
        // on older versions the row uses the default location of the external images collection.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        }

        ContentResolver resolver = context.getContentResolver();
        Uri uri = null;

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // From Q on, the primary external volume is named explicitly; before Q the fixed
                // EXTERNAL_CONTENT_URI collection is used.
                uri = resolver.insert(MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY), values);
            } else {
                uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            }

            if (uri != null) {
                // try-with-resources closes the stream even if compress fails; 100 is the highest
                // JPEG quality, and flush runs only when compress reports success.
                try (OutputStream outputStream = resolver.openOutputStream(uri)) {
                    if (outputStream != null && bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)) {
                        outputStream.flush();
                    }
                }
            }

            // Share image
            ArrayList<Uri> imageUris = new ArrayList<>();
            imageUris.add(uri);
            // ACTION_SEND_MULTIPLE with a one-element list carries the single image in
            // EXTRA_STREAM as a list of URIs.
            Intent shareIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
            shareIntent.setType("image/*");
            shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUris);
            startActivity(Intent.createChooser(shareIntent, "Share Image Using"));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
