package com.payu.otpassist.listeners;

/**
 * Marks the OTP-assist flow controller (OtpAssistManager) that the OTP screens report to.
 */
public interface OtpAssistListener {
}
