/*
 * Renders transfer records as list rows and reuses each row's ViewHolder through the row's tag.
 * getView fills labelled text from the bean at the position, colors the row background by the
 * bean's fill flag, and shows or hides three optional detail lines depending on whether their data
 * is present. A delete view in each row passes the row position to a listener set through
 * setOnSlideItemClickListenr, and taps are ignored while no listener is set.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.CollectionUtils;
import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.TransferPigListResult;

import java.util.List;

public class ChangePigListAdapter extends BrireNoBaseAdapter<TransferPigListResult.SaleTransferMainListBean> {
    public ChangePigListAdapter(Context context, List<TransferPigListResult.SaleTransferMainListBean> data) {
        super(context, data);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        // A recycled convertView already carries its holder in its tag, so inflation and view
        // lookup happen only for new rows; inflating against parent with attachToRoot false keeps
        // the parent's layout params without adding the row to it.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_transfer_pig_list, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        TransferPigListResult.SaleTransferMainListBean bean = data.get(position);
        holder.tvTransDate.setText("转群发生日期" + bean.getTransferDateString());
        holder.tvType.setText(bean.getTransferTypeDesc());
        holder.tvBatchCode.setText("转入批次" + bean.getTransferInBatchCode());
        holder.tvTransCount.setText("转入头数 " + bean.getTransferQuantity());
        holder.tvAuthor.setText(bean.getCreateManName());
        holder.tvCreateDate.setText(bean.getCreateTimeString());

        // A new listener is attached on every bind so that the captured position matches the
        // current bean, and it replaces the one left from the row's earlier use.
        holder.tvSlideDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSlideItemClickListenr != null)
                    onSlideItemClickListenr.slideDeleteClick(position);
            }
        });

        // Both branches set a color, so a recycled row never keeps the previous row's background.
        if (data.get(position).isIsFill()) {
            holder.clBoot.setBackgroundColor(ContextCompat.getColor(context, R.color.history_bulu));
        } else {
            holder.clBoot.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        }

        // The segment line and the source-type line both depend only on the segment description,
        // so an empty or null segment hides both lines even when a source type exists.
        if (TextUtils.isEmpty(bean.getReserveSegmentDesc())) {
            holder.tvMoreInfo2.setVisibility(View.GONE);
            holder.tvMoreInfo1.setVisibility(View.GONE);
        } else {
            holder.tvMoreInfo2.setVisibility(View.VISIBLE);
            holder.tvMoreInfo2.setText("批次分段: " + bean.getReserveSegmentDesc());
            holder.tvMoreInfo1.setVisibility(View.VISIBLE);
            holder.tvMoreInfo1.setText("来源类型: " + bean.getPersonalBredDesc());
        }

        // Leaders are joined with a comma and a space, so two leaders A and B show as the label
        // followed by "A, B"; an empty or null list hides the line.
        if (CollectionUtils.isEmpty(bean.getBatchLeaders())) {
            holder.tvMoreInfo3.setVisibility(View.GONE);
        } else {
            holder.tvMoreInfo3.setVisibility(View.VISIBLE);
            holder.tvMoreInfo3.setText("分段负责人: " + String.join(", ", bean.getBatchLeaders()));
        }

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_trans_date)
        TextView tvTransDate;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_batch_code)
        TextView tvBatchCode;
        @BindView(R.id.tv_author)
        TextView tvAuthor;
        @BindView(R.id.tv_create_date)
        TextView tvCreateDate;
        @BindView(R.id.tv_trans_count)
        TextView tvTransCount;
        @BindView(R.id.iv_arrow)
        ImageView ivArrow;
        @BindView(R.id.cl_boot)
        ConstraintLayout clBoot;
        @BindView(R.id.tv_slide_delete_item)
        TextView tvSlideDelete;
        @BindView(R.id.tv_moreInfo1)
        TextView tvMoreInfo1;
        @BindView(R.id.tv_moreInfo2)
        TextView tvMoreInfo2;
        @BindView(R.id.tv_moreInfo3)
        TextView tvMoreInfo3;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public void setOnSlideItemClickListenr(OnSlideItemClickListenr onSlideItemClickListenr) {
        this.onSlideItemClickListenr = onSlideItemClickListenr;
    }

    /**
     * Stays null until set, and the delete click checks for that before calling it.
     */
    private OnSlideItemClickListenr onSlideItemClickListenr;

    public interface OnSlideItemClickListenr {
        void slideEditClick(int position);

        void slideDeleteClick(int position);
    }
}
