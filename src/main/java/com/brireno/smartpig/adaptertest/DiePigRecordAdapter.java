/*
 * List adapter that renders each DiePigListResult.ListBean as an item_die_pig_record row, reusing
 * rows through a ViewHolder in the view's tag. The constructor reads the config flag that controls
 * the Vietnam death-reason suffix. getView builds the location text from whether a unit exists and
 * whether the pig type is suckling_piglet, then fills the counts, reason, creator and check
 * section. Edit and delete taps go with the row position to the listener set through
 * setOnSlideItemClickListenr.
 */
package com.brireno.smartpig.adaptertest;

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
import com.brireno.smartpig.adapter.BrireNoBaseAdapter;
import com.brireno.smartpig.constants.AppConfigData;
import com.brireno.smartpig.constants.RequestConfigKeys;
import com.brireno.smartpig.entity.DiePigListResult;
import com.brireno.smartpig.utils.DoDate;

import java.util.List;

public class DiePigRecordAdapter extends BrireNoBaseAdapter<DiePigListResult.ListBean> {
  private OnSlideItemClickListenr onSlideItemClickListenr;



  /**
   * Read once at construction. When true, a differing, non-empty Vietnam reason is appended in
   * parentheses.
   */
  private Boolean deathreason_yuenan_value;

  public DiePigRecordAdapter(Context context, List<DiePigListResult.ListBean> data) {
    super(context, data);
    AppConfigData data1 = AppConfigData.getInstance();
    deathreason_yuenan_value=data1.getBooleanConfigByName(RequestConfigKeys.getInstance().deathreason_yuenan_value);

  }

