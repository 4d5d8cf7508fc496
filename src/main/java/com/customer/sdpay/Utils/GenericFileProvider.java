package com.customer.sdpay.Utils;

import androidx.core.content.FileProvider;

/**
 * Exposes the file directory provider information
 */
public class GenericFileProvider extends FileProvider {

    /**
     * Keeping a subclass of its own gives the manifest a provider class of its own. All behaviour
     * is inherited from FileProvider.
     */
    public GenericFileProvider() {
        //Do nothing
    }
}
