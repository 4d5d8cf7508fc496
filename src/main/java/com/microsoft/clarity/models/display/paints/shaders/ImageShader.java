/*
 * Describes an image drawn as a shader: translation tX and tY, an optional matrix, a clamp flag,
 * the sampling, and the image as an index into the frame's image list. The image index is the only
 * field that can change after construction, through setImageIndex; getImage and getImageIndex both
 * return it.
 */
package com.microsoft.clarity.models.display.paints.shaders;

import com.microsoft.clarity.models.display.images.Sampling;

/**
 * A shader that draws an image, by its index in the frame's images, with its translation,
 * matrix, clamp flag and sampling.
 */
public final class ImageShader {
    private final float tX;
    private final float tY;
    private final float[] matrix;
    private final boolean isClamped;
    private Integer image;
    private final Sampling sampling;

    public ImageShader(float tX, float tY, float[] matrix, boolean isClamped, Integer image, Sampling sampling) {
        this.tX = tX;
        this.tY = tY;
        this.matrix = matrix;
        this.isClamped = isClamped;
        this.image = image;
        this.sampling = sampling;
    }

    public float getTX() {
        return tX;
    }

    public float getTY() {
        return tY;
    }

    /**
     * Returns the stored array itself, so writes to it change this shader and every copy
     * Paint.copy made from it, since that copy passes the same array on.
     */
    public float[] getMatrix() {
        return matrix;
    }

    public boolean isClamped() {
        return isClamped;
    }

    public Integer getImage() {
        return image;
    }

    public Sampling getSampling() {
        return sampling;
    }

    public Integer getImageIndex() {
        return image;
    }

    public void setImageIndex(Integer image) {
        this.image = image;
    }
}
