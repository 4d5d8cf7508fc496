package com.bridelia.gateway.android.sdk.dialog;

import androidx.fragment.app.DialogFragment;

/** A dialog of the BrideLia SDK closed by its button (GatewayClickListener 28). */
public class a extends DialogFragment {
}
