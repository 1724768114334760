/*
 * Shows the pigs passed in by the caller and lets the user move them one at a time into a return
 * list, which is handed back as the activity result. Tapping delete on a row animates it and posts
 * a delayed runnable. The runnable moves that row from mRemoveList to mReturnList. The back image
 * and the system back both finish with RESULT_OK and the return list under "return". If a move is
 * still pending at that point, it is run first.
 */
package com.brireno.smartpig.module.input.transfer.newboar.remove;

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
import com.brireno.smartpig.adapter.DifBoarEarnockAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.DifOutBoarEarnockResult;
import com.brireno.smartpig.utils.AnimationUtil;
import com.brireno.smartpig.utils.Tools;

import java.util.ArrayList;
import java.util.List;

/**
 * 剔除耳标列表
 */
public class TransferBoarRemoveActivity extends
        AppBaseActivity<ITransferBoarRemovePresenter> implements
        ITransferBoarRemoveView {
    private static final String TAG = "TransferBoarRemoveActivity";

    /**
     * Assigned by TransferBoarRemoveActivity_ViewBinding when ButterKnife.bind runs in onCreate.
     */
    ImageView imgBack;
    TextView txtTitle;
    TextView tvReturnStatus;
    FrameLayout flReturn;
    Space spaceForTrash;//利用弹簧占位
    LinearLayout llListTittle;
    ListView lvRemove;

    /**
     * Created empty in initView, then replaced by the caller's list in onCreate; the adapter shows
     * this same list object.
     */
    private List<DifOutBoarEarnockResult.ListBean> mRemoveList;
    private DifBoarEarnockAdapter mEarnockAdapter;
    /**
     * Collects moved rows; it is an ArrayList from initView, which makes the cast in the back
     * branch hold.
     */
    private List<DifOutBoarEarnockResult.ListBean> mReturnList;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_transfer_boar_remove);
        mRemoveList = new ArrayList<>();
        mReturnList = new ArrayList<>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        txtTitle.setText("种猪转群");
        addActivityToStack(this);
        // The list starts shifted 58 dp to the left; the tv_return_status branch resets this
        // margin to 0 and makes the trash space visible.
        Tools.setMargins(lvRemove, Tools.dip2px(mContext, -58), 0, 0, 0);

        // The rows come from the caller under the key "remove", and the adapter is built on that
        // exact list, so later edits to it show after notifyDataSetChanged.
        mRemoveList = getIntent().getParcelableArrayListExtra("remove");
        mEarnockAdapter = new DifBoarEarnockAdapter(mContext, mRemoveList, "return");
        lvRemove.setAdapter(mEarnockAdapter);
        initListener();
    }

    // The system back leaves as the back image does, so the returned pigs reach the caller.
    @Override
    public void onBackPressed() {
        onViewClicked(findViewById(R.id.img_back));
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_return_status:
                spaceForTrash.setVisibility(View.VISIBLE);
                Tools.setMargins(lvRemove, Tools.dip2px(mContext, 0), 0, 0, 0);
                flReturn.setVisibility(View.GONE);
                break;
            case R.id.img_back:
                // A move posted within the last 309 ms has not happened yet; cancelling it and
                // running it now puts that row in mReturnList before the result is built.
                if (movePending) {
                    handler.removeCallbacks(runnable);
                    runnable.run();
                }
                Intent intent = new Intent();
                intent.putParcelableArrayListExtra("return", (ArrayList<? extends Parcelable>) mReturnList);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    @Override
    protected ITransferBoarRemovePresenter initPresenter() {
        return new TransferBoarRemovePresenter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        outStack(this);
    }

    /**
     * Index into mRemoveList of the row the pending runnable will move.
     */
    private int deletePosition;
    // True while a move is posted and has not run yet
    private boolean movePending;
    /**
     * Created on the activity's thread, so the delayed runnable runs on the same thread that edits
     * the lists.
     */
    private Handler handler = new Handler();

    private synchronized void initListener() {
        mEarnockAdapter.setDeleteListener(new DifBoarEarnockAdapter.OnDeleteClickListener() {
            @Override
            public void onDelete(int position, View v) {
                // The row is animated first, and the data change is delayed by 309 ms.
                v.setAnimation(AnimationUtil.fromNowToLeft());
                mEarnockAdapter.notifyDataSetChanged();

                deletePosition = position;
                // Another delete within the delay cancels the earlier post and starts the 309 ms
                // wait again, with deletePosition now pointing at the newer row.
                if (runnable != null)
                    handler.removeCallbacks(runnable);
                // move the item to the return list after a short delay
                movePending = true;
                handler.postDelayed(runnable, 309);
            }
        });
    }


    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            movePending = false;
            // The row is read before it is removed, because remove shifts later indices; with [A,
            // B, C] and deletePosition 1, mReturnList gains B and mRemoveList becomes [A, C].
            mReturnList.add(mRemoveList.get(deletePosition));
            mRemoveList.remove(deletePosition);
            mEarnockAdapter.notifyDataSetChanged();
        }
    };
}
