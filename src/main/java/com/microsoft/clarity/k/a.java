package com.microsoft.clarity.k;

import com.microsoft.clarity.models.SessionMetadata;

/** Storage of each session's metadata. */
public interface a {
    SessionMetadata a(String session);

    void b(String session, SessionMetadata metadata);
}
