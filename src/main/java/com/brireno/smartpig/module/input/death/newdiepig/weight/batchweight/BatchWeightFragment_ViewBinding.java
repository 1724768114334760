/*
 * Connects the fragment's five view fields to their views by resource id when constructed, and
 * nulls them again on unbind. findRequiredViewAsType fails if a view is missing or has the wrong
 * type.
 */
package com.brireno.smartpig.module.input.death.newdiepig.weight.batchweight;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.view.ClearEditText;

public class BatchWeightFragment_ViewBinding<T extends BatchWeightFragment> implements Unbinder {
  protected T target;

  public BatchWeightFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.etWeight = Utils.findRequiredViewAsType(source, R.id.et_weight, "field 'etWeight'", ClearEditText.class);
    target.etAvgWeight = Utils.findRequiredViewAsType(source, R.id.et_avg_weight, "field 'etAvgWeight'", ClearEditText.class);
    target.tvBatchCode = Utils.findRequiredViewAsType(source, R.id.tv_batch_code, "field 'tvBatchCode'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etWeight = null;
    target.etAvgWeight = null;
    target.tvBatchCode = null;
    target.tvAge = null;
    target.tvCount = null;

    // Clearing target is how a repeated unbind is detected.
    this.target = null;
  }
}
