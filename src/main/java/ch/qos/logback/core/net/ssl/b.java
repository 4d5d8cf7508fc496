package ch.qos.logback.core.net.ssl;

/**
 * Byte helpers of the key-derivation code, and the OTP assist session: c_2 the merchant's
 * callback and d_2 the payment configuration, both cleared when the session ends.
 */
public final class b {
    public static com.payu.otpassist.listeners.PayUOtpAssistCallback c_2;

    public static com.payu.otpassist.PayUOtpAssistConfig d_2;

    /** The value as four bytes, most significant first. */
    public static byte[] y(int value) {
        return new byte[]{(byte) (value >>> 24), (byte) (value >>> 16), (byte) (value >>> 8), (byte) value};
    }
}
