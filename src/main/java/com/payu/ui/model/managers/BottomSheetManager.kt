// Stand-in for the PayU checkout's bottom-sheet content manager (not in the first commit).
package com.payu.ui.model.managers

import com.payu.ui.model.widgets.RoundedCornerBottomSheet

/** Fills a checkout bottom sheet once its layout is inflated and hears of its close. */
abstract class BottomSheetManager : RoundedCornerBottomSheet.OnBottomSheetListener
