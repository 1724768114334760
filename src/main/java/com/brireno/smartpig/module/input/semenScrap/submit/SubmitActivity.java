/*
 * Confirms and submits a batch of semen scrap items passed in under the "data" extra. The screen
 * shows the items in a list with a running total, lets the user pick the scrap date, change each
 * item's quantity and delete items after a confirmation. submitData is the list shared by the
 * adapter, the total and the submit step. enterDate holds the chosen date with dashes, while
 * dateTv shows it with slashes. Submitting stamps enterDate on every item and sends the whole list
 * to the presenter. On success, submitReturn closes the screen with RESULT_OK.
 */
package com.brireno.smartpig.module.input.semenScrap.submit;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.SmenScrapManualAdapter;
import com.brireno.smartpig.adapter.SmenScrapManualNewAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.request.AddSemecScrapResult;
import com.brireno.smartpig.module.share.CommonData;
import com.brireno.smartpig.utils.CustomizeDialog;
import com.brireno.smartpig.utils.CustomizeDialogData;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.utils.TimeDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SubmitActivity extends AppBaseActivity<ISubmitPresenter> implements ISubmitView {
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.title_layout)
    LinearLayout titleLayout;
    @BindView(R.id.date_tv)
    TextView dateTv;
    @BindView(R.id.scrap_layout)
    LinearLayout scrapLayout;
    @BindView(R.id.data_list)
    ListView dataList;
    @BindView(R.id.all_num_tv)
    TextView allNumTv;
    @BindView(R.id.continue_layout)
    LinearLayout continueLayout;
    @BindView(R.id.data_layout)
    RelativeLayout dataLayout;


    /**
     * The adapter edits and displays this list directly. Deleting and quantity changes both work
     * on it by position.
     */
    private List<AddSemecScrapResult.SemenScrapReqItemsBean> submitData = new ArrayList<AddSemecScrapResult.SemenScrapReqItemsBean>();//精液报废提交信息
    private List<SmenScrapManualAdapter.NumClass> numClasses = new ArrayList<SmenScrapManualAdapter.NumClass>();//精液计算信息
    private SmenScrapManualNewAdapter adapter;
    private TimeDialog showTimeDialog;
    /**
     * Kept in dash form for submission. Only dateTv gets the slash form.
     */
    private String enterDate;//日期

    @Override
    protected void initView() {
        setContentView(R.layout.activity_semen_scrap_submit);
        // Defaults to today, so a submit without opening the date dialog still has a date.
        enterDate = DoDate.getFormatDateNYR(new Date());
        dateTv.setText(enterDate);
        showTimeDialog = new TimeDialog(this, dateTv, 0, null);
        showTimeDialog.setTitle("选择日期");
        showTimeDialog.setiTimeDialogClickListener(new TimeDialog.ITimeDialogClickListener() {

            @Override
            public void onTimeDialogClick() {
                // Reads whatever text dateTv holds at this moment into enterDate. It is
                // reformatted for display only if it splits into exactly three dash-separated
                // parts.
                enterDate = dateTv.getText().toString();
                if (!TextUtils.isEmpty(enterDate)) {
                    String[] strings = enterDate.split("-");
                    if (strings.length == 3) {
                        String str = "";
                        for (int i = 0; i < strings.length; i++) {
                            // The loop leaves a trailing slash, which the substring cuts off, so
                            // parts x, y, z are shown as "x/y/z".
                            str = str + strings[i] + "/";
                        }
                        dateTv.setText(str.substring(0, str.length() - 1));
                    }
                }
            }

            @Override
            public void onUpdateEventDataClick(Date date) {
                // Formats the picked date as yyyy-MM-dd in the app's shared time zone, which
                // yields the three dash-separated parts the display step needs.
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                formatter.setTimeZone(CommonData.sTimeZones);
                String ManuallEntryDate = formatter.format(date);
                if (!TextUtils.isEmpty(ManuallEntryDate)) {
                    enterDate = ManuallEntryDate;
                    String[] strings = enterDate.split("-");
                    if (strings.length == 3) {
                        String str = "";
                        for (int i = 0; i < strings.length; i++) {
                            str = str + strings[i] + "/";
                        }
                        dateTv.setText(str.substring(0, str.length() - 1));
                    }
                }
            }
        });
        adapter = new SmenScrapManualNewAdapter(this, submitData);
        adapter.setSmenScrapManualCallBack(new SmenScrapManualNewAdapter.SmenScrapManualCallBack() {
            @Override
            public void itemDelClick(final int position) {
                CustomizeDialogData data = new CustomizeDialogData();
                // The confirmation text names the item's old date and semen batch code, so the
                // user can see which row is being deleted.
                data.setTitle("请确认是否删除" + submitData.get(position).getOldDate() + "精液批次号为\n" + submitData.get(position).getSemenBatchCode()+" 的报废记录？");
                data.setOnYesOnclickListener(new CustomizeDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        // Deletes by the position captured when the delete was tapped. The total
                        // is then rebuilt from the scrap quantities that remain.
                        submitData.remove(position);
                        int allNum = 0;
                        for (int i = 0; i < submitData.size(); i++) {
                            allNum += submitData.get(i).getScrapQuantity();
                        }
                        allNumTv.setText(""+allNum);
                        SubmitActivity.this.adapter.notifyDataSetChanged();
                    }
                });
                showNewAlertMsg(data);
            }

            @Override
            public void setNum(int position, int num) {
                // Writes the new quantity into the item and recomputes the shown total over all
                // items. The adapter is not asked to redraw here.
                submitData.get(position).setScrapQuantity(num);
                int allNum = 0;
                for (int i = 0; i < submitData.size(); i++) {
                    allNum += submitData.get(i).getScrapQuantity();
                }
                allNumTv.setText(""+allNum);
            }
        });
        dataList.setAdapter(adapter);
    }

    @Override
    protected ISubmitPresenter initPresenter() {
        return new SubmitPresenter();
    }

    @Override
    public void submitReturn() {
        showMsg("报废成功");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /**初始化注解**/
        ButterKnife.bind(this);
        setShowKeyboard(false);
        ArrayList<AddSemecScrapResult.SemenScrapReqItemsBean> data = getIntent().getParcelableArrayListExtra("data");
        // The opening total sums each item's stock number. Later edits and deletions total the
        // scrap quantities instead.
        submitData.addAll(data);
        int allNum = 0;
        for (AddSemecScrapResult.SemenScrapReqItemsBean bean : submitData){
            allNum = allNum +Integer.valueOf(bean.getStockNum());
        }
        allNumTv.setText(""+allNum);
        adapter.notifyDataSetChanged();
    }

    @OnClick({R.id.img_back, R.id.data_btn, R.id.submit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.data_btn:
                // Opens the date picker. Its callbacks above update enterDate and dateTv.
                showTimeDialog.showTimeDialog(null);
                break;
            case R.id.submit_btn:
                AddSemecScrapResult semecScrapResult = new AddSemecScrapResult();
                for (AddSemecScrapResult.SemenScrapReqItemsBean bean : submitData){
                    // Every item gets the same scrap date, taken from enterDate at the moment of
                    // the click.
                    bean.setScrapDate(enterDate);
                }
                semecScrapResult.setSemenScrapReqItems(submitData);
                // The outcome arrives through submitReturn only on success.
                getPresenter().submitData(semecScrapResult);
                break;
        }
    }
}
