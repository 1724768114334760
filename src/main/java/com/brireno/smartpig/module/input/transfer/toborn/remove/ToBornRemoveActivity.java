/*
 * Activity that shows a titled list screen with a back button and a return-status toggle. The base
 * activity creates its presenter through initPresenter, and ButterKnife fills the views in
 * onCreate. The activity registers itself on the app's activity stack while it is alive.
 */
package com.brireno.smartpig.module.input.transfer.toborn.remove;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Space;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.utils.Tools;

/**
 * 待产母猪上产床
 */

public class ToBornRemoveActivity extends AppBaseActivity<IToBornRemovePresenter> implements IToBornRemoveView {
    private static final String TAG = "ToBornRemoveActivity";

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.tv_return_status)
    TextView tvReturnStatus;
    @BindView(R.id.fl_return)
    FrameLayout flReturn;
    @BindView(R.id.space_for_trash)
    Space spaceForTrash;
    @BindView(R.id.ll_list_tittle)
    LinearLayout llListTittle;
    @BindView(R.id.lv_remove)
    ListView lvRemove;


    @Override
    protected void initView() {
        // The layout is set here. The @BindView fields refer to ids in activity_to_born_remove, so
        // they must stay in step with it.
        setContentView(R.layout.activity_to_born_remove);
    }

    @Override
    protected IToBornRemovePresenter initPresenter() {
        return new ToBornRemovePresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields stay null until this call, so setting the title on the next line
        // depends on it.
        ButterKnife.bind(this);
        txtTitle.setText("待产母猪上产床");
        // Paired with outStack in onDestroy, so the stack holds this activity only between
        // creation and destruction.
        addActivityToStack(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        outStack(this);
    }

    @OnClick({R.id.img_back, R.id.tv_return_status})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                // Going back reports RESULT_OK with an empty Intent, so the caller sees success
                // even though no data is returned.
                setResult(RESULT_OK, new Intent());
                finish();
                break;
            case R.id.tv_return_status:
                // Switching out of return mode shows the trash spacer, sets the list's left margin
                // to 0 dp and hides the return frame. Nothing here shows the frame again.
                spaceForTrash.setVisibility(View.VISIBLE);
                Tools.setMargins(lvRemove, Tools.dip2px(mContext, 0), 0, 0, 0);
                flReturn.setVisibility(View.GONE);
                break;
        }
    }
}
