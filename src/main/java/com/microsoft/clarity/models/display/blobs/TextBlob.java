// Clarity display model, written from its callers (Clarity is not served): only the members the tree calls.
package com.microsoft.clarity.models.display.blobs;

import com.microsoft.clarity.models.ICopyable;

import java.util.ArrayList;
import java.util.List;

/** Text drawn as runs; a copy holds copies of the runs. */
public class TextBlob implements ICopyable {
    private final List<TextBlobRun> runs;

    public TextBlob(List<TextBlobRun> runs) {
        this.runs = runs;
    }

    public List<TextBlobRun> getRuns() {
        return runs;
    }

    @Override
    public TextBlob copy() {
        if (runs == null) return new TextBlob(null);
        List<TextBlobRun> copies = new ArrayList<>();
        for (TextBlobRun run : runs) copies.add(run.copy());
        return new TextBlob(copies);
    }
}
