/*
 * Collects a user's name, mobile number, Aadhaar number, PAN number and up to four document
 * images, then hands them to CardRegistrationFragment2. onCreateView builds the form, fills it
 * from stored preferences and wires a text watcher, and onViewCreated attaches click listeners.
 * Each incoming image lands in one of four File fields, picked by the shared imageSlot value at
 * the moment onActivityResult runs. validateAndSubmit checks the fields in a fixed order and stops
 * at the first failure. When everything passes it saves the entered text to preferences and
 * replaces the content frame with the next fragment.
 */
package com.customer.sdpay.Fragments;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.customer.sdpay.Activities.DismissClickListener;
import com.customer.sdpay.Activities.Home;
import com.customer.sdpay.R;
import com.customer.sdpay.Utils.AppUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Form state lives in public fields, so the image fields and imageSlot can be read and written
 * from outside this class as well as from its own result handling.
 */
public final class CardRegistrationFragment extends Fragment {

    /**
     * Slot value tested in the picker branch of onActivityResult; its value 0 is also the
     * Aadhaar-front slot in the other branches.
     */
    public static final int DEFAULT_SLOT = 0;

    /**
     * Chooses which File field and which preview view the next image result fills: 0 front, 1 PAN,
     * 3 back, and any other value the PAN back field.
     */
    public int imageSlot = DEFAULT_SLOT;
    /**
     * Holds the bitmap decoded from the last image picked through the picker library branch; the
     * camera and gallery branches leave it unchanged.
     */
    public Bitmap selectedBitmap = null;
    /**
     * These two strings, like the merchant fields below, are only passed on unchanged to
     * CardRegistrationFragment2 in validateAndSubmit.
     */
    public String transactionId = "";
    public String sessionToken = "";
    public com.talnetro.checkout.sdk.databinding.FormScreenBinding binding;

    /**
     * validateAndSubmit requires the first three of these to be non-null, while panBackFile is
     * optional and only saved as a path when present.
     */
    public File adharFrontFile = null;
    public File adharBackFile = null;
    public File panFile = null;
    public File panBackFile = null;
    /**
     * Stay empty unless the four-argument constructor sets them.
     */
    public String merchantName = "";
    public String merchantMobile = "";

    /**
     * The system re-creates fragments through the no-argument constructor, which leaves the four
     * strings at their empty defaults.
     */
    public CardRegistrationFragment() {
    }

    /**
     * Stores the values that validateAndSubmit later forwards, with the form data, to the next
     * fragment.
     */
    public CardRegistrationFragment(String transactionId, String sessionToken, String merchantName, String merchantMobile) {
        this.transactionId = transactionId;
        this.sessionToken = sessionToken;
        this.merchantName = merchantName;
        this.merchantMobile = merchantMobile;
    }

    /**
     * Written by createImageFile and read by the request code 1111 branch of onActivityResult, so
     * createImageFile must run before that result arrives.
     */
    public String capturedImagePath;
    /**
     * Configured in onCreateView as non-cancelable with the text "Loading...".
     */
    public ProgressDialog progressDialog;

