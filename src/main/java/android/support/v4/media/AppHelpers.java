package android.support.v4.media;

import android.app.ProgressDialog;
import android.util.Log;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.customer.sdpay.retrofit.RetrofitClient;

/**
 * Static helpers shared by many call sites: string building, logging, the empty-field check,
 * fragment navigation in the activity's content frame and the Retrofit service creation.
 */
public final class AppHelpers {

    /** Concatenates three strings. */
    public static String concat(Object a, Object b, Object c) {
        return "" + a + b + c;
    }

    /** Sums four lengths. */
    public static int sum(int a, int b, int c, int d) {
        return a + b + c + d;
    }

    /** The activity's FragmentManager of this fragment. */
    public static FragmentManager activityFragmentManager(Fragment fragment) {
        return fragment.getActivity().getSupportFragmentManager();
    }

    /** Shows the progress dialog and creates the service on the app's server. */
    public static <T> T showProgressAndCreate(ProgressDialog progressDialog, Class<T> service) {
        progressDialog.show();
        return RetrofitClient.getClient().create(service);
    }

    /** Concatenates two strings. */
    public static String concat(Object a, Object b) {
        return "" + a + b;
    }

    /** Concatenates four strings. */
    public static String concat(Object a, Object b, Object c, Object d) {
        return "" + a + b + c + d;
    }

    /** Appends two strings to the builder and returns its text. */
    public static String appendToText(StringBuilder builder, String a, String b) {
        builder.append(a);
        builder.append(b);
        return builder.toString();
    }

    /** A builder starting with the text. */
    public static StringBuilder builderOf(String text) {
        return new StringBuilder(text);
    }

    /** A builder holding the two strings. */
    public static StringBuilder builderOf(Object a, Object b) {
        StringBuilder builder = new StringBuilder(String.valueOf(a));
        builder.append(b);
        return builder;
    }

    /** A builder holding the three strings. */
    public static StringBuilder builderOf(Object a, Object b, Object c) {
        StringBuilder builder = new StringBuilder(String.valueOf(a));
        builder.append(b);
        builder.append(c);
        return builder;
    }

    /**
     * Replaces the fragment in the container with id and adds the transaction to the back stack
     * under name, then commits.
     */
    public static void replaceWithBackStack(FragmentManager fragmentManager, int id, Fragment fragment, String tag, String name) {
        fragmentManager.beginTransaction().replace(id, fragment, tag).addToBackStack(name).commit();
    }

    /**
     * Cast to a type that has no implementation in the app: only null passes, anything else throws
     * ClassCastException.
     */
    public static void castToUnimplementedType(Object value) {
        if (value != null) {
            throw new ClassCastException();
        }
    }

    /** Appends text to the builder and logs it under tag. */
    public static void appendAndLogDebug(StringBuilder builder, String text, String tag) {
        builder.append(text);
        Log.d(tag, builder.toString());
    }

    /** Appends the throwable's message to the builder and logs it as an error under tag. */
    public static void appendMessageAndLogError(Throwable throwable, StringBuilder builder, String tag) {
        builder.append(throwable.getMessage());
        Log.e(tag, builder.toString());
    }

    /** True when the field holds nothing but blanks. */
    public static boolean isBlank(EditText editText) {
        return editText.getText().toString().trim().isEmpty();
    }
}
