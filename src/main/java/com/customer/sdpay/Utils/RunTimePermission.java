package com.customer.sdpay.Utils;

import android.annotation.SuppressLint;
import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

@SuppressLint("Registered")
public class RunTimePermission extends Activity {

    /**
     * The activity argument is not stored, so the instance holds no reference to it.
     */
    public RunTimePermission(FragmentActivity activity) {
    }

    /**
     * permissions and grantResults are read pairwise by index, so grantResults must be at least as
     * long as permissions.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        // Every result ends in a NullPointerException: inside the loop it is only logged, after it it is thrown
        for (int i = 0; i < permissions.length; i++) {
            String permission = permissions[i];
            int grantResult = grantResults[i];
            try {
                throw null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        throw null;
    }

}
