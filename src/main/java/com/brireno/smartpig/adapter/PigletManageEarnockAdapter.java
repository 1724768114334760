/*
 * Lists CommonQueryPigletsItem entries as rows showing ear tag and day age, and passes delete taps
 * back to the owner. getView reuses rows through a ViewHolder, hides the status, house and
 * weight-gain views, and swaps the delete icon when type is "return". Taps on the delete icon and
 * on the slide-delete text are forwarded, with the row position, to the listeners set through
 * setDeleteListener and setSlideListener. With no listener set, those taps do nothing.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.pigletManageResult.CommonQueryPigletsItem;

import java.util.List;

public class PigletManageEarnockAdapter extends BaseAdapter {

    private OnDeleteClickListener listener;
    private SlideDeleteListener slideListener;
    private Context context;
    private List<CommonQueryPigletsItem> data;
    /**
     * Compared with "return" on every getView call, so it must be non-null. setType affects only
     * rows drawn afterwards.
     */
    private String type;

    public void setType(String type) {
        this.type = type;
    }

    public PigletManageEarnockAdapter(Context context, List<CommonQueryPigletsItem> data, String type){
        this.data = data;
        this.context = context;
        this.type = type;
    }
    
    @Override
    public int getCount() {
        // The row count follows the list passed in, so caller changes to that list appear once the
        // adapter is refreshed.
        return data.size();
    }

    /**
     * getItem and getItemId return fixed values. Rows are tied to data only through the position
     * handed to the listeners.
     */
    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;

        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_dif_boar_earnock,
                    parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Prefixing "" turns the values into text. A null earnock shows as "null", and the int day
        // age is not taken as a resource id.
        viewHolder.tvDayAge.setText("" + data.get(position).getAgeDay());
        viewHolder.tvEarnock.setText("" + data.get(position).getEarnock());
        viewHolder.tvStatus.setVisibility(View.GONE);
        viewHolder.tvStatusDay.setVisibility(View.GONE);
        viewHolder.tvHouse.setVisibility(View.GONE);
        if (type.equals("return")) {
            viewHolder.ivDelete.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_return_list));
        }
        viewHolder.tv_weightGain.setVisibility(View.GONE);
        // convertView is reassigned above, so the anonymous listener cannot capture it; this final
        // copy hands it the row view.
        final View finalConvertView = convertView;
        // Listeners are replaced on each bind, so a recycled row reports its current position
        // rather than the one it was created for.
        viewHolder.ivDelete.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                if (listener != null)
                    listener.onDelete(position, finalConvertView);
            }
        });
        viewHolder.tvSlideDelete.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                if (slideListener != null)
                    slideListener.onSlideDelete(position);
            }
        });
        return convertView;
    }

    class ViewHolder {

        @BindView(R.id.iv_delete)
        ImageView ivDelete;
        @BindView(R.id.tv_earnock)
        TextView tvEarnock;
        @BindView(R.id.tv_day_age)
        TextView tvDayAge;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_status_day)
        TextView tvStatusDay;
        @BindView(R.id.tv_house)
        TextView tvHouse;
        @BindView(R.id.tv_slide_delete_item)
        TextView tvSlideDelete;
        @BindView(R.id.tv_weightGain)
        TextView tv_weightGain;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface OnDeleteClickListener{
        public void onDelete(int position, View convertView);
    }

    public interface SlideDeleteListener{
        void onSlideDelete(int position);
    }

    public void setDeleteListener(OnDeleteClickListener listener){
        this.listener = listener;
    }

    public void setSlideListener(SlideDeleteListener slideListener){
        this.slideListener = slideListener;
    }

}
