/*
 * Keeps at most one group of an expandable list open at a time. Each time a group expands, the
 * previously expanded group is collapsed and the new position is remembered on the host activity.
 * kind 0 works on Home's navList and selectedItem; any other kind works on MyCardActivity's
 * selectedIndex.
 */
package com.customer.sdpay.Activities;

import android.widget.ExpandableListView;

import androidx.appcompat.app.AppCompatActivity;

public final  class GroupExpandListener implements ExpandableListView.OnGroupExpandListener {
    /**
     * Picks the host: 0 casts the activity to Home, and any other value casts it to
     * MyCardActivity.
     */
    public final int kind;

    public final AppCompatActivity activity;

    public GroupExpandListener(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final  void onGroupExpand(int groupPosition) {
        int listenerKind = this.kind;
        AppCompatActivity hostActivity = this.activity;
        int lastValue;
        switch(listenerKind) {
            case 0:
                Home home = (Home)hostActivity;
                lastValue = home.selectedItem;
                // -1 means no group is open yet. Re-expanding the same group collapses nothing.
                // Example: group 2 is open and group 5 expands, so group 2 is collapsed and 5 is
                // stored.
                if (lastValue != -1 && groupPosition != lastValue) {
                    home.navList.collapseGroup(lastValue);
                }

                home.selectedItem = groupPosition;
                break;
            default:
                MyCardActivity cardActivity = (MyCardActivity)hostActivity;
                lastValue = cardActivity.selectedIndex;
                if (lastValue != -1 && groupPosition != lastValue) {
                    ((ExpandableListView) cardActivity.binding.c).collapseGroup(lastValue);
                }

                // Stored after the collapse, so the next expansion knows which group to close.
                cardActivity.selectedIndex = groupPosition;
        }

    }
}
