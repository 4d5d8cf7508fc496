// Clarity display model, written from its callers (Clarity is not served): only the members the tree calls.
package com.microsoft.clarity.models.viewhierarchy;

import java.util.List;

/** The view tree of a frame; staleRenderNodeIds are the render nodes no longer on screen. */
public class ViewHierarchy {
    private final List<Long> staleRenderNodeIds;

    public ViewHierarchy(List<Long> staleRenderNodeIds) {
        this.staleRenderNodeIds = staleRenderNodeIds;
    }

    public List<Long> getStaleRenderNodeIds() {
        return staleRenderNodeIds;
    }
}
