/*
 * Renders each TransBreedRecordResult.ListBean as a record row: creator and creation time, event
 * date, an optional target farm, the submit status, head count, target house and unit, batch code,
 * and optional feeding stage, batch leaders, pig type and status rows. getView reuses rows through
 * a ViewHolder tag and, on each bind, sets every optional section to shown or gone from the bean's
 * fields. Taps on the slide-delete text and on the status text go to one OnSlideItemClickListenr
 * with the row position. The context and data it reads come from BrireNoBaseAdapter.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.TransBreedRecordResult;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.DoDate;

import java.util.List;

public class TransBreedRecordAdapter extends BrireNoBaseAdapter<TransBreedRecordResult.ListBean> {

    public TransBreedRecordAdapter(Context context, List<TransBreedRecordResult.ListBean> data) {
        super(context, data);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_trans_breed_record, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        TransBreedRecordResult.ListBean listBean = data.get(position);

        holder.tvAuthor.setText(listBean.getCreateManName());
        // The creation time and event date go through different DoDate parsers, so each string
        // must be in the form its own parser accepts.
        holder.tvAuthorTime.setText(DoDate.getFormatDateNYRHM(DoDate.getStringToDate3(listBean.getCreateTime())));
        holder.tvDifDate.setText("转群日期：" + DoDate.getFormatDateNYR(DoDate.getStringToDate(listBean.getEventDate())));

        // The farm row shows only for a non-empty target farm id that differs from the current
        // farm's uid, e.g. target "F2" while the app is on "F1"; an empty id short-circuits before
        // app state is read.
        if (!TextUtils.isEmpty(listBean.getToFarmId()) && !listBean.getToFarmId()
                .equals(IAppState.Factory.build().getFarmInfo().getUid())) {
            holder.llFarm.setVisibility(View.VISIBLE);
            holder.tvFarm.setText(listBean.getToFarmName());
        } else {
            holder.llFarm.setVisibility(View.GONE);
        }

        // Three separate checks map operationStatus to label text, color and arrow and fail-count
        // visibility: success and failed show the arrow, processing hides it with INVISIBLE so it
        // still takes its space, and only failed shows the fail count.
        if ("success".equals(listBean.getOperationStatus())) {
            holder.tvSubmitStatus.setText("提交成功");
            holder.tvSubmitStatus.setTextColor(ContextCompat.getColor(context, R.color.grey_edit));
            holder.tvArrow.setVisibility(View.VISIBLE);
            holder.tvFailCount.setVisibility(View.GONE);
        }
        if ("processing".equals(listBean.getOperationStatus())) {
            holder.tvSubmitStatus.setText("提交中");
            holder.tvSubmitStatus.setTextColor(ContextCompat.getColor(context, R.color.green));
            holder.tvArrow.setVisibility(View.INVISIBLE);
            holder.tvFailCount.setVisibility(View.GONE);
        }
        if ("failed".equals(listBean.getOperationStatus())) {
            holder.tvSubmitStatus.setText("提交失败");
            holder.tvSubmitStatus.setTextColor(ContextCompat.getColor(context, R.color.red));
            holder.tvArrow.setVisibility(View.VISIBLE);
            holder.tvFailCount.setVisibility(View.VISIBLE);
            holder.tvFailCount.setText("(失败头数" + listBean.getFailCount() + ")");
        }

        holder.tvCount.setText("转群头数" + listBean.getQuantity());
        // setText resets the text first, so the append below never stacks units from a reused row;
        // house "H1" with unit "U2" shows "H1/U2".
        holder.tvHouse.setText(listBean.getToHouseName());
        if (!TextUtils.isEmpty(listBean.getToUnitName())) {
            holder.tvHouse.append("/" + listBean.getToUnitName());
        }

        // Both click handlers capture this bind's position and read the listener at tap time; with
        // no listener set, taps are ignored.
        holder.tvSlideDeleteItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSlideItemClickListenr != null) {
                    onSlideItemClickListenr.slideDeleteClick(position);
                }
            }
        });
        // This fires for any status, not only failed.
        holder.tvSubmitStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSlideItemClickListenr != null) onSlideItemClickListenr.onErrorClick(position);
            }
        });

        holder.tvBatch.setText(listBean.getToBatchCode());

        // Only isMakeUp "1" uses the history_bulu color; the else branch resets reused rows to
        // white.
        if ("1".equals(listBean.getIsMakeUp())) {
            holder.clRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.history_bulu));
        } else {
            holder.clRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        }

        // Stage and leader rows show together, only when the stage description and the leaders
        // list are both non-null and non-empty; if either is missing, both are hidden.
        if ((listBean.getReserveSegmentDesc() != null && !listBean.getReserveSegmentDesc().isEmpty())
                && (listBean.getBatchLeaders() != null && !listBean.getBatchLeaders().isEmpty())) {
            holder.ll_feedingStage.setVisibility(View.VISIBLE);
            holder.ll_batchLeaderList.setVisibility(View.VISIBLE);
            holder.tv_feedingStage.setText(listBean.getReserveSegmentDesc() == null ? "" : listBean.getReserveSegmentDesc());
            holder.tv_batchLeaderList.setText(showUser(listBean.getBatchLeaders()));
        } else {
            holder.ll_feedingStage.setVisibility(View.GONE);
            holder.ll_batchLeaderList.setVisibility(View.GONE);
        }
        // The pig type and status rows each show only when their text is non-empty and are hidden
        // otherwise, so a reused row drops old values.
        if (!TextUtils.isEmpty(listBean.getPigTypeDesc())) {
            holder.ll_pigType.setVisibility(View.VISIBLE);
            holder.tv_pigType.setText(listBean.getPigTypeDesc() == null ? "---" : listBean.getPigTypeDesc());
        } else {
            holder.ll_pigType.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(listBean.getStatusDesc())) {
            holder.ll_status.setVisibility(View.VISIBLE);
            holder.tv_status.setText(listBean.getStatusDesc() == null ? "---" : listBean.getStatusDesc());
        } else {
            holder.ll_status.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Each name gets a trailing "、" and the last character is then cut, so ["A", "B"] builds
     * "A、B、" and returns "A、B". A null or empty list returns "", and since every element adds at
     * least one character the cut never runs on an empty string.
     */
    private String showUser(List<String> batchLeaders) {
        String ss = "";
        if (batchLeaders != null && batchLeaders.size() > 0) {
            for (int i = 0; i < batchLeaders.size(); i++) {
                ss += batchLeaders.get(i) + "、";
            }
            if (!TextUtils.isEmpty(ss)) {
                return ss.substring(0, ss.length() - 1);
            }
        }
        return "";
    }

    //定义一个静态类来存放内部XML中的所有控件
    static class ViewHolder {
        @BindView(R.id.ll_farm)
        LinearLayout llFarm;

        @BindView(R.id.tv_farm)
        TextView tvFarm;

        @BindView(R.id.tv_dif_date)
        TextView tvDifDate;

        @BindView(R.id.tv_count)
        TextView tvCount;

        @BindView(R.id.tv_fail_count)
        TextView tvFailCount;

        @BindView(R.id.tv_arrow)
        TextView tvArrow;

        @BindView(R.id.tv_house)
        TextView tvHouse;

        @BindView(R.id.tv_batch)
        TextView tvBatch;

        @BindView(R.id.tv_author)
        TextView tvAuthor;

        @BindView(R.id.tv_author_time)
        TextView tvAuthorTime;

        @BindView(R.id.tv_submit_status)
        TextView tvSubmitStatus;

        @BindView(R.id.tv_slide_delete_item)
        TextView tvSlideDeleteItem;

        @BindView(R.id.cl_root)
        LinearLayout clRoot;

        @BindView(R.id.tv_feedingStage)
        TextView tv_feedingStage;

        @BindView(R.id.tv_batchLeaderList)
        TextView tv_batchLeaderList;

        @BindView(R.id.ll_feedingStage)
        LinearLayout ll_feedingStage;

        @BindView(R.id.ll_batchLeaderList)
        LinearLayout ll_batchLeaderList;

        @BindView(R.id.tv_pigType)
        TextView tv_pigType;

        @BindView(R.id.tv_status)
        TextView tv_status;

        @BindView(R.id.ll_pigType)
        LinearLayout ll_pigType;

        @BindView(R.id.ll_status)
        LinearLayout ll_status;

        /**
         * Fills the fields from the given row view; a layout missing any bound id throws here.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public void setOnSlideItemClickListenr(OnSlideItemClickListenr onSlideItemClickListenr) {
        this.onSlideItemClickListenr = onSlideItemClickListenr;
    }

    private OnSlideItemClickListenr onSlideItemClickListenr;

    /**
     * slideDeleteClick comes from the slide-delete text and onErrorClick from the status text,
     * each with the row's position.
     */
    public interface OnSlideItemClickListenr {
        void slideDeleteClick(int position);

        void onErrorClick(int position);
    }

}
