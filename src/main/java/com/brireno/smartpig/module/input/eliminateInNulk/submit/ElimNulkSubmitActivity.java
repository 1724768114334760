/*
 * Collects the average weight, the main and secondary cull reasons and, when hand-over mode is on,
 * an operator for a batch cull, then builds one SearchBatchsReq and hands it to the presenter. The
 * intent extra "type" picks where the pigs come from: "1" carries a filter request (mReq), and the
 * other case carries a list of scanned ear tags whose animal ids are sent. The reason and operator
 * pickers report back through onActivityResult under request codes 149, 150 and 2456, and reason
 * and weight changes rerun checkCompletely, which enables or disables the submit button. RFID
 * reads and barcode scans that arrive while this screen is in front are treated as worker badges
 * and start an operator lookup, whose answer arrives in setOperatorListData.
 */
package com.brireno.smartpig.module.input.eliminateInNulk.submit;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.constants.Constants;
import com.brireno.smartpig.entity.DataDefineExResult;
import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.brireno.smartpig.entity.GetOperatorItemResult;
import com.brireno.smartpig.entity.GetOperatorReq;
import com.brireno.smartpig.entity.GetOperatorResult;
import com.brireno.smartpig.entity.request.elimNulkEntity.SearchBatchsReq;
import com.brireno.smartpig.entity.request.elimNulkEntity.SowBatchCullsPigInfoItem;
import com.brireno.smartpig.entity.request.elimNulkEntity.SowBatchCullsPigInfoPageReq;
import com.brireno.smartpig.module.input.eliminateInNulk.query.ElimNulkActivity;
import com.brireno.smartpig.module.input.eliminateInNulk.record.ElimNulkRecordActivity;
import com.brireno.smartpig.module.input.mating.newMating.queryOperator.QueryOperatorActivity;
import com.brireno.smartpig.module.input.reasonnew.ReasonNewActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.AppUtils;
import com.brireno.smartpig.utils.PatternUtils;
import com.brireno.smartpig.utils.Tools;
import com.brireno.smartpig.utils.serialport.IRfidRead;
import com.brireno.smartpig.utils.serialport.IScanRead;
import com.brireno.smartpig.utils.serialport.RfidReadBean;
import com.brireno.smartpig.view.ClearEditText;

import fj.edittextcount.lib.FJEditTextCount;

import java.util.ArrayList;

/**
 * Serves as the presenter's view and as the listener for RFID and scan reads; the view fields
 * below are filled by ElimNulkSubmitActivity_ViewBinding and set back to null by its unbind.
 */
public class ElimNulkSubmitActivity extends AppBaseActivity<IElimNulkSubmitPresenter> implements IElimNulkSubmitView,IRfidRead, IScanRead {

    private static final String TAG = "ElimNulkSubmitActivity";
    TextView txtTitle;
    TextView tvSingleSelectedCount;
    TextView tvSubmit;
    ClearEditText etWeight;
    TextView tvReason;
    TextView tvReasonSecond;
    TextView tvSelectedOperator;
    LinearLayout llOperator;
    FJEditTextCount et_other_reason;

    /**
     * Uid of the chosen main reason; empty means none is chosen, and both checkCompletely and
     * submit stop there.
     */
    private String mMainReason = "";
    private SowBatchCullsPigInfoPageReq mReq;
    /**
     * Uid of the secondary reason from request code 150, or the typed free text for "other"
     * reasons; submit resets it to empty when the secondary picker is hidden.
     */
    private String mSecondReason = "";
    /**
     * Pig count from the "count" extra, default 0; submit refuses 0 and sends this value as the
     * total quantity.
     */
    private int count;
    /**
     * Only "1" (filter request) and "2" (scanned ear tags) lead to a post in the submit branch.
     */
    private String type;
    private String cullsDate = "";
    private String mPigType = "";
    private ArrayList<SowBatchCullsPigInfoItem> addNewEarnockList;
    /**
     * When true, the main reason is fixed in onCreate and the secondary reason is hidden.
     */
    private boolean gzflag=false;
    /**
     * Sub-reasons returned together with the main reason; the secondary picker only opens when
     * this list is non-empty.
     */
    private ArrayList<DataDefineExResult> children;
    private double avgWeitht;

