/*
 * Lists material entries in a ListView, each with an editable actual dose, a material name field,
 * a voice icon and a delete icon. Dose edits and taps go out with the row position through one
 * listener interface. That listener must be set before the user touches a row, because each
 * handler calls it directly. Each holder keeps its dose watcher so the adapter can detach it
 * before reusing the view for another entry.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.MaterialInfo;
import com.brireno.smartpig.utils.Tools;

import java.util.List;

public class immunePuTongItemAdapter extends BrireNoBaseAdapter<MaterialInfo> {
    public immunePuTongItemAdapter(Context context, List<MaterialInfo> data) {
        super(context, data);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder=null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_immune_putong_item, null);
            holder=new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder= (ViewHolder) convertView.getTag();
        }
        // The old watcher must come off before setText below; otherwise filling in this row's dose
        // would fire it and report the value under the position the view held before.
        if (holder.mDoseWatcher != null) {
            holder.mEditDose.removeTextChangedListener(holder.mDoseWatcher);
        }
        MaterialInfo info = data.get(position);
        holder.mTVaccine.setText(info.getMaterialName());
        Tools.setEditTextFilters(holder. mEditDose, 3, 8);
        // A dose of zero or below shows as an empty field, which leaves the hint visible.
        if (info.getRealQuantity()>0) {
            holder.mEditDose.setText(""+info.getRealQuantity());
        }else {
            holder.mEditDose.setText("");
        }

        // With no material name the hint reads actual dosage alone; otherwise the unit name is
        // added in brackets, so unit kg gives 实际用量(kg).
        if (TextUtils.isEmpty(info.getMaterialName())) {
            holder.mTVaccine.setText("");
            holder.mIlNumber.setHint("实际用量");
        }else {
            holder.mIlNumber.setHint("实际用量" + "(" + info.getUnitName() + ")");
            holder.mTVaccine.setText(""+info.getMaterialName());
        }


        // Attached only after the dose text is set, so the callback reports user edits and not
        // this bind; it passes the live Editable.
        holder.mDoseWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                onItemClickListenr.itemDoseValueChange(position,s);
            }
        };
        holder.mEditDose.addTextChangedListener(holder.mDoseWatcher);
        // Tapping the name field or the voice icon both call itemClick, so the screen handles
        // choosing a material the same way from either.
        holder.mTVaccine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListenr.itemClick(position);
            }
        });
        holder.mImgVoiceVaccine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListenr.itemClick(position);
            }
        });
        holder.imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListenr.itemDeleteClick(position);
            }
        });

        return convertView;
    }

    private OnItemClickListenr onItemClickListenr;


    public void setOnItemClickListenr(OnItemClickListenr onItemClickListenr) {
        this.onItemClickListenr = onItemClickListenr;
    }

    public interface OnItemClickListenr {
        void itemClick(int pos);

        void itemDeleteClick(int po);

        void itemDoseValueChange(int pos, Editable s);
    }

    static class ViewHolder {

        @BindView(R.id.edit_dose)
        EditText mEditDose;
        @BindView(R.id.tv_vaccine)
        EditText mTVaccine;
        @BindView(R.id.img_voice_vaccine)
        ImageView mImgVoiceVaccine;
        @BindView(R.id.img_delete)
        ImageView imgDelete;
        @BindView(R.id.il_number)
        TextInputLayout mIlNumber;
        /**
         * Holds the watcher attached on the most recent bind; it is null until the first bind sets
         * it.
         */
        TextWatcher mDoseWatcher;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
