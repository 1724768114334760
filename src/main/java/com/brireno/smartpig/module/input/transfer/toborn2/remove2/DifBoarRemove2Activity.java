/*
 * Shows the pigs passed in the "remove" extra and lets the user move them out one tap at a time. A
 * tap on a row's delete control slides that row left and schedules a runnable on the main-thread
 * handler. After 309 ms the runnable moves the row from mRemoveList to mReturnList. deletePosition
 * and movePending link the tap listener, the runnable and the back handling. When the user leaves
 * with the back image or the system back, any pending move is run first. The moved rows then go
 * back to the caller as the "return" result.
 */
package com.brireno.smartpig.module.input.transfer.toborn2.remove2;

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
import com.brireno.smartpig.adapter.DifBoarEarnockAdapter2;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.DifOutBoarEarnockResult;
import com.brireno.smartpig.utils.AnimationUtil;
import com.brireno.smartpig.utils.Tools;

import java.util.ArrayList;
import java.util.List;

public class DifBoarRemove2Activity extends AppBaseActivity<IDifBoarRemovePresenter> implements IDifBoarRemoveView{


    private static final String TAG = "DifBoarRemoveActivity";
    TextView txtTitle;
    FrameLayout flReturn;
    ListView lvRemove;
    ImageView imgBack;
    TextView tvReturnStatus;
    Space spaceForTrash;
    TextView tvDayTittle;
    LinearLayout llListTittle;

    /**
     * Rows moved out of the displayed list by delete taps; they are sent to the caller as the
     * "return" extra when the screen closes.
     */
    private List<DifOutBoarEarnockResult.ListBean> mReturnList;
    /**
     * Rows currently displayed; onCreate replaces this list with the one passed in the "remove"
     * extra.
     */
    private List<DifOutBoarEarnockResult.ListBean> mRemoveList;
    private DifBoarEarnockAdapter2 mEarnockAdapter;
    /**
     * Index of the row whose delayed move is scheduled; it only means something while movePending
     * is true.
     */
    private int deletePosition;
    /**
     * Set by a delete tap and cleared when the runnable runs, whether by timer, by the next tap,
     * or on leaving.
     */
    private boolean movePending;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_dif_boar_remove2);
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
        // Shifts the list 74 dp left; the tv_return_status click sets this margin back to 0.
        Tools.setMargins(lvRemove, Tools.dip2px(mContext, -74), 0, 0, 0);
        Intent intent = getIntent();
        // Replaces the empty list made in initView, so the adapter and the runnable both use the
        // caller's list.
        mRemoveList = intent.getParcelableArrayListExtra("remove");
        mEarnockAdapter = new DifBoarEarnockAdapter2(mContext,mRemoveList , "return");
        // The day heading keeps its layout text unless this extra is non-empty.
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
     * Created when the activity is constructed on the main thread, so the delayed runnable also
     * runs there and can touch the adapter.
     */
    private Handler handler = new Handler();
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            movePending = false;
            // Adds before removing, because the removal shifts later indices; with deletePosition
            // 2, the third row goes to mReturnList and rows 3 onward move up by one.
            mReturnList.add(mRemoveList.get(deletePosition));
            mRemoveList.remove(deletePosition);
            mEarnockAdapter.notifyDataSetChanged();
        }
    };

    private synchronized void initListener() {
        mEarnockAdapter.setDeleteListener(new DifBoarEarnockAdapter2.OnDeleteClickListener() {
            @Override
            public void onDelete(int position, View view) {
                view.setAnimation(AnimationUtil.fromNowToLeft());
                mEarnockAdapter.notifyDataSetChanged();
                // move the item once the slide-out animation has run
                // A tap within 309 ms of another runs the pending move first.
                if (runnable != null) {
                    // Cancels the timer so a pending move runs once, here rather than again later.
                    handler.removeCallbacks(runnable);
                }
                if (movePending) {
                    int first = deletePosition;
                    runnable.run();
                    // The tapped row was the pending one and has just been moved, so nothing new
                    // is scheduled.
                    if (position == first) {
                        return;
                    }
                    // Example: row 2 is pending and row 5 is tapped; moving row 2 shifts row 5 up
                    // to index 4, so 4 is stored.
                    if (position > first) {
                        position--;
                    }
                }
                deletePosition = position;
                movePending = true;
                // Each tap restarts the 309 ms wait, counted for the newest row.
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
                // The cast holds because initView creates mReturnList as an ArrayList and nothing
                // reassigns it. A pending delayed move is run now so its row is in it.
                if (movePending) {
                    handler.removeCallbacks(runnable);
                    runnable.run();
                }
                intent.putParcelableArrayListExtra("return", (ArrayList<? extends Parcelable>) mReturnList);
                // The result is OK even when no row was moved; the list is then empty.
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.tv_return_status:
                // Undoes the layout set in onCreate: the margin goes back to 0, the spare space is
                // shown and flReturn is hidden.
                spaceForTrash.setVisibility(View.VISIBLE);
                Tools.setMargins(lvRemove, Tools.dip2px(mContext, 0), 0, 0, 0);
                flReturn.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }
}
