package com.brireno.smartpig.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

/**
 * Base of the activities' view bindings. AppBaseActivity binds no views of its own, so this
 * only keeps the target.
 */
public class AppBaseActivity_ViewBinding<T extends AppBaseActivity> implements Unbinder {
  protected T target;

  @UiThread
  public AppBaseActivity_ViewBinding(T target, View source) {
    this.target = target;
  }

  @Override
  @CallSuper
  public void unbind() {
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
  }
}
