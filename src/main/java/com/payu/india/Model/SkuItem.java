/*
 * Builds one SKU entry from a ScheduleInfo and serialises it to a JSON string. The constructor
 * maps value to skuId, startTime to skuAmount, endTime to quantity, entries to offerKeys and
 * enabled to autoApplyOffer. All fields are final, so the entry cannot change once built.
 */
package com.payu.india.Model;

import java.util.List;

import net.minidev.asm.f;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SkuItem extends f {

    public final String  skuId;
    public final long    skuAmount;
    public final long    quantity;
    public final List    offerKeys;
    public final boolean autoApplyOffer;

    public SkuItem(ScheduleInfo scheduleInfo)
    {
        super();
        this.skuId = scheduleInfo.value;
        this.skuAmount = scheduleInfo.startTime;
        this.quantity = scheduleInfo.endTime;
        this.offerKeys = scheduleInfo.entries;
        this.autoApplyOffer = scheduleInfo.enabled;
    }

    /**
     * A null offerKeys, like a null skuId, makes org.json drop that key. Unlike the other model
     * classes, a JSONException here returns null rather than partial JSON, so callers must check
     * the result.
     */
    public final String toJson()
    {
        JSONObject resultObj = new JSONObject();
        try {
            resultObj.put("skuId", this.skuId);
            resultObj.put("skuAmount", this.skuAmount);
            resultObj.put("quantity", this.quantity);
            resultObj.put("offerKeys", this.offerKeys == null ? null : new JSONArray(this.offerKeys));
            resultObj.put("autoApplyOffer", this.autoApplyOffer);
        }
        catch (JSONException jSONException) {
            String simpleName = SkuItem.class.getSimpleName();
            android.support.v4.media.AppHelpers.appendMessageAndLogError(jSONException, new StringBuilder("JSONException "), simpleName);
            return null;
        }
        return resultObj.toString();
    }

}
