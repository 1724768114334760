/*
 * Deleting a row first animates it out, then schedules runnable to move it from mRemoveList to
 * mReturnList 309 ms later. deletePosition and movePending describe the single move that may be
 * waiting. A new delete or leaving the screen cancels the timer and runs that move at once, so no
 * row is lost or moved twice. Back returns RESULT_OK with mReturnList under the return extra.
 */
package com.brireno.smartpig.module.input.difcompany.difoutboar.remove;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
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
import com.brireno.smartpig.adapter.DifBoarEarnockAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.DifOutBoarEarnockResult;
import com.brireno.smartpig.utils.AnimationUtil;
import com.brireno.smartpig.utils.Tools;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows excluded pigs; deleted rows move to a return list that is sent back when leaving through
 * the back icon or the system back.
 */
public class DifBoarRemoveActivity extends AppBaseActivity<IDifBoarRemovePresenter> implements IDifBoarRemoveView {
    private static final String TAG = DifBoarRemoveActivity.class.getSimpleName();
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
    @BindView(R.id.tv_day_tittle)
    TextView tvDayTittle;

    /**
     * Rows shown in the list. onCreate replaces this with the list from the remove extra, and the
     * adapter shares that instance.
     */
    private List<DifOutBoarEarnockResult.ListBean> mRemoveList;
    private DifBoarEarnockAdapter mEarnockAdapter;
    /**
     * Rows deleted by the user, in the order their moves ran.
     */
    private List<DifOutBoarEarnockResult.ListBean> mReturnList;
    private Handler handler = new Handler();
    /**
     * Index in mRemoveList of the row waiting to be moved; it is meaningful only while movePending
     * is true.
     */
    private int deletePosition;
    /**
     * True from scheduling runnable until it runs, so other code knows deletePosition still points
     * at an unmoved row.
     */
    private boolean movePending;

    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Runs from the handler after the delay, or directly after removeCallbacks. Either way
            // it moves the row at deletePosition once and clears the pending flag.
            movePending = false;
            mReturnList.add(mRemoveList.get(deletePosition));
            mRemoveList.remove(deletePosition);
            mEarnockAdapter.notifyDataSetChanged();
        }
    };

    @Override
    protected void initView() {
        setContentView(R.layout.activity_dif_boar_remove);
        // mRemoveList is only a placeholder; onCreate replaces it with the intent's list.
        mRemoveList = new ArrayList<>();
        mReturnList = new ArrayList<>();
    }

    @Override
    protected IDifBoarRemovePresenter initPresenter() {
        return new DifBoarRemovePresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        txtTitle.setText("已排除猪只");
        addActivityToStack(this);
        // Shifts the list 74 dp to the left; a tap on the return-status label later resets this
        // margin to 0.
        Tools.setMargins(lvRemove, Tools.dip2px(mContext, -74), 0, 0, 0);//更改窗体大小
        Intent intent = getIntent();
        // The adapter is built on this list, so removals made in runnable change what the list
        // shows.
        mRemoveList = intent.getParcelableArrayListExtra("remove");
        mEarnockAdapter = new DifBoarEarnockAdapter(mContext, mRemoveList, "return");

        if (!TextUtils.isEmpty(intent.getStringExtra("dayTittle"))) {
            tvDayTittle.setText(intent.getStringExtra("dayTittle"));//显示日期
        }

        lvRemove.setAdapter(mEarnockAdapter);
        initListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        outStack(this);
    }

    private synchronized void initListener() {
        //侧滑删除点击事件监听
        mEarnockAdapter.setDeleteListener(new DifBoarEarnockAdapter.OnDeleteClickListener() {
            @Override
            public void onDelete(int position, View view) {
                view.setAnimation(AnimationUtil.fromNowToLeft());//动画
                mEarnockAdapter.notifyDataSetChanged();
                //给删除项添加动画后，在删除，所以这里要延迟删除，不能直接删除
                // Only one move is pending at a time: a delete within 309 ms of another runs the
                // pending move first.
                if (runnable != null) {
                    handler.removeCallbacks(runnable);
                }
                // An earlier delete still waiting is finished first. Example: rows A, B, C; delete
                // A (0), then C (2) within 309 ms. A moves, C is now at index 1, so position
                // becomes 1.
                if (movePending) {
                    int first = deletePosition;
                    runnable.run();
                    // An equal position is the same row tapped again, already moved above, so it
                    // is not scheduled a second time.
                    if (position == first) {
                        return;
                    }
                    if (position > first) {
                        position--;
                    }
                }
                deletePosition = position;
                movePending = true;
                handler.postDelayed(runnable, 309L);//延迟运行runnable
            }
        });

    }

    // The system back leaves as the back image does, so the returned pigs reach the caller.
    @Override
    public void onBackPressed() {
        // Passing the back image makes the switch take the img_back branch.
        onViewClicked(findViewById(R.id.img_back));
    }

    @OnClick({R.id.img_back, R.id.tv_return_status})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                //返回信息
                Intent intent = new Intent();
                // A pending delayed move is run now so its row is in mReturnList.
                if (movePending) {
                    handler.removeCallbacks(runnable);
                    runnable.run();
                }
                // mReturnList is always the ArrayList made in initView, so the cast holds for
                // putParcelableArrayListExtra.
                intent.putParcelableArrayListExtra("return", (ArrayList) mReturnList);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.tv_return_status:
                // Shows the trash space, removes the 74 dp left offset and hides the return frame.
                // Nothing in this screen reverses it.
                spaceForTrash.setVisibility(View.VISIBLE);
                Tools.setMargins(lvRemove, Tools.dip2px(mContext, 0), 0, 0, 0);//更改窗体大小
                flReturn.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }
}
