/*
 * Full-screen popup that shows one detail record's picture, loaded by Glide from its URL, and
 * closes when the picture is tapped. The caller sets the record with setItem before showing the
 * popup, and onCreate reads it once to start the load.
 */
package com.brireno.smartpig.module.ecs.smartFarm.pigsAndVideoFragment.pvInfo;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.iotEntity.pigAndVideo.CameraModelDetail;
import com.brireno.smartpig.view.PinchImageView;

public class ItemInfoPopup extends FullScreenPopupView {
    private CameraModelDetail item;
    /**
     * Must be set before the popup is shown, as the picture is loaded only in onCreate.
     */
    public void setItem(CameraModelDetail item) {
        this.item = item;
    }

    public ItemInfoPopup(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        PinchImageView ivMain = (PinchImageView) findViewById(R.id.iv_main);
        TextView tvNum1 = (TextView) findViewById(R.id.tv_num1);
        TextView tvNum2 = (TextView) findViewById(R.id.tv_num2);
        TextView tvDate = (TextView) findViewById(R.id.tv_date);
        ivMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ItemInfoPopup.this.dismiss();
            }
        });
        RequestOptions requestOptions = new RequestOptions();
        // The same drawable stands in while loading and after a failed load.
        requestOptions.error(R.drawable.no_data_big);
        requestOptions.placeholder(R.drawable.no_data_big);
        // With no item set, no load is started.
        if(item != null){
            Glide.with(this).load(item.getPicUrl()).apply(requestOptions).into(ivMain);
        }

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.item_info_popup;
    }

}
