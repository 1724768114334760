/*
 * Shows one semen scrap record in a full-width, centered dialog-style window and lets the user
 * change its scrap quantity. onCreate reads the record and a reference date from the launching
 * Intent and fills the labels. The commit button writes the typed quantity into that same record
 * object and hands it to the presenter. The presenter answers through alterSemenScrapData, which
 * shows the message, flags an update and closes the window.
 */
package com.brireno.smartpig.module.input.semenScrap;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.SemenScrapEntity;
import com.brireno.smartpig.utils.DoDate;

public class AlterSemenScrapActivity extends AppBaseActivity<IAlterSemenScrapPresenter> implements IAlterSemenScrapView {

    private static final String TAG = "AlterSemenScrapActivity";

    TextView tvEarTag;
    TextView tvBatch;
    TextView tvStockDay;
    TextView tvCurrentStock;
    EditText editScrapQuantity;
    private SemenScrapEntity.SemenScrapReqItem scrapListItem;
    private String dateTime = "";

    @Override
    protected void initView()
    {
        setContentView(R.layout.activity_alter_semen_scrap);
        //初始化界面
        Display d = this.getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        // The width is the full display width and the height wraps the content, so the window
        // spans the screen; touching outside it finishes the activity.
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        p.width = (int) (d.getWidth() * 1.0);
        getWindow().setAttributes(p);     //设置生效
        getWindow().setGravity(Gravity.CENTER);
        setFinishOnTouchOutside(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The labels are written right after this call, so the views must already be bound once
        // super.onCreate returns.
        super.onCreate(savedInstanceState);

        Intent intent=getIntent();
        scrapListItem = intent.getParcelableExtra("scrapListItem");
        dateTime=intent.getStringExtra("dateTime");
        if(scrapListItem!=null){
            tvBatch.setText(""+scrapListItem.getSemenBatchCode());
            tvEarTag.setText(scrapListItem.getEarnock());
            if(scrapListItem.getStockDate()!=null){
                // Stock days are the whole days from the stock date to dateTime. The millisecond
                // gap is divided by 86,400,000 and truncated, so a gap of 2.5 days shows 2, and a
                // stock date later than dateTime gives a negative count.
                long stockdate = DoDate.getStringToDate(dateTime).getTime();
                long dateout =scrapListItem.getStockDate().getTime();
                int between = (int) ((stockdate-dateout)/(1000*3600*24));
                tvStockDay.setText(""+between);
            }
            tvCurrentStock.setText(""+scrapListItem.getCurrentStock());
            // Shown as the absolute value, so a stored -5 appears as 5.
            editScrapQuantity.setText(""+Math.abs(scrapListItem.getScrapQuantity()));
        }

        setShowKeyboard(false);
    }

    @Override
    protected IAlterSemenScrapPresenter initPresenter() {
        return new AlterSemenScrapPresenter();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                closed();
                break;
            case R.id.btn_commit:
                // With no record from the Intent, the commit button does nothing.
                if(scrapListItem!=null){
                    if(editScrapQuantity.getText()==null || TextUtils.isEmpty(editScrapQuantity.getText().toString()) ){
                        showMsg("请输入报废数量...");
                        return;
                    }
                    scrapListItem.setScrapQuantity(Integer.parseInt(editScrapQuantity.getText().toString()));
                    getPresenter().alterSemenScrapData(scrapListItem);
                }
                break;
        }
    }

    @Override
    public void alterSemenScrapData(String msg) {
        showMsg(msg);
        setUpdate(true);
        closed();
    }
}
