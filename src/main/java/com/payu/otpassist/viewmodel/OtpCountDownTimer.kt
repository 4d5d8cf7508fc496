/*
 * Drives the OTP screen's timed steps with a countdown that ticks once a second and acts by
 * timerType. Type 0 shows the seconds left and then enables the submit button. Type 1 enables
 * resend while resends remain. Type 2 tries to cancel the transaction on the server and reports a
 * timeout. Any other type shows a delayed-confirmation message while an OTP is being submitted.
 * All results go back through the view model's LiveData fields and methods; the timer keeps no
 * state beyond its type.
 */
package com.payu.otpassist.viewmodel

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.CountDownTimer
import android.util.Log
import com.payu.otpassist.R
import com.payu.otpassist.network.PayUNetworkData
import com.payu.otpassist.network.PayUNetworkHandler

internal class OtpCountDownTimer(
    private val viewModel: OtpAssistViewModel,
    millisInFuture: Long,
    private val timerType: Int
) :
    CountDownTimer(millisInFuture, 1000) {

    /**
     * Type 3 runs for 10 000 ms and every other type for 15 000 ms.
     */
    constructor(viewModel: OtpAssistViewModel, timerType: Int) : this(
        viewModel,
        when (timerType) {

            3 -> 10000

            else -> 15000
        }.toLong(),
        timerType
    )

    /**
     * Only type 0 updates the text, using whole seconds: 12 999 ms left shows 12.
     */
    override fun onTick(millisUntilFinished: Long) {

        when (timerType) {

            0 -> viewModel.resultLiveData.value = viewModel.getApplication<Application>().getString(
                R.string.payu_tap_to_enter_otp,
                millisUntilFinished / 1000
            )
        }
    }

    override fun onFinish() {

        when (timerType) {

            0 -> {

                viewModel.buttonLiveData.value = true

                viewModel.setStatusText(viewModel.getApplication<Application>().getString(R.string.payu_submit_otp))
            }

            // Resend is enabled only when resendCount is above zero, but the resend page text is
            // always set.
            1 -> {

                Log.v("okhttp", "Enable it")

                if (viewModel.resendCount > 0) {

                    viewModel.resendEnabled.value = true
                }

                viewModel.pageLiveData.value = viewModel.getApplication<Application>().getString(R.string.payu_otp_resend_otp)
            }

            2 -> {

                // Type 2 does nothing while an OTP is being submitted.
                if (!viewModel.submittingOtp) {

                    with(viewModel.getApplication<Application>().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager) {

                        // Online when the active network uses Wi-Fi, cellular or Ethernet
                        val isOnline = activeNetwork?.let { network ->

                            getNetworkCapabilities(network)?.let { capabilities ->

                                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                            }
                        } ?: false

                        if (isOnline) {

                            // The cancel call needs both referenceId and the stored paymentUrl to
                            // be non-null; otherwise, although online, no request is sent.
                            if (viewModel.referenceId != null && ch.qos.logback.core.net.ssl.b.d_2?.paymentUrl != null) {

                                PayUNetworkHandler().executeApi(
                                    PayUNetworkData().let {

                                        it.url = ch.qos.logback.core.net.ssl.b.d_2?.paymentUrl + "payuAuth?enableRetry=1&mihpayid=" + viewModel.referenceId + "&status=6"

                                        it.type = "cancelTransaction"

                                        viewModel.logRequest(it.url, it.request, it.requestType)

                                        it
                                    },
                                    viewModel
                                )
                            }
                        } else {

                            viewModel.resetSession()

                            viewModel.reportError("1001", "No Internet", "cancelTransaction")
                        }
                    }

                    // Runs whether or not the cancel request went out, so an offline timeout
                    // reports 1001 and then 1006.
                    viewModel.reportError("1006", "Bank page timed out, please verify with your server.", "showWaitOtpTimerTransactionValidity")

                    viewModel.resetSession()
                }
            }

            else -> {

                // Covers type 3 and any other unlisted type.
                if (viewModel.submittingOtp) {

                    viewModel.progressMessage.value = viewModel.getApplication<Application>().getString(
                        R.string.payu_confirming_your_payment_with_delay
                    )
                }
            }
        }
    }
}
