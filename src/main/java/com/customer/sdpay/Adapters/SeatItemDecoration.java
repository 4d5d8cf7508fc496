/*
 * Sets the gap below each seat cell from that seat's data. Spaces, seats of length "1" and seats
 * with no length get the dp_5 dimension; length "2" gets dp_10. Any other length keeps the zero
 * that the base call sets.
 */
package com.customer.sdpay.Adapters;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.customer.sdpay.R;

public final class SeatItemDecoration extends RecyclerView.ItemDecoration {
   public final SeatAdapter adapter;
   public final int smallSpacing;
   public final int largeSpacing;

   public SeatItemDecoration(SeatAdapter adapter) {
      super();
      this.adapter = adapter;
      // Both dimensions are read once and cut down to whole pixels by the int cast.
      this.smallSpacing = (int) adapter.context.getResources().getDimension(R.dimen.dp_5);
      this.largeSpacing = (int) adapter.context.getResources().getDimension(R.dimen.dp_10);
   }

   @Override
   public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
      super.getItemOffsets(outRect, view, parent, state);
      // The position must be a valid index into the adapter's seats list.
      int position = parent.getChildAdapterPosition(view);
      SeatAdapter adapter = this.adapter;
      boolean space = adapter.seats.get(position).isSpace();
      int smallSpacing = this.smallSpacing;
      // A space cell is checked before its length, so it always gets the small gap.
      if (space) {
         outRect.bottom = smallSpacing;
      } else if (!TextUtils.isEmpty(adapter.seats.get(position).getLength())) {
         if (adapter.seats.get(position).getLength().equalsIgnoreCase("1")) {
            outRect.bottom = smallSpacing;
         } else if (adapter.seats.get(position).getLength()
                 .equalsIgnoreCase("2")) {
            outRect.bottom = this.largeSpacing;
         }
      } else {
         outRect.bottom = smallSpacing;
      }
   }
}
