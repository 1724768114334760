/*
 * Collects a breeding-pig group transfer on one screen and submits it through the presenter.
 * onCreate reads the intent extras and the static earnock list, uses pigType and the title to
 * decide which batch controls to show, and may request existing batches. The presenter answers
 * through searchSeedBatchView, createNewReserveBatch, updateSubmit and submitError. The operator,
 * segment-leader and photo pickers return through onActivityResult into fields that the submit
 * branch of onViewClicked later reads. keepOld, isNewBatch, batchId and mNewBatchId together
 * decide which target batch is sent.
 */
package com.brireno.smartpig.module.input.transfer.tomate2;

import android.app.Activity;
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
import android.widget.LinearLayout;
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
import com.brireno.smartpig.constants.AppConfigData;
import com.brireno.smartpig.entity.DifOutBoarEarnockResult;
import com.brireno.smartpig.entity.GetOperatorItemResult;
import com.brireno.smartpig.entity.GetOperatorResult;
import com.brireno.smartpig.entity.NewReserveBatchResult;
import com.brireno.smartpig.entity.PigHouseListResultEntity;
import com.brireno.smartpig.entity.PigHouseReqEntity;
import com.brireno.smartpig.entity.PigTransferAnimalItem;
import com.brireno.smartpig.entity.PigUnitListResultEntity;
import com.brireno.smartpig.entity.SearchSeedBatchResult;
import com.brireno.smartpig.entity.request.BatchRelLeaderItemReq;
import com.brireno.smartpig.entity.request.NewReserveBatchReq;
import com.brireno.smartpig.entity.request.SearchSeedBatchReq;
import com.brireno.smartpig.entity.request.TransferConfirmReq;
import com.brireno.smartpig.module.input.difcompany.transferinsale.submitx.batchUser.BatchUserActivity;
import com.brireno.smartpig.module.input.mating.newMating.queryOperator.QueryOperatorActivity;
import com.brireno.smartpig.module.input.transfer.toborn2.record.ToBornRecord2Activity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.AppUtils;
import com.brireno.smartpig.utils.Tools;
import com.brireno.smartpig.view.AddPhotoBiggerView;
import com.brireno.smartpig.view.BatchUserView;
import com.brireno.smartpig.view.MyDialog;
import com.brireno.smartpig.view.PhotoScannerActivity;
import com.brireno.smartpig.view.WeightInputView;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.PicassoEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view side of ITransToMatePresenter: requests go out through getPresenter(), and
 * results come back through the ITransToMateView callbacks implemented below.
 */
public class TransToMate2Activity extends AppBaseActivity<ITransToMatePresenter> implements ITransToMateView {

