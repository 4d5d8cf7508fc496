package io.ktor.util;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * R8 outline (no ktor class): k writes one member of a JSON object body, "key":value, from a map
 * entry of a key and its kotlinx-serialization JSON element (PayU CleverTap analytics).
 */
public final class g {
    public static final Function1<Map.Entry<String, ?>, CharSequence> k =
            entry -> kotlinx.serialization.json.JsonElementKt.JsonPrimitive(entry.getKey()) + ":" + entry.getValue();
}
