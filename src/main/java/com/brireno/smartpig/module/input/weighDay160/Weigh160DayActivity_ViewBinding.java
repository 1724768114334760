/*
 * Wires Weigh160DayActivity's annotated fields and click handler to the inflated layout. The
 * constructor looks up each required view by id, casts it to the field's type, and for the five
 * clickable ids installs a DebouncingOnClickListener that forwards to target.viewClick. The
 * clickable views are kept in fields so unbind can detach their listeners after nulling the
 * activity's view fields.
 */
package com.brireno.smartpig.module.input.weighDay160;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.ClearEditText;
import com.brireno.smartpig.view.WeightInputView;

public class Weigh160DayActivity_ViewBinding<T extends Weigh160DayActivity> extends AppBaseActivity_ViewBinding<T> {

	/**
	 * One reference per clickable view, held only so unbind can remove its listener.
	 */
	private View dateClickView;
	private View batchClickView;
	private View submitClickView;
	private View backClickView;
	private View recordClickView;

	public Weigh160DayActivity_ViewBinding(T target, View source) {
		super(target, source);
		target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
		// The description string is what ButterKnife reports if the id is absent from the layout.
		View dateView = Utils.findRequiredView(source, R.id.tv_date, "field 'mTvDate' and method 'viewClick'");
		target.mTvDate = Utils.castView(dateView, R.id.tv_date, "field 'mTvDate'", TextView.class);
		dateClickView = dateView;
		// The debouncing listener drops rapid repeat clicks, so a double tap on the date opens
		// only one dialog.
		dateView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.viewClick(clicked);
			}
		});
		View batchView = Utils.findRequiredView(source, R.id.et_Batch, "field 'et_Batch' and method 'viewClick'");
		target.et_Batch = Utils.castView(batchView, R.id.et_Batch, "field 'et_Batch'", ClearEditText.class);
		batchClickView = batchView;
		batchView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.viewClick(clicked);
			}
		});
		target.weightInputView = Utils.findRequiredViewAsType(source, R.id.weightInputView, "field 'weightInputView'", WeightInputView.class);
		target.tv_batchInfo_detail = Utils.findRequiredViewAsType(source, R.id.tv_batchInfo_detail, "field 'tv_batchInfo_detail'", TextView.class);
		View submitView = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'viewClick'");
		target.tv_submit = Utils.castView(submitView, R.id.tv_submit, "field 'tv_submit'", Button.class);
		submitClickView = submitView;
		submitView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.viewClick(clicked);
			}
		});
		// img_back and tv_tittle_record have no activity field, only a click handler, so they are
		// stored only in the click-view fields.
		View view;
		view = Utils.findRequiredView(source, R.id.img_back, "method 'viewClick'");
		backClickView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.viewClick(clicked);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_tittle_record, "method 'viewClick'");
		recordClickView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.viewClick(clicked);
			}
		});
	}

	@Override
	public void unbind() {
		// The target is captured before super.unbind runs, so the field clearing below does not
		// depend on what the base unbind does to its own state.
		T target = this.target;

		super.unbind();
		target.txt_title = null;
		target.mTvDate = null;
		target.et_Batch = null;
		target.weightInputView = null;
		target.tv_batchInfo_detail = null;
		target.tv_submit = null;

		// Removing the listeners stops these views from holding references to the activity after
		// unbinding.
		dateClickView.setOnClickListener(null);
		dateClickView = null;
		batchClickView.setOnClickListener(null);
		batchClickView = null;
		submitClickView.setOnClickListener(null);
		submitClickView = null;
		backClickView.setOnClickListener(null);
		backClickView = null;
		recordClickView.setOnClickListener(null);
		recordClickView = null;
	}
}
