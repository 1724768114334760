/*
 * Screen for replacing one animal's ear tag: the old tag is picked on a select screen or scanned
 * and looked up, the new tag is typed, scanned or generated, a date is chosen, and the pair is
 * submitted through the presenter. The intent's title extra picks one of two modes; the
 * breeding-pig title switches to piglet ids, generated new tags, SubmitBreeding and different
 * extras for the select and history screens. Presenter answers come back through setEartag,
 * setGenerateEartag and submitEartag, which write into the same fields the user edits. animalId,
 * healthCareDate and the click flag are shared across these paths, and checkData keeps click in
 * step with the two tag fields so a submit only goes out when both hold text.
 */
package com.brireno.smartpig.module.input.replaceeartag;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.common.zxing.CaptureActivity;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.request.ReplaceDartagHistoryReq;
import com.brireno.smartpig.entity.request.ReplaceEartagMultiplePig;
import com.brireno.smartpig.entity.request.ReplaceEartagReq;
import com.brireno.smartpig.entity.request.ReplaceEartagSubmitReq;
import com.brireno.smartpig.module.input.replaceeartag.history.ReplaceEartagHistoryActivity;
import com.brireno.smartpig.module.input.selecteartag.SelectEartagActivity;
import com.brireno.smartpig.module.share.CommonData;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.utils.TimeDialog;
import com.brireno.smartpig.utils.Tools;
import com.brireno.smartpig.view.AutoEndEditText;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import butterknife.BindView;

