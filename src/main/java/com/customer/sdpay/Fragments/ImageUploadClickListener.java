/*
 * Drives the slip-upload screen of CardCompleteFragment through two click actions. Action 0 opens
 * a title-less, cancelable dialog for picking the image source. Any other action submits: with a
 * network connection it requires non-empty remarks and a chosen imageFile, builds text parts for
 * the form fields plus a multipart file part, logs the parts, and enqueues the upload with a
 * CallbackDispatcher of kind 2 on the fragment. A failed check stops the submit before anything is
 * sent.
 */
package com.customer.sdpay.Fragments;

import android.app.Dialog;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.customer.sdpay.Activities.CallbackDispatcher;
import com.customer.sdpay.Activities.DismissClickListener;
import com.customer.sdpay.Activities.Home;
import com.customer.sdpay.R;
import com.customer.sdpay.retrofit.ApiInterface;
import com.customer.sdpay.Utils.AppUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okio.Buffer;
import retrofit2.Call;

public final class ImageUploadClickListener implements View.OnClickListener {
    public final int action;
    public final CardCompleteFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Holds the decoded text of the current part for the log line inside the loop below.
        String offerDatajsonObj;
        switch (this.action) {
            case 0:
                CardCompleteFragment cardCompleteFragment = this.fragment;
                // A new dialog is built on every click of action 0.
                Dialog cameraDialog = new Dialog(cardCompleteFragment.getContext(), R.style.DialogTheme);
                cameraDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                cameraDialog.setContentView(R.layout.dialog_select_image_from);
                cameraDialog.setCancelable(true);
                cameraDialog.setCanceledOnTouchOutside(true);
                TextView tv_close = cameraDialog.findViewById(R.id.tv_close);
                AppCompatImageView iv_camera = cameraDialog.findViewById(R.id.iv_camera);
                AppCompatImageView iv_gallery = cameraDialog.findViewById(R.id.iv_gallery);
                // The camera icon gets kind 0 and the gallery icon kind 1, each given this dialog
                // as well as the fragment. The close text uses DismissClickListener kind 4 on the
                // same dialog.
                iv_camera.setOnClickListener(new CameraOptionClickListener(cardCompleteFragment, cameraDialog, 0));
                iv_gallery.setOnClickListener(new CameraOptionClickListener(cardCompleteFragment, cameraDialog, 1));
                tv_close.setOnClickListener(new DismissClickListener(cameraDialog, 4));
                if (!cameraDialog.isShowing()) {
                    cameraDialog.show();
                    return;
                }
                return;
            default:
                CardCompleteFragment cardCompleteFragment2 = this.fragment;
                // Without a network connection the click returns silently, with no message shown.
                if (AppUtils.isNetworkAvailable(cardCompleteFragment2.getContext())) {
                    boolean stringvalue = true;
                    String edtremarks = ((EditText) cardCompleteFragment2.binding.b_2).getText().toString();
                    EditText edt1 = (EditText) cardCompleteFragment2.binding.b_2;
                    String msg = cardCompleteFragment2.getString(R.string.txt_reqfield);
                    // The remarks are not trimmed, so text made only of spaces counts as filled
                    // in.
                    if (edtremarks.isEmpty()) {
                        edt1.setError(msg);
                        ((LinearLayout) edt1.getParent()).setBackground(ContextCompat.getDrawable(cardCompleteFragment2.getContext(), R.drawable.edt_bck_red));
                        stringvalue = false;
                    } else {
                        edt1.setError(null);
                        ((LinearLayout) edt1.getParent()).setBackground(ContextCompat.getDrawable(cardCompleteFragment2.getContext(), R.drawable.edt_bck));
                    }
                    if (stringvalue) {
                        File file = cardCompleteFragment2.imageFile;
                        boolean stringvalue2 = false;
                        String msg2 = cardCompleteFragment2.getString(R.string.txt_reqfield);
                        // This check is reached only when remarks are present, so a user who has
                        // neither remarks nor a slip sees only the field error.
                        if (file == null) {
                            ch.qos.logback.core.net.ssl.ToastAndLaunchHelpers.showShortToast(cardCompleteFragment2.getContext(), "Please Upload Slip");
                        } else {
                            stringvalue2 = true;
                        }
                        if (stringvalue2) {
                            // The ApiInterface instance comes from a helper that is also handed
                            // the fragment's progress dialog.
                            ApiInterface apiInterface = android.support.v4.media.AppHelpers.showProgressAndCreate(cardCompleteFragment2.progressDialog, ApiInterface.class);
                            HashMap<String, RequestBody> params = new HashMap<>();
                            // The login id and app token are read from stored preferences with an
                            // empty string as the default, so a missing entry is sent as an empty
                            // part rather than stopping the submit.
                            params.put("login_id", cardCompleteFragment2.createTextPart(com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(cardCompleteFragment2.getContext(), "login_id", "")));
                            // card_id carries titletext and trans_id carries subTitletext.
                            params.put("card_id", cardCompleteFragment2.createTextPart(cardCompleteFragment2.titletext));
                            params.put("remarks", cardCompleteFragment2.createTextPart(((EditText) cardCompleteFragment2.binding.b_2).getText().toString()));
                            params.put("trans_id", cardCompleteFragment2.createTextPart(cardCompleteFragment2.subTitletext));
                            params.put("app_token", cardCompleteFragment2.createTextPart(com.bridelia.gateway.android.sdk.dialog.AppPrefs.getString(cardCompleteFragment2.getContext(), "app_token", "")));
                            // list is replaced on each submit, so file parts from an earlier
                            // attempt are not sent again.
                            cardCompleteFragment2.list = new ArrayList<>();
                            if (cardCompleteFragment2.imageFile != null) {
                                // The file is declared as image/jpeg whatever its contents and is
                                // sent under the form name transaction_slip, keeping its own file
                                // name.
                                RequestBody reqImg = RequestBody.create(MediaType.parse("image/jpeg"), cardCompleteFragment2.imageFile);
                                cardCompleteFragment2.list.add(MultipartBody.Part.createFormData("transaction_slip", cardCompleteFragment2.imageFile.getName(), reqImg));
                            }
                            // Each text part is written into an okio Buffer and read back as UTF-8
                            // only for logging. A write failure logs an empty value and does not
                            // stop the upload. HashMap iteration decides the log order.
                            for (String key : params.keySet()) {
                                RequestBody value = params.get(key);
                                try {
                                    Buffer buffer = new Buffer();
                                    value.writeTo(buffer);
                                    offerDatajsonObj = buffer.readUtf8();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    offerDatajsonObj = "";
                                }
                                // The session token is never written to the log.
                                Log.d("Map=key", key + "==" + ("app_token".equals(key) ? "***" : offerDatajsonObj));
                            }
                            // The request carries Home.authParams, the text-part map and the
                            // file-part list, and the reply goes to CallbackDispatcher kind 2 on
                            // this fragment.
                            Call uploadImage = apiInterface.get_update_card_transaction_slip_remarks(Home.authParams, params, cardCompleteFragment2.list);
                            uploadImage.enqueue(new CallbackDispatcher(cardCompleteFragment2, 2));
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }

    public ImageUploadClickListener(CardCompleteFragment cardCompleteFragment, int i) {
        this.action = i;
        this.fragment = cardCompleteFragment;
    }
}
