/*
 * Screen that records the 24h, 48h and 72h sperm motility for the semen collection passed in the
 * intent under "detail". onCreate fills the header from that SemenItem, limits the three inputs
 * and seeds the date picker, and onViewClicked handles back, date selection and submit. The submit
 * checks run in order and stop at the first failure with a message, so only a fully valid
 * SpermMotilityReq reaches the presenter. When the presenter reports success through
 * setSpermMotilityAdd, the screen returns RESULT_OK and closes.
 */
package com.brireno.smartpig.module.input.Semen.NewSemen.addMotility;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.SemenItem;
import com.brireno.smartpig.entity.request.SpermMotilityReq;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.utils.TimeDialog;
import com.brireno.smartpig.utils.ToastUtil;
import com.brireno.smartpig.utils.Tools;

import java.util.Date;

import butterknife.BindView;
import butterknife.OnClick;

public class AddMotilityActivity extends AppBaseActivity<IAddMotilityPresenter> implements IAddMotilityView {


    private static final String TAG = AddMotilityActivity.class.getSimpleName();
    @BindView(R.id.tv_boarEarnock)
    TextView tv_boarEarnock;
    @BindView(R.id.tv_semenDate)
    TextView tv_semenDate;//采精时间
    @BindView(R.id.tv_submitDate)
    TextView tv_submitDate;//提交时间
    @BindView(R.id.tv_addMotilityDate)
    TextView tv_addMotilityDate;
    @BindView(R.id.edit_24h)
    EditText edit_24h;
    @BindView(R.id.edit_48h)
    EditText edit_48h;
    @BindView(R.id.edit_72h)
    EditText edit_72h;
    @BindView(R.id.txt_title)
    TextView tvTitle;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_new_semen_add_motility);
    }

    @Override
    protected IAddMotilityPresenter initPresenter() {
        return new AddMotilityPresenter();
    }

    private String mFarmId;


    /**
     * The collection being recorded, which is null when the intent has no "detail" extra; then the
     * header keeps its layout text, the 3-day check is skipped and the request carries no uid.
     */
    private SemenItem semenItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFarmId = IAppState.Factory.build().getFarmInfo().getUid();
        // The bound views must be ready once super.onCreate returns, because this method writes to
        // them straight away.
        tvTitle.setText("精子活力记录");

        semenItem = getIntent().getParcelableExtra("detail");
        if (semenItem != null) {
            tv_boarEarnock.setText("公猪耳牌号 " + semenItem.getEarNo());
            tv_semenDate.setText("采精发生日期 " + DoDate.getFormatDateNYR(semenItem.getSemenDate()));
            tv_submitDate.setText("记录人 " + semenItem.getCreateManName()+" "+DoDate.getFormatDateNYRHM(semenItem.getCreateTime()));
        }
        // 设置最大输入精度值
        Tools.setEditTextFilters(edit_24h, 2, 6);
        Tools.setEditTextFilters(edit_48h, 2, 6);
        Tools.setEditTextFilters(edit_72h, 2, 6);

        initTimeDialog();
    }

    /**
     * Created once in initTimeDialog and reused for every tap on the date field.
     */
    private TimeDialog showTimeDialog;

    //初始化日期
    private void initTimeDialog() {
        // Seeds the record date with today; submit reads this text back as the request date, so a
        // date is sent even if the picker is never opened.
        tv_addMotilityDate.setText(DoDate.getFormatDateNYR(new Date()));

        showTimeDialog = new TimeDialog(this, tv_addMotilityDate, 0, null);
        showTimeDialog.setTitle("选择记录日期");

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.img_back, R.id.tv_addMotilityDate, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_addMotilityDate:
                showTimeDialog.showTimeDialog(null);
                break;
            case R.id.tv_submit:
                // The date comes from the text view, not from the dialog, so whatever the view
                // shows is what gets checked and sent.
                String spermMotilityDate = tv_addMotilityDate.getText().toString();

                String spermMotility24Str = edit_24h.getText().toString();
                String spermMotility48Str = edit_48h.getText().toString();
                String spermMotility72Str = edit_72h.getText().toString();
                if (TextUtils.isEmpty(spermMotility24Str)) {
                    showMsg( "请填写24h活力.");
                    return;
                }
                if (TextUtils.isEmpty(spermMotility48Str)) {
                    showMsg( "请填写48h活力.");
                    return;
                }
                if (TextUtils.isEmpty(spermMotility72Str)) {
                    showMsg( "请填写72h活力.");
                    return;
                }
                double spermMotility24 = Double.parseDouble(spermMotility24Str);
                double spermMotility48 = Double.parseDouble(spermMotility48Str);
                double spermMotility72 = Double.parseDouble(spermMotility72Str);

                // Each value must lie in [0, 100): 0 and 99.5 pass, while 100 and -1 are rejected.
                if (spermMotility24 < 0 || spermMotility24 >= 100) {
                    showMsg( "请填写24h活力,需大于等于0小于100.");
                    return;
                }
                if (spermMotility48 < 0 || spermMotility48 >= 100) {
                    showMsg( "请填写48h活力,需大于等于0小于100.");
                    return;
                }
                if (spermMotility72 < 0 || spermMotility72 >= 100) {
                    showMsg( "请填写72h活力,需大于等于0小于100.");
                    return;
                }
                // Day gap between the chosen date and today; taking the absolute value lets the
                // date fall up to 7 days on either side of today.
                double twoDay = DoDate.getTwoDay(spermMotilityDate, DoDate.getLocalDate());

                if (Math.abs(twoDay) > 7) {
                    ToastUtil.show(mContext, "请选择7天以内的精子活力记录日期.");
                    return;
                }

                //精子记录的日期必须比采精的日期至少晚3天
                if (semenItem != null) {
                // Reuses twoDay for the gap from the collection date, which is formatted the same
                // way as the chosen date before both go to getTwoDay.
                twoDay = DoDate.getTwoDay(spermMotilityDate, DoDate.getFormatDateNYR(semenItem.getSemenDate()));
                if (twoDay < 3) {

                    ToastUtil.show(mContext, "精子记录日期必须大于等于采精发生日期3天.");
                    return;

                }
                }

                // Motility must not rise over time: 80, 60, 60 passes, but 60, 70, 50 fails
                // because the 48h value exceeds the 24h value.
                if (!(spermMotility24 >= spermMotility48 && spermMotility48 >= spermMotility72)) {
                    ToastUtil.show(mContext, "精子活力记录必须满足24h活力大于等于48h活力大于等于72h活力.");
                    return;
                }

                SpermMotilityReq spermMotilityReq = new SpermMotilityReq();
                spermMotilityReq.setSpermMotility24(spermMotility24);
                spermMotilityReq.setSpermMotility48(spermMotility48);
                spermMotilityReq.setSpermMotility72(spermMotility72);
                spermMotilityReq.setSpermMotilityDate(spermMotilityDate);
                if (semenItem != null) {
                    spermMotilityReq.setUid(semenItem.getUid());
                }
                // The screen stays open here and closes only when the presenter calls
                // setSpermMotilityAdd.
                getPresenter().spermMotilityAdd(spermMotilityReq);

                break;
        }
    }

    @Override
    public void setSpermMotilityAdd(String str) {
        showMsg("精子活力记录,添加成功.");
        // RESULT_OK lets the launching screen tell a successful add from a back press, which
        // finishes without setting a result.
        setResult(RESULT_OK);
        finish();
    }
}
