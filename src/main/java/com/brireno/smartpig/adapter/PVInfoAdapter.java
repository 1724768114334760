/*
 * Shows one row per CameraModel: a snapshot image loaded with Glide, the house and unit name, the
 * counted total, the system stock, the number of pens, an optional difference line and the
 * formatted receive time. The house name is not part of the items; it is set on the adapter with
 * setHouseName and shared by every row.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.iotEntity.pigAndVideo.CameraModel;
import com.brireno.smartpig.utils.DoDate;

import java.util.List;

public class PVInfoAdapter extends BrireNoBaseAdapter<CameraModel> {

    private OnItemClickListen onItemClickListen;

    /**
     * Put in front of each row's unit name, separated by two spaces.
     */
    private String houseName;

    public String getHouseName() {
        return houseName;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    public PVInfoAdapter(Context context, List<CameraModel> data) {
        super(context, data);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_pv_info, parent, false);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        CameraModel pigAndVideo = getItem(position);
        // With a URL, Glide shows no_data_small while loading and if loading fails. Without one,
        // any Glide request still running for this recycled ImageView is cancelled and the image
        // is removed, so the row cannot show an earlier item's picture.
        if (!TextUtils.isEmpty(pigAndVideo.getPicUrl())) {
            RequestOptions options = new RequestOptions();
            options.error(R.drawable.no_data_small);
            options.placeholder(R.drawable.no_data_small);
            Glide.with(context).load(pigAndVideo.getPicUrl()).apply(options).into(vh.ivMain);
        } else {
            Glide.with(context).clear(vh.ivMain);
            vh.ivMain.setImageDrawable(null);
        }

        vh.tvHouseUnit.setText(houseName+"  "+pigAndVideo.getUnitName());
        vh.tvNum1.setText("盘点合计"+pigAndVideo.getQuantity()+"头");
        vh.tvNum2.setText("系统存栏"+pigAndVideo.getQuantityReal()+"头");
        vh.tvNum3.setText("栏位数"+pigAndVideo.getFieldNum());
        // The difference line is visible only for a count above 0. At 0 or below it is set to GONE
        // rather than cleared, so a recycled row cannot keep an old value visible.
        if (pigAndVideo.getDiffNum()>0){
            vh.tvDiffNum.setText("有"+pigAndVideo.getDiffNum()+"头差异");
            vh.tvDiffNum.setVisibility(View.VISIBLE);
        }else vh.tvDiffNum.setVisibility(View.GONE);

        // getReceiveTime is formatted by DoDate.getFormatDate.
        vh.tvDate.setText(DoDate.getFormatDate(pigAndVideo.getReceiveTime()));
        return convertView;
    }

    public void setOnItemClickListen(OnItemClickListen onItemClickListen) {
        this.onItemClickListen = onItemClickListen;
    }

    public interface OnItemClickListen {
        void onItemClick(int position);
    }

    static class ViewHolder {
        @BindView(R.id.iv_main)
        ImageView ivMain;
        @BindView(R.id.tv_house_unit)
        TextView tvHouseUnit;
        @BindView(R.id.tv_num1)
        TextView tvNum1;
        @BindView(R.id.tv_num2)
        TextView tvNum2;
        @BindView(R.id.tv_num3)
        TextView tvNum3;
        @BindView(R.id.tv_diff_num)
        TextView tvDiffNum;
        @BindView(R.id.tv_date)
        TextView tvDate;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
