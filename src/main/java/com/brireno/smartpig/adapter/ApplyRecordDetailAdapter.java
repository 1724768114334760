/*
 * Shows the drugs of one prescription record as read-only rows: name, method, course in days,
 * code, withdrawal time, total and applied dosage, and notes. Rows are reused through a ViewHolder
 * stored in the view tag, with its fields bound by ButterKnife.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.PigEventPrescriptionDrugModel;

import java.util.List;

public class ApplyRecordDetailAdapter extends BrireNoBaseAdapter<PigEventPrescriptionDrugModel> {

	public ApplyRecordDetailAdapter(Context context, List<PigEventPrescriptionDrugModel> data) {
		super(context, data);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_apply_record_detail, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		PigEventPrescriptionDrugModel item = getItem(position);
		holder.tv_ypmc.setText(item.getMedicationName());
		holder.tv_yyfs.setText(item.getMedicationMethod());
		// The day suffix is added only when a course is present, e.g. "5" becomes "5天"; an empty
		// course shows nothing.
		holder.tv_course.setText(TextUtils.isEmpty(item.getCourse()) ? "" : item.getCourse() + "天");
		holder.tv_ypbh.setText(item.getMedicationCode());
		holder.tv_xyq.setText(item.getWithdrawalTime());
		// Both dosages are shown with the assist unit.
		holder.tv_zyyl.setText(formatDose(item.getTotalMedicatoin(), item.getAssistUnit()));
		holder.tv_sqyyl.setText(formatDose(item.getApplyMedication(), item.getAssistUnit()));
		holder.tv_yyzyx.setText(item.getMedicatonNotes());

		return convertView;
	}

	/**
	 * A null dosage gives an empty string; otherwise the Double keeps its decimal, e.g. 3.0 with
	 * "ml" gives "3.0ml", and a null unit adds nothing.
	 */
	private String formatDose(Double dosage, String unit) {
		if (dosage == null) return "";
		return String.valueOf(dosage) + (unit == null ? "" : unit);
	}

	class ViewHolder {
		@BindView(R.id.tv_ypmc) TextView tv_ypmc;
		@BindView(R.id.tv_yyfs) TextView tv_yyfs;
		@BindView(R.id.tv_course) TextView tv_course;
		@BindView(R.id.tv_ypbh) TextView tv_ypbh;
		@BindView(R.id.tv_xyq) TextView tv_xyq;
		@BindView(R.id.tv_zyyl) TextView tv_zyyl;
		@BindView(R.id.tv_sqyyl) TextView tv_sqyyl;
		@BindView(R.id.tv_yyzyx) TextView tv_yyzyx;

		public ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
