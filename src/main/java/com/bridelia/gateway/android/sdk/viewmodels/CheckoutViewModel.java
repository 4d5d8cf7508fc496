/*
 * An empty AndroidX ViewModel that holds no state of its own.
 */
package com.bridelia.gateway.android.sdk.viewmodels;

import androidx.lifecycle.ViewModel;

public final class CheckoutViewModel extends ViewModel {
}
