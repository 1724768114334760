/*
 * Lets the user record semen scrapping: pick a date and an ear tag, fetch that tag's semen batches
 * through the presenter, enter scrap quantities and submit, while a paged, slidable list shows the
 * scrap records saved for that date. Requests go out through getPresenter(), and results come back
 * through the ISemenScrapView callbacks (setSemenBatchListData, setSemenScrapListData,
 * setWaitData, setWarnings), which refill lists shared with the adapters. A side dialog gathers
 * pending batches from both the wait list and the warnings; dismissing it replaces the batch list
 * with the checked ones. After a save, delete or edit, page is reset to 1, the lists are reloaded
 * and RESULT_OK is set for the caller.
 */
package com.brireno.smartpig.module.input.semenScrap;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.zxing.CaptureActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.SemenScrapBatchAdapter;
import com.brireno.smartpig.adapter.SemenScrapListAdapter;
import com.brireno.smartpig.adapter.WaitSemenScrapListAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.DateStatusReqEntity;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.PigEventsCalendarResult;
import com.brireno.smartpig.entity.PigItemResultEntity;
import com.brireno.smartpig.entity.SemenScrapEntity;
import com.brireno.smartpig.entity.SemenScrapQryReqEntity;
import com.brireno.smartpig.entity.WaitListReqEntity;
import com.brireno.smartpig.entity.WaitListResultEntity;
import com.brireno.smartpig.entity.WarnItemEntity;
import com.brireno.smartpig.entity.WarnItemResultEntity;
import com.brireno.smartpig.entity.request.QueryWarningsRequest;
import com.brireno.smartpig.module.share.CommonData;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.Constants;
import com.brireno.smartpig.utils.DensityUtil;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.utils.EmptyView;
import com.brireno.smartpig.utils.TimeDialog;
import com.brireno.smartpig.utils.Tools;
import com.brireno.smartpig.view.AutoEndEditText;
import com.brireno.smartpig.view.ListenDialog;
import com.brireno.smartpig.view.MyDialog;
import com.brireno.smartpig.view.SlideListView;
import com.torradex.app.basic.androidboot.utils.AlertMsg;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 精液报废
 */
public class SemenScrapActivity extends AppBaseActivity<ISemenScrapPresenter> implements ISemenScrapView {
    private static final String TAG = "SemenScrapActivity";

    /**
     * 跳转修改页面的requestCode
     */
    public static final int REQUEST_CODE_ALTER = 145;

    @BindView(R.id.txt_line1)
    TextView txt_line1;

    @BindView(R.id.img_voice_earTag)
    ImageView img_voice_earTag;

    @BindView(R.id.rl_earTag)
    RelativeLayout rlEarTag;//用于获取耳牌输入框的位置.

