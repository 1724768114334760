/*
 * Activity that only shows the activity_dif_in_error layout from initView and gets a fresh
 * DifInErrorPresenter from initPresenter. Neither side adds behaviour of its own yet.
 */
package com.brireno.smartpig.module.input.difcompany.difinboar.record.error;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity;

public class DifInErrorActivity extends AppBaseActivity<IDifInErrorPresenter> implements IDifInErrorView {

  private static final String TAG = "DifInErrorActivity";

  @Override protected void initView() {
    setContentView(R.layout.activity_dif_in_error);
  }

  @Override protected IDifInErrorPresenter initPresenter() {
    return new DifInErrorPresenter();
  }
}