public class ReplaceEartagActivity extends AppBaseActivity<IReplaceEartagPresenter> implements IReplaceEartagView{

    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.old_eartag_btn)
    View old_eartag_btn;
    @BindView(R.id.empty_view)
    View emptyView;
    @BindView(R.id.message_tv)
    LinearLayout messageTv;
    @BindView(R.id.no_view)
    View no_view;
    @BindView(R.id.house_tv)
    TextView houseTv;
    @BindView(R.id.unit_tv)
    TextView unitTv;
    @BindView(R.id.status_tv)
    TextView statusTv;
    @BindView(R.id.ear_tags_tv)
    TextInputLayout ear_tags_tv;
    @BindView(R.id.ear_tags_tv_old)
    TextInputLayout ear_tags_tv_old;
    @BindView(R.id.del_btn)
    ImageView del_btn;
    @BindView(R.id.dateTv)
    TextView dateTv;
    @BindView(R.id.edit_new_ear_brand)
    AutoEndEditText editNewEarBrand;
    @BindView(R.id.img_QRCode_new_earTag)
    ImageView imgQRCodeNewEarTag;
    @BindView(R.id.edit_original_ear_brand)
    AutoEndEditText editOriginalEarBrand;
    @BindView(R.id.img_QRCode_original_earTag)
    ImageView imgQRCodeOriginalEarTag;
    @BindView(R.id.rl_original_ear_tag)
    RelativeLayout originalEarTag;
    @BindView(R.id.rl_new_ear_tag)
    RelativeLayout rlNewEarTag;
    @BindView(R.id.scrap_layout)
    LinearLayout scrapLayout;
    @BindView(R.id.tvError)
    TextView tvError;
    @BindView(R.id.submit_btn)
    TextView submitBtn;
    PopupWindow boarPopWindow;

    /**
     * Gate for the submit button: true only while both tag fields hold text, as set by checkData;
     * submit clicks are ignored while it is false.
     */
    private boolean click = false;
    private TimeDialog showTimeDialog;
    /**
     * Date sent as enterDate on submit; starts as today's date from DoDate and is replaced
     * whenever the date dialog reports a choice.
     */
    private String healthCareDate;

    boolean isSowClickTag = false;
    /**
     * Which field a scan result (request code 146) fills: true for the original tag, false for the
     * new one; it is set just before the scanner is launched.
     */
    private boolean clickErType = true;
    /**
     * Reused for every stock query: queryBoar fills the fixed fields, and the scan handler sets
     * the ear tag before each call.
     */
    private ReplaceEartagReq replaceEartagReq = new ReplaceEartagReq();
    /**
     * Id of the animal whose tag is replaced, taken from the last selection or query result; in
     * breeding mode it holds the piglet id instead.
     */
    private String animalId;

    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_replace_eartag);
        // Only the breeding-pig title keeps no_view shown; every other title hides it from the
        // start, and submitEartag applies the same rule after a reset.
        if (!getIntent().getStringExtra("title").equals("更换选育猪耳牌号")) {
            no_view.setVisibility(View.GONE);
        }
        txtTitle.setText(getIntent().getStringExtra("title"));
        showTimeDialog = new TimeDialog(this, dateTv, 0, null);
        //设置标题
        showTimeDialog.setTitle("选择保健日期");
        // The listener keeps healthCareDate and the label in different forms: the stored value
        // stays dash-separated while the label shows the same parts joined by slashes.
        showTimeDialog.setiTimeDialogClickListener(new TimeDialog.ITimeDialogClickListener() {
            @Override
            public void onUpdateEventDataClick(Date date) {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                format.setTimeZone(CommonData.sTimeZones);

                String time = format.format(date);
                if (!TextUtils.isEmpty(time)) {
                    healthCareDate = time;
                    // A three-part split is rebuilt with slashes, so yyyy-MM-dd becomes
                    // yyyy/MM/dd: each part gets a trailing slash and the last one is cut off; any
                    // other shape leaves the label unchanged here.
                    String[] timeValus = healthCareDate.split("-");
                    if (timeValus.length == 3) {
                        String s = "";
                        for (int y = 0; y < timeValus.length; y++) {
                            s += (timeValus[y] + "/");
                        }
                        dateTv.setText(s.substring(0, s.length() - 1));
                    }
                }
            }

            @Override
            public void onTimeDialogClick() {
                // Here the stored date is read back from the label, so it holds the label text as
                // it was before the slash rewrite below.
                healthCareDate =  dateTv.getText().toString();
                if (!TextUtils.isEmpty(healthCareDate)) {
                    String[] timeValus = healthCareDate.split("-");
                    if (timeValus.length == 3) {
                        String s = "";
                        for (int y = 0; y < timeValus.length; y++) {
                            s += (timeValus[y] + "/");
                        }
                        dateTv.setText(s.substring(0, s.length() - 1));
                    }
                }
            }
        });

        // The original tag field takes no keyboard focus, so its text only comes from the select
        // screen, a scan or a stock query result; no text watcher is attached to it, so those
        // paths must call checkData themselves.
        editOriginalEarBrand.setCursorVisible(false);
        editOriginalEarBrand.setFocusable(false);
        editOriginalEarBrand.setFocusableInTouchMode(false);

        // A top padding of 10 marks the new-tag field as focused or filled; losing focus drops it
        // to 0 even when text remains, until the next text change.
        editNewEarBrand.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    ear_tags_tv.setPadding(0, 10, 0, 0);
                    editNewEarBrand.setPadding(0, 10, 0, 0);
                } else {
                    ear_tags_tv.setPadding(0, 0, 0, 0);
                    editNewEarBrand.setPadding(0, 0, 0, 0);
                }
            }
        });

        editNewEarBrand.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Any edit hides a shown submit error and its red border, so the error from a
                // rejected submit lasts only until the new tag changes.
                tvError.setVisibility(View.GONE);
                rlNewEarTag.setBackgroundResource(R.drawable.shape_gray_linearlayout5);
                ear_tags_tv.setPadding(0, 10, 0, 0);
                editNewEarBrand.setPadding(0, 10, 0, 0);
                // The delete button is shown for non-empty text but never hidden here for empty
                // text; the delete click hides it itself.
                if (!TextUtils.isEmpty(charSequence)) {
                    del_btn.setVisibility(View.VISIBLE);
                }
                // Programmatic setText calls, such as from a scan or a generated tag, also pass
                // through here, so they update the submit gate too.
                checkData();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        healthCareDate = DoDate.getFormatDateNYR(new Date());
        dateTv.setText(healthCareDate);

    }

    //查询存栏
    private void queryBoar(){
        // Builds a first-page query of up to 50 animals for the ear-tag change event with the like
        // flag on; the ear tag must already be set on replaceEartagReq, and the result arrives in
        // setEartag.
        replaceEartagReq.setCompanyId(IAppState.Factory.build().getCompanyInfo().getUid());
        replaceEartagReq.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        replaceEartagReq.setEventType("earnock_change");
        replaceEartagReq.setLike(true);
        replaceEartagReq.setPage(1);
        replaceEartagReq.setPageSize(50);

        if (getPresenter() != null) {
            getPresenter().ReplaceEartagSelect(replaceEartagReq);
        }
    }

    //判断数据
    private void checkData() {
        // Example: an original tag with an empty new tag gives click false and a gray button; both
        // filled gives click true and a blue button.
        if (!TextUtils.isEmpty(editOriginalEarBrand.getText().toString())) {
            if (!TextUtils.isEmpty(editNewEarBrand.getText().toString())) {
                click = true;
                submitBtn.setBackgroundResource(R.drawable.shape_btn_blue);
            } else {
                click = false;
                submitBtn.setBackgroundResource(R.drawable.shape_btn_gray);
            }
        } else {
            click = false;
            submitBtn.setBackgroundResource(R.drawable.shape_btn_gray);
        }
    }

    //startActivityForResult回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored entirely, so the form keeps its previous values.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // Request code 0 is the select screen launched from old_eartag_btn; it returns the
                // chosen animal as a parcelable under the data extra.
                case 0:
                    if (data != null) {
                        ReplaceEartagMultiplePig datas = data.getParcelableExtra("data");
                        if (datas != null) {
                            messageTv.setVisibility(View.VISIBLE);
                            no_view.setVisibility(View.GONE);
                            houseTv.setText(datas.getHouseName());
                            animalId = datas.getAnimalId();
                            // The unit name gets a dash prefix, so unit U shows as -U after the
                            // house name; a missing name shows as blank.
                            unitTv.setText(!TextUtils.isEmpty(datas.getUnitName()) ? "-" + datas.getUnitName() : "");
                            statusTv.setText(!TextUtils.isEmpty(datas.getPigTypeName()) ? datas.getPigTypeName() : "");
                            editOriginalEarBrand.setText(datas.getEarnock());
                            ear_tags_tv_old.setPadding(0, 10, 0, 0);
                            editOriginalEarBrand.setPadding(0, 10, 0, 0);
                            // Removes the field's delayed runnable from its handler's queue right
                            // after the programmatic setText, so that pending run is dropped.
                            if (editOriginalEarBrand.getHandler() != null && editOriginalEarBrand.getDelayRun() != null) {
                                editOriginalEarBrand.getHandler().removeCallbacks(editOriginalEarBrand.getDelayRun());
                            }
                            // Breeding mode swaps animalId for the piglet id and asks the
                            // presenter for a generated new tag; the answer arrives in
                            // setGenerateEartag, whose setText re-runs checkData through the text
                            // watcher.
                            if (getIntent().getStringExtra("title").equals("更换选育猪耳牌号")) {
                                animalId = datas.getPigletId();
                                ReplaceDartagHistoryReq req = new ReplaceDartagHistoryReq();
                                req.setEarnock(datas.getEarnock());
                                req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
                                req.setType("piglet_pig");
                                if (getPresenter() != null) {
                                    getPresenter().GenerateEartagReq(req);
                                }
                            }
                            // This sees only the tags present now; a generated tag that arrives
                            // later re-runs the check through the new-tag watcher.
                            checkData();
                        }
                    }
                    break;

                // Request code 146 is the scanner, shared by both tag fields; clickErType tells
                // which one launched it.
                case 146:
                    if (data != null) {
                        if (clickErType) {
                            // A missing codedContent extra becomes an empty string before parsing.
                            String content = data.getStringExtra("codedContent") != null ? data.getStringExtra("codedContent") : "";
                            String[] contentsText = Tools.compileEarTag(content);
                            // A null or empty parse result changes nothing, so an unreadable scan
                            // leaves the original field as it was and sends no query.
                            if (contentsText != null && contentsText.length > 0) {
                                isSowClickTag = true;
                                editOriginalEarBrand.setText(contentsText[0]);
                                editOriginalEarBrand.setSelection(contentsText[0].length());
                                if (editOriginalEarBrand.getHandler() != null && editOriginalEarBrand.getDelayRun() != null) {
                                    editOriginalEarBrand.getHandler().removeCallbacks(editOriginalEarBrand.getDelayRun());
                                }
                                // The query runs once, with the second element when it exists and
                                // otherwise with the shown element.
                                if (contentsText.length > 1) {
                                    editOriginalEarBrand.setTag(contentsText[1]);
                                }
                                replaceEartagReq.setEarnock(contentsText.length > 1 ? contentsText[1] : contentsText[0]);
                                if (getPresenter() != null) {
                                    queryBoar();
                                }
                            }
                        } else {
                            String content = data.getStringExtra("codedContent") != null ? data.getStringExtra("codedContent") : "";
                            String[] contentsText = Tools.compileEarTag(content);
                            if (contentsText != null && contentsText.length > 0) {
                                // Only the first parsed element is used for the new tag; the text
                                // watcher then clears the error state and updates the submit gate.
                                editNewEarBrand.setText(contentsText[0]);
                            }
                        }
                        // Runs after both branches; after an original-tag scan it enables submit
                        // only if a new tag is already present.
                        checkData();
                    } else {
                        // A RESULT_OK with no intent is treated as a failed scan and reported in a
                        // toast.
                        Toast.makeText(ReplaceEartagActivity.this, "扫描失败,请再次操作.", Toast.LENGTH_SHORT).show();
                    }
                    break;

                default:
                    break;

            }
        }
    }

    @Override
    protected IReplaceEartagPresenter initPresenter() {
        return new ReplaceEartagPresenter();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_QRCode_original_earTag:
                Intent originalScanIntent = new Intent(this, CaptureActivity.class);
                // The flag must be set before launching, since both scan buttons share request
                // code 146 and onActivityResult reads it to pick the field.
                clickErType = true;
                startActivityForResult(originalScanIntent, 146);
                break;
            case R.id.img_QRCode_new_earTag:
                Intent newScanIntent = new Intent(this, CaptureActivity.class);
                clickErType = false;
                startActivityForResult(newScanIntent, 146);
                break;
            case R.id.old_eartag_btn:
                Intent selectIntent = new Intent(this, SelectEartagActivity.class);
                // The select screen gets type 0 in breeding mode and 1 otherwise, plus the same
                // event type that queryBoar uses.
                if (getIntent().getStringExtra("title").equals("更换选育猪耳牌号")) {
                    selectIntent.putExtra("type", "0");
                } else {
                    selectIntent.putExtra("type", "1");
                }
                selectIntent.putExtra("eventType", "earnock_change");
                startActivityForResult(selectIntent, 0);
                break;
            case R.id.del_btn:
                // Clearing fires the text watcher, which forces a top padding of 10; the lines
                // below override that based on focus and hide the button, which the watcher never
                // hides.
                editNewEarBrand.setText("");
                if (editNewEarBrand.isFocused()) {
                    ear_tags_tv.setPadding(0, 10, 0, 0);
                    editNewEarBrand.setPadding(0, 10, 0, 0);
                } else {
                    ear_tags_tv.setPadding(0, 0, 0, 0);
                    editNewEarBrand.setPadding(0, 0, 0, 0);
                }
                del_btn.setVisibility(View.GONE);
                break;
            case R.id.data_btn:
                showTimeDialog.showTimeDialog(null);
                break;
            case R.id.tv_history:
                Intent intent = new Intent(ReplaceEartagActivity.this, ReplaceEartagHistoryActivity.class);
                if (getIntent().getStringExtra("title").equals("更换选育猪耳牌号")) {
                    intent.putExtra("title", "更换选育猪耳牌号历史记录");
                } else {
                    intent.putExtra("title", "更换种猪耳牌号历史记录");
                }
                startActivity(intent);
                break;
            case R.id.submit_btn:
                // Clicks while click is false do nothing and show no message.
                if (click) {
                    setReplaceEartagSubmitReq();
                }
                break;
        }
    }

    //设置数据
    private void setReplaceEartagSubmitReq() {
        // Collects the current state: animalId from the last selection or query, the date from
        // healthCareDate and the new tag as typed; the original tag text itself is not sent.
        ReplaceEartagSubmitReq req = new ReplaceEartagSubmitReq();
        req.setAnimalId(animalId);
        req.setCompanyId(IAppState.Factory.build().getCompanyInfo().getUid());
        req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        req.setEnterDate(healthCareDate);
        req.setNewEarnock(editNewEarBrand.getText().toString());

        if (getPresenter() != null) {
            // Breeding mode goes to SubmitBreeding, every other title to Submit.
            if (getIntent().getStringExtra("title").equals("更换选育猪耳牌号")) {
                getPresenter().SubmitBreeding(req);
            } else {
                getPresenter().Submit(req);
            }
        }
    }

    @Override
    public void setEartag(List<ReplaceEartagMultiplePig> list) {
        // A null or empty result leaves the form untouched, and only the first match is used even
        // though up to 50 may come back.
        if (list != null && list.size() > 0) {
            messageTv.setVisibility(View.VISIBLE);
            no_view.setVisibility(View.GONE);
            houseTv.setText(list.get(0).getHouseName());
            animalId = list.get(0).getAnimalId();
            unitTv.setText(!TextUtils.isEmpty(list.get(0).getUnitName()) ? "-" + list.get(0).getUnitName() : "");
            // Unlike the select path, the status line here shows the status name rather than the
            // pig type name.
            statusTv.setText(!TextUtils.isEmpty(list.get(0).getStatusName()) ? list.get(0).getStatusName(): "");
            editOriginalEarBrand.setText(list.get(0).getEarnock());
            // The cursor goes to the end of the filled tag; this path does not call checkData
            // itself.
            editOriginalEarBrand.setSelection(list.get(0).getEarnock().length());
            if (editOriginalEarBrand.getHandler() != null && editOriginalEarBrand.getDelayRun() != null) {
                editOriginalEarBrand.getHandler().removeCallbacks(editOriginalEarBrand.getDelayRun());
            }

            // In breeding mode this requests a generated new tag, as after a manual selection;
            // animalId takes the piglet id, as after a manual selection.
            if (getIntent().getStringExtra("title").equals("更换选育猪耳牌号")) {
                animalId = list.get(0).getPigletId();
                ReplaceDartagHistoryReq req = new ReplaceDartagHistoryReq();
                req.setEarnock(list.get(0).getEarnock());
                req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
                req.setType("piglet_pig");
                if (getPresenter() != null) {
                    getPresenter().GenerateEartagReq(req);
                }
            }
        }
    }

    @Override
    public void submitEartag(String massage) {
        // A non-empty message counts as success and resets the whole form; an empty or null one
        // shows the error line and a red border on the new-tag field, which the next edit clears.
        if (!TextUtils.isEmpty(massage)){
            showMsg("提交成功");
            messageTv.setVisibility(View.GONE);
            houseTv.setText("");
            unitTv.setText("");
            statusTv.setText("");
            editOriginalEarBrand.setText("");
            // Clearing the new tag fires its text watcher, which sets the padding to 10 and runs
            // checkData; the explicit resets below override that.
            editNewEarBrand.setText("");
            ear_tags_tv.setPadding(0, 0, 0, 0);
            editNewEarBrand.setPadding(0, 0, 0, 0);
            ear_tags_tv_old.setPadding(0, 0, 0, 0);
            editOriginalEarBrand.setPadding(0, 0, 0, 0);
            editNewEarBrand.setFocusable(true);
            editNewEarBrand.setFocusableInTouchMode(true);
            editNewEarBrand.clearFocus();
            // Restores no_view by the same rule as initView: shown only in breeding mode.
            if (getIntent().getStringExtra("title").equals("更换选育猪耳牌号")) {
                no_view.setVisibility(View.VISIBLE);
            } else {
                no_view.setVisibility(View.GONE);
            }
            del_btn.setVisibility(View.GONE);
            txtTitle.setFocusable(true);
            txtTitle.setFocusableInTouchMode(true);
            tvError.setVisibility(View.GONE);
            rlNewEarTag.setBackgroundResource(R.drawable.shape_gray_linearlayout5);
            click = false;
            submitBtn.setBackgroundResource(R.drawable.shape_btn_gray);
        } else {
            tvError.setVisibility(View.VISIBLE);
            rlNewEarTag.setBackgroundResource(R.drawable.shape_error_linearlayout);
        }

    }

    @Override
    public void submitEartagError() {

    }

    @Override
    public void setGenerateEartag(String s) {
        // An empty generated tag is ignored and leaves whatever was typed; a non-empty one
        // replaces the new-tag text and re-runs checkData through the watcher.
        if(!TextUtils.isEmpty(s)){
            editNewEarBrand.setText(s);
            ear_tags_tv.setPadding(0, 10, 0, 0);
            editNewEarBrand.setPadding(0, 10, 0, 0);
        }
    }
}
