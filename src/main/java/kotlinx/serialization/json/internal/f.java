package kotlinx.serialization.json.internal;

import android.location.Location;

/**
 * App-merged callback base (R8 kept the short name): receives the result of a one-shot location
 * request made through com.payu.payuanalytics.analytics.manager.c. e(null) means no fix was found.
 */
public abstract class f {

    public abstract void e(Location location);
}
