package androidx.core.view;

import android.content.ClipData;
import android.view.ContentInfo;

/** R8's public copy of ContentInfoCompat.Compat (package-private in androidx.core): the clip (a), source (l), flags (h) and wrapped platform object (j). */
public interface h {

    ClipData a();

    int l();

    int h();

    ContentInfo j();
}
