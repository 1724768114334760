/*
 * Fills each row of a drug application list with a drug name, its stock levels, an editable
 * requested quantity, a unit spinner and a delete button. Quantities and chosen units live in two
 * maps keyed by materialId, not in the recycled row views, so getView restores them on every bind
 * and getApplyQuantity and getSelectedUnit read them back. While the quantity box has focus, a
 * QuantityTextWatcher writes parsed input into the map for the row named by the box's position
 * tag.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.DrugStockSearchItem;
import com.brireno.smartpig.utils.Tools;
import com.brireno.smartpig.view.InputView2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.angmarch.views.NiceSpinner;

public class ApplyDrugInfoAdapter extends BrireNoBaseAdapter<DrugStockSearchItem> {

	// 存储每行药品的申请用量：Key=materialId, Value=applyQuantity
	private HashMap<String, Double> applyQuantityMap = new HashMap<>();
	// 存储每行药品的选中单位：Key=materialId, Value=selectedUnit
	private HashMap<String, String> selectedUnitMap = new HashMap<>();

	/**
	 * Optional; both callbacks are skipped while it is null.
	 */
	private OnItemActionListener onItemActionListener;

	public interface OnItemActionListener {
		void onDrugClick(int position);
		void onDeleteClick(int position);
	}

	public ApplyDrugInfoAdapter(Context context, List<DrugStockSearchItem> data) {
		super(context, data);
	}

	/**
	 * 重置适配器数据
	 */
	public void reset() {
		// After this every row redraws with an empty quantity box and its spinner on the primary
		// unit, where one exists.
		applyQuantityMap.clear();
		selectedUnitMap.clear();
		notifyDataSetChanged();
	}

	/**
	 * 获取指定位置的 materialId
	 */
	private String getMaterialId(int position) {
		// Out-of-range positions give null, which makes the watcher skip the edit instead of
		// throwing.
		if (position >= 0 && position < data.size()) {
			return data.get(position).getMaterialId();
		}
		return null;
	}

	/**
	 * 获取指定药品的申请用量
	 */
	public Double getApplyQuantity(String materialId) {
		// Null comes back for an empty id, a drug never edited, and one whose box was cleared or
		// rejected, since those store null.
		if (TextUtils.isEmpty(materialId)) return null;
		Double qty = applyQuantityMap.get(materialId);
		return qty != null ? qty : null;
	}

	/**
	 * 获取指定药品的选中单位
	 */
	public String getSelectedUnit(String materialId, String defaultUnit) {
		// The stored unit wins, then defaultUnit, then an empty string, so callers never get null.
		if (TextUtils.isEmpty(materialId)) return defaultUnit != null ? defaultUnit : "";
		String unit = selectedUnitMap.get(materialId);
		return unit != null ? unit : (defaultUnit != null ? defaultUnit : "");
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final ViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_submit_health_care, null);
			holder = new ViewHolder(convertView);
			// The position tag is rewritten on every bind because a recycled row may now show
			// another item; the watcher reads it when text changes.
			holder.editDosage.setTag(position);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
			holder.editDosage.setTag(position);
		}

		final DrugStockSearchItem item = data.get(position);

		// 药品名称
		holder.inputDosage.setContent(buildDrugDisplayText(item));
		String displayLeft = buildStockDisplayText(item);
		if (!TextUtils.isEmpty(displayLeft)) {
			holder.tvKucun.setVisibility(View.VISIBLE);
			holder.tvKucun.setText(displayLeft);
		} else {
			holder.tvKucun.setVisibility(View.GONE);
		}
		holder.inputDosage.setOtherListener(new InputView2.OtherListener() {
			@Override
			public void otherListener() {
				if (onItemActionListener != null) {
					onItemActionListener.onDrugClick(position);
				}
			}
		});

		// 配置申请用量输入框
		Tools.setEditTextFilters(holder.editDosage, 2, 8);

		// 恢复申请用量（从 Map 中读取）
		String materialId = item.getMaterialId();
		// Rows without a materialId never keep a quantity. Only positive values are shown, so a
		// stored 0 or negative number appears as an empty box while the map still holds it.
		Double applyQty = TextUtils.isEmpty(materialId) ? null : applyQuantityMap.get(materialId);
		if (applyQty != null && applyQty > 0) {
			holder.editDosage.setText(String.valueOf(applyQty));
		} else {
			holder.editDosage.setText("");
		}
		holder.editDosage.setHint("申请用量");

		// 焦点变化监听器：获取焦点添加 TextWatcher，失去焦点移除
		holder.editDosage.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			private TextWatcher watcher;

			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) {
					watcher = new QuantityTextWatcher(holder);
					holder.editDosage.addTextChangedListener(watcher);
				} else {
					if (watcher != null) {
						holder.editDosage.removeTextChangedListener(watcher);
						watcher = null;
					}
				}
			}
		});

		// 单位选择下拉框
		bindUnitSpinner(holder, item, position);

		// 删除按钮
		holder.delBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (onItemActionListener != null) {
					onItemActionListener.onDeleteClick(position);
				}
			}
		});
		// With a single row the delete button is hidden, so the list can't be emptied from here.
		holder.delBtn.setVisibility(data.size() > 1 ? View.VISIBLE : View.GONE);

		return convertView;
	}

	private String buildDrugDisplayText(DrugStockSearchItem item) {
		if (!TextUtils.isEmpty(item.getMaterialName())) {
			return item.getMaterialName();
		}
		return "";
	}

	/**
	 * Only positive stocks appear, both with the primary unit, e.g. central 100, house 20.5 and
	 * unit kg give "总仓库存: 100kg  栋舍库存: 20.5kg"; no positive stock gives "", which hides tvKucun.
	 */
	private String buildStockDisplayText(DrugStockSearchItem item) {
		String unit = TextUtils.isEmpty(item.getMaterielUnit()) ? "" : item.getMaterielUnit();
		StringBuilder builder = new StringBuilder("");
		Double centralStock = item.getCentralStock();
		Double houseStock = item.getHouseStock();
		if (centralStock != null && centralStock > 0) {
			builder.append("总仓库存: ").append(formatStockValue(centralStock)).append(unit);
		}
		if (houseStock != null && houseStock > 0) {
			if (builder.length() > 0) {
				builder.append("  ");
			}
			builder.append("栋舍库存: ").append(formatStockValue(houseStock)).append(unit);
		}
		return builder.length() == 0 ? "" : builder.toString();
	}

	/**
	 * Whole numbers lose their fraction, 100.0 becoming "100" through longValue while 20.5 stays
	 * "20.5". Infinity equals its floor, hence the check that keeps it on the String.valueOf path.
	 */
	private String formatStockValue(Double value) {
		if (value == null) {
			return "";
		}
		if (value == Math.floor(value) && !Double.isInfinite(value)) {
			return String.valueOf(value.longValue());
		}
		return String.valueOf(value);
	}

	/**
	 * Offers the primary unit then the secondary one, skipping empty ones. The preselected entry
	 * is the stored unit or else the primary unit; if that unit is not in the list, indexOf gives
	 * -1 and no index is set.
	 */
	private void bindUnitSpinner(final ViewHolder holder, final DrugStockSearchItem item, final int position) {
		final List<String> unitList = new ArrayList<>();
		String materielUnit = TextUtils.isEmpty(item.getMaterielUnit()) ? "" : item.getMaterielUnit();
		String materielSecondUnit = TextUtils.isEmpty(item.getMaterielSecondUnit()) ? "" : item.getMaterielSecondUnit();
		if (!TextUtils.isEmpty(materielUnit)) unitList.add(materielUnit);
		if (!TextUtils.isEmpty(materielSecondUnit)) unitList.add(materielSecondUnit);

		if (!unitList.isEmpty()) {
			holder.spPigTypes.attachDataSource(unitList);

			// 查找当前已选单位的位置
			String selectedUnit = TextUtils.isEmpty(item.getMaterialId()) ? null : selectedUnitMap.get(item.getMaterialId());
			if (selectedUnit == null) {
				selectedUnit = TextUtils.isEmpty(materielUnit) ? "" : materielUnit;
			}
			int selectedIndex = unitList.indexOf(selectedUnit);
			if (selectedIndex >= 0) {
				holder.spPigTypes.setSelectedIndex(selectedIndex);
			}

			// Each pick is saved under the item's materialId, so it survives scrolling until reset
			// clears it.
			holder.spPigTypes.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener() {
				@Override
				public void onItemSelected(android.widget.AdapterView<?> parent, View view, int pos, long id) {
					if (pos >= 0 && pos < unitList.size()) {
						String materialId = item.getMaterialId();
						if (!TextUtils.isEmpty(materialId)) {
							selectedUnitMap.put(materialId, unitList.get(pos));
						}
					}
				}

				@Override
				public void onNothingSelected(android.widget.AdapterView<?> parent) {
					// no-op
				}
			});
		} else {
			// With no units the spinner gets one blank entry and loses its listener, so a recycled
			// row can't keep saving picks for the drug it showed before.
			List<String> empty = new ArrayList<>();
			empty.add("");
			holder.spPigTypes.attachDataSource(empty);
			holder.spPigTypes.setSelectedIndex(0);
			holder.spPigTypes.setOnItemSelectedListener(null);
		}
	}

	/**
	 * 申请用量 TextWatcher - 只在编辑框获取焦点时生效
	 */
	class QuantityTextWatcher implements TextWatcher {
		private ViewHolder viewHolder;

		public QuantityTextWatcher(ViewHolder viewHolder) {
			this.viewHolder = viewHolder;
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			// no-op
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			// no-op
		}

		@Override
		public void afterTextChanged(Editable s) {
			int position = (Integer) viewHolder.editDosage.getTag();
			String materialId = getMaterialId(position);
			if (TextUtils.isEmpty(materialId)) return;

			// Clearing the box stores null rather than removing the key, so getApplyQuantity
			// returns null for it.
			if (TextUtils.isEmpty(s)) {
				applyQuantityMap.put(materialId, null);
				return;
			}

			String content = s.toString();
			// A lone dot or minus is an unfinished entry that parseDouble would reject; it is
			// skipped and the earlier value stays in the map.
			if (".".equals(content) || "-".equals(content)) {
				return;
			}

			try {
				Double val = Double.parseDouble(content);
				applyQuantityMap.put(materialId, val);
			} catch (NumberFormatException e) {
				// The watcher detaches itself around setText("") so clearing the box doesn't rerun
				// afterTextChanged; input such as "1.2." ends here with an empty box, a stored
				// null and a toast.
				viewHolder.editDosage.removeTextChangedListener(this);
				viewHolder.editDosage.setText("");
				viewHolder.editDosage.addTextChangedListener(this);
				applyQuantityMap.put(materialId, null);
				ToastUtils.showShort("您的输入不合法，请重新输入.");
			}
		}
	}

	static class ViewHolder {
		@BindView(R.id.input_dosage) InputView2 inputDosage;
		@BindView(R.id.edit_dosage) EditText editDosage;
		@BindView(R.id.sp_pigTypes) NiceSpinner spPigTypes;
		@BindView(R.id.del_btn) ImageView delBtn;
		@BindView(R.id.tv_kucun) TextView tvKucun;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}

	public void setOnItemActionListener(OnItemActionListener listener) {
		this.onItemActionListener = listener;
	}
}
