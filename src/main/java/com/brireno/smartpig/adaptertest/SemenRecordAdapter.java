/*
 * Fills each semen collection record row from a SemenItem, with two display modes chosen by
 * fromRecord. Record mode shows edit and delete controls and a detail arrow, and moves the root's
 * right padding to a precomputed negative value. The other mode hides those controls and,
 * depending on whether a motility test date exists, shows an add-motility button, a not-allowed
 * label or a detail link. Clicks are passed on by row position to two listeners that are set
 * separately and may be null.
 */
package com.brireno.smartpig.adaptertest;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.BrireNoBaseAdapter;
import com.brireno.smartpig.entity.SemenItem;
import com.brireno.smartpig.utils.DensityUtil;
import com.brireno.smartpig.utils.DoDate;

import java.util.List;

/**
 * 精液采样记录
 */

public class SemenRecordAdapter extends BrireNoBaseAdapter<SemenItem> {

    //记录页面显示编辑/删除按钮时使用的右侧负内边距
    private int padding192 = 0;
    /**
     * Read on every getView call, so rows already on screen keep their old mode until they are
     * bound again.
     */
    private boolean fromRecord = false;//true代表用作采样记录页面，false用作检测页面显示


    public SemenRecordAdapter(Context context, List<SemenItem> data) {
        super(context, data);
        // The -192 dp value is converted to pixels once, using this context, and reused for every
        // record-mode row.
        padding192 = DensityUtil.dip2px(context, -192f);
    }

    public void setFromRecord(boolean fromRecord) {
        this.fromRecord = fromRecord;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        SemenRecordAdapter.ViewHolder holder = null;
        // Rows are recycled, and the holder travels in the view's tag, so inflation and view
        // lookup happen only for new rows.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_semen_record, parent, false);
            holder = new SemenRecordAdapter.ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (SemenRecordAdapter.ViewHolder) convertView.getTag();
        }

        // Because the row view may come from another item, every visibility and text below is set
        // in both branches; skipping one would leak the previous item's state.
        SemenItem semenItem = data.get(position);
        holder.tvDate.setText("采精日期 " + DoDate.getFormatDateNYR(semenItem.getSemenDate()));
        holder.tvEarnock.setText("公猪耳牌号 " + semenItem.getEarNo());
        holder.tvSemenType.setText("" + semenItem.getSemenTypeDesc());
        holder.tvBulk.setText(semenItem.getBulk() + "ml");
        holder.tvQualified.setText(semenItem.isQualified() ? "合格" : "不合格");
        // Appending "" turns the number into text. If the value were passed as an int, TextView
        // would treat it as a resource id.
        holder.tvQuantity.setText(semenItem.getQuantity() + "");

        /** 原精用量 */
        if(semenItem.getOriginalSemenUseAmount()==null){
            // A null amount clears the field rather than showing "nullml". A value of 50 shows as
            // "50ml".
            holder.tv_originalSemenUseAmount.setText("");
        }else{
            holder.tv_originalSemenUseAmount.setText(semenItem.getOriginalSemenUseAmount()+"ml");
        }

        /** 稀释液名称 */
        holder.tv_diluterName.setText(semenItem.getDiluterName() != null ? semenItem.getDiluterName() : "");

        // A quantity of 0 hides the whole quantity row. Any other value shows it.
        if (semenItem.getQuantity() == 0) {
            holder.llQuantity.setVisibility(View.GONE);
        } else {
            holder.llQuantity.setVisibility(View.VISIBLE);
        }
        holder.tvAuthorTime.setText(semenItem.getCreateManName() + "    " + DoDate.getFormatDateNYRHM(semenItem.getCreateTime()));

