package com.customer.sdpay.codescanner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The scanner area of a screen. It draws a dimmed mask with a square viewfinder frame while the
 * preview is active, and keeps the preview size, focus and flash settings its controller applies.
 * Taps are left to the screen's own click listener.
 */
public class CodeScannerView extends FrameLayout {
    private final Paint maskPaint = new Paint();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF frameRect = new RectF();
    private PreviewSize previewSize;
    private boolean previewActive;
    private boolean autoFocusEnabled = true;
    private boolean flashEnabled;
    private boolean flashButtonVisible = true;

    public CodeScannerView(Context context) {
        this(context, null);
    }

    public CodeScannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CodeScannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        maskPaint.setColor(0x77000000);
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(4f * context.getResources().getDisplayMetrics().density);
    }

    public void setPreviewSize(PreviewSize previewSize) {
        this.previewSize = previewSize;
        requestLayout();
        invalidate();
    }

    public void setAutoFocusEnabled(boolean enabled) {
        this.autoFocusEnabled = enabled;
    }

    public void setFlashEnabled(boolean enabled) {
        this.flashEnabled = enabled;
    }

    public void setFlashButtonVisible(boolean visible) {
        this.flashButtonVisible = visible;
        invalidate();
    }

    void setPreviewActive(boolean active) {
        this.previewActive = active;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!previewActive) {
            return;
        }
        int width = getWidth();
        int height = getHeight();
        // A centred square of three quarters of the shorter side marks where the code should be.
        float side = Math.min(width, height) * 0.75f;
        float left = (width - side) / 2f;
        float top = (height - side) / 2f;
        frameRect.set(left, top, left + side, top + side);
        canvas.drawRect(0, 0, width, frameRect.top, maskPaint);
        canvas.drawRect(0, frameRect.bottom, width, height, maskPaint);
        canvas.drawRect(0, frameRect.top, frameRect.left, frameRect.bottom, maskPaint);
        canvas.drawRect(frameRect.right, frameRect.top, width, frameRect.bottom, maskPaint);
        canvas.drawRect(frameRect, framePaint);
    }
}
