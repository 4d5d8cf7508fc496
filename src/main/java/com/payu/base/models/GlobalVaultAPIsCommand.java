// Stand-in for the PayU base model of the global vault's commands (not in the first commit).
package com.payu.base.models;

/** Requests of the checkout's OTP login to the PayU global vault (saved cards behind a phone OTP). */
public enum GlobalVaultAPIsCommand {
    SEND_OTP,
    VERIFY_OTP,
    RESEND_OTP
}
