/*
 * Lets the user type a batch code, searches for matching batches and returns the chosen one to the
 * calling screen. The intent's "type" extra picks one of two modes. The mode decides which request
 * object is replaced by the "data" extra and which presenter query runs on each text change. The
 * matching view callback then rebuilds batchItems and refreshes the list. Tapping a row puts its
 * code, id and quantity into the result intent with RESULT_OK and closes the screen, while the
 * cancel view closes it without setting a result.
 */
package com.brireno.smartpig.module.input.healthsale.searchbatch;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.SearchBatchAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.HealthCarePigInteractorResult;
import com.brireno.smartpig.entity.HealthySalePigQueryBatchResult;
import com.brireno.smartpig.entity.request.HealthCareBatchCodePageReq;
import com.brireno.smartpig.entity.request.HealthySalePigQueryBatchReq;
import com.brireno.smartpig.view.AutoEndEditText2;

import java.util.ArrayList;

public class SearchBatchActivity extends AppBaseActivity<ISearchBatchPresenter> implements ISearchBatchView {


    /**
     * These three views are assigned by the generated binding class when ButterKnife.bind runs in
     * onCreate, not anywhere in this class.
     */
    AutoEndEditText2 etSearch;
    TextView tvTips;
    PullToRefreshListView lvData;
    /**
     * The mode string comes from the launching intent and is compared only against BATCH and
     * HEALTHYBATCH. It is dereferenced with equals, so the caller is expected to supply it. Any
     * other value sets no tips text, runs no query and ignores row taps.
     */
    private String type;
    // 定义适配器
    SearchBatchAdapter adapter;
    /**
     * Both modes share this list. It is only cleared and refilled in place, never reassigned, and
     * the adapter was constructed with this same instance.
     */
    private ArrayList<AdapterData> batchItems = new ArrayList<>();   //用来接收数据源——健康免疫批次
    //专用于批次列表查询的条件实体
    private HealthCareBatchCodePageReq mHealthCareBatchCodePageReq = new HealthCareBatchCodePageReq();
    /**
     * This is a default instance that healthy-sale mode replaces with the caller's parcelable. Its
     * batch code is overwritten on every non-empty search.
     */
    private HealthySalePigQueryBatchReq req = new HealthySalePigQueryBatchReq();      //查询的时候重新请求
    /**
     * These are the values the caller must put in the "type" extra to choose which query and
     * request the screen uses.
     */
    public static final String BATCH = "0";          //批次查询
    public static final String HEALTHYBATCH = "1";   //健康销售批次查询

    @Override
    protected void initView() {
        setContentView(R.layout.activity_search_feed);
        this.type = this.getIntent().getStringExtra("type");
        //禁用上下拉刷新
        lvData.setMode(PullToRefreshBase.Mode.DISABLED);
        adapter = new SearchBatchAdapter(batchItems);
        adapter.setType(type);
        adapter.setClick(new SearchBatchAdapter.OnItemClick() {
            @Override
            public void itemClick(int position) {
                // Both modes send back the same three extras, batchCode, batchId and
                // batchQuantity, read from the tapped position in batchItems.
                if (type.equals(BATCH)) {
                    Intent mIntent = new Intent();
                    mIntent.putExtra("batchCode", batchItems.get(position).getBatchCode());
                    mIntent.putExtra("batchId", batchItems.get(position).getBatchId());
                    mIntent.putExtra("batchQuantity", batchItems.get(position).getQuantity());
                    // 设置结果，并进行传送
                    setResult(RESULT_OK, mIntent);
                    finish();
                } else if (type.equals(HEALTHYBATCH)) {
                    Intent mIntent = new Intent();
                    mIntent.putExtra("batchCode", batchItems.get(position).getBatchCode());
                    mIntent.putExtra("batchId", batchItems.get(position).getBatchId());
                    mIntent.putExtra("batchQuantity", batchItems.get(position).getQuantity());
                    // 设置结果，并进行传送
                    setResult(RESULT_OK, mIntent);
                    finish();
                }

            }
        });


        // Each mode replaces only its own request with the "data" extra, so the caller's filters
        // travel with it. The other request keeps its default instance.
        if (type.equals(BATCH)) {
            tvTips.setText("请输入批次号");
            mHealthCareBatchCodePageReq = this.getIntent().getParcelableExtra("data");
        } else if (type.equals(HEALTHYBATCH)) {
            tvTips.setText("请输入批次号");
            req = this.getIntent().getParcelableExtra("data");
        }
        lvData.setAdapter(adapter);
        setPigEarsListeners();
    }

