/*
 * Counts down with one-second ticks and, for kind 1, mirrors the remaining time onto a
 * ReceiptSheetFragment's timer text and progress bar, then swaps its timer layout for the expired
 * layout at the end. Other kinds do nothing in either callback. The constructors differ only in
 * argument order and in whether the span is fixed.
 */
package com.talnetro.checkout.sdk

import android.os.CountDownTimer
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

// kind selects which target this timer drives; the SDK kinds (0, 2 to 6, others) are in SdkCountDownTimer
class MultiTypeCountDownTimer : CountDownTimer {
    val kind: Int
    val target: Any

    /**
     * The span here is fixed at 300000 ms, five minutes.
     */
    constructor(bottomSheetDialogFragment: BottomSheetDialogFragment, i: Int) : super(
        300000,
        1000
    ) {
        kind = i
        target = bottomSheetDialogFragment
    }

    constructor(target: Any, kind: Int, millisInFuture: Long) : super(millisInFuture, 1000) {
        this.kind = kind
        this.target = target
    }

    /**
     * Same as the constructor above with the last two parameters swapped.
     */
    constructor(target: Any, millisInFuture: Long, kind: Int) : super(millisInFuture, 1000) {
        this.kind = kind
        this.target = target
    }

    override fun onTick(j: Long) {
        when (kind) {
            1 -> {
                val j2 = j / 1000
                // Example: j = 125000 gives j2 = 125, shown as "02:05".
                val time = String.format("%02d:%02d", j2 / 60, j2 % 60)
                // Kind 1 needs a ReceiptSheetFragment target, or this cast throws
                // ClassCastException.
                val f = target as ReceiptSheetFragment
                f.binding.timerText.text = time
                // Progress is measured against a fixed 300000 ms, whatever span the timer was
                // built with; 150000 ms left gives 50.
                f.binding.progressBar.progress = (j.toFloat() / 300000 * 100).toInt()
                return
            }
            else -> return
        }
    }


    override fun onFinish() {
        when (kind) {
            1 -> {
                val f = target as ReceiptSheetFragment
                // The last onTick can come before zero is reached, so the final display is set
                // here.
                f.binding.timerText.text = "00:00"
                f.binding.progressBar.progress = 0
                f.binding.timerLayout.visibility = View.GONE
                f.binding.expiredLayout.visibility = View.VISIBLE
                return
            }
        }
    }
}
