/*
 * Lists chosen material items in a BaseAdapter where the user types a quantity for each row and
 * can delete rows. Typed text is written straight into the matching item of the caller's list as
 * its primary-unit quantity. A tip view appears when that quantity exceeds the item's stock. A
 * TextWatcher is attached only while a quantity field has focus, and it is held in one shared
 * field that the focus-loss branch uses to detach it. Deleting is left to the ItemRemoveCallBack,
 * which receives the row position.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.MaterialApplyItem;

import java.util.ArrayList;

public class MaterialReceiveItemsAdapter3 extends BaseAdapter {

    private ArrayList<MaterialApplyItem> data;

    private Context context;

    public MaterialReceiveItemsAdapter3(Context context, ArrayList<MaterialApplyItem> data) {
        this.data = data;
        this.context = context;
    }

    @Override
    public int getCount() {
        // Calls size() on the list directly, so the list passed to the constructor must be
        // non-null.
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

        ViewHolder holder;
        // Rows are recycled. A new view is inflated and its holder stored as the tag only when no
        // old view is offered; otherwise the holder is read back from the tag, so every bind must
        // overwrite all row state below.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_material_receive2, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        final MaterialApplyItem item = data.get(position);
        holder.tvValue.setText(item.getMaterialCode() + " " + item.getName());
        // A quantity of zero or less shows an empty field rather than "0".
        if (item.getPrimaryUnitQuantity() > 0) {
            holder.etNum.setText(item.getPrimaryUnitQuantity() + "");
        } else {
            holder.etNum.setText("");
        }

        holder.tvValueSub.setText("单位(" + item.getPrimaryUnitName() + ")            库存(" + item.getQuantity() + ")");
        final ViewHolder finalHolder = holder;
        // Setting the listener replaces the one left by an earlier bind of this recycled view.
        // Because the watcher is added only on focus gain, the setText calls above, made while the
        // field is unfocused, reach no watcher and write into no item.
        holder.etNum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    finalHolder.etNum.addTextChangedListener(unitQuantity = new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // Clearing the field stores 0 and hides the tip.
                            if (TextUtils.isEmpty(s)) {
                                try {
                                    data.get(position).setPrimaryUnitQuantity(0);
                                    finalHolder.tvTips.setVisibility(View.GONE);
                                } catch (Exception e) {
                                    finalHolder.tvTips.setVisibility(View.GONE);
                                }

                            } else {
                                try {
                                    // Example: with a stock of 10, typing "12" stores 12 and shows
                                    // the tip, while "8" stores 8 and hides it. Text that
                                    // Integer.parseInt rejects, such as a value past the int
                                    // range, lands in the catch, which hides the tip and keeps the
                                    // previously stored quantity.
                                    int quantity = Integer.parseInt(s.toString());

                                    data.get(position).setPrimaryUnitQuantity(quantity);
                                    if (quantity > data.get(position).getQuantity()) {
                                        finalHolder.tvTips.setVisibility(View.VISIBLE);
                                    } else {
                                        finalHolder.tvTips.setVisibility(View.GONE);
                                    }
                                } catch (Exception e) {
                                    finalHolder.tvTips.setVisibility(View.GONE);
                                }
                            }
                        }
                    });

                } else {
                    // Detaches whichever watcher the shared field holds at that moment.
                    finalHolder.etNum.removeTextChangedListener(unitQuantity);
                }
            }
        });

        // The position reported on delete is the one captured when the row was bound.
        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemRemoveCallBack != null) {
                    itemRemoveCallBack.itemRemove(position);
                }
            }
        });
        return convertView;
    }

    private TextWatcher unitQuantity;

    private ItemRemoveCallBack itemRemoveCallBack;

    public void setItemRemoveCallBack(ItemRemoveCallBack itemRemoveCallBack) {
        this.itemRemoveCallBack = itemRemoveCallBack;
    }

    class ViewHolder {
        ImageView ivDelete;
        TextView tvValue;
        TextView tvValueSub;
        TextView tvTips;
        EditText etNum;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface ItemRemoveCallBack {
        void itemRemove(int position);
    }
}
