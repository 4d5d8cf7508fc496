/*
 * Mutable holder of the values TxnRequestJson reads when it builds its JSON.
 */
package com.payu.india.Model;

import java.util.ArrayList;
import java.util.List;

public final class TxnBuilder {
    public List keys;
    public List codes;
    public List extras;
    public ArrayList skus;
    public boolean enabled;
    public long endTime;
    public long startTime;
}
