// Clarity display model, written from its callers (Clarity is not served): only the members the tree calls.
package com.microsoft.clarity.models.display;

import com.microsoft.clarity.models.display.blobs.TextBlob;
import com.microsoft.clarity.models.display.commands.DisplayCommand;
import com.microsoft.clarity.models.display.common.Vertices;
import com.microsoft.clarity.models.display.images.Image;
import com.microsoft.clarity.models.display.paints.Paint;
import com.microsoft.clarity.models.display.paths.Path;
import com.microsoft.clarity.models.display.typefaces.Typeface;
import com.microsoft.clarity.models.viewhierarchy.ViewHierarchy;

import java.util.ArrayList;
import java.util.List;

/** One captured frame: its commands and the resource lists they index into. */
public class DisplayFrame {
    /**
     * Not final: setCommands replaces the whole list, so a list obtained earlier from getCommands
     * stops being the frame's list.
     */
    private List<DisplayCommand> commands = new ArrayList<>();
    /**
     * Commands refer to these lists by position, as a DrawPath with pathIndex 2 means the third
     * entry of paths; the getters return the lists themselves, so callers fill them in place, and
     * removing or reordering entries leaves stored indices pointing at the wrong item.
     */
    private final List<Paint> paints = new ArrayList<>();
    private final List<Image> images = new ArrayList<>();
    private final List<Path> paths = new ArrayList<>();
    private final List<TextBlob> textBlobs = new ArrayList<>();
    private final List<Typeface> typefaces = new ArrayList<>();
    private final List<Vertices> vertices = new ArrayList<>();
    private final ViewHierarchy viewHierarchy;
    private final int activityHashCode;

    /**
     * The view hierarchy and the activity hash code are fixed here; neither has a setter, and the
     * hierarchy is not checked for null.
     */
    public DisplayFrame(ViewHierarchy viewHierarchy, int activityHashCode) {
        this.viewHierarchy = viewHierarchy;
        this.activityHashCode = activityHashCode;
    }

    public List<DisplayCommand> getCommands() {
        return commands;
    }

    /**
     * Stores the given list as it is, without copying it or checking for null.
     */
    public void setCommands(List<DisplayCommand> commands) {
        this.commands = commands;
    }

    public List<Paint> getPaints() {
        return paints;
    }

    public List<Image> getImages() {
        return images;
    }

    public List<Path> getPaths() {
        return paths;
    }

    public List<TextBlob> getTextBlobs() {
        return textBlobs;
    }

    public List<Typeface> getTypefaces() {
        return typefaces;
    }

    public List<Vertices> getVertices() {
        return vertices;
    }

    public ViewHierarchy getViewHierarchy() {
        return viewHierarchy;
    }

    public int getActivityHashCode() {
        return activityHashCode;
    }
}
