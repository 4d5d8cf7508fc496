/*
 * Listens for SMS Retriever broadcasts and, when the status is SUCCESS, takes the first six
 * consecutive digits in the delivered message text and passes them to the listener. Nothing is
 * reported for other status codes, for a missing message or when no six-digit run is found.
 * Exceptions while reading the message are printed and then ignored.
 */
package com.customer.sdpay.Utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import java.util.regex.Pattern

class SMSBroadcastReciever : BroadcastReceiver() {
    @JvmField
    var listener: OnResultListener? = null
    override fun onReceive(context: Context, intent: Intent) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
            val extras = intent.extras
            val smsRetrieverStatus = extras!![SmsRetriever.EXTRA_STATUS] as Status

            // Only SUCCESS is handled, so any other status code ends the call with no callback.
            when (smsRetrieverStatus.statusCode) {
                CommonStatusCodes.SUCCESS -> {
                    try {
                        // Get SMS message contents
                        if (extras[SmsRetriever.EXTRA_SMS_MESSAGE]!=null) {
                            val msg = extras[SmsRetriever.EXTRA_SMS_MESSAGE] as String?
                            // Pass the first 6-digit code in the message to the listener
                            val pattern = Pattern.compile("\\d{6}")
                            // For "Your code is 4821937", find() matches "482193", because the
                            // pattern has no word boundary and takes the first six digits of a
                            // longer run.
                            val matcher = pattern.matcher(msg.toString())
                            if (matcher.find()) {
                                listener?.onResult(matcher.group(0))
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
            }
        }
    }

}
