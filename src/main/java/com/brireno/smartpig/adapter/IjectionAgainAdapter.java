/*
 * Fills each row of an immunization job list and lets the user pick several jobs to run together.
 * getView binds one ImmuneInjectionPlanJobItem into a recycled ViewHolder, summarizing its detail
 * jobs, status and location. It also wires the row's taps: the go button reports the position
 * through OnItemClickListenr.itemClick, while the check icon and the info area call doSomeInfo.
 * doSomeInfo keeps the shared selection state. sets holds the chosen job ids, jobIdAndUpdate maps
 * each id to its update time, and checkLastJob is the job that new picks are compared against.
 * After an accepted change it redraws the list and reports the selection count through updateTips.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.ImmuneInjectionPlanJobItem;
import com.brireno.smartpig.entity.ImmuneInjectionPlanJobRes;
import com.brireno.smartpig.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IjectionAgainAdapter extends BrireNoBaseAdapter<ImmuneInjectionPlanJobItem> {
    private Context mContext;
    /**
     * Both getView and doSomeInfo read this flag each time they run, so after changing it the
     * caller must refresh the list before the checkboxes appear or vanish.
     */
    private boolean editItem;// 是否可多选免疫任务 进行合并执行

    public void setEditItem(boolean editItem) {
        this.editItem = editItem;
    }

    /**
     * Holds the selected job ids, one per row, each taken from the first entry of that row's
     * detail list. Order matters, because after a removal the last id decides the comparison job.
     * getSets hands out this list itself, so changes a caller makes show up at the next redraw.
     */
    private ArrayList<Long> sets = new ArrayList<>();
    private Map<Long,String> jobIdAndUpdate = new HashMap<>();//任务id与job它的修改时间

    public ArrayList<Long> getSets() {
        return sets;
    }

    public void setSets(ArrayList<Long> sets) {
        this.sets = sets;
    }


    /**
     * Holds the job from the most recent accepted selection. Every further pick must match it on
     * batch, pig type, date, head count, house and unit before it can join sets. It is null when
     * nothing is selected.
     */
    private ImmuneInjectionPlanJobRes checkLastJob;


    public Map<Long, String> getJobIdAndUpdate() {
        return jobIdAndUpdate;
    }

    /**
     * Replace this map together with setSets so the map and the list keep the same ids, since
     * doSomeInfo always edits both in the same step.
     */
    public void setJobIdAndUpdate(Map<Long, String> jobIdAndUpdate) {
        this.jobIdAndUpdate = jobIdAndUpdate;
    }

    public IjectionAgainAdapter(Context context, List list) {
        super(context, list);
        this.mContext = context;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        // Rows are recycled: a new row is inflated only when the list offers no old view. The
        // holder is stored on the view's tag, so later binds skip the id lookups.
        if (view == null) {
            view = inflater.inflate(R.layout.item_ijection_again, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else
            holder = (ViewHolder) view.getTag();
        final ImmuneInjectionPlanJobItem item = getItem(position);


        // Same condition as doSomeInfo (which also needs a detail list), so only rows that show the checkbox react to taps.
        if (editItem && item.getMainId() == null) {
            holder.iv_checked.setVisibility(View.VISIBLE);
            holder.tv_go.setVisibility(View.GONE);
        } else {
            holder.iv_checked.setVisibility(View.GONE);
            holder.tv_go.setVisibility(View.VISIBLE);
        }

        // A row with no detail list has no job id, so it never draws as checked.
        if (sets != null && sets.size() > 0 && item.getDetailList() != null && sets.contains(item.getDetailList().get(0).getJobId())) {
            holder.iv_checked.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.choice_pressedz));
        } else {
            holder.iv_checked.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.choice_normalz));
        }


        holder.tv_date.setText("计划日期" + item.getImmuneDate());
        if (item.getDetailList() != null) {
            // With one detail job its names are shown directly; with several, they are joined
            // below.
            if (item.getDetailList().size() == 1) {
                holder.tv_immuneName.setText(item.getDetailList().get(0).getVaccineType() != null ? item.getDetailList().get(0).getVaccineType() : "");
                holder.tv_pigImmuneType.setText(item.getDetailList().get(0).getImmuneTypeName());
                holder.tv_pigImmuneType.setVisibility(View.VISIBLE);
            } else {
                //重复的去除
                StringBuffer sb1 = new StringBuffer();
                StringBuffer sb2 = new StringBuffer();
                // Duplicates are skipped by a substring test on the text built so far, and each
                // name is followed by "/". For types A, B, A the text becomes "A/B/" and the
                // trailing slash is cut to give "A/B". A null vaccine type is left out.
                for (ImmuneInjectionPlanJobRes future : item.getDetailList()) {
                    if (!sb1.toString().contains(future.getImmuneTypeName())) {
                        sb1.append(future.getImmuneTypeName() + "/");
                    }
                    if (future.getVaccineType() != null && !sb2.toString().contains(future.getVaccineType())) {
                        sb2.append(future.getVaccineType() + "/");
                    }
                }
                holder.tv_pigImmuneType.setText(sb1.toString().substring(0,sb1.toString().length()-1));
                holder.tv_pigImmuneType.setVisibility(View.VISIBLE);
                holder.tv_immuneName.setText(sb2.length() > 0 ? sb2.toString().substring(0,sb2.toString().length()-1) : "");
            }



            // The mix type always comes from the first detail job, even when several are listed.
            holder.tv_injectTypeDesc.setText(item.getDetailList().get(0).getMixType());
            holder.tv_injectTypeDesc.setVisibility(View.VISIBLE);


        } else {
            // Without details the texts are cleared as well, since a recycled row would otherwise
            // keep the previous item's names.
            holder.tv_immuneName.setText("");
            holder.tv_pigImmuneType.setText("");

            holder.tv_pigImmuneType.setVisibility(View.GONE);
            holder.tv_injectTypeDesc.setVisibility(View.GONE);
        }
        // A mix row that has a main id overrides the detail display set above: the type and
        // description are hidden and the name becomes a fixed label. Such a row never shows a
        // checkbox, because its main id is not null.
        if (!TextUtils.isEmpty(item.getMainId()) && "mix".equals(item.getInjectType())) {
            holder.tv_pigImmuneType.setVisibility(View.GONE);
            holder.tv_injectTypeDesc.setVisibility(View.GONE);
            holder.tv_immuneName.setText("已混打");
        }

        StringBuffer sb = new StringBuffer();

        sb.append("猪只类型:" + item.getPigTypeName());

        holder.tv_pigType.setText(sb.toString());
        holder.tv_state.setText(item.getInjectStatusDesc());
        // The status picks both the colour and the go label. UNINJECT and INJECTING each have
        // their own; any other value, null included, shows as done.
        if ("UNINJECT".equals(item.getInjectStatus())) {
            holder.tv_state.setTextColor(ContextCompat.getColor(mContext, R.color.color_FFFA4848));
            holder.tv_go.setText("去注射");

        } else if ("INJECTING".equals(item.getInjectStatus())) {
            holder.tv_state.setTextColor(ContextCompat.getColor(mContext, R.color.main_blue));
            holder.tv_go.setText("去完成");
        } else {
            holder.tv_state.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF98A1B3));
            holder.tv_go.setText("已完成");
        }

        // The dose per head uses the item's own volume fields and is shown only when the row has
        // at least one detail job.
        if (item.getDetailList() != null && item.getDetailList().size() > 0) {
            holder.tv_usered.setText("单头免疫体积:" + item.getVolume() + " " + item.getVolumeUnit() + "(" + item.getVolumeTimes() + "针)");
        } else {
            holder.tv_usered.setText("");
        }
        // The unit part is appended only when a unit name exists. For example, house H1 with unit
        // U2 gives "H1/U2"; without a unit it gives just "H1".
        if (TextUtils.isEmpty(item.getUnitName())) {
            holder.tv_immuneHouse.setText("舍/单元:" + item.getHouseName());
        } else {
            holder.tv_immuneHouse.setText("舍/单元:" + item.getHouseName() + "/" + item.getUnitName());
        }

        // The batch line is hidden for rows without a batch code and shown again otherwise,
        // because a recycled row may have hidden it.
        if (TextUtils.isEmpty(item.getBatchCode())) {
            holder.tv_immuneBatch.setVisibility(View.GONE);
        } else {
            holder.tv_immuneBatch.setText("批次号:" + item.getBatchCode());
            holder.tv_immuneBatch.setVisibility(View.VISIBLE);
        }
        holder.tv_immuneNum.setText("计划头数:" + item.getNumber() + "头");
        // Listeners are set again on every bind so that a recycled row reports its current
        // position and item, not the ones it showed before.
        holder.tv_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListenr != null) {
                    onItemClickListenr.itemClick(position);
                }
            }
        });
        // The icon and the info area both route through doSomeInfo, which ignores the tap unless
        // the row is selectable.
        holder.iv_checked.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               doSomeInfo(item);
            }
        });

        holder.ll_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doSomeInfo(item);
            }
        });

        return view;
    }

    private OnItemClickListenr onItemClickListenr;

    public void setOnItemClickListenr(OnItemClickListenr onItemClickListenr) {
        this.onItemClickListenr = onItemClickListenr;
    }

    /**
     * itemClick receives the tapped row's position. updateTips receives the number of selected
     * jobs after each accepted change.
     */
    public interface OnItemClickListenr {
        void itemClick(int pos);
        void updateTips(int selectedSize);
    }

    /**
     * ButterKnife fills these fields through IjectionAgainAdapter$ViewHolder_ViewBinding, so each
     * field must keep the name and type that binding class assigns.
     */
    static class ViewHolder {
        LinearLayout ll_info;
        ImageView iv_checked;
        TextView tv_date;
        TextView tv_pigType;
        TextView tv_pigImmuneType;
        TextView tv_injectTypeDesc;
        TextView tv_state;
        TextView tv_immuneName;
        TextView tv_usered;
        TextView tv_immuneHouse;
        TextView tv_immuneBatch;
        TextView tv_immuneNum;
        TextView tv_go;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }


    //处理逻辑
    private void doSomeInfo(final ImmuneInjectionPlanJobItem item) {
        // Acts only in multi-select mode, on rows that have details and no main id. Any other tap
        // does nothing: there is no redraw and no callback.
        if (editItem && item.getMainId() == null && item.getDetailList() != null) {

            // A row is identified by the job id of its first detail job. If that id is already
            // selected, the tap deselects it.
            if (sets != null && sets.size() > 0 && sets.contains(item.getDetailList().get(0).getJobId())) { //如果已经选中了

                sets.remove(item.getDetailList().get(0).getJobId());//就移除
                jobIdAndUpdate.remove(item.getDetailList().get(0).getJobId());

                // After a removal, the comparison job is looked up again from the last id left in
                // sets by searching this row's detail list. When sets is empty, the comparison job
                // is cleared so the next pick starts fresh.
                if (sets != null && sets.size() > 0) {   // 集合中还有

                    for (ImmuneInjectionPlanJobRes future : item.getDetailList()) {
                        if (sets.get(sets.size() - 1).equals(future.getJobId())) {// 与集合中最后一个任务相同
                            checkLastJob = future; //最后的数据等于当前的数据
                            break;
                        }
                    }

                } else {
                    checkLastJob = null;
                }
            } else { // 未选中状态


                // The first pick needs no comparison and becomes the reference job.
                if (sets.size() == 0) { //如果现在数组里面没有数据
                    checkLastJob = item.getDetailList().get(0);
                    sets.add(item.getDetailList().get(0).getJobId());
                    jobIdAndUpdate.put(item.getDetailList().get(0).getJobId(),item.getDetailList().get(0).getUpdateTime());
                } else {
                    ImmuneInjectionPlanJobRes currentJob = item.getDetailList().get(0);//当前免疫任务

                    // Each check compares the new job with checkLastJob and stops at the first
                    // mismatch with a toast. That leaves the selection unchanged and skips the
                    // redraw below. A null value in the new job also counts as a mismatch, except
                    // for the unit, which is compared only when the new job has one. For example,
                    // tapping batch B2 while batch B1 is selected gives the batch toast.
                    if (currentJob.getBatchCode() == null || !currentJob.getBatchCode().equals(checkLastJob.getBatchCode())) {
                        AppUtils.centerToast("批次号不同,不能合并执行,请重新选择任务.");
                        return;
                    } else if (currentJob.getPigType() == null || !currentJob.getPigType().equals(checkLastJob.getPigType())) {
                        AppUtils.centerToast("猪只类型不同,不能合并执行,请重新选择任务.");
                        return;
                    }
                    //免疫日期相同才能合并执行
                    else if (currentJob.getImmuneDate() == null || !currentJob.getImmuneDate().equals(checkLastJob.getImmuneDate())) {
                        AppUtils.centerToast("免疫日期不同,不能合并执行,请重新选择任务.");
                        return;
                    }
                    //免疫头数一致才能合并执行
                    else if (currentJob.getNumber() == null || !currentJob.getNumber().equals(checkLastJob.getNumber())) {
                        AppUtils.centerToast("免疫头数不同,不能合并执行,请重新选择任务.");
                        return;
                    } else if (currentJob.getHouseId() == null || !currentJob.getHouseId().equals(checkLastJob.getHouseId())) {
                        AppUtils.centerToast("舍不同,不能合并执行,请重新选择任务.");
                        return;
                    } else if (currentJob.getUnitId() != null && !currentJob.getUnitId().equals(checkLastJob.getUnitId())) {
                        AppUtils.centerToast("单元不同,不能合并执行,请重新选择任务.");
                        return;
                    } else {
                        // An accepted pick becomes the new reference, and its id and update time
                        // are recorded together.
                        checkLastJob = item.getDetailList().get(0);
                        sets.add(item.getDetailList().get(0).getJobId());
                        jobIdAndUpdate.put(item.getDetailList().get(0).getJobId(),item.getDetailList().get(0).getUpdateTime());
                    }

                }

            }
            // Redraws so that getView repaints every checkmark from sets, then reports the new
            // count.
            IjectionAgainAdapter.this.notifyDataSetChanged();
              if (onItemClickListenr!=null){
                  onItemClickListenr.updateTips(sets.size());
            }
        }
    }
}
