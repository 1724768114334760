/*
 * Builds a gestation confirmation request from the intent extras and user input, then submits it
 * through the presenter. onCreate reads the extras. Type "1" brings a query request, an exclusion
 * list and a count, and any other type brings a list of ear-tag items. The user picks two
 * operators through the same picker request code, with launchOrReceive recording which one is
 * pending. The user also draws a signature, whose saved file path is kept in an ImageView tag, and
 * adds photos, whose paths are mirrored into mImageList. The presenter answers with updateSubmit
 * or submitError, and both hide the loading view that submit showed.
 */
package com.brireno.smartpig.module.input.transfer.toborn3;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.kyanogen.signatureview.SignatureView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.DifOutBoarEarnockResult;
import com.brireno.smartpig.entity.GetOperatorItemResult;
import com.brireno.smartpig.entity.GetOperatorResult;
import com.brireno.smartpig.entity.request.GestationConfirmMainReq;
import com.brireno.smartpig.entity.request.GestationPostiveEarnockPageReq;
import com.brireno.smartpig.module.input.mating.newMating.queryOperator.QueryOperatorActivity;
import com.brireno.smartpig.module.input.transfer.toborn3.record.ToBornRecord3Activity;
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
import java.util.List;

public class TransToBorn3Activity extends AppBaseActivity<ITransToBorn3Presenter> implements ITransToBorn3View {

