/*
 * Serialises transaction values copied from a TxnBuilder into a JSON string, including offer, bank
 * and EMI code lists and SKU objects.
 */
package com.payu.india.Model;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONArray;
import org.json.JSONObject;

public final class TxnRequestJson extends net.minidev.asm.f {
    public final long txnAmount;
    public final long additionalCharges;
    public final List offerKeys;
    public final boolean autoApplyOffer;
    public final List bankCodes;
    public final List emiCodes;
    public final ArrayList skus;


    /**
     * The builder's startTime becomes txnAmount, endTime becomes additionalCharges, keys becomes
     * offerKeys, codes becomes bankCodes and extras becomes emiCodes.
     */
    public TxnRequestJson(TxnBuilder TxnBuilder) {
        this.txnAmount = TxnBuilder.startTime;
        this.additionalCharges = TxnBuilder.endTime;
        this.offerKeys = TxnBuilder.keys;
        this.autoApplyOffer = TxnBuilder.enabled;
        this.bankCodes = TxnBuilder.codes;
        this.emiCodes = TxnBuilder.extras;
        this.skus = TxnBuilder.skus;
    }

    public final String toJson() {
        // For example, startTime 500, endTime 20, null keys and codes, enabled false and empty
        // extras and skus give
        // {"txnAmount":500,"additionalCharges":20,"autoApplyOffer":false,"emiCodes":[],"disableOverrideNceConfig":true,"skus":[]}.
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("txnAmount", this.txnAmount);
            JSONArray jSONArray = new JSONArray();
            jSONObject.put("additionalCharges", this.additionalCharges);
            List list = this.offerKeys;
            // A null offerKeys leaves the key out, while an empty list sends [].
            if (list != null) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    jSONArray.put((String) it.next());
                }
                jSONObject.put("offerKeys", jSONArray);
            }
            jSONObject.put("autoApplyOffer", this.autoApplyOffer);
            // bankCodes is wrapped into an array; a null list omits the key.
            jSONObject.put("bankCodes", this.bankCodes != null ? new JSONArray(this.bankCodes) : null);
            JSONArray jSONArray2 = new JSONArray();
            // emiCodes and skus have no null check, so both must be set, even if empty.
            Iterator it2 = this.emiCodes.iterator();
            while (it2.hasNext()) {
                jSONArray2.put((String) it2.next());
            }
            jSONObject.put("emiCodes", jSONArray2);
            // This flag is always sent as true.
            jSONObject.put("disableOverrideNceConfig", true);
            JSONArray jSONArray3 = new JSONArray();
            Iterator it3 = this.skus.iterator();
            while (it3.hasNext()) {
                // Each SkuItem's toJson output is turned into a JSONObject, so the array holds
                // nested objects.
                jSONArray3.put(new JSONObject(((SkuItem) it3.next()).toJson()));
            }
            jSONObject.put("skus", jSONArray3);
        } catch (JSONException e) {
            // Here a JSONException escapes as an unchecked RuntimeException instead of being
            // logged.
            throw new RuntimeException(e);
        }
        return jSONObject.toString();
    }
}
