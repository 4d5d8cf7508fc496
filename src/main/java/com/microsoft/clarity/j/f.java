package com.microsoft.clarity.j;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Marker interface with no members of its own beyond MessageLiteOrBuilder.
 */
public interface f extends MessageLiteOrBuilder {
}
