/*
 * Shows one row per unit of a house, with the unit's stock as the input hint and an input for a
 * number. Typed text is kept in inputMap by position, so a recycled row shows its own value again.
 * Each change is also sent to OnItemChangeListenr with the position and the text.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.UnitInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 进行免疫的猪只栏存
 */

public class AppendImmuneFinishPigLivestockOnHandAdapter extends BrireNoBaseAdapter<UnitInfo> {

    public Map<Integer, Integer> checkedMap = new HashMap<>();
    private String houseName;
    /**
     * Text typed per row, keyed by adapter position rather than by unit.
     */
    private Map<Integer, String> inputMap = new HashMap<>();

    public AppendImmuneFinishPigLivestockOnHandAdapter(Context context, List<UnitInfo> data, String houseName) {
        super(context, data);
        this.houseName = houseName;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final UnitInfo unitInfo = data.get(position);
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.activity_append_immune_finish_pig_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The label is cleared first so a recycled row keeps no old name. Both names are
        // upper-cased and joined by two spaces, e.g. house h1 and unit b give H1  B.
        holder.mTvHouseName.setText("");
        if (!TextUtils.isEmpty(houseName)) {
            holder.mTvHouseName.setText(houseName.toUpperCase());
        }
        if (!TextUtils.isEmpty(unitInfo.getUnitIdName())) {
            holder.mTvHouseName.setText(holder.mTvHouseName.getText().toString() + "  " + unitInfo.getUnitIdName().toUpperCase());
        }

        holder.mEtNum.setHint("存栏" + unitInfo.getQuantity());

        // The old watcher must be removed before setText. Otherwise restoring the text would fire
        // it and store this row's text under the position the view showed before.
        if (holder.mWatcher != null) {
            holder.mEtNum.removeTextChangedListener(holder.mWatcher);
        }
        String input = inputMap.get(position);
        holder.mEtNum.setText(input == null ? "" : input);
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit is stored and forwarded, including clearing the field to empty.
                inputMap.put(position, s.toString());
                if (mOnItemChangeListenr != null) {
                    mOnItemChangeListenr.itemChange(position, s);
                }
            }
        };
        holder.mEtNum.addTextChangedListener(watcher);
        holder.mWatcher = watcher;
        return convertView;
    }

    class ViewHolder {
        TextView mTvHouseName;
        TextView mTvNumShow;
        EditText mEtNum;
        TextWatcher mWatcher;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    private OnItemChangeListenr mOnItemChangeListenr;

    public void setOnItemChangeListenr(OnItemChangeListenr onItemChangeListenr) {
        mOnItemChangeListenr = onItemChangeListenr;
    }

    public interface OnItemChangeListenr {
        void itemChange(int position, Editable s);
    }
}
