/*
 * Shows the result of a finished transfer from five strings given at construction, then fetches
 * the wallet balance and lets the user share the screen as an image. onCreateView inflates the
 * layout, fills the text views, locks the Home drawer and starts the balance request, whose
 * WalletBalanceCallback is given this fragment. The share menu item hides the balance, draws the
 * fragment's root view into a bitmap, shows the balance again and passes the bitmap to
 * shareScreenshot. shareScreenshot stores the bitmap as a JPEG through MediaStore and opens a
 * share chooser for the new URI. The host activity must be a Home with a support action bar, or
 * the casts in onCreateView throw.
 */
package com.customer.sdpay.Fragments;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.customer.sdpay.Activities.Home;
import com.customer.sdpay.R;
import com.customer.sdpay.Utils.AppUtils;
import com.talnetro.checkout.sdk.ActionClickListener2;
import com.customer.sdpay.retrofit.ApiInterface;
import com.customer.sdpay.retrofit.RetrofitClient;

import me.grantland.widget.AutofitHelper;

import java.io.OutputStream;
import java.util.Date;

public final class TransferSuccessFragment extends Fragment {
    public static final int NO_ACTION = 0;
    public final String amount;
    public ImageView backButton;
    public View rootView;
    public final String tagline;
    public TextView amountText;
    public final String paymentDetail;
    public TextView paymentText;
    public TextView taglineText;
    public final String personDetail;
    public TextView personDetailText;
    public final String remarks;
    public TextView remarksText;
    public TextView balanceText;

    /**
     * The no-argument form, which the system uses to recreate a fragment, fills every text with an
     * empty string, so a restored screen shows blank values.
     */
    public TransferSuccessFragment() {
        this("", "", "", "", "");
    }

    /**
     * Arguments are stored in order as person detail, amount, payment detail, remarks and tagline.
     */
    public TransferSuccessFragment(String person, String airtel, String places, String text, String data) {
        this.personDetail = person;
        this.amount = airtel;
        this.paymentDetail = places;
        this.remarks = text;
        this.tagline = data;
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.paysuccess, menu);
        super.onCreateOptionsMenu(menu, menuInflater);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.rootView = layoutInflater.inflate(R.layout.fragment_transfersuccess, viewGroup, false);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setHomeButtonEnabled(true);
        getActivity().setTitle((CharSequence) "Transfer Success");
        ((Home) getActivity()).updateDrawerLock(true);
        this.personDetailText = (TextView) this.rootView.findViewById(R.id.txtpersondtl);
        this.amountText = (TextView) this.rootView.findViewById(R.id.txtamt);
        this.paymentText = (TextView) this.rootView.findViewById(R.id.txtpaydtl);
        this.remarksText = (TextView) this.rootView.findViewById(R.id.txtremarks);
        this.balanceText = (TextView) this.rootView.findViewById(R.id.txtupdatedbal);
        this.taglineText = (TextView) this.rootView.findViewById(R.id.txttagline);
        this.backButton = (ImageView) this.rootView.findViewById(R.id.iv_back);
        this.taglineText.setText(this.tagline);
        this.personDetailText.setText(this.personDetail);
        this.amountText.setText(this.amount + " ");
        this.paymentText.setText(this.paymentDetail);
        this.remarksText.setText(this.remarks);
        // Each view gets an autofit helper that shrinks its text size so long values fit the
        // view's width.
        AutofitHelper.create(this.personDetailText);
        AutofitHelper.create(this.amountText);
        AutofitHelper.create(this.paymentText);
        AutofitHelper.create(this.remarksText);
        AutofitHelper.create(this.balanceText);
        AutofitHelper.create(this.taglineText);
        // Without this, onCreateOptionsMenu is not called and the share item never appears.
        setHasOptionsMenu(true);
        // The request runs asynchronously using login values held statically in Home, so the view
        // is returned before any balance arrives.
        RetrofitClient.getClient().create(ApiInterface.class).GETPV(Home.authParams, Home.loginId, Home.appToken).enqueue(new WalletBalanceCallback(this));
        return this.rootView;
    }

    @Override
    public final void onResume() {
        // The drawer lock from onCreateView is applied again here, so it also holds when the user
        // returns to this screen.
        super.onResume();
        AppUtils.hideKeyboard(getActivity());
        ((Home) getActivity()).updateDrawerLock(true);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // Other menu items go straight to the superclass.
        if (menuItem.getItemId() == R.id.action_share) {
            View rootView2 = this.rootView;
            // The balance is hidden so it stays out of the image. If drawing throws, the catch
            // below runs before the balance is made visible again.
            this.balanceText.setVisibility(View.GONE);
            Date date = new Date();
            DateFormat.format("yyyy-MM-dd_hh:mm:ss", date);
            try {
                Environment.getExternalStorageDirectory().toString();
                Environment.getExternalStorageDirectory().toString();
                date.toString();
                View rootView3 = getActivity().getWindow().getDecorView().getRootView();
                rootView3.setDrawingCacheEnabled(true);
                // Only rootView is drawn, at its current size. A view that has not been laid out
                // yet has zero width, so createBitmap throws and the catch below handles it.
                Bitmap createBitmap = Bitmap.createBitmap(rootView2.getWidth(), rootView2.getHeight(), Bitmap.Config.ARGB_8888);
                rootView2.draw(new Canvas(createBitmap));
                Bitmap copy = Bitmap.createBitmap(createBitmap);
                rootView3.setDrawingCacheEnabled(false);
                this.balanceText.setVisibility(View.VISIBLE);
                shareScreenshot(getContext(), copy, "screenshort.jpg");
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The listener is attached here because backButton is only looked up in onCreateView,
        // which has already run.
        this.backButton.setOnClickListener(new ActionClickListener2(this, 17));
    }

    /**
     * Inserts a MediaStore image row named fileName, writes the bitmap into it as a JPEG at
     * quality 100 and offers its URI through a SEND chooser. From API 29 the row goes under the
     * Pictures relative path on the primary external volume. Earlier versions use the default
     * external images URI. A null URI ends the method without sharing, and any exception is
     * printed, not rethrown.
     */
    public final void shareScreenshot(Context context, Bitmap bitmap, String fileName) {
        ContentValues values = new ContentValues();
        values.put("_display_name", fileName);
        values.put("mime_type", "image/jpeg");
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 29) {
            values.put("relative_path", Environment.DIRECTORY_PICTURES);
        }
        ContentResolver contentResolver = context.getContentResolver();
        try {
            Uri uri;
            if (sdkInt >= 29) {
                uri = contentResolver.insert(MediaStore.Images.Media.getContentUri("external_primary"), values);
            } else {
                uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            }
            // try-with-resources closes the stream even if compression fails. A failed compress
            // skips only the flush: the inserted row stays and sharing still goes ahead.
            if (uri != null) {
                try (OutputStream stream = contentResolver.openOutputStream(uri)) {
                    if (stream != null && bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)) {
                        stream.flush();
                    }
                }
            }
            if (uri == null) {
                return;
            }
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("image/*");
            intent.putExtra("android.intent.extra.STREAM", uri);
            // The chooser is started from the fragment, so the fragment must still be attached
            // when this runs.
            startActivity(Intent.createChooser(intent, "Share Image Using"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
