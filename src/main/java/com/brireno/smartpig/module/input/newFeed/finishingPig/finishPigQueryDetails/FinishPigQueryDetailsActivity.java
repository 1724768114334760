/*
 * Shows the detail page for one feeding record. onCreate reads the intent extras: the approval
 * date, the feeding type, the summary row from the previous page and the record uid. It fills the
 * title and header from them, then asks the presenter to load that record's rows. The presenter
 * answers through setBoarAndSowsFeedingRecordDetails, which appends the rows to the shared items
 * list and refreshes the adapter. The adapter must exist before the request is made, because the
 * callback calls notifyDataSetChanged on it.
 */
package com.brireno.smartpig.module.input.newFeed.finishingPig.finishPigQueryDetails;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.GetBoarAndSowsFeedingRecordDetailsResult;
import com.brireno.smartpig.entity.PigEventFeedingRangeDetailResult;
import com.brireno.smartpig.entity.PigEventFeedingRangeResult;
import com.brireno.smartpig.module.input.newFeed.finishingPig.finishPigQueryDetails.adapter.SalePigDetailAdapter;
import com.brireno.smartpig.utils.DoDate;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class FinishPigQueryDetailsActivity extends AppBaseActivity<IFinishPigQueryDetailsPresenter> implements IFinishPigQueryDetailsView {

    private static final String TAG = FinishPigQueryDetailsActivity.class.getSimpleName();

    @BindView(R.id.img_back)
    ImageView mImgBack;
    @BindView(R.id.txt_title)
    TextView mTxtTitle;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_feed_flag)
    TextView tv_feed_flag;
    @BindView(R.id.tv_batch_info)
    TextView tv_batch_info;
    @BindView(R.id.tv_info)
    TextView tv_info;
    @BindView(R.id.tv_op_info)
    TextView tv_op_info;
    @BindView(R.id.rv_content)
    RecyclerView recyclerView;



    private SalePigDetailAdapter salePigDetailAdapter;

    /**
     * Summary row passed in under "intent_extra_data". When it is null, setViewData leaves the
     * batch, info and operator views with their layout text.
     */
    private PigEventFeedingRangeResult lastPageItem;
    private int batchAgeDay=0;
    private String feedingType = "";
    private String showDate= "";
    private String uid = "";

    /**
     * The same list instance is handed to SalePigDetailAdapter, and rows are added to it in place
     * before notifying. Replacing this reference would leave the adapter showing the old list.
     */
    private List<PigEventFeedingRangeDetailResult> items = new ArrayList<>();

    @Override
    protected void initView() {
        setContentView(R.layout.activity_finish_pig_query_details);

    }




    @Override
    protected IFinishPigQueryDetailsPresenter initPresenter() {
        return new FinishPigQueryDetailsPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title is set here, so the views must already be bound by the time super.onCreate
        // returns.
        if(getIntent() != null) {
            batchAgeDay = getIntent().getIntExtra("batchAgeDay", 0);
            showDate = getIntent().getStringExtra("showDate");
            feedingType = getIntent().getStringExtra("feedingType");
            lastPageItem = (PigEventFeedingRangeResult) getIntent().getParcelableExtra("intent_extra_data");

            // Any feedingType other than "sale_pig" gets the farrowing-room piglet title.
            if(feedingType.equals("sale_pig")){ //商品猪
                mTxtTitle.setText("商品猪饲喂历史详情");
            }else { //产房仔猪
                mTxtTitle.setText("产房仔猪饲喂历史详情");
            }

            uid = getIntent().getStringExtra("uid");
        }


        // The adapter is created first so that the async callback always finds it. The header is
        // filled next, and the network request is sent last.
        initReyclerAdatper();
        setViewData();

        getBoarAndSowsFeedingRecords(uid);
    }


    /**
     * 初始化页面数据
     */
    private void setViewData(){

        if (lastPageItem!=null){
            // The house name is preferred, and the tower name is used when the house name is null
            // or empty. For example, an empty house name, tower "T1" and age 30 give "T1 ｜ 当前日龄30
            // ".
            String batchInfo=TextUtils.isEmpty(lastPageItem.getHouseName())?
                    String.format("%s ｜ 当前日龄%d  ",lastPageItem.getTowerName(),lastPageItem.getBatchAgeDay()):
                    String.format("%s ｜ 当前日龄%d  ",lastPageItem.getHouseName(),lastPageItem.getBatchAgeDay());
            tv_info.setText(batchInfo);
            tv_batch_info.setText(lastPageItem.getBatchCode());
            // The operator name is followed by the creation time, formatted by
            // DoDate.getFormatDateNYRHM.
            tv_op_info.setText(lastPageItem.getCreateManName()+ "   "+ DoDate.getFormatDateNYRHM(lastPageItem.getCreateTime()));
        }

        tv_date.setText("核准日期  "+showDate);
    }

    /**
     * 初始化适配器
     */
    private void initReyclerAdatper(){
        salePigDetailAdapter = new SalePigDetailAdapter(items);

        // The empty view is shown while items is empty, both before the response arrives and when
        // the record has no rows.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_empty_new, null);
        salePigDetailAdapter.setEmptyView(view);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(salePigDetailAdapter);
    }

    @OnClick({R.id.img_back})
    public void onViewClick(View view) {
        // Only the back button is routed here, and it closes the page.
        if (view.getId() == R.id.img_back) {
            closed();
        }
    }



    /**
     * 获取公与母猪的饲喂历史详情
     */
    private void getBoarAndSowsFeedingRecords(String uid) {
        // The load is asynchronous, and the result comes back through
        // setBoarAndSowsFeedingRecordDetails.
        getPresenter().getBoarAndSowsFeedingRecordDetails(uid);
    }

    @Override
    public void setBoarAndSowsFeedingRecordDetails(GetBoarAndSowsFeedingRecordDetailsResult result) {
        // A null result or a null list adds nothing, but the adapter is still notified below so
        // the empty view shows.
        if (result != null && result.getList() != null) {
            if (result.getList().size()>0){
                // The auto-feed label is decided by the first row alone. "1" sets the label, and
                // any other value, including null, keeps the layout text.
                PigEventFeedingRangeDetailResult rangeDetailResult = result.getList().get(0);
                // Rows are appended without clearing, so each callback adds to the rows already
                // shown.
                items.addAll(result.getList());

                if("1".equals(rangeDetailResult.getAutoFlag())){
                    tv_feed_flag.setText("自动饲喂");
                }

            }
        }

        //更新
        salePigDetailAdapter.notifyDataSetChanged();
    }
}
