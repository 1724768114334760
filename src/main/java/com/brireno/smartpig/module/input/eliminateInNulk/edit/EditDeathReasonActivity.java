/*
 * Lets the user change the main and secondary cull reasons of one culled pig record or one batch
 * record, then sends the change to the server. initAfterSetContent picks the record type from the
 * intent extra and fills either the single or the group layout. viewOnclick opens
 * ReasonNewActivity to pick reasons, and onActivityResult writes the picked uids back into the
 * held record through updateMainReasonUid and updateSecondReasonUid. On submit the request is read
 * from that changed record and passed to the presenter, whose success callback returns RESULT_OK
 * to the caller.
 */
package com.brireno.smartpig.module.input.eliminateInNulk.edit;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.DataDefineExResult;
import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.brireno.smartpig.entity.OutBoarListResult;
import com.brireno.smartpig.entity.request.deathreason.DeathReasonUpdateReq;
import com.brireno.smartpig.entity.request.elimNulkEntity.SowBatchCullsDetailsItem;
import com.brireno.smartpig.entity.request.elimNulkEntity.SowBatchCullsItem;
import com.brireno.smartpig.module.input.reasonnew.ReasonNewActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.PatternUtils;

import fj.edittextcount.lib.FJEditTextCount;

import java.util.ArrayList;
import java.util.List;

public class EditDeathReasonActivity extends AppBaseActivity<IEditDeathReasonActivityPresenter> implements IEditDeathReasonActivityView {

    TextView tvDateInfo;
    TextView tvCardInfo;
    TextView tvGroupInfo;
    TextView tvWeightInfo;
    TextView tvWeightTitle;
    TextView tvOperatorInfo;
    TextView txtTitle;
    ImageView imgBack;
    TextView tvReason;
    TextView tvReasonSecond;
    LinearLayout llSingle;
    LinearLayout llGroup;
    FJEditTextCount et_other_reason;
    /**
     * initAfterSetContent sets at most one of the next three records, and the update helpers check
     * them in a fixed order with listBean first.
     */
    OutBoarListResult.ListBean listBean;
    SowBatchCullsItem sowBatchCullsItem;
    SowBatchCullsDetailsItem sowBatchCullsDetailsItem;
    /**
     * Secondary reason options returned with the last main-reason pick (request 149). It stays
     * null until then, so the secondary picker will not open before a main reason is chosen on
     * this screen.
     */
    private ArrayList<DataDefineExResult> children;
    /**
     * Selects the reason code list in skipToReason. It is never set for a
     * SowBatchCullsDetailsItem, which therefore gets the boar list.
     */
    private String pigType;

