package com.payu.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.payu.base.models.ImageDetails;

/** Stand-in: PayU checkout view model holding a fetched image (c). */
public class i {
    public final MutableLiveData<ImageDetails> c = new MutableLiveData<>();
}