    /**
     * PAGE_SIZE is the number of rows per scrap-list request. page is the 1-based page last
     * requested, and totalPage comes from the last non-null response, so pull-up stops once page
     * reaches totalPage.
     */
    private static final int PAGE_SIZE = 10;
    private int page = 1;
    private int totalPage = 0;
    /**
     * 扫描二维码requestCode
     **/
    public static final int REQUEST_CODE_QR_CODE_EARTAG = 146;
    //当前登录用户的农场
    FarmInfo farmInfo = IAppState.Factory.build().getFarmInfo();
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.et_earTag)
    AutoEndEditText editEarTag;
    @BindView(R.id.txt_time)
    TextView txtTime;
    @BindView(R.id.lv_batch)
    ListView listBatch;
    @BindView(R.id.scrollView)
    PullToRefreshScrollView scrollView;
    @BindView(R.id.lv_slide)
    SlideListView slideList;//展示精液报废列表数据.

    /**
     * batchEntity's item list is handed to batchAdapter, and setSemenBatchListData and doQuery
     * change that list in place. So batchEntity and batchAdapter are replaced together, as the
     * wait dialog's onDismiss does.
     */
    private SemenScrapEntity batchEntity; //精液批次信息实体.
    private SemenScrapEntity scrapEntity; //精液报废列表实体.

    private SemenScrapBatchAdapter batchAdapter;//精液批次信息数据适配器.
    private SemenScrapListAdapter scrapListAdapter;//精液报废列表数据适配器.

    private DialogWaitViewHolder dialogWaitViewHolder;
    @BindView(R.id.tv_awaitSum)
    TextView txtAwaitSum;
    @BindView(R.id.ll_listTitle)
    LinearLayout llListTittle;
    @BindView(R.id.rg_self_all)
    RadioGroup mRgSelfAll;//自己或者全部

    /**
     * Sent as the data-permission value of the list query; only "self" and "all" are ever set, by
     * the radio group listener.
     */
    private String selfOrAll = "self";//默认显示自己

    private ListenDialog listenDialog;

    private MyDialog waitDialog;//待报废精液批次.
    /**
     * Filled from two sources, the wait list response and the first semen-scrap warning group.
     * loadWaitListData clears it before requesting both, and the count labels show its size.
     */
    private ArrayList<WaitListResultEntity.ToDoList> waitList;//待办列表.
    private WaitSemenScrapListAdapter waitListAdapter;

    List<PigItemResultEntity.PigItem> boarItems;//猪列表
    ArrayAdapter boarAdapter;
    PopupWindow boarPopWindow;
    View emptyView; //弹框的空视图

    private TimeDialog showTimeDialog;

    /**
     * 为true时忽略第一次耳牌输入触发的查询
     */
    private boolean isFirst = true;
    //语音初始化监听
    private InitListener mInitListener = new InitListener() {
        @Override
        public void onInit(int code) {
            // Any code other than ErrorCode.SUCCESS from the speech engine start-up is shown to
            // the user in a toast with the raw code.
            if (code != ErrorCode.SUCCESS) {
                Toast.makeText(mContext, "初始化失败，错误码：" + code, Toast.LENGTH_SHORT).show();
            }
        }
    };


    /**
     * 下拉刷新,列表刷新.
     */
    private PullToRefreshBase.OnRefreshListener2<ScrollView> refreshListener = new PullToRefreshBase.OnRefreshListener2<ScrollView>() {


        @Override
        public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
            // A pull-down always restarts from page 1; setSemenScrapListData then clears the list
            // before adding the new rows.
            showMsg("重新刷新数据");
            page = 1;
            loadSemenScrapListData();
        }

        @Override
        public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
            // Example: with totalPage 3, a pull-up at page 2 requests page 3, while a pull-up at
            // page 3 only ends the refresh animation, since with no request no callback would end
            // it.
            if (page < totalPage) {
                page++;
                loadSemenScrapListData();
            } else {
                showMsg("没有更多数据...");
                scrollView.onRefreshComplete();
            }
        }

    };
    @Override
    protected void initView() {
        setContentView(R.layout.activity_semen_scrap);
        txtTitle.setText("精液报废");
        // The date label doubles as state: every query and every new batch item reads its text as
        // the scrap date, so it starts as today's date.
        txtTime.setText(DoDate.getFormatDateNYR(new Date()));


        img_voice_earTag.setVisibility(View.GONE);
        txt_line1.setVisibility(View.GONE);
    }


    /**
     * 初始化加载代办信息对话框
     */
    private void initWaitDialog() {

        // The list, adapter and dialog holder are created before loadWaitListData at the end of
        // this method, because setWaitData and setWarnings write into waitList and the holder's
        // labels when responses arrive.
        waitList = new ArrayList<>();
        waitListAdapter = new WaitSemenScrapListAdapter(SemenScrapActivity.this, waitList);
        waitDialog = new MyDialog(mContext);
        View waitView = LayoutInflater.from(mContext).inflate(R.layout.dialog_wait_list_semen_scrap, null);

        dialogWaitViewHolder = new DialogWaitViewHolder(waitView);
        dialogWaitViewHolder.lvWait.setAdapter(waitListAdapter);

        dialogWaitViewHolder.lvWait.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (waitList.get(position).isCheck()) {
                    waitList.get(position).setCheck(false);
                } else {
                    waitList.get(position).setCheck(true);
                }
                waitListAdapter.notifyDataSetChanged();

                // After toggling one row, the checked rows are counted to set the select-all box.
                // With 3 rows, 3 checked checks the box with the pressed icon and 0 clears it. 1
                // or 2 only switch to the partial icon and leave the box's checked state as it
                // was.
                int num = 0;
                for (WaitListResultEntity.ToDoList toDoList : waitList) {
                    if (toDoList.isCheck()) {
                        num++;
                    }
                }
                // setChecked fires the box's own listener, which sets every row to the same state;
                // at these two counts the rows already match it.
                if (num == waitList.size()) {
                    dialogWaitViewHolder.cbAll.setChecked(true);
                    dialogWaitViewHolder.cbAll.setBackgroundResource(R.drawable.choice_pressedz);
                } else if (num == 0) {
                    dialogWaitViewHolder.cbAll.setChecked(false);
                    dialogWaitViewHolder.cbAll.setBackgroundResource(R.drawable.choice_normalz);
                } else {
                    dialogWaitViewHolder.cbAll.setBackgroundResource(R.drawable.icon_select_some);
                }
            }
        });
        waitDialog.setContentView(waitView);

        //适配dialog的宽高
        android.view.WindowManager.LayoutParams params = waitDialog.getWindow().getAttributes();
        // Width is 80% of the screen width truncated to an int, e.g. 1080 px gives 864. With full
        // height and right-top gravity the dialog sits along the right edge.
        params.width = (int) (DensityUtil.getDisplayMetrics(SemenScrapActivity.this).widthPixels * 0.8); //设置dialog的宽度为屏幕宽度的80%
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        waitDialog.getWindow().setGravity(Gravity.RIGHT | Gravity.TOP);
        waitDialog.getWindow().setAttributes(params);


        // On every dismissal, each checked pending row becomes a new batch item with its whole
        // stock preset as the scrap quantity. The batch list is rebuilt from these rows alone,
        // replacing any batches loaded by ear tag.
        waitDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                //刷新精液批次信息列表
                List<SemenScrapEntity.SemenScrapReqItem> lstData = new ArrayList<>();
                for (int i = 0; i < waitList.size(); i++) {
                    if (waitList.get(i).isCheck()) {
                        SemenScrapEntity.SemenScrapReqItem item = new SemenScrapEntity.SemenScrapReqItem();
                        item.setScrapQuantity(waitList.get(i).getStockNum());//默认选择库存量
                        item.setScrapDate(txtTime.getText().toString());
                        item.setCurrentStock(waitList.get(i).getStockNum());
                        item.setEarnock(waitList.get(i).getEarNock());
                        item.setSemenBatchCode(waitList.get(i).getBatchCode());
                        item.setStockId(waitList.get(i).getStockId());
                        //计算入库日期
                        long time1 = DoDate.getStringToDate(txtTime.getText().toString()).getTime() - 24L * 60 * 60 * 1000 * waitList.get(i).getStockDay();
                        item.setStockDate(new Date(time1));
                        lstData.add(item);
                    }
                }

                batchEntity = new SemenScrapEntity();
                batchEntity.setSemenScrapItems(lstData);
                // A new adapter is set rather than notifying the old one, because batchEntity
                // itself was replaced.
                batchAdapter = new SemenScrapBatchAdapter(SemenScrapActivity.this, batchEntity.getSemenScrapItems());
                listBatch.setAdapter(batchAdapter);
                batchAdapter.setDateTime(txtTime.getText().toString());
                Tools.setListViewHeight(SemenScrapActivity.this, listBatch);
            }
        });
        loadWaitListData();
    }

    /**
     * 刷新代办列表
     */
    private void loadWaitListData() {

        // 从服务器获取待办列表信息
        waitList.clear();
        // The wait list was just cleared and is filled by two independent responses, so its final
        // size is the sum of both, whichever arrives first.
        WaitListReqEntity reqEntity = new WaitListReqEntity();
        reqEntity.setEventType("event_semen_scrap");
        // A missing farm is sent as an empty farm id rather than skipping the request; the queries
        // below follow the same rule.
        reqEntity.setFarmId(farmInfo == null ? "" : farmInfo.getUid());
        getPresenter().loadWaitListData(reqEntity);

        QueryWarningsRequest oWarningsRequest = new QueryWarningsRequest();
        // Unlike the farmInfo field read at construction, this reads the farm afresh, and it
        // leaves the farm id unset when there is no farm or its uid is empty.
        if (IAppState.Factory.build().getFarmInfo() != null && !IAppState.Factory.build().getFarmInfo().getUid().isEmpty())
            oWarningsRequest.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        getPresenter().LoadWarningsData(oWarningsRequest);
    }

    /**
     * 初始化popupWindow,即耳牌候选弹框
     */
    private void initBoarPopupwindow() {
        boarItems = new ArrayList<>();
        boarAdapter = new ArrayAdapter<>(SemenScrapActivity.this, android.R.layout.simple_list_item_1, boarItems);
        final View popupView = getLayoutInflater().inflate(R.layout.popupwindow_pig_tag, null);
        ListView boarListView = (ListView) popupView.findViewById(R.id.lv_pigItem);
        emptyView = popupView.findViewById(R.id.emptyview);
        boarListView.setAdapter(boarAdapter);
        boarListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Picking a candidate writes its ear tag into the field and queries its batches at
                // once. It then empties and closes the candidate list, so the next setBoarListData
                // starts clean.
                editEarTag.setText(boarItems.get(position).getEarnock());
                loadSemenBatchListData();

                boarItems.clear();
                boarAdapter.notifyDataSetChanged();
                boarPopWindow.dismiss();
            }
        });

        // The popup is created only after a layout pass, because its width copies rlEarTag's
        // width, which is zero before layout; setBoarListData depends on the popup existing.
        editEarTag.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                rlEarTag.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                rlEarTag.getWidth();
                boarPopWindow = new PopupWindow(popupView, rlEarTag.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
                boarPopWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // With a transparent background and outside touches enabled, a tap outside closes
                // the popup; ADJUST_RESIZE lets the window resize for the keyboard while it is
                // open.
                boarPopWindow.setOutsideTouchable(true);
                boarPopWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            }
        });


    }

    /**
     * 精液报废列表
     */
    public void loadSemenScrapListData() {

        // Queries the page held in page for the date in txtTime and the self/all choice. The
        // result returns in setSemenScrapListData, which reads page again to decide whether to
        // clear, so page must not change before the response.
        SemenScrapQryReqEntity reqEntity = new SemenScrapQryReqEntity();
        reqEntity.setDataPermissions(selfOrAll);
        reqEntity.setFarmId(farmInfo == null ? "" : farmInfo.getUid());
        reqEntity.setScrapDate(txtTime.getText().toString());
        reqEntity.setPage(page);
        reqEntity.setPageSize(PAGE_SIZE);
        getPresenter().loadSemenScrapListData(reqEntity);
    }

    public void loadSemenBatchListData() {
        // An empty ear tag sends no request, so the batch list keeps its current rows; doQuery
        // clears them itself in that case.
        if (editEarTag.getText() == null || TextUtils.isEmpty(editEarTag.getText())) {
            return;
        }

        SemenScrapQryReqEntity reqEntity = new SemenScrapQryReqEntity();
        reqEntity.setEarNock(editEarTag.getText().toString());
        reqEntity.setFarmId(farmInfo == null ? "" : farmInfo.getUid());
        reqEntity.setScrapDate(txtTime.getText().toString());
        reqEntity.setPage(1);
        // Batches come back as one page of up to 300 rows; this list has no paging.
        reqEntity.setPageSize(300);
        if (getPresenter() != null)
            getPresenter().loadSemenBatchListData(reqEntity);
    }


    private boolean isSetListener = true;

    /**
     * 设置监听
     */
    private void setListeners() {
        // Switching between own and all records restarts at page 1, so the new filter's results
        // replace the old ones.
        mRgSelfAll.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                switch (id) {
                    case R.id.rb_all:
                        page = 1;
                        selfOrAll = "all";
                        loadSemenScrapListData();
                        break;
                    case R.id.rb_self:
                        page = 1;
                        selfOrAll = "self";
                        loadSemenScrapListData();
                        break;
                }
            }
        });
        editEarTag.setOnEditChangeToQuery(new AutoEndEditText.OnEditChangeToQuery() {
            @Override
            public void doQuery(String str) {
                // When the launching intent set isFirst to true, the field's first query request
                // is ignored. After that, non-empty text fetches batches and empty text clears the
                // batch list in place.
                if (isFirst) {
                    isFirst = false;
                } else if (isSetListener) {
                    if (!TextUtils.isEmpty(str)) {
                        loadSemenBatchListData();
                    } else {
                        // Clearing goes through batchEntity's list, then re-applies the date to
                        // batchAdapter and passes listBatch to Tools.setListViewHeight, the same
                        // steps setSemenBatchListData uses after refilling.
                        batchEntity.getSemenScrapItems().clear();
                        batchAdapter.setDateTime(txtTime.getText().toString());
                        Tools.setListViewHeight(SemenScrapActivity.this, listBatch);
                    }
                }
            }
        });

    }

    /**
     * 耳牌候选列表适配
     *
     * @param entity
     */
    @Override
    public void setBoarListData(PigItemResultEntity entity) {

        // Candidates are replaced, not merged. A null or empty result shows the empty view
        // instead. The popup opens below rlEarTag only if it is not already showing, so repeated
        // results just update it.
        boarItems.clear();
        if(entity != null && entity.getPigItems()!=null && entity.getPigItems().size()>0) {
            boarItems.addAll(entity.getPigItems());
        }
        boarAdapter.notifyDataSetChanged();

        if (boarItems.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.INVISIBLE);
        }
        if (!boarPopWindow.isShowing()) {
            boarPopWindow.showAsDropDown(rlEarTag, 0, 0);
        }
    }

    /**
     * 精液信息适配
     *
     * @param entity
     */
    @Override
    public void setSemenBatchListData(SemenScrapEntity entity) {

        // Previous batches are always dropped first, so a null result leaves the list empty and
        // shows a not-found message.
        batchEntity.getSemenScrapItems().clear();
        if (entity != null && entity.getSemenScrapItems() != null) {
            batchEntity.getSemenScrapItems().addAll(entity.getSemenScrapItems());
        } else {
            showMsg("没有找到该耳牌号对应的批次信息...");
        }
        batchAdapter.setDateTime(txtTime.getText().toString());
        Tools.setListViewHeight(SemenScrapActivity.this, listBatch);

    }

    @Override
    protected ISemenScrapPresenter initPresenter() {
        return new SemenScrapPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing extra yields false, overriding the field's initial true; only a null intent
        // keeps it true.
        if (getIntent() != null)
            isFirst = getIntent().getBooleanExtra("isFirst", false);

        //语音获取
        listenDialog = new ListenDialog(mContext, mInitListener);

        // initWaitDialog is the step that first requests the pending batches; the batch list
        // created below is replaced later only when that dialog is dismissed.
        setListeners();
        initBoarPopupwindow();
        //精液报废时间弹框
        initTimeDialog();
        initWaitDialog();
        /***********精液报废批次**********/
        //初始化精液批次信息列表
        batchEntity = new SemenScrapEntity();
        List<SemenScrapEntity.SemenScrapReqItem> lstScrapReqItem = new ArrayList<>();
        batchEntity.setSemenScrapItems(lstScrapReqItem);
        batchAdapter = new SemenScrapBatchAdapter(SemenScrapActivity.this, batchEntity.getSemenScrapItems());
        listBatch.setAdapter(batchAdapter);
        batchAdapter.setDateTime(txtTime.getText().toString());
        Tools.setListViewHeight(SemenScrapActivity.this, listBatch);


        /***********精液报废列表**********/
        scrapEntity = new SemenScrapEntity();
        List<SemenScrapEntity.SemenScrapReqItem> scrapResponseItems = new ArrayList<>();
        scrapEntity.setSemenScrapItems(scrapResponseItems);
        scrapListAdapter = new SemenScrapListAdapter(SemenScrapActivity.this, scrapEntity.getSemenScrapItems());
        slideList.initSlideMode(SlideListView.MOD_RIGHT);

        scrapListAdapter.setOnSlideItemClickListenr(new SemenScrapListAdapter.OnSlideItemClickListenr() {



            //修改精液报废信息
            @Override
            public void slideEditClick(SemenScrapEntity.SemenScrapReqItem scrapListItem) {
                // Only rows whose canEdit is "1" can be edited or deleted; other rows get a notice
                // that data entered by someone else cannot be changed. The edit screen receives
                // the row and the current date, and it returns through onActivityResult with
                // REQUEST_CODE_ALTER.
                if ("1".equals(scrapListItem.getCanEdit())) {
                    Intent intent = new Intent(mContext, AlterSemenScrapActivity.class);
                    intent.putExtra("scrapListItem", scrapListItem);
                    intent.putExtra("dateTime", txtTime.getText().toString());
                    startActivityForResult(intent, REQUEST_CODE_ALTER);
                } else {
                    AlertMsg alertMsg = new AlertMsg();
                    alertMsg.setTitle("系统提示");
                    alertMsg.setContent("不能操作他人录入的数据");
                    alertMsg.setCancel("");
                    alertMsg.setOk("确认");
                    showAlertMsg(alertMsg);
                }
            }

            //删除数据.
            @Override
            public void slideDeleteClick(SemenScrapEntity.SemenScrapReqItem scrapListItem) {
                if ("1".equals(scrapListItem.getCanEdit())) {
                    AlertMsg alertMsg = new AlertMsg();
                    // The id is captured before the dialog opens, so the confirm button deletes
                    // that row; the result arrives in deleteSemenScrapData.
                    final String stockDetailId = scrapListItem.getStockDetailId();
                    alertMsg.setTitle("删除后不可恢复，请确认是否删除? ");
                    alertMsg.setOnPositiveClick(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            getPresenter().deleteSemenScrapData(stockDetailId);
                        }
                    });
                    showAlertMsg(alertMsg);
                } else {
                    AlertMsg alertMsg = new AlertMsg();
                    alertMsg.setTitle("系统提示");
                    alertMsg.setContent("不能操作他人录入的数据");
                    alertMsg.setCancel("");
                    alertMsg.setOk("确认");
                    showAlertMsg(alertMsg);
                }
            }
        });
        slideList.setAdapter(scrapListAdapter);
        scrapListAdapter.setDateTime(txtTime.getText().toString());
        slideList.setEmptyView(new EmptyView(mContext).contentView);
        scrollView.setOnRefreshListener(refreshListener);
        //查询精液列表
        loadSemenScrapListData();

        // A tag passed by the caller prefills the field; whether that starts a batch query is left
        // to the field's query callback and isFirst.
        String earNock = getIntent().getStringExtra(Constants.INTENT_STRING_SOWEARNOCK);
        if (earNock != null) {
            editEarTag.setText(earNock);
        }

    }

    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                closed();
                break;
            case R.id.ll_waitList:
                waitDialog.show();
                break;
            case R.id.img_voice_earTag:
                //开始语音识别
                listenDialog.showListenDialog(editEarTag);
                break;
            case R.id.img_QRCode_earTag:
                startActivityForResult(new Intent(mContext, CaptureActivity.class), REQUEST_CODE_QR_CODE_EARTAG);
                break;
            case R.id.rb_submit:

                // A null entity means validation failed and a message has already been shown, so
                // nothing is sent.
                SemenScrapEntity reqEntity = getSemenScrapReqEntity();
                //批次对应的精液详细信息.
                if (reqEntity != null) {
                    getPresenter().saveSemenScrapData(reqEntity);
                }
                break;
            //时间弹出框,选择报废日期
            case R.id.txt_time:
                // The date picker opens indirectly: the event calendar for the year of the shown
                // date is requested first, and setEventsCalendar shows the dialog when it arrives.
                loadEventsCalendar(DoDate.getStringToDate(txtTime.getText().toString()));
                break;
        }
    }

    /**
     * 事件日历界面 根据当前时间计算本年信息
     *
     * @param time 事件界面的返回日期
     */
    private void loadEventsCalendar(Date time) {
        Calendar calendar = Calendar.getInstance(CommonData.sTimeZones, Locale.CHINA);
        calendar.setTime(time);
        // For any date the range runs from day 1 to day 365 or 366, as getActualMaximum gives for
        // that year; both ends keep the input's time of day.
        calendar.set(Calendar.DAY_OF_YEAR, 1);
        Date startDate = calendar.getTime();
        //将当前天数设置为本年的最大天数，得到本年最后一天
        calendar.set(Calendar.DAY_OF_YEAR, calendar.getActualMaximum(Calendar.DAY_OF_YEAR));
        Date endTime = calendar.getTime();

        DateStatusReqEntity requestEntity = new DateStatusReqEntity();
        requestEntity.setStartDate(startDate);
        requestEntity.setEndDate(endTime);
        requestEntity.setFarmId(farmInfo == null ? "" : farmInfo.getUid());
        getPresenter().loadEventsCalendar(requestEntity);
    }

    @Override
    public void setEventsCalendar(PigEventsCalendarResult entity) {
        // The dialog is shown even without event data, in which case it gets null.
        if (entity != null && entity.getLstEvents() != null) {
            showTimeDialog.showTimeDialog(entity.getLstEvents());
        } else {
            showTimeDialog.showTimeDialog(null);
        }
    }

    @Override
    public void saveSemenScrapData(String msg) {
        // After a save the ear tag is cleared, so the loadSemenBatchListData that follows finds
        // the field empty and sends nothing. The scrap list restarts at page 1 and the pending
        // batches are fetched again.
        setResult(RESULT_OK);
        page = 1;
        editEarTag.setText("");
        loadSemenScrapListData();
        loadSemenBatchListData();
        loadWaitListData();
    }

    @Override
    public void deleteSemenScrapData(String msg) {
        slideList.slideBack();
        showMsg(msg);
        // Deleting follows the same reload as saving but keeps the ear tag, so the batches for
        // that tag are fetched again.
        setResult(RESULT_OK);
        page = 1;
        loadSemenScrapListData();
        loadSemenBatchListData();
        loadWaitListData();
    }

    @Override
    public void setWaitData(WaitListResultEntity entity) {
        // Rows are appended, not replaced, because loadWaitListData already cleared waitList and
        // setWarnings may already have added rows; in every branch both labels show the combined
        // size.
        if (entity != null) {
            if (entity.getList() != null) {
                waitList.addAll(entity.getList());
                dialogWaitViewHolder.txtWaitCount.setText("待报废精液批次 " + waitList.size());
                txtAwaitSum.setText(waitList.size() + "");
            } else {
                dialogWaitViewHolder.txtWaitCount.setText("待报废精液批次 " + waitList.size());
                txtAwaitSum.setText(waitList.size() + "");
            }
        } else {
            dialogWaitViewHolder.txtWaitCount.setText("待报废精液批次 " + waitList.size());
            txtAwaitSum.setText(waitList.size() + "");
        }
        waitListAdapter.notifyDataSetChanged();
    }


    //将第一组精液报废预警加入待办列表
    @Override
    public void setWarnings(ArrayList<WarnItemResultEntity> lstWarnItemResult) {
        // Only the first group whose event type is "event_semen_scrap" is copied, each warning
        // becoming an unchecked pending row, and the loop stops after it. The labels are updated
        // even when nothing is added.
        if (lstWarnItemResult != null && lstWarnItemResult.size()>0) {
            for (WarnItemResultEntity oWarnResult : lstWarnItemResult) {
                if (oWarnResult == null)
                    continue;
                if (oWarnResult.getEventType().equals("event_semen_scrap")) {
                    for (WarnItemEntity warnItem : oWarnResult.getList()) {
                        WaitListResultEntity.ToDoList oToDoList = new WaitListResultEntity.ToDoList();
                        oToDoList.setAnimalId(warnItem.getAnimalId());
                        oToDoList.setBatchCode(warnItem.getBatchCode());
                        oToDoList.setCheck(false);
                        oToDoList.setEarNock(warnItem.getEarNock());
                        oToDoList.setEventType(oWarnResult.getEventType());
                        oToDoList.setStockDay(warnItem.getStockDay());
                        oToDoList.setStockId(warnItem.getStockId());
                        oToDoList.setStockNum(warnItem.getStockNum());
                        waitList.add(oToDoList);
                    }
                    break;
                }
            }
        }
        dialogWaitViewHolder.txtWaitCount.setText("待报废精液批次 " + waitList.size());
        txtAwaitSum.setText(waitList.size() + "");
        waitListAdapter.notifyDataSetChanged();
    }

    private void initTimeDialog() {
        // When the dialog's click callback fires, the scrap list restarts at page 1 and the
        // batches for the current ear tag are reloaded. When the dialog asks for events for
        // another date, the calendar for that date's year is requested.
        showTimeDialog = new TimeDialog(this, txtTime, 0, null);
        showTimeDialog.setTitle("选择精液报废日期");
        showTimeDialog.setiTimeDialogClickListener(new TimeDialog.ITimeDialogClickListener() {
            @Override
            public void onTimeDialogClick() {
                page = 1;
                loadSemenScrapListData();
                loadSemenBatchListData();
            }

            @Override
            public void onUpdateEventDataClick(Date date) {
                loadEventsCalendar(date);
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_QR_CODE_EARTAG) {
                //扫描二维码耳牌到界面
                if (data != null) {
                    // A missing codedContent becomes "", so compileEarTag always gets a non-null
                    // string.
                    String codedContent = data.getStringExtra("codedContent") != null ? data.getStringExtra("codedContent") : "";
                    String[] earTags = Tools.compileEarTag(codedContent);
                    if (earTags != null && earTags.length > 0) {
                        editEarTag.setText(earTags[0]);
                        editEarTag.setSelection(earTags[0].length());
                        // The field's pending delayed task is cancelled after its text is set. A
                        // second part of the scan is kept as the field's tag and the batches are
                        // queried right away; a single part sends no query here.
                        if (editEarTag.getHandler() != null && editEarTag.getDelayRun() != null) {
                            editEarTag.getHandler().removeCallbacks(editEarTag.getDelayRun());
                        }
                        if (earTags.length > 1) {  //扫描结果带有第二段时记入tag并直接查询批次.
                            editEarTag.setTag(earTags[1]);
                            loadSemenBatchListData();
                        }
                    }
                } else {
                    Toast.makeText(SemenScrapActivity.this, "扫描失败,请再次操作.", Toast.LENGTH_SHORT).show();
                }
            } else if (requestCode == REQUEST_CODE_ALTER) {
                // Returning from the edit screen reloads the scrap list from page 1 and the
                // pending batches, but not the batch list.
                setResult(RESULT_OK);
                slideList.slideBack();
                page = 1;
                loadSemenScrapListData();
                loadWaitListData();
            }
        }
    }


    //设值侧滑列表数据,第一页时先清空再追加
    @Override
    public void setSemenScrapListData(SemenScrapEntity entity) {
        // The refresh indicator ends on every response, including null ones, so a pull gesture
        // never stays spinning.
        scrollView.onRefreshComplete();
        // Page 1 replaces the rows and later pages append; e.g. page 2 with page size 10 adds rows
        // 11 to 20 after the first ten.
        if (page == 1)
            scrapEntity.getSemenScrapItems().clear();
        if (entity != null) {
            // totalPage is updated only by a non-null response; the list header is shown only
            // while the latest response has rows.
            totalPage = entity.getTotalPage();
            if (entity.getSemenScrapItems() != null && entity.getSemenScrapItems().size() > 0) {
                scrapEntity.getSemenScrapItems().addAll(entity.getSemenScrapItems());
                llListTittle.setVisibility(View.VISIBLE);
            } else {
                llListTittle.setVisibility(View.GONE);
            }
        } else {
            llListTittle.setVisibility(View.GONE);
            // A failed later page never loaded, so the next pull-up asks for it again.
            if (page > 1) {
                page--;
            }
        }

        scrapListAdapter.setDateTime(txtTime.getText().toString());


    }


    //提交精液报废信息
    public SemenScrapEntity getSemenScrapReqEntity() {
        SemenScrapEntity semenScrapReqEntity = new SemenScrapEntity();
        if (batchAdapter != null) {
            // The adapter's list holds every batch row and is submitted whole; a row counts only
            // when its quantity is above 0. E.g. quantities 0 and 5 against stock 10 count one
            // row, while 12 against stock 10 stops with a message and returns null.
            List<SemenScrapEntity.SemenScrapReqItem> lstAllData = batchAdapter.getData(); //既是精液批次列表,也是待提交列表

            int index = 0;
            if (lstAllData != null && lstAllData.size() > 0) {
                for (int i = 0; i < lstAllData.size(); i++) {
                    if (lstAllData.get(i).getScrapQuantity() > 0) { //判断数量是否大于0,这样就能知道哪个不选择提交.
                        index++;
                        if (lstAllData.get(i).getScrapQuantity() > lstAllData.get(i).getCurrentStock()) {
                            showMsg("精液批次" + lstAllData.get(i).getSemenBatchCode() + "的报废量不能大于库存量");
                            return null;
                        } else {
                            // Each counted row is stamped with the date shown at submit time, so a
                            // date change after entering quantities still applies.
                            lstAllData.get(i).setScrapDate(txtTime.getText().toString());
                        }
                    }
                }
            }

            // null is returned when no row has a positive quantity, so submit sends nothing.
            if (index == 0) {
                showMsg("请至少填写一项数据...");
                return null;
            }

            semenScrapReqEntity.setSemenScrapReqItems(lstAllData);
            return semenScrapReqEntity;
        }
        return null;
    }

    @Override
    protected void onPause() {
        // Any pending delayed task on the ear tag field is cancelled, so it does not run while the
        // screen is paused.
        if (editEarTag.getHandler() != null && editEarTag.getDelayRun() != null) {
            editEarTag.getHandler().removeCallbacks(editEarTag.getDelayRun());
        }
        super.onPause();
    }

    /**
     * Holds the pending-batch dialog's views, drives its select-all box and sorts waitList by
     * stock days, reading and changing the activity's waitList and waitListAdapter directly.
     */
    class DialogWaitViewHolder {
        @BindView(R.id.cb_all)
        CheckBox cbAll;
        @BindView(R.id.txt_waitCount)
        TextView txtWaitCount;
        @BindView(R.id.rb_stockDay)
        RadioButton rbStockDay;
        @BindView(R.id.lv_wait)
        ListView lvWait;

        /**
         * true means the next sort click sorts descending and shows the up arrow; each click flips
         * it.
         */
        private boolean isDayChecked = true;

        DialogWaitViewHolder(View view) {
            ButterKnife.bind(this, view);
            cbAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    // Select-all sets every row to the box's state; this also runs when the row
                    // click listener calls setChecked.
                    if (b) {
                        for (int i = 0; i < waitList.size(); i++) {
                            waitList.get(i).setCheck(true);
                        }
                        dialogWaitViewHolder.cbAll.setBackgroundResource(R.drawable.choice_pressedz);
                    } else {
                        for (int i = 0; i < waitList.size(); i++) {
                            waitList.get(i).setCheck(false);
                        }
                        dialogWaitViewHolder.cbAll.setBackgroundResource(R.drawable.choice_normalz);
                    }
                    waitListAdapter.notifyDataSetChanged();
                }
            });
            // The count reads 0 until setWaitData or setWarnings reports the real size.
            txtWaitCount.setText("待报废精液批次 0");

        }


        @OnClick({R.id.ll_PlanWeaningCount, R.id.rb_stockDay, R.id.rb_earTag, R.id.tv_batch})
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.ll_PlanWeaningCount:
                    // Closing through this view also fires the dismiss listener, so the checked
                    // rows move into the batch list.
                    waitDialog.dismiss();
                    break;
                case R.id.rb_stockDay:
                case R.id.tv_batch:
                    // E.g. with stock days 5, 2, 9, the first click gives 9, 5, 2 with the up
                    // arrow and the next gives 2, 5, 9 with the down arrow; the batch header sorts
                    // the same way.
                    if (isDayChecked) {
                        Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.arrow_sort_up);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight()); //设置图片的具体位置和大小
                        rbStockDay.setCompoundDrawables(null, null, drawable, null); //设置到右边
                        sortDaysUpList(waitList);
                        waitListAdapter.notifyDataSetChanged();
                        isDayChecked = false;
                    } else {
                        Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.arrow_sort_down);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight()); //设置图片的具体位置和大小
                        rbStockDay.setCompoundDrawables(null, null, drawable, null); //设置到右边
                        sortDaysList(waitList);
                        waitListAdapter.notifyDataSetChanged();
                        isDayChecked = true;
                    }
                    break;
            }
        }

        private void sortDaysList(List<WaitListResultEntity.ToDoList> list) {
            Collections.sort(list, new Comparator<WaitListResultEntity.ToDoList>() {

                @Override
                public int compare(WaitListResultEntity.ToDoList lhs, WaitListResultEntity.ToDoList rhs) {
                    // Ascending by stockDay: the result is negative when lhs has fewer days.
                    return lhs.getStockDay() - rhs.getStockDay();
                }
            });
        }

        private void sortDaysUpList(List<WaitListResultEntity.ToDoList> list) {
            Collections.sort(list, new Comparator<WaitListResultEntity.ToDoList>() {

                @Override
                public int compare(WaitListResultEntity.ToDoList lhs, WaitListResultEntity.ToDoList rhs) {
                    // Descending: the operands are swapped relative to sortDaysList.
                    return rhs.getStockDay() - lhs.getStockDay();
                }
            });
        }
    }
}
