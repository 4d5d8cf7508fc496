// PayU checkout's R8 utility class, written from its callers (its class loader finds optional modules).
package com.payu.checkoutpro.utils;

public final class b {
}
