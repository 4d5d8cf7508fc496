package com.payu.commonui.view.customViews;

/** Told the reason the user gave on the cancel-reason sheet ("" when skipped or cancelled). */
public interface CancelReasonListener {
    void c(String reason);
}
