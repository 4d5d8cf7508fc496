/*
 * Shows a yes/no confirmation bottom sheet that opens expanded through a show listener attached
 * when the dialog is built. Each button gets its own DialogClickListener, told apart only by an
 * int tag. The activity-scoped view model lets the sheet share StateViewModel state with the rest
 * of its activity, and building the view may lock that activity to portrait.
 */
package com.talnetro.checkout.sdk

import android.app.Dialog
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import androidx.lifecycle.ViewModelProvider
import com.talnetro.checkout.sdk.ViewModels.StateViewModel
import com.talnetro.checkout.sdk.databinding.FragmentCancelConfirmationBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class CancelConfirmationBottomSheet : BottomSheetDialogFragment() {
    lateinit var binding:FragmentCancelConfirmationBottomSheetBinding
    lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
    /** Shared with the sheet that asked for confirmation (activity scope). */
    @JvmField
    val viewModel: Lazy<StateViewModel> = lazy { ViewModelProvider(requireActivity())[StateViewModel::class.java] }
    companion object {
        const val DEFAULT_VALUE = 0
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener(BottomSheetShowListener(this, BottomSheetBehavior.STATE_EXPANDED))
        return dialog
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = layoutInflater.inflate(R.layout.fragment_cancel_confirmation_bottom_sheet,container, false)
        binding = FragmentCancelConfirmationBottomSheetBinding.bind(view)
        // Yes is tagged DEFAULT_VALUE (0) and no is tagged 1; that int is the only thing
        // distinguishing the two listeners.
        binding.yesButton.setOnClickListener(DialogClickListener(this, DEFAULT_VALUE))
        binding.noButton.setOnClickListener(DialogClickListener(this, 1))
        val s = WebSettings.getDefaultUserAgent(requireContext())
        // The match ignores case, so portrait is requested on the host activity only when the
        // default WebView user agent contains "Mobile".
        if (s.contains("Mobile", true)) {
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        return binding.root
    }
}
