/*
 * Binds the six view fields of NutritionalHealthForPigFragment to views found by id under the
 * given root, and sets them back to null on unbind.
 */
package com.brireno.smartpig.module.query.newQuery.daily.boar.tab;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.view.MyRecyclerView;

public class NutritionalHealthForPigFragment_ViewBinding<T extends NutritionalHealthForPigFragment> implements Unbinder {
  protected T target;

  public NutritionalHealthForPigFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws an exception that names the field if the id is missing or the view has a
    // different type.
    target.rvNutrition = Utils.findRequiredViewAsType(source, R.id.rv_nutrition, "field 'rvNutrition'", MyRecyclerView.class);
    target.tvBoarImmuneTittle = Utils.findRequiredViewAsType(source, R.id.tv_boar_immune_tittle, "field 'tvBoarImmuneTittle'", TextView.class);
    target.tvBoarimmuneCount1 = Utils.findRequiredViewAsType(source, R.id.tv_boarimmune_count1, "field 'tvBoarimmuneCount1'", TextView.class);
    target.tvBoarimmuneCount2 = Utils.findRequiredViewAsType(source, R.id.tv_boarimmune_count2, "field 'tvBoarimmuneCount2'", TextView.class);
    target.llBoarimmune = Utils.findRequiredViewAsType(source, R.id.ll_boarimmune, "field 'llBoarimmune'", LinearLayout.class);
    target.tvImmunDetail = Utils.findRequiredViewAsType(source, R.id.tv_immun_detail, "field 'tvImmunDetail'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvNutrition = null;
    target.tvBoarImmuneTittle = null;
    target.tvBoarimmuneCount1 = null;
    target.tvBoarimmuneCount2 = null;
    target.llBoarimmune = null;
    target.tvImmunDetail = null;

    // Dropping target releases the fragment and marks these bindings as cleared.
    this.target = null;
  }
}
