/*
 * List adapter that shows each QuerySaleEarnockList.ListBean as an item_common_earnock_search row
 * with its ear tag, parity and nursing days. Rows are reused through a ViewHolder kept in the
 * view's tag, and getView only sets the three texts.
 */
package com.brireno.smartpig.adaptertest;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.BrireNoBaseAdapter;
import com.brireno.smartpig.entity.QuerySaleEarnockList;

import java.util.List;

public class DiePigEarnockAdapter extends BrireNoBaseAdapter<QuerySaleEarnockList.ListBean> {
  public DiePigEarnockAdapter(Context context, List<QuerySaleEarnockList.ListBean> data) {
    super(context, data);
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    ViewHolder holder;
    // New rows are inflated and given a holder in their tag. Recycled rows read the holder back
    // from the tag.
    if (convertView == null) {
      convertView = LayoutInflater.from(context).inflate(R.layout.item_common_earnock_search, parent, false);
      holder = new ViewHolder(convertView);
      convertView.setTag(holder);
    } else {
      holder = (ViewHolder) convertView.getTag();
    }
    holder.tvEarnock.setText(data.get(position).getEarnock());
    // The field named tvHouse receives the parity. For example, getFpar of 2 displays "胎次2".
    holder.tvHouse.setText("胎次" + data.get(position).getFpar());
    // The field named tvType receives the nursing days, so the field names do not match what they
    // display.
    holder.tvType.setText("哺乳天数" + data.get(position).getChildBirthDay());
    return convertView;
  }

  static class ViewHolder {
    @BindView(R.id.tv_earnock)
    TextView tvEarnock;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_house)
    TextView tvHouse;

    ViewHolder(View view) {
      ButterKnife.bind(this, view);
    }
  }
}
