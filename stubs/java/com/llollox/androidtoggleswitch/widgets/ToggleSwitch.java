package com.llollox.androidtoggleswitch.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Stand-in for the AndroidToggleSwitch library (not served by the package registry here): only
 * the members this app calls. A horizontal row whose child views are the options: the checked one
 * is shown selected, and a tap on another option checks it and tells the change listener.
 * setCheckedPosition changes the selection without telling the listener.
 */
public class ToggleSwitch extends LinearLayout {
    private f onChangeListener;
    private int checkedPosition = -1;

    public ToggleSwitch(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public ToggleSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public ToggleSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        child.setOnClickListener(view -> {
            int position = indexOfChild(view);
            if (position != checkedPosition) {
                setCheckedPosition(position);
                if (onChangeListener != null) {
                    onChangeListener.d(position);
                }
            }
        });
        refreshSelection();
    }

    public void setCheckedPosition(int position) {
        checkedPosition = position;
        refreshSelection();
    }

    public void setOnChangeListener(f listener) {
        onChangeListener = listener;
    }

    private void refreshSelection() {
        for (int index = 0; index < getChildCount(); index++) {
            getChildAt(index).setSelected(index == checkedPosition);
        }
    }
}
