/*
 * Runs a UPI payment through a wrapper class loaded by reflection. Variant 0 loads
 * com.payu.gpay.GPayWrapper and any other variant loads com.payu.phonepe.PhonePeWrapper, each
 * built with the WrapperInvocationHandler made in the constructor. g creates a wrapper and asks it
 * about payment availability. startPayment reuses or creates one, stores the activity, config and
 * analytics, then calls makePayment. The two static log helpers read that stored state, so they
 * send nothing until startPayment has set activityRef, and every reflective failure is logged and
 * rethrown wrapped in a new Exception.
 */
package com.payu.upisdk.wrapper;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.core.text.h;

import com.microsoft.clarity.asset.d;
import com.payu.custombrowser.wrapper.WrapperInvocationHandler;
import com.payu.payuanalytics.analytics.model.InfoAnalytics;
import com.payu.upisdk.Upi;
import com.payu.upisdk.UpiCallbackHolder;
import com.payu.upisdk.bean.UpiConfig;
import com.payu.upisdk.util.UpiUtils;

import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationHandler;

public final class UpiPaymentWrapper extends h {
    /**
     * Held weakly so this object does not keep the activity reachable; set only by startPayment
     * and read by both log helpers.
     */
    public WeakReference activityRef;
    /**
     * Taken from the activity's application context in startPayment; it stays null before that,
     * and the log helpers' catch absorbs the resulting exception.
     */
    public InfoAnalytics analytics;
    /**
     * 0 selects the GPayWrapper path in every method; any other value selects the PhonePeWrapper
     * path.
     */
    public final int variant;
    public UpiConfig upiConfig;
    /**
     * The reflectively created wrapper. g replaces it on every call, while startPayment creates it
     * only when it is null.
     */
    public Object wrapperInstance;
    public d paramHelper;
    /**
     * Built with a reference to this object and handed to the wrapper's constructor in
     * initWrapper.
     */
    public final WrapperInvocationHandler handler;

    /**
     * Variant 0 gets handler mode 1 and the GPayWrapper path. Variant 1 gets mode 2 and the
     * PhonePeWrapper path. Variant 2 gets mode 1 with the PhonePeWrapper path.
     */
    public UpiPaymentWrapper(int i) {
        super(10, 0);
        this.variant = i;
        switch (i) {
            case 1:
                this.handler = new WrapperInvocationHandler(this, 2);
                break;
            default:
                this.handler = new WrapperInvocationHandler(this, 1);
                break;
        }
    }

    /**
     * Sends a trxn_status_upi_sdk analytics event carrying the given status, with key and txnId
     * read from the stored config's post data. Any exception, such as a null analytics or config
     * field, is logged and not rethrown.
     */
    public static void logTransactionStatus(
            UpiPaymentWrapper upiPaymentWrapper, String str) {
        try {
            WeakReference weakReference = upiPaymentWrapper.activityRef;
            // get() is checked before the casts, so a collected activity skips the event quietly,
            // and a finishing or destroyed one skips it too.
            if (weakReference != null
                    && weakReference.get() != null
                    && !((Activity) upiPaymentWrapper.activityRef.get()).isFinishing()
                    && !((Activity) upiPaymentWrapper.activityRef.get()).isDestroyed()) {
                upiPaymentWrapper.analytics.send(
                        d.j(
                                ((Activity) upiPaymentWrapper.activityRef.get())
                                        .getApplicationContext(),
                                "trxn_status_upi_sdk",
                                str,
                                upiPaymentWrapper.paramHelper.n(
                                        upiPaymentWrapper.upiConfig.getPayuPostData(),
                                        "key"),
                                upiPaymentWrapper.paramHelper.n(
                                        upiPaymentWrapper.upiConfig.getPayuPostData(),
                                        "txnId")));
            }
        } catch (Exception e) {
            UpiUtils.log("Class analyticsLogging: trxn_status_upi_sdk " + str + " " + e.getMessage());
        }
    }

    /**
     * Sends the same event as logTransactionStatus, but without the get() null check. A collected
     * activity therefore causes a NullPointerException, and the catch logs it in place of sending.
     */
    public static void logTransactionStatusUnchecked(
            UpiPaymentWrapper upiPaymentWrapper, String str) {
        try {
            WeakReference weakReference = upiPaymentWrapper.activityRef;
            if (weakReference != null
                    && !((Activity) weakReference.get()).isFinishing()
                    && !((Activity) upiPaymentWrapper.activityRef.get()).isDestroyed()) {
                upiPaymentWrapper.analytics.send(
                        d.j(
                                ((Activity) upiPaymentWrapper.activityRef.get())
                                        .getApplicationContext(),
                                "trxn_status_upi_sdk",
                                str,
                                upiPaymentWrapper.paramHelper.n(
                                        upiPaymentWrapper.upiConfig.getPayuPostData(),
                                        "key"),
                                upiPaymentWrapper.paramHelper.n(
                                        upiPaymentWrapper.upiConfig.getPayuPostData(),
                                        "txnId")));
            }
        } catch (Exception e) {
            UpiUtils.log("Class analyticsLogging: trxn_status_upi_sdk " + str + " " + e.getMessage());
        }
    }

