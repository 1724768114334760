/*
 * Shows the pigs passed in under the "remove" extra and lets the user send rows back one at a
 * time. A delete on a row animates it away and schedules a 309 ms move from the shown list to a
 * return list, with only one move pending at a time. The back image, the system back and the
 * return-status tap all go through onViewClicked. Leaving with RESULT_OK hands the return list
 * back under "return" once any pending move has been run.
 */
package com.brireno.smartpig.module.input.transfer.newbreeding.remove;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Space;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.TransBreedMultEarnockAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.TransBreedEarnockResult;
import com.brireno.smartpig.utils.AnimationUtil;
import com.brireno.smartpig.utils.Tools;

import java.util.ArrayList;
import java.util.List;

/**
 * 新种猪转群已排除界面
 */

public class TransNewBreedRemoveActivity extends AppBaseActivity<ITransNewBreedRemovePresenter>
        implements ITransNewBreedRemoveView {

    private static final String TAG = "TransNewBreedRemoveActivity";
    ListView lvRemove;
    LinearLayout llListTittle;
    ImageView imgBack;
    TextView txtTitle;
    TextView tvReturnStatus;
    FrameLayout flReturn;
    Space spaceForTrash;

    /**
     * Rows still listed. onCreate replaces this with the intent's list, and the adapter wraps that
     * same list, so edits show after notifyDataSetChanged.
     */
    private List<TransBreedEarnockResult.ListBean> mRemoveList;
    private TransBreedMultEarnockAdapter mEarnockAdapter;
    /**
     * Rows sent back so far, in the order their moves ran; this is the only data returned to the
     * caller.
     */
    private List<TransBreedEarnockResult.ListBean> mReturnList;
    /**
     * Index, in mRemoveList as it stood before the move, of the row whose delayed move is
     * scheduled.
     */
    private int deletePosition;
    /**
     * True from postDelayed until the runnable runs, either on the handler or forced early.
     */
    private boolean movePending;
    private Handler handler = new Handler();

    /**
     * Reads the row before removing it, because the removal shifts later indices. Clearing the
     * flag first keeps a forced run from running a second time.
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
        setContentView(R.layout.activity_trans_new_breed_remove);

        mRemoveList = new ArrayList<>();
        mReturnList = new ArrayList<>();
    }

    @Override
    protected ITransNewBreedRemovePresenter initPresenter() {
        return new TransNewBreedRemovePresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        txtTitle.setText("已排除猪只");
        addActivityToStack(this);
        // The list starts with a first margin of -58 dp; the return-status tap sets it back to 0.
        Tools.setMargins(lvRemove, Tools.dip2px(mContext, -58), 0, 0, 0);

        // This reassignment happens before the adapter is built, so the adapter shows the intent's
        // list.
        mRemoveList = getIntent().getParcelableArrayListExtra("remove");

        mEarnockAdapter = new TransBreedMultEarnockAdapter(mContext, mRemoveList, "return");
        lvRemove.setAdapter(mEarnockAdapter);
        initListener();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        outStack(this);
    }

    private synchronized void initListener() {
        mEarnockAdapter.setDeleteListener(new TransBreedMultEarnockAdapter.OnDeleteClickListener() {
            @Override
            public void onDelete(int position, View itemView) {
                itemView.setAnimation(AnimationUtil.fromNowToLeft());
                mEarnockAdapter.notifyDataSetChanged();
                // At most one move is pending. A new delete within 309 ms runs the earlier one
                // first.
                if (runnable != null) handler.removeCallbacks(runnable);
                // Example: the move of row 0 of [A,B,C] is pending and row 2 (C) is tapped. A
                // moves and the list becomes [B,C], so C's index drops to 1.
                if (movePending) {
                    int first = deletePosition;
                    runnable.run();
                    // The same row tapped twice has already been moved by the forced run, so
                    // nothing new is scheduled.
                    if (position == first) {
                        return;
                    }
                    if (position > first) {
                        position--;
                    }
                }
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

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                Intent intent = new Intent();
                // The cast holds because initView always creates mReturnList as an ArrayList. A
                // pending delayed move is run now so its row is in it.
                if (movePending) {
                    handler.removeCallbacks(runnable);
                    runnable.run();
                }
                intent.putParcelableArrayListExtra("return", (ArrayList<? extends Parcelable>) mReturnList);
                setResult(RESULT_OK, intent);
                finish();
                break;
            // Shows the trash space, resets the list margin and hides the return frame. The lists
            // are not changed.
            case R.id.tv_return_status:
                spaceForTrash.setVisibility(View.VISIBLE);
                Tools.setMargins(lvRemove, Tools.dip2px(mContext, 0), 0, 0, 0);
                flReturn.setVisibility(View.GONE);
                break;
        }
    }
}
