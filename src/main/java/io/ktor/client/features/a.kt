package io.ktor.client.features

import io.ktor.util.pipeline.PipelineContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * R8 merge of ktor's default transformer steps: kind 1 renders the request body, kind 2 is the
 * platform (InputStream) response parse. Each runs the library's own step, which ktor keeps private.
 */
class a(@JvmField val kind: Int, continuation: Continuation<*>?) : suspend (PipelineContext<*, *>, Any) -> Unit {
    @Suppress("UNCHECKED_CAST")
    private val step = Class.forName(
        if (kind == 1) "io.ktor.client.features.DefaultTransformKt\$defaultTransformers\$1"
        else "io.ktor.client.features.DefaultTransformersJvmKt\$platformDefaultTransformers\$1"
    ).getDeclaredConstructor(Continuation::class.java).apply { isAccessible = true }
        .newInstance(continuation) as Function3<Any?, Any?, Continuation<Unit>, Any?>

    override suspend fun invoke(p1: PipelineContext<*, *>, p2: Any) =
        suspendCoroutineUninterceptedOrReturn<Unit> { step.invoke(p1, p2, it) }
}
