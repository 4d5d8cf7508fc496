package com.microsoft.clarity.models.display.images;

/**
 * Anisotropic sampling with the recorded maximum anisotropy.
 */
public final class AnisoSampling extends Sampling {
    private final int maxAniso;

    public AnisoSampling(int maxAniso) {
        super(0);
        this.maxAniso = maxAniso;
    }

    public int getMaxAniso() {
        return maxAniso;
    }
}
