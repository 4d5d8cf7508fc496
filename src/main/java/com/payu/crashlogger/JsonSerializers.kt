package com.payu.crashlogger

/** Stand-in: the PayU SDKs' shared holder of the running 3DS service, which the challenge callbacks clean up. */
object JsonSerializers {

    /** The 3DS service of the challenge in progress; null while none runs. */
    @JvmField
    var threeDsService: ThreeDsService? = null

    /** A running 3DS service; cleanup releases what its challenge holds. */
    fun interface ThreeDsService {
        fun cleanup()
    }
}
