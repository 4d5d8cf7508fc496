package com.microsoft.clarity.j;

import com.google.protobuf.h3;

/**
 * Marker interface with no members of its own beyond h3.
 */
public interface t extends h3 {
}
