package com.zenrezo.pflockscreen.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Row of dots showing how many digits of the code are entered. It holds the code and tells its
 * listener whether the code is complete after every change.
 */
public class PFCodeView extends LinearLayout
{
    /** Told after every change whether the code has reached codeLength. */
    public interface OnPFCodeListener
    {
        void onCodeCompleted(String code);

        void onCodeNotCompleted(String code);
    }

    private final StringBuilder code = new StringBuilder();
    private int codeLength = 4;
    private OnPFCodeListener listener;

    public PFCodeView(Context context)
    {
        super(context);
        init();
    }

    public PFCodeView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    public PFCodeView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init()
    {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        setCodeLength(codeLength);
    }

    public void setListener(OnPFCodeListener listener)
    {
        this.listener = listener;
    }

    /** Rebuilds the dots for length digits and drops the entered code. */
    public void setCodeLength(int length)
    {
        codeLength = length;
        code.setLength(0);
        removeAllViews();
        for (int i = 0; i < length; i++)
        {
            TextView dot = new TextView(getContext());
            dot.setPadding(12, 0, 12, 0);
            dot.setTextSize(24);
            addView(dot);
        }
        refresh();
    }

    /** Appends one digit (ignored once full) and returns the entered length. */
    public int input(String digit)
    {
        if (code.length() >= codeLength)
        {
            return code.length();
        }
        code.append(digit);
        refresh();
        notifyListener();
        return code.length();
    }

    /** Removes the last digit and returns the entered length. */
    public int delete()
    {
        if (code.length() == 0)
        {
            return 0;
        }
        code.setLength(code.length() - 1);
        refresh();
        notifyListener();
        return code.length();
    }

    public void clearCode()
    {
        code.setLength(0);
        refresh();
        notifyListener();
    }

    public int getInputCodeLength()
    {
        return code.length();
    }

    public String getCode()
    {
        return code.toString();
    }

    private void refresh()
    {
        for (int i = 0; i < getChildCount(); i++)
        {
            ((TextView) getChildAt(i)).setText(i < code.length() ? "\u25CF" : "\u25CB");
        }
    }

    private void notifyListener()
    {
        if (listener == null)
        {
            return;
        }
        if (code.length() == codeLength)
        {
            listener.onCodeCompleted(code.toString());
        }
        else
        {
            listener.onCodeNotCompleted(code.toString());
        }
    }
}
