/*
 * Immutable snapshot of the lock screen settings. The constructor copies each value from a filled
 * LockScreenConfigBuilder into a final field, and the fragment's listeners read them, such as
 * clearCodeOnError, the error reactions and newCodeValidation.
 */
package com.zenrezo.pflockscreen;

import java.io.Serializable;

/**
 * Lock screen configuration built from LockScreenConfigBuilder. Serializable, so LockScreenFragment can keep
 * it across recreation.
 */
public class LockScreenConfig implements Serializable {
    public final String leftButtonText;
    public final String nextButtonText;
    public final boolean useFingerprint;
    public final boolean autoShowFingerprint;
    public final String title;
    public final int mode;
    public final int codeLength;
    public final boolean clearCodeOnError;
    public final boolean errorVibration;
    public final boolean errorAnimation;
    public final boolean newCodeValidation;
    public final String newCodeValidationTitle;

    /**
     * Values are copied once, so later changes to the builder do not reach this config. Builder
     * fields left unset arrive with the builder's defaults, for example mode 1 (login) and
     * codeLength 4.
     */
    public LockScreenConfig(LockScreenConfigBuilder builder) {
        this.leftButtonText = builder.a;
        this.nextButtonText = builder.j;
        this.useFingerprint = builder.b;
        this.autoShowFingerprint = builder.c;
        this.title = builder.d;
        this.mode = builder.e;
        this.codeLength = builder.f;
        this.clearCodeOnError = builder.h;
        this.errorVibration = builder.errorVibration;
        this.errorAnimation = builder.errorAnimation;
        this.newCodeValidation = builder.g;
        this.newCodeValidationTitle = builder.i_2;
    }
}
