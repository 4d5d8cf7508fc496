/*
 * Fills the shape with the background colour, then centres the text. With sizes of -1, bounds of
 * 100x60 give a 30px font, half the smaller side.
 */
package com.amulyakhare.textdrawable;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ShapeDrawable;

/**
 * Stand-in for the TextDrawable library (not served by the package registry here): only the
 * members this app calls. A shape filled with the background colour and the text centred on it.
 */
public class b extends ShapeDrawable {
    private final Paint textPaint;
    private final String text;
    private final int width;
    private final int height;
    private final int fontSize;

    public b(a builder) {
        super(builder.f);
        this.text = builder.a;
        this.width = builder.c;
        this.height = builder.d;
        this.fontSize = builder.h;
        getPaint().setColor(builder.b);
        textPaint = new Paint();
        textPaint.setColor(builder.g);
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        Rect r = getBounds();
        int count = canvas.save();
        canvas.translate(r.left, r.top);
        int w = width < 0 ? r.width() : width;
        int h = height < 0 ? r.height() : height;
        int size = fontSize < 0 ? Math.min(w, h) / 2 : fontSize;
        textPaint.setTextSize(size);
        canvas.drawText(text, w / 2f, h / 2f - ((textPaint.descent() + textPaint.ascent()) / 2), textPaint);
        canvas.restoreToCount(count);
    }

    @Override
    public int getIntrinsicWidth() {
        return width;
    }

    @Override
    public int getIntrinsicHeight() {
        return height;
    }
}
