/*
 * Builds the rating dialog as a plain AlertDialog with only a positive and a negative button, so
 * listener method g is never called here, unlike AppRatingDialog, whose dialog also shows a
 * neutral button when its text is set and reports that tap to the listener.
 */
package com.stepstone.apprating;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.stepstone.apprating.listener.b;
import com.stepstone.apprating.ratingbar.CustomRatingBar;

/**
 * Stand-in for the AppRatingDialog library (not served by the package registry here): only the
 * members this app calls. The rating dialog built from the settings in the "data" argument. The
 * buttons report to the target fragment, or else to the host activity, when it is a listener.b.
 */
public class d extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        a data = (a) requireArguments().getSerializable("data");
        Context context = requireContext();
        int padding = Math.round(16 * context.getResources().getDisplayMetrics().density);

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(padding, padding, padding, 0);

        TextView title = new TextView(context);
        title.setText(data.f.text);
        title.setTextSize(20);
        setColor(title, data.m);
        content.addView(title);

        TextView description = new TextView(context);
        description.setText(data.g.text);
        setColor(description, data.n);
        content.addView(description);

        CustomRatingBar ratingBar = new CustomRatingBar(context, data.s.size(), data.k);
        content.addView(ratingBar);

        TextView note = new TextView(context);
        setColor(note, data.l);
        content.addView(note);
        ratingBar.setOnRatingChanged(() -> {
            int rating = ratingBar.getRating();
            note.setText(rating >= 1 && rating <= data.s.size() ? data.s.get(rating - 1) : "");
        });
        ratingBar.b(data.b, true);

        EditText comment = new EditText(context);
        comment.setHint(data.i.text);
        if (data.o != 0) {
            comment.setHintTextColor(ContextCompat.getColor(context, data.o));
        }
        setColor(comment, data.p);
        if (data.q != 0) {
            comment.setBackgroundColor(ContextCompat.getColor(context, data.q));
        }
        comment.setVisibility(data.j ? View.VISIBLE : View.GONE);
        content.addView(comment);

        if (data.t != null) {
            setCancelable(data.t);
        }
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setView(content)
                .setPositiveButton(data.c.text, (dialogInterface, which) -> {
                    b listener = listener();
                    if (listener != null) {
                        listener.m(ratingBar.getRating(), comment.getText().toString());
                    }
                })
                .setNegativeButton(data.d.text, (dialogInterface, which) -> {
                    b listener = listener();
                    if (listener != null) {
                        listener.f();
                    }
                })
                .create();
        if (data.u != null) {
            dialog.setCanceledOnTouchOutside(data.u);
        }
        return dialog;
    }

    private b listener() {
        Fragment target = getTargetFragment();
        if (target instanceof b) {
            return (b) target;
        }
        if (getActivity() instanceof b) {
            return (b) getActivity();
        }
        return null;
    }

    private void setColor(TextView view, int colorRes) {
        if (colorRes != 0) {
            view.setTextColor(ContextCompat.getColor(view.getContext(), colorRes));
        }
    }
}
