package com.customer.sdpay.Fragments;

/**
 * The dashboard's "scan QR" menu item: the transfer screen, which opens on its QR scanner tab, the
 * same screen Home opens for its own scan item.
 */
public class ScanQrFragment extends TransferFragment {

    public ScanQrFragment() {
        super();
    }
}
