/*
 * Runs a confirmation screen where the user attaches one image and continues. onCreateView looks
 * up five required child views, holds them in a binding object, sets the action bar, and attaches
 * ImageUploadClickListener to the image view with index 0 and to the next view with index 1.
 * Camera thumbnails, gallery picks, full-size captures and picker results all end by setting
 * imageFile and showing the image in the binding's image view. createImageFile prepares the file
 * for a full-size capture and records its path in imageFilePath, which the 1111 result branch
 * reads back.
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
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.customer.sdpay.Activities.Home;
import com.customer.sdpay.R;
import com.customer.sdpay.Utils.AppUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class CardCompleteFragment extends Fragment {

    /**
     * Built only in onCreateView once all five views are found. onActivityResult draws into its
     * image view, so results must arrive after the view exists.
     */
    public androidx.appcompat.widget.z binding;

    /**
     * Replaced with a new empty list on each onCreateView.
     */
    public ArrayList list;

    public ProgressDialog progressDialog;

    /**
     * Set only by the two-argument constructor; the no-argument constructor leaves both empty.
     */
    public String titletext = "", subTitletext = "";

    public CardCompleteFragment() {
    }

    public CardCompleteFragment(String titletext, String subTitletext) {
        this.titletext = titletext;

        this.subTitletext = subTitletext;

    }

    /**
     * The current attachment. It is null until a result arrives, and each successful branch
     * replaces it.
     */
    public File imageFile = null;
    public String imageFilePath = "";


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        Bitmap photo;
        // The thumbnail is written at JPEG quality 100 into the file behind a new MediaStore row,
        // and that file becomes imageFile.
        if (requestCode == 188 && resultCode == Activity.RESULT_OK) {
            photo = (Bitmap) data.getExtras().get("data");

            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            values.put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000);
            values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
            values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, "CapturedImage");

            Uri uri = getActivity().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            // The full-quality JPEG is written to the file behind the new MediaStore row. If
            // writing fails the user is told and imageFile is left as it was.
            File file2 = getFileFromUri(uri);
            try (FileOutputStream fos2 = new java.io.FileOutputStream(file2)) {
                photo.compress(Bitmap.CompressFormat.JPEG, 100, fos2);
            } catch (IOException e) {
                e.printStackTrace();
                ch.qos.logback.core.net.ssl.ToastAndLaunchHelpers.showShortToast(getContext(), "Could not save the photo, please try again");
                return;
            }
            imageFile = file2;
            androidx.core.widget.UiHelpers.withPlaceholder(R.drawable.appicon, Glide.with(getContext()).load(photo)).into((ImageView) this.binding.c_2);

        } else if (requestCode == 189 && resultCode == Activity.RESULT_OK) {
            // Keeps a reference to the resolved file itself, without copying or re-encoding it.
            if (data != null && data.getData() != null) {
                Uri selectedImage = data.getData();
                File file2 = getFileFromUri(selectedImage);
                imageFile = file2;
                androidx.core.widget.UiHelpers.withPlaceholder(R.drawable.appicon, Glide.with(getContext()).load(file2)).into((ImageView) this.binding.c_2);
            }
        } else if (requestCode == 1111 && resultCode == Activity.RESULT_OK) {
            // imageFilePath comes from createImageFile, which must run before the full-size
            // capture is launched.
            File imgFile = new File(imageFilePath);
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.TITLE, "Image Title");
            values.put(MediaStore.Images.Media.DESCRIPTION, "Image Description");
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            values.put(MediaStore.Images.Media.DATA, imgFile.getAbsolutePath());
            getActivity().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            // Display the captured image
            imageFile = imgFile;
            androidx.core.widget.UiHelpers.withPlaceholder(R.drawable.appicon, Glide.with(getContext()).load(imageFile)).into((ImageView) this.binding.c_2);

        } else {
            List<com.esafirm.imagepicker.model.b> images = ch.qos.logback.core.net.ssl.ParseHelpers.pickedImages(data);
            if (images != null && !images.isEmpty()) {
                Bitmap bmp = BitmapFactory.decodeFile(images.get(0).c);
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                bmp.compress(Bitmap.CompressFormat.JPEG, 70, baos);
                String strbmp = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
                Log.e("strbmp", strbmp);
                Uri picUri = Uri.parse(images.get(0).c);
                com.elvevio.threeds2.sdk.util.location.b.r(getContext(), picUri);
                // The picker's file path becomes the attachment directly; the Base64 string above
                // is only logged.
                imageFile = new File(images.get(0).c);
                Glide.with(getContext()).load(images.get(0).c).apply(new RequestOptions()).into((ImageView) this.binding.c_2);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);

    }


    @NonNull
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cardcomplete, container, false);

        // Bind the required child views; a missing one fails with its resource name
        int id = R.id.edtremark;
        // id is moved to each view's ID just before that view is looked up, so when a lookup
        // fails, id still names the missing view. For example, if only rlnext is absent, id is
        // R.id.rlnext when the exception is built.
        EditText remarkEdit = (EditText) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.edtremark, view);
        if (remarkEdit != null) {
            id = R.id.edtuploadattach;
            ImageView uploadImage = (ImageView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.edtuploadattach, view);
            if (uploadImage != null) {
                id = R.id.llimgupload;
                LinearLayout imageUploadLayout = (LinearLayout) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.llimgupload, view);
                if (imageUploadLayout != null) {
                    id = R.id.rl_bottom_shape;
                    RelativeLayout bottomShapeLayout = (RelativeLayout) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.rl_bottom_shape, view);
                    if (bottomShapeLayout != null) {
                        id = R.id.rlnext;
                        RelativeLayout nextLayout = (RelativeLayout) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.rlnext, view);
                        if (nextLayout != null) {
                            binding = new androidx.appcompat.widget.z((LinearLayout) view, remarkEdit, uploadImage,
                                    imageUploadLayout, bottomShapeLayout, nextLayout);
                            LinearLayout root = (LinearLayout) binding.a_3;
                            ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                            ((AppCompatActivity) getActivity()).getSupportActionBar().setHomeButtonEnabled(true);
                            // The title is set again to "CONFIRMATION" further down, and that
                            // later value is the one shown.
                            getActivity().setTitle("Offers");
                            list = new ArrayList();


                            ((Home) getActivity()).updateDrawerLock(true);
                            // The dialog is created non-cancelable, but no method in this class
                            // shows it.
                            progressDialog = new ProgressDialog(getActivity());
                            progressDialog.setCancelable(false);
                            progressDialog.setCanceledOnTouchOutside(false);
                            progressDialog.setMessage("Loading...");

                            ((Home) getActivity()).getSupportActionBar().setElevation(0.0F);
                            getActivity().setTitle("CONFIRMATION");


                            ((ImageView) binding.c_2).setOnClickListener(new ImageUploadClickListener(this, 0));
                            ((RelativeLayout) binding.f_2).setOnClickListener(new ImageUploadClickListener(this, 1));

                            // Returns the binding's root, not the raw inflated view.
                            return root;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. It turns id into its resource name for the
        // exception message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onResume() {
        // Hides the keyboard and locks the drawer again each time the fragment resumes, not just
        // on first creation.
        super.onResume();
        AppUtils.hideKeyboard(getActivity());

        ((Home) getActivity()).updateDrawerLock(true);

    }


    /**
     * Wraps a string as a text/plain request body, as used for a multipart text field. OkHttp
     * encodes it as UTF-8 because the media type names no charset.
     */
    public final RequestBody createTextPart(String description) {
        return RequestBody.create(MediaType.parse("text/plain"), description);
    }


    /**
     * Uses the same unique naming scheme and storage directory as AddBalanceFragment's helper, but
     * records the path in imageFilePath.
     */
    public final File createImageFile() throws IOException {

        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);

        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        imageFilePath = image.getAbsolutePath();
        return image;
    }

    /**
     * Resolves a content Uri to a File through AppUtils, using the host activity.
     */
    public final File getFileFromUri(Uri uri) {
        return AppUtils.getFileFromUri(getActivity(), uri);
    }

}
