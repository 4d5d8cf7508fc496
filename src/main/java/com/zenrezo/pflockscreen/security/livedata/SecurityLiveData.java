/*
 * Raw-typed MutableLiveData that carries one SecurityResult per key store call.
 */
package com.zenrezo.pflockscreen.security.livedata;

import androidx.lifecycle.MutableLiveData;

public final class SecurityLiveData extends MutableLiveData
{
    public SecurityLiveData()
    {
    }
}
