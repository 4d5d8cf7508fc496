package com.zenrezo.pflockscreen.viewmodels;

import androidx.lifecycle.ViewModel;

import com.zenrezo.pflockscreen.security.SecurityProvider;
import com.zenrezo.pflockscreen.security.livedata.SecurityLiveData;

/**
 * View model of the lock screen: runs the key store work and hands each result back as a
 * SecurityLiveData the fragment observes.
 */
public final class LockScreenViewModel extends ViewModel
{
    public LockScreenViewModel()
    {
    }

    /** Encodes a newly created code; the live data receives SecurityResult(String). */
    public final SecurityLiveData encodePin(String pin)
    {
        SecurityLiveData liveData = new SecurityLiveData();
        SecurityProvider.INSTANCE.keyStoreManager.encodePin(pin, liveData::setValue);
        return liveData;
    }

    /** Checks an entered code against the stored one; the live data receives SecurityResult(Boolean). */
    public final SecurityLiveData checkPin(String encodedPin, String pin)
    {
        SecurityLiveData liveData = new SecurityLiveData();
        SecurityProvider.INSTANCE.keyStoreManager.checkPin(encodedPin, pin, liveData::setValue);
        return liveData;
    }
}
