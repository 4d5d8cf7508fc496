package com.payu.custombrowser.widgets;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * PayU custom browser's three-dot loader (written from its callers; its animation step is
 * TaskDispatcher kind 1): r is the step (0 to 4), n whether it animates, g, h and i the colours
 * of the three dots, b the lit colour and c_2 the dim one; a is the activity whose UI thread
 * redraws it.
 */
public class SnoozeLoaderView extends View {
    public int r;
    public boolean n;
    public int g;
    public int h;
    public int i;
    public int b;
    public int c_2;
    public Activity a;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SnoozeLoaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = Math.min(getWidth() / 6f, getHeight() / 2f);
        int[] colors = {g, h, i};
        for (int dot = 0; dot < 3; dot++) {
            paint.setColor(colors[dot]);
            canvas.drawCircle(getWidth() * (2 * dot + 1) / 6f, getHeight() / 2f, radius, paint);
        }
    }
}
