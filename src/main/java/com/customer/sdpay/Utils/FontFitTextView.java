package com.customer.sdpay.Utils;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

public class FontFitTextView extends TextView {

    public Paint paint;

    /**
     * paint is a working copy used for trial measurements, so the view's own paint is never
     * changed while sizes are being tested.
     */
    public FontFitTextView(Context context) {
        super(context);
        paint = new Paint();
        paint.set(this.getPaint());
    }

    public FontFitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
        paint.set(this.getPaint());
    }

    /*Re size the font so the specified text fits in the text box
     * assuming the text box is the specified width.
     */
    public final void resizeTextToFit(int textViewWidth, String text) {
        // Binary search for the largest text size that fits. A width of 0 or less returns early.
        // This is also what happens before the first layout, when getWidth() is still 0.
        if (textViewWidth <= 0) {
            return;
        }

        // The result always lies between 2 and 100 px. If even 2 px does not fit, lowerSize stays
        // at 2.
        float higherSize = 100;
        float lowerSize = 2;
        float testSize;

        // If the padding is wider than the view, the width becomes zero or negative. Every trial
        // then counts as too big, and the text ends at 2 px.
        textViewWidth = textViewWidth - getPaddingLeft() - getPaddingRight();

        // The copy is refreshed on each call so that typeface or style changes made since the last
        // call are measured.
        paint.set(this.getPaint());

        // Each loop halves the gap, which starts at 98. It passes 0.5 after 8 loops: 98 → 49 → … →
        // about 0.38.
        while ((higherSize - lowerSize) > 0.5f) {
            testSize = (higherSize + lowerSize)/2;
            paint.setTextSize(testSize);
            if (paint.measureText(text) >= textViewWidth) {
                higherSize = testSize; // It's too big, decrease
            }
            else {
                lowerSize = testSize; // It's too small, increase
            }
        }
        // lowerSize is always a size that was measured as fitting, or the floor of 2.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, lowerSize); // Use lowerSize to avoid having too big text
    }

    /**
     * We override this method so we can fit the text
     * when the TextView has the final layout.
     * @see TextView#onMeasure(int, int)
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width comes from the spec rather than from the measured width, so the view takes the
        // whole width it is offered and fits the text to it.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = getMeasuredHeight();
        String text = getText().toString();
        resizeTextToFit(width, text);
        setMeasuredDimension(width, height);
    }

    /**
     * We override this method so we can re-fit the text
     * each time the size of the TextView changes.
     *
     * @see TextView#onSizeChanged(int, int, int, int)
     */
    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The fit depends only on width, so a change in height alone is ignored.
        if (w != oldw) { // Only change the text size if the size has changed
            resizeTextToFit(w, getText().toString());
        }
    }

    /**
     * @see android.widget.TextView#onTextChanged(java.lang.CharSequence, int, int,
     *      int)
     */
    @Override
    public final void onTextChanged(final CharSequence text, final int start,
                                 final int before, final int after) {
        String string = text.toString(); //Get the text from TextView
        int viewWidth = this.getWidth(); //Get the TextView width in pixels
        resizeTextToFit(viewWidth, string);
    }
}
