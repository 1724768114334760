/*
 * Fills the ten view fields of an AlterViewHolder from the inflated batch row and clears them
 * again in unbind. The holder's constructor reaches this class through ButterKnife.bind. Every
 * lookup here is required: if the layout lacks one of these IDs, or the view there has a different
 * class, construction fails and names the field. The spinner field is typed as the NiceSpinner
 * library class, so the layout must use that widget at sp_blight.
 */
package com.brireno.smartpig.adapter;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

import org.angmarch.views.NiceSpinner;

public class FeedBatchListAdapter$AlterViewHolder_ViewBinding<T extends FeedBatchListAdapter.AlterViewHolder> implements Unbinder {
  protected T target;

  public FeedBatchListAdapter$AlterViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.spBlight = Utils.findRequiredViewAsType(source, R.id.sp_blight, "field 'spBlight'", NiceSpinner.class);
    target.tvStdUnit = Utils.findRequiredViewAsType(source, R.id.tv_std_unit, "field 'tvStdUnit'", TextView.class);
    target.tvStdQuantity = Utils.findRequiredViewAsType(source, R.id.tv_std_quantity, "field 'tvStdQuantity'", TextView.class);
    // This row reuses the same voice, quantity and unit-layout IDs as the add row, so code that
    // shows the voice dialog for one layout also works for the other.
    target.imgVoiceRealQuantity = Utils.findRequiredViewAsType(source, R.id.img_voice_real_quantity, "field 'imgVoiceRealQuantity'", ImageView.class);
    target.editRealQuantity = Utils.findRequiredViewAsType(source, R.id.edit_real_quantity, "field 'editRealQuantity'", EditText.class);
    target.textLayoutRealUnit = Utils.findRequiredViewAsType(source, R.id.textLayout_real_unit, "field 'textLayoutRealUnit'", TextInputLayout.class);
    target.llStd = Utils.findRequiredViewAsType(source, R.id.ll_std, "field 'llStd'", LinearLayout.class);
    target.rlWarnInfo = Utils.findRequiredViewAsType(source, R.id.rl_warnInfo, "field 'rlWarnInfo'", RelativeLayout.class);
    target.tvWarnInfo = Utils.findRequiredViewAsType(source, R.id.tv_warnInfo, "field 'tvWarnInfo'", TextView.class);
    target.llCaozuo = Utils.findRequiredViewAsType(source, R.id.ll_caozuo, "field 'llCaozuo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of unbind, so a second unbind throws here instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.spBlight = null;
    target.tvStdUnit = null;
    target.tvStdQuantity = null;
    target.imgVoiceRealQuantity = null;
    target.editRealQuantity = null;
    target.textLayoutRealUnit = null;
    target.llStd = null;
    target.rlWarnInfo = null;
    target.tvWarnInfo = null;
    target.llCaozuo = null;

    this.target = null;
  }
}
