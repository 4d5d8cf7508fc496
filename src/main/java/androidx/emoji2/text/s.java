package androidx.emoji2.text;

/**
 * Values PaymentRequest is built from: autoApply (a), amount (b), offer keys (c), payment detail
 * (d) and user detail (e_2).
 */
public final class s {
    public boolean a;
    public Object b;
    public Object c;
    public Object d;
    public Object e_2;
}
