package com.payu.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;

/** Stand-in for the PayU checkout list screen's view model: only its search query (c). */
public class d {
    public final MutableLiveData<String> query = new MutableLiveData<>();

    /** Filters the list by the search text. */
    public void c(String text) {
        query.setValue(text);
    }
}
