package com.microsoft.clarity.i;

import com.microsoft.clarity.models.display.paints.Color4f;
import com.microsoft.clarity.models.display.paints.colorfilters.ModeColorFilter;

public class r extends q {
    public final long h;

    public r(long colorLayerId, com.microsoft.clarity.h.a context, com.bridelia.gateway.android.sdk.dialog.AppPrefs repository) {
        super(colorLayerId, context, repository);
        this.h = colorLayerId;
    }

    @Override
    public long D() {
        return h;
    }

    @Override
    public final ModeColorFilter r(i reader) {
        Color4f color = new Color4f(reader.c(), reader.c(), reader.c(), reader.c());
        long blendMode = reader.g() & 0xFFFFFFFFL;
        return new ModeColorFilter(null, color, blendMode);
    }



}
