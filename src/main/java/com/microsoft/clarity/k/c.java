/*
 * Reads and writes per-session metadata as JSON through the storage object, guarding both file
 * accesses with one static lock shared by all instances.
 */
package com.microsoft.clarity.k;

import com.microsoft.clarity.logging.Logger2;
import com.microsoft.clarity.models.LogLevel;
import com.microsoft.clarity.models.SessionMetadata;

import androidx.browser.trusted.d;

import java.io.File;

public final class c implements a {
    public final d a;

    public static final Object b = new Object();

    public c(d storage) {
        this.a = storage;
    }

    public final SessionMetadata a(String session) {
        String metadata;
        synchronized(b) {
            // A missing file skips the read entirely, and the caller then gets null metadata
            // instead of a parse attempt.
            boolean exists = new File(a.a(session)).exists();
            String mainFileName = exists ? session : null;
            metadata = mainFileName != null ? a.e(mainFileName) : null;
        }
        return metadata != null ? SessionMetadata.Companion.fromJson(metadata) : null;
    }

    public final void b(String session, SessionMetadata metadata) {
        LogLevel logLevel = Logger2.INSTANCE.getMinLevel();
        Logger2.INSTANCE.debug("Setting session " + session + " metadata.");
        String metadataString = metadata.toJson();
        // Same static lock as a(), so a read and an overwrite of a session's metadata never
        // interleave.
        synchronized(b) {
           a.c(session, metadataString, com.microsoft.clarity.m.c.OVERWRITE);
        }

    }
}