    /**
     * Both starters put the record under the same extra key, and initAfterSetContent tells them
     * apart by runtime type; a SowBatchCullsItem opens the group layout.
     */
    public static void StartEditDeathReasonActivity(Activity activity, int requestCode,SowBatchCullsItem sowBatchCullsItem) {
        Intent intent = new Intent(activity, EditDeathReasonActivity.class);
        intent.putExtra("intent_extra_data",sowBatchCullsItem);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * A ListBean opens the single-pig layout.
     */
    public static void StartEditDeathReasonActivity(Activity activity, int requestCode, OutBoarListResult.ListBean bean) {
        Intent intent = new Intent(activity, EditDeathReasonActivity.class);
        intent.putExtra("intent_extra_data", bean);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void initView() {
        // initAfterSetContent writes to the view fields, so it runs only after the layout is set.
        setContentView(R.layout.activity_edit_death_reason);
       initAfterSetContent();


    }

    /**
     * Handles the three clicks wired by the binding class. The main reason opens the code-list
     * picker with request 149, the secondary reason opens a picker over the cached children with
     * request 150, and submit validates the input and then sends it.
     */
    void viewOnclick(View v) {
        int id = v.getId();
        if (id != R.id.btn_submit) {
            if (id != R.id.tv_reason) {
                if (id == R.id.tv_reason_second) {
                    // A tap is silently ignored when the current main reason returned no options.
                    if (children != null && children.size() > 0) {
                        Intent mIntent = new Intent(mContext, ReasonNewActivity.class);
                        mIntent.putExtra("children", children);
                        mIntent.putExtra("title", "次要原因");
                        mIntent.putExtra("requestCode", 150);
                        startActivityForResult(mIntent, 150);
                    }
                }
            } else {
                skipToReason("主要原因", 149);
            }

        } else {

            // A main reason of exactly "SW淘汰" or "sw淘汰" always needs a secondary reason, even
            // while the secondary field is hidden.
            if (("SW淘汰".equals(tvReason.getText().toString())||"sw淘汰".equals(tvReason.getText().toString()))&&TextUtils.isEmpty(tvReasonSecond.getText().toString())){
                showMsg("请选择次要淘汰原因");
                return;
            }

            // Any secondary field that is shown must also be filled.
            if (tvReasonSecond.getVisibility() == View.VISIBLE) {
                if (TextUtils.isEmpty(tvReasonSecond.getText().toString())) {
                    showMsg("请选择次要淘汰原因");
                    return;
                }
            }
            // For an 其他/其它 main reason, the typed text is checked after trim and
            // PatternUtils.replaceBlank. That text is then stored as the secondary reason in place
            // of a uid.
            if (et_other_reason.getVisibility()==View.VISIBLE){
                if(TextUtils.isEmpty(PatternUtils.replaceBlank(et_other_reason.getText().trim()))){
                    showMsg("请先输入其他淘汰原因");
                    return;
                }
                // This must run before the request is built below, because the request copies the
                // secondary reason from the record.
                updateSecondReasonUid(PatternUtils.replaceBlank(et_other_reason.getText().trim()));

            }
            // The request is filled from the record that the picks and the text above were written
            // into. A ListBean gives type "single" and a SowBatchCullsItem gives type "batch".
            DeathReasonUpdateReq deathReasonUpdateReq = new DeathReasonUpdateReq();
            if (listBean != null) {
                deathReasonUpdateReq.setCullsReason(listBean.getCullReason());
                deathReasonUpdateReq.setUid(listBean.getUid());
                deathReasonUpdateReq.setDeathCullSecondaryReason(listBean.getDeatchCullSecondaryReason());
                deathReasonUpdateReq.setType("single");
            } else if (sowBatchCullsItem != null) {
                deathReasonUpdateReq.setCullsReason(sowBatchCullsItem.getDeatchCullReason());
                deathReasonUpdateReq.setUid(sowBatchCullsItem.getUid());
                deathReasonUpdateReq.setDeathCullSecondaryReason(sowBatchCullsItem.getDeatchCullSecondaryReason());
                deathReasonUpdateReq.setType("batch");
            }

            // A successful update comes back through updateSuccess.
            getPresenter().updateReason(deathReasonUpdateReq);

        }

    }

    /**
     * The record fields are set before a layout is chosen, because showItemView and showGroupView
     * read them. An extra of any other type, or no extra, leaves all three records null and fills
     * nothing but the title.
     */
    private void initAfterSetContent() {
        txtTitle.setText("编辑种猪淘汰");
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        Parcelable bean = getIntent().getParcelableExtra("intent_extra_data");
        if (bean instanceof OutBoarListResult.ListBean) {
            listBean = (OutBoarListResult.ListBean) bean;
            pigType = listBean.getPigType();
            showItemView();
        } else if (bean instanceof SowBatchCullsDetailsItem) {
            // pigType is left unset for this record type.
            sowBatchCullsDetailsItem = (SowBatchCullsDetailsItem) bean;
            showItemView();
        } else if (bean instanceof SowBatchCullsItem) {
            sowBatchCullsItem = (SowBatchCullsItem) bean;
            pigType = sowBatchCullsItem.getPigType();
            showGroupView();
        }
    }

    /**
     * Fills the batch layout and labels the weight row as an average. For example, totalQuantity
     * 12 and avgWeight 110.5 show as "12头" and "110.5Kg".
     */
    private void showGroupView() {
        llSingle.setVisibility(View.GONE);
        llGroup.setVisibility(View.VISIBLE);
        tvWeightTitle.setText("均重");
        String deathCullsDate = sowBatchCullsItem.getDeathCullsDate();
        tvDateInfo.setText(deathCullsDate);
        tvGroupInfo.setText(sowBatchCullsItem.getTotalQuantity() + "头");
        tvWeightInfo.setText(sowBatchCullsItem.getAvgWeight() + "Kg");
        tvOperatorInfo.setText(sowBatchCullsItem.getCreateManName());
        String deatchCullReasonName = sowBatchCullsItem.getDeatchCullReasonName();
        tvReason.setText(deatchCullReasonName);
        // This reason display rule is shared by both layouts, and the first test wins, so "其他GZ淘汰"
        // counts as other. A name with 其他 or 其它 shows the free-text box, prefilled with the stored
        // secondary name. A name with GZ淘汰 locks the main reason and hides both secondary inputs.
        // Any other name shows the secondary field only when a secondary name exists.
        if(deatchCullReasonName.indexOf("其他") > -1 || deatchCullReasonName.indexOf("其它") > -1){ //其他、其它
            tvReasonSecond.setVisibility(View.GONE);
            et_other_reason.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(sowBatchCullsItem.getDeatchCullSecondaryReasonName())) {
                et_other_reason.setText(sowBatchCullsItem.getDeatchCullSecondaryReasonName());
            }
        }else if(deatchCullReasonName.indexOf("GZ淘汰") > -1){   //GZ淘汰时不可点击
            tvReason.setClickable(false);
            tvReasonSecond.setVisibility(View.GONE);
            et_other_reason.setVisibility(View.GONE);
        }else{
            et_other_reason.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(sowBatchCullsItem.getDeatchCullSecondaryReasonName())) {
                tvReasonSecond.setText(sowBatchCullsItem.getDeatchCullSecondaryReasonName());
                tvReasonSecond.setVisibility(View.VISIBLE);
            }else{
                tvReasonSecond.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Fills the single-pig layout from whichever single record is held, checking the details item
     * first. Only the ListBean fills the operator row.
     */
    private void showItemView() {
        llSingle.setVisibility(View.VISIBLE);
        llGroup.setVisibility(View.GONE);
        tvWeightTitle.setText("体重");
        if (sowBatchCullsDetailsItem != null) {
            // The details item's createTime is formatted as yyyy-MM-dd, while a ListBean's
            // eventDate is shown as given.
            String date = TimeUtils.date2String(sowBatchCullsDetailsItem.getCreateTime(), TimeUtils.getSafeDateFormat("yyyy-MM-dd"));
            tvDateInfo.setText(date);
            tvCardInfo.setText(sowBatchCullsDetailsItem.getEarnock());
            tvWeightInfo.setText(sowBatchCullsDetailsItem.getAvgWeight() + "Kg");
            String deatchCullReasonName = sowBatchCullsDetailsItem.getDeatchCullReasonName();
            tvReason.setText(deatchCullReasonName);

            // This is the same three-way rule as in showGroupView, read from the details item's
            // names.
            if(deatchCullReasonName.indexOf("其他") > -1 || deatchCullReasonName.indexOf("其它") > -1){ //其他、其它
                tvReasonSecond.setVisibility(View.GONE);
                et_other_reason.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(sowBatchCullsDetailsItem.getDeatchCullSecondaryReasonName())) {
                    et_other_reason.setText(sowBatchCullsDetailsItem.getDeatchCullSecondaryReasonName());
                }
            }else if(deatchCullReasonName.indexOf("GZ淘汰") > -1){   //GZ淘汰时不可点击
                tvReason.setClickable(false);
                tvReasonSecond.setVisibility(View.GONE);
                et_other_reason.setVisibility(View.GONE);
            }else{
                et_other_reason.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(sowBatchCullsDetailsItem.getDeatchCullSecondaryReasonName())) {
                    tvReasonSecond.setText(sowBatchCullsDetailsItem.getDeatchCullSecondaryReasonName());
                    tvReasonSecond.setVisibility(View.VISIBLE);
                }else{
                    tvReasonSecond.setVisibility(View.GONE);
                }
            }

        } else if (listBean != null) {
            String eventDate = listBean.getEventDate();
            tvDateInfo.setText(eventDate);
            tvCardInfo.setText(listBean.getEarnock());
            tvWeightInfo.setText(listBean.getWeight() + "Kg");
            tvOperatorInfo.setText(listBean.getCreateManName());
            String cullReasonInfo = listBean.getCullReasonInfo();
            tvReason.setText(cullReasonInfo);
            // The same rule again, this time using the ListBean's ...Info names.
            if(cullReasonInfo.indexOf("其他") > -1 || cullReasonInfo.indexOf("其它") > -1){ //其他、其它
                tvReasonSecond.setVisibility(View.GONE);
                et_other_reason.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(listBean.getDeatchCullSecondaryReasonInfo())) {
                    et_other_reason.setText(listBean.getDeatchCullSecondaryReasonInfo());
                }
            }else if(cullReasonInfo.indexOf("GZ淘汰") > -1){   //GZ淘汰时不可点击
                tvReason.setClickable(false);
                tvReasonSecond.setVisibility(View.GONE);
                et_other_reason.setVisibility(View.GONE);
            }else{
                et_other_reason.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(listBean.getDeatchCullSecondaryReasonInfo())) {
                    tvReasonSecond.setText(listBean.getDeatchCullSecondaryReasonInfo());
                    tvReasonSecond.setVisibility(View.VISIBLE);
                }else{
                    tvReasonSecond.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    protected IEditDeathReasonActivityPresenter initPresenter() {
        return new EditDeathReasonActivityPresenterImpl();
    }

    /**
     * Opens ReasonNewActivity with a lookup request rather than a prepared list. pigType
     * "producted_sow" picks product_sow_cullReason and "reserved_sow" picks
     * reserved_sow_cullReason. Any other value, null included, picks boar_pig_cullReason.
     */
    private void skipToReason(String title, int requestFlag) {
        DdSourceReqEntity ddSourceReqEntity = new DdSourceReqEntity();
        List<String> codeList = new ArrayList<>();
        if ("producted_sow".equals(pigType)){
            codeList.add("product_sow_cullReason");
        }else if ("reserved_sow".equals(pigType)){
            codeList.add("reserved_sow_cullReason");
        }else{
            codeList.add("boar_pig_cullReason");
        }
        ddSourceReqEntity.setCodeList(codeList);
        // The company uid is sent as an empty string when no company info is available.
        ddSourceReqEntity.setCompanyId(IAppState.Factory.build().getCompanyInfo()==null?"":IAppState.Factory.build().getCompanyInfo().getUid());
        Intent mIntent = new Intent(mContext, ReasonNewActivity.class);
        mIntent.putExtra("param", ddSourceReqEntity);
        mIntent.putExtra("title", title);
        // The same code is used to start the picker and to route its result in onActivityResult.
        mIntent.putExtra("requestCode", requestFlag);
        startActivityForResult(mIntent, requestFlag);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the screen and the record unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // A new main reason clears the secondary text and uid, so a secondary from the old
                // main reason is never submitted with the new one.
                case 149:
                    String name1 = data.getStringExtra("name1");
                    String uid = data.getStringExtra("uid");
                    tvReason.setText(name1);
                    tvReasonSecond.setText("");
                    if(name1.indexOf("其他") > -1 || name1.indexOf("其它") > -1) { //其他、其它
                        tvReasonSecond.setVisibility(View.GONE);
                        // children is not replaced in this branch, so it keeps whatever an earlier
                        // pick returned.
                        et_other_reason.setVisibility(View.VISIBLE);
                    } else if ("SW淘汰".equals(tvReason.getText().toString())
                            ||"sw淘汰".equals(tvReason.getText().toString())) {
                        tvReasonSecond.setText("");
                        tvReasonSecond.setHint("次要淘汰原因(必选)");
                        children = data.getParcelableArrayListExtra("children");
                        tvReasonSecond.setVisibility(View.VISIBLE);
                        et_other_reason.setVisibility(View.GONE);
                    } else {
                        et_other_reason.setVisibility(View.GONE);
                        children = data.getParcelableArrayListExtra("children");
                        // In other cases the secondary field is shown only if the pick returned
                        // options.
                        if (children != null && children.size() > 0) {
                            tvReasonSecond.setVisibility(View.VISIBLE);
                        } else {
                            tvReasonSecond.setVisibility(View.GONE);
                        }
                    }
                    // These writes go into the held record, which is what submit later sends.
                    updateMainReasonUid(uid);
                    updateSecondReasonUid("");
                    break;
                // A secondary pick replaces both the shown name and the stored uid.
                case 150:
                    String uid1 = data.getStringExtra("uid");
                    String name2 = data.getStringExtra("name1");
                    tvReasonSecond.setText(name2);
                    updateSecondReasonUid(uid1);
                    break;
            }
        }
    }

    /**
     * Writes into whichever record is held, in the same order of precedence as submit. With no
     * record held, nothing is written.
     */
    void updateMainReasonUid(String uid) {
        if (listBean != null) {
            listBean.setCullReason(uid);
        } else if (sowBatchCullsItem != null) {
            sowBatchCullsItem.setDeatchCullReason(uid);
        } else if (sowBatchCullsDetailsItem != null) {
            sowBatchCullsDetailsItem.setDeatchCullReason(uid);
        }
    }

    /**
     * Works like updateMainReasonUid but for the secondary reason. It also receives the free text
     * from the other-reason box.
     */
    void updateSecondReasonUid(String uid) {
        if (listBean != null) {
            listBean.setDeatchCullSecondaryReason(uid);
        } else if (sowBatchCullsItem != null) {
            sowBatchCullsItem.setDeatchCullSecondaryReason(uid);
        } else if (sowBatchCullsDetailsItem != null) {
            sowBatchCullsDetailsItem.setDeatchCullSecondaryReason(uid);
        }
    }

    @Override
    public void updateSuccess() {
        // RESULT_OK tells the launching screen the record changed; the empty intent carries no
        // data.
        setResult(RESULT_OK, new Intent());
        finish();
    }

}
