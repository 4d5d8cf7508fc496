package com.bridelia.gateway.android.sdk.activity;

import com.bridelia.gateway.android.sdk.interfaces.ResultCallback2;

/** Receiver of a net-banking confirmation (written from its callers). */
public interface NetBankingCallback extends ResultCallback2 {
}
