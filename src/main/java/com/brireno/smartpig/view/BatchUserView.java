package com.brireno.smartpig.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.brireno.smartpig.entity.request.BatchRelLeaderItemReq;
import com.brireno.smartpig.module.share.Segment;

import java.util.ArrayList;
import java.util.List;

/**
 * Stage leaders of a batch: a choice of stage (nursery or finishing) and the leaders for it.
 * setBatchLeader gives the leaders the batch already has; while it has one for the chosen stage
 * those are shown and none need to be picked (needFillOut() is false). Tapping the leader line asks
 * the screen to open the picker (DoClickListener); showUser shows what was picked. Changing the
 * stage is reported to OnStageChangeListener.
 */
public class BatchUserView extends LinearLayout {

    /** Pigs younger than this many days are in the nursery stage. */
    private static final int NURSERY_MAX_DAY_AGE = 70;

    private final RadioButton rbNursery;
    private final RadioButton rbFinishing;
    private final TextView tvUser;
    private String stage = Segment.NURSERY_SEGMENT;
    private List<BatchRelLeaderItemReq> batchLeaders = new ArrayList<>();
    private List<BatchRelLeaderItemReq> pickedUsers;
    private DoClickListener doClickListener;
    private OnStageChangeListener onStageChangeListener;

    public BatchUserView(Context context) {
        this(context, null);
    }

    public BatchUserView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TextView label = new TextView(context);
        label.setText("分段负责人");
        label.setTextColor(Color.DKGRAY);
        addView(label);

        RadioGroup group = new RadioGroup(context);
        group.setOrientation(HORIZONTAL);
        rbNursery = new RadioButton(context);
        rbNursery.setId(View.generateViewId());
        rbNursery.setText("保育段");
        rbFinishing = new RadioButton(context);
        rbFinishing.setId(View.generateViewId());
        rbFinishing.setText("育肥段");
        group.addView(rbNursery);
        group.addView(rbFinishing);
        rbNursery.setChecked(true);
        addView(group);

        tvUser = new TextView(context);
        tvUser.setHint("请选择分段负责人");
        tvUser.setMinHeight((int) (40 * context.getResources().getDisplayMetrics().density));
        tvUser.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (doClickListener != null) {
                    doClickListener.doClick();
                }
            }
        });
        addView(tvUser);

        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                String newStage = checkedId == rbFinishing.getId() ? Segment.FINISHING_SEGMENT : Segment.NURSERY_SEGMENT;
                if (!newStage.equals(stage)) {
                    stage = newStage;
                    pickedUsers = null;
                    refreshUsers();
                    if (onStageChangeListener != null) {
                        onStageChangeListener.onStageChange(stage);
                    }
                }
            }
        });
    }

    /** The chosen stage, NURSERY_SEGMENT or FINISHING_SEGMENT. */
    public String getStage() {
        return stage;
    }

    /** Preselects the stage for pigs of this day age. */
    public void setDefaultStage(int dayAge) {
        if (dayAge < NURSERY_MAX_DAY_AGE) {
            rbNursery.setChecked(true);
        } else {
            rbFinishing.setChecked(true);
        }
    }

    /** Offers only this stage. */
    public void setOnly(String stage) {
        if (Segment.FINISHING_SEGMENT.equals(stage)) {
            rbFinishing.setChecked(true);
            rbNursery.setVisibility(GONE);
        } else {
            rbNursery.setChecked(true);
            rbFinishing.setVisibility(GONE);
        }
    }

    /** The leaders the batch already has (null: none); picks made earlier are dropped. */
    public void setBatchLeader(List<BatchRelLeaderItemReq> leaders) {
        batchLeaders = leaders != null ? new ArrayList<>(leaders) : new ArrayList<BatchRelLeaderItemReq>();
        pickedUsers = null;
        refreshUsers();
    }

    /** Shows the leaders picked for the chosen stage. */
    public void showUser(ArrayList<BatchRelLeaderItemReq> users) {
        pickedUsers = users;
        refreshUsers();
    }

    /** True while the batch has no leader for the chosen stage, so one has to be picked. */
    public boolean needFillOut() {
        return stageLeaders().isEmpty();
    }

    public void setDoClickListener(DoClickListener doClickListener) {
        this.doClickListener = doClickListener;
    }

    public void setOnStageChangeListener(OnStageChangeListener onStageChangeListener) {
        this.onStageChangeListener = onStageChangeListener;
    }

    private List<BatchRelLeaderItemReq> stageLeaders() {
        List<BatchRelLeaderItemReq> list = new ArrayList<>();
        for (BatchRelLeaderItemReq leader : batchLeaders) {
            if (stage.equals(leader.getStage())) {
                list.add(leader);
            }
        }
        return list;
    }

    private void refreshUsers() {
        List<BatchRelLeaderItemReq> shown = pickedUsers != null && !pickedUsers.isEmpty() ? pickedUsers : stageLeaders();
        StringBuilder sb = new StringBuilder();
        for (BatchRelLeaderItemReq user : shown) {
            if (!TextUtils.isEmpty(user.getBatchLeaderName())) {
                if (sb.length() > 0) {
                    sb.append("、");
                }
                sb.append(user.getBatchLeaderName());
            }
        }
        tvUser.setText(sb.toString());
    }

    public interface DoClickListener {
        void doClick();
    }

    public interface OnStageChangeListener {
        void onStageChange(String stage);
    }
}
