package com.payu.payuanalytics.analytics.manager

import com.payu.payuanalytics.analytics.listener.AnalyticsListener
import com.payu.payuanalytics.analytics.model.AnalyticsSender
import com.payu.payuanalytics.analytics.network.HttpRequestExecutor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/** Stand-in for the PayU analytics upload queue: bodies are sent one at a time, in order, off the main thread. */
internal class AnalyticsManager(private val listener: AnalyticsListener) {

    private val queue = Channel<String>(Channel.UNLIMITED)

    init {
        CoroutineScope(Dispatchers.IO).launch {
            for (body in queue) HttpRequestExecutor(listener as AnalyticsSender, body, false).executeRequest()
        }
    }

    fun enqueue(body: String) {
        queue.trySend(body)
    }
}
