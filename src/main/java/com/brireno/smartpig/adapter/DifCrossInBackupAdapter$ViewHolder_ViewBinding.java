/*
 * Links each of the eleven widget fields of the backup list's row holder to its TextView in the
 * item view, and releases them on unbind. The lookups happen once, when the holder is built, and
 * each one throws if its id is absent or is not a TextView. unbind clears every field and then the
 * target, so a second call throws IllegalStateException instead of running again.
 */
package com.brireno.smartpig.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class DifCrossInBackupAdapter$ViewHolder_ViewBinding<T extends DifCrossInBackupAdapter.ViewHolder> implements Unbinder {
   /**
    * Held only until unbind; after that, the holder's widgets can no longer be reached through
    * this binding.
    */
   protected T target;

   public DifCrossInBackupAdapter$ViewHolder_ViewBinding(T target, View source) {
      this.target = target;
      target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
      target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
      target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
      target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
      target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
      target.tvDayAge = Utils.findRequiredViewAsType(source, R.id.tv_day_age, "field 'tvDayAge'", TextView.class);
      target.tvAvgWeight = Utils.findRequiredViewAsType(source, R.id.tv_avg_weight, "field 'tvAvgWeight'", TextView.class);
      // The piglet count and its label are bound as a pair, and the adapter shows or hides them
      // together.
      target.mTvPigletCount = Utils.findRequiredViewAsType(source, R.id.tv_pigletCount, "field 'mTvPigletCount'", TextView.class);
      target.mTvPigletCountStr = Utils.findRequiredViewAsType(source, R.id.tv_pigletCount_str, "field 'mTvPigletCountStr'", TextView.class);
      // The A and B grade counts are likewise shown or hidden together by the adapter.
      target.tvLevelAcount = Utils.findRequiredViewAsType(source, R.id.tv_level_a_count, "field 'tvLevelAcount'", TextView.class);
      target.tvLevelBcount = Utils.findRequiredViewAsType(source, R.id.tv_level_b_count, "field 'tvLevelBcount'", TextView.class);
   }

   public void unbind() {
      T target = this.target;
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         target.tvLeft = null;
         target.tvLocation = null;
         target.tvTime = null;
         target.tvCount = null;
         target.tvWeight = null;
         target.tvDayAge = null;
         target.tvAvgWeight = null;
         target.mTvPigletCount = null;
         target.mTvPigletCountStr = null;
         target.tvLevelAcount = null;
         target.tvLevelBcount = null;
         this.target = null;
      }
   }
}
