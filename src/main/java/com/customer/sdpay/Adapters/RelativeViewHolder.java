/*
 * Keeps a binding object and passes its root view, cast to RelativeLayout, to the base ViewHolder.
 */
package com.customer.sdpay.Adapters;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class RelativeViewHolder extends RecyclerView.ViewHolder {
   public final androidx.browser.customtabs.g binding;

   public RelativeViewHolder(androidx.browser.customtabs.g binding) {
      super((RelativeLayout) binding.b);
      this.binding = binding;
   }
}