        if (fromRecord) {
            holder.tvEdit.setVisibility(View.VISIBLE);
            holder.tvDelete.setVisibility(View.VISIBLE);
            // The negative right padding set here is reset to 0 in the other branch, because
            // recycled views keep their padding.
            holder.llRoot.setPadding(0, 0, padding192, 0);
            holder.ivDetail.setVisibility(View.VISIBLE);
            holder.tv_addMotility.setVisibility(View.GONE);
            holder.tv_addMotility_no.setVisibility(View.GONE);
            holder.tvDetail.setVisibility(View.GONE);
        } else {
            holder.tvEdit.setVisibility(View.GONE);
            holder.tvDelete.setVisibility(View.GONE);
            holder.llRoot.setPadding(0, 0, 0, 0);
            holder.ivDetail.setVisibility(View.GONE);
            // There are three cases. With no motility date and canAddMotility true, only the add
            // button shows. With no date and canAddMotility null or false, only the not-allowed
            // label shows. With a date, only the detail link shows.
            if (semenItem.getSpermMotilityDate() == null) {
                holder.tvDetail.setVisibility(View.GONE);
                // The null check comes first, because unboxing a null Boolean would throw.
                if (semenItem.getCanAddMotility() != null && semenItem.getCanAddMotility()) {
                    holder.tv_addMotility.setVisibility(View.VISIBLE);
                    holder.tv_addMotility_no.setVisibility(View.GONE);
                } else {
                    holder.tv_addMotility.setVisibility(View.GONE);
                    holder.tv_addMotility_no.setVisibility(View.VISIBLE);
                }
            } else {
                holder.tv_addMotility.setVisibility(View.GONE);
                holder.tv_addMotility_no.setVisibility(View.GONE);
                holder.tvDetail.setVisibility(View.VISIBLE);
            }
        }
        // Listeners are attached again on every bind so that each one captures this row's
        // position. The listener field is read at click time, so a listener set later still
        // receives the click, and a null listener means the click does nothing.
        holder.tv_addMotility.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSlideItemClickListenrMore != null) {
                    onSlideItemClickListenrMore.addMotility(position);
                }
            }
        });
        holder.tvDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSlideItemClickListenrMore != null) {
                    onSlideItemClickListenrMore.tvDetail(position);
                }
            }
        });
        // Edit and delete go to onSlideItemClickListenr, while add-motility and detail go to
        // onSlideItemClickListenrMore.
        holder.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSlideItemClickListenr != null) {
                    onSlideItemClickListenr.slideEditClick(position);
                }
            }
        });

        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSlideItemClickListenr != null) {
                    onSlideItemClickListenr.slideDeleteClick(position);
                }
            }
        });
        return convertView;
    }

    /**
     * Static holder whose fields ButterKnife fills from the item_semen_record ids when it is
     * constructed.
     */
    static class ViewHolder {

        @BindView(R.id.ll_root)
        LinearLayout llRoot;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_earnock)
        TextView tvEarnock;
        @BindView(R.id.tv_remarks)
        TextView tvRemarks;

        @BindView(R.id.tv_semenType)
        TextView tvSemenType;

        @BindView(R.id.tv_bulk)
        TextView tvBulk;

        @BindView(R.id.tv_qualified)
        TextView tvQualified;

        @BindView(R.id.ll_quantity)
        LinearLayout llQuantity;
        @BindView(R.id.tv_quantity)
        TextView tvQuantity;

        @BindView(R.id.tv_author_time)
        TextView tvAuthorTime;
        @BindView(R.id.tv_edit)
        TextView tvEdit;
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        @BindView(R.id.tv_addMotility)
        TextView tv_addMotility;//添加活力检测

        @BindView(R.id.tv_addMotility_no)
        TextView tv_addMotility_no;

        @BindView(R.id.tv_detail)
        TextView tvDetail;
        @BindView(R.id.iv_detail)
        ImageView ivDetail;

        /** 原精用量 */
        @BindView(R.id.tv_originalSemenUseAmount)
        TextView tv_originalSemenUseAmount;

        /** 稀释液名称 */
        @BindView(R.id.tv_diluterName)
        TextView tv_diluterName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Both listeners start as null, and each is replaced only through its own setter.
     */
    private OnSlideItemClickListenr onSlideItemClickListenr;
    private OnSlideItemClickListenrMore onSlideItemClickListenrMore;

    public void setOnSlideItemClickListenr(OnSlideItemClickListenr listenr) {
        this.onSlideItemClickListenr = listenr;
    }

    public void setOnSlideItemClickListenrMore(OnSlideItemClickListenrMore morelistenr) {
        this.onSlideItemClickListenrMore = morelistenr;
    }

    /**
     * Receives the edit and delete taps from record mode, each with the adapter position of its
     * row.
     */
    public interface OnSlideItemClickListenr {
        void slideEditClick(int position);

        void slideDeleteClick(int position);
    }

    /**
     * Receives the add-motility and detail taps from the other mode, each with the adapter
     * position of its row.
     */
    public interface OnSlideItemClickListenrMore {
        void addMotility(int position);
        void tvDetail(int position);
    }
}
