package com.microsoft.clarity.i;

import com.microsoft.clarity.models.display.images.Sampling;
import com.microsoft.clarity.models.display.paints.colorfilters.ModeColorFilter;
import com.microsoft.clarity.models.display.paints.shaders.ImageShader;

/**
 * Base of the layer readers p, q, r and s: each layer id reads an image shader, its sampling and
 * a colour filter from the command reader.
 */
public abstract class o {
    public final long a;
    public final com.microsoft.clarity.h.a b;
    public final com.bridelia.gateway.android.sdk.dialog.AppPrefs c;
    public final int d;

    public o(long layerId, com.microsoft.clarity.h.a context, com.bridelia.gateway.android.sdk.dialog.AppPrefs repository, int kind) {
        this.a = layerId;
        this.b = context;
        this.c = repository;
        this.d = kind;
    }

    public abstract long D();

    public boolean E() {
        return false;
    }

    public boolean l() {
        return true;
    }

    public boolean j() {
        return false;
    }

    public ImageShader k(i reader) {
        float tX = reader.c();
        float tY = reader.c();
        int image = reader.e();
        return new ImageShader(tX, tY, null, false, image, o(reader));
    }

    public Sampling o(i reader) {
        return reader.o();
    }

    public ModeColorFilter r(i reader) {
        return null;
    }
}
