/*
 * Records sows moving onto farrowing beds: the screen gathers a list of pigs, a sending and a
 * receiving operator, the receiver's drawn signature, optional photos and a target batch, then
 * submits them as one TransferConfirmReq through the presenter. onCreate binds views, attaches the
 * batch radio listener, asks the presenter for this year's batches and reads the house, unit,
 * breed and pig-list extras from the intent. The presenter answers through setFarBatch, which
 * fills the batch spinner and the default "new batch" values, and through updateSubmit or
 * submitError after a submit. Pickers for operators, the receiving house and photos return through
 * onActivityResult, keyed by request code, and their results live in fields that the submit branch
 * of onViewClicked reads.
 */
package com.brireno.smartpig.module.input.transfer.toborn2;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.kyanogen.signatureview.SignatureView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.DifOutBoarEarnockResult;
import com.brireno.smartpig.entity.GetOperatorItemResult;
import com.brireno.smartpig.entity.GetOperatorResult;
import com.brireno.smartpig.entity.PigTransferAnimalItem;
import com.brireno.smartpig.entity.TransferFarBatchResult;
import com.brireno.smartpig.entity.request.FarBatchQueryReq;
import com.brireno.smartpig.entity.request.TransferConfirmReq;
import com.brireno.smartpig.module.input.mating.newMating.queryOperator.QueryOperatorActivity;
import com.brireno.smartpig.module.input.transfer.toborn2.record.ToBornRecord2Activity;
import com.brireno.smartpig.module.share.CommonData;
import com.brireno.smartpig.module.share.HandoverType;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.Tools;
import com.brireno.smartpig.view.AddPhotoBiggerView;
import com.brireno.smartpig.view.MyDialog;
import com.brireno.smartpig.view.PhotoScannerActivity;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.PicassoEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class TransToBorn2Activity extends AppBaseActivity<ITransToBornPresenter> implements ITransToBornView {

    private static final String TAG = "TransToBornActivity";
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.image_launch)
    ImageView imageLaunch;
    @BindView(R.id.image_launch_show)
    ImageView imageLaunchShow;
    @BindView(R.id.image_launch_delete)
    ImageView imageLaunchDelete;
    @BindView(R.id.image_receive)
    ImageView imageReceive;
    @BindView(R.id.image_receive_show)
    ImageView imageReceiveShow;
    @BindView(R.id.image_receive_delete)
    ImageView imageReceiveDelete;

    @BindView(R.id.addphoto)
    AddPhotoBiggerView addphoto;

    /**
     * 当前对话框
     */
    private MyDialog signatureDialog;

    /**
     * Request code for the house picker; onActivityResult matches the same value as the literal
     * 0x92.
     */
    private static final int SELECT_HOUSE = 0x92;
    private String inHouseId;
    private String inHouseType;
    private String inUnitId;
    private String eventType;

    /**
     * Spinner data: one placeholder row first, then the server's batches with the default batch
     * taken out.
     */
    private List<TransferFarBatchResult.SowTransferBatchItemListBean> mFarBatchList;
    private ArrayAdapter batchAdapter;
    private String mBatchCode;
    private String mInBatchId;
    @BindView(R.id.rb_new)
    RadioButton rbNew;
    @BindView(R.id.rb_already)
    RadioButton rbAlready;
    @BindView(R.id.sp_batch)
    Spinner spBatch;
    @BindView(R.id.rg_batchType)
    RadioGroup rgBatchType;
    @BindView(R.id.fl_old_batch)
    FrameLayout flOldBatch;
    @BindView(R.id.tv_newBatch)
    TextView tvNewBatch;
    /**
     * Filled from the batch the server flags as default in setFarBatch, and used when the "new
     * batch" radio is checked.
     */
    private String mNewBatchId;
    private String mNewBatchCode;
    /**
     * Chooses which id and code pair, new or already existing, goes into the submit request.
     */
    private boolean isNewBatch = false;
    @BindView(R.id.tv_launch)
    TextView tvLaunch;
    @BindView(R.id.tv_receive)
    TextView tvReceive;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_tittle_record)
    TextView tvTittleRecord;
    @BindView(R.id.tv_singleSelectedCount)
    TextView tvSingleSelectedCount;

    private String date;
    private String mInputType;
    //转出或接收的人员,launch:转出,receive:接收
    private String launchOrReceive = "launch";

    /**
     * Both operators must be chosen before the submit branch goes on.
     */
    private GetOperatorItemResult uLaunch;
    private GetOperatorItemResult uService;

    private String sourceTypeUid;

    private String spPigFarmId;

    private String strainTypeId;

    private String breedTypeId;

    private ArrayList<String> outHouseId;

    /**
     * 耳标号
     */
    private static List<DifOutBoarEarnockResult.ListBean> staticAddNewEarnockList;
    private List<DifOutBoarEarnockResult.ListBean> addNewEarnockList;
    /**
     * 是否使用的是电子耳标扫描录入
     */
    private boolean withElec = false;

    /**
     * Stores the caller's list reference as is; set it before starting this activity so that
     * onCreate picks it up.
     */
    public static void setStaticAddNewEarnockList(List<DifOutBoarEarnockResult.ListBean> staticAddNewEarnockList) {
        TransToBorn2Activity.staticAddNewEarnockList = staticAddNewEarnockList;
    }

    /**
     * 清除已选的数据
     */
    public static void clearData() {
        // The list is emptied in place before the reference is dropped, so an activity whose
        // addNewEarnockList points at the same list sees it empty too.
        if (staticAddNewEarnockList != null) {
            staticAddNewEarnockList.clear();
            staticAddNewEarnockList = null;
        }
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_trans_to_born2);
        // Created here because setFarBatch clears and refills this list whenever the presenter
        // answers.
        mFarBatchList = new ArrayList<>();
    }

    @Override
    protected ITransToBornPresenter initPresenter() {
        return new TransToBornPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addActivityToStack(this);
        // Binding has to run before setOnListener and the intent handling below, because both
        // touch bound views.
        ButterKnife.bind(this);
        setOnListener();
        // The batch query goes out before the extras are read; its answer only touches batch
        // fields.
        getAlreadyBatchs();
        Intent intent = getIntent();
        if (null != intent) {
            txtTitle.setText(intent.getStringExtra("title"));
            eventType = intent.getStringExtra("eventType");
            date = intent.getStringExtra("date");
            inHouseId = intent.getStringExtra("inHouseId");
            inHouseType = intent.getStringExtra("inHouseType");
            inUnitId = intent.getStringExtra("inUnitId");
            outHouseId = intent.getStringArrayListExtra("outHouseId");
            breedTypeId = intent.getStringExtra("breedTypeId");
            strainTypeId = intent.getStringExtra("strainTypeId");
            sourceTypeUid = intent.getStringExtra("sourceTypeUid");
            spPigFarmId = intent.getStringExtra("spPigFarmId");
            addNewEarnockList = intent.getParcelableArrayListExtra("earnockList");
            mInputType = intent.getStringExtra("inputType");
            withElec = intent.getBooleanExtra("withElec", false);
            // A list handed over through the static setter replaces the one from the intent extra.
            if (staticAddNewEarnockList != null) {
                addNewEarnockList = staticAddNewEarnockList;
            }
            if (addNewEarnockList != null) {
                // The pig count is shown only when a list arrived from either source.
                tvSingleSelectedCount.setText("转群猪只:" + addNewEarnockList.size());
            }

        }
        initPhotoData();
    }

    private static final int ADD_PHOTO = 0x93;
    private static final int REQUEST_CAMERA = 0x94;
    private ArrayList<String> mImageList;
    private int maxPhotoCount;

    /**
     * 照片上传初始化
     */
    private void initPhotoData() {
        mImageList = new ArrayList<>();
        try {
            // A missing or non-numeric setting throws NumberFormatException (Integer.valueOf also
            // throws it for null), so the limit falls back to 12.
            maxPhotoCount = Integer.valueOf(IAppState.Factory.build().getMaxPhotoCount());
        } catch (NumberFormatException e) {
            e.printStackTrace();
            maxPhotoCount = 12;
        }
        addphoto.setMaxCount(maxPhotoCount);
        addphoto.setCallback(new AddPhotoBiggerView.Callback() {
            @Override
            public void onAddClick(int pos) {
                // Opens the picker for the slots that remain; for example, a limit of 12 with 5
                // photos already chosen allows 7 more.
                Matisse.from(TransToBorn2Activity.this)
                        .choose(MimeType.ofImage()) // 选择 mime 的类型
                        .countable(true)//显示数量
                        .capture(true)//选择照片时，是否显示拍照
                        .captureStrategy(new CaptureStrategy(true, getPackageName() + ".fileProvider"))//拍照的图片路径
                        .maxSelectable(maxPhotoCount - mImageList.size())// 图片选择的最多数量
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                        .thumbnailScale(0.85f) // 缩略图的比例
                        .imageEngine(new PicassoEngine()) // 使用的图片加载引擎
                        .forResult(ADD_PHOTO); // 设置作为标记的请求码
            }

            @Override
            public void onItemClick(int pos) {
                // Shows the view's current photos full screen, starting at the tapped position,
                // from a copy of the photo list.
                if (mImageList.size() <= maxPhotoCount) {
                    Intent intent = new Intent();
                    intent.setClass(getContext(), PhotoScannerActivity.class);
                    ArrayList<String> dataList = new ArrayList<>();
                    dataList.addAll(addphoto.getPhotoData());
                    intent.putStringArrayListExtra("data", dataList);
                    intent.putExtra("pos", pos);
                    startActivityForResult(intent, 101);
                } else {
                    showMsg("最多选择" + maxPhotoCount + "张");
                }
            }

            @Override
            public void onRemoveClick(int pos) {
                // Keeps mImageList in step with the view by index; the guard skips removal when
                // the list is empty.
                if (mImageList != null && mImageList.size() > 0) {
                    mImageList.remove(pos);
                }
            }
        });
    }

    private void getAlreadyBatchs() {
        // Asks for the current farm's batches of the current calendar year, taken in
        // CommonData.sTimeZones; the answer arrives in setFarBatch.
        FarBatchQueryReq farBatchQueryReq = new FarBatchQueryReq();
        farBatchQueryReq.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        farBatchQueryReq.setYear(Calendar.getInstance(CommonData.sTimeZones, Locale.CHINA).get(Calendar.YEAR) + "");
        getPresenter().loadFarBatch(farBatchQueryReq);
    }

    private void setOnListener() {
        rgBatchType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Toggles between the existing-batch spinner and the new-batch label. The label
                // shows mNewBatchCode, which stays null until setFarBatch has found a default
                // batch.
                switch (checkedId) {
                    case R.id.rb_already:
                        isNewBatch = false;
                        flOldBatch.setVisibility(View.VISIBLE);
                        tvNewBatch.setVisibility(View.GONE);
                        break;
                    case R.id.rb_new:
                        isNewBatch = true;
                        flOldBatch.setVisibility(View.GONE);
                        tvNewBatch.setVisibility(View.VISIBLE);
                        tvNewBatch.setText(mNewBatchCode);
                        break;
                }
            }
        });
    }

    @OnClick({R.id.img_back, R.id.image_launch, R.id.image_launch_show, R.id.image_launch_delete, R.id.image_receive, R.id.image_receive_show,
            R.id.image_receive_delete, R.id.tv_launch, R.id.tv_receive, R.id.tv_submit, R.id.tv_tittle_record})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_tittle_record:
                Intent intentRecord = new Intent(mContext, ToBornRecord2Activity.class);
                intentRecord.putExtra("eventType", eventType);
                intentRecord.putExtra("handoverType", HandoverType.OBSTETRIC_TRANSFER);
                intentRecord.putExtra("title", "待产母猪上产床");
                startActivity(intentRecord);
                break;
            case R.id.img_back:
                finish();
                break;
            // The ImageView's tag holds the saved signature's file path, and the submit branch
            // checks that tag, so clearing it undoes the signature.
            case R.id.image_launch_delete:
                imageLaunchDelete.setVisibility(View.GONE);
                imageLaunch.setImageBitmap(null);
                imageLaunch.setTag(null);
                break;
            case R.id.image_receive_delete:
                imageReceiveDelete.setVisibility(View.GONE);
                imageReceive.setImageBitmap(null);
                imageReceive.setTag(null);
                break;
            case R.id.image_launch_show:
                showSignature(imageLaunch, imageLaunchDelete);
                break;
            case R.id.image_receive_show:
                showSignature(imageReceive, imageReceiveDelete);
                break;
            case R.id.tv_launch:
                launchOrReceive = "launch";
                Intent intentLaunch = new Intent(mContext, QueryOperatorActivity.class);
                intentLaunch.putExtra("editHint", "输入用户姓名查询");
                // Operators are looked up by the outgoing houses, so at least one must have come
                // in through the intent.
                if (outHouseId != null && outHouseId.size() != 0) {
                    intentLaunch.putStringArrayListExtra("houseId", outHouseId);
                    startActivityForResult(intentLaunch, 2456);
                } else {
                    showMsg("请先选转出单元.");
                    return;
                }
                break;

            case R.id.tv_receive:
                launchOrReceive = "receive";
                Intent intentService = new Intent(mContext, QueryOperatorActivity.class);
                intentService.putExtra("editHint", "输入用户姓名查询");
                // Receiving operators are looked up by the one incoming house, passed as a
                // one-element list.
                if (TextUtils.isEmpty(inHouseId)) {
                    showMsg("请先选接收单元.");
                    return;
                } else {
                    intentService.putStringArrayListExtra("houseId", new ArrayList<String>() {{
                        add(inHouseId);
                    }});
                }
                startActivityForResult(intentService, 2456);
                break;
            case R.id.tv_submit:
                // Checks run in this order: sending operator, receiving operator, receiver's
                // signature. The sender's signature is neither checked nor sent, because the
                // launch attachment list is set to null below.
                if (uLaunch == null) {
                    showMsg("请选择转出人");
                    return;
                }
                if (uService == null) {
                    showMsg("请选择接收人");
                    return;
                }

                if (imageReceive.getTag() == null) {
                    showMsg("请接收人签字.");
                    return;
                }

                // The loading view is shown before the pig list is checked, so every later early
                // return hides it again.
                showLoadingView(true);
                ArrayList<PigTransferAnimalItem> animalItems = new ArrayList<>();
                if (addNewEarnockList != null && addNewEarnockList.size() > 0) {
                    // Copies each selected pig into a request item; a pen id is set only when the
                    // pig has a pen.
                    for (DifOutBoarEarnockResult.ListBean bean : addNewEarnockList) {
                        PigTransferAnimalItem item = new PigTransferAnimalItem();
                        item.setAgeDay(bean.getAgeDay());
                        item.setAnimalId(bean.getAnimalId());
                        item.setBatchId(bean.getBatchId());
                        item.setHappenedDays(bean.getEventDays());
                        item.setHouseId(bean.getHouseId());
                        item.setLastEventType(bean.getLastEventType());
                        item.setPigType(bean.getPigType());
                        item.setStatus(bean.getStatus());
                        if (bean.getPen() != null) {
                            item.setToPenId(bean.getPen().getUid());
                        }
                        item.setUnitId(bean.getUnitId());
                        animalItems.add(item);
                    }
                    TransferConfirmReq req = new TransferConfirmReq();
                    req.setCompanyId(IAppState.Factory.build().getCompanyInfo().getUid());
                    req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
                    req.setAnimalItems(animalItems);
                    req.setBreedTypeId(breedTypeId);
                    req.setHandoverSecType(null);
                    req.setHandoverType(HandoverType.OBSTETRIC_TRANSFER);
                    req.setEnterDate(date);
                    if (uLaunch != null) {
                        req.setLaunchUserId(uLaunch.getUserId());
                    }
                    req.setLaunchAttachmentList(null);
                    if (uService != null) {
                        req.setReceiveUserId(uService.getUserId());
                    }
                    ArrayList<String> strings = new ArrayList<>();
                    // Sends the file path that showSignature stored in the tag when the signature
                    // was saved.
                    strings.add(imageReceive.getTag().toString());
                    req.setReceiveAttachmentList(strings);
                    req.setPigtype("producted_sow");
                    // The quantity always equals the number of pigs sent.
                    req.setQuantity(addNewEarnockList.size());
                    req.setKeepBatch(false);

                    if (isNewBatch) {
                        req.setToBatchId(mNewBatchId);
                        req.setToBatchCode(mNewBatchCode);
                    } else {
                        req.setToBatchId(mInBatchId);
                        req.setToBatchCode(mBatchCode);
                    }

                    // These strings are the placeholder rows that setFarBatch puts at position 0,
                    // so a spinner still on its first row is rejected here. The first text means
                    // there were no existing batches, the second that none was chosen.
                    if ("无已有批次,请选新批次".equals(req.getToBatchCode())) {
                        ToastUtils.showShort("批次号为空,无法提交.");
                        showLoadingView(false);
                        return;
                    }
                    if ("请选择已有批次".equals(req.getToBatchCode())) {
                        ToastUtils.showShort("未查到已有批次号信息,请重试");
                        showLoadingView(false);
                        return;
                    }
                    req.setSourceTypeUid(sourceTypeUid);
                    req.setSpPigFarmId(spPigFarmId);
                    req.setStrainTypeId(strainTypeId);
                    req.setToHouseId(inHouseId);

                    req.setToHouseTypeId(inHouseType);
                    req.setToUnitId(inUnitId);
                    req.setTransferType("obstetric");
                    // The same animal ids again, in item order.
                    ArrayList<String> addNewAnimalIds = new ArrayList<>();
                    for (PigTransferAnimalItem item : animalItems) {
                        addNewAnimalIds.add(item.getAnimalId());
                    }
                    req.setAddNewAnimalIds(addNewAnimalIds);
                    // Extra photos are attached only when at least one was picked.
                    if (mImageList != null && mImageList.size() > 0) {
                        req.setOtherAttachmentList(mImageList);
                    }
                    req.setSource("app");//from mobile
                    req.setType(mInputType);//operation type

                    // The presenter reports back through updateSubmit on success or submitError on
                    // failure, and both hide the loading view.
                    getPresenter().submitTransferConfirmAddReq(req);
                } else {
                    showMsg("猪只列表为空,无法提交.");
                    showLoadingView(false);
                    return;
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 0x92:
                if (resultCode == RESULT_OK && data != null) {
                    String temId;
                    // A missing house id becomes "", which the receive-operator click then rejects
                    // with its isEmpty check.
                    if (data.getStringExtra("pigHouseId") == null) {
                        temId = "";
                    } else {
                        temId = data.getStringExtra("pigHouseId");
                    }
                    inHouseId = temId;

                    String temName = data.getStringExtra("houseName");
                    if (temName == null || temName.isEmpty()) {
                        temName = "";
                    }

                    String timUnitId;
                    if (data.getStringExtra("unitId") == null) {
                        timUnitId = "";
                    } else {
                        timUnitId = data.getStringExtra("unitId");
                    }
                    inUnitId = timUnitId;
                    String timUnitName = data.getStringExtra("unitName");
                    if (timUnitName == null || timUnitName.isEmpty()) {
                        timUnitName = "";
                    }

                    inHouseType = data.getStringExtra("type");


                }
                break;
            case 0x93:
                // The picked photos are appended to the view first, then mImageList is rebuilt
                // from the view so that both hold the same ordered list.
                if (resultCode == RESULT_OK) {
                    List<String> matches = Matisse.obtainPathResult(data);
                    addphoto.addPhotoData(matches);
                    mImageList.clear();
                    mImageList.addAll(addphoto.getPhotoData());
                }
                break;
            case 2456:
                // Only the presence of data is checked, not resultCode. The chosen operator is
                // shown as name-last four ID digits, for example "Li-1234".
                if (data != null) {
                    if (launchOrReceive.equals("launch")) {
                        uLaunch = data.getParcelableExtra("operatorItem");
                        if (uLaunch != null) {
                            String launch = uLaunch.getName() + "-" + uLaunch.getIdCardLast4No();
                            tvLaunch.setText(launch);
                        }
                    } else if (launchOrReceive.equals("receive")) {
                        uService = data.getParcelableExtra("operatorItem");
                        if (uService != null) {
                            String receive = uService.getName() + "-" + uService.getIdCardLast4No();
                            tvReceive.setText(receive);
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void updateSubmit() {
        // destroyActivities pairs with addActivityToStack in onCreate and runs after the analytics
        // event.
        showLoadingView(false);
        showMsg("提交成功");
        if (withElec) {
            statisticalClickEvent_BU("待产母猪上产床", "扫取电子耳标进行耳牌号录入");
        }
        destroyActivities();
    }

    @Override
    public void submitError() {
        showLoadingView(false);
    }

    @Override
    public void setFarBatch(TransferFarBatchResult farBatchResult) {
        mFarBatchList.clear();
        // A placeholder row comes first, and its text depends on the batch count. Example: the
        // server returns [A(default), B, C], so the list becomes [placeholder "请选择已有批次", A, B, C].
        // The loop then finds A at index 1, stores it as the new batch and removes it, leaving
        // [placeholder, B, C]. If only [A(default)] comes back, the placeholder reads
        // "无已有批次,请选新批次" and ends up alone in the list.
        if (farBatchResult.getSowTransferBatchItemList().size() <= 1) {
            TransferFarBatchResult.SowTransferBatchItemListBean sowTransferBatchItemListBean =
                    new TransferFarBatchResult.SowTransferBatchItemListBean();
            sowTransferBatchItemListBean.setDefaultX(false);
            sowTransferBatchItemListBean.setFarrBatchCode("无已有批次,请选新批次");
            sowTransferBatchItemListBean.setFarrBatchId("");
            mFarBatchList.add(sowTransferBatchItemListBean);
        } else {
            TransferFarBatchResult.SowTransferBatchItemListBean sowTransferBatchItemListBean =
                    new TransferFarBatchResult.SowTransferBatchItemListBean();
            sowTransferBatchItemListBean.setDefaultX(false);
            sowTransferBatchItemListBean.setFarrBatchCode("请选择已有批次");
            sowTransferBatchItemListBean.setFarrBatchId("");
            mFarBatchList.add(sowTransferBatchItemListBean);
        }
        mFarBatchList.addAll(farBatchResult.getSowTransferBatchItemList());
        for (int i = 0; i < mFarBatchList.size(); i++) {
            if (mFarBatchList.get(i).isDefaultX()) {
                mNewBatchId = mFarBatchList.get(i).getFarrBatchId();
                mNewBatchCode = mFarBatchList.get(i).getFarrBatchCode();
                mFarBatchList.remove(i);
            }
        }
        // The adapter shows each row through its toString, so the row entity's text is what
        // appears in the spinner.
        batchAdapter = new ArrayAdapter<>(mContext, R.layout.item_text_height68dp, mFarBatchList);
        spBatch.setAdapter(batchAdapter);
        spBatch.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the placeholder, with an empty id and placeholder text; the submit
                // branch rejects that text.
                mInBatchId = mFarBatchList.get(position).getFarrBatchId();
                mBatchCode = mFarBatchList.get(position).getFarrBatchCode();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Holds the views of the signature dialog layout; its binding class fills them.
     */
    static class ViewHolder {
        @BindView(R.id.img_back)
        ImageView imgBack;
        @BindView(R.id.txt_title)
        TextView txtTitle;
        @BindView(R.id.signature_view)
        SignatureView signatureView;
        @BindView(R.id.tv_reset)
        TextView tvReset;
        @BindView(R.id.tv_save)
        TextView tvSave;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 显示签字
     *
     * @param image       用于显示
     * @param imageDelete 用于删除
     */
    private void showSignature(ImageView image, ImageView imageDelete) {
        // Each call builds a fresh dialog and writes to the ImageView pair passed in, so the same
        // code serves both the sending and the receiving signature slots.
        signatureDialog = new MyDialog(this);
        View carNumberView = LayoutInflater.from(this).inflate(R.layout.dialog_signature, null);
        ViewHolder viewHolder = new ViewHolder(carNumberView);

        viewHolder.txtTitle.setText("签字");
        viewHolder.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                signatureDialog.dismiss();
            }
        });

        viewHolder.tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears only the drawing; a signature saved earlier stays in the ImageView and
                // its tag.
                viewHolder.signatureView.clearCanvas();
            }
        });

        viewHolder.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saves the drawing to a file and keeps the path in the tag for the submit
                // request, shows the bitmap, reveals the delete icon and closes the dialog.
                Bitmap signatureBitmap = viewHolder.signatureView.getSignatureBitmap();
                String filePath = Tools.saveBitmap(signatureBitmap);
                image.setTag(filePath);
                image.setImageBitmap(signatureBitmap);
                imageDelete.setVisibility(View.VISIBLE);
                signatureDialog.dismiss();
            }
        });

        signatureDialog.setContentView(carNumberView);
        Window dialogWindow = signatureDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        int width = getWindowManager().getDefaultDisplay().getWidth();
        int height = getWindowManager().getDefaultDisplay().getHeight();
        // The dialog is sized to the display, for example 1080x1920 gives 972x1344.
        lp.width = (int) (width * 0.9); // 宽度设置为屏幕的0.9
        lp.height = (int) (height * 0.7);
        dialogWindow.setAttributes(lp);
        signatureDialog.show();
    }

    @Override
    public void setQueryOperatorListData(GetOperatorResult data) {

    }
}
