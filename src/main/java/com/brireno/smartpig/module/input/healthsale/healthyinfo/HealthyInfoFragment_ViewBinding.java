/*
 * Finds the fragment's seven views in the given root by id and assigns them to its fields. Clicks
 * on the medicine row and the delete icon go to onViewClicked through debouncing listeners. unbind
 * detaches those two listeners and nulls every field and the target; a second call throws
 * IllegalStateException.
 */
package com.brireno.smartpig.module.input.healthsale.healthyinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.view.ClearEditText;

public class HealthyInfoFragment_ViewBinding<T extends HealthyInfoFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener from the medicine row; the field below does the
   * same for the delete icon.
   */
  private View view2131297614;

  private View view2131297319;

  /**
   * Each lookup fails with an exception naming the field if the layout lacks that id or the view
   * has another type.
   */
  public HealthyInfoFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvMedicineName = Utils.findRequiredViewAsType(source, R.id.tv_medicine_name, "field 'tvMedicineName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_medicine, "field 'llMedicine' and method 'onViewClicked'");
    target.llMedicine = Utils.castView(view, R.id.ll_medicine, "field 'llMedicine'", LinearLayout.class);
    view2131297614 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.spUnit = Utils.findRequiredViewAsType(source, R.id.sp_unit, "field 'spUnit'", Spinner.class);
    target.ibArrow = Utils.findRequiredViewAsType(source, R.id.ib_arrow, "field 'ibArrow'", ImageView.class);
    target.etMedicineCount = Utils.findRequiredViewAsType(source, R.id.et_medicine_count, "field 'etMedicineCount'", ClearEditText.class);
    target.llMedicineCount = Utils.findRequiredViewAsType(source, R.id.ll_medicine_count, "field 'llMedicineCount'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    view2131297319 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvMedicineName = null;
    target.llMedicine = null;
    target.spUnit = null;
    target.ibArrow = null;
    target.etMedicineCount = null;
    target.llMedicineCount = null;
    target.ivDelete = null;

    view2131297614.setOnClickListener(null);
    view2131297614 = null;
    view2131297319.setOnClickListener(null);
    view2131297319 = null;

    this.target = null;
  }
}
