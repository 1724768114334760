/*
 * Presents a right-side panel where the user picks a start and end date, either from two date
 * dialogs or from a grid of preset ranges, and returns the pair to the caller. Both paths write
 * into the two TextViews and then copy their text into startStr and endStr. Submit sends those
 * fields, not the label text, back as "start" and "end" extras with RESULT_OK, and clear empties
 * them. Incoming "start" and "end" extras prefill the labels.
 */
package com.brireno.smartpig.module.common.dateselect;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.DateSelectAdapter;
import com.brireno.smartpig.utils.AppUtils;
import com.brireno.smartpig.utils.TimeDialog;

import java.util.Date;

public class DateSelectActivity extends AppCompatActivity {
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.rv_date)
    RecyclerView rvDate;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * Dialogs tied to the start and end labels; the listeners added in setListener read those
     * labels back after a click.
     */
    private TimeDialog startTime;
    private TimeDialog endTime;
    /**
     * Values returned on submit; they can differ from the label text, which shows a prompt while
     * these are empty.
     */
    private String startStr;
    private String endStr;
    private DateSelectAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_date_select);
        AppUtils.initStatusBar(this);
        // Sizes the window as a full-height panel 60% of the display width, pinned to the right
        // edge (a 1080 px wide display gives a 648 px panel); touching outside it finishes the
        // activity.
        Display display= this.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params= this.getWindow().getAttributes();
        params.height= WindowManager.LayoutParams.MATCH_PARENT;
        params.width= (int) (display.getWidth()*0.6);
        this.getWindow().setAttributes(params);
        this.getWindow().setGravity(Gravity.RIGHT);
        this.setFinishOnTouchOutside(true);
        // Binding must happen before the dialogs are built, because they take the bound TextViews.
        ButterKnife.bind(this);
        startTime = new TimeDialog(this, tvStartTime, 0, null);
        startTime.setTitle("选择开始日期");
        endTime = new TimeDialog(this, tvEndTime, 0, null);
        endTime.setTitle("选择结束日期");
        tvStartTime.setText("请选择开始日期");
        tvEndTime.setText("请选择结束日期");
        startStr = "";
        endStr = "";
        // setListener needs the dialogs created above, and setIntentData runs last so passed-in
        // values replace the prompt text and the empty strings just set.
        setListener();
        initAdapter();
        setIntentData();
    }

    //设置传进来的参数
    private void setIntentData() {
        Intent intent = getIntent();
        startStr = intent.getStringExtra("start");
        endStr = intent.getStringExtra("end");
        // Labels are replaced only when both extras are non-empty; otherwise the prompts stay,
        // while the fields still hold the values read above.
        if (startStr == null || startStr.equals("")) {
            return;
        }
        if (endStr == null || endStr.equals("")) {
            return;
        }
        tvStartTime.setText(startStr);
        tvEndTime.setText(endStr);
    }

    private void initAdapter() {
        DateSelectModel model = new DateSelectModel();
        adapter = new DateSelectAdapter(this, model.nameList);
        // Two-column vertical grid, so presets fill the rows left to right, two per row.
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        rvDate.setLayoutManager(manager);
        rvDate.setAdapter(adapter);
        adapter.setListener(new DateSelectAdapter.OnItemClickListener() {
            @Override
            public void onItemCLick(int position, String start, String end) {
                // A preset tap shows its range in both labels, then getStartAndEndTime copies them
                // into the fields that submit returns.
                tvStartTime.setText(start);
                tvEndTime.setText(end);
                getStartAndEndTime();
            }
        });
    }

    private void setListener() {
        startTime.setiTimeDialogClickListener(new TimeDialog.ITimeDialogClickListener() {
            @Override
            public void onTimeDialogClick() {
                // Copies the start label's current text into startStr when the dialog reports a
                // click, so a date chosen there reaches the submitted result.
                startStr = tvStartTime.getText().toString();
            }

            @Override
            public void onUpdateEventDataClick(Date date) {

            }
        });
        endTime.setiTimeDialogClickListener(new TimeDialog.ITimeDialogClickListener() {
            @Override
            public void onTimeDialogClick() {
                // Same as for the start dialog, but for endStr.
                endStr = tvEndTime.getText().toString();
            }

            @Override
            public void onUpdateEventDataClick(Date date) {

            }
        });
    }

    @OnClick({R.id.tv_start_time, R.id.tv_end_time,  R.id.tv_clear, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_start_time:
                startTime.showTimeDialog(null);
                break;
            case R.id.tv_end_time:
                endTime.showTimeDialog(null);
                break;
            case R.id.tv_clear:
                // Resets the labels to their prompts and the fields to empty strings together, so
                // a following submit returns empty extras rather than the prompt text.
                tvStartTime.setText("请选择开始日期");
                tvEndTime.setText("请选择结束日期");
                startStr = "";
                endStr = "";
                adapter.clear();
                break;
            case R.id.tv_submit:
                // Uses the same "start" and "end" keys that setIntentData reads, so a caller can
                // pass a result back in to prefill the panel.
                Intent intent = new Intent();
                intent.putExtra("start", startStr);
                intent.putExtra("end", endStr);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    /**
     * Reads the labels back rather than taking values directly, so it must run after they have
     * been set.
     */
    private void getStartAndEndTime() {
        startStr = tvStartTime.getText().toString();
        endStr = tvEndTime.getText().toString();
    }
}
