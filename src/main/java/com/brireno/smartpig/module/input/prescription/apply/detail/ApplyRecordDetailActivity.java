/*
 * Shows the read-only detail of one prescription record. onCreate sets the title and asks the
 * presenter to load the record whose id arrives as the "uid" intent extra, and the presenter later
 * hands the result back through prescriptionDetail. That callback copies the record's fields into
 * the bound text views and builds an attachment list whose items open an image viewer or a video
 * player. It also fills the lower drug list from either the record's drug list or its material
 * list. The view fields are assigned by the matching _ViewBinding class.
 */
package com.brireno.smartpig.module.input.prescription.apply.detail;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.blankj.utilcode.util.CollectionUtils;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.ApplyRecordDetailAdapter;
import com.brireno.smartpig.adapter.ApplyUploadFileAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.AttachesItem;
import com.brireno.smartpig.entity.DrugApplyInfo;
import com.brireno.smartpig.entity.PigEventPrescriptionDrugModel;
import com.brireno.smartpig.entity.PrescriptionDetailResult;
import com.brireno.smartpig.module.input.prescription.apply.player.VideoPlayerActivity;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.utils.NumberUnits;
import com.brireno.smartpig.utils.ToastUtil;
import com.brireno.smartpig.view.PhotoScannerActivity;

import java.util.ArrayList;

import butterknife.BindView;
import butterknife.OnClick;

public class ApplyRecordDetailActivity extends AppBaseActivity<IApplyRecordDetailPresenter> implements IApplyRecordDetailView {
    private static final String TAG = ApplyRecordDetailActivity.class.getSimpleName();

    @BindView(R.id.txt_title)
    TextView mTxtTitle;

    @BindView(R.id.tv_companyName)
    TextView tvCompanyName;

    @BindView(R.id.tv_farmName)
    TextView tvFarmName;

    @BindView(R.id.tv_sqr)
    TextView tv_sqr;

    @BindView(R.id.tv_sqrq)
    TextView tv_sqrq;

    @BindView(R.id.tv_yymd)
    TextView tv_yymd;

    @BindView(R.id.tv_batchCode)
    TextView tv_batchCode;

    @BindView(R.id.tv_cl)
    TextView tv_cl;

    @BindView(R.id.tv_jqrl)
    TextView tv_jqrl;

    @BindView(R.id.tv_pjtz)
    TextView tv_pjtz;

    @BindView(R.id.tv_zz)
    TextView tv_zz;

    @BindView(R.id.tv_sbts)
    TextView tv_sbts;

    @BindView(R.id.tv_fbbl)
    TextView tv_fbbl;

    @BindView(R.id.tv_qwyyts)
    TextView tv_qwyyts;

    @BindView(R.id.tv_kjr)
    TextView tv_kjr; //开具人

    @BindView(R.id.tv_kjrq)
    TextView tv_kjrq; //开具日期

    @BindView(R.id.tv_zdjg)
    TextView tv_zdjg;

    @BindView(R.id.tv_zdyj)
    TextView tv_zdyj;

    @BindView(R.id.tv_yyts)
    TextView tv_yyts;

    @BindView(R.id.tv_sqbz)
    TextView tv_sqbz;

    @BindView(R.id.ll_moreInfo)
    LinearLayout ll_moreInfo;

    /**
     * Created once with the activity and shared with the drug adapter; prescriptionDetail appends
     * to it rather than replacing it.
     */
    private ArrayList<PigEventPrescriptionDrugModel> drugList = new ArrayList<>();
    private ApplyRecordDetailAdapter applyRecordDetailAdapter;

    @BindView(R.id.lv_item)
    ListView lv_item;

    @BindView(R.id.myList)
    ListView myList;

    private ApplyUploadFileAdapter applyUploadFileAdapter;
    /**
     * Attachments of the loaded record, kept index-aligned with mImageList so that a click
     * position picks the same item from both; both stay null when the record has no attachments.
     */
    private ArrayList<AttachesItem> attachesList;
    /**
     * File names shown by the attachment adapter, one per attachment, in the same order as
     * attachesList.
     */
    private ArrayList<String> mImageList;


    @Override
    protected void initView() {
        // Inflates the layout holding every view id that the binding class looks up.
        setContentView(R.layout.activity_apply_detail);
    }

