/*
 * Shows a QR code fetched from the server and lets the user save a screenshot of it to the gallery
 * and share it. onCreateView builds the screen, locks the drawer through Home, and then either
 * asks for a bank account, when Home.bankIfsc is empty, or calls loadQrCode. loadQrCode sends
 * ApiInterface.GetQRCode and passes the result to CallbackDispatcher with selector 9. The share
 * button starts hidden, and its click handler is DialogButtonClickListener with selector 14 and
 * the root view. captureScreenshot draws a view into a bitmap and hands it to saveBitmapToGallery.
 * That method writes a JPEG through MediaStore and starts an ACTION_SEND chooser with the new URI.
 */
package com.customer.sdpay.Fragments;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.customer.sdpay.Activities.CallbackDispatcher;
import com.customer.sdpay.Activities.Home;
import com.customer.sdpay.R;
import com.customer.sdpay.Utils.AppUtils;
import com.customer.sdpay.Utils.RunTimePermission;
import com.customer.sdpay.retrofit.ApiInterface;
import com.customer.sdpay.retrofit.RetrofitClient;

import java.io.OutputStream;
import java.util.ArrayList;

import retrofit2.Call;

public class MyQrCodeFragment extends Fragment {
    public Button shareButton;
    public TextView upiIdView;
    public ImageView qrImageView;
    public ProgressDialog progressDialog;
    /**
     * Created in onCreateView; permission results are forwarded to it from
     * onRequestPermissionsResult.
     */
    public RunTimePermission permissionHelper;
    /**
     * Each save adds its URI here once the insert has produced one.
     */
    public final ArrayList<Uri> shareUris = new ArrayList<>();

    /**
     * The bitmap takes the view's current size, and createBitmap throws IllegalArgumentException
     * for a zero width or height. That happens before the try, so the exception reaches the caller
     * instead of becoming a toast.
     */
    public static void captureScreenshot(MyQrCodeFragment fragment, View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);

        try {
            // Every save uses the app name as its display name. The RuntimeException thrown by
            // saveBitmapToGallery wraps the cause, so the toast shows the cause's class name and
            // message.
            fragment.saveBitmapToGallery(fragment.getContext(), bitmap, fragment.getString(R.string.app_name));
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(fragment.getContext(), "Error saving screenshot :-" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_my_qrcode, container, false);
        shareButton = (Button) rootView.findViewById(R.id.btnshare);
        upiIdView = (TextView) rootView.findViewById(R.id.tv_my_upiId);

        permissionHelper = new RunTimePermission(getActivity());

        qrImageView = (ImageView) rootView.findViewById(R.id.imgqr);
        progressDialog = new ProgressDialog(getActivity());
        // The loading dialog cannot be dismissed by back or by an outside touch, so it stays up
        // until code dismisses it.
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("Loading...");
        shareButton.setVisibility(View.GONE);
        Typeface font = Typeface.createFromAsset(getActivity().getAssets(), "fonts/capsuula.ttf");
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setHomeButtonEnabled(true);

        ((Home) getActivity()).updateDrawerLock(true);
        getActivity().setTitle("My QR Code");
        // With no bank IFSC the QR request is never sent; the root view is hidden and the dialog's
        // button uses DialogClickListener2 with selector 16.
        if (TextUtils.isEmpty(Home.bankIfsc)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle("No Bank Account");
            builder.setMessage("Please Add Bank Account first");
            builder.setPositiveButton("Add Bank Account", new DialogClickListener2(this, 16));
            builder.show();
            rootView.setVisibility(View.GONE);
        } else {
            loadQrCode();
        }


        // The share listener is attached on both paths, including when the root view has been
        // hidden.
        shareButton.setOnClickListener(new androidx.appcompat.widget.DialogButtonClickListener(14, this, rootView));

        return rootView;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The framework call comes first, and then the helper gets the result; any exception from
        // the helper is only printed.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        try {
            if (permissionHelper != null) {
                permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the keyboard is hidden each time the fragment comes back to the
        // front.
        AppUtils.hideKeyboard(getActivity());
    }


    public void loadQrCode() {
        // login_type is read from saved preferences with an empty default, and Home.loginId is
        // passed in two argument positions.
        Call ownUpiIDCall = RetrofitClient.getClient().create(ApiInterface.class).GetQRCode(Home.authParams, Home.loginId, Home.mobile, com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getContext(), "login_type", ""), Home.loginId, Home.appToken);

        // The progress dialog is shown before the call is queued, and it is not dismissed here.
        progressDialog.show();
        ownUpiIDCall.enqueue(new CallbackDispatcher(this, 9));

    }

    public void saveBitmapToGallery(Context context, Bitmap bitmap, String displayName) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, displayName);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        // RELATIVE_PATH exists only from Android Q (API 29); before that MediaStore picks the
        // folder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        }

        ContentResolver contentResolver = context.getContentResolver();
        try {
            Uri uri = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // From Q the primary external volume is named explicitly; older versions use the
                // fixed external images URI.
                uri = contentResolver.insert(MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY), values);
            } else {
                uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            }

            if (uri != null) {
                OutputStream stream = contentResolver.openOutputStream(uri);

                if (stream != null) {
                    try {
                        // JPEG at quality 100. The stream is flushed only when compress returns
                        // true, but it is closed and the URI is still shared either way.
                        if (bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)) {
                            stream.flush();
                        }
                    } catch (Throwable writeError) {
                        try {
                            stream.close();
                        } catch (Throwable closeError) {
                            writeError.addSuppressed(closeError);
                        }
                        throw writeError;
                    }
                }

                if (stream != null) {
                    stream.close();
                }
            }
            // A failed insert leaves uri null, and the exception raised here is wrapped in a
            // RuntimeException below.
            if (uri == null) {
                throw new IllegalStateException("Could not create image entry");
            }
            shareUris.add(uri);
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("image/jpeg");
            sendIntent.putExtra(Intent.EXTRA_STREAM, uri);

            // If no app handles ACTION_SEND, the exception is passed on to the caller.
            startActivity(sendIntent);

        } catch (Exception e) {
            e.printStackTrace();
            // Every failure, including a missing share target, reaches the caller as a
            // RuntimeException that wraps the cause.
            throw new RuntimeException(e);
        }
    }
}