    private static final int SELECT_HOUSE = 146;
    private static final String TAG = "TransToBorn3Activity";

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.tv_tittle_record)
    TextView tvTittleRecord;
    @BindView(R.id.tv_single_selected_count)
    TextView tvSingleSelectedCount;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_launch)
    TextView tvLaunch;
    @BindView(R.id.tv_receive)
    TextView tvReceive;
    @BindView(R.id.image_launch_show)
    ImageView imageLaunchShow;
    @BindView(R.id.image_launch_delete)
    ImageView imageLaunchDelete;
    @BindView(R.id.image_launch)
    ImageView imageLaunch;
    @BindView(R.id.image_receive_show)
    ImageView imageReceiveShow;
    @BindView(R.id.image_receive_delete)
    ImageView imageReceiveDelete;
    @BindView(R.id.image_receive)
    ImageView imageReceive;
    @BindView(R.id.addphoto)
    AddPhotoBiggerView addphoto;

    /**
     * Gestation date from the extras, sent unchanged in the submit request.
     */
    private String date;
    /**
     * House id from the extras. It is the request's house id and also the only house filter passed
     * to the launch operator picker.
     */
    private String outHouseId;
    /**
     * Read from the extras only when type is "1". Its batch id goes into the submit request, and
     * the whole object is attached as the sow search request.
     */
    private GestationPostiveEarnockPageReq reqQuery;
    /**
     * Animal ids to leave out of the queried batch, read only when type is "1".
     */
    private ArrayList<String> excludeList;
    /**
     * Chooses the data source. onCreate reads the ear-tag list for any value other than "1", while
     * submit fills animal ids only for "2".
     */
    private String type;
    /**
     * Ear-tag items from the extras. Only their animal ids are sent.
     */
    private ArrayList<DifOutBoarEarnockResult.ListBean> addNewEarnockList;
    /**
     * Request code for the photo picker, matched in onActivityResult.
     */
    private static final int ADD_PHOTO = 0x93;

    /**
     * Says which operator the pending 2456 result belongs to. It is set just before the picker
     * starts and read when the result returns, and it starts as "launch".
     */
    private String launchOrReceive = "launch";
    /**
     * Operator picked through tv_launch. Submit refuses to run without it and sends its user id as
     * the launch user.
     */
    private GetOperatorItemResult uLaunch;
    /**
     * Operator picked through tv_receive. Submit refuses to run without it and sends its user id
     * as the receive user.
     */
    private GetOperatorItemResult uService;
    /**
     * Replaced on each showSignature call. The dialog buttons dismiss whatever this field holds at
     * click time.
     */
    private MyDialog signatureDialog;
    /**
     * Photo paths sent as other attachments, rebuilt from the widget after each pick. Its size
     * also limits how many more photos the picker allows.
     */
    private ArrayList<String> mImageList;
    /**
     * Photo limit from app state, or 12 when that value is not a number.
     */
    private int maxPhotoCount;
    private static final int REQUEST_CAMERA = 0x94;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_trans_to_born3);
    }

    @Override
    protected ITransToBorn3Presenter initPresenter() {
        return new TransToBorn3Presenter();
    }

    @Override
    public void setQueryOperatorListData(GetOperatorResult data) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addActivityToStack(this);
        Intent intent = getIntent();
        // The bound views are used right after super.onCreate, so they must be set up by then.
        txtTitle.setText("妊检阳性");
        type = intent.getStringExtra("type");
        date = intent.getStringExtra("date");
        outHouseId = intent.getStringExtra("outHouseId");

        if ("1".equals(type)) {//带查询返回的数据
            excludeList = intent.getStringArrayListExtra("exclude");
            reqQuery = intent.getParcelableExtra("req");

            // The count extra defaults to 0 when absent.
            tvSingleSelectedCount.setText("转群猪只:" + intent.getIntExtra("count", 0));
        } else {
            addNewEarnockList = intent.getParcelableArrayListExtra("earnockList");
            // In this branch the earnockList extra must be present, since its size is shown
            // directly.
            tvSingleSelectedCount.setText("转群猪只:" + addNewEarnockList.size());
        }
        initPhotoData();
    }

    private void initPhotoData() {
        mImageList = new ArrayList<>();
        try {
            // Integer.valueOf throws NumberFormatException for null or non-numeric text, and the
            // catch turns that into the fallback of 12.
            maxPhotoCount = Integer.valueOf(IAppState.Factory.build().getMaxPhotoCount());
        } catch (NumberFormatException e) {
            e.printStackTrace();
            maxPhotoCount = 12;
        }
        addphoto.setMaxCount(maxPhotoCount);
        addphoto.setCallback(new AddPhotoBiggerView.Callback() {
            @Override
            public void onAddClick(int pos) {
                // Only the remaining capacity can be chosen. For example, with a limit of 12 and 5
                // paths held, at most 7 more can be picked. Camera capture needs the app's
                // ".fileProvider" authority.
                Matisse.from(TransToBorn3Activity.this)
                        .choose(MimeType.ofImage())//只选择图片
                        .countable(true)//true:选中后显示数字;false:选中后显示对号
                        .capture(true)
                        .captureStrategy(new CaptureStrategy(true, getPackageName() + ".fileProvider"))
                        .maxSelectable(maxPhotoCount - mImageList.size())
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                        .thumbnailScale(0.85f)//缩略图的比例
                        .imageEngine(new PicassoEngine())//图片加载方式
                        .forResult(ADD_PHOTO);//requestCode
            }

            @Override
            public void onItemClick(int pos) {
                if (mImageList.size() <= maxPhotoCount) {
                    // Opens the viewer on a copy of the widget's paths at the tapped position.
                    // Request code 101 has no case in onActivityResult, so its result is ignored.
                    Intent intent = new Intent();
                    intent.setClass(getContext(), PhotoScannerActivity.class);
                    ArrayList<String> data = new ArrayList<>();
                    data.addAll(addphoto.getPhotoData());
                    intent.putStringArrayListExtra("data", data);
                    intent.putExtra("pos", pos);
                    startActivityForResult(intent, 101);
                } else {
                    showMsg("最多选择" + maxPhotoCount + "张");
                }

            }

            @Override
            public void onRemoveClick(int pos) {
                // Removes the same position from mImageList. The guard skips removal when the list
                // is null or empty.
                if (mImageList != null && mImageList.size() > 0) {
                    mImageList.remove(pos);
                }
            }
        });
    }

    /**
     * One handler for all nine bound buttons, chosen by view id.
     */
    @OnClick({R.id.img_back, R.id.tv_tittle_record, R.id.tv_submit, R.id.tv_launch
            , R.id.tv_receive, R.id.image_launch_show, R.id.image_launch_delete
            , R.id.image_receive_show, R.id.image_receive_delete})
    public void onViewClicked(View view) {
        // Shared by the two operator-picker cases to hold the filter ids.
        ArrayList<String> houseIds;
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_tittle_record:
                Intent intent = new Intent(mContext, ToBornRecord3Activity.class);
                intent.putExtra("title", "妊检阳性");
                startActivity(intent);
                break;
            case R.id.tv_submit:
                // Checks run in this order and stop at the first failure, so only one message
                // shows. A receive signature exists only while imageReceive has a non-null tag.
                if (uLaunch == null) {
                    showMsg("请选择妊娠技术员");
                    return;
                }
                if (uService == null) {
                    showMsg("请选择B超执行人");
                    return;
                }
                if (imageReceive.getTag() == null) {
                    showMsg("请B超执行人签字.");
                    return;
                }
                // For the ear-tag path, a missing or empty list is rejected before anything is
                // sent.
                if ("2".equals(type)) {
                    if (addNewEarnockList == null || addNewEarnockList.size() == 0) {
                        showMsg("没有添加正确的耳牌号，请返回检查");
                        return;
                    }
                }
                // The loading view stays up until the presenter calls updateSubmit or submitError.
                showLoadingView(true);
                GestationConfirmMainReq subReq = new GestationConfirmMainReq();
                subReq.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());

                subReq.setGestationDate(date);
                subReq.setHouseId(outHouseId);
                if ("1".equals(type)) {//查询返回的数据
                    subReq.setBatchId(reqQuery.getBatchId());
                    subReq.setExcludeAnimalIds(excludeList);
                } else if ("2".equals(type)) {//添加的耳牌号
                    // Only animal ids are collected. For example, three ear-tag items give a list
                    // of three ids, and the field stays unset if none were collected.
                    ArrayList<String> earnockList = new ArrayList<>();
                    for (DifOutBoarEarnockResult.ListBean item : addNewEarnockList) {
                        earnockList.add(item.getAnimalId());
                    }
                    if (earnockList.size() > 0) {
                        subReq.setAnimalIdList(earnockList);
                    }
                }
                if (null != uLaunch) subReq.setLaunchUserId(uLaunch.getUserId());
                if (null != uService) subReq.setReceiveUserId(uService.getUserId());

                // The tag holds the saved signature file path, so this list has exactly one entry.
                subReq.setReceiveAttachmentList(new ArrayList<String>() {{
                    add(imageReceive.getTag().toString());
                }});
                // Set for every type, but onCreate reads reqQuery only when type is "1".
                subReq.setSowSearchReq(reqQuery);
                // Photos are optional. The field is left unset when none were added.
                if (mImageList != null && mImageList.size() > 0) {
                    subReq.setOtherAttachmentList(mImageList);
                }
                getPresenter().submitGestationConfirmMainReq(subReq);
                break;
            case R.id.tv_launch:
                // Both pickers return with request code 2456, so this marker is set first to route
                // the result. The launch picker is filtered to this screen's house.
                launchOrReceive = "launch";
                Intent intentO = new Intent(mContext, QueryOperatorActivity.class);
                intentO.putExtra("editHint", "输入用户姓名查询");
                houseIds = new ArrayList<String>() {{
                    add(outHouseId);
                }};
                intentO.putStringArrayListExtra("houseId",houseIds);
                startActivityForResult(intentO, 2456);
                break;
            case R.id.tv_receive:
                // The receive picker is filtered by a fixed list of three ids passed as
                // houseTypeList, not by the current house.
                launchOrReceive = "receive";
                Intent intentO2 = new Intent(mContext, QueryOperatorActivity.class);
                intentO2.putExtra("editHint", "输入用户姓名查询");
                houseIds = new ArrayList<String>() {{
                    add("eaeb97fd-b544-11e7-8a9f-0050568d12aa");
                    add("eaeb97fd-b544-11e7-8a9f-0050568d13aa");
                    add("eaeb97fd-b544-11e7-8a9f-0050568d14aa");
                }};
                intentO2.putStringArrayListExtra("houseTypeList", houseIds);
                startActivityForResult(intentO2, 2456);
                break;
            case R.id.image_launch_show:
                showSignature(imageLaunch, imageLaunchDelete);
                break;
            // Clearing the tag marks the launch signature as absent.
            case R.id.image_launch_delete:
                imageLaunchDelete.setVisibility(View.GONE);
                imageLaunch.setImageBitmap(null);
                imageLaunch.setTag(null);
                break;
            case R.id.image_receive_show:
                showSignature(imageReceive, imageReceiveDelete);
                break;
            // Clearing the tag makes submit refuse until a new receive signature is saved.
            case R.id.image_receive_delete:
                imageReceiveDelete.setVisibility(View.GONE);
                imageReceive.setImageBitmap(null);
                imageReceive.setTag(null);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // A result without data leaves the previous operator choice unchanged.
            case 2456:
                if (null != data) {
                    if (launchOrReceive.equals("launch")) {
                        uLaunch = data.getParcelableExtra("operatorItem");
                        if (uLaunch != null) {
                            // The label joins the operator's name and the last four id-card digits
                            // with a dash.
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
            // Only a successful pick is handled. New paths go into the widget first, then
            // mImageList is rebuilt from the widget so both hold the same list.
            case ADD_PHOTO:
                if (resultCode == RESULT_OK) {
                    List<String> photo = Matisse.obtainPathResult(data);
                    addphoto.addPhotoData(photo);
                    mImageList.clear();
                    mImageList.addAll(addphoto.getPhotoData());
                }
                break;
            default:

                break;
        }

    }

    /**
     * Success callback. It hides loading, reports success and calls destroyActivities.
     */
    @Override
    public void updateSubmit() {
        showLoadingView(false);
        showMsg("提交成功");
        destroyActivities();
    }

    /**
     * Only hides loading and keeps all entered data, so the user can submit again.
     */
    @Override
    public void submitError() {
        showLoadingView(false);
    }

    /**
     * Shows a drawing dialog for one signature slot. Save writes the bitmap to a file, keeps that
     * path in the slot image's tag for submit, shows the bitmap, reveals the given delete button
     * and closes the dialog.
     */
    private void showSignature(final ImageView image, final ImageView imageDelete) {
        signatureDialog = new MyDialog(this);
        final View view = LayoutInflater.from(this).inflate(R.layout.dialog_signature, null);
        final ViewHolder viewHolder = new ViewHolder(view);
        viewHolder.txtTitle.setText("签字");
        viewHolder.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                signatureDialog.dismiss();
            }
        });
        viewHolder.tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reset clears the drawing only and leaves any signature already saved to the slot
                // untouched.
                viewHolder.signatureView.clearCanvas();
            }
        });
        viewHolder.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bitmap bitmap = viewHolder.signatureView.getSignatureBitmap();
                String signaturePath = Tools.saveBitmap(bitmap);
                image.setTag(signaturePath);
                image.setImageBitmap(bitmap);
                imageDelete.setVisibility(View.VISIBLE);
                signatureDialog.dismiss();
            }
        });
        signatureDialog.setContentView(view);

        Window dialogWindow = signatureDialog.getWindow();//获取window对象
        WindowManager.LayoutParams params = dialogWindow.getAttributes();//获取对话框当前的参值
        // The dialog is sized to 90% of the screen width and 70% of its height. For example, a
        // 1080x1920 screen gives 972x1344.
        int width = getWindowManager().getDefaultDisplay().getWidth();//屏幕宽度
        int height = getWindowManager().getDefaultDisplay().getHeight();//屏幕高度
        params.width = (int) (width * 0.9);
        params.height = (int) (height * 0.7);
        // The attributes are applied before show, so the dialog opens at that size.
        dialogWindow.setAttributes(params);//最后设置窗口参数到window对象中
        signatureDialog.show();
    }

    /**
     * Holds the signature dialog's views, bound from the inflated dialog layout in the
     * constructor.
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
