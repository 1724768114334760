/*
 * Screen for changing the scrapped quantity of one semen scrap record. initView reads the record
 * and its batch info from the intent extras and fills the labels. The submit handler checks the
 * typed quantity against the shown stock and sends an edit request through the presenter. When the
 * presenter reports success, setHistoryData shows a message, sets RESULT_OK and closes the screen.
 * Cancel closes it without a result.
 */
package com.brireno.smartpig.module.input.semenScrap.edit;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.QuerySemecInfo;
import com.brireno.smartpig.entity.SemenScrapHistoryResult;
import com.brireno.smartpig.entity.request.SemenScrapEditReq;
import com.brireno.smartpig.view.ClearEditText;

public class SemenScrapEditActivity extends AppBaseActivity<ISemenScrapEditPresenter> implements ISemenScrapEditView {

    @BindView(R.id.batch_no_tv)
    TextView batchNoTv;
    @BindView(R.id.ear_tags_tv)
    TextView earTagsTv;
    @BindView(R.id.stock_days_tv)
    TextView stockDaysTv;
    @BindView(R.id.stock_num_tv)
    TextView stockNumTv;
    @BindView(R.id.edit_earBrand)
    ClearEditText editEarBrand;
    /**
     * The scrap record being edited, read from the "data" extra; its batch code and ids are copied
     * into the edit request.
     */
    private SemenScrapHistoryResult.SemenScrapItemsBean data;
    /**
     * Batch information from the "semecInfo" extra, used only for its current quantity.
     */
    private QuerySemecInfo.ListBean semecInfo;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_semen_scrap_edit);
        // Both extras must be present: initView calls getters on them right away.
        data = (SemenScrapHistoryResult.SemenScrapItemsBean) getIntent().getParcelableExtra("data");
        semecInfo = getIntent().getParcelableExtra("semecInfo");
        batchNoTv.setText(data.getSemenBatchCode());
        earTagsTv.setText(data.getEarnock());
        stockDaysTv.setText(data.getStockDays() + "");
        // Addition runs left to right, so with numeric quantities the sum is formed before ""
        // makes it text. For example, quantity 8 plus a recorded scrap of 2 shows 10, which then
        // becomes the upper limit at submit.
        stockNumTv.setText(semecInfo.getQuantity() + data.getScrapQuantity() + "");
    }

    @Override
    protected ISemenScrapEditPresenter initPresenter() {
        return new SemenScrapEditPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(SemenScrapEditActivity.this);
    }


    /**
     * One handler serves both buttons and dispatches on the clicked view's id.
     */
    @OnClick({R.id.cancel_btn, R.id.submit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel_btn:
                finish();
                break;
            case R.id.submit_btn:
                try {
                    // The limit is parsed back from the shown text; if that text is not an
                    // integer, the catch below reports it.
                    int stockNum = Integer.parseInt(stockNumTv.getText().toString());
                    // Empty input is checked before parsing so it gets its own message instead of
                    // the "must be integer" one.
                    if (TextUtils.isEmpty(editEarBrand.getText().toString())) {
                        showMsg("请填写报废份数.");
                        return;
                    }
                    // Input that is not a whole number throws NumberFormatException, which the
                    // catch below reports with a message.
                    int scrapNum = Integer.parseInt(editEarBrand.getText().toString());
                    // Zero and anything above the shown stock are rejected. With a stock of 10, an
                    // input of 10 is sent and 11 is refused.
                    if (scrapNum == 0 || scrapNum > stockNum) {
                        showMsg("报废份数不能为0,也不能大于库存量.");
                    } else {
                        // The request carries the new quantity plus the batch code and stock ids
                        // copied from the record.
                        SemenScrapEditReq semenScrapEditReq = new SemenScrapEditReq();
                        semenScrapEditReq.setScrapQuantity(scrapNum);
                        semenScrapEditReq.setSemenBatchCode(data.getSemenBatchCode());
                        semenScrapEditReq.setStockDetailId(data.getStockDetailId());
                        semenScrapEditReq.setStockId(data.getStockId());
                        getPresenter().editHistoryData(semenScrapEditReq);
                    }
                } catch (Exception ex) {
                    showMsg("报废份数必须为整数.");
                }
                break;
        }
    }

    @Override
    public void setHistoryData(String content) {
        // The string from the presenter is not shown; a fixed message is used.
        showMsg("编辑成功");
        setResult(RESULT_OK);
        finish();
    }
}
