/*
 * A long press on delete clears the whole entered code, then refreshes the fragment's buttons as
 * if the length were 0.
 */
package com.zenrezo.pflockscreen.fragments;

import android.view.View;

/**
 * Long press on delete clears the whole entered code.
 */
public final class DeleteLongClickListener implements View.OnLongClickListener
{
    public final LockScreenFragment fragment;

    public DeleteLongClickListener(LockScreenFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final boolean onLongClick(View v)
    {
        fragment.codeView.clearCode();
        LockScreenFragment.updateButtons(fragment, 0);
        return true;
    }
}
