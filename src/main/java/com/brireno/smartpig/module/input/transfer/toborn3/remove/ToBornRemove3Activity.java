/*
 * Shows the pigs passed in under the "remove" extra and lets the user move rows, one tap at a
 * time, into a return list that goes back to the caller. A tap on a row's delete control schedules
 * the move on the main-thread handler after a 309 ms delay, so the slide-left animation can play
 * first. The shared fields deletePosition and movePending track the one move that may be waiting.
 * Leaving by the back image or the system back runs any waiting move, then sends the return list
 * with RESULT_OK.
 */
package com.brireno.smartpig.module.input.transfer.toborn3.remove;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Space;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.DifBoarEarnockAdapter3;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.DifOutBoarEarnockResult;
import com.brireno.smartpig.utils.AnimationUtil;
import com.brireno.smartpig.utils.Tools;

import java.util.ArrayList;
import java.util.List;

public class ToBornRemove3Activity extends AppBaseActivity<IToBornRemove3Presenter> implements IToBornRemove3View {


    private static final String TAG = ToBornRemove3Activity.class.getSimpleName();
    LinearLayout llListTittle;
    ListView lvRemove;
    /**
     * Rows still shown; onCreate replaces the empty list from initView with the list from the
     * intent.
     */
    private List<DifOutBoarEarnockResult.ListBean> mRemoveList;
    private DifBoarEarnockAdapter3 mEarnockAdapter;
    /**
     * Rows moved out of the shown list, in tap order; sent back to the caller as the "return"
     * extra.
     */
    private List<DifOutBoarEarnockResult.ListBean> mReturnList;
    private Handler handler = new Handler();
    /**
     * Index of the one row whose move is waiting; it has meaning only while movePending is true.
     */
    private int deletePosition;
    private boolean movePending;
    TextView tvDayTittle;
    TextView tvReturnStatus;
    ImageView imgBack;
    TextView txtTitle;
    FrameLayout flReturn;
    Space spaceForTrash;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_to_born_remove33);

        mRemoveList = new ArrayList<>();
        mReturnList = new ArrayList<>();
    }

    @Override
    protected IToBornRemove3Presenter initPresenter() {
        return new ToBornRemove3Presenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        txtTitle.setText("已排除猪只");
        addActivityToStack(this);
        // Shifts the list 74 dp to the left; the tv_return_status click sets this margin back to
        // 0.
        Tools.setMargins(lvRemove, Tools.dip2px(mContext, -74), 0, 0, 0);
        Intent intent = getIntent();
        // Replaces the list made in initView, so the adapter below is built over the caller's
        // list.
        mRemoveList = intent.getParcelableArrayListExtra("remove");
        mEarnockAdapter = new DifBoarEarnockAdapter3(mContext, mRemoveList, "return");
        if (!TextUtils.isEmpty(intent.getStringExtra("dayTittle"))) {
            tvDayTittle.setText(intent.getStringExtra("dayTittle"));
        }
        lvRemove.setAdapter(mEarnockAdapter);
        initListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        outStack(this);
    }

    /**
     * Does the waiting move: the row at deletePosition goes to the end of mReturnList and leaves
     * mRemoveList, so every later row shifts down one index. movePending is cleared first, so a
     * later tap or back press does not run the same move twice.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            movePending = false;
            mReturnList.add(mRemoveList.get(deletePosition));
            mRemoveList.remove(deletePosition);
            //刷新界面
            mEarnockAdapter.notifyDataSetChanged();
        }
    };

    /**
     * Registers the tap handler; it needs mEarnockAdapter, which onCreate creates before calling
     * this.
     */
    private synchronized void initListener() {
        //点击删除按钮监听事件
        mEarnockAdapter.setDeleteListener(new DifBoarEarnockAdapter3.OnDeleteClickListener() {
            @Override
            public void onDelete(int position, View v) {
                v.setAnimation(AnimationUtil.fromNowToLeft());
                mEarnockAdapter.notifyDataSetChanged();
                // A tap within 309 ms of the previous one runs that pending move first.
                if (runnable != null) {
                    handler.removeCallbacks(runnable);
                }
                // Rows A, B, C, D: tapping B schedules index 1. Tapping D (index 3) within the
                // delay first moves B, leaving A, C, D, so index 3 becomes 2 and still points at
                // D. Tapping B again instead just runs the move and stops, so a double tap moves
                // one row.
                if (movePending) {
                    int first = deletePosition;
                    runnable.run();
                    if (position == first) {
                        return;
                    }
                    if (position > first) {
                        position--;
                    }
                }
                // Only one move is waiting from here on: the old callback was removed above and
                // any earlier move has already run.
                deletePosition = position;
                movePending = true;
                handler.postDelayed(runnable, 309);
            }
        });
    }

    // The system back leaves as the back image does, so the returned pigs reach the caller.
    @Override
    public void onBackPressed() {
        onViewClicked(findViewById(R.id.img_back));
    }

    /**
     * Receives clicks from both the back image and the return-status text.
     */
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.img_back:
                intent = new Intent();
                // This cast holds because mReturnList is always created as an ArrayList. A pending
                // delayed move is run now so its row is in it.
                if (movePending) {
                    handler.removeCallbacks(runnable);
                    runnable.run();
                }
                intent.putParcelableArrayListExtra("return", (ArrayList<? extends Parcelable>) mReturnList);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.tv_return_status:
                // Shows the trash space and returns the list's left margin to 0, then hides the
                // return frame.
                spaceForTrash.setVisibility(View.VISIBLE);
                Tools.setMargins(lvRemove, Tools.dip2px(mContext, 0), 0, 0, 0);
                flReturn.setVisibility(View.GONE);
                break;
        }
    }

}
