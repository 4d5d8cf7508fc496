/*
 * Lets a Node act as a Consumer. Kind 0 treats it as a CaptureNode and forwards each value as a
 * ProcessingRequest, and any other kind treats it as a ProcessingNode and forwards an InputPacket.
 */
package androidx.camera.core.imagecapture;

import androidx.camera.core.processing.Node;
import androidx.core.util.Consumer;

public final class NodeDispatcher implements Consumer {
    public final int kind;
    public final Node node;

    public NodeDispatcher(Node node, int i) {
        this.kind = i;
        this.node = node;
    }

    @Override
    public final void accept(Object obj) {
        Node node = this.node;
        // The node itself is cast too, so it must be the subclass that its kind expects.
        switch (this.kind) {
            case 0:
                ((CaptureNode) node).onRequestAvailable((ProcessingRequest) obj);
                return;
            default:
                ((ProcessingNode) node).processInputPacket((ProcessingNode.InputPacket) obj);
                return;
        }
    }
}
