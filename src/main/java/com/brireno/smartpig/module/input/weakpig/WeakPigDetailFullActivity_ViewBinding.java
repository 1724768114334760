/*
 * Binds the full-screen chart activity's back button to its viewClick handler and assigns no view
 * fields. unbind detaches the listener and clears the target, and it throws IllegalStateException
 * if it is called a second time.
 */
package com.brireno.smartpig.module.input.weakpig;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;

public class WeakPigDetailFullActivity_ViewBinding<T extends WeakPigDetailFullActivity> implements Unbinder {
    protected T target;

    private View view2131297185;

    public WeakPigDetailFullActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.img_back, "method 'viewClick'");
        view2131297185 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A null target means unbind has already run, so a repeated call fails instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        view2131297185.setOnClickListener(null);
        view2131297185 = null;

        this.target = null;
    }
}
