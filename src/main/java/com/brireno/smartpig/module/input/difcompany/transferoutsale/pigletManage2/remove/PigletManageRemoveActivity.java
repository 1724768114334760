/*
 * Shows the pigs passed in under the "remove" extra, lets the user delete rows one by one, and
 * hands the deleted ones back under "return" when the user leaves. A delete starts a slide-out
 * animation on the row and schedules runnable 309 ms later on handler. runnable then moves the
 * item at deletePosition from mRemoveList to mReturnList and refreshes the adapter. movePending
 * and deletePosition are shared by the delete listener, runnable and the back handling, which
 * completes any pending move before building the result.
 */
package com.brireno.smartpig.module.input.difcompany.transferoutsale.pigletManage2.remove;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Space;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.PigletManageEarnockAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.pigletManageResult.CommonQueryPigletsItem;
import com.brireno.smartpig.utils.AnimationUtil;
import com.brireno.smartpig.utils.Tools;

import java.util.ArrayList;
import java.util.List;

public class PigletManageRemoveActivity extends AppBaseActivity<IPigletManageRemovePresenter> implements IPigletManageRemoveView {
    private static final String TAG = PigletManageRemoveActivity.class.getSimpleName();

    ImageView imgBack;
    TextView txtTitle;
    TextView tvReturnStatus;
    FrameLayout flReturn;
    Space spaceForTrash;
    LinearLayout llListTittle;
    ListView lvRemove;
    private List<CommonQueryPigletsItem> mRemoveList;
    private List<CommonQueryPigletsItem> mReturnList;
    private PigletManageEarnockAdapter mEarnockAdapter;
    /**
     * Created while the activity is built on the main thread, so runnable runs on the same thread
     * as the click callbacks and never overlaps them.
     */
    private Handler handler = new Handler();
    /**
     * Index in mRemoveList of the row runnable will move; it has meaning only while movePending is
     * true.
     */
    private int deletePosition;
    private boolean movePending;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_piglet_manage_remove);
        mRemoveList = new ArrayList<>();
        mReturnList = new ArrayList<>();
    }

    @Override
    protected IPigletManageRemovePresenter initPresenter() {
        return new PigletManageRemovePresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind looks the views up in the content view set by initView; the view fields
        // are null before this call.
        ButterKnife.bind(this);
        txtTitle.setText("移除猪只");
        addActivityToStack(this);

        // A left margin of minus 58 dp shifts the list left; the tv_return_status click later
        // resets it to 0 and shows spaceForTrash.
        Tools.setMargins(lvRemove, Tools.dip2px(mContext, -58), 0, 0, 0);

        // Replaces the empty list made in initView, so the adapter and runnable work on the list
        // the caller passed in.
        mRemoveList = this.getIntent().getParcelableArrayListExtra("remove");
        mEarnockAdapter = new PigletManageEarnockAdapter(mContext, mRemoveList, "return");
        lvRemove.setAdapter(mEarnockAdapter);
        initListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the addActivityToStack call made in onCreate.
        outStack(this);
    }

    private synchronized void initListener() {
        mEarnockAdapter.setDeleteListener(new PigletManageEarnockAdapter.OnDeleteClickListener() {
            @Override
            public void onDelete(int position, View view) {
                Animation animation = AnimationUtil.fromNowToLeft();
                view.setAnimation(animation);
                mEarnockAdapter.notifyDataSetChanged();
                // Only one move is pending at a time. A newer delete runs the queued one first, and
                // deletePosition then holds the latest position.
                if (PigletManageRemoveActivity.this.runnable != null) {
                    handler.removeCallbacks(PigletManageRemoveActivity.this.runnable);
                }
                if (movePending) {
                    // Worked case: with a move pending for row 2, deleting row 5 first moves row
                    // 2, so the old row 5 now sits at 4 and position becomes 4. Deleting row 2
                    // again just completes that move and schedules nothing, and deleting row 1
                    // keeps position 1.
                    int first = deletePosition;
                    runnable.run();
                    if (position == first) {
                        return;
                    }
                    if (position > first) {
                        position--;
                    }
                }
                deletePosition = position;
                movePending = true;
                // Until the delay ends the row stays in mRemoveList, which keeps deletePosition
                // valid for the adjustment above.
                handler.postDelayed(runnable, 309);
            }
        });
    }

    // Moves the deleted item to the return list once the slide-out animation has played
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            movePending = false;
            // Adds before removing, because remove shifts later rows down and deletePosition would
            // then point at a different pig.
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
                Intent intent = new Intent();
                // The cast holds because mReturnList is created as an ArrayList in initView and is
                // only ever added to. A pending delayed move is run now so its row is in it.
                if (movePending) {
                    handler.removeCallbacks(runnable);
                    runnable.run();
                }
                intent.putParcelableArrayListExtra("return", (ArrayList<? extends Parcelable>) mReturnList);
                // setResult has to come before finish for the caller to receive RESULT_OK together
                // with the returned list.
                setResult(RESULT_OK, intent);
                finish();
                break;

            case R.id.tv_return_status:
                // Showing spaceForTrash and zeroing the list's left margin undoes the layout set
                // in onCreate, and the return bar is hidden.
                spaceForTrash.setVisibility(View.VISIBLE);
                Tools.setMargins(lvRemove, Tools.dip2px(mContext, 0), 0, 0, 0);
                flReturn.setVisibility(View.GONE);
                break;
        }
    }
}
