/*
 * Supplies the Coil image loader with a decoder for each fetched image source and passes it the
 * request options. Each decoder gets a semaphore with Integer.MAX_VALUE permits, so the number of
 * concurrent decodes is not limited, and EXIF orientation is handled under the RESPECT_PERFORMANCE
 * policy.
 */
package com.talnetro.checkout.sdk;

/**
 * Every kind, including unknown ones, wraps the fetched source in the same coil.decode.BitmapFactoryDecoder. The kind
 * value never changes how decoding is done.
 */
public final class DecoderFactory implements coil.decode.Decoder.Factory {
    public final int kind;

    public DecoderFactory(int i) {
        this.kind = i;
    }

    @Override
    public final coil.decode.Decoder create(coil.fetch.SourceResult fetchResult, coil.request.Options options, coil.ImageLoader imageLoader) {
        switch (this.kind) {
            case 0:
                // A new semaphore is made on each call, so decoders do not share permits; the
                // second argument, 0, means no permits are taken when it is created.
                return new coil.decode.BitmapFactoryDecoder(fetchResult.getSource(), options, kotlinx.coroutines.sync.SemaphoreKt.Semaphore(Integer.MAX_VALUE, 0), coil.decode.ExifOrientationPolicy.RESPECT_PERFORMANCE);
            case 1:
                return new coil.decode.BitmapFactoryDecoder(fetchResult.getSource(), options, kotlinx.coroutines.sync.SemaphoreKt.Semaphore(Integer.MAX_VALUE, 0), coil.decode.ExifOrientationPolicy.RESPECT_PERFORMANCE);
            case 2:
                return new coil.decode.BitmapFactoryDecoder(fetchResult.getSource(), options, kotlinx.coroutines.sync.SemaphoreKt.Semaphore(Integer.MAX_VALUE, 0), coil.decode.ExifOrientationPolicy.RESPECT_PERFORMANCE);
            case 3:
                return new coil.decode.BitmapFactoryDecoder(fetchResult.getSource(), options, kotlinx.coroutines.sync.SemaphoreKt.Semaphore(Integer.MAX_VALUE, 0), coil.decode.ExifOrientationPolicy.RESPECT_PERFORMANCE);
            default:
                return new coil.decode.BitmapFactoryDecoder(fetchResult.getSource(), options, kotlinx.coroutines.sync.SemaphoreKt.Semaphore(Integer.MAX_VALUE, 0), coil.decode.ExifOrientationPolicy.RESPECT_PERFORMANCE);
        }
    }
}
