package androidx.camera.core.internal.compat.workaround;

import androidx.camera.core.impl.SessionConfig;

import java.util.Comparator;

import kotlin.jvm.functions.Function1;

/**
 * source must match sort. 0 needs a SurfaceSorter comparing OutputConfig pairs; any other value
 * needs a Function1 array.
 */
public final class OutputConfigComparator implements Comparator<Object> {
    public final Object source;
    public final int sort;

    public OutputConfigComparator(Object obj, int i) {
        this.sort = i;
        this.source = obj;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        Object obj3 = this.source;
        switch (this.sort) {
            case 0:
                return SurfaceSorter.a((SurfaceSorter) obj3, (SessionConfig.OutputConfig) obj,
                        (SessionConfig.OutputConfig) obj2);
            // Both operands are passed through uncast, so this path works with any element type.
            default:
                return kotlin.comparisons.l.e((Function1[]) obj3, obj, obj2);
        }
    }
}
