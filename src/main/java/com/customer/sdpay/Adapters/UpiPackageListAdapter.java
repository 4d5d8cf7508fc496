package com.customer.sdpay.Adapters;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The PayU UPI app list (installed UPI apps by name and package), which R8 had
 * merged into ContactsAdapter as its mode 4. It uses the PayU UPI SDK internals (com.payu.upisdk.j,
 * .f, .upiintent, .upiinterface), so it builds only when those classes are present.
 */
public final class UpiPackageListAdapter extends RecyclerView.Adapter {
    public List items;
    public final Context context;
    /**
     * Holds the activity cast to the host interface.
     */
    public final Object inflaterOrHost;
    public Object listener;

    /**
     * The activity must implement the host interface it is cast to below, or construction throws
     * ClassCastException. The list reference is stored as given.
     */
    public UpiPackageListAdapter(ArrayList stringArrayList, Activity activity, com.payu.upisdk.j jVar) {
        this.items = stringArrayList;
        this.context = activity;
        this.inflaterOrHost = (com.payu.upisdk.upiinterface.a) activity;
        this.listener = jVar;
    }

    @Override
    public int getItemCount() {
        return  items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates from context because inflaterOrHost holds the activity, not an
        // inflater.
        View inflate2 = LayoutInflater.from(this.context).inflate(com.payu.upisdk.f.cb_layout_package_list, parent, false);
        return new com.payu.upisdk.upiintent.c(inflate2);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        com.payu.upisdk.upiintent.c cVar = (com.payu.upisdk.upiintent.c) holder;
        // Reads the entry at the holder's current adapter position, not at the position
        // argument.
        com.payu.upisdk.upiintent.b viewHolder2 = (com.payu.upisdk.upiintent.b) this.items.get(cVar.getAdapterPosition());
        String str = viewHolder2.a;
        cVar.b.setText(str);
        String str2 = viewHolder2.b;
        Drawable drawable = null;
        // If the lookup fails, drawable stays null. The image view is then cleared instead
        // of keeping an icon from a recycled row.
        try {
            PackageInfo packageInfo = this.context.getPackageManager().getPackageInfo(str2, 0);
            drawable = this.context.getPackageManager().getApplicationIcon(packageInfo.applicationInfo);
        } catch (PackageManager.NameNotFoundException e) {
            com.payu.upisdk.util.ViewAndCheckHelpers.logVerbose("UpiUtil: getAppIcon: NameNotFoundException: " + e.getMessage());
        } catch (RuntimeException e2) {
            com.payu.upisdk.util.ViewAndCheckHelpers.logError("UpiUtil- RuntimeException " + e2.getMessage());
        }
        cVar.a.setImageDrawable(drawable);
        cVar.c.setOnClickListener(new UpiAppClickListener(this, viewHolder2));
    }
}
