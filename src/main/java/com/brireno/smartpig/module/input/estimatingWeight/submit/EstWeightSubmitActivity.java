/*
 * Lets the user submit an estimated-weight inventory event for one batch in one house. The screen
 * starts from the "data" parcelable in the launching intent. Choosing a date asks the presenter
 * for that batch's current row, which comes back through setData. The total-weight and
 * average-weight fields stay in step through the stock count saveNum, and focusChangeType decides
 * which field drives the other. When photo counting is on, images go through capture or gallery,
 * then crop, then the presenter's loadAttachmentResult, then setAttachmentResult, where they add
 * to a pig count that must equal the stock count. Submitting builds an InventoryReq for
 * saveInventory, and saveInventoryResult closes the screen.
 */
package com.brireno.smartpig.module.input.estimatingWeight.submit;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.AttachmentResult;
import com.brireno.smartpig.entity.AttachmentResultModel;
import com.brireno.smartpig.entity.EstWeightSubmitUnitList;
import com.brireno.smartpig.entity.NewEstWeightResult;
import com.brireno.smartpig.entity.request.InventoryReq;
import com.brireno.smartpig.entity.request.NewEstWeightReq;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.AnimationUtil;
import com.brireno.smartpig.utils.CustomizeDialogData;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.utils.FileUtils;
import com.brireno.smartpig.utils.TimeDialog;
import com.brireno.smartpig.utils.Tools;
import com.brireno.smartpig.view.AddPhotoBiggerView2;
import com.brireno.smartpig.view.ClearEditText;
import com.brireno.smartpig.view.PhotoScannerActivity;
import com.brireno.smartpig.view.crop.BasicActivity;
import com.torradex.app.basic.androidboot.utils.AlertMsg;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class EstWeightSubmitActivity extends AppBaseActivity<IEstWeightSubmitPresenter> implements IEstWeightSubmitView {


    /**
     * Permission request codes; onRequestPermissionsResult matches them to resume the camera or
     * gallery action that asked for the permission.
     */
    private static final int READ_EXTERNAL_STORAGE_REQUEST_CODE = 103;
    private static final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 104;
    private static final String TAG = "EstWeightSubmitActivity";
    @BindView(R.id.submit_btn)
    TextView submitBtn;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.txt_time)
    TextView txtTime;
    @BindView(R.id.batch_no_tv)
    TextView batchNoTv;
    @BindView(R.id.house_unit_tv)
    TextView houseUnitTv;
    @BindView(R.id.average_day_age)
    TextView averageDayAge;
    @BindView(R.id.save)
    TextView save;
    @BindView(R.id.edit_all)
    ClearEditText editAll;
    @BindView(R.id.edit_average)
    ClearEditText editAverage;
    @BindView(R.id.ll_die_photo_bottom)
    FrameLayout llDiePhotoBottom;
    @BindView(R.id.ll_add_photo_bottom)
    LinearLayout llAddPhotoBottom;
    @BindView(R.id.data_btn)
    TextView dateTv;

    /**
     * Current stock count, from the batch row's quantity. It divides the total to get the average
     * and multiplies the average to get the total, and it fills both herd counts in the request.
     */
    private double saveNum = 0;
    private TimeDialog showTimeDialog;
    private NewEstWeightReq.ListBean data;
    /**
     * Date sent both as the herd date of the refresh query and as the inventory date. It starts as
     * today's date and is later replaced with the text the date dialog wrote.
     */
    private String healthCareDate;
    /**
     * Sum of per-photo pig counts from refreshTotalNum. When AI counting is on, submit requires it
     * to be non-zero and equal to saveNum.
     */
    private int totalNum = 0;
    /**
     * True while the total field has focus, false once the average field gains it. Each watcher
     * only writes the other field when its own side is active, so a programmatic setText on the
     * other field does not bounce back.
     */
    private boolean focusChangeType = false;
    /**
     * Last accepted total and average. They are restored when a new value would push the average
     * over 500.
     */
    private String totalWeight = "0";
    private String averageWeight = "0";
    /**
     * Whether submit is enabled. checkData sets it and setData clears it; the estimate button does
     * nothing while it is false.
     */
    private boolean checkType = false;
    /**
     * Intent flag that selects nursery/finishing batch types and the sale event type when true, or
     * the weaning batch type and piglet event type when false.
     */
    private boolean typeCon = false;
    private boolean click;
    @BindView(R.id.ll_photo)
    LinearLayout mLlPhoto;
    @BindView(R.id.photo_add)
    AddPhotoBiggerView2 mAddPhoto;
    @BindView(R.id.tx_num)
    TextView mTxNum;
    /**
     * Intent flag; the photo section is shown only when this is true and the AI system setting
     * reads "true".
     */
    private boolean estWeightType = false;
    /**
     * Index of the photo whose count is being edited, read back when the CODE_USER_NUM result
     * arrives.
     */
    private int currPosition = 0;
    private static final int CODE_USER_NUM = 145;
    /**
     * Accepted attachments kept alongside the grid's own list. Removal and the max-count check use
     * this list, while totals and the request read the grid's data.
     */
    private ArrayList<AttachmentResult> photos = new ArrayList<>();
    /**
     * Minimum average weight from app state, read once when the activity is constructed and
     * enforced on submit.
     */
    private double avgWeight = IAppState.Factory.build().getMin_sale_transfer_weight();

    @Override
    protected void initView() {
        setContentView(R.layout.activity_est_weight_submit);

        showTimeDialog = new TimeDialog(this, dateTv, 0, null);
        showTimeDialog.setTitle("选择保健日期");

        typeCon = getIntent().getBooleanExtra("typeCon", false);
        data = getIntent().getParcelableExtra("data");

        if (data != null) {
            batchNoTv.setText(data.getBatchCode());
            // House name, three spaces, then unit names each followed by ", ". With units A and B
            // this gives "House   A, B, ", and the substring drops the trailing two characters.
            StringBuffer buffer = new StringBuffer(data.getHouseName()).append("   ");
            if (data.getUnitList() != null && data.getUnitList().size() > 0) {
                for (NewEstWeightReq.ListBean.UnitListBean bean : data.getUnitList()) {
                    buffer.append(TextUtils.isEmpty(bean.getUnitName()) ? "" : bean.getUnitName());
                    buffer.append(", ");
                }
                houseUnitTv.setText(buffer.substring(0, buffer.length() - 2));
            } else {
                houseUnitTv.setText(buffer);
            }
            averageDayAge.setText(String.valueOf(data.getAvgAgeDays()));
            save.setText(String.valueOf(data.getQuantity()));
            saveNum = data.getQuantity();
        }

        showTimeDialog.setiTimeDialogClickListener(new TimeDialog.ITimeDialogClickListener() {
            @Override
            public void onTimeDialogClick() {
                submitBtn.setBackgroundResource(R.drawable.shape_btn_gray);
                click = false;


                // The date is captured before the display is reformatted, so the query and the
                // later submission use the dialog's dash form.
                healthCareDate = dateTv.getText().toString();
                if (!TextUtils.isEmpty(healthCareDate)) {
                    // A three-part value a-b-c is joined as "a/b/c/" and the last character is
                    // cut, showing "a/b/c"; any other shape is left untouched.
                    String[] temp = healthCareDate.split("-");
                    if (temp.length == 3) {
                        String date = "";
                        for (int i = 0; i < temp.length; i++) {
                            date += temp[i] + "/";
                        }
                        dateTv.setText(date.substring(0, date.length() - 1));
                    }
                }
                NewEstWeightResult result = new NewEstWeightResult();
                ArrayList<String> batchTypeList = new ArrayList<>();

                if (typeCon) {
                    batchTypeList.add("nursery_batch");
                    batchTypeList.add("finishing_batch");
                } else {
                    batchTypeList.add("weaning_batch");
                }

                result.setBatchTypeList(batchTypeList);
                result.setBatchId(data.getBatchId());
                // Page 1 with size 1 asks for a single row, which matches setData reading only the
                // first list entry.
                result.setPage(1);
                result.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
                result.setPageSize(1);
                result.setHouseId(data.getHouseId());
                if (data.getUnitList() != null && data.getUnitList().size() > 0) {
                    ArrayList<String> unitIdList = new ArrayList<>();
                    for (NewEstWeightReq.ListBean.UnitListBean bean : data.getUnitList()) {
                        unitIdList.add(bean.getUnitId());

                    }
                    result.setUnitIdList(unitIdList);

                }
                result.setHerdDate(healthCareDate);

                // The result arrives in setData, which clears both weight fields because they were
                // computed for the old stock count.
                getPresenter().queryWaitinventoryList(result);
            }

            @Override
            public void onUpdateEventDataClick(Date date) {

            }
        });

        editAll.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    focusChangeType = true;
                }

            }
        });
        editAverage.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    focusChangeType = false;
                }

            }
        });


        editAll.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


                if (s.toString().contains(".")) {
                    // Cuts extra decimals. For "12.345" the dot is at 2 and 6-1-2=3 is over 2, so
                    // the text becomes the first 5 characters, "12.34". The setText re-enters this
                    // watcher with the shortened text.
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 3);
                        editAll.setText(s);
                        editAll.setSelection(editAll.getText().toString().length());
                    }
                }

                // A lone "." becomes "0." with the cursor placed after it.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    editAll.setText(s);
                    editAll.setSelection(2);
                }

                // A leading zero followed by anything but a dot is cut back to "0". For example
                // "05" becomes "0", and the return skips the rest.
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        editAll.setText(s.subSequence(0, 1));
                        editAll.setSelection(1);
                        return;
                    }
                }

                if (!TextUtils.isEmpty(s.toString()) && focusChangeType) {

                    // Average is total divided by stock. With a stock of 10, a total of 6000 gives
                    // 600, which is over 500, so the previous total is restored, a dialog is shown
                    // and the average is recomputed from the restored total. A total of 4000
                    // writes 400.0 into the average field.
                    if (Tools.div(Double.valueOf(s.toString()), saveNum) > 500.0) {
                        editAll.setText(totalWeight);
                        editAll.setSelection(totalWeight.length());
                        CustomizeDialogData customizeDialogData = new CustomizeDialogData();
                        customizeDialogData.setTitle("均重不能超过500kg");
                        customizeDialogData.setCancel("");
                        showNewAlertMsg(customizeDialogData);
                        editAverage.setText(Tools.div(Double.valueOf(totalWeight), Double.valueOf(saveNum)) + "");
                        return;
                    }
                    totalWeight = s.toString();
                    editAverage.setText(Tools.div(Double.valueOf(s.toString()), Double.valueOf(saveNum)) + "");
                }
                // Runs on every edit, including clears, so the button state always follows the
                // current field contents.
                checkData();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The average field uses the shared watcher class, which applies the same input cleanup
        // but derives the total.
        editAverage.addTextChangedListener(new textChanged(editAverage));
        healthCareDate = DoDate.getFormatDateNYR(new Date());
        dateTv.setText(healthCareDate);
        // Both the intent flag and the app-wide AI setting must be true for the photo section to
        // appear and its callbacks to be wired.
        estWeightType = getIntent().getBooleanExtra("estWeightType", false);
        if (estWeightType) {
            if (IAppState.Factory.build().getAiSystemSetting().equals("true")){
                mLlPhoto.setVisibility(View.VISIBLE);
                initPhotoParams();
            }else {
                mLlPhoto.setVisibility(View.GONE);
            }
        } else {
            mLlPhoto.setVisibility(View.GONE);
        }
    }

    /**
     * Wires the photo grid. Adding opens the camera/gallery sheet, tapping opens a viewer,
     * removing drops the entry and recounts, and editing opens a screen to correct the AI count.
     */
    private void initPhotoParams() {
        mAddPhoto.setCallback(new AddPhotoBiggerView2.Callback() {
            @Override
            public void onAddClick(int currentCount) {
                llDiePhotoBottom.setVisibility(View.VISIBLE);
                llAddPhotoBottom.setAnimation(AnimationUtil.fromBottomToNow());
            }

            @Override
            public void onItemClick(int position) {
                // The viewer opens only while photos does not exceed the grid's max count;
                // otherwise a limit message is shown.
                if (photos.size() <= mAddPhoto.getMaxCount()) {
                    Intent intent = new Intent();
                    intent.setClass(getContext(), PhotoScannerActivity.class);
                    ArrayList<String> photos = new ArrayList<>();
                    for (AttachmentResult attachmentResult : mAddPhoto.getPhotoData()) {
                        photos.add(attachmentResult.getAddress());
                    }
                    intent.putStringArrayListExtra("data", photos);
                    intent.putExtra("pos", position);
                    // The viewer is started with REQUEST_PICK, so any OK result it returns goes
                    // through the pick branch of onActivityResult.
                    startActivityForResult(intent, REQUEST_PICK);
                } else {
                    showMsg("最多选择" + mAddPhoto.getMaxCount() + "张");
                }
            }

            @Override
            public void onRemoveClick(int position) {
                // Removes the same position from photos, then recounts from the grid's data and
                // re-evaluates the button.
                if (photos != null && photos.size() > 0) {
                    photos.remove(position);
                    refreshTotalNum();
                    checkData();
                }

            }

            @Override
            public void onEditClick(int position) {
                // The position is kept because the edit screen only receives the AI count and
                // returns a bare number.
                currPosition = position;
                AttachmentResult item = mAddPhoto.getPhotoData().get(position);
                Intent intent = new Intent(EstWeightSubmitActivity.this, EditEstNumActivity.class);
                intent.putExtra("aiPigCount", item.getAiPigCount());
                startActivityForResult(intent, CODE_USER_NUM);
            }
        });
    }

    /**
     * Same cleanup rules as the total watcher: two decimals, "." to "0.", no digits after a
     * leading zero. It only propagates for the average field while the total field is not focused.
     */
    private class textChanged implements TextWatcher {

        private EditText editText;

        public textChanged(EditText editText) {
            this.editText = editText;
        }


        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            if (s.toString().contains(".")) {
                if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                    s = s.toString().subSequence(0,
                            s.toString().indexOf(".") + 3);
                    editText.setText(s);
                    editText.setSelection(editText.getText().toString().length());
                }
            }

            if (s.toString().trim().substring(0).equals(".")) {
                s = "0" + s;
                editText.setText(s);
                editText.setSelection(2);
            }

            if (s.toString().startsWith("0")
                    && s.toString().trim().length() > 1) {
                if (!s.toString().substring(1, 2).equals(".")) {
                    editText.setText(s.subSequence(0, 1));
                    editText.setSelection(1);
                    return;
                }
            }

            if (!TextUtils.isEmpty(s.toString())) {
                try {
                    if (editText.getId() == R.id.edit_average && !focusChangeType) {
                        // The average is checked directly against 500. If it is over, the last
                        // accepted average is restored and the total rebuilt from it. Otherwise
                        // the total becomes stock times average; with a stock of 10 and an average
                        // of 45.5 that is 455.0.
                        if (Float.valueOf(s.toString()) > 500) {
                            editText.setText(averageWeight);
                            editText.setSelection(averageWeight.length());
                            CustomizeDialogData customizeDialogData = new CustomizeDialogData();
                            customizeDialogData.setTitle("均重不能超过500kg");
                            customizeDialogData.setCancel("");
                            showNewAlertMsg(customizeDialogData);
                            editAll.setText(Tools.mul(Double.valueOf(saveNum), Double.valueOf(averageWeight)) + "");
                            return;
                        }
                        averageWeight = s.toString();
                        editAll.setText(Tools.mul(Double.valueOf(saveNum), Double.valueOf(s.toString())) + "");
                    }
                } catch (NumberFormatException e) {
                    // Unparseable text clears the field. The cleared text re-enters the watcher,
                    // skips parsing because it is empty, and disables the button through
                    // checkData.
                    editText.setText("");
                    showMsg("请输入数字");
                    Log.i(TAG,e.getMessage());
                }
            }
            checkData();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    @Override
    protected IEstWeightSubmitPresenter initPresenter() {
        return new EstWeightSubmitPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setShowKeyboard(false);
        if (savedInstanceState != null && savedInstanceState.getString("tempFile") != null) {
            tempFile = new File(savedInstanceState.getString("tempFile"));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (tempFile != null) {
            outState.putString("tempFile", tempFile.getPath());
        }
    }

    @OnClick({R.id.data_btn, R.id.estimate_btn, R.id.img_back,R.id.tv_cancel_bottom, R.id.tv_camera_bottom, R.id.tv_gallery_bottom,R.id.v_gray})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.data_btn:
                showTimeDialog.showTimeDialog(null);
                break;
            case R.id.estimate_btn:
                // Submit gates, in order: checkType, checkSubmit, then the photo count matching
                // stock when photos are enabled, then the minimum average. Only after all of them
                // is the request built and sent.
                if (checkType) {
                    if (checkSubmit()) {
                        if (estWeightType) {
                            if (IAppState.Factory.build().getAiSystemSetting().equals("true")){
                                // With a stock of 20 and photos counting 18, or no photos (0), the
                                // user is told the count must match and nothing is sent.
                                if (totalNum == 0 || totalNum != saveNum) {
                                    showMsg("盘点头数需与当前存栏一致.");
                                    return;
                                }
                            }

                        }
                        // 针对猪只均重做的一个判断
                        if (! TextUtils.isEmpty(editAverage.getText().toString())) {
                            // An average below the configured minimum blocks submission; a value
                            // equal to the minimum passes.
                            if (Double.parseDouble(editAverage.getText().toString()) < avgWeight) {
                                showMsg("根据配置要求,猪只均重需要大于" + avgWeight + "kg");
                                return;
                            }
                        }
                        InventoryReq inventoryReq = getInventoryReq();
                        if (inventoryReq != null) {
                            getPresenter().saveInventory(inventoryReq);
                        }
                    }
                }

                break;
            case R.id.tv_cancel_bottom:
                llAddPhotoBottom.setAnimation(AnimationUtil.fromNowToBottom());
                llDiePhotoBottom.setVisibility(View.GONE);
                break;
            case R.id.tv_camera_bottom:
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, WRITE_EXTERNAL_STORAGE_REQUEST_CODE);
                } else {
                    gotoCamera();
                }
                llDiePhotoBottom.setVisibility(View.GONE);
                break;
            case R.id.tv_gallery_bottom:
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, READ_EXTERNAL_STORAGE_REQUEST_CODE);
                } else {
                    gotoPhoto();
                }
                llDiePhotoBottom.setVisibility(View.GONE);
                break;
            case R.id.img_back:
                finish();
                break;
            case R.id.v_gray:
                llAddPhotoBottom.setAnimation(AnimationUtil.fromNowToBottom());
                llDiePhotoBottom.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == WRITE_EXTERNAL_STORAGE_REQUEST_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                gotoCamera();
            }
        } else if (requestCode == READ_EXTERNAL_STORAGE_REQUEST_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                gotoPhoto();
            }
        }

    }

    /**
     * The picked image's URI comes back under REQUEST_PICK and is sent to cropping.
     */
    private void gotoPhoto() {
        Intent intentFromGallery = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        //  开启一个带有返回值的Activity，请求码为REQUEST_PICK
        startActivityForResult(Intent.createChooser(intentFromGallery, "请选择图片"), REQUEST_PICK);
    }

    private void gotoCamera() {
        // The camera writes to a timestamped .jpg under an image folder on external storage. Its
        // path is kept in tempFile because the capture result carries no data.
        tempFile = new File(FileUtils.checkDirPath(Environment.getExternalStorageDirectory().getPath() + "/image/"), System.currentTimeMillis() + ".jpg");
        // 启动系统相机
        Intent intentFromCapture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intentFromCapture.putExtra("android.intent.extra.screenOrientation", 0);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intentFromCapture.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            Uri uri = FileProvider.getUriForFile(this, "com.brireno.smartpig.fileProvider", tempFile);
            intentFromCapture.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        } else {
            intentFromCapture.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
        }

        startActivityForResult(intentFromCapture, REQUEST_CAPTURE);
    }

    private static final int REQUEST_CAPTURE = 100;
    private static final int REQUEST_PICK = 101;
    private static final int REQUEST_CROP_PHOTO = 102;
    /**
     * Shared between gotoCamera, the capture branch of onActivityResult and the saved-state
     * methods.
     */
    private File tempFile;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                case REQUEST_CAPTURE:/*调用系统相机返回*/
                    gotoClipActivity(Uri.fromFile(tempFile));
                    break;
                case REQUEST_PICK:
                    if (data != null)
                        gotoClipActivity(data.getData());
                    break;
                case REQUEST_CROP_PHOTO:/*剪切图片返回*/
                    if (data != null) {
                        final Uri uri = data.getData();
                        if (uri == null) {
                            return;
                        }
                        String cropImagePath = FileUtils.getRealFilePathFromUri(getApplicationContext(), uri);
                        getPresenter().loadAttachmentResult("file://" + cropImagePath);

                    }
                    break;
                case CODE_USER_NUM:
                    if (data != null) {
                        // A missing extra gives 0, which refreshTotalNum treats as "use the AI
                        // count".
                        int num = data.getIntExtra("userNum", 0);
                        if (mAddPhoto != null && mAddPhoto.getPhotoData() != null) {
                            mAddPhoto.getPhotoData().get(currPosition)
                                    .setUserPigCount(num);
                            mAddPhoto.refreshData();
                            refreshTotalNum();
                        }
                    }
                    break;
            }
        }

    }

    private void refreshTotalNum() {
        // Each photo adds its user count when above 0, otherwise its AI count. A photo with user 0
        // and AI 12 plus one with user 15 and AI 13 give 12+15=27. The label is hidden when the
        // total is 0.
        int total = 0;

        for (AttachmentResult p:mAddPhoto.getPhotoData()) {
            total += p.getUserPigCount() > 0?p.getUserPigCount():p.getAiPigCount();
        }
        totalNum = total;
        if (totalNum > 0) {
            mTxNum.setVisibility(View.VISIBLE);
            mTxNum.setText("盘点头数"+total+"(需与当前存栏一致）");
        } else {
            mTxNum.setVisibility(View.GONE);
        }

    }

    public void gotoClipActivity(Uri uri) {
        // A null URI, as from a pick that returned no data, ends the chain without opening the
        // crop screen.
        if (uri == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(this, BasicActivity.class);
        intent.setData(uri);
        startActivityForResult(intent, REQUEST_CROP_PHOTO);
    }

    private void checkData() {

        if (IAppState.Factory.build().getAiSystemSetting().equals("true")){
            if (totalNum > 0){
                checkType = true;
            }else {
                checkType = false;
            }
        }


        if (!TextUtils.isEmpty(editAll.getText().toString())) {

            if (!TextUtils.isEmpty(editAverage.getText().toString())) {
                checkType = true;
            } else {
                checkType = false;
            }

        } else {
            checkType = false;
        }

        if (checkType) {
            submitBtn.setBackgroundResource(R.drawable.shape_btn_blue);
        } else {
            submitBtn.setBackgroundResource(R.drawable.shape_btn_gray);
        }
    }

    private InventoryReq getInventoryReq() {

        InventoryReq inventoryReq = new InventoryReq();
        // Stock is stored as a double, and the herd counts are its truncated int, for example 12.0
        // becomes 12. Before and after counts are equal because estimating weight does not change
        // the head count.
        inventoryReq.setAfterHerds(new Double(saveNum).intValue());
        inventoryReq.setBeforeHerds(new Double(saveNum).intValue());
        inventoryReq.setBatchCode(data.getBatchCode());
        if (typeCon) {
            inventoryReq.setEventType("event_estimated_weight_sale");
        } else {
            inventoryReq.setEventType("event_estimated_weight_piglet");
        }

        inventoryReq.setBatchId(data.getBatchId());

        inventoryReq.setTotalWeight(Double.parseDouble(editAll.getText().toString()));

        inventoryReq.setInventoryDate(healthCareDate);

        // Each photo becomes a model with its AI count, the user's count (0 if never edited) and
        // its saved address; the list is only set when at least one photo exists.
        if (mAddPhoto.getPhotoData() != null && mAddPhoto.getPhotoData().size() > 0) {

            ArrayList<AttachmentResultModel> list = new ArrayList<>();

            for (AttachmentResult p : mAddPhoto.getPhotoData()) {
                AttachmentResultModel m = new AttachmentResultModel();
                m.setAiSystemPigCount(p.getAiPigCount());
                m.setUserConfirmationPigCount(p.getUserPigCount());
                m.setSaveAddress(p.getAddress());
                list.add(m);
            }

            inventoryReq.setPigAttachmentsReqs(list);
        }
        inventoryReq.setWeight(Double.parseDouble(editAverage.getText().toString()));

        inventoryReq.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        inventoryReq.setCompanyId(IAppState.Factory.build().getCompanyInfo().getUid());
        inventoryReq.setHouseId(data.getHouseId());
        List<EstWeightSubmitUnitList> unitList = new ArrayList<>();
        // Unit quantities, ids and names are copied from the current row, which setData may have
        // replaced after a date change.
        if (data.getUnitList() != null && data.getUnitList().size() > 0) {
            for (int i = 0; i < data.getUnitList().size(); i++) {
                EstWeightSubmitUnitList unit = new EstWeightSubmitUnitList();
                unit.setQuantity(data.getUnitList().get(i).getQuantity());
                unit.setUnitId(data.getUnitList().get(i).getUnitId());
                unit.setUnitName(data.getUnitList().get(i).getUnitName());
                unitList.add(unit);
            }
            inventoryReq.setUnitList(unitList);
        }
        return inventoryReq;
    }

    @Override
    public void saveInventoryResult(String result) {
        setUpdate(true);
        showMsg(result);
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void setData(NewEstWeightReq data) {
        if (data == null) {
            Toast.makeText(this, "网络状态不好，不能获取到数据,data=" + data, Toast.LENGTH_LONG).show();
        } else {
            if (data.getList() != null && data.getList().size() > 0) {
                batchNoTv.setText(data.getList().get(0).getBatchCode());
                StringBuffer buffer = new StringBuffer(data.getList().get(0).getHouseName()).append("   ");
                if (data.getList().get(0).getUnitList() != null && data.getList().get(0).getUnitList().size() > 0) {
                    for (NewEstWeightReq.ListBean.UnitListBean bean : data.getList().get(0).getUnitList()) {
                        buffer.append(TextUtils.isEmpty(bean.getUnitName()) ? "" : bean.getUnitName());
                        buffer.append(", ");
                    }
                    houseUnitTv.setText(buffer.substring(0, buffer.length() - 2));
                } else {
                    houseUnitTv.setText(buffer);
                }
                averageDayAge.setText(String.valueOf(data.getList().get(0).getAvgAgeDays()));
                save.setText(String.valueOf(data.getList().get(0).getQuantity()));
                saveNum = data.getList().get(0).getQuantity();
                checkType = false;
                submitBtn.setBackgroundResource(R.drawable.shape_btn_gray);
                // Clearing the fields runs both watchers with empty text, which skips the weight
                // math and leaves the button grey.
                editAll.setText("");
                editAverage.setText("");
                this.data = data.getList().get(0);
            }
        }

    }

    @Override
    public void setAttachmentResult(AttachmentResult result) {
        if (result != null) {
            if (!TextUtils.isEmpty(result.getAddress())) {
                photos.add(result);
                mAddPhoto.addPhotoData(result);
                refreshTotalNum();
                checkData();
            } else {
                showMsg("图片地址错误.");
            }
        } else {
            AlertMsg msg = new AlertMsg();
            msg.setTitle("提示");
            msg.setContent("系统异常,智能数猪失败.");
            showAlertMsg(msg);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

}