    @Override
    protected IApplyRecordDetailPresenter initPresenter() {
        // Each activity gets its own presenter instance, which reports back through
        // IApplyRecordDetailView.
        return new ApplyRecordDetailPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title view is used right after super.onCreate, so the layout and view binding must
        // already be in place when it returns.
        mTxtTitle.setText("处方笺详情");
        loadData();
    }

    private void loadData() {
        // Loads only when the launching intent carries a "uid" extra; without it no request is
        // made and the views keep their layout defaults.
        if(getIntent() != null && getIntent().getStringExtra("uid") != null)
            getPresenter().prescriptionDetail(getIntent().getStringExtra("uid"));
    }

    @OnClick({R.id.img_back})
    public void onViewClicked(View view) {
        // Only the back button is wired to this handler, through the view binding.
        if (view.getId() == R.id.img_back) {
            finish();
        }
    }

    @Override
    public void prescriptionDetail(PrescriptionDetailResult data) {
        // A null result leaves the screen as it is.
        if (data != null) {
            tvCompanyName.setText(data.getCompanyName());
            tvFarmName.setText(data.getFarmName());
            tv_sqr.setText(data.getApplyMan());
            // The date string is parsed as a long and passed to DoDate.getTime2 for display.
            tv_sqrq.setText(DoDate.getTime2(Long.valueOf(data.getPrescriptionDate()))); //处方日期
            // The purpose code is matched exactly; any other value, including null, clears the
            // field.
            if("healthcare".equals(data.getMedicationPurpose())) {
                tv_yymd.setText("预防性用药");
            }else if("cure".equals(data.getMedicationPurpose())) {
                tv_yymd.setText("治疗性用药");
            }else {
                tv_yymd.setText("");
            }
            tv_batchCode.setText(data.getBatchCode());
            tv_cl.setText(data.getPigHerd() == null ? "" : String.valueOf(data.getPigHerd()));
            tv_jqrl.setText(data.getAgeDay() == null ? "" : String.valueOf(data.getAgeDay()));
            tv_pjtz.setText(data.getAvgWeight() == null ? "" : String.valueOf(data.getAvgWeight()));

            tv_zz.setText(data.getSymptom() == null ? "" : data.getSymptom());
            tv_sbts.setText(data.getMorbidityNum() == null ? "" : String.valueOf(data.getMorbidityNum()));
            // The rate arrives as a string, is parsed to a double and passed to NumberUnits.mul
            // with 100.0 before it is shown.
            tv_fbbl.setText(data.getMorbidityRate() == null ? "" : String.valueOf(NumberUnits.mul(Double.parseDouble(data.getMorbidityRate()),100.0)));
            tv_qwyyts.setText(data.getExpectMedicationNum() == null ? "" : String.valueOf(data.getExpectMedicationNum()));
            tv_sqbz.setText(data.getApplyNotes() == null ? "" : data.getApplyNotes());

            // Attachment views are set up only when the record has at least one attachment;
            // otherwise myList gets no adapter.
            if(data.getAttachesList() != null && data.getAttachesList().size() > 0) {
                attachesList = new ArrayList<AttachesItem>();
                attachesList.addAll(data.getAttachesList());
                mImageList = new ArrayList<String>();
                for(AttachesItem temp : data.getAttachesList()) {
                    mImageList.add(temp.getFileName()); //Name
                }

                applyUploadFileAdapter = new ApplyUploadFileAdapter(mContext, mImageList, true, false);
                applyUploadFileAdapter.setOnItemClickListenr(new ApplyUploadFileAdapter.OnItemClickListenr() {
                    @Override
                    public void itemDel(int pos) {

                    }

                    @Override
                    public void itemShow(int pos) {
                        // An attachment without a URL cannot be opened, so the user is told and
                        // nothing is launched.
                        if(TextUtils.isEmpty(attachesList.get(pos).getUrl())) {
                            ToastUtil.show(mContext, "附件地址为空,无法查看.");
                            return;
                        }

                        // Takes the text after the last dot as the type, e.g. "clip.final.MP4"
                        // gives "MP4"; a name with no dot gives the whole name, which then matches
                        // none of the types.
                        String fileType = attachesList.get(pos).getFileName().substring(attachesList.get(pos).getFileName().lastIndexOf(".")+1); //取文件后缀
                        // Only the all-lowercase or all-uppercase spellings listed here count as
                        // images, so a name like "a.Png" falls to the unsupported branch.
                        if("png".equals(fileType) || "PNG".equals(fileType) || "jpg".equals(fileType) || "JPG".equals(fileType) || "jpeg".equals(fileType) || "JPEG".equals(fileType)) {
                            Intent intent = new Intent();
                            // The viewer receives a one-item list holding just this URL, opened at
                            // index 0 with deleting turned off.
                            ArrayList<String> list = new ArrayList<String>();
                            list.add(attachesList.get(pos).getUrl());   //下载url
                            intent.setClass(mContext, PhotoScannerActivity.class);
                            intent.putStringArrayListExtra("data", list);
                            intent.putExtra("pos", 0);
                            intent.putExtra("delete", false);
                            startActivity(intent);
                        }else if("mp4".equals(fileType) || "MP4".equals(fileType)) {
                            // Videos play from the URL, with the file name taken from the parallel
                            // mImageList at the same position.
                            VideoPlayerActivity.startVideoPlayerActivity(mContext, attachesList.get(pos).getUrl(), mImageList.get(pos));
                        }else {
                            ToastUtil.show(mContext, "当前附件类型不支持在线查看.");
                        }
                    }
                });
                myList.setAdapter(applyUploadFileAdapter);
            }

            // The lower section shows when the record has an issuer, with its drug list, or
            // failing that a non-empty material list; otherwise it is hidden.
            if(!TextUtils.isEmpty(data.getIssueMan())) { //有开具人才显示详情
                ll_moreInfo.setVisibility(View.VISIBLE);
                tv_kjr.setText(data.getIssueMan());
                if(!TextUtils.isEmpty(data.getIssueTime())) {
                    // The issue time is parsed as a long like the prescription date; an empty
                    // value clears the field instead.
                    tv_kjrq.setText(DoDate.getTime2(Long.valueOf(data.getIssueTime())));
                }else {
                    tv_kjrq.setText("");
                }

                tv_zdjg.setText(data.getDiagnosticResult());
                tv_zdyj.setText(data.getDiagnosticSuggestion());
                tv_yyts.setText(data.getMedicationNum() != null ? String.valueOf(data.getMedicationNum()) : "");

                // The record's drugs are appended to drugList and a new adapter is set over it.
                drugList.addAll(data.getDrugList());
                applyRecordDetailAdapter = new ApplyRecordDetailAdapter(mContext, drugList);
                lv_item.setAdapter(applyRecordDetailAdapter);
            }else if(CollectionUtils.isNotEmpty(data.getMaterielsList())) {
                ll_moreInfo.setVisibility(View.VISIBLE);
                tv_kjr.setText("");
                tv_kjrq.setText("");
                tv_zdjg.setText("");
                tv_zdyj.setText("");
                tv_yyts.setText(data.getMedicationNum() == null ? "" : String.valueOf(data.getMedicationNum()));
                /** 物料转为药品模型显示,无对应数据的字段置空*/
                for(DrugApplyInfo temp : data.getMaterielsList()) {
                    // Each material becomes a drug model: the name (empty when null), quantity,
                    // code, id and unit are copied, and the remaining text fields are set to empty
                    // strings.
                    PigEventPrescriptionDrugModel drugModel = new PigEventPrescriptionDrugModel();
                    drugModel.setMedicationName(temp.getMaterielName() == null ? "" : temp.getMaterielName());
                    drugModel.setApplyMedication(temp.getApplyQuantity());
                    drugModel.setMedicationCode(temp.getMaterielCode());
                    drugModel.setMedicationMethod("");
                    drugModel.setMedicatonNotes("");
                    drugModel.setMedictionId(temp.getMaterielId());
                    drugModel.setPrescriptionId("");
                    drugModel.setStandard("");
                    drugModel.setUid("");
                    drugModel.setWithdrawalTime("");
                    drugModel.setCourse("");
                    drugModel.setAssistUnit(temp.getMaterielUnit());

                    drugList.add(drugModel);
                }
                // The adapter is built after the loop so it sees every converted row.
                applyRecordDetailAdapter = new ApplyRecordDetailAdapter(mContext, drugList);
                lv_item.setAdapter(applyRecordDetailAdapter);
            }else {
                // With neither an issuer nor materials the section is hidden and lv_item gets no
                // adapter.
                ll_moreInfo.setVisibility(View.GONE);
            }
        }
    }
}
