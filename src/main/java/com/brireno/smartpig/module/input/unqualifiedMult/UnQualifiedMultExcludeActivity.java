/*
 * Shows the list of excluded pigs passed in by the caller and lets the user swipe rows back out of
 * it. Each delete animates the row and schedules runnable 200 ms later to move that entry from
 * mRemoveList into mReturnList. deletePosition and movePending describe the one move that may be
 * waiting. Leaving through the back button first performs any waiting move. It then returns
 * mReturnList to the caller under the same intent_extra_list key the list arrived under.
 */
package com.brireno.smartpig.module.input.unqualifiedMult;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.PigletEarnockItemList;
import com.brireno.smartpig.module.input.unqualifiedMult.adapter.UnqualifiedMultExcludeEarnockAdapter;
import com.brireno.smartpig.module.input.unqualifiedMult.presenter.IUnQualifiedMultExcludePresenter;
import com.brireno.smartpig.module.input.unqualifiedMult.presenter.UnQualifiedMultExcludePresenterImpl;
import com.brireno.smartpig.module.input.unqualifiedMult.view.IUnQualifiedMultExcludeView;
import com.brireno.smartpig.utils.AnimationUtil;
import com.brireno.smartpig.utils.Tools;

import java.util.ArrayList;

public class UnQualifiedMultExcludeActivity extends AppBaseActivity<IUnQualifiedMultExcludePresenter>
        implements IUnQualifiedMultExcludeView {

    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.tv_pigStatus)
    TextView tvPigStatus;
    @BindView(R.id.lv_remove)
    ListView lvRemove;
    @BindView(R.id.fl_return)
    FrameLayout flReturn;

    @BindView(R.id.tv_return_status)
    TextView tvReturnStatus;
    @BindView(R.id.space_for_trash)
    View spaceForTrash;

    private Handler handler = new Handler();
    /**
     * Rows still shown. The list made in initView is replaced by the caller's list in
     * initAfterSetContentView.
     */
    private ArrayList<PigletEarnockItemList> mRemoveList;
    /**
     * Entries taken off the list, in the order they were moved; returned to the caller on back.
     */
    private ArrayList<PigletEarnockItemList> mReturnList;
    private UnqualifiedMultExcludeEarnockAdapter mEarnockAdapter;
    private int deletePosition;
    /**
     * True between scheduling a move and running it, which keeps the same move from running twice.
     */
    private boolean movePending;
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            movePending = false;
            // The entry is read before it is removed. For example, with rows [a, b, c] and
            // deletePosition 1, mReturnList gains b and the shown list becomes [a, c].
            mReturnList.add(mRemoveList.get(deletePosition));
            mRemoveList.remove(deletePosition);
            mEarnockAdapter.notifyDataSetChanged();
        }
    };

    @Override
    protected void initView() {
        setContentView(R.layout.activity_unqualified_exclude);
        mRemoveList = new ArrayList<>();
        mReturnList = new ArrayList<>();
    }

    @Override
    protected IUnQualifiedMultExcludePresenter initPresenter() {
        return new UnQualifiedMultExcludePresenterImpl();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate and uses the bound views, so the layout set in initView must
        // be in place by then.
        initAfterSetContentView();
        loadData();
    }

    private void loadData() {

    }

    /**
     * 初始化页面
     */
    private void initAfterSetContentView() {
        txtTitle.setText("已排除猪只");
        tvPigStatus.setVisibility(View.GONE);
        addActivityToStack(this);
        // The list starts shifted 74 dp to the left; the return-status click sets this offset back
        // to 0.
        Tools.setMargins(lvRemove, Tools.dip2px(mContext, -74), 0, 0, 0);
        // The caller must supply a Parcelable list under intent_extra_list. The adapter shows this
        // same list object, so the moves made in runnable appear after notifyDataSetChanged.
        mRemoveList = getIntent().getParcelableArrayListExtra("intent_extra_list");
        mEarnockAdapter = new UnqualifiedMultExcludeEarnockAdapter(mContext, mRemoveList, "return");
        lvRemove.setAdapter(mEarnockAdapter);

        initListener();
    }

    private synchronized void initListener() {
        mEarnockAdapter.setDeleteListener(new UnqualifiedMultExcludeEarnockAdapter.OnDeleteClickListener() {
            @Override
            public void onDelete(int position, View view) {
                view.setAnimation(AnimationUtil.fromNowToLeft());
                mEarnockAdapter.notifyDataSetChanged();
                if (runnable != null) {
                    // A new delete within 200 ms first carries out the pending move, so every
                    // swiped row gets moved.
                    handler.removeCallbacks(runnable);
                    if (movePending) {
                        runnable.run();
                        // The waiting move has already taken the row at this index, so this tap
                        // refers to that row and nothing more is scheduled.
                        if (position == deletePosition) {
                            return;
                        }
                        // Rows after the moved one shift down by one. For example, with a waiting
                        // move at 2 and a new delete at 5, the tapped row sits at index 4 after
                        // the move.
                        if (position > deletePosition) {
                            position--;
                        }
                    }
                }
                deletePosition = position;
                movePending = true;
                // The 200 ms delay gives the slide-out animation time to play before the row
                // leaves the list.
                handler.postDelayed(runnable, 200);
            }
        });
    }

    @OnClick({R.id.img_back, R.id.tv_return_status})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back://返回信息
                // Any waiting move is cancelled and run at once, so a row swiped just before
                // leaving is still returned.
                handler.removeCallbacks(runnable);
                if (movePending) {
                    runnable.run();
                }
                Intent intent = new Intent();
                intent.putExtra("intent_extra_list",mReturnList);
                setResult(RESULT_OK,intent);
                finish();
                break;
            case R.id.tv_return_status:
                // Shows the trash space, undoes the -74 dp list offset and hides the return bar.
                spaceForTrash.setVisibility(View.VISIBLE);
                Tools.setMargins(lvRemove, Tools.dip2px(mContext, 0), 0, 0, 0);
                flReturn.setVisibility(View.GONE);
                break;
        }
    }
}
