// The 3DS SDK's shared Gson instance, written from its callers.
package com.elvevio.threeds2.sdk.util;

import com.google.gson.Gson;

public final class GsonUtil {
    public static final Gson gson = new Gson();
}
