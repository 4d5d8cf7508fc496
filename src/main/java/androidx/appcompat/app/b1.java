package androidx.appcompat.app;

/**
 * Web-flow timer settings of the PayU SDK config (PaymentHolder.config.options): b is how long, in
 * milliseconds, the 3DS web screen waits after the bank's answer before handing it on.
 */
public final class b1 {
    public long b;
}