    /**
     * Handles three request codes, 188, 1111 and 189, and sends every other code or non-OK result
     * to the picker library branch; in each case the image goes to the field chosen by imageSlot.
     */
    @Override
    public final void onActivityResult(final int requestCode, int resultCode, Intent data) {

        // In this branch the image arrives as a Bitmap under the extra key "data" rather than as a
        // Uri, so it has to be written to storage before a File exists.
        if (requestCode == 188 && resultCode == Activity.RESULT_OK) {
            Bitmap bitmap = (Bitmap) data.getExtras().get("data");

            Random random = new Random();
            // nextInt(100) returns 0 to 99, so the suffix runs from 1 to 100; for example 41 plus
            // 1 gives the display name "CapturedImage_42".
            int randomInteger = random.nextInt(100) + 1;

            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            // MediaStore keeps DATE_ADDED in seconds and DATE_TAKEN in milliseconds, which is why
            // only the first value is divided by 1000.
            values.put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000);
            values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
            values.put(MediaStore.Images.Media.DISPLAY_NAME, "CapturedImage_" + String.valueOf(randomInteger));
            // The MediaStore insert creates the entry and returns its Uri, and
            // AppUtils.getFileFromUri turns that Uri into the File that receives the JPEG bytes.
            Uri uri = getActivity().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            File file = getFileFromUri(uri);
            // Save into file
            try (FileOutputStream outputStream = new FileOutputStream(file)) {
                // Compresses at JPEG quality 80; the try-with-resources closes the stream before
                // the file is handed to a slot.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, outputStream);
            } catch (IOException e) {
                // On failure the trace is printed, the user is told, and no slot takes the file.
                e.printStackTrace();
                e.getMessage();
                ch.qos.logback.core.net.ssl.ToastAndLaunchHelpers.showShortToast(getContext(), "Could not save the photo, please try again");
                return;
            }
            // Now, 'file' contains the saved image
            if (imageSlot == 0) {
                adharFrontFile = file;
                androidx.core.widget.UiHelpers.withPlaceholder(R.drawable.appicon, com.bumptech.glide.Glide.with(getContext()).load(adharFrontFile)).into((ImageView) binding.l);
            } else if (imageSlot == 1) {
                panFile = file;
                // Slot 0 previews from the saved file, while slots 1, 3 and the default slot
                // preview from the in-memory bitmap.
                androidx.core.widget.UiHelpers.withPlaceholder(R.drawable.appicon, com.bumptech.glide.Glide.with(getContext()).load(bitmap)).into((ImageView) binding.n);
            } else if (imageSlot == 3) {
                adharBackFile = file;
                androidx.core.widget.UiHelpers.withPlaceholder(R.drawable.appicon, com.bumptech.glide.Glide.with(getContext()).load(bitmap)).into((ImageView) binding.m);
            } else {
                panBackFile = file;
                androidx.core.widget.UiHelpers.withPlaceholder(R.drawable.appicon, com.bumptech.glide.Glide.with(getContext()).load(bitmap)).into((ImageView) binding.o);
            }
        } else if (requestCode == 1111 && resultCode == Activity.RESULT_OK) {
            // Image saved successfully, now add it to the MediaStore
            File file = new File(capturedImagePath);
            // The File built just above comes from capturedImagePath, so it refers to the file
            // that createImageFile made, which must already hold the image data.
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.TITLE, "Image Title");
            values.put(MediaStore.Images.Media.DESCRIPTION, "Image Description");
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            // Registers the existing file by its absolute path through the DATA column instead of
            // writing new bytes, so no compression happens in this branch.
            values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());

            // The Uri returned by this insert is discarded, and the slot fields keep the direct
            // File built from capturedImagePath.
            getActivity().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

            // 'file' contains the real file
            if (imageSlot == 0) {
                // Same slot mapping as the request code 188 branch; every slot here previews from
                // the File itself.
                adharFrontFile = file;
                androidx.core.widget.UiHelpers.withPlaceholder(R.drawable.appicon, com.bumptech.glide.Glide.with(getContext()).load(adharFrontFile)).into((ImageView) binding.l);
            } else if (imageSlot == 1) {
                panFile = file;
                androidx.core.widget.UiHelpers.withPlaceholder(R.drawable.appicon, com.bumptech.glide.Glide.with(getContext()).load(file)).into((ImageView) binding.n);
            } else if (imageSlot == 3) {
                adharBackFile = file;
                androidx.core.widget.UiHelpers.withPlaceholder(R.drawable.appicon, com.bumptech.glide.Glide.with(getContext()).load(file)).into((ImageView) binding.m);
            } else {
                panBackFile = file;
                androidx.core.widget.UiHelpers.withPlaceholder(R.drawable.appicon, com.bumptech.glide.Glide.with(getContext()).load(file)).into((ImageView) binding.o);
            }
        } else if (requestCode == 189 && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            // Entered only when both the intent and its data Uri are non-null; otherwise the
            // result falls through to the picker library branch below.
            Uri selectedImage = data.getData();

            // Here, you can handle the file path from the 'selectedImage' Uri.
            File file = getFileFromUri(selectedImage);

            // 'file' contains the real file path
            if (imageSlot == 0) {
                // Slot 0 previews from the resolved File, while the other slots preview straight
                // from the returned Uri.
                adharFrontFile = file;
                androidx.core.widget.UiHelpers.withPlaceholder(R.drawable.appicon, com.bumptech.glide.Glide.with(getContext()).load(file)).into((ImageView) binding.l);
            } else if (imageSlot == 1) {
                panFile = file;
                androidx.core.widget.UiHelpers.withPlaceholder(R.drawable.appicon, com.bumptech.glide.Glide.with(getContext()).load(selectedImage)).into((ImageView) binding.n);
            } else if (imageSlot == 3) {
                adharBackFile = file;
                androidx.core.widget.UiHelpers.withPlaceholder(R.drawable.appicon, com.bumptech.glide.Glide.with(getContext()).load(selectedImage)).into((ImageView) binding.m);
            } else {
                panBackFile = file;
                androidx.core.widget.UiHelpers.withPlaceholder(R.drawable.appicon, com.bumptech.glide.Glide.with(getContext()).load(selectedImage)).into((ImageView) binding.o);
            }
        } else {
            // Reached for any request code other than 188, 1111 and 189, and also for those codes
            // when the result is not OK or, for 189, when the Uri is missing.
            if (imageSlot == DEFAULT_SLOT) {
                // A null or empty list leaves every field and preview unchanged, and only the
                // first picked image is used.
                List<com.esafirm.imagepicker.model.b> images = ch.qos.logback.core.net.ssl.ParseHelpers.pickedImages(data);
                if (images != null && !images.isEmpty()) {
                    ((ImageView) binding.l).setImageBitmap(BitmapFactory.decodeFile(images.get(0).c));

                    // The same path string, images.get(0).c, is decoded twice: first for the
                    // direct setImageBitmap and again here for selectedBitmap.
                    selectedBitmap = BitmapFactory.decodeFile(images.get(0).c);

                    Uri contentURI = Uri.parse(images.get(0).c);
                    com.elvevio.threeds2.sdk.util.location.b.r(getActivity(), contentURI);
                    adharFrontFile = new File(images.get(0).c);

                    // The Base64 string is computed and then dropped; the File path set just above
                    // is what validateAndSubmit checks.
                    encodeBitmapToBase64(selectedBitmap);
                    //displaying selected image to imageview;
                    androidx.core.widget.UiHelpers.withPlaceholder(R.drawable.appicon, com.bumptech.glide.Glide.with(getContext()).load(images.get(0).c)).into((ImageView) binding.l);
                }
            } else if (imageSlot == 1) {
                // Slot 1 repeats the slot 0 steps but sets panFile and previews into binding.n.
                List<com.esafirm.imagepicker.model.b> images = ch.qos.logback.core.net.ssl.ParseHelpers.pickedImages(data);
                if (images != null && !images.isEmpty()) {
                    selectedBitmap = BitmapFactory.decodeFile(images.get(0).c);
                    encodeBitmapToBase64(selectedBitmap);

                    Uri contentURI = Uri.parse(images.get(0).c);
                    com.elvevio.threeds2.sdk.util.location.b.r(getContext(), contentURI);
                    panFile = new File(images.get(0).c);
                    //displaying selected image to imageview;
                    androidx.core.widget.UiHelpers.withPlaceholder(R.drawable.appicon, com.bumptech.glide.Glide.with(getContext()).load(images.get(0).c)).into((ImageView) binding.n);
                }
            } else if (imageSlot == 3) {
                // Slot 3 fills adharBackFile and previews into binding.m.
                List<com.esafirm.imagepicker.model.b> images = ch.qos.logback.core.net.ssl.ParseHelpers.pickedImages(data);
                if (images != null && !images.isEmpty()) {
                    selectedBitmap = BitmapFactory.decodeFile(images.get(0).c);
                    encodeBitmapToBase64(selectedBitmap);

                    Uri contentURI = Uri.parse(images.get(0).c);
                    com.elvevio.threeds2.sdk.util.location.b.r(getContext(), contentURI);
                    adharBackFile = new File(images.get(0).c);

                    //displaying selected image to imageview;
                    androidx.core.widget.UiHelpers.withPlaceholder(R.drawable.appicon, com.bumptech.glide.Glide.with(getContext()).load(images.get(0).c)).into((ImageView) binding.m);
                }
            } else {
                // Any other slot value fills panBackFile and previews into binding.o.
                List<com.esafirm.imagepicker.model.b> images = ch.qos.logback.core.net.ssl.ParseHelpers.pickedImages(data);
                if (images != null && !images.isEmpty()) {
                    selectedBitmap = BitmapFactory.decodeFile(images.get(0).c);
                    encodeBitmapToBase64(selectedBitmap);
                    Uri contentURI = Uri.parse(images.get(0).c);
                    com.elvevio.threeds2.sdk.util.location.b.r(getContext(), contentURI);
                    panBackFile = new File(images.get(0).c);
                    //displaying selected image to imageview;
                    androidx.core.widget.UiHelpers.withPlaceholder(R.drawable.appicon, com.bumptech.glide.Glide.with(getContext()).load(images.get(0).c)).into((ImageView) binding.o);
                }
            }
        }
        // Runs after every branch, including the early-return-free paths, so the base Fragment
        // handling always sees the result unless the save in the 188 branch failed.
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Looks up sixteen child views in a fixed order and builds the binding only when all of them
     * exist, then sets up the action bar, the drawer lock, the progress dialog and the stored
     * field values.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_cardregistration, container, false);

        // id always holds the most recently looked-up view ID, so when a lookup returns null the
        // exception at the end names that view.
        int id = R.id.btnadharbackupload;
        TextView btnadharbackupload = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(id, rootView);
        if (btnadharbackupload != null) {
            id = R.id.btnadharupload;
            TextView btnadharupload = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(id, rootView);
            if (btnadharupload != null) {
                id = R.id.btnpanbackupload;
                Button btnpanbackupload = (Button) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(id, rootView);
                if (btnpanbackupload != null) {
                    id = R.id.btnpanupload;
                    TextView btnpanupload = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(id, rootView);
                    if (btnpanupload != null) {
                        id = R.id.edtadhar_card;
                        EditText edtadharcard = (EditText) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(id, rootView);
                        if (edtadharcard != null) {
                            id = R.id.edtmobno;
                            EditText edtmobno = (EditText) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(id, rootView);
                            if (edtmobno != null) {
                                id = R.id.edtname;
                                EditText edtname = (EditText) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(id, rootView);
                                if (edtname != null) {
                                    id = R.id.edtpan;
                                    EditText edtpan = (EditText) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(id, rootView);
                                    if (edtpan != null) {
                                        id = R.id.ivadhar;
                                        ImageView ivadhar = (ImageView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(id, rootView);
                                        if (ivadhar != null) {
                                            id = R.id.ivadhar2;
                                            ImageView ivadhar2 = (ImageView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(id, rootView);
                                            if (ivadhar2 != null) {
                                                id = R.id.ivpan;
                                                ImageView ivpan = (ImageView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(id, rootView);
                                                if (ivpan != null) {
                                                    id = R.id.ivpan2;
                                                    ImageView ivpan2 = (ImageView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(id, rootView);
                                                    if (ivpan2 != null) {
                                                        id = R.id.rl_bottom_shape;
                                                        RelativeLayout rlBottomShape = (RelativeLayout) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(id, rootView);
                                                        if (rlBottomShape != null) {
                                                            id = R.id.rlnext;
                                                            RelativeLayout rlnext = (RelativeLayout) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(id, rootView);
                                                            if (rlnext != null) {
                                                                id = R.id.tvnext;
                                                                TextView tvnext = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(id, rootView);
                                                                if (tvnext != null) {
                                                                    // The layout's root view must be a LinearLayout, or
                                                                    // this cast throws ClassCastException.
                                                                    LinearLayout linearLayout = (LinearLayout) rootView;

                                                                    // The constructor arguments follow the lookup order
                                                                    // above; the one-letter fields used elsewhere in
                                                                    // this class come from this object.
                                                                    binding = new com.talnetro.checkout.sdk.databinding.FormScreenBinding(
                                                                            linearLayout,
                                                                            btnadharbackupload,
                                                                            btnadharupload,
                                                                            btnpanbackupload,
                                                                            btnpanupload,
                                                                            edtadharcard,
                                                                            edtmobno,
                                                                            edtname,
                                                                            edtpan,
                                                                            ivadhar,
                                                                            ivadhar2,
                                                                            ivpan,
                                                                            ivpan2,
                                                                            rlBottomShape,
                                                                            rlnext,
                                                                            tvnext
                                                                    );

                                                                    ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                                                                    ((AppCompatActivity) getActivity()).getSupportActionBar().setHomeButtonEnabled(true);

                                                                    ((Home) getActivity()).updateDrawerLock(true);
                                                                    // The host activity must be a Home, since these
                                                                    // calls and the ones above cast getActivity() to it.
                                                                    progressDialog = new ProgressDialog(getActivity());
                                                                    progressDialog.setCancelable(false);
                                                                    progressDialog.setCanceledOnTouchOutside(false);
                                                                    progressDialog.setMessage("Loading...");

                                                                    ((Home) getActivity()).getSupportActionBar().setElevation(0);
                                                                    // The title is set on the host activity, so it stays
                                                                    // after this fragment is replaced unless the next
                                                                    // screen sets its own.
                                                                    getActivity().setTitle("Sd Pay Card");

                                                                    ((EditText) binding.j).setText(com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getContext(), "name", ""));
                                                                    ((EditText) binding.i).setText(com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getContext(), "mobile", ""));

                                                                    // The "name" and "mobile" values are written first,
                                                                    // and the CName and CMobile values that
                                                                    // validateAndSubmit saves replace them only when
                                                                    // non-empty.
                                                                    if (!TextUtils.isEmpty(com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getContext(), "CName", ""))) {
                                                                        ((EditText) binding.j).setText(com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getContext(), "CName", ""));

                                                                    }
                                                                    if (!TextUtils.isEmpty(com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getContext(), "CMobile", ""))) {
                                                                        ((EditText) binding.i).setText(com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getContext(), "CMobile", ""));

                                                                    }
                                                                    // The Aadhaar and PAN fields are filled only from
                                                                    // the values saved by an earlier successful
                                                                    // validateAndSubmit; otherwise they keep the
                                                                    // layout's own text.
                                                                    if (!TextUtils.isEmpty(com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getContext(), "CAdharNo", ""))) {
                                                                        ((EditText) binding.h).setText(com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getContext(), "CAdharNo", ""));

                                                                    }
                                                                    if (!TextUtils.isEmpty(com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getContext(), "CPanNo", ""))) {
                                                                        ((EditText) binding.k).setText(com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(getContext(), "CPanNo", ""));
                                                                    }
                                                                    // If attaching the watcher throws, the trace is
                                                                    // printed and the view is still returned, so the
                                                                    // form loads without it.
                                                                    try {
                                                                        ((EditText) binding.k).addTextChangedListener(new com.talnetro.checkout.sdk.MultiTextWatcher(this, 4));
                                                                    } catch (Exception e) {
                                                                        e.printStackTrace();
                                                                    }
                                                                    // Returning the root LinearLayout leaves binding
                                                                    // non-null by the time onViewCreated runs.
                                                                    return linearLayout;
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

        // Example: if R.id.edtmobno is missing, id still equals R.id.edtmobno at this point, so
        // the message ends with that resource's full name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

    }

    /**
     * Repeats the updateDrawerLock(true) call from onCreateView so it applies again on every
     * resume, including returns from another activity or from the back stack.
     */
    @Override
    public final void onResume() {
        super.onResume();
        AppUtils.hideKeyboard(getActivity());
        ((Home) getActivity()).updateDrawerLock(true);
    }

    /**
     * Relies on binding from onCreateView; because onCreateView throws when any view is missing,
     * binding is set whenever this method runs.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        ((TextView) binding.e).setOnClickListener(new IndexedClickListener(
                this, 0));
        // Each of the six views gets its own IndexedClickListener with a distinct index from 0 to
        // 5, and the same fragment instance is passed to all of them.
        binding.d.setOnClickListener(new IndexedClickListener(
                this, 1));
        binding.b.setOnClickListener(new IndexedClickListener(
                this, 2));
        binding.c.setOnClickListener(new IndexedClickListener(
                this, 3));
        ((Button) binding.g).setOnClickListener(new IndexedClickListener(
                this, 4));
        binding.a.setOnClickListener(new IndexedClickListener(
                this, 5));
    }

    /**
     * Compresses the bitmap into an in-memory JPEG and returns its bytes as Base64 text; a null
     * bitmap throws NullPointerException at the compress call.
     */
    public final String encodeBitmapToBase64(Bitmap image) {
        ByteArrayOutputStream byteArrayOS = new ByteArrayOutputStream();
        // Uses JPEG quality 70, lower than the 80 used when a captured bitmap is saved to a file.
        image.compress(Bitmap.CompressFormat.JPEG, 70, byteArrayOS);
        byte[] b = byteArrayOS.toByteArray();
        // Base64.DEFAULT inserts line breaks into long output, so callers that need a single line
        // would have to use the NO_WRAP flag.
        String encodedString = Base64.encodeToString(b, Base64.DEFAULT);
        return encodedString;
    }

    /**
     * Creates an empty, uniquely named JPEG file in the app's external pictures directory and
     * records its path for the request code 1111 result.
     */
    public final File createImageFile() throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        // getExternalFilesDir can return null when external storage is unavailable, and
        // File.createTempFile then falls back to the system's default temporary directory.
        File storageDir = getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);

        // createTempFile inserts a unique sequence between the "JPEG_<yyyyMMdd_HHmmss>_" prefix
        // and ".jpg", so two calls within the same second still give distinct files.
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        // The path is kept in a field because the result intent for request code 1111 carries no
        // file reference of its own.
        capturedImagePath = image.getAbsolutePath();
        return image;
    }
    /**
     * Delegates to AppUtils with the host activity; the 188 and 189 branches of onActivityResult
     * depend on it returning a writable or readable File.
     */
    public final File getFileFromUri(Uri uri) {
        return AppUtils.getFileFromUri(getActivity(), uri);
    }
    /**
     * Builds a fresh title-less dialog on every call, so listeners from earlier dialogs are never
     * reused.
     */
    public final void showImageSourceDialog() {

        final Dialog dialog = new Dialog(getContext(), R.style.DialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_select_image_from);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        TextView tv_close = dialog.findViewById(R.id.tv_close);
        AppCompatImageView iv_camera = dialog.findViewById(R.id.iv_camera);
        AppCompatImageView iv_gallery = dialog.findViewById(R.id.iv_gallery);

        // Index 0 is attached to the camera view and index 1 to the gallery view, and each
        // listener receives the dialog so it can act on it.
        iv_camera.setOnClickListener(new ImagePickerClickListener(this, dialog, 0));
        iv_gallery.setOnClickListener(new ImagePickerClickListener(this, dialog, 1));
        tv_close.setOnClickListener(new DismissClickListener(dialog, 3));

        // The dialog was just created, so isShowing is false and show is called.
        if (!dialog.isShowing()) dialog.show();
    }

    /**
     * Checks the text fields and then the image files, each step running only if the previous one
     * passed, so at most one new error is shown per call; it does nothing at all when no network
     * is available.
     */
    public final void validateAndSubmit() {
        if (AppUtils.isNetworkAvailable(getContext())) {
            boolean valid = true;
            // The name is trimmed before the check, so a value of only spaces counts as empty and
            // gets the error and the red background.
            String name = androidx.core.widget.UiHelpers.trimmedText((EditText) binding.j);
            getString(R.string.txt_reqfield);
            EditText str = (EditText) binding.j;
            // Each check below marks its field the same way: setError plus a background swap on
            // the field's parent, which must be a LinearLayout or the cast throws.
            if (name.isEmpty()) {
                valid = false;
                str.setError("Please Enter Name");
                ((LinearLayout) ((ViewGroup) str.getParent())).
                        setBackground(ContextCompat.getDrawable(getContext(), R.drawable.edt_bck_red));
            } else {
                valid = true;
                str.setError(null);
                ((LinearLayout) ((ViewGroup) str.getParent())).
                        setBackground(ContextCompat.getDrawable(getContext(), R.drawable.edt_bck));
            }
            if (valid) {
                // The mobile number is trimmed and must be exactly 10 characters long (less than
                // 11 and more than 9); for example "98765" has length 5 and fails.
                String mobile = androidx.core.widget.UiHelpers.trimmedText((EditText) binding.i);
                getString(R.string.txt_reqfield);
                str = (EditText) binding.i;
                // An input made only of letters fails this first test and sets valid to false,
                // which ends validation here.
                if (Pattern.matches("[a-zA-Z]+", mobile)) {
                    valid = false;
                } else if (((mobile.length() < 11) && (mobile.length() > 9))) {
                    valid = true;
                    str.setError(null);
                    ((LinearLayout) ((ViewGroup) str.getParent())).
                            setBackground(ContextCompat.getDrawable(getContext(), R.drawable.edt_bck));
                } else {
                    valid = false;
                    str.setError("Please Enter Phone Number");
                    ((LinearLayout) ((ViewGroup) str.getParent())).
                            setBackground(ContextCompat.getDrawable(getContext(), R.drawable.edt_bck_red));
                }
                if (valid) {
                    // The Aadhaar text is not trimmed, so a leading or trailing space makes the
                    // twelve-digit match fail.
                    String adhar = ((EditText) binding.h).getText().toString();
                    getString(R.string.txt_reqfield);
                    str = (EditText) binding.h;
                    // Pattern.matches requires the whole string to match, so exactly 12 digits
                    // pass: "123456789012" passes and "12345678901" fails.
                    String adharValidation = "\\d{12}";
                    if (!Pattern.matches(adharValidation, adhar)) {
                        valid = false;
                        str.setError("Please Enter Valid Aadhar Card Number");
                        ((LinearLayout) ((ViewGroup) str.getParent())).
                                setBackground(ContextCompat.getDrawable(getContext(), R.drawable.edt_bck_red));
                    } else {
                        valid = true;
                        str.setError(null);
                        ((LinearLayout) ((ViewGroup) str.getParent())).
                                setBackground(ContextCompat.getDrawable(getContext(), R.drawable.edt_bck));
                    }
                    if (valid) {
                        // Example: "ABCDE1234F" matches five uppercase letters, four digits and
                        // one uppercase letter, while "abcde1234f" fails because lowercase is not
                        // allowed.
                        String pan = androidx.core.widget.UiHelpers.trimmedText((EditText) binding.k);
                        getString(R.string.txt_reqfield);
                        str = (EditText) binding.k;
                        String panregex = "[A-Z]{5}[0-9]{4}[A-Z]{1}";
                        Pattern panp = Pattern.compile(panregex);
                        Matcher panm = panp.matcher(pan);
                        if (!panm.matches()) {
                            valid = false;
                            str.setError("Please Enter Valid PAN Card Number");
                            ((LinearLayout) ((ViewGroup) str.getParent())).
                                    setBackground(ContextCompat.getDrawable(getContext(), R.drawable.edt_bck_red));
                        } else {
                            valid = true;
                            str.setError(null);
                            ((LinearLayout) ((ViewGroup) str.getParent())).
                                    setBackground(ContextCompat.getDrawable(getContext(), R.drawable.edt_bck));
                        }
                        if (valid) {

                            // The three required image errors are shown on binding.b, binding.a
                            // and binding.c, in the order front, back and then PAN.
                            if (adharFrontFile == null) {
                                valid = false;
                                binding.b.setError("Please Upload Adhar Card");
                            } else {
                                valid = true;
                                binding.b.setError(null);
                            }
                            // The back image is checked only after the front image passes, so a
                            // form missing both shows only the front image error.
                            if (valid) {
                                if (adharBackFile == null) {
                                    valid = false;
                                    binding.a.setError("Please Upload Adhar Card Back Image");
                                } else {
                                    valid = true;
                                    binding.a.setError(null);
                                }
                                if (valid) {
                                    if (panFile == null) {
                                        valid = false;
                                        binding.c.setError("Please Upload PAN Card");
                                    } else {
                                        valid = true;
                                        binding.c.setError(null);
                                    }
                                    // All three required files are non-null at this point, so
                                    // these getName calls cannot throw NullPointerException.
                                    if (valid) {
                                        adharFrontFile.getName();
                                        panFile.getName();
                                        adharBackFile.getName();
                                        // Stores the untrimmed text, so a name entered as "  abc "
                                        // is saved with its spaces even though validation trimmed
                                        // it; onCreateView reads these keys back on the next
                                        // visit.
                                        com.bridelia.gateway.android.sdk.dialog.AppPrefs.putString(getContext(), "CName", ((EditText) binding.j).getText().toString());
                                        com.bridelia.gateway.android.sdk.dialog.AppPrefs.putString(getContext(), "CMobile", ((EditText) binding.i).getText().toString());
                                        com.bridelia.gateway.android.sdk.dialog.AppPrefs.putString(getContext(), "CAdharNo", ((EditText) binding.h).getText().toString());
                                        com.bridelia.gateway.android.sdk.dialog.AppPrefs.putString(getContext(), "CPanNo", ((EditText) binding.k).getText().toString());
                                        // A missing PAN back image does not block submission; its
                                        // path is saved only when panBackFile is set.
                                        if (panBackFile != null) {
                                            com.bridelia.gateway.android.sdk.dialog.AppPrefs.putString(getContext(), "CPanBackImage", panBackFile.getPath());
                                        }


                                        // Argument order matters: the files are passed as front,
                                        // PAN, PAN back and then back, not in the order they were
                                        // validated.
                                        CardRegistrationFragment2 uploadDocs = new CardRegistrationFragment2(transactionId,sessionToken,((EditText) binding.j).getText().toString(),
                                                ((EditText) binding.i).getText().toString(), ((EditText) binding.h).getText().toString(), ((EditText) binding.k).getText().toString(), adharFrontFile, panFile, panBackFile, adharBackFile,merchantName,merchantMobile);
                                        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                                        // Replaces whatever fragment is in R.id.content_frame with
                                        // the new one.
                                        transaction.replace(R.id.content_frame, uploadDocs, null);
                                        // Adding the transaction to the back stack lets the back
                                        // button return to this form, and onCreateView then
                                        // rebuilds it from the saved preferences.
                                        transaction.addToBackStack("myfragment");
                                        // commit schedules the transaction asynchronously, so the
                                        // replacement happens after this method returns.
                                        transaction.commit();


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
