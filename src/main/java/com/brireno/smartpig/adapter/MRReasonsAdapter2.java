/*
 * Shows a single-choice list of reasons, one row per DataDefineExResult, with a check image
 * marking the row whose index is held in selected. Tapping a row stores its position, redraws the
 * whole list so only that row shows the checked image, then calls the optional
 * OnItemClickListener. Rows whose code is APPLY_OTHER also show an EditText. While that field has
 * focus, a text watcher copies each edit into the item's remark.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.DataDefineExResult;

import java.util.ArrayList;

public class MRReasonsAdapter2 extends BaseAdapter {
    private Context context;
    private ArrayList<DataDefineExResult> data;


    /**
     * Index of the checked row. The start value -1 matches no position, so nothing is checked
     * until a tap or a setSelected call.
     */
    private int selected = -1;


    private OnItemClickListener mOnItemClickListener = null;

    private TextWatcher unitQuantity;
    /**
     * Holds the watcher last added on focus gain so that the matching focus loss can remove that
     * same instance. One field is shared by all rows.
     */
    private TextWatcher textWatcherReason;

    public void setSelected(int selected) {
        this.selected = selected;
    }

    public int getSelected() {
        return this.selected;
    }

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int pos);

    }

    public MRReasonsAdapter2(Context context,
                            ArrayList<DataDefineExResult> data) {
        this.data = data;
        this.context = context;
    }

    @Override
    public int getCount() {
        // The count comes straight from the list size, so data must be non-null.
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_material_receive_reasons, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        DataDefineExResult bean = data.get(position);
        holder.tvValue.setText(bean.getName1());
        // Only the APPLY_OTHER code shows the free-text field. Recycled rows hide it again for any
        // other code.
        if ("APPLY_OTHER".equals(bean.getDdCode())) {
            holder.etReason.setVisibility(View.VISIBLE);
        } else {
            holder.etReason.setVisibility(View.GONE);
        }
        // Each bind replaces the previous focus listener, so the watcher it adds writes to the
        // item at the row's current position.
        holder.etReason.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // A fresh watcher is attached on each focus gain and kept in
                    // textWatcherReason, so the removal on focus loss targets exactly this
                    // instance.
                    holder.etReason.addTextChangedListener(textWatcherReason = new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void afterTextChanged(Editable editable) {
                            // Stores the full current text, not just the change, as the item's
                            // remark, so the latest edit always wins.
                            data.get(position).setRemark(editable.toString());
                        }
                    });
                } else {
                    holder.etReason.removeTextChangedListener(textWatcherReason);
                }
            }
        });
        // Each bind sets the image in both cases, so a recycled row never keeps a stale check
        // mark.
        if (position == selected) {
            holder.ivMr.setBackgroundResource(R.drawable.check_on);
        } else {
            holder.ivMr.setBackgroundResource(R.drawable.check_off);
        }
        holder.rvRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selection is updated before notifyDataSetChanged so that every visible row is
                // rebound with the new index. The listener runs last, after the redraw has been
                // requested.
                setSelected(position);
                notifyDataSetChanged();
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position);
                }
            }
        });
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.iv_mr)
        ImageView ivMr;
        @BindView(R.id.tv_value)
        TextView tvValue;
        @BindView(R.id.et_reason)
        EditText etReason;
        @BindView(R.id.rv_root)
        RelativeLayout rvRoot;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
