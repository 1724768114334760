/*
 * Connects ChoosePigFarmsActivity to its layout: the constructor finds txt_title into txtTitle and
 * routes img_back clicks to onViewClick through a debouncing listener. unbind clears the field and
 * detaches the listener so the activity stops holding those views.
 */
package com.brireno.smartpig.module.input.mating.pigFarms;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;

public class ChoosePigFarmsActivity_ViewBinding<T extends ChoosePigFarmsActivity> extends AppBaseActivity_ViewBinding<T> {
  /**
   * Kept so unbind can remove the click listener it attached.
   */
  private View imgBackView;

  @UiThread
  public ChoosePigFarmsActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    View view;
    imgBackView = view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.txtTitle = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
