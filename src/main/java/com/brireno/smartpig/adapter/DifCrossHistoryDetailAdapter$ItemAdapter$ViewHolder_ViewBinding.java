/*
 * Binds the five text fields of the nested history-item row holder to their widgets by resource
 * id, and clears them on unbind. The constructor throws if any id is missing or its widget is not
 * a TextView. unbind nulls each field and the target, and throws IllegalStateException if it is
 * called again.
 */
package com.brireno.smartpig.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class DifCrossHistoryDetailAdapter$ItemAdapter$ViewHolder_ViewBinding<T extends DifCrossHistoryDetailAdapter.ItemAdapter.ViewHolder> implements Unbinder {
   /**
    * Non-null from construction until the first unbind call.
    */
   protected T target;

   public DifCrossHistoryDetailAdapter$ItemAdapter$ViewHolder_ViewBinding(T target, View source) {
      this.target = target;
      target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
      target.tvDayage = Utils.findRequiredViewAsType(source, R.id.tv_dayage, "field 'tvDayage'", TextView.class);
      target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
      target.tvPigletQty = Utils.findRequiredViewAsType(source, R.id.tv_pigletQty, "field 'tvPigletQty'", TextView.class);
      target.tvAbcount = Utils.findRequiredViewAsType(source, R.id.tv_ab_count, "field 'tvAbcount'", TextView.class);
   }

   public void unbind() {
      T target = this.target;
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         target.tvLocation = null;
         target.tvDayage = null;
         target.tvCount = null;
         target.tvPigletQty = null;
         target.tvAbcount = null;
         this.target = null;
      }
   }
}
