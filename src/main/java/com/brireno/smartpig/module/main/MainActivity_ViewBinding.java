/*
 * Binds ten views of the main screen into MainActivity fields: a FrameLayout container, the five
 * radio buttons and the RadioGroup they form, a RelativeLayout, a TextView and an ImageView. No
 * click listeners are attached here. unbind clears the same ten fields after the base unbind, so
 * the activity must not use them afterwards.
 */
package com.brireno.smartpig.module.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;

public class MainActivity_ViewBinding<T extends MainActivity> extends AppBaseActivity_ViewBinding<T> {
  public MainActivity_ViewBinding(T target, View source) {
    super(target, source);

    // Each lookup throws when binding if the id is missing or the view is not of the stated class,
    // so all ten views must exist in the layout.
    target.container = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'container'", FrameLayout.class);
    target.rbMessage = Utils.findRequiredViewAsType(source, R.id.rb_message_main, "field 'rbMessage'", RadioButton.class);
    target.rbInput = Utils.findRequiredViewAsType(source, R.id.rb_input_main, "field 'rbInput'", RadioButton.class);
    target.rbQuery = Utils.findRequiredViewAsType(source, R.id.rb_query_main, "field 'rbQuery'", RadioButton.class);
    target.rbEcs = Utils.findRequiredViewAsType(source, R.id.rb_ecs_main, "field 'rbEcs'", RadioButton.class);
    target.rbMine = Utils.findRequiredViewAsType(source, R.id.rb_mine_main, "field 'rbMine'", RadioButton.class);
    target.rgBottom = Utils.findRequiredViewAsType(source, R.id.rg_bottom_tabs, "field 'rgBottom'", RadioGroup.class);
    target.rvMainTipsView = Utils.findRequiredViewAsType(source, R.id.rv_main_tips_view, "field 'rvMainTipsView'", RelativeLayout.class);
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
        target.ivTowork = Utils.findRequiredViewAsType(source, R.id.iv_towork, "field 'ivTowork'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    // With no listeners attached, nulling the fields is the only cleanup this binding adds to the
    // base unbind.
    target.container = null;
    target.rbMessage = null;
    target.rbInput = null;
    target.rbQuery = null;
    target.rbEcs = null;
    target.rbMine = null;
    target.rgBottom = null;
    target.rvMainTipsView = null;
        target.tvTips = null;
        target.ivTowork = null;
  }
}
