package io.ktor.client.features

import io.ktor.client.HttpClient
import io.ktor.util.pipeline.PipelineContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** R8 name of ktor's default response parse step of client (bytes, channels, text); runs the library's own step, which ktor keeps private. */
class i(client: HttpClient, continuation: Continuation<*>?) : suspend (PipelineContext<*, *>, Any) -> Unit {
    @Suppress("UNCHECKED_CAST")
    private val step = Class.forName("io.ktor.client.features.DefaultTransformKt\$defaultTransformers\$2")
        .getDeclaredConstructor(HttpClient::class.java, Continuation::class.java).apply { isAccessible = true }
        .newInstance(client, continuation) as Function3<Any?, Any?, Continuation<Unit>, Any?>

    override suspend fun invoke(p1: PipelineContext<*, *>, p2: Any) =
        suspendCoroutineUninterceptedOrReturn<Unit> { step.invoke(p1, p2, it) }
}