  @Override
  public View getView(final int position, View convertView, ViewGroup parent) {
    ViewHolder holder;
    if (convertView == null) {
      convertView = LayoutInflater.from(context).inflate(R.layout.item_die_pig_record, parent, false);
      holder = new ViewHolder(convertView);
      convertView.setTag(holder);
    } else {
      holder = (ViewHolder) convertView.getTag();
    }

    DiePigListResult.ListBean data1 = data.get(position);

    // Records with the fill flag get the history_bulu background. Every other record is reset to
    // white, so recycled rows do not keep the tint.
    if (data1.isFill()) {
      holder.llRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.history_bulu));
    } else {
      holder.llRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
    }


    // The death date string is parsed and then reformatted before display, after the label and a
    // space.
    holder.tvDeathDate.setText("死亡日期" + " " + DoDate.getFormatDateNYR(DoDate.getStringToDate(data1.getDeathCullDateString())));
    // Four cases: with or without a unit, each either suckling_piglet or not. Only suckling_piglet
    // adds the sow ear tag and the parity and nursing text.
    if (TextUtils.isEmpty(data1.getUnitName())) {

      if (!"suckling_piglet".equals(data1.getPigType())) {
        holder.tvHouseEarnock.setText(data1.getHouseName());
        // Cleared so that a recycled row that showed a suckling_piglet record loses its parity
        // text.
        holder.tvFar.setText("");
      } else {
        holder.tvHouseEarnock.setText(data1.getHouseName() + " " + "母猪耳牌号" + data1.getEarnock());
        // For example, getFpar 3 and getChildBirthDay 12 give "(3胎，哺乳12天)".
        holder.tvFar.setText("(" + data1.getFpar() + "胎，哺乳" + data1.getChildBirthDay() + "天)");
      }
    } else {
      if (!"suckling_piglet".equals(data1.getPigType())) {
        holder.tvHouseEarnock.setText(data1.getHouseName() + " " + data1.getUnitName());
        holder.tvFar.setText("");
      } else {
        holder.tvHouseEarnock.setText(data1.getHouseName() + " " + data1.getUnitName() + " " + "母猪耳牌号" + data1.getEarnock());
        holder.tvFar.setText("(" + data1.getFpar() + "胎，哺乳" + data1.getChildBirthDay() + "天)");
      }
    }

    holder.tvBatchCode.setText("批次号" + data1.getBatchCode());
    holder.tvCount.setText("死亡头数" + data1.getQuantity());
    holder.tvAge.setText("死亡日龄" + data1.getDeathAgeDay());
    // The isEmpty check guarantees the Vietnam value is non-null before equals is called on it.
    // For example, "A" and "B" give "A(B)". A null main reason shows as "".
    if(deathreason_yuenan_value&&!TextUtils.isEmpty(data1.getDeatchCullReasonInfoVietnam())&&!data1.getDeatchCullReasonInfoVietnam().equals(data1.getDeatchCullReasonInfo())){
      holder.tvReason.setText((data1.getDeatchCullReasonInfo()==null?"":data1.getDeatchCullReasonInfo())+"("+data1.getDeatchCullReasonInfoVietnam()+")");
    }else {
      holder.tvReason.setText(data1.getDeatchCullReasonInfo()==null?"":data1.getDeatchCullReasonInfo());
    }

    // The create time string is parsed with getStringToDate3 and reformatted, after the creator
    // name and two spaces.
    String dateTime2 = data1.getCreateManName() + "  " + DoDate.getFormatDateNYRHM(DoDate.getStringToDate3(data1.getCreateTimeString()));

    holder.tvAuthorTime.setText(dateTime2);

    // A non-empty check result shows the check section. Only "未通过" is coloured color_F74136, and
    // other results get color_DE535C6A.
    if (!TextUtils.isEmpty(data1.getCheckResult())) {
      holder.ll_jiaohe.setVisibility(View.VISIBLE);
      holder.tv_result.setText(data1.getCheckResult());
      holder.tv_info.setText(data1.getCheckReason());
      holder.tv_author_time_jiaohe.setText(data1.getCheckCreateManName() + "    " + data1.getCheckCreateTime());

      if("未通过".equals(data1.getCheckResult())){
        holder.tv_result.setTextColor(ContextCompat.getColor(context,R.color.color_F74136));

      }else{
        holder.tv_result.setTextColor(ContextCompat.getColor(context,R.color.color_DE535C6A));

      }
    } else {
      // Hiding the section and clearing its texts prevents a recycled row from showing an earlier
      // record's check data.
      holder.ll_jiaohe.setVisibility(View.GONE);
      holder.tv_result.setText("");
      holder.tv_info.setText("");
      holder.tv_author_time_jiaohe.setText("");
    }

    // Listeners are replaced on every bind so that they capture the position currently shown in
    // this row.
    holder.tvEdit.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (onSlideItemClickListenr != null) onSlideItemClickListenr.slideEditClick(position);
      }
    });
    holder.tvDelete.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View v) {
        if (onSlideItemClickListenr != null) onSlideItemClickListenr.slideDeleteClick(position);
      }
    });
    return convertView;
  }

  /**
   * Replaces any earlier listener. With null, edit and delete taps are ignored.
   */
  public void setOnSlideItemClickListenr(OnSlideItemClickListenr onSlideItemClickListenr) {
    this.onSlideItemClickListenr = onSlideItemClickListenr;
  }

  /**
   * Row action callback. The position is the one passed to getView for the tapped row.
   */
  public interface OnSlideItemClickListenr {
    void slideEditClick(int position);

    void slideDeleteClick(int position);
  }

  /**
   * Views of one row, filled by ButterKnife.bind in the constructor and reused while the row is
   * recycled.
   */
  static class ViewHolder {
    @BindView(R.id.tv_death_date)
    TextView tvDeathDate;
    @BindView(R.id.tv_house_earnock)
    TextView tvHouseEarnock;
    @BindView(R.id.tv_far)
    TextView tvFar;
    @BindView(R.id.tv_batch_code)
    TextView tvBatchCode;
    @BindView(R.id.tv_author_time)
    TextView tvAuthorTime;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.tv_death_age)
    TextView tvAge;
    @BindView(R.id.tv_death_count)
    TextView tvCount;
    @BindView(R.id.tv_death_reason)
    TextView tvReason;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.tv_result)
    TextView tv_result;
    @BindView(R.id.tv_info)
    TextView tv_info;
    @BindView(R.id.tv_author_time_jiaohe)
    TextView tv_author_time_jiaohe;
    @BindView(R.id.ll_jiaohe)
    LinearLayout ll_jiaohe;

    ViewHolder(View view) {
      ButterKnife.bind(this, view);
    }
  }
}
