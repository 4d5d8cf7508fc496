/*
 * Final leaf of the p chain that stores its own id for D; p.E returns false for it.
 */
package com.microsoft.clarity.i;

public final class s extends r {
    public final long i;


    public s(long finalLayerId, com.microsoft.clarity.h.a context, com.bridelia.gateway.android.sdk.dialog.AppPrefs repository) {
        super(finalLayerId, context, repository);
        this.i = finalLayerId;
    }

    @Override
    public final long D() {
        return i;
    }

}
