/*
 * Connects the scrap submit screen to its layout. It finds eight views by id and stores them in
 * the activity's fields. It also sends clicks on the back, date and submit buttons to the
 * activity's single onViewClicked through ButterKnife's debouncing listeners, which drop rapid
 * repeat clicks. unbind runs the base class unbind first, then clears each field and removes each
 * listener. Any change to a @BindView or @OnClick in SubmitActivity has to match this wiring by
 * id.
 */
package com.brireno.smartpig.module.input.semenScrap.submit;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;

public class SubmitActivity_ViewBinding<T extends SubmitActivity> extends AppBaseActivity_ViewBinding<T> {
  private View view2131297185;

  private View view2131296686;

  private View view2131298415;

  public SubmitActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // Each lookup fails, citing the field named in its message, when the layout lacks the id or
    // the view has a different type.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", LinearLayout.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'dateTv'", TextView.class);
    target.scrapLayout = Utils.findRequiredViewAsType(source, R.id.scrap_layout, "field 'scrapLayout'", LinearLayout.class);
    target.dataList = Utils.findRequiredViewAsType(source, R.id.data_list, "field 'dataList'", ListView.class);
    target.allNumTv = Utils.findRequiredViewAsType(source, R.id.all_num_tv, "field 'allNumTv'", TextView.class);
    target.continueLayout = Utils.findRequiredViewAsType(source, R.id.continue_layout, "field 'continueLayout'", LinearLayout.class);
    target.dataLayout = Utils.findRequiredViewAsType(source, R.id.data_layout, "field 'dataLayout'", RelativeLayout.class);
    // All three buttons go to the same handler, which tells them apart by view id.
    view2131297185 = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    view2131297185.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view2131296686 = Utils.findRequiredView(source, R.id.data_btn, "method 'onViewClicked'");
    view2131296686.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view2131298415 = Utils.findRequiredView(source, R.id.submit_btn, "method 'onViewClicked'");
    view2131298415.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // target is read before super.unbind, so the fields can still be cleared after the base class
    // releases its reference.
    T target = this.target;
    super.unbind();

    target.txtTitle = null;
    target.titleLayout = null;
    target.dateTv = null;
    target.scrapLayout = null;
    target.dataList = null;
    target.allNumTv = null;
    target.continueLayout = null;
    target.dataLayout = null;

    // Removing the listeners ends the link from each button back to the activity.
    view2131297185.setOnClickListener(null);
    view2131297185 = null;
    view2131296686.setOnClickListener(null);
    view2131296686 = null;
    view2131298415.setOnClickListener(null);
    view2131298415 = null;
  }
}
