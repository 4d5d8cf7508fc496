package ch.qos.logback.core.net.ssl;

/** R8 helper: e_2 = the neutral point of Ed25519 in partial (X:Z, Y:T) form (X = 0, Y = Z = T = 1), the template of new points (l kind 15). */
public final class f {
    public static final androidx.work.impl.model.l e_2 = new androidx.work.impl.model.l(15,
            new com.google.crypto.tink.subtle.prf.c(new long[10], one(), one(), 0, 0), one());

    private static long[] one() {
        long[] limbs = new long[10];
        limbs[0] = 1;
        return limbs;
    }
}
