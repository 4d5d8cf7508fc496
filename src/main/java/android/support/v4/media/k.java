package android.support.v4.media;

import android.util.Log;

/** Stand-in for an R8 helper under android.support.v4.media: the media browser's debug-log switch that h kind 0 reads. */
public final class k {
    public static final boolean b = Log.isLoggable("MediaBrowserCompat", Log.DEBUG);
}
