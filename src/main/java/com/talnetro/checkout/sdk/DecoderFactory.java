package com.talnetro.checkout.sdk;

/**
 * Every kind, including unknown ones, wraps the fetched source in the same coil.decode.w. The kind
 * value never changes how decoding is done.
 */
public final class DecoderFactory implements coil.decode.j {
    public final int kind;

    public DecoderFactory(int i) {
        this.kind = i;
    }

    @Override
    public final coil.decode.k a(coil.fetch.n fetchResult, coil.request.m options) {
        switch (this.kind) {
            case 0:
                return new coil.decode.w(fetchResult.a, options);
            case 1:
                return new coil.decode.w(fetchResult.a, options);
            case 2:
                return new coil.decode.w(fetchResult.a, options);
            case 3:
                return new coil.decode.w(fetchResult.a, options);
            default:
                return new coil.decode.w(fetchResult.a, options);
        }
    }
}
