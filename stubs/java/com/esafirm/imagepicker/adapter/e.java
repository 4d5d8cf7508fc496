package com.esafirm.imagepicker.adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the ImagePicker library (not served by the package registry here): the image list
 * adapter, with only the members this app calls (named as in the app's build); c holds the
 * selected images.
 */
public abstract class e extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<Object> c = new ArrayList<>();
}
