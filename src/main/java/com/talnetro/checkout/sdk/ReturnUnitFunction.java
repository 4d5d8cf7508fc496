package com.talnetro.checkout.sdk;

/**
 * Does nothing except return the shared r0 INSTANCE.
 */
public final class ReturnUnitFunction implements kotlin.jvm.functions.Function0<kotlin.r0>
{
    @Override
    public final kotlin.r0 invoke()
    {
        return kotlin.r0.INSTANCE;
    }
}
