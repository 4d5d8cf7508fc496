/*
 * Registers a back-facing camera in Robolectric's camera service so that CameraX can bind to it,
 * and turns bitmaps into frames that can be fed straight to an analyzer. install() changes only
 * the package manager and camera service; frame() shares no state with it and can be called any
 * number of times. Each frame converts its picture once, in the constructor, into three byte
 * planes and then hands out those same buffers. The crop rectangle is the only part a caller can
 * change.
 */
package com.customer.sdpay;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.media.Image;
import android.util.Size;

import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.ImmutableImageInfo;
import androidx.camera.core.impl.TagBundle;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.StreamConfigurationMapBuilder;

import java.nio.ByteBuffer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test stand-in for the phone's back camera. install() puts it in Robolectric's camera service, where
 * the app's CameraX (Camera2) finds it and binds its preview and image analysis; that service makes no
 * frames (and the camera-testing fake camera is not served), so a test hands frame(picture), a frame as
 * CameraX delivers it (YUV_420_888: the picture's luminance, neutral colour planes), to the analyzer
 * the app bound.
 */
final class BackCamera {
    /**
     * Holds only static helpers, so it is never instantiated.
     */
    private BackCamera() {
    }

    /**
     * Must run before the app binds the camera, so that the feature flag and camera "0" are
     * already listed when CameraX looks for cameras.
     */
    static void install() {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        CameraCharacteristics back = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(back).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        shadowOf(back).set(CameraCharacteristics.SENSOR_ORIENTATION, 90);
        shadowOf(back).set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_FULL);
        shadowOf(back).set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES, new int[]{CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE});
        StreamConfigurationMapBuilder sizes = StreamConfigurationMapBuilder.newBuilder();
        // Both sizes are offered in YUV_420_888, which image analysis uses, and in PRIVATE, which
        // preview surfaces use.
        for (Size size : new Size[]{new Size(640, 480), new Size(320, 240)}) {
            sizes.addOutputSize(ImageFormat.YUV_420_888, size).addOutputSize(ImageFormat.PRIVATE, size);
        }
        shadowOf(back).set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, sizes.build());
        shadowOf((CameraManager) app.getSystemService(Context.CAMERA_SERVICE)).addCamera("0", back);
    }

    static ImageProxy frame(Bitmap picture) {
        return new Frame(picture);
    }

    private static final class Frame implements ImageProxy {
        private final int width, height;
        private final PlaneProxy[] planes;
        private Rect cropRect;

        Frame(Bitmap picture) {
            width = picture.getWidth();
            height = picture.getHeight();
            // One byte per pixel with rows packed back to back, which is why the luminance plane's
            // row stride is exactly width.
            ByteBuffer luminance = ByteBuffer.allocateDirect(width * height);
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    int c = picture.getPixel(x, y);
                    // This is the weighted sum 0.299R + 0.587G + 0.114B in integer thousandths.
                    // Pure red gives 255*299/1000 = 76 and white gives 255. Values above 127
                    // become negative Java bytes, but the unsigned sample is unchanged.
                    luminance.put((byte) ((Color.red(c) * 299 + Color.green(c) * 587 + Color.blue(c) * 114) / 1000));
                }
            }
            // Sets the limit to the bytes written and the position back to 0, so readers see the
            // whole plane.
            luminance.flip();
            // The colour planes are subsampled 4:2:0, each width/2 by height/2 with a row stride
            // of width/2. A 641x481 picture, for example, gets 320x240 colour planes.
            planes = new PlaneProxy[]{plane(luminance, width), plane(neutral(), width / 2), plane(neutral(), width / 2)};
            cropRect = new Rect(0, 0, width, height);
        }

        /**
         * The sample value 128 is the midpoint, meaning no colour, so the frame decodes as grey.
         * Each call allocates its own buffer, so the U and V planes never share a read position.
         */
        private ByteBuffer neutral() {
            ByteBuffer colour = ByteBuffer.allocateDirect(width / 2 * (height / 2));
            while (colour.hasRemaining()) colour.put((byte) 128);
            colour.flip();
            return colour;
        }

        /**
         * A pixel stride of 1 means the samples in a row are adjacent, with no interleaving.
         */
        private static PlaneProxy plane(ByteBuffer buffer, int rowStride) {
            return new PlaneProxy() {
                @Override public int getRowStride() { return rowStride; }
                @Override public int getPixelStride() { return 1; }
                @Override public ByteBuffer getBuffer() { return buffer; }
            };
        }

        /**
         * Nothing needs releasing because the buffers are ordinary heap-managed direct buffers.
         */
        @Override public void close() { }
        @Override public Rect getCropRect() { return cropRect; }
        @Override public void setCropRect(Rect rect) { cropRect = rect; }
        @Override public int getFormat() { return ImageFormat.YUV_420_888; }
        @Override public int getHeight() { return height; }
        @Override public int getWidth() { return width; }
        @Override public PlaneProxy[] getPlanes() { return planes; }
        /**
         * A new info object is built on each call, with timestamp 0, rotation 0 and an identity
         * transform, so the picture reaches the analyzer upright, exactly as given.
         */
        @Override public ImageInfo getImageInfo() { return ImmutableImageInfo.create(TagBundle.emptyBundle(), 0, 0, new Matrix(), 0); }
        /**
         * No android.media.Image backs this frame, so a caller of getImage gets null and must read
         * the planes instead.
         */
        @Override public Image getImage() { return null; }
    }
}
