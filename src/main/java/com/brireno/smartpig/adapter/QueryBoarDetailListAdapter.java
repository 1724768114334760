/*
 * Shows boar detail rows for a ListView from a list of pig items. Each row shows ear tag, day age,
 * parity, pen, event and event date. Row views are recycled through a ButterKnife-bound holder
 * stored in the view's tag. getItem and getItemId return fixed placeholders, so callers read items
 * from the list they passed in.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.BoarBatchDetailResult;

import java.util.List;

public class QueryBoarDetailListAdapter extends BaseAdapter {

   private List<BoarBatchDetailResult.PigItemsBean> mData;
   private Context mCOntext;

   public QueryBoarDetailListAdapter(List<BoarBatchDetailResult.PigItemsBean> data, Context mContext) {
      this.mData = data;
      this.mCOntext = mContext;
   }

   @Override
   public int getCount() {
      // A null list gives zero rows, so getView is never asked for a position.
      return mData != null ? mData.size() : 0;
   }

   @Override
   public Object getItem(int i) {
      // Always null, so an item click handler cannot get the item from the adapter. It has to
      // index the caller's list.
      return null;
   }

   @Override
   public long getItemId(int i) {
      return 0;
   }

   @Override
   public View getView(int i, View view, ViewGroup viewGroup) {
      ViewHolder viewHolder;
      // Only a new row is inflated and bound. A recycled row gets its holder back from the tag.
      if (view == null) {
         view = LayoutInflater.from(mCOntext).inflate(R.layout.item_query_boar_detail, viewGroup, false);
         viewHolder = new ViewHolder(view);
         view.setTag(viewHolder);
      } else {
         viewHolder = (ViewHolder) view.getTag();
      }

      // Each field is read fresh from the list at index i. Changing the list and calling
      // notifyDataSetChanged updates the rows.
      viewHolder.tvEarnockList.setText(mData.get(i).getEarnock());
      viewHolder.tvDayageList.setText(mData.get(i).getDateOfYear());
      viewHolder.tvBornList.setText(mData.get(i).getFpar());
      viewHolder.tvLanweiList.setText(mData.get(i).getPenName());
      viewHolder.tvEventList.setText(mData.get(i).getEventStr());
      viewHolder.tvDate.setText(mData.get(i).getEventDate());
      return view;
   }

   static class ViewHolder {
      TextView tvEarnockList;
      TextView tvDayageList;
      TextView tvBornList;
      TextView tvLanweiList;
      TextView tvEventList;
      TextView tvDate;

      ViewHolder(View view) {
         ButterKnife.bind(this, view);
      }
   }
}
