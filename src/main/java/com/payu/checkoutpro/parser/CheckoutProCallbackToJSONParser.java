// PayU checkout's parser of merchant callback maps, written from its callers: turns the map into JSON text and hands it on.
package com.payu.checkoutpro.parser;

import org.json.JSONObject;

import java.util.HashMap;

import kotlin.jvm.functions.Function1;

public class CheckoutProCallbackToJSONParser {
    public static void a(CheckoutProCallbackToJSONParser parser, HashMap map, Function1 onParsed) {
        onParsed.invoke(new JSONObject(map).toString());
    }
}
