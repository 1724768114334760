/*
 * Looks up the twenty-one views of a transfer record row by resource ID inside the row's root view
 * and assigns each to the matching field of the holder. These include text views, two image views,
 * several layout containers and one AddPhotoBiggerView. unbind reverses this by nulling every
 * field and then the stored holder. Because the holder reference is cleared last, a binding can be
 * unbound exactly once after construction; a repeated call fails.
 */
package com.brireno.smartpig.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.view.AddPhotoBiggerView;

public class Transfer2RecordAdapter$ViewHolder_ViewBinding<T extends Transfer2RecordAdapter.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * Every lookup searches the same source view, so all twenty-one IDs must exist in the one row
   * layout passed here.
   */
  public Transfer2RecordAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // A lookup throws when its ID is missing or the view has a different class. The quoted field
    // name is used in that error message to show which binding failed.
    target.tvDifDate = Utils.findRequiredViewAsType(source, R.id.tv_dif_date, "field 'tvDifDate'", TextView.class);
    target.tvTransCount = Utils.findRequiredViewAsType(source, R.id.tv_trans_count, "field 'tvTransCount'", TextView.class);
    target.tvHouse = Utils.findRequiredViewAsType(source, R.id.tv_house, "field 'tvHouse'", TextView.class);
    target.tvBatch = Utils.findRequiredViewAsType(source, R.id.tv_batch, "field 'tvBatch'", TextView.class);
    target.llBatchShow = Utils.findRequiredViewAsType(source, R.id.ll_batch_show, "field 'llBatchShow'", LinearLayout.class);
    target.tvLaunchUserName = Utils.findRequiredViewAsType(source, R.id.tv_launchUserName, "field 'tvLaunchUserName'", TextView.class);
    target.imageLaunch = Utils.findRequiredViewAsType(source, R.id.image_launch, "field 'imageLaunch'", ImageView.class);
    target.tvReceiveUserName = Utils.findRequiredViewAsType(source, R.id.tv_receiveUserName, "field 'tvReceiveUserName'", TextView.class);
    target.imageReceive = Utils.findRequiredViewAsType(source, R.id.image_receive, "field 'imageReceive'", ImageView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
    target.tvAuthorTime = Utils.findRequiredViewAsType(source, R.id.tv_author_time, "field 'tvAuthorTime'", TextView.class);
    target.tvSubmitStatus = Utils.findRequiredViewAsType(source, R.id.tv_submit_status, "field 'tvSubmitStatus'", TextView.class);
    target.clRoot = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'clRoot'", LinearLayout.class);
    target.llPhoto = Utils.findRequiredViewAsType(source, R.id.ll_photo, "field 'llPhoto'", LinearLayout.class);
    // m_photo is looked up as AddPhotoBiggerView, so the layout must declare that view type, or
    // this lookup throws.
    target.mPhoto = Utils.findRequiredViewAsType(source, R.id.m_photo, "field 'mPhoto'", AddPhotoBiggerView.class);
    // The field name differs from the ID here: mTvSlideDeleteItem holds the view with ID
    // tv_slide_delete_item.
    target.mTvSlideDeleteItem = Utils.findRequiredViewAsType(source, R.id.tv_slide_delete_item, "field 'mTvSlideDeleteItem'", TextView.class);
    target.ll_moreInfo = Utils.findRequiredViewAsType(source, R.id.ll_moreInfo, "field 'll_moreInfo'", LinearLayout.class);
    target.tv_totalWeight = Utils.findRequiredViewAsType(source, R.id.tv_totalWeight, "field 'tv_totalWeight'", TextView.class);
    target.tv_avgWeight = Utils.findRequiredViewAsType(source, R.id.tv_avgWeight, "field 'tv_avgWeight'", TextView.class);
    target.tv_feedingStage = Utils.findRequiredViewAsType(source, R.id.tv_feedingStage, "field 'tv_feedingStage'", TextView.class);
    target.tv_batchLeaderList = Utils.findRequiredViewAsType(source, R.id.tv_batchLeaderList, "field 'tv_batchLeaderList'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind finds target already null and throws instead of clearing fields a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field drops the holder's references to the row's views; the holder object
    // itself stays usable but empty.
    target.tvDifDate = null;
    target.tvTransCount = null;
    target.tvHouse = null;
    target.tvBatch = null;
    target.llBatchShow = null;
    target.tvLaunchUserName = null;
    target.imageLaunch = null;
    target.tvReceiveUserName = null;
    target.imageReceive = null;
    target.tvAuthor = null;
    target.tvAuthorTime = null;
    target.tvSubmitStatus = null;
    target.clRoot = null;
    target.llPhoto = null;
    target.mPhoto = null;
    target.mTvSlideDeleteItem = null;
    target.ll_moreInfo = null;
    target.tv_totalWeight = null;
    target.tv_avgWeight = null;
    target.tv_feedingStage = null;
    target.tv_batchLeaderList = null;

    // Clearing target last is what makes a later unbind reach the check above.
    this.target = null;
  }
}
