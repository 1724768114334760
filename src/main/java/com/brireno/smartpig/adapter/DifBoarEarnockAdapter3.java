/*
 * Shows pig records as ListView rows with earnock, day age, location path, status and status days.
 * Clicks on a row's delete icon and on its slide-delete text go back to listeners set from
 * outside. getView reuses rows through a holder stored in the view tag, then sets every text field
 * again so a reused row never shows old values. The type given to the constructor only decides
 * whether the delete icon image is replaced, which happens when it equals "return". Listeners are
 * read when a click happens, so they can be set at any time.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.DifOutBoarEarnockResult;

import java.util.List;

public class DifBoarEarnockAdapter3 extends BaseAdapter {
    /**
     * Read by position in getView; getCount takes its size, so the list must not be null.
     */
    private List<DifOutBoarEarnockResult.ListBean> data;
    private Context context;
    /**
     * getView calls equals on this value, so it must be non-null.
     */
    private String type;

    public DifBoarEarnockAdapter3(Context context, List<DifOutBoarEarnockResult.ListBean> data,String type) {
        this.data = data;
        this.context = context;
        this.type=type;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        final ViewHolder vh;
        // A null view means there is no row to reuse. A new row is inflated without attaching it
        // to the parent, and its holder is kept in the tag so later binds skip the id lookups.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_dif_boar_earnock, viewGroup, false);
            vh = new ViewHolder(view);
            view.setTag(vh);
        } else {
            vh = (ViewHolder) view.getTag();
        }
        vh.tvDayAge.setText("" + data.get(i).getAgeDays());
        vh.tvEarnock.setText("" + data.get(i).getEarnock());
       // A null house name gives empty text rather than the word null that string concatenation
       // would produce.
       if (data.get(i).getHouseName()!=null){
           vh.tvHouse.setText("" + data.get(i).getHouseName());
       }else {
           vh.tvHouse.setText("");
       }

        if (!TextUtils.isEmpty(data.get(i).getHouseName())) {
            vh.tvHouse.setText("" + data.get(i).getHouseName());
        }
        // The location is built as house/unit/pen, adding each non-empty part after a slash. For
        // example, house H1, empty unit and pen P3 give H1/P3. An empty house with unit U2 gives
        // /U2, because the text starts from the house value.
        if (!TextUtils.isEmpty(data.get(i).getUnitName())) {
            vh.tvHouse.setText(vh.tvHouse.getText().toString() + "/" + data.get(i).getUnitName());
        }
        if (!TextUtils.isEmpty(data.get(i).getPenName())) {
            vh.tvHouse.setText(vh.tvHouse.getText().toString() + "/" + data.get(i).getPenName());
        }
        vh.tvStatus.setText("" + data.get(i).getCurrentStatusName());
        // Only records whose pig type is producted_sow show a day count in the status-day column;
        // every other record shows a dash.
        if ("producted_sow".equals(data.get(i).getPigType())) {
            vh.tvStatusDay.setText("" + data.get(i).getDays());
        } else {
            vh.tvStatusDay.setText("-");
        }
        if (type.equals("return")) {
            vh.ivDelete.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_return_list));
        }
        // The weight-gain column is hidden for every row of this adapter.
        vh.tv_weightGain.setVisibility(View.GONE);
       // The row view and position are captured in final variables for the click handlers. Both
       // handlers are replaced on every bind, so a reused row reports the position it currently
       // shows.
       final View finalConvertView = view;
        vh.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener!=null){
                    listener.onDelete(i, finalConvertView);
                }
            }
        });
        vh.tvSlideDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (slideListener!=null){
                    slideListener.onSlideDelete(i);
                }
            }
        });
        return view;
    }

    /**
     * Both listeners stay null until their setters run; clicks that arrive while a listener is
     * null are ignored.
     */
    private OnDeleteClickListener listener;
    private SlideDeleteListener slideListener;

    public void setDeleteListener(OnDeleteClickListener listener) {
        this.listener = listener;
    }
    public interface OnDeleteClickListener {
        void onDelete(int i, View v);
    }

    public void setSlideListener(SlideDeleteListener slideListener) {
        this.slideListener = slideListener;
    }
    public interface SlideDeleteListener {
        void onSlideDelete(int i);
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
}
