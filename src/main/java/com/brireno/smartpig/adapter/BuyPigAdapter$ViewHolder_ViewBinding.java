/*
 * Connects each view field of a BuyPigAdapter row holder to its view in the row layout, and later
 * clears those fields. The constructor looks up every id inside the given row view and casts it to
 * the field's type. A missing view makes the lookup fail at once rather than leaving a null field.
 * unbind drops the holder reference first, so it can run only once for each binding.
 */
package com.brireno.smartpig.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class BuyPigAdapter$ViewHolder_ViewBinding<T extends BuyPigAdapter.ViewHolder> implements Unbinder {
  /**
   * Holds the bound holder until unbind. A null value marks the bindings as already cleared.
   */
  protected T target;

  public BuyPigAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tv_farmName = Utils.findRequiredViewAsType(source, R.id.tv_farmName, "field 'tv_farmName'", TextView.class);
    target.iv_begin = Utils.findRequiredViewAsType(source, R.id.iv_begin, "field 'iv_begin'", ImageView.class);
    target.iv_check = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'iv_check'", ImageView.class);
    target.iv_meeting = Utils.findRequiredViewAsType(source, R.id.iv_meeting, "field 'iv_meeting'", ImageView.class);
    target.tv_beginDate = Utils.findRequiredViewAsType(source, R.id.tv_beginDate, "field 'tv_beginDate'", TextView.class);
    target.tv_checkDateShow = Utils.findRequiredViewAsType(source, R.id.tv_checkDateShow, "field 'tv_checkDateShow'", TextView.class);
    target.tv_checkDate = Utils.findRequiredViewAsType(source, R.id.tv_checkDate, "field 'tv_checkDate'", TextView.class);
    target.tv_meetingShow = Utils.findRequiredViewAsType(source, R.id.tv_meetingShow, "field 'tv_meetingShow'", TextView.class);
    target.tv_meetingDateShow = Utils.findRequiredViewAsType(source, R.id.tv_meetingDateShow, "field 'tv_meetingDateShow'", TextView.class);
    target.tv_meetingDate = Utils.findRequiredViewAsType(source, R.id.tv_meetingDate, "field 'tv_meetingDate'", TextView.class);
    target.tv_checkStatue = Utils.findRequiredViewAsType(source, R.id.tv_checkStatue, "field 'tv_checkStatue'", TextView.class);
    target.tv_meetingStatue = Utils.findRequiredViewAsType(source, R.id.tv_meetingStatue, "field 'tv_meetingStatue'", TextView.class);
    // v_meeting is looked up as a plain View with no cast, matching the holder's field of type
    // View.
    target.v_meeting = Utils.findRequiredView(source, R.id.v_meeting, "field 'v_meeting'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind reaches this line with a null target and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before nulling the fields means that even a partly finished unbind
    // counts as done.
    this.target = null;

    target.tv_farmName = null;
    target.iv_begin = null;
    target.iv_check = null;
    target.iv_meeting = null;
    target.tv_beginDate = null;
    target.tv_checkDateShow = null;
    target.tv_checkDate = null;
    target.tv_meetingShow = null;
    target.tv_meetingDateShow = null;
    target.tv_meetingDate = null;
    target.tv_checkStatue = null;
    target.tv_meetingStatue = null;
    target.v_meeting = null;
  }
}
