/*
 * Full-screen activity that shows one image, loaded with Glide from the URL passed in the
 * "mediaurl" intent extra.
 */
package com.customer.sdpay.Utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.customer.sdpay.R;

public class Imageviewer extends Activity {

    public ImageView imageView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_imageviewer);
        imageView = findViewById(R.id.img);

        com.bogdwellers.pinchtozoom.c listener = new com.bogdwellers.pinchtozoom.c(this);
        imageView.setOnTouchListener(listener);
        Intent i=getIntent();

        // Without the extra, nothing is loaded and the view keeps whatever the layout gives it.
        if(i.hasExtra("mediaurl"))
        {
            String imageurl=i.getStringExtra("mediaurl");

            // The request is tied to this activity through Glide's retriever, so it follows the
            // activity's lifecycle.
            com.bumptech.glide.Glide
                    .get(this).getRequestManagerRetriever()
                    .get(this)
                    .load(imageurl)
                    .into(imageView);
        }
    }



}
