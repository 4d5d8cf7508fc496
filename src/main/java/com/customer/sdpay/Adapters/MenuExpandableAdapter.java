/*
 * Feeds an ExpandableListView with a menu. The group list gives the headers in order, and the map
 * gives each header's child entries, looked up with the group's own MenuModel as the key. A header
 * row shows the name and, when imgid is non-zero, that resource as the icon background; a child
 * row shows its name after a dash. A recycled row is reused when one is passed in; otherwise the
 * layout is inflated.
 */
package com.customer.sdpay.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.customer.sdpay.Model.MenuModel;
import com.customer.sdpay.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class MenuExpandableAdapter extends BaseExpandableListAdapter {
    public final Context context;
    public final List<MenuModel> groups;
    /**
     * Keyed by the same MenuModel objects held in groups, so lookups depend on MenuModel equals
     * and hashCode.
     */
    public final HashMap<MenuModel, List<MenuModel>> children;

    public MenuExpandableAdapter(Context context, ArrayList<MenuModel> menuModels,
                                 HashMap<MenuModel, List<MenuModel>> listHashMap) {

        this.context = context;
        this.groups = menuModels;
        this.children = listHashMap;

    }
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Two-step lookup: the group position gives its MenuModel, and that model's child list is
        // then read by child position.
        return  children.get(this.groups.get(groupPosition)).get(childPosition);

    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions, which matches hasStableIds returning false.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {
        String childText = children.get(this.groups.get(groupPosition)).get(childPosition).menuName;

        // A null convertView means no recycled row is available. Otherwise the row passed in is
        // reused and only its text is reset.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // With a null parent, the layout parameters on the layout's root are not applied
            // during inflation.
            convertView = inflater.inflate(R.layout.list_group_child, null);
        }

        TextView txtListChild = convertView.findViewById(R.id.lblListItem);

        // For example, a child named Recharge is shown as "-Recharge".
        txtListChild.setText("-"+childText);
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group with no entry in the map counts as having zero children, so it appears as a
        // header with nothing under it.
        if (children.get(this.groups.get(groupPosition)) == null)
            return 0;
        else
            return children.get(this.groups.get(groupPosition)).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        String headerTitle = groups.get(groupPosition).menuName;

        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.list_group_header, null);
        }
        TextView lblListHeader = convertView.findViewById(R.id.lblListHeader);
        ImageView imgexpand = convertView.findViewById(R.id.imgexpand);
        ImageView imgicon = convertView.findViewById(R.id.imgicon);

        lblListHeader.setText(headerTitle);
        // Android resource ids are never 0, so 0 marks a header without an icon. INVISIBLE keeps
        // the icon's space, so header titles stay aligned.
        if (groups.get(groupPosition).imgid != 0)
        {
            imgicon.setBackgroundResource(groups.get(groupPosition).imgid);
            imgicon.setVisibility(View.VISIBLE);
        }
        else
        {
            imgicon.setVisibility(View.INVISIBLE);
        }


        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }


}
