/*
 * Dispatches each observed value to one of three behaviours fixed at construction by kind, casting
 * primary and secondary to the types that branch expects. Argument order therefore matters: kind 0
 * needs a gate then an observer, kind 1 a handler then a Context, and any other kind a Context
 * then a handler. A mismatched pair fails with ClassCastException only when the first value
 * arrives.
 */
package unnamed

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.payu.ui.ColorRes
import com.payu.ui.SdkUiInitializer
import com.payu.ui.model.utils.ViewUtils
import com.payu.ui.view.fragments.handlers.EmiSummaryHandler
import com.payu.ui.view.fragments.handlers.PanTenureHandler

/**
 * Observer whose behaviour is selected by [kind]:
 *  - 0: forwards the value to another observer once, guarded by a [OnceGate]
 *  - 1: updates the stroke color of a [PanTenureHandler] container
 *  - otherwise: updates stroke and text colors of an [EmiSummaryHandler]
 */
class ThemeObserver(val kind: Int, val primary: Any?, val secondary: Any?) :
    Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val gate = primary as OnceGate
                val next = secondary as Observer<Any?>
                // The compare-and-set clears the flag atomically, so only the first call that
                // finds it true forwards its value, and every later value is dropped.
                val shouldProceed = gate.gate.compareAndSet(true, false)
                if (shouldProceed) next.onChanged(value)
            }

            1 -> {
                val handler = primary as PanTenureHandler
                val context = secondary as Context
                // If the input view exists and has focus, the stroke uses the configured primary
                // color plus a bundled primary resource; otherwise the observed Int is passed as
                // the stroke color.
                val amount = value as Int?
                handler.inputView?.takeIf { it.hasFocus() }
                    ?.let { ViewUtils.updateStrokeColor(
                        context,
                        handler.container,
                        SdkUiInitializer.apiLayer?.config?.primaryColor,
                        ColorRes.one_payu_colorPrimary
                    )
                    } ?: ViewUtils.updateStrokeColor(context, handler.container, amount!!)
            }

            else -> {
                val isVisible = value as Boolean
                val context = primary as Context
                val handler = secondary as EmiSummaryHandler
                val container = handler.strokeLayout
                // True highlights the summary with a primary stroke, the same dark color on both
                // texts, and focus on the focus target; false resets the stroke through the
                // overload with no color.
                if (isVisible) {
                    ViewUtils.updateStrokeColor(
                        context,
                        container,
                        SdkUiInitializer.apiLayer?.config?.primaryColor,
                        ColorRes.one_payu_colorPrimary
                    )
                    handler.titleText
                        ?.setTextColor(ContextCompat.getColor(context, ColorRes.payu_color_0d1b2e))
                    handler.subtitleText
                        ?.setTextColor(ContextCompat.getColor(context, ColorRes.payu_color_0d1b2e))
                    handler.focusTarget?.requestFocus()
                } else {
                    ViewUtils.updateStrokeColor(context, container)
                }
            }
        }
    }
}
