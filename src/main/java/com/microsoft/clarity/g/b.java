// Clarity's R8 type handed to its start-up task with the config, written from its callers (only passed along).
package com.microsoft.clarity.g;

public final class b {
}
