package com.payu.threedsbase.data.apiResponse;

/** Stand-in for the PayU 3DS SDK's authorisation answer: its status (see ThreeDsStatus). */
public class ChallengeResponse {
    private String status;

    public ChallengeResponse(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }
}
