/*
 * Binds the disease-selection activity's title and list views and routes img_back clicks to its
 * no-argument onViewClicked() through ButterKnife's debouncing listener. unbind() clears both
 * fields and detaches that listener, using imgBackView, the only reference kept to the back
 * button.
 */
package com.brireno.smartpig.module.input.newImmune.addImmune.selectillness;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;

public class NewImmuneSelectIllnessActivity_ViewBinding<T extends NewImmuneSelectIllnessActivity> extends AppBaseActivity_ViewBinding<T> {
  private View imgBackView;

  public NewImmuneSelectIllnessActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // target is held in a local before super.unbind(), so the fields below can still be cleared on
    // the activity.
    T target = this.target;
    super.unbind();

    target.txtTitle = null;
    target.listview = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
