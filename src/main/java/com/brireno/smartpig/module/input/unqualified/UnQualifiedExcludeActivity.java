/*
 * Lists the excluded pigs passed in under the "intent_extra_list" extra and lets the user return
 * them one at a time. A delete tap animates the row out and, 200 ms later, moves the item from
 * mRemoveList to mReturnList. Pressing back returns mReturnList under the same extra key with
 * RESULT_OK. The handler, the runnable, movePending and deletePosition together keep at most one
 * move queued at a time.
 */
package com.brireno.smartpig.module.input.unqualified;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.module.input.unqualified.adapter.UnqualifiedExcludeEarnockAdapter;
import com.brireno.smartpig.module.input.unqualified.bean.resp.RespUnqualfiedPigBeans;
import com.brireno.smartpig.module.input.unqualified.presenter.IUnQualifiedExcludePresenter;
import com.brireno.smartpig.module.input.unqualified.presenter.UnQualifiedExcludePresenterImpl;
import com.brireno.smartpig.module.input.unqualified.view.IUnQualifiedExcludeView;
import com.brireno.smartpig.utils.AnimationUtil;
import com.brireno.smartpig.utils.Tools;

import java.util.ArrayList;

/**
 * Description:已排除的猪耳号
 */
public class UnQualifiedExcludeActivity extends AppBaseActivity<IUnQualifiedExcludePresenter> implements IUnQualifiedExcludeView {

    /**
     * These view fields are package-private so that a binding class in the same package can assign
     * them.
     */
    TextView txtTitle;
    ListView lvRemove;
    FrameLayout flReturn;
    View spaceForTrash;
    TextView tvReturnStatus;

    private UnqualifiedExcludeEarnockAdapter mEarnockAdapter;
    /**
     * This is the same list instance the adapter displays, so the runnable's changes appear after
     * notifyDataSetChanged.
     */
    private ArrayList<RespUnqualfiedPigBeans.ListBean> mRemoveList;
    private ArrayList<RespUnqualfiedPigBeans.ListBean> mReturnList;
    /**
     * The index of the queued move; it is meaningful only while movePending is true.
     */
    private int deletePosition;
    private Handler handler = new Handler();
    private boolean movePending;
    /**
     * The item is read before it is removed. For example, with [A, B, C] and deletePosition 1, B
     * goes to mReturnList and the list becomes [A, C].
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            movePending = false;
            mReturnList.add(mRemoveList.get(deletePosition));
            mRemoveList.remove(deletePosition);
            mEarnockAdapter.notifyDataSetChanged();
        }
    };

    @Override
    protected void initView() {
        setContentView(R.layout.activity_unqualified_exclude);
        // mRemoveList created here is replaced by the intent's list in initAfterSetContentView.
        mRemoveList = new ArrayList<>();
        mReturnList = new ArrayList<>();
    }

    @Override
    protected IUnQualifiedExcludePresenter initPresenter() {
        return new UnQualifiedExcludePresenterImpl();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs after super.onCreate, which must already have laid out and bound the views
        // used below.
        initAfterSetContentView();
        loadData();
    }

    private void initAfterSetContentView() {
        txtTitle.setText("已排除猪只");
        addActivityToStack(this);
        //初始化界面"返回"栏
        Tools.setMargins(lvRemove, Tools.dip2px(mContext, -74), 0, 0, 0);

        // This is an unchecked cast, and the adapter is given this very list, so the runnable's
        // edits are what it shows.
        mRemoveList = (ArrayList<RespUnqualfiedPigBeans.ListBean>) getIntent().getSerializableExtra("intent_extra_list");
        mEarnockAdapter = new UnqualifiedExcludeEarnockAdapter(mContext, mRemoveList, "return");
        lvRemove.setAdapter(mEarnockAdapter);
        initListener();
    }

    private synchronized void initListener() {
        mEarnockAdapter.setDeleteListener(new UnqualifiedExcludeEarnockAdapter.OnDeleteClickListener() {
            @Override
            public void onDelete(int position, View view) {
                view.setAnimation(AnimationUtil.fromNowToLeft());
                mEarnockAdapter.notifyDataSetChanged();
                // The 200 ms delay lets the slide-out animation run before the item leaves the
                // list. Any pending move is carried out first, so only one is queued at a time.
                if (runnable != null) {
                    handler.removeCallbacks(runnable);
                    if (movePending) {
                        runnable.run();
                        if (position == deletePosition) {
                            return;
                        }
                        // Flushing the earlier move shifts every later row up by one. For example,
                        // with a pending move at 1, a tap on row 3 becomes row 2, and a tap on row
                        // 0 is unchanged.
                        if (position > deletePosition) {
                            position--;
                        }
                    }
                }
                deletePosition = position;
                movePending = true;
                handler.postDelayed(runnable, 200);
            }
        });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                // Only the items returned while this screen was open are sent back, under the same
                // extra key used for input. A move still waiting for its animation is done first.
                handler.removeCallbacks(runnable);
                if (movePending) {
                    runnable.run();
                }
                Intent intent = new Intent();
                // The list may be empty if nothing was returned while the screen was open.
                intent.putExtra("intent_extra_list", mReturnList);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.tv_return_status:
                // Reveals the trash space, moves the list back to a zero margin and hides the
                // return bar.
                spaceForTrash.setVisibility(View.VISIBLE);
                Tools.setMargins(lvRemove, Tools.dip2px(mContext, 0), 0, 0, 0);
                flReturn.setVisibility(View.GONE);
                break;
        }
    }

    private void loadData() {
    }
}
