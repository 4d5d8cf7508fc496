// Clarity's R8 logger type, written from its callers (only read through a.h.a_3; no member is called).
package com.microsoft.clarity.f;

public final class m {
}
