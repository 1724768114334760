/*
 * Shows the pigs excluded from a batch heat entry and lets the user move each one back. The list
 * arrives in the intent extra "remove", and moving a pig plays a slide-left animation. A moved pig
 * leaves the adapter's list only after a 200 ms delay. Leaving the screen by the back image or the
 * system back first completes any move still waiting. It then returns the moved pigs under
 * "return" with RESULT_OK. Tapping the return-status text shows the trash space, hides the return
 * frame, and resets the list's left margin.
 */
package com.brireno.smartpig.module.input.heat.heatWithBatch.remove;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.Space;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.HeatWithBatchEarnockAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.heatWithBatch.BatchEventPigInfoItem;
import com.brireno.smartpig.utils.AnimationUtil;
import com.brireno.smartpig.utils.Tools;

import java.util.ArrayList;

public class HeatWithBatchRemoveActivity extends AppBaseActivity<IHeatWithBatchRemovePresenter> implements IHeatWithBatchRemoveView {
    private static final String TAG = "HeatWithBatchRemoveActivity";

    TextView txtTitle;
    TextView tvReturnStatus;
    FrameLayout flReturn;
    Space spaceForTrash;
    ListView lvRemove;

    private HeatWithBatchEarnockAdapter mEarnockAdapter;
    private ArrayList<BatchEventPigInfoItem> mRemoveList;
    private ArrayList<BatchEventPigInfoItem> mReturnList;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_heat_with_batch_remove);
        // The list created here is replaced in onCreate by the one from the intent.
        mRemoveList = new ArrayList<>();
        mReturnList = new ArrayList<>();
    }

    @Override
    protected IHeatWithBatchRemovePresenter initPresenter() {
        return new HeatWithBatchRemovePresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        txtTitle.setText("已排除猪只");
        addActivityToStack(this);
        // Shifts the list 74 dp to the left. The return-status tap sets this margin back to 0.
        Tools.setMargins(lvRemove, Tools.dip2px(mContext, -74), 0, 0, 0);
        mRemoveList = getIntent().getParcelableArrayListExtra("remove");
        mEarnockAdapter = new HeatWithBatchEarnockAdapter(mContext, mRemoveList, "return");
        lvRemove.setAdapter(mEarnockAdapter);
        initListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        outStack(this);
    }

    /**
     * The row whose move is scheduled. A later tap overwrites it.
     */
    private int deletePosition;
    // True while a move is posted and has not run yet
    private boolean movePending;
    private Handler handler = new Handler();
    // Moves the item at deletePosition from the removed list back to the returned list
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            movePending = false;
            // The item is added before it is removed, because removing shifts the later items
            // down. For example, with [A, B, C] and position 1, B joins the returned list and [A,
            // C] stays.
            mReturnList.add(mRemoveList.get(deletePosition));
            mRemoveList.remove(deletePosition);
            mEarnockAdapter.notifyDataSetChanged();
        }
    };

    // The system back leaves as the back image does, so the returned pigs reach the caller.
    @Override
    public void onBackPressed() {
        onViewClicked(findViewById(R.id.img_back));
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                // Cancelling the posted callback and running it directly makes a move tapped just
                // before leaving count exactly once.
                if (movePending) {
                    handler.removeCallbacks(runnable);
                    runnable.run();
                }
                Intent intent = new Intent();
                intent.putParcelableArrayListExtra("return", mReturnList);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.tv_return_status:
                // Showing the trash space and resetting the margin from -74 dp to 0 changes the
                // list's layout; the return frame is then hidden.
                spaceForTrash.setVisibility(View.VISIBLE);
                Tools.setMargins(lvRemove, Tools.dip2px(mContext, 0), 0, 0, 0);
                flReturn.setVisibility(View.GONE);
                break;
        }
    }

    private synchronized void initListener() {
        mEarnockAdapter.setDeleteListener(new HeatWithBatchEarnockAdapter.OnDeleteClickListener() {
            @Override
            public void onDelete(int i, View v) {
                v.setAnimation(AnimationUtil.fromNowToLeft());
                mEarnockAdapter.notifyDataSetChanged();
                deletePosition = i;
                // A tap within 200 ms of the previous one cancels that earlier move, and only the
                // newest position is moved.
                if (runnable != null) {
                    handler.removeCallbacks(runnable);
                }
                movePending = true;
                // The 200 ms delay leaves time for the slide-left animation before the row leaves
                // the list.
                handler.postDelayed(runnable, 200);
            }
        });
    }
}
