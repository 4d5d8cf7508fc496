/*
 * Mutable holder of a schedule's flag, entries, time bounds and value.
 */
package com.payu.india.Model;

import java.util.List;

public final class ScheduleInfo {
    public boolean enabled;
    public List entries;
    public long endTime;
    public long startTime;
    public String value;
}
