package com.payu.base.listeners;

import com.payu.base.models.ApiResponse;

/**
 * Receives the result of an eligibility check (BNPL / EMI / UPI) made through the api layer.
 */
public interface VerifyServiceListener {

    void eligibilityDetails(ApiResponse apiResponse);
}
