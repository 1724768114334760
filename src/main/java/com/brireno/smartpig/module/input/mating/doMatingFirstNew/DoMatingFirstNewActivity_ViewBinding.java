/*
 * Connects DoMatingFirstNewActivity's annotated fields and click handler to the inflated views.
 * The constructor looks up each view by id, casts it to the field's type and assigns it, and
 * routes clicks on the two sort headers and the back button to onViewClick through debouncing
 * listeners. unbind undoes both steps, so no bound view or listener outlives the binding.
 */
package com.brireno.smartpig.module.input.mating.doMatingFirstNew;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.AutoEndEditText2;

public class DoMatingFirstNewActivity_ViewBinding<T extends DoMatingFirstNewActivity> extends AppBaseActivity_ViewBinding<T> {
  /**
   * These views are kept only so that unbind can remove the click listeners set on them.
   */
  private View grNonpregnancyDayView;
  private View grEarNockView;
  private View imgBackView;

  @UiThread
  public DoMatingFirstNewActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // findRequiredViewAsType fails if the id is missing from the layout or the view has another
    // type; the quoted text names the field in that error.
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    target.mTxtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'mTxtTime'", TextView.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", AutoEndEditText2.class);
    target.mImgTime = Utils.findRequiredViewAsType(source, R.id.img_time, "field 'mImgTime'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.gr_nonpregnancyDay, "field 'mGrNonpregnancyDay' and method 'onViewClick'");
    target.mGrNonpregnancyDay = Utils.castView(view, R.id.gr_nonpregnancyDay, "field 'mGrNonpregnancyDay'", RadioButton.class);
    grNonpregnancyDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gr_earNock, "field 'mGrEarNock' and method 'onViewClick'");
    target.mGrEarNock = Utils.castView(view, R.id.gr_earNock, "field 'mGrEarNock'", RadioButton.class);
    grEarNockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mLvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'mLvData'", ListView.class);
    // The back button is bound for clicks only; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClick'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;

    // The base class unbinds its own part first, then the activity's fields are cleared here.
    super.unbind();

    target.mTxtTitle = null;
    target.mTxtTime = null;
    target.mEtSearch = null;
    target.mImgTime = null;
    target.mGrNonpregnancyDay = null;
    target.mGrEarNock = null;
    target.mLvData = null;

    // Each listener is removed before its reference is dropped, so the view can no longer call
    // into the activity.
    grNonpregnancyDayView.setOnClickListener(null);
    grNonpregnancyDayView = null;
    grEarNockView.setOnClickListener(null);
    grEarNockView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
