/*
 * Connects ImfcontentTestActivity to its layout. It looks up each view by ID, stores it in the
 * activity's package-visible fields, and routes clicks on the date, record title, submit and back
 * views to onViewClicked. The four clickable views are also kept here so that unbind can remove
 * their listeners after clearing the activity's fields.
 */
package com.brireno.smartpig.module.input.imfcontentTest;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.InputAndQrScanView;

public class ImfcontentTestActivity_ViewBinding<T extends ImfcontentTestActivity> extends AppBaseActivity_ViewBinding<T> {
  private View tvDateView;
  private View tvTittleRecordView;
  private View tvSubmitView;
  private View imgBackView;

  public ImfcontentTestActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // Utils.findRequiredViewAsType throws, naming the field, when the ID is missing from the
    // layout or the view has another type. Binding therefore stops instead of leaving a null
    // field.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onViewClicked'");
    target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
    tvDateView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still being
    // debounced, so rapid repeat taps reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tittle_record, "field 'tvTittleRecord' and method 'onViewClicked'");
    target.tvTittleRecord = Utils.castView(view, R.id.tv_tittle_record, "field 'tvTittleRecord'", TextView.class);
    tvTittleRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.viewinputqr = Utils.findRequiredViewAsType(source, R.id.viewinputqr, "field 'viewinputqr'", InputAndQrScanView.class);
    target.etWeight = Utils.findRequiredViewAsType(source, R.id.et_weight, "field 'etWeight'", EditText.class);
    target.tvLiveNumber = Utils.findRequiredViewAsType(source, R.id.tv_liveNumber, "field 'tvLiveNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The back button is bound only for its click, and the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    target.txtTitle = null;
    target.tvDate = null;
    target.tvTittleRecord = null;
    target.viewinputqr = null;
    target.etWeight = null;
    target.tvLiveNumber = null;
    target.tvSubmit = null;

    tvDateView.setOnClickListener(null);
    tvDateView = null;
    tvTittleRecordView.setOnClickListener(null);
    tvTittleRecordView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
