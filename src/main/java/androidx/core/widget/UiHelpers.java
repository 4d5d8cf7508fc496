package androidx.core.widget;

import android.content.Context;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

import retrofit2.Response;

/**
 * Static helpers shared by many call sites: the Glide placeholder, trimmed field text, text
 * colours, the "Error <code>" text of a failed response, the date text of the date pickers and
 * other string building.
 */
public final class UiHelpers {

    /** Shows the drawable resId while the image loads. */
    public static <T> RequestBuilder<T> withPlaceholder(int resId, RequestBuilder<T> builder) {
        return builder.apply(new RequestOptions().placeholder(resId));
    }

    /** day + sep + month + sep2 + year, e.g. "15-03-2024" from (15, "-0", 3, "-", 2024). */
    public static String dateText(int day, String sep, int month, String sep2, int year) {
        return day + sep + month + sep2 + year;
    }

    /** The field's text without leading and trailing blanks. */
    public static String trimmedText(EditText editText) {
        return editText.getText().toString().trim();
    }

    /** Appends the text and the character to the builder and returns its text. */
    public static String appendWithEnd(StringBuilder builder, Object text, char end) {
        builder.append(text);
        builder.append(end);
        return builder.toString();
    }

    /** Appends sep and year to the builder and returns its text. */
    public static String appendToText(StringBuilder builder, String sep, int year) {
        builder.append(sep);
        builder.append(year);
        return builder.toString();
    }

    /** Appends the response's HTTP status code to the builder and returns its text. */
    public static String appendStatusCode(Response<?> response, StringBuilder builder) {
        builder.append(response.code());
        return builder.toString();
    }

    /** Sets the field's text and returns a builder holding day + sep + month. */
    public static StringBuilder setTextAndStartDate(TextView field, String text, int day, String sep, int month) {
        field.setText(text);
        StringBuilder builder = new StringBuilder();
        builder.append(day);
        builder.append(sep);
        builder.append(month);
        return builder;
    }

    /** A builder holding a + day + b + month + c. */
    public static StringBuilder dayMonthBuilder(String a, int day, String b, int month, String c) {
        StringBuilder builder = new StringBuilder(a);
        builder.append(day);
        builder.append(b);
        builder.append(month);
        builder.append(c);
        return builder;
    }

    /** Sets the text colour from the colour resource colorRes. */
    public static void setTextColorRes(Context context, int colorRes, TextView textView) {
        textView.setTextColor(ContextCompat.getColor(context, colorRes));
    }

    /** Logs a + b under tag. */
    public static void logDebug(String a, String b, String tag) {
        Log.d(tag, a + b);
    }
}