    /**
     * Set by the operator picker or by a badge lookup; submit requires it only in hand-over mode
     * and otherwise sends it as the fill user id even when it is null.
     */
    private String operatorId;

    @Override
    protected IElimNulkSubmitPresenter initPresenter() {
        return new ElimNulkSubmitPresenter();
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_elim_nulk_submit);
        txtTitle.setText("批量淘汰");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 限制整数部分和小数部分的位数
        Tools.setEditTextFilters(etWeight,2,11);

        addActivityToStack(this);
        if (getIntent() != null) {
            Intent intent = getIntent();
            type = intent.getStringExtra("type");
            gzflag = intent.getBooleanExtra("intent_extra_booleanGZFLAG",false);
            // Type "1" reads the pig type from mReq, so that extra has to be present; the other
            // branch calls size() on the ear tag list, so that list has to be present too.
            if ("1".equals(type)) {
                mReq = intent.getParcelableExtra("req");
                count = intent.getIntExtra("count", 0);
                mPigType = mReq.getPigType();
                tvSingleSelectedCount.setText("淘汰猪只:" + intent.getIntExtra("count", 0));
            } else {
                count = intent.getIntExtra("count", 0);
                cullsDate = intent.getStringExtra("date");
                mPigType = intent.getStringExtra("pigType");
                addNewEarnockList = intent.getParcelableArrayListExtra("earnocks");
                // The label shows the list size, while count, which submit checks and sends, comes
                // from the extra.
                tvSingleSelectedCount.setText("淘汰猪只:" + addNewEarnockList.size());
            }
        }
        // Every weight edit reruns checkCompletely, so the submit button follows the input as it
        // is typed.
        etWeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
               checkCompletely();
            }
        });

        // 交接班开关
        if (IAppState.Factory.build().isHand_over()){
            // The operator row is shown only in the same hand-over mode in which submit demands an
            // operator.
            llOperator.setVisibility(View.VISIBLE);
        }else {
            llOperator.setVisibility(View.GONE);
        }

        // GZ淘汰时固定主要原因, 不选次要原因
        if (gzflag){
            // Making the label unclickable keeps the main-reason picker (code 149) from replacing
            // the fixed reason.
            tvReason.setClickable(false);
            tvReason.setText("GZ淘汰");
            // Pig type "producted_sow" gets the first uid, and every other pig type gets the
            // second.
            if("producted_sow".equals(mPigType)){
                mMainReason="03faf6ed-cf9a-11ee-b8d8-fa163ee6609c";
            }else{
                mMainReason="17edd8ad-cfa0-11ee-b8d8-fa163ee6609c";
            }
            tvReasonSecond.setText("");
            // A hidden secondary view makes submit skip the secondary check and clear
            // mSecondReason.
            tvReasonSecond.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with addActivityToStack in onCreate.
        outStack(this);
    }

    /**
     * Single click handler for all six views that the binding wires up.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_tittle_record://淘汰记录
                startActivity(new Intent(mContext, ElimNulkRecordActivity.class));
                break;
            case R.id.tv_reason:
                // 149 is the request code that onActivityResult matches for the main reason.
                skipToReason("主要原因", 149);
                break;
            case R.id.tv_reason_second:
                // The secondary picker gets the stored children list directly instead of a query,
                // so it only opens after a main reason has returned sub-reasons.
                if (children != null && children.size() > 0) {
                    Intent intent = new Intent(mContext, ReasonNewActivity.class);
                    intent.putExtra("children", children);
                    intent.putExtra("title", "次要原因");
                    intent.putExtra("requestCode", 150);
                    startActivityForResult(intent, 150);
                }
                break;
            case R.id.tv_selected_operator:
                // Opens the operator search with five fixed house-type ids; its result comes back
                // under request code 2456.
                Intent intent = new Intent(getContext(), QueryOperatorActivity.class);
                intent.putExtra("editHint", "输入用户姓名查询");
                // 栏舍类型ID
                ArrayList<String> houseTypeList = new ArrayList<String>();
                houseTypeList.add("eaeb97fd-b544-11e7-8a9f-0050568d11aa");
                houseTypeList.add("eaeb97fd-b544-11e7-8a9f-0050568d18aa");
                houseTypeList.add("eaeb97fd-b544-11e7-8a9f-0050568d12aa");
                houseTypeList.add("eaeb97fd-b544-11e7-8a9f-0050568d13aa");
                houseTypeList.add("eaeb97fd-b544-11e7-8a9f-0050568d14aa");

                intent.putStringArrayListExtra("houseTypeList", houseTypeList);

                startActivityForResult(intent, 2456);
                break;
            case R.id.tv_submit:
                // Validation runs in this order: count, weight, main reason, SW secondary reason,
                // visible secondary reason, free text, operator; the first failure shows a message
                // and returns without posting.
                if(count==0){
                    showMsg("猪只数量为0,无法提交.");
                    return;
                }

                // 平均体重
                if(TextUtils.isEmpty(etWeight.getText().toString().trim())){
                    showMsg("请填写均重.");
                    return;
                }
                avgWeitht=Double.parseDouble(etWeight.getText().toString().trim());

                if (TextUtils.isEmpty(mMainReason)) {
                    showMsg("请选择主要淘汰原因.");
                    return;
                }
                // The SW reason, in either letter case, always needs a secondary reason, apart
                // from the visibility check below.
                if (("SW淘汰".equals(tvReason.getText().toString()) || "sw淘汰".equals(tvReason.getText().toString()))
                        && TextUtils.isEmpty(tvReasonSecond.getText().toString())) {
                    showMsg("请选择次要淘汰原因");
                    return;
                }
                // Clearing the value when the view is hidden stops a secondary uid picked under an
                // earlier main reason from being sent, for example after switching to a main
                // reason that has no children.
                if (tvReasonSecond.getVisibility() == View.VISIBLE) {
                    if (TextUtils.isEmpty(tvReasonSecond.getText().toString())) {
                        showMsg("请选择次要淘汰原因");
                        return;
                    }
                } else {
                    mSecondReason = "";
                }
                // For "other" main reasons, the typed text with blanks removed becomes the
                // secondary reason and replaces any uid.
                if (et_other_reason.getVisibility() == View.VISIBLE) {
                    if (TextUtils.isEmpty(PatternUtils.replaceBlank(et_other_reason.getText().trim()))) {
                        showMsg("请先输入其他淘汰原因");
                        return;
                    }
                    mSecondReason = PatternUtils.replaceBlank(et_other_reason.getText().trim());
                }

                // 交接班开关
                if (IAppState.Factory.build().isHand_over()) {
                    if (TextUtils.isEmpty(operatorId)) {
                        showMsg("请选择操作人");
                        return;
                    } 
                }

                // The shared fields are filled first, then the type-specific ones; the presenter
                // reports success through postPigs().
                SearchBatchsReq jobData = new SearchBatchsReq();
                jobData.setFillUserId(operatorId);
                jobData.setAvgWeitht(avgWeitht);
                jobData.setDeatchCullReason(mMainReason);
                jobData.setDeatchCullSecondaryReason(mSecondReason);

                // The farm id is set only when farm info exists.
                if (null != IAppState.Factory.build().getFarmInfo()) {
                    jobData.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
                }
                jobData.setTotalQuantity(count);
                // "match" sends the filter fields of mReq together with the ids to exclude, not a
                // list of animal ids.
                if ("1".equals(type) && mReq != null) {
                    jobData.setType("match");
                    jobData.setExcludeAnimalIdList(mReq.getExcludeAnimalIdList());
                    jobData.setBatchId(mReq.getBatchId());
                    jobData.setHouseId(mReq.getHouseId());
                    jobData.setPigType(mReq.getPigType());
                    jobData.setCullsDate(mReq.getCullsDate());
                    jobData.setStatusList(mReq.getStatusList());
                    jobData.setUnitIDs(mReq.getUnitIDs());
                    getPresenter().postPigs(jobData);
                } else if ("2".equals(type)) {
                    jobData.setType("scaner");
                    jobData.setCullsDate(cullsDate);
                    ArrayList<String> inCludeAnimalIdList = new ArrayList<>();
                    if (addNewEarnockList != null && addNewEarnockList.size() > 0) {
                        for (int i = 0; i < addNewEarnockList.size(); i++) {
                            inCludeAnimalIdList.add(addNewEarnockList.get(i).getAnimalId());
                        }
                        jobData.setInCludeAnimalIdList(inCludeAnimalIdList);
                        getPresenter().postPigs(jobData);
                    } else {
                        showMsg("没有添加正确的耳牌号，请返回检查.");
                    }
                }
                break;
        }
    }

    /**
     * Builds a dictionary query whose code depends on the pig type: producted_sow and reserved_sow
     * each have their own code, and every other type uses the boar code. The company id is an
     * empty string when there is no company info.
     */
    private void skipToReason(String title, int requestCode) {
        DdSourceReqEntity param = new DdSourceReqEntity();
        ArrayList<String> codeList = new ArrayList<String>();
        if ("producted_sow".equals(mPigType)) {
            codeList.add("product_sow_cullReason");
        } else if ("reserved_sow".equals(mPigType)) {
            codeList.add("reserved_sow_cullReason");
        } else {
            codeList.add("boar_pig_cullReason");
        }
        param.setCodeList(codeList);
        param.setCompanyId(IAppState.Factory.build().getCompanyInfo()==null?"":IAppState.Factory.build().getCompanyInfo().getUid());

        Intent intent = new Intent(mContext, ReasonNewActivity.class);
        intent.putExtra("param", param);
        intent.putExtra("title", title);
        intent.putExtra("requestCode", requestCode);
        startActivityForResult(intent, requestCode);
    }

    /**
     * Success callback: it shows a toast, opens the query screen, then calls destroyActivities,
     * which works on the activity stack this screen joined in onCreate.
     */
    @Override
    public void postPigs() {
        showMsg("淘汰成功");
        startActivity(new Intent(this, ElimNulkActivity.class));
        destroyActivities();
    }

    /**
     * 处理主要、次要淘汰原因和操作人的选择结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled picker leaves every reason and the operator
        // unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // A new main reason stores its uid and label and clears the secondary text, so a
                // visible secondary picker must be used again before submit passes. A name
                // containing 其他 or 其它 swaps the picker for the free-text box; SW淘汰 makes the
                // secondary reason required; other reasons show the picker only when children are
                // returned.
                case 149:
                    String name2 = data.getStringExtra("name1");
                    mMainReason = data.getStringExtra("uid");
                    tvReason.setText(name2);
                    tvReasonSecond.setText("");
                    if (name2.indexOf("其他") > -1 || name2.indexOf("其它") > -1) {
                        tvReasonSecond.setVisibility(View.GONE);
                        et_other_reason.setVisibility(View.VISIBLE);
                    } else if ("SW淘汰".equals(tvReason.getText().toString()) || "sw淘汰".equals(tvReason.getText().toString())) {
                        tvReasonSecond.setText("");
                        tvReasonSecond.setHint("次要淘汰原因(必选)");
                        tvReasonSecond.setVisibility(View.VISIBLE);
                        et_other_reason.setVisibility(View.GONE);
                        children = data.getParcelableArrayListExtra("children");
                    } else {
                        et_other_reason.setVisibility(View.GONE);
                        children = data.getParcelableArrayListExtra("children");
                        if (children!=null && children.size() > 0) {
                            tvReasonSecond.setVisibility(View.VISIBLE);
                        } else {
                            tvReasonSecond.setVisibility(View.GONE);
                        }

                    }
                    checkCompletely();
                    break;
                case 150:
                    String name1 = data.getStringExtra("name1");
                    mSecondReason = data.getStringExtra("uid");
                    tvReasonSecond.setText(name1);
                    checkCompletely();
                    break;
                // A null operator item is ignored; the label shows the name and the last four
                // digits of the ID card.
                case 2456:
                    GetOperatorItemResult operatorItemResult = data.getParcelableExtra("operatorItem");
                    if (operatorItemResult != null) {
                        operatorId = operatorItemResult.getUserId();
                        tvSelectedOperator.setText("选择操作人("
                                + operatorItemResult.getName() + "-"
                                + operatorItemResult.getIdCardLast4No() + ")");
                    }
                    break;
            }
        }
    }

    /**
     * Starts disabled and gray and returns at the first unmet condition; it turns blue and enabled
     * only when the weight parses above zero, a main reason is set, and an SW reason has secondary
     * text. For example, "12.5" enables it, while "0", "-1" or "abc" keep it disabled. The
     * operator and the free text are left to submit.
     */
    private void checkCompletely() {
        tvSubmit.setBackground(ContextCompat.getDrawable(mContext,R.drawable.shape_deeper_gray_linearlayout));
        tvSubmit.setEnabled(false);

        if (TextUtils.isEmpty(etWeight.getText())) {
            return;
        } else {
            double weight = 0;
            try {
                weight = Double.parseDouble(etWeight.getText().toString());
            } catch (Exception e) {
                return;
            }
            if (weight <= 0) {
                return;
            }
        }

        if (TextUtils.isEmpty(mMainReason)) {
            return;
        }

        if ("SW淘汰".equals(tvReason.getText().toString()) || "sw淘汰".equals(tvReason.getText().toString())) {
            if (TextUtils.isEmpty(tvReasonSecond.getText().toString()))
                return;
        }

        tvSubmit.setBackground(ContextCompat.getDrawable(mContext,R.drawable.shape_blue_linearlayout));
        tvSubmit.setEnabled(true);

    }

    /**
     * Presenter callback after a badge lookup: it takes the first user in the list; a null or
     * empty list shows a toast and leaves operatorId as it was.
     */
    @Override
    public void setOperatorListData(GetOperatorResult operatorResult) {
        if (null != operatorResult && null != operatorResult.getList() && operatorResult.getList().size() > 0) {
            operatorId = operatorResult.getList().get(0).getUserId();
            tvSelectedOperator.setText("选择操作人("
                    + operatorResult.getList().get(0).getName() + "-"
                    + operatorResult.getList().get(0).getIdCardLast4No() + ")");
        } else {
            AppUtils.centerToast("查询操作人信息失败.");
        }
    }

    /*************************************************************************
     * RFID读取相关代码块
     *************************************************************************/
    @Override
    public void readRfid(RfidReadBean rfidRead) {

        // Reads are ignored unless this activity is in the foreground, checked against its fully
        // qualified class name, so moving or renaming the class means updating this string.
        if (Tools.isActivityForeground(mContext,
                "com.brireno.smartpig.module.input.eliminateInNulk.submit.ElimNulkSubmitActivity")) {
            rfidBack(rfidRead);
        }
    }

    @Override
    public void readScan(String contents) {
        if (Tools.isActivityForeground(mContext,
                "com.brireno.smartpig.module.input.eliminateInNulk.submit.ElimNulkSubmitActivity")) {
            // The first three characters, or fewer if the text is shorter, become the nation
            // prefix and the rest the data; for example "ABC12345" gives "ABC" and "12345", and
            // "AB" gives "AB" and "".
            String nation = contents.substring(0, Math.min(3, contents.length()));
            String data = contents.substring(nation.length());
            RfidReadBean rfidReadBean = new RfidReadBean();
            rfidReadBean.setNation(nation);
            rfidReadBean.setData(data);
            rfidBack(rfidReadBean);
        }
    }

    /**
     * Joins the prefix and data back into the full tag. A prefix contained in WORKER_TAG_PRE
     * counts as a worker badge and plays the success sound, but the lookup is only sent in
     * hand-over mode; any other prefix shows an error and plays the fail sound.
     */
    private void rfidBack(RfidReadBean bean) {

        String nation = bean.getNation();
        String rfid = nation + bean.getData();

        if (Constants.WORKER_TAG_PRE.contains(nation)) { // 人员
            playSuccessVoice();
            // 读取员工编号
            if (IAppState.Factory.build().isHand_over()) {
                GetOperatorReq req = new GetOperatorReq();
                // The full tag, prefix included, is sent as the band number, with the same five
                // house-type ids as the operator picker.
                req.setBandNumber(rfid);
                // 栏舍类型ID
                ArrayList<String> houseTypeList = new ArrayList<String>();
                houseTypeList.add("eaeb97fd-b544-11e7-8a9f-0050568d11aa");
                houseTypeList.add("eaeb97fd-b544-11e7-8a9f-0050568d18aa");
                houseTypeList.add("eaeb97fd-b544-11e7-8a9f-0050568d12aa");
                houseTypeList.add("eaeb97fd-b544-11e7-8a9f-0050568d13aa");
                houseTypeList.add("eaeb97fd-b544-11e7-8a9f-0050568d14aa");

                req.setHouseTypeIdList(houseTypeList);
                req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
                getPresenter().loadOperatorData(req);
            }

        } else {
            AppUtils.centerToast("电子标类型错误，请重试");
            playFailVoice();
        }
    }
}
