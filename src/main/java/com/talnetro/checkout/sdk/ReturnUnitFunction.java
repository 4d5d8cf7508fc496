package com.talnetro.checkout.sdk;

/**
 * Does nothing except return Unit.INSTANCE; the default retry action of PaymentFailureSheet.
 */
public final class ReturnUnitFunction implements kotlin.jvm.functions.Function0<kotlin.Unit>
{
    @Override
    public final kotlin.Unit invoke()
    {
        return kotlin.Unit.INSTANCE;
    }
}
