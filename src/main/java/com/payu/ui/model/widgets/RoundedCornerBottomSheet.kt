/*
 * Shows a bottom sheet whose content is the layout id that newInstance stores in the fragment
 * arguments. Once the view exists, the listener gets it, with this sheet, to wire the views. On
 * dismiss the listener is told that the sheet closed. setListener must run before the view is
 * created for the first callback to arrive. The listener lives only in a field, so a sheet the
 * system recreates has none until it is set again.
 */
package com.payu.ui.model.widgets

import android.content.DialogInterface
import android.os.Bundle
import com.payu.ui.model.managers.BottomSheetManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet showing the layout given to newInstance; the listener wires the inflated views
 * (getInflatedView) and is told when the sheet goes away (handleBottomSheetClose).
 */
class RoundedCornerBottomSheet : BottomSheetDialogFragment() {

    interface OnBottomSheetListener {
        fun getInflatedView(view: View, roundedCornerBottomSheet: RoundedCornerBottomSheet)
        fun handleBottomSheetClose()
    }

    private var listener: OnBottomSheetListener? = null

    fun setListener(listener: OnBottomSheetListener?) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A missing bundle and a missing key both give 0, and then no view is inflated.
        val layoutId = arguments?.getInt(LAYOUT_ID) ?: 0
        return if (layoutId != 0) inflater.inflate(layoutId, container, false) else null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listener?.getInflatedView(view, this)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.handleBottomSheetClose()
    }

    companion object {
        private const val LAYOUT_ID = "layoutId"

        @JvmStatic
        fun newInstance(layoutId: Int): RoundedCornerBottomSheet =
            RoundedCornerBottomSheet().apply {
                arguments = Bundle().apply { putInt(LAYOUT_ID, layoutId) }
            }

        /** A sheet of layoutId filled by manager. */
        @JvmStatic
        fun newInstance(layoutId: Int, manager: BottomSheetManager): RoundedCornerBottomSheet =
            newInstance(layoutId).apply { setListener(manager) }
    }
}
