/*
 * Identifies an event by a fresh random UUID. Two ids are equal only when their UUIDs match, and
 * toString gives the UUID's 32 hex digits without hyphens.
 */
package com.payu.crashlogger.request

import java.util.UUID

internal class EventId {
    private val uuid: UUID = UUID.randomUUID()

    override
    fun equals(other: Any?) = when {
        this === other -> true

        other == null || javaClass != other.javaClass -> false

        else -> (other as EventId).uuid.compareTo(uuid) == 0
    }

    override
    fun hashCode() = uuid.hashCode()

    override fun toString() = uuid.toString().replace("-", "")

    companion object {
        val dummy = UUID(0, 0)
    }
}