    private static final String TAG = "TransToMate2Activity";
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_tittle_record)
    TextView tvTittleRecord;
    @BindView(R.id.tv_launch)
    TextView tvLaunch;
    @BindView(R.id.image_launch_delete)
    ImageView imageLaunchDelete;
    @BindView(R.id.image_launch_show)
    ImageView imageLaunchShow;
    @BindView(R.id.image_launch)
    ImageView imageLaunch;
    @BindView(R.id.tv_receive)
    TextView tvReceive;
    @BindView(R.id.image_receive_delete)
    ImageView imageReceiveDelete;
    @BindView(R.id.image_receive_show)
    ImageView imageReceiveShow;
    @BindView(R.id.image_receive)
    ImageView imageReceive;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.addphoto)
    AddPhotoBiggerView addphoto;
    @BindView(R.id.sp_batch)
    Spinner spBatch;
    @BindView(R.id.ll_batch)
    LinearLayout llBatch;
    @BindView(R.id.rb_keep_old)
    RadioButton rb_keep_old;
    @BindView(R.id.rb_new)
    RadioButton rb_new;
    @BindView(R.id.tv_singleSelectedCount)
    TextView tvSingleSelectedCount;
    @BindView(R.id.tv_new_batch)
    TextView tvNewBatch;
    @BindView(R.id.rgBatchType)
    RadioGroup rgBatchType;
    @BindView(R.id.fl_old_batch)
    FrameLayout flOldBatch;
    @BindView(R.id.fl_batchUser)
    BatchUserView fl_batchUser;
    @BindView(R.id.rb_already)
    RadioButton rb_already;
    @BindView(R.id.tv_batch)
    TextView tvBatchStr;
    @BindView(R.id.wv_in)
    WeightInputView fl_weight;

    /**
     * Extra photo paths. After each pick it is rebuilt from addphoto's data, on removal it shrinks
     * by index, and it is sent as the other attachments.
     */
    private ArrayList<String> mImageList;
    /**
     * Upper bound on photos, read from app state in initPhotoData; it is 12 when that value is not
     * a valid integer.
     */
    private int maxPhotoCount;

    /**
     * Records which operator button opened the picker. Both buttons use request code 2456, and the
     * result handler writes uLaunch for "launch" and uService for "receive".
     */
    private String launchOrReceive = "launch"; //launch，receive
    private String eventType;
    private String inHouseId, inHouseType, inUnitId;
    private String transferType;
    private String pigType;
    private String status;
    private String handoverType, handoverSecType;
    /**
     * Chosen hand-over and receiving operators. Submit stops while either is null and otherwise
     * sends their user ids.
     */
    private GetOperatorItemResult uLaunch;
    private GetOperatorItemResult uService;
    private String date;

    /**
     * Source house ids from the intent. The hand-over picker opens only when this list is
     * non-empty, and the list is passed on as the picker's houseId filter.
     */
    private ArrayList<String> outHouseId;
    private String breedTypeId;
    private String strainTypeId;
    private String sourceTypeUid;
    private String spPigFarmId;

    /**
     * Request codes for startActivityForResult. The operator picker, batch-leader picker and photo
     * viewer use the literal codes 2456, 149 and 101 instead.
     */
    private static final int SELECT_HOUSE = 146;
    private static final int ADD_PHOTO = 147;
    private static final int REQUEST_CAMERA = 148;

    /**
     * Rebuilt on every showSignature call. The back and save handlers dismiss whichever dialog
     * this field holds at that moment.
     */
    private MyDialog signatureDialog;
    /**
     * Existing batch picked in the spinner. The first spinner row sets these to an empty uid and a
     * prompt code.
     */
    private String batchId;
    private String batchCode;
    /**
     * Target batch mode. keepOld true sends no target batch; keepOld false with isNewBatch sends
     * mNewBatchId/mNewBatchCode; otherwise batchId/batchCode is sent. The radio group sets these,
     * and checkGenderFromType forces keepOld true for pig types whose choice it hides.
     */
    private boolean keepOld = true;
    private boolean isNewBatch = false;
    private String batchType;
    private ArrayAdapter batchAdapter;
    private String mInputType;
    /**
     * Spinner rows. Index 0 is a placeholder with an empty uid, followed by the batches returned
     * by the search, so spinner positions map directly to this list.
     */
    private List<SearchSeedBatchResult.LstBatchInfoBean> transferBatchList;
    /**
     * Read from the intent_extra_boolean extra. For reserved_sow it hides the batch-type choice
     * and keeps the old batch.
     */
    private boolean unQualfiedFlag = false;
    /**
     * True when the current farm uid appears in the nursery_finishing_batchStandardizing_farms
     * config string. It makes the batch search send personalBredFlag false and ask for batch
     * leaders.
     */
    private boolean nursery_finishing_batchStandardizing_farms = false;
    private String mGender;
    /**
     * Set by other screens before this one starts. When non-null, it takes priority over the
     * earnockList intent extra.
     */
    private static List<DifOutBoarEarnockResult.ListBean> staticAddNewEarnockList;
    /**
     * Pigs being transferred. Its size is shown, passed to the weight view and sent as the request
     * quantity; submit refuses a null or empty list.
     */
    private List<DifOutBoarEarnockResult.ListBean> addNewEarnockList;
    /**
     * Filled by createNewReserveBatch. createNewBatch skips the server call once both are
     * non-empty, so selecting rb_new again reuses the same new batch.
     */
    private String mNewBatchCode;
    private String mNewBatchId;
    /**
     * From the withElec extra. It only decides whether an analytics event is sent after a
     * successful submit.
     */
    private boolean withElec = false;
    /**
     * Segment leaders chosen in BatchUserActivity (request 149). Cleared when the stage changes or
     * when the leader view needs no input; sent only when non-empty.
     */
    private ArrayList<BatchRelLeaderItemReq> userList=new ArrayList<>();
    /**
     * Leaders of the batch currently selected in the spinner. They are loaded into the leader view
     * when an existing batch is chosen.
     */
    private ArrayList<BatchRelLeaderItemReq> oldBatchLeaders=new ArrayList<>();//批次负责人
    /**
     * Stores the caller's list object itself, so later changes made through the caller's reference
     * are seen here.
     */
    public static void setStaticAddNewEarnockList(List<DifOutBoarEarnockResult.ListBean> staticAddNewEarnockList) {
        TransToMate2Activity.staticAddNewEarnockList = staticAddNewEarnockList;
    }

    /**
     * Empties the shared list and then drops the reference. onCreate may have adopted the same
     * object as addNewEarnockList, so clearing it also empties that field in a live instance.
     */
    public static void clearData() {
        if (staticAddNewEarnockList != null)
        {
            staticAddNewEarnockList.clear();
            staticAddNewEarnockList = null;
        }
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_trans_to_mate2);
    }

    @Override
    protected ITransToMatePresenter initPresenter() {
        return new TransToMatePresenter();
    }

    /**
     * Views are bound before the intent is read because the pig count is written into them.
     * checkGenderFromType sets rgBatchType's visibility before that visibility decides whether
     * batches are fetched. Photo state is initialised last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addActivityToStack(this);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        if (intent != null) {
            txtTitle.setText(intent.getStringExtra("title"));
            eventType = intent.getStringExtra("eventType");
            date = intent.getStringExtra("date");
            inHouseId = intent.getStringExtra("inHouseId");
            inHouseType = intent.getStringExtra("inHouseType");
            inUnitId = intent.getStringExtra("inUnitId");
            transferType = intent.getStringExtra("transferType");
            pigType = intent.getStringExtra("pigType");
            status = intent.getStringExtra("status");
            handoverType = intent.getStringExtra("handoverType");
            handoverSecType = intent.getStringExtra("handoverSecType");
            outHouseId = intent.getStringArrayListExtra("outHouseId");
            breedTypeId = intent.getStringExtra("breedTypeId");
            strainTypeId = intent.getStringExtra("strainTypeId");
            sourceTypeUid = intent.getStringExtra("sourceTypeUid");
            spPigFarmId = intent.getStringExtra("spPigFarmId");
            batchId = intent.getStringExtra("batchId");
            batchCode = intent.getStringExtra("batchCode");
            batchType = intent.getStringExtra("batchType");
            // Must be read before checkGenderFromType runs, since its reserved_sow branch checks
            // this flag.
            unQualfiedFlag = intent.getBooleanExtra("intent_extra_boolean", false);
            addNewEarnockList = intent.getParcelableArrayListExtra("earnockList");
            mInputType = intent.getStringExtra("inputType");
            withElec = intent.getBooleanExtra("withElec", false);

            // Whenever the static list is set, it replaces the parcelable extra.
            if (staticAddNewEarnockList != null) {
                addNewEarnockList = staticAddNewEarnockList;
            }

            if (addNewEarnockList != null) {
                tvSingleSelectedCount.setText("转群猪只:" + addNewEarnockList.size());
                //重量赋值
                fl_weight.setPigCount(addNewEarnockList.size());
            }
        }

        // Listeners are attached here; the radio handler later reads pigType and batchType, which
        // are already filled above.
        setOnListener();

        // Also changes the visibility of the batch controls and may force keepOld. Returns null
        // for unlisted pig types, so no sex is then sent in batch requests.
        mGender = checkGenderFromType(pigType);

        // Batch controls appear only when the title contains 其他; for any other title the whole
        // batch block is hidden.
        if (txtTitle.getText().toString().indexOf("其他") != -1) {//其它转群才需要显示
            llBatch.setVisibility(View.VISIBLE);
            String farms = AppConfigData.getInstance()
                    .getConfigInfoByName("nursery_finishing_batchStandardizing_farms");
            // The config value is tested by substring, so the farm matches if its uid appears
            // anywhere in that string.
            if (farms != null && farms.contains(AppUtils.getAppFarmInfo().getUid())) {
                nursery_finishing_batchStandardizing_farms = true;
                //只有两个选项的屏蔽
                if ("reserved_sow".equals(pigType) && "reserve_batch".equals(batchType)) {
                    // At these farms, for reserved_sow pigs in a reserve_batch, only the keep-old
                    // option remains visible.
                    rb_already.setVisibility(View.GONE);
                    rb_new.setVisibility(View.GONE);
                }
            }
        } else {
            llBatch.setVisibility(View.GONE);
        }
        // Existing batches are loaded only when the batch-type choice is visible. Standardizing
        // farms pass false, which also asks for batch leaders; other farms pass null.
        if (rgBatchType.getVisibility() == View.VISIBLE) {
            if (nursery_finishing_batchStandardizing_farms) {
                getAlreadyBatchs(false);
            } else {
                getAlreadyBatchs(null);
            }
        }
        initPhotoData();
    }

    /**
     * Builds a reserve-batch search for the current farm, filtered by sex; the result arrives in
     * searchSeedBatchView. A null flag leaves the personal-bred filter and leader request out; any
     * non-null value sets both.
     */
    private void getAlreadyBatchs(Boolean personalBredFlag) {
        SearchSeedBatchReq req = new SearchSeedBatchReq();
        req.setSex(mGender);
        req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        req.setBatchType("reserve_batch");
        req.setFuzzyBatchCode("");
        req.setGtQuantity(true);
        req.setUnqualifiedFlag(1);
        if (personalBredFlag != null){
            req.setPersonalBredFlag(personalBredFlag);
            req.setNeedBatchLeader(true);
        }


        getPresenter().searchSeedBatch(req);
    }

    /**
     * Maps pigType to the sex used in batch requests and, along the way, shows or hides the batch
     * widgets. Types that cannot change batch hide the group and set keepOld true, so submit sends
     * no target batch. Unlisted types return null without touching visibility.
     */
    private String checkGenderFromType(String pigType) {
        switch (pigType) {

            case "producted_sow": {
                rgBatchType.setVisibility(View.GONE);
                flOldBatch.setVisibility(View.GONE);
                tvBatchStr.setVisibility(View.GONE);
                keepOld = true;
                return "sow";
            }
            case "reserved_sow": {
                if (unQualfiedFlag) {
                    tvBatchStr.setVisibility(View.GONE);
                    rgBatchType.setVisibility(View.GONE);
                    keepOld = true;
                } else {
                    tvBatchStr.setVisibility(View.VISIBLE);
                    rgBatchType.setVisibility(View.VISIBLE);
                }
                return "sow";
            }
            case "producted_boar": {
                rgBatchType.setVisibility(View.GONE);
                flOldBatch.setVisibility(View.GONE);
                tvBatchStr.setVisibility(View.GONE);
                keepOld = true;
                return "boar";
            }

            case "reserved_boar": {
                rgBatchType.setVisibility(View.VISIBLE);
                return "boar";
            }
            case "induce_oestrus_boar": {

                // Induce-oestrus boars may change batch only when status is reserved_boar. Any
                // other status, for example producted_boar, hides the choice and keeps the old
                // batch.
                if ("reserved_boar".equals(status)) {
                    rgBatchType.setVisibility(View.VISIBLE);
                } else {
                    rgBatchType.setVisibility(View.GONE);
                    flOldBatch.setVisibility(View.GONE);
                    tvBatchStr.setVisibility(View.GONE);
                    keepOld = true;
                }

                return "boar";
            }
        }
        return null;
    }


    /**
     * Creates the photo path list and wires the picker view's callbacks. maxPhotoCount comes from
     * app state and falls back to 12 when that text does not parse as an integer.
     */
    private void initPhotoData() {
        mImageList = new ArrayList<>();

        try {
            maxPhotoCount = Integer.valueOf(IAppState.Factory.build().getMaxPhotoCount()) ;
        }catch (NumberFormatException e){
            e.printStackTrace();
            maxPhotoCount = 12;
        }

        addphoto.setMaxCount(maxPhotoCount);
        addphoto.setCallback(new AddPhotoBiggerView.Callback() {
            @Override
            public void onAddClick(int index) {
                // Opens Matisse for images only, with camera capture through the app's
                // fileProvider authority. maxSelectable is the remaining room: for example, 12
                // allowed with 5 chosen leaves 7. Results return under ADD_PHOTO.
                Matisse.from(TransToMate2Activity.this)
                        .choose(MimeType.ofImage())
                        .countable(true)
                        .capture(true)
                        .captureStrategy(new CaptureStrategy(true, getPackageName() + ".fileProvider"))
                        .maxSelectable(maxPhotoCount - mImageList.size())
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                        .thumbnailScale(0.85f)
                        .imageEngine(new PicassoEngine())
                        .forResult(ADD_PHOTO);
            }

            @Override
            public void onItemClick(int position) {
                // Opens the full-screen viewer on a copy of the view's paths, starting at the
                // tapped position, with request code 101.
                if(mImageList.size()<=maxPhotoCount){
                    Intent intent = new Intent();
                    intent.setClass(getContext(), PhotoScannerActivity.class);
                    ArrayList<String> list = new ArrayList<>();
                    list.addAll(addphoto.getPhotoData());
                    intent.putStringArrayListExtra("data", list);
                    intent.putExtra("pos", position);
                    startActivityForResult(intent, 101);
                }else {
                    showMsg("最多选择"+maxPhotoCount + "张");
                }
            }

            @Override
            public void onRemoveClick(int index) {
                // Relies on mImageList keeping the same order as the picker view, so that index
                // refers to the same photo in both.
                if (mImageList != null && mImageList.size() > 0) {
                    mImageList.remove(index);
                }
            }
        });
    }


    /**
     * One handler serves the header, operator, signature and submit views. The cases are
     * independent, except that the operator cases set launchOrReceive before opening the shared
     * picker.
     */
    @OnClick({R.id.img_back, R.id.tv_tittle_record, R.id.tv_launch, R.id.image_launch_delete, R.id.image_launch_show, R.id.tv_receive
            , R.id.image_receive_delete, R.id.image_receive_show, R.id.tv_submit
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back: {//返回
                finish();
                break;
            }
            case R.id.tv_launch: {//选择转出人
                launchOrReceive = "launch";
                // The intent is built before the guard; when no source house is known, the method
                // returns without starting it.
                Intent intent = new Intent(mContext, QueryOperatorActivity.class);
                intent.putExtra("editHint", "输入用户姓名查询");
                if (outHouseId == null || outHouseId.size() == 0) {
                    showMsg("请先选转出单元.");
                    return;
                }
                intent.putStringArrayListExtra("houseId", outHouseId);
                startActivityForResult(intent, 2456);
                break;
            }
            // Clearing the tag removes the saved signature path. Submit checks and sends the tag,
            // not the bitmap.
            case R.id.image_launch_delete: {//删除转出人签字
                imageLaunchDelete.setVisibility(View.GONE);
                imageLaunch.setImageBitmap(null);
                imageLaunch.setTag(null);
                break;
            }
            case R.id.image_launch_show: {//转出人签字
                showSignature(imageLaunch, imageLaunchDelete);
                break;
            }
            case R.id.tv_receive: {//选择接收人
                launchOrReceive = "receive";
                Intent intent = new Intent(mContext, QueryOperatorActivity.class);
                intent.putExtra("editHint", "输入用户姓名查询");
                if (TextUtils.isEmpty(inHouseId)) {
                    showMsg("请先选接收单元.");
                    return;
                }
                // The receiver picker is limited to the single target house, wrapped in a one-item
                // list to match the extra's type.
                intent.putStringArrayListExtra("houseId", new ArrayList<String>() {{
                    add(inHouseId);
                }});
                startActivityForResult(intent, 2456);
                break;
            }
            case R.id.image_receive_delete: {//删除接收人签字
                imageReceiveDelete.setVisibility(View.GONE);
                imageReceive.setImageBitmap(null);
                imageReceive.setTag(null);
                break;
            }
            case R.id.image_receive_show: {//接收人签字
                showSignature(imageReceive, imageReceiveDelete);
                break;
            }
            case R.id.tv_submit: {//提交
                // Validation runs in order: operators, receiver signature, segment leaders,
                // weight. Each failure shows a toast and returns before the loading view appears.
                if (uLaunch == null) {
                    AppUtils.centerToast("请选择转出人.");
                    return;
                }
                if (uService == null) {
                    AppUtils.centerToast("请选择接收人.");
                    return;
                }

                // Only the receiver signature is required. The hand-over signature image is not
                // read here, and launchAttachmentList is sent as null.
                if (imageReceive.getTag() == null) {
                    AppUtils.centerToast("请接收人签字.");
                    return;
                }
                //---------------验证分段负责人------------------
                if (fl_batchUser.getVisibility() == View.VISIBLE) {
                    // When the leader view is visible but needs no input, earlier chosen leaders
                    // are dropped so that none are sent.
                    if (fl_batchUser.needFillOut()) {
                        if (userList == null || userList.size() == 0) {
                            AppUtils.centerToast("请选择分段负责人.");
                            return;
                        }
                    } else {
                        userList.clear();
                    }
                }
                //--------------验证重量-------------------
                if (fl_weight.getVisibility() == View.VISIBLE) {
                    // The weight must be non-empty and must parse to a non-zero value.
                    // checkAvgWeightShow can also block submission on its own.
                    if (TextUtils.isEmpty(fl_weight.getEditTextWeight()) || fl_weight.getEditTextWeightFormat() == 0) {
                        AppUtils.centerToast("请录入重量.");
                        return;
                    }
                    if (!fl_weight.checkAvgWeightShow()) {
                        return;
                    }
                }
                // From here on, each early return below hides the loading view again.
                showLoadingView(true);
                //-----封装所选转群猪只-----
                ArrayList<PigTransferAnimalItem> animalItems = new ArrayList<>();
                // Each selected pig becomes one PigTransferAnimalItem; the pen id is copied only
                // when a pen is attached.
                if (addNewEarnockList != null && addNewEarnockList.size() > 0) {
                    for (DifOutBoarEarnockResult.ListBean item : addNewEarnockList) {
                        PigTransferAnimalItem animalItem = new PigTransferAnimalItem();
                        animalItem.setAgeDay(item.getAgeDay());
                        animalItem.setAnimalId(item.getAnimalId());
                        animalItem.setBatchId(item.getBatchId());
                        animalItem.setHappenedDays(item.getEventDays());
                        animalItem.setHouseId(item.getHouseId());
                        animalItem.setLastEventType(item.getLastEventType());
                        animalItem.setPigType(item.getPigType());
                        animalItem.setStatus(item.getStatus());
                        if (item.getPen() != null) {
                            animalItem.setToPenId(item.getPen().getUid());
                        }
                        animalItem.setUnitId(item.getUnitId());
                        animalItems.add(animalItem);
                    }
                } else {
                    AppUtils.centerToast("猪只列表为空,无法提交.");
                    showLoadingView(false);
                    return;
                }
                TransferConfirmReq req = new TransferConfirmReq();
                req.setCompanyId(IAppState.Factory.build().getCompanyInfo().getUid());
                req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
                req.setAnimalItems(animalItems);
                req.setBreedTypeId(breedTypeId);
                req.setHandoverSecType(handoverSecType);
                req.setHandoverType(handoverType);

                req.setEnterDate(date);

                if (uLaunch != null) {
                    req.setLaunchUserId(uLaunch.getUserId());
                }
                req.setLaunchAttachmentList(null);

                if (uService != null) {
                    req.setReceiveUserId(uService.getUserId());
                }
                // The receiver attachment is the signature file path that showSignature stored in
                // the image tag; the null check above ensures the tag exists.
                req.setReceiveAttachmentList(new ArrayList<String>() {{
                    add(imageReceive.getTag().toString());
                }});

                req.setPigtype(pigType);
                // Quantity equals the number of pigs sent; for example, 8 items give quantity 8.
                req.setQuantity(addNewEarnockList.size());

                // keepOld true clears both target batch fields. Otherwise it requires either the
                // new batch id from createNewReserveBatch or the spinner's selection.
                req.setKeepBatch(keepOld);
                //保持老批次
                if (!keepOld) {
                    if (isNewBatch) {
                        // Empty while the create-batch request has not yet answered, so submitting
                        // right after choosing rb_new can reach this toast.
                        if (TextUtils.isEmpty(mNewBatchId)) {
                            AppUtils.centerToast("新批次号未获取到,请重试");
                            showLoadingView(false);
                            return;
                        }
                        req.setToBatchId(mNewBatchId);
                        req.setToBatchCode(mNewBatchCode);
                    } else {
                        // Empty when nothing was selected or when the spinner's placeholder row,
                        // whose uid is "", is selected.
                        if (TextUtils.isEmpty(batchId)) {
                            AppUtils.centerToast("请选择转入批次");
                            showLoadingView(false);
                            return;
                        }
                        req.setToBatchId(batchId);
                        req.setToBatchCode(batchCode);
                    }
                }else{
                    req.setToBatchCode(null);
                    req.setToBatchId(null);
                }

               // If either placeholder code from searchSeedBatchView reaches the request as the
               // target code, the submit is rejected.
               if ("请选择已有批次号".equals(req.getToBatchCode())){
                   ToastUtils.showShort("批次号为空,无法提交.");
                   showLoadingView(false);
                   return;
               }

               if ("未查到已有批次号".equals(req.getToBatchCode())){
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

                req.setTransferType(transferType);

                // The segment stage is sent only when the leader view is shown; leaders are sent
                // only when some were chosen.
                if (fl_batchUser.getVisibility() == View.VISIBLE) {
                    req.setReserveSegment(fl_batchUser.getStage());
                }
                if (userList != null && userList.size() > 0) {
                    req.setBatchLeaders(userList);
                }
                // The input mode decides which value is the average. In average mode the typed
                // value is the average and the displayed value is the total; otherwise it is the
                // reverse. For example, typing 100 in total mode sends total 100 and the displayed
                // value as the average.
                if (!TextUtils.isEmpty(fl_weight.getEditTextWeight())) {
                    if (fl_weight.isTypeAvgWeight()) {
                        req.setAvgWeight(fl_weight.getEditTextWeightFormat());
                        req.setTotalWeight(fl_weight.getTextViewWeightFormat());
                    } else {
                        req.setAvgWeight(fl_weight.getTextViewWeightFormat());
                        req.setTotalWeight(fl_weight.getEditTextWeightFormat());
                    }
                }
                if (mImageList != null && mImageList.size() > 0) {
                    req.setOtherAttachmentList(mImageList);
                }

                // Ids are collected from the built items, so they keep the order of
                // addNewEarnockList.
                ArrayList<String> addNewAnimalIds = new ArrayList<>();
                for (PigTransferAnimalItem bean : animalItems) {
                    addNewAnimalIds.add(bean.getAnimalId());
                }
                req.setAddNewAnimalIds(addNewAnimalIds);

                if (mImageList != null && mImageList.size() > 0) {
                    req.setOtherAttachmentList(mImageList);
                }
                req.setSource("app");
                req.setType(mInputType);
                // The presenter reports back through updateSubmit or submitError, and both hide
                // the loading view.
                getPresenter().submitTransferConfirmReq(req);
                break;
            }
            case R.id.tv_tittle_record: {//记录
                // Opens the record list for the same event and handover type, passing the current
                // title.
                Intent intent = new Intent(mContext, ToBornRecord2Activity.class);
                intent.putExtra("eventType", eventType);
                intent.putExtra("handoverType", handoverType);
                intent.putExtra("title", txtTitle.getText().toString());
                startActivity(intent);
                break;
            }
        }
    }


      /**
       * Routes picker results into fields; the operator case uses launchOrReceive to know which
       * button asked.
       */
      @Override
      protected void onActivityResult(int requestCode, int resultCode, Intent data) {
          super.onActivityResult(requestCode, resultCode, data);
          switch (requestCode) {
              // Missing house or unit ids become empty strings, which createNewBatch and the
              // receiver picker treat as not selected. type is stored as given, possibly null.
              case SELECT_HOUSE: {
                  if (resultCode == RESULT_OK) {
                      if (data != null) {
                          String houseId = null;
                          if (data.getStringExtra("pigHouseId") == null) {
                              houseId = "";
                          } else {
                              houseId = data.getStringExtra("pigHouseId");
                          }
                          String houseName = data.getStringExtra("houseName");
                          if (houseName != null && houseName.isEmpty()) {
                              houseName = "";
                          }
                          String unitId = null;
                          if (data.getStringExtra("unitId") == null) {
                              unitId = "";
                          } else {
                              unitId = data.getStringExtra("unitId");
                          }
                          inHouseId = houseId;
                          inUnitId = unitId;
                          String unitName = data.getStringExtra("unitName");
                          if (unitName != null && unitName.isEmpty()) {
                              unitName = "";
                          }
                          inHouseType = data.getStringExtra("type");
                      }
                  }
                  break;
              }
              case ADD_PHOTO: {
                  if (resultCode == Activity.RESULT_OK) {
                      // New picks are added to the view, then mImageList is rebuilt from the
                      // view's full list so that both match.
                      List<String> mSelected = Matisse.obtainPathResult(data);
                      addphoto.addPhotoData(mSelected);
                      mImageList.clear();
                      mImageList.addAll(addphoto.getPhotoData());
                  }
                  break;
              }
              case 2456: {//选择转出人/接收人
                  // There is no resultCode check here. If data has no operatorItem, the field
                  // becomes null, and submit then rejects it.
                  if (data != null) {
                      if (launchOrReceive.equals("launch")) {
                          uLaunch = data.getParcelableExtra("operatorItem");
                          if (uLaunch != null) {
                              tvLaunch.setText(uLaunch.getName() + "-" + uLaunch.getIdCardLast4No());
                          }
                      } else if (launchOrReceive.equals("receive")) {
                          uService = data.getParcelableExtra("operatorItem");
                          if (uService != null) {
                              tvReceive.setText(uService.getName() + "-" + uService.getIdCardLast4No());
                          }
                      }
                  }
                  break;
              }
              case 149:
                  if (resultCode == RESULT_OK) {
                      // The previous leader choice is replaced, not merged; a null or empty result
                      // leaves no leaders.
                      userList.clear();
                      ArrayList<BatchRelLeaderItemReq> batchLeaders = data.getParcelableArrayListExtra("userList");
                      if (batchLeaders != null && batchLeaders.size() > 0)
                          userList.addAll(batchLeaders);
                      fl_batchUser.showUser(userList);
                  }
                  break;
          }
      }

    /**
     * On success it hides loading and confirms. It records the electronic-tag analytics event only
     * when withElec was set, then calls destroyActivities.
     */
    @Override
    public void updateSubmit() {
        showLoadingView(false);
        showMsg("提交成功");
        if (withElec){
            statisticalClickEvent_BU("其他种猪转群", "扫取电子耳标进行耳牌号录入");
        }
        destroyActivities();
    }

      /**
       * Only hides the loading view; all entered data stays in the fields, so submitting again
       * resends it.
       */
      @Override
      public void submitError() {
          showLoadingView(false);
      }

      @Override
      public void setQueryOperatorListData(GetOperatorResult result) {

      }
    /**
     * Requests pig houses for the event_cull_pig_transfer_mathouse1 event type at the current
     * farm; the answer goes to setPigHouserListData.
     */
    private void queryPigHouse() {
        PigHouseReqEntity pigHouseReqEntity = new PigHouseReqEntity();
        pigHouseReqEntity.setEventType("event_cull_pig_transfer_mathouse1");
        pigHouseReqEntity.setPigFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        getPresenter().loadPigHouserListData(pigHouseReqEntity);
    }

    /**
     * Wraps the house uid in a house model, which the presenter's unit query takes; the answer
     * goes to setPigUnitListData.
     */
    private void loadPigUnitListData(String houseUid) {
        PigHouseListResultEntity.PigHouseModel pigHouseModel = new PigHouseListResultEntity.PigHouseModel();
        pigHouseModel.setUid(houseUid);
        getPresenter().loadPigUnitListData(pigHouseModel);
    }

    @Override
    public void setPigHouserListData(PigHouseListResultEntity pigHouseListResultEntity) {
        if (pigHouseListResultEntity != null) {
            pigHouseListResultEntity.getHousetList();
        }
    }

    @Override
    public void setPigUnitListData(PigUnitListResultEntity pigUnitListResultEntity) {

    }

    /**
     * Wires the batch-type radio group and the segment-leader view. After start-up, the radio
     * handler is where keepOld, isNewBatch and the leader and weight views change.
     */
    private void setOnListener() {
        rgBatchType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The farm config is re-read on every change; the leader and weight views are
                // toggled only for farms listed in it.
                String id = AppConfigData.getInstance()
                        .getConfigInfoByName("nursery_finishing_batchStandardizing_farms");
                switch (checkedId) {
                    // Keeping the old batch hides both batch pickers and, at listed farms, the
                    // leader and weight inputs.
                    case R.id.rb_keep_old: {
                        keepOld = true;
                        isNewBatch = false;
                        flOldBatch.setVisibility(View.GONE);
                        tvNewBatch.setVisibility(View.GONE);
                        if (id != null && id.contains(AppUtils.getAppFarmInfo().getUid())) {
                            fl_weight.setVisibility(View.GONE);
                            fl_batchUser.setVisibility(View.GONE);
                        }
                        break;
                    }
                    case R.id.rb_already: {
                        keepOld = false;
                        isNewBatch = false;
                        flOldBatch.setVisibility(View.VISIBLE);
                        tvNewBatch.setVisibility(View.GONE);

                        //选择已有批次时展示分段负责人
                        if (id != null && id.contains(AppUtils.getAppFarmInfo().getUid())) {
                            // Leader and weight inputs appear only for reserved_sow pigs from an
                            // introduction_batch. The leaders of the spinner's current batch are
                            // then preloaded.
                            if ("reserved_sow".equals(pigType) && "introduction_batch".equals(batchType)) {
                                fl_batchUser.setVisibility(View.VISIBLE);
                                fl_weight.setVisibility(View.VISIBLE);
                            }
                        }
                        if (fl_batchUser.getVisibility() == View.VISIBLE) {
                            fl_batchUser.setBatchLeader(oldBatchLeaders);
                        }
                        break;
                    }
                    case R.id.rb_new: {
                        keepOld = false;
                        isNewBatch = true;
                        flOldBatch.setVisibility(View.GONE);
                        tvNewBatch.setVisibility(View.VISIBLE);
                        // Shows any code already obtained. createNewBatch below fills it once the
                        // server answers, or returns early when a new batch already exists.
                        tvNewBatch.setText(mNewBatchCode);

                        //新增批次时展示分段负责人
                        if (id != null && id.contains(AppUtils.getAppFarmInfo().getUid())) {
                            if ("reserved_sow".equals(pigType) && "introduction_batch".equals(batchType)) {
                                fl_batchUser.setVisibility(View.VISIBLE);
                                fl_weight.setVisibility(View.VISIBLE);
                            }
                        }
                        if (fl_batchUser.getVisibility() == View.VISIBLE) {
                            // A new batch has no leaders yet, so the view is reset.
                            fl_batchUser.setBatchLeader(null);
                        }

                        createNewBatch();
                        break;
                    }
                }
            }
        });

        fl_batchUser.setDoClickListener(new BatchUserView.DoClickListener() {
            @Override
            public void doClick() {
                // With keepOld, no batch is passed. For an existing batch, the picker is blocked
                // until one is selected; a new batch is passed even if its id is still empty.
                Intent intent = new Intent(mContext, BatchUserActivity.class);
                if (!keepOld) {
                    if (isNewBatch) {
                        intent.putExtra("batchId", mNewBatchId);
                        intent.putExtra("batchCode", mNewBatchCode);
                    } else {
                        if (TextUtils.isEmpty(batchId)) {
                            AppUtils.centerToast("请选择转入批次");
                            return;
                        }
                        intent.putExtra("batchId", batchId);
                        intent.putExtra("batchCode", batchCode);
                    }
                }
                // The current stage and leaders are passed in; the picker's result returns under
                // request 149.
                intent.putExtra("stage", fl_batchUser.getStage());
                intent.putParcelableArrayListExtra("userList", userList);
                startActivityForResult(intent, 149);
            }
        });
        fl_batchUser.setOnStageChangeListener(new BatchUserView.OnStageChangeListener() {
            @Override
            public void onStageChange(String stage) {
                // Changing the stage discards the chosen leaders, so they must be picked again
                // whenever the leader view requires them.
                if(userList!=null)
                    userList.clear();
            }
        });
    }

    /**
     * Requests a new reserve batch for the target house; the response goes to
     * createNewReserveBatch. Checks run in order: a target house is required, an existing new
     * batch is reused, and the source farm id is required.
     */
    private void createNewBatch() {
        if (TextUtils.isEmpty(inHouseId)) {
            showMsg("请选择转入舍/单元");
            return;
        }

        if (!TextUtils.isEmpty(mNewBatchCode) && !TextUtils.isEmpty(mNewBatchId)) return;

        if (TextUtils.isEmpty(spPigFarmId)) {
            showMsg("没有获取到来源厂的ID");
            return;
        }

        NewReserveBatchReq req = new NewReserveBatchReq();
        req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        req.setReserveDate(date);
        req.setOrgId(inHouseId);
        req.setSex(mGender);
        req.setNeedCallEbs(Boolean.FALSE);
        req.setNeedCreateBatchInDB(Boolean.FALSE);
        try {
        req.setSpPigFarmId(spPigFarmId);
        req.setSourceTypeId(sourceTypeUid);
        req.setStrainTypeId(strainTypeId);
        req.setBreedTypeId(breedTypeId);
        } catch (Exception e) {
            e.printStackTrace();
        }

        getPresenter().createReserveBatch(req);
    }

    /**
     * Stores the created batch's code and uid. Submit and the leader picker use these when
     * isNewBatch is true.
     */
    @Override
    public void createNewReserveBatch(NewReserveBatchResult result) {
        tvNewBatch.setText(result.getBatchCode());
        mNewBatchCode = result.getBatchCode();
        mNewBatchId = result.getUid();
    }

    /**
     * Used to disable the spinner when the search returns no batches, and to re-enable it when it
     * does.
     */
    private void switchSpannerEnable(boolean enable) {
        if (spBatch != null) {
            spBatch.setEnabled(enable);
        }
    }

    /**
     * Rebuilds the spinner from the search result, with a placeholder first. When batches exist it
     * adds a prompt row and enables the spinner; otherwise it adds a not-found row and disables
     * it. For example, 3 batches give 4 rows, with position 0 as the placeholder.
     */
    @Override
    public void searchSeedBatchView(SearchSeedBatchResult data) {

        transferBatchList = new ArrayList<>();
        SearchSeedBatchResult.LstBatchInfoBean searchSeedBatchResultModel = new SearchSeedBatchResult.LstBatchInfoBean();
            if (data != null && data.getLstBatchInfo() != null && data.getLstBatchInfo().size() > 0) {
                searchSeedBatchResultModel.setHideQuantity(true);
                searchSeedBatchResultModel.setBatchCode("请选择已有批次号");
                switchSpannerEnable(true);
                searchSeedBatchResultModel.setUid("");

            }else{
                switchSpannerEnable(false);
                searchSeedBatchResultModel.setBatchCode("未查到已有批次号");
                searchSeedBatchResultModel.setUid("");
            }
            transferBatchList.add(searchSeedBatchResultModel);
            if (data != null && data.getLstBatchInfo() != null) {
                transferBatchList.addAll(data.getLstBatchInfo());
            }

       // ArrayAdapter displays each row's toString, so the bean's toString decides the visible
       // text.
       batchAdapter = new ArrayAdapter(mContext, R.layout.item_text_height68dp, transferBatchList);

       spBatch.setAdapter(batchAdapter);

       // Selecting a row updates batchId, batchCode and the leaders. Position 0 sets them to the
       // placeholder's empty uid and prompt code.
       spBatch.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
           @Override
           public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
               SearchSeedBatchResult.LstBatchInfoBean bean = transferBatchList.get(position);
               batchId = bean.getUid();
               batchCode = bean.getBatchCode();
               oldBatchLeaders.clear();
               if (bean.getBatchLeaders() != null && bean.getBatchLeaders().size() > 0)
                   oldBatchLeaders.addAll(bean.getBatchLeaders());
               fl_batchUser.setBatchLeader(oldBatchLeaders);
               //转群耳牌号录入 分段默认选中
               if (!TextUtils.isEmpty(bean.getDayAge())) {
                   // dayAge must hold an integer string here, since Integer.parseInt throws
                   // NumberFormatException on other non-empty text.
                   fl_batchUser.setDefaultStage(Integer.parseInt(bean.getDayAge()));
               }
           }

           @Override
           public void onNothingSelected(AdapterView<?> parent) {
           }
       });
    }

    /**
     * Opens a signing dialog for one of the two signature slots. On save, Tools.saveBitmap writes
     * the bitmap to a file, and its path is stored as the image's tag, which submit later reads.
     */
    private void showSignature(ImageView image, ImageView imageDelete) {
        signatureDialog = new MyDialog(this);
        View viewSignature = LayoutInflater.from(TransToMate2Activity.this).inflate(R.layout.dialog_signature, null);
        final ViewHolder viewHolder = new ViewHolder(viewSignature);
        viewHolder.txtTitle.setText("签字");
        viewHolder.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signatureDialog.dismiss();
            }
        });

        viewHolder.tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewHolder.signatureView.clearCanvas();
            }
        });
        viewHolder.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bitmap bitmap = viewHolder.signatureView.getSignatureBitmap();
                //保存到本地，返回图片路径
                String path = Tools.saveBitmap(bitmap);
                image.setTag(path);
                image.setImageBitmap(bitmap);
                imageDelete.setVisibility(View.VISIBLE);
                signatureDialog.dismiss();
            }
        });
        signatureDialog.setContentView(viewSignature);
        Window dialogWindow = signatureDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        //设置大小
        int width = getWindowManager().getDefaultDisplay().getWidth();
        int height = getWindowManager().getDefaultDisplay().getHeight();
        // The dialog takes 90% of the screen width and 70% of its height; for example, 1080x1920
        // gives 972x1344.
        lp.width = (int) (width * 0.9);
        lp.height = (int) (height * 0.7);
        dialogWindow.setAttributes(lp);

        signatureDialog.show();
    }


    /**
     * Holds the dialog's views, bound by ButterKnife into the freshly inflated dialog layout; the
     * ViewBinding class assigns these fields.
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
}
