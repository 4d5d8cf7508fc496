/*
 * Reads image shaders like its parent o, then swaps in a clamp flag taken from one extra reader
 * value; each subclass keeps the same id in its own field and returns it from D.
 */
package com.microsoft.clarity.i;

import com.microsoft.clarity.models.display.paints.shaders.ImageShader;

public class p extends o {
    public final long f;

    public p(long layerId, com.microsoft.clarity.h.a context, com.bridelia.gateway.android.sdk.dialog.AppPrefs repository) {
        super(layerId, context, repository, 0);
        this.f = layerId;
    }

    @Override
    public long D() {
        return f;
    }

    @Override
    public boolean E() {
        // Only instances of s report false.
        return !(this instanceof s);
    }

    @Override
    public final boolean l() {
        return false;
    }

    @Override
    public final boolean j() {
        return true;
    }

    @Override
    public final ImageShader k(i reader) {
        ImageShader baseShader = super.k(reader);
        // Read after super.k, so it consumes the value that follows the base shader fields; any
        // non-zero value means clamped.
        boolean isClamped = reader.g() != 0;

        return new ImageShader(
                baseShader.getTX(),
                baseShader.getTY(),
                baseShader.getMatrix(),
                isClamped,
                baseShader.getImage(),
                baseShader.getSampling());
    }
}
