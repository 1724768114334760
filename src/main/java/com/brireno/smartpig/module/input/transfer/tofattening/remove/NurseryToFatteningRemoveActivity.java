/*
 * Shows the entries passed in the "remove" intent extra and lets the user send them back one row
 * at a time. A delete tap slides the row out, and 309 ms later a posted runnable moves that entry
 * from mRemoveList to mReturnList. A second tap before then runs the pending move at once. Leaving
 * through the back image or the system back first completes any pending move and returns
 * mReturnList as the "return" extra with RESULT_OK. The presenter is created but holds no logic.
 */
package com.brireno.smartpig.module.input.transfer.tofattening.remove;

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

public class NurseryToFatteningRemoveActivity
    extends AppBaseActivity<INurseryToFatteningRemovePresenter>
    implements INurseryToFatteningRemoveView {
  private static final String TAG = "NurseryToFatteningRemoveActivity";
  ImageView imgBack;
  TextView txtTitle;
  TextView tvReturnStatus;
  FrameLayout flReturn;
  Space spaceForTrash;
  LinearLayout llListTittle;
  ListView lvRemove;
  /**
   * Replaced in onCreate by the intent's list, and the adapter is built on this same list object,
   * so removing an entry here is what takes the row off the screen.
   */
  private List<DifOutBoarEarnockResult.ListBean> mRemoveList;
  private DifBoarEarnockAdapter mEarnockAdapter;
  /**
   * Index of the row the pending move will take; it only has meaning while movePending is true.
   */
  private int deletePosition;
  // True while a move is posted and has not run yet
  private boolean movePending;
  /**
   * Created with the activity on the main thread, so posted moves run there, in order with click
   * handling.
   */
  private Handler handler = new Handler();
  private List<DifOutBoarEarnockResult.ListBean> mReturnList;
  /**
   * Takes the entry before removing it so the index still points at it. movePending is cleared
   * first, so a later tap or back press does not repeat the move.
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
    setContentView(R.layout.activity_nursery_to_fattening_remove);
    mRemoveList = new ArrayList<>();
    mReturnList = new ArrayList<>();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
    txtTitle.setText("保育转育肥");
    addActivityToStack(this);

    // The list starts shifted 58 dp to the left; the return-status click sets the margin back to
    // 0.
    Tools.setMargins(lvRemove, Tools.dip2px(mContext, -58), 0, 0, 0);
    mRemoveList = getIntent().getParcelableArrayListExtra("remove");
    mEarnockAdapter = new DifBoarEarnockAdapter(mContext, mRemoveList, "return");
    lvRemove.setAdapter(mEarnockAdapter);
    initListener();
  }

  @Override
  protected INurseryToFatteningRemovePresenter initPresenter() {
    return new NurseryToFatteningRemovePresenter();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Takes the activity off the stack it joined in onCreate.
    outStack(this);
  }

  private synchronized void initListener() {
    mEarnockAdapter.setDeleteListener(new DifBoarEarnockAdapter.OnDeleteClickListener() {
      @Override
      public void onDelete(int i, final View view) {
        view.setAnimation(AnimationUtil.fromNowToLeft());
        mEarnockAdapter.notifyDataSetChanged();
        // A tap within 309 ms of another runs the pending move first, so every tapped row is
        // moved. The delay lets the slide-out animation play before the row is removed.
        if (runnable != null) handler.removeCallbacks(runnable);
        if (movePending) {
          // Example: row 2 is pending and row 5 is tapped. Row 2 moves and the list closes up, so
          // the tapped entry is now at 4. A repeat tap on 2 is the row just moved, so nothing more
          // is queued. A tap on 1 keeps its index.
          int first = deletePosition;
          runnable.run();
          if (i == first) return;
          if (i > first) i--;
        }
        deletePosition = i;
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
        // Runs a move still waiting on its delay, so a row tapped just before leaving is included
        // in the result.
        if (movePending) {
          handler.removeCallbacks(runnable);
          runnable.run();
        }
        Intent intent = new Intent();
        // Only this path (or the system back) sets RESULT_OK with the moved entries.
        intent.putParcelableArrayListExtra("return", (ArrayList<? extends Parcelable>) mReturnList);
        setResult(RESULT_OK, intent);
        finish();
        break;
      case R.id.tv_return_status:
        // Shows spaceForTrash, removes the 58 dp left shift and hides flReturn.
        spaceForTrash.setVisibility(View.VISIBLE);
        Tools.setMargins(lvRemove, Tools.dip2px(mContext, 0), 0, 0, 0);
        flReturn.setVisibility(View.GONE);
        break;
      default:
        break;
    }
  }
}
