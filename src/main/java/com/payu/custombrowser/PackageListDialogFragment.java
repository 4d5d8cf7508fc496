/*
 * Passes a VPA to a verifyVpa(String) method found at run time on an object held by a freshly
 * created wrapper. The callback from the shared custom browser config is copied into the wrapper
 * when set, and j() is called when the target is missing before the reflective call. Every failure
 * is only logged, so callers get no signal.
 */
package com.payu.custombrowser;

import java.lang.reflect.Method;

public class PackageListDialogFragment {

    public void verifyVpa(String vpa) {
        android.support.v4.media.m upiWrapper = new android.support.v4.media.m(8);
        try {
            com.payu.custombrowser.util.Logger.log("Class Name: " + android.support.v4.media.m.class.getCanonicalName() + "verifyVpa called with Hash" + vpa);
            com.payu.custombrowser.bean.CustomBrowserConfig browserConfig = com.payu.custombrowser.bean.CustomBrowserConfig.SINGLETON;
            if (browserConfig.getPayuCustomBrowserCallback() != null) {
                upiWrapper.b_2 = browserConfig.getPayuCustomBrowserCallback();
            }
            if (upiWrapper.c_2 == null) {
                upiWrapper.j();
            }
            // The target is resolved reflectively so the optional module need not be present at compile time.
            Method method = upiWrapper.c_2.getClass().getMethod("verifyVpa", String.class);
            upiWrapper.h = method;
            method.invoke(upiWrapper.c_2, vpa);
        } catch (Exception ex) {
            // A failure inside the target arrives wrapped in InvocationTargetException, whose
            // cause, logged next, holds the real exception.
            com.payu.custombrowser.util.Logger.log("Class Name: " + android.support.v4.media.m.class.getCanonicalName() + "Exception make payment " + ex.getMessage());
            com.payu.custombrowser.util.Logger.log("Class Name: " + android.support.v4.media.m.class.getCanonicalName() + "Cause make payment " + ex.getCause());
        }
    }

}