    /**
     * Creates a fresh wrapper and asks it by reflection whether the payment option is available.
     * The two branches differ only in the detail they log on failure. Failures are wrapped in a
     * new Exception and rethrown through sneakyThrow, so callers can receive a checked exception
     * that g does not declare.
     */
    @Override
    public final void g(
            Context context,
            String paymentOptionHash,
            String currentPaymentOption,
            String nativePaymentOptionCode) {
        try {
            switch (this.variant) {
                case 0:
                    // The holder's callback is copied only when it is present, so a null there
                    // leaves b_2 as it was.
                    if (UpiCallbackHolder.SINGLETON.callback != null) {
                        this.b_2 = UpiCallbackHolder.SINGLETON.callback;
                    }
                    try {
                        // initWrapper runs on every call, so any earlier wrapperInstance is
                        // replaced, and a later startPayment reuses this new one.
                        initWrapper();
                        UpiUtils.log(
                                "Class Name: "
                                        + UpiPaymentWrapper.class.getCanonicalName()
                                        + " PaymentOptionHash "
                                        + paymentOptionHash
                                        + "\n Merchant key "
                                        + currentPaymentOption
                                        + "\nUser credentials "
                                        + nativePaymentOptionCode);
                        // getMethod finds only a public method with exactly these parameter types,
                        // and a mismatch throws NoSuchMethodException. Any exception thrown inside
                        // the wrapper arrives wrapped in InvocationTargetException.
                        this.wrapperInstance
                                .getClass()
                                .getMethod(
                                        "checkForPaymentAvailability",
                                        Context.class,
                                        String.class,
                                        String.class,
                                        String.class)
                                .invoke(
                                        this.wrapperInstance,
                                        context,
                                        paymentOptionHash,
                                        currentPaymentOption,
                                        nativePaymentOptionCode);
                        return;
                    } catch (Exception e) {
                        UpiUtils.log(
                                "Class Name: "
                                        + UpiPaymentWrapper.class.getCanonicalName()
                                        + "checkForPaymentOptionAvailability exception "
                                        + e.getMessage());
                        // The caller then sees an Exception whose cause is the original failure.
                        throw new Exception(e);
                    }
                default:
                    if (UpiCallbackHolder.SINGLETON.callback != null) {
                        this.b_2 = UpiCallbackHolder.SINGLETON.callback;
                    }
                    try {
                        initWrapper();
                        UpiUtils.log(
                                "Class Name: "
                                        + UpiPaymentWrapper.class.getCanonicalName()
                                        + " PaymentOptionHash "
                                        + paymentOptionHash
                                        + "\n Merchant key "
                                        + currentPaymentOption
                                        + "\nUser credentials "
                                        + nativePaymentOptionCode);
                        this.wrapperInstance
                                .getClass()
                                .getMethod(
                                        "checkForPaymentAvailability",
                                        Context.class,
                                        String.class,
                                        String.class,
                                        String.class)
                                .invoke(
                                        this.wrapperInstance,
                                        context,
                                        paymentOptionHash,
                                        currentPaymentOption,
                                        nativePaymentOptionCode);
                        return;
                    } catch (Exception e2) {
                        // getCause on an InvocationTargetException gives the exception the wrapper
                        // itself threw.
                        UpiUtils.log(
                                "Class Name: "
                                        + UpiPaymentWrapper.class.getCanonicalName()
                                        + "checkForPaymentOptionAvailability exception "
                                        + e2.getCause());
                        throw new Exception(e2);
                    }
            }
        } catch (Throwable thrown) {
            // This also catches the wrapped Exception from the inner catches and rethrows it
            // unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception from a method that does not declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so no throws clause is needed there.
        // The cast is erased, so the original throwable is thrown as is. The method never returns,
        // and the call site's throw only satisfies the compiler.
        throw (T) thrown;
    }

    // Loads the payment app's wrapper class by reflection and creates it with the invocation handler.
    public final void initWrapper() throws Exception {
        switch (this.variant) {
            case 0:
                // A missing class throws ClassNotFoundException; it is logged and wrapped like any
                // other failure.
                try {
                    Constructor<?> declaredConstructor =
                            UpiPaymentWrapper.class
                                    .getClassLoader()
                                    .loadClass("com.payu.gpay.GPayWrapper")
                                    .getDeclaredConstructor(InvocationHandler.class);
                    // Without setAccessible, newInstance throws IllegalAccessException when the
                    // constructor is not public.
                    declaredConstructor.setAccessible(true);
                    // This assignment is skipped on any failure, so wrapperInstance keeps its
                    // earlier value.
                    this.wrapperInstance = declaredConstructor.newInstance(this.handler);
                    return;
                } catch (Exception e2) {
                    UpiUtils.log(
                            "Class name "
                                    + UpiPaymentWrapper.class.getCanonicalName()
                                    + " Exception "
                                    + e2.getMessage());
                    throw new Exception(e2);
                }
            default:
                try {
                    Constructor<?> declaredConstructor2 =
                            UpiPaymentWrapper.class
                                    .getClassLoader()
                                    .loadClass("com.payu.phonepe.PhonePeWrapper")
                                    .getDeclaredConstructor(InvocationHandler.class);
                    declaredConstructor2.setAccessible(true);
                    this.wrapperInstance = declaredConstructor2.newInstance(this.handler);
                    return;
                } catch (Exception e4) {
                    UpiUtils.log(
                            "Class name "
                                    + UpiPaymentWrapper.class.getCanonicalName()
                                    + " Exception "
                                    + e4.getMessage());
                    throw new Exception(e4);
                }
        }
    }

    /**
     * Stores the state used by the log helpers, then calls the wrapper's makePayment by
     * reflection. Variant 0 uses the three-argument signature and sends a gpaywrapper_makePayment
     * event afterwards. Other variants pass the config's user-cache flag and send no event here.
     */
    public final void startPayment(Activity activity, UpiConfig upiConfig) throws Exception {
        switch (this.variant) {
            case 0:
                if (UpiCallbackHolder.SINGLETON.callback != null) {
                    this.b_2 = UpiCallbackHolder.SINGLETON.callback;
                }
                try {
                    // A wrapper made earlier by g or by a previous call is reused and not rebuilt.
                    if (this.wrapperInstance == null) {
                        initWrapper();
                    }
                    // These fields are set before makePayment runs, so the log helpers can already
                    // use them, and they stay set if the call below fails.
                    this.activityRef = new WeakReference(activity);
                    this.paramHelper = new d(17);
                    this.upiConfig = upiConfig;
                    this.analytics = UpiUtils.getAnalytics(activity.getApplicationContext());
                    UpiUtils.log(
                            "Class Name: "
                                    + UpiPaymentWrapper.class.getCanonicalName()
                                    + " Postdata "
                                    + upiConfig.getPayuPostData());
                    this.paramHelper.v("com.payu.gpay.GPay", Upi.cbVersion, "cb_version_name");
                    this.paramHelper.v("com.payu.gpay.GPay", "1.6.21", "upi_sdk_version");
                    this.wrapperInstance
                            .getClass()
                            .getMethod(
                                    "makePayment", Activity.class, String.class, View.class)
                            .invoke(
                                    this.wrapperInstance,
                                    activity,
                                    upiConfig.getPayuPostData(),
                                    upiConfig.getProgressDialogCustomView());
                    // The event is sent only if the activity is still alive after makePayment, the
                    // same check the log helpers make.
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        this.analytics.send(
                                d.j(
                                        activity.getApplicationContext(),
                                        "trxn_status_upi_sdk",
                                        "gpaywrapper_makePayment",
                                        this.paramHelper.n(upiConfig.getPayuPostData(), "key"),
                                        this.paramHelper.n(upiConfig.getPayuPostData(), "txnId")));
                    }
                    return;
                } catch (Exception e2) {
                    // Any failure is logged and rethrown wrapped in a new Exception, including one
                    // from the analytics send after makePayment returned.
                    UpiUtils.log(
                            "Class name "
                                    + UpiPaymentWrapper.class.getCanonicalName()
                                    + " Exception "
                                    + e2.getMessage());
                    throw new Exception(e2);
                }
            default:
                if (UpiCallbackHolder.SINGLETON.callback != null) {
                    this.b_2 = UpiCallbackHolder.SINGLETON.callback;
                }
                try {
                    if (this.wrapperInstance == null) {
                        initWrapper();
                    }
                    this.activityRef = new WeakReference(activity);
                    this.paramHelper = new d(17);
                    this.upiConfig = upiConfig;
                    this.analytics = UpiUtils.getAnalytics(activity.getApplicationContext());
                    UpiUtils.log(
                            "Class Name: "
                                    + UpiPaymentWrapper.class.getCanonicalName()
                                    + " Postdata "
                                    + upiConfig.getPayuPostData());
                    this.paramHelper.v(
                            "com.payu.phonepe.PhonePe", Upi.cbVersion, "cb_version_name");
                    this.paramHelper.v("com.payu.phonepe.PhonePe", "1.6.21", "upi_sdk_version");
                    // getMethod matches Boolean.class exactly, so only a method declaring a
                    // Boolean parameter in that position is found.
                    this.wrapperInstance
                            .getClass()
                            .getMethod(
                                    "makePayment",
                                    Activity.class,
                                    String.class,
                                    Boolean.class,
                                    View.class)
                            .invoke(
                                    this.wrapperInstance,
                                    activity,
                                    upiConfig.getPayuPostData(),
                                    upiConfig.isPhonePeUserCacheEnabled(),
                                    upiConfig.getProgressDialogCustomView());
                    // Unlike the variant 0 branch, no analytics event follows makePayment here.
                    return;
                } catch (Exception e) {
                    UpiUtils.log(
                            "Class name "
                                    + UpiPaymentWrapper.class.getCanonicalName()
                                    + " Exception "
                                    + e.getMessage());
                    throw new Exception(e);
                }
        }
    }
}
