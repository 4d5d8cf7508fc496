package androidx.core.view;

import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * R8's public copy of ViewCompat.UnhandledKeyEventManager (package-private in androidx.core): b holds the views that
 * captured a key code, c_2 the last event dispatched; b(view, event) hands the event to the view's unhandled-key listeners.
 */
public class i1 {
    public SparseArray<WeakReference<View>> b;

    public WeakReference<KeyEvent> c_2;

    public static boolean b(View view, KeyEvent event) {
        ArrayList<?> listeners = (ArrayList<?>) view.getTag(androidx.core.R.id.tag_unhandled_key_listeners);
        if (listeners != null) {
            for (int i = listeners.size() - 1; i >= 0; i--) {
                if (((ViewCompat.OnUnhandledKeyEventListenerCompat) listeners.get(i)).onUnhandledKeyEvent(view, event)) {
                    return true;
                }
            }
        }
        return false;
    }
}
