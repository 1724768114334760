/*
 * Shows the list of pigs excluded from a health-care selection and lets the user move them back.
 * The list arrives in the "delList" intent extra and is backed by
 * PigHealthCareSelectMainNewAdapter. A delete tap on a row first collapses that row with a short
 * height animation. When the animation ends, the pig moves from dataDelList into reductionList.
 * Leaving by the back arrow or the hardware back key returns reductionList to the caller under
 * "reductionList", with RESULT_OK.
 */
package com.brireno.smartpig.module.input.pigHealthCare.reduction;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.PigHealthCareSelectMainNewAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.PigHealthDataBase;

import java.util.ArrayList;

public class ReductionActivity extends AppBaseActivity<IReductionPresenter> implements IReductionView {

    /**
     * Pigs the user has moved back out of the excluded list, in tap order. This is attached to the
     * result intent only when it is non-empty.
     */
    private ArrayList<PigHealthDataBase.PigInfoResult> reductionList = new ArrayList<>();
    TextView txtTitle;
    TextView tvHistory;
    LinearLayout reductionLayout;
    LinearLayout reductionBtn;
    ImageView placeholderIv;
    ListView pigDataList;


    private PigHealthCareSelectMainNewAdapter adapter;
    /**
     * Adapter-backed list read from the "delList" extra. Rows leave it one at a time as their
     * collapse animations finish.
     */
    private ArrayList<PigHealthDataBase.PigInfoResult> dataDelList;
    /**
     * False while a row collapse is running. This blocks a second delete whose position could be
     * shifted by the pending removal.
     */
    boolean animationIsFinish = true;
    @Override
    protected void initView() {
        setContentView(R.layout.activity_reduction);

        tvHistory.setVisibility(View.GONE);
        txtTitle.setText("已排除猪只列表");
        // The same list object is handed to the adapter, so removing items here and calling
        // notifyDataSetChanged updates the rows shown.
        dataDelList = getIntent().getParcelableArrayListExtra("delList");
        adapter = new PigHealthCareSelectMainNewAdapter(this, dataDelList);
        adapter.setClic(new PigHealthCareSelectMainNewAdapter.OnItemClic() {
            @Override
            public void deleteItem(View view, String type, final int position) {
                // Taps that arrive while another row is still collapsing are dropped rather than
                // queued.
                if (animationIsFinish)
                    deletePattern(view, type, position);
            }
        });
        adapter.setReductionCon(true);
        pigDataList.setAdapter(adapter);
    }

    @Override
    protected IReductionPresenter initPresenter() {
        return new ReductionPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Bound to both img_back and reduction_btn, so the handler switches on the clicked view's id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                Intent intent=new Intent();
                // Without the extra, the caller still gets RESULT_OK but with an intent that
                // carries no "reductionList".
                if (reductionList.size()>0)
                    intent.putParcelableArrayListExtra("reductionList",reductionList);
                setResult(RESULT_OK,intent);
                finish();
                break;
            // Hides the button area and the placeholder, then calls setType(true) on every
            // excluded pig and refreshes the list. With a null or empty list, only the hiding
            // happens.
            case R.id.reduction_btn:
                reductionLayout.setVisibility(View.GONE);
                placeholderIv.setVisibility(View.INVISIBLE);
                if (dataDelList!=null&&dataDelList.size()>0){
                    for (PigHealthDataBase.PigInfoResult pigInfoResult:dataDelList){
                        pigInfoResult.setType(true);
                    }
                    adapter.notifyDataSetChanged();
                }
                break;
        }
    }
    /**
     * The hardware back key takes the same result path as img_back. It returns true so the default
     * back handling does not also run.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent=new Intent();
            if (reductionList.size()>0)
                intent.putParcelableArrayListExtra("reductionList",reductionList);
            setResult(RESULT_OK,intent);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    /**
     * Collapses the tapped row, then moves its pig from dataDelList to reductionList in
     * onAnimationEnd.
     */
    private void deletePattern(final View view, final String type, final int position) {
        collapse(view, new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Cleared here and set again at the end of onAnimationEnd, which keeps deleteItem
                // disabled for the whole animation.
                animationIsFinish = false;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (view != null) {
                    view.clearAnimation();
                }
                // The item is read before the remove call. Reversing these two lines would add the
                // pig that shifts into this position instead.
                reductionList.add(dataDelList.get(position));
                dataDelList.remove(position);
                ((PigHealthCareSelectMainNewAdapter.ViewHolder) view.getTag()).needInflate = true;
                adapter.notifyDataSetChanged();
                animationIsFinish = true;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }
    /**
     * 删除动画效果
     */
    private void collapse(final View v, Animation.AnimationListener l) {
        // The measured height is captured once, before the animation starts, so every frame scales
        // from the full row height.
        final int initialHeight = v.getMeasuredHeight();

        Animation anim = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // On the last frame the view is set GONE instead of being given a height of zero.
                if (interpolatedTime == 1) {
                    v.setVisibility(View.GONE);
                } else {
                    ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
                    // The height shrinks linearly with progress. For example, a 120 px row at
                    // interpolatedTime 0.25 gets 120 - 30 = 90 px.
                    layoutParams.height = initialHeight - (int) (initialHeight * interpolatedTime);
                    v.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        if (l != null) {
            anim.setAnimationListener(l);
        }
        // The collapse runs for 100 ms, and the delete is applied only once it ends.
        anim.setDuration(100);
        v.startAnimation(anim);
    }
}
