/*
 * Completes the request started by AppUtils.loadMediaInto. It takes the first media record of the
 * response, keeps its rendered URL in the shared one-slot array and loads that URL into the image
 * view with Glide. A failed request shows an error alert with a Retry button.
 */
package com.customer.sdpay.Utils;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.customer.sdpay.Fragments.DialogClickListener4;
import com.customer.sdpay.Model.GetMediaModel;
import com.customer.sdpay.R;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class MediaImageCallback implements Callback {
    /**
     * One-slot array shared with the caller; slot 0 receives the URL.
     */
    public final String[] resultUrls;
    public final Context context;
    public final ImageView imageView;
    public final String mediaId;

    public MediaImageCallback(String[] resultUrls, Context context, ImageView imageView, String mediaId) {
        this.resultUrls = resultUrls;
        this.context = context;
        this.imageView = imageView;
        this.mediaId = mediaId;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        if (resultUrls != null) {
            try {
                List<GetMediaModel> getMediaModels=(List<GetMediaModel>)response.body();
                // A null body, such as Retrofit gives for an error response, ends here with
                // nothing loaded.
                if (getMediaModels == null) {
                    return;
                }
                // An empty list makes get(0) throw IndexOutOfBoundsException, which is caught
                // below and leaves the image unchanged.
                resultUrls[0] = getMediaModels.get(0).getGuid().getRendered();
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
                return;
            }
            if (context == null) {
                return;
            }

            try {
                // The app icon shows while the image loads, and caching every variant on disk lets
                // later loads of the same URL skip the network.
                RequestOptions options = new RequestOptions()
                        .fitCenter().dontAnimate().placeholder(R.drawable.appicon)
                        .diskCacheStrategy(DiskCacheStrategy.ALL).priority(Priority.HIGH);
                com.bumptech.glide.Glide.get(context).getRequestManagerRetriever()
                        .get(context)
                        .load(resultUrls[0])
                        .apply(options)
                        .into(imageView);
            } catch (IndexOutOfBoundsException | IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        // context must be an Activity here, or the cast throws ClassCastException. The Retry
        // button gets a DialogClickListener4 built from this callback and 12.
        AppUtils.showAlert("Error Occured", t.getMessage(), (Activity) context, new DialogClickListener4(this,12));
    }


}
