package com.payu.india.Model;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.a;
import org.json.c;

public final class TxnRequestJson extends net.minidev.asm.f {
    public final long txnAmount;
    public final long additionalCharges;
    public final List offerKeys;
    public final boolean autoApplyOffer;
    public final List bankCodes;
    public final List emiCodes;
    public final ArrayList skus;


    public TxnRequestJson(TxnBuilder TxnBuilder) {
        this.txnAmount = TxnBuilder.startTime;
        this.additionalCharges = TxnBuilder.endTime;
        this.offerKeys = TxnBuilder.keys;
        this.autoApplyOffer = TxnBuilder.enabled;
        this.bankCodes = TxnBuilder.codes;
        this.emiCodes = TxnBuilder.extras;
        this.skus = TxnBuilder.skus;
    }

    /**
     * Unlike the other models, a JSON error here is rethrown as RuntimeException. emiCodes and
     * skus are iterated, so both must be non-null.
     */
    public final String toJson() {
        c jSONObject = new c();
        try {
            jSONObject.v(this.txnAmount, "txnAmount");
            a jSONArray = new a();
            jSONObject.v(this.additionalCharges, "additionalCharges");
            List list = this.offerKeys;
            // A null offerKeys omits the key; an empty list still sends [].
            if (list != null) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    jSONArray.k((String) it.next());
                }
                jSONObject.w(jSONArray, "offerKeys");
            }
            jSONObject.y("autoApplyOffer", this.autoApplyOffer);
            // bankCodes is passed as the List itself rather than built into an array like the
            // others.
            jSONObject.w(this.bankCodes, "bankCodes");
            a jSONArray2 = new a();
            Iterator it2 = this.emiCodes.iterator();
            while (it2.hasNext()) {
                jSONArray2.k((String) it2.next());
            }
            jSONObject.w(jSONArray2, "emiCodes");
            // Always sent as true.
            jSONObject.y("disableOverrideNceConfig", true);
            a jSONArray3 = new a();
            Iterator it3 = this.skus.iterator();
            while (it3.hasNext()) {
                // Each SkuItem contributes its own toJson result.
                jSONArray3.k(((SkuItem) it3.next()).toJson());
            }
            jSONObject.w(jSONArray3, "skus");
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        return jSONObject.toString();
    }
}
