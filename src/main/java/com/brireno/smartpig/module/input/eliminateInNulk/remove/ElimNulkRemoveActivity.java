/*
 * Shows the pigs that the caller passes in as the "remove" parcelable list and lets the user send
 * pigs back. Tapping delete on a row starts a slide-out animation and posts a runnable 200 ms
 * later that moves that pig from mRemoveList to mReturnList. Leaving through the back image or the
 * system back first runs any move still pending, then returns mReturnList under "return" with
 * RESULT_OK. The delete listener, the runnable and the back path share the handler, deletePosition
 * and movePending.
 */
package com.brireno.smartpig.module.input.eliminateInNulk.remove;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.Space;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.ElimNulkEarnockAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.request.elimNulkEntity.SowBatchCullsPigInfoItem;
import com.brireno.smartpig.utils.AnimationUtil;
import com.brireno.smartpig.utils.Tools;

import java.util.ArrayList;

public class ElimNulkRemoveActivity extends AppBaseActivity<IElimNulkRemovePresenter> implements IElimNulkRemoveView {

    private static final String TAG = "ElimNulkRemoveActivity";
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.tv_return_status)
    TextView tvReturnStatus;
    @BindView(R.id.fl_return)
    FrameLayout flReturn;
    @BindView(R.id.space_for_trash)
    Space spaceForTrash;
    @BindView(R.id.lv_remove)
    ListView lvRemove;
    @BindView(R.id.tv_day_tittle)
    TextView tvDayTittle;
    private ArrayList<SowBatchCullsPigInfoItem> mRemoveList;
    private ArrayList<SowBatchCullsPigInfoItem> mReturnList;
    private ElimNulkEarnockAdapter mEarnockAdapter;
    /**
     * Created on the thread that builds the activity, so posted moves run on the UI thread
     * together with the click handlers.
     */
    private Handler handler = new Handler();
    /**
     * Index in mRemoveList of the row the runnable will move; every delete tap overwrites it.
     */
    private int deletePosition;
    // True while a move is posted and has not run yet
    private boolean movePending;

    // Moves the pig at deletePosition from the removed list to the returned list
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Reads the item before removing it, because remove shifts later items down. For
            // example, with [A, B, C] and deletePosition 1, B is appended to mReturnList and
            // mRemoveList becomes [A, C].
            mReturnList.add(mRemoveList.get(deletePosition));
            mRemoveList.remove(deletePosition);
            // Cleared before the adapter is notified, so a back press after this point does not
            // run the move a second time.
            movePending = false;
            mEarnockAdapter.notifyDataSetChanged();
        }
    };


    @Override
    protected void initView() {
        setContentView(R.layout.activity_elim_nulk_remove);
        // onCreate replaces mRemoveList with the list from the intent; only mReturnList keeps its
        // empty instance.
        mRemoveList = new ArrayList<>();
        mReturnList = new ArrayList<>();

    }

    @Override
    protected IElimNulkRemovePresenter initPresenter() {
        return new ElimNulkRemovePresenter();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
        txtTitle.setText("已排除猪只");
        addActivityToStack(this);
        // The list starts with a first margin of -74 dp, converted to pixels; tapping
        // tv_return_status sets that margin back to 0 dp.
        Tools.setMargins(lvRemove, Tools.dip2px(mContext, -74), 0, 0, 0);
        Intent intent = getIntent();
        mRemoveList = intent.getParcelableArrayListExtra("remove");
        mEarnockAdapter = new ElimNulkEarnockAdapter(mContext, mRemoveList, "return");
        // Without a non-empty dayTittle extra, the day title keeps the text from its layout.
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

    private synchronized void initListener() {
        mEarnockAdapter.setDeleteListener(new ElimNulkEarnockAdapter.OnDeleteClickListener() {
            @Override
            public void onDelete(int position, View view) {
                // The animation is attached and the adapter notified before the move is scheduled,
                // so the row animates while its data is still unchanged.
                view.setAnimation(AnimationUtil.fromNowToLeft());
                mEarnockAdapter.notifyDataSetChanged();
                deletePosition = position;
                if (runnable != null) {
                    // Cancelling an earlier pending move means that two taps within 200 ms move
                    // only the pig at the latest position.
                    handler.removeCallbacks(runnable);
                }
                // Let the slide-out animation play before updating the lists
                movePending = true;
                handler.postDelayed(runnable, 200);

            }
        });
    }

    // The system back leaves as the back image does, so the returned pigs reach the caller.
    @Override
    public void onBackPressed() {
        onViewClicked(findViewById(R.id.img_back));
    }

    @OnClick({R.id.img_back, R.id.tv_return_status})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                // Runs a move posted less than 200 ms ago at once, so the pig tapped last is
                // included in the result.
                if (movePending) {
                    handler.removeCallbacks(runnable);
                    runnable.run();
                }
                Intent intent = new Intent();
                // Sends an empty list if no pig was returned. Only this button (or the system
                // back) sets a result.
                intent.putParcelableArrayListExtra("return", mReturnList);
                setResult(RESULT_OK, intent);
                finish();
                break;
            // Changes only the layout: it shows spaceForTrash, resets the list margin and hides
            // flReturn, and leaves both lists untouched.
            case R.id.tv_return_status:
                spaceForTrash.setVisibility(View.VISIBLE);
                Tools.setMargins(lvRemove, Tools.dip2px(mContext, 0), 0, 0, 0);
                flReturn.setVisibility(View.GONE);
                break;
        }
    }
}
