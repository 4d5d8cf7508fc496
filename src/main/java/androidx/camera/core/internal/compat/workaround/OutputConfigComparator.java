/*
 * Turns two ordering sources into one Comparator: sort 0 derives a pairwise order from a
 * SurfaceSorter, and any other code compares by an array of Function1 selectors.
 */
package androidx.camera.core.internal.compat.workaround;

import androidx.camera.core.impl.SessionConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import kotlin.jvm.functions.Function1;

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
                // Both orders of the pair are sorted, and identity at the front decides. If [a, b]
                // sorts with b first, the result is 1; otherwise, if [b, a] sorts with a first, it
                // is -1; if both lists keep their input order, it is 0.
                List<SessionConfig.OutputConfig> ab = new ArrayList<>(Arrays.asList((SessionConfig.OutputConfig) obj, (SessionConfig.OutputConfig) obj2)), ba = new ArrayList<>(Arrays.asList((SessionConfig.OutputConfig) obj2, (SessionConfig.OutputConfig) obj));
                ((SurfaceSorter) obj3).sort(ab);
                ((SurfaceSorter) obj3).sort(ba);
                return ab.get(0) != obj ? 1 : ba.get(0) != obj2 ? -1 : 0;
            default:
                // compareValuesBy tries the selectors in turn and returns the first non-zero
                // comparison of their results.
                return kotlin.comparisons.ComparisonsKt.compareValuesBy(obj, obj2, (Function1[]) obj3);
        }
    }
}