    /**
     * 批次号输入监听
     */
    private void setPigEarsListeners() {
        etSearch.setOnEditChangeToQuery(new AutoEndEditText2.OnEditChangeToQuery() {
            @Override
            public void doQuery(String text) {
                // For non-empty text, the code is written into both requests and only the current
                // mode's query runs, and nothing is sent if no presenter is attached. For empty
                // text, both codes are reset to "" and the list is emptied at once without a
                // query.
                if (!TextUtils.isEmpty(text)) {
                    mHealthCareBatchCodePageReq.setBatchCode(text);
                    req.setBatchCode(text);
                    if (getPresenter() != null) {
                        if (type.equals(BATCH)) {
                            getPresenter().queryBatchs(mHealthCareBatchCodePageReq);
                        } else if (type.equals(HEALTHYBATCH)) {
                            getPresenter().queryHealthBatch(req);
                        }
                    }
                } else {
                    req.setBatchCode("");
                    mHealthCareBatchCodePageReq.setBatchCode("");
                    if (batchItems != null) {
                        batchItems.clear();
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    protected ISearchBatchPresenter initPresenter() {
        return new SearchBatchPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    /**
     * The generated binding calls this from the cancel view. It finishes without calling
     * setResult, so the caller receives the platform default, RESULT_CANCELED.
     */
    public void onViewClicked() {
        this.finish();
    }

    /**
     * This row model is built from either result type. batchType is set only from paged batch
     * results, so it stays null in healthy-sale mode.
     */
    public class AdapterData {
        private String batchCode;
        private int quantity;
        private String batchId;
        private String batchType;

        public String getBatchType() {
            return batchType;
        }

        public void setBatchType(String batchType) {
            this.batchType = batchType;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public String getBatchId() {
            return batchId;
        }

        public void setBatchId(String batchId) {
            this.batchId = batchId;
        }

        public String getBatchCode() {
            return batchCode;
        }

        public void setBatchCode(String batchCode) {
            this.batchCode = batchCode;
        }
    }

    @Override
    public void resultOfQueryBatchs(HealthCarePigInteractorResult result) {
        // Clearing first means a null or empty result shows an empty list instead of the previous
        // search's rows. For example, typing "A1" and then "A12" replaces all A1 rows with the A12
        // rows.
        batchItems.clear();
        if (result != null && result.getList() != null && result.getList().size() > 0) {
            for (HealthCarePigInteractorResult.ListBean batch : result.getList()) {
                AdapterData data = new AdapterData();
                data.setBatchCode(batch.getBatchCode());
                data.setBatchType(batch.getBatchTypeName());
                data.setQuantity(batch.getQuantity());
                data.setBatchId(batch.getBatchId());
                batchItems.add(data);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void queryBatch(HealthySalePigQueryBatchResult result) {
        // This is the same clear-and-rebuild as the paged result, but these rows carry no
        // batchType.
        batchItems.clear();
        if (result != null && result.getList() != null && result.getList().size() > 0) {
            for (HealthySalePigQueryBatchResult.ListBean batch : result.getList()) {
                AdapterData data = new AdapterData();
                data.setBatchCode(batch.getBatchCode());
                data.setBatchId(batch.getBatchId());
                data.setQuantity(batch.getQuantity());
                batchItems.add(data);
            }
        }
        adapter.notifyDataSetChanged();
    }

}
