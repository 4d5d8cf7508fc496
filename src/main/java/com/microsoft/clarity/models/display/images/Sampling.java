package com.microsoft.clarity.models.display.images;

/**
 * How an image is sampled when drawn; mode is the recorded filter mode.
 */
public class Sampling {
    private final int mode;

    public Sampling(int mode) {
        this.mode = mode;
    }

    public int getMode() {
        return mode;
    }
}
