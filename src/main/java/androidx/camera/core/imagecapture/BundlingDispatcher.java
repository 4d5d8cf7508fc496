/*
 * Lets one CaptureNode act as a Consumer for two inputs: kind 0 forwards each value as an
 * ImageProxy, and any other kind forwards it as a ProcessingRequest.
 */
package androidx.camera.core.imagecapture;

import androidx.camera.core.ImageProxy;
import androidx.core.util.Consumer;

public final class BundlingDispatcher implements Consumer {
    public final int kind;
    public final CaptureNode node;

    public BundlingDispatcher(CaptureNode singleBundlingNode, int i) {
        this.kind = i;
        this.node = singleBundlingNode;
    }

    @Override
    public final void accept(Object obj) {
        CaptureNode singleBundlingNode = this.node;
        // The value's runtime type must match the kind, or the cast throws ClassCastException when
        // accept runs.
        switch (this.kind) {
            case 0:
                singleBundlingNode.onImageProxyAvailable((ImageProxy) obj);
                return;
            default:
                singleBundlingNode.onRequestAvailable((ProcessingRequest) obj);
                return;
        }
    }
}
