package com.bridelia.gateway.android.sdk.dialog;

import androidx.fragment.app.DialogFragment;

/** A dialog of the BrideLia SDK closed by its button (GatewayClickListener, other types). */
public class b extends DialogFragment {
}
