/*
 * Adds to p a sampling reader that prefers an anisotropic setting read from the stream and
 * otherwise defers to the reader's own sampling.
 */
package com.microsoft.clarity.i;

import com.microsoft.clarity.models.display.images.AnisoSampling;
import com.microsoft.clarity.models.display.images.Sampling;

public class q extends p {
    public final long g;

    public q(long anisoLayerId, com.microsoft.clarity.h.a context, com.bridelia.gateway.android.sdk.dialog.AppPrefs repository) {
        super(anisoLayerId, context, repository);
        this.g = anisoLayerId;
    }

    @Override
    public long D() {
        return g;
    }

    @Override
    public final Sampling o(i reader) {
        // Always consumed, even when zero, so both paths leave the stream at the same position;
        // for example 4 gives AnisoSampling(4).
        int anisoValue = reader.e();

        // Use AnisoSampling only if anisoValue is non-zero, otherwise fall back to the reader's sampling.
        AnisoSampling anisoSampling = anisoValue != 0 ? new AnisoSampling(anisoValue) : null;

        return anisoSampling == null ? reader.o() : anisoSampling;
    }

}
