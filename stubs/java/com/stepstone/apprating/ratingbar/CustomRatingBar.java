package com.stepstone.apprating.ratingbar;

import android.content.Context;
import android.graphics.PorterDuff;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.customer.sdpay.Adapters.NavigationClickListener;

/**
 * Stand-in for the AppRatingDialog library (not served by the package registry here): only the
 * members this app calls. A row of stars; tapping star n (counted from 1) fills stars 1..n. The
 * star taps go through the app's NavigationClickListener (its star branch calls b).
 */
public class CustomRatingBar extends LinearLayout {
    private final int starColor;
    private int rating;
    private Runnable onRatingChanged;

    public CustomRatingBar(Context context, int numberOfStars, int starColorRes) {
        super(context);
        setOrientation(HORIZONTAL);
        this.starColor = starColorRes == 0 ? 0 : ContextCompat.getColor(context, starColorRes);
        for (int position = 1; position <= numberOfStars; position++) {
            ImageView star = new ImageView(context);
            star.setOnClickListener(new NavigationClickListener(position, 4, this));
            addView(star);
        }
        b(0, false);
    }

    /** Fills the first rating stars; fromUser tells the dialog to show that star's note. */
    public void b(int rating, boolean fromUser) {
        this.rating = rating;
        for (int index = 0; index < getChildCount(); index++) {
            ImageView star = (ImageView) getChildAt(index);
            star.setImageResource(index < rating ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off);
            if (index < rating && starColor != 0) {
                star.setColorFilter(starColor, PorterDuff.Mode.SRC_ATOP);
            } else {
                star.clearColorFilter();
            }
        }
        if (fromUser && onRatingChanged != null) {
            onRatingChanged.run();
        }
    }

    public int getRating() {
        return rating;
    }

    public void setOnRatingChanged(Runnable listener) {
        this.onRatingChanged = listener;
    }
}
