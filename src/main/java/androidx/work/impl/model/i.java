package androidx.work.impl.model;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.customer.sdpay.R;

/**
 * View-binding holder with a root and three child views: the boarding/dropping point row
 * (a_3 RelativeLayout root, b radio ImageView, c location, d landmark; see {@link #m}), the
 * blog screen, the services screen and the card drawer screen (root, DrawerLayout, menu list,
 * NavigationView).
 */
public final class i {
    public final Object a_3;
    public final Object b;
    public final Object c;
    public final Object d;

    public i(Object root, Object view1, Object view2, Object view3) {
        this.a_3 = root;
        this.b = view1;
        this.c = view2;
        this.d = view3;
    }

    /** Ends the running 3DS payment (PaymentHolder.instance). */
    public static void i() {
        com.payu.gpay.utils.PaymentHolder.instance = null;
    }

    /**
     * Inflates one boarding/dropping point row (not attached to parent) and binds its views; a
     * missing view is reported by its resource name.
     */
    public static i m(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.raw_boarding_point, parent, false);
        int missingId = R.id.imgradio;
        ImageView radioImage = (ImageView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.imgradio, view);
        if (radioImage != null) {
            missingId = R.id.txtlocation;
            TextView locationText = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.txtlocation, view);
            if (locationText != null) {
                missingId = R.id.txtlandmark;
                TextView landmarkText = (TextView) com.payu.upisdk.util.ViewAndCheckHelpers.findChildView(R.id.txtlandmark, view);
                if (landmarkText != null) {
                    return new i((RelativeLayout) view, radioImage, locationText, landmarkText);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
