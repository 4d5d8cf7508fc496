package com.customer.sdpay.Activities;

import com.google.gson.reflect.TypeToken;

/**
 * Gson's TypeToken captures its type from the declaring subclass.
 */
public final class GsonTypeTokenHolder extends TypeToken {}
