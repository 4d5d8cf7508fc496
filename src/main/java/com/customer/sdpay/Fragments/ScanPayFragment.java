package com.customer.sdpay.Fragments;

/**
 * The scan-and-pay screen: the SD-to-SD transfer screen with its QR scanner (observers of its
 * view model read {@link #ZERO} from here).
 */
public class ScanPayFragment extends SdToSdFragment {

    public ScanPayFragment() {
        super();
    }
}
