/*
 * Declares an empty ViewModel with no state or behaviour of its own.
 */
package com.bridelia.gateway.android.sdk.viewmodels;

import androidx.lifecycle.ViewModel;

public final class PlaceholderViewModel extends ViewModel {}
