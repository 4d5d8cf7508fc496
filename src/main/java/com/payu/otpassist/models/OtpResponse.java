package com.payu.otpassist.models;

/** Stand-in: the reply to an OTP submit or resend: the result's message and its status and attempts left. */
public class OtpResponse {
    public Result result;

    public static class Result {
        public String message;
        public MetaData metaData;
    }

    public static class MetaData {
        public String status;
        public Integer attemptsLeft;
    }
}
