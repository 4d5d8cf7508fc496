package androidx.core.content.res;

/** R8-merged name (no AndroidX class): hands an OTP assist error to the merchant's callback, posted to the main thread. */
public final class m implements Runnable {
    public final int a;
    public final String b;

    public m(int code, String message) {
        this.a = code;
        this.b = message;
    }

    @Override
    public void run() {
        com.payu.otpassist.listeners.PayUOtpAssistCallback callback = ch.qos.logback.core.net.ssl.b.c_2;
        if (callback != null) {
            callback.onError(String.valueOf(a), b);
        }
    }
}
