/*
 * Collects the total weight of pigs that died on a chosen date and splits it across the production
 * batches that had deaths. On creation it asks the presenter for the batches of the date and of
 * the batch types picked from the title extra. queryBatchWeight then shows one BatchWeightFragment
 * per batch in ll_container, keyed 0..n-1 in weightFragMaps. The dispatch button sends the total
 * and the batch list for calculation, and calculate rebuilds the rows from the per-batch results.
 * Submitting first uploads the photos, then uploadImage builds and sends the death record, and
 * updateScalageAdd closes the screen.
 */
package com.brireno.smartpig.module.input.death.newdiepig.weight;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.DeathCalculateBatchWeightResult;
import com.brireno.smartpig.entity.QueryDeathBatchWeightResult;
import com.brireno.smartpig.entity.request.QueryDeathBatchWeightReq;
import com.brireno.smartpig.entity.request.ScalageCalculateReq;
import com.brireno.smartpig.entity.request.SubmitScalageDeathReq;
import com.brireno.smartpig.module.input.death.newdiepig.record.DiePigRecordActivity;
import com.brireno.smartpig.module.input.death.newdiepig.weight.batchweight.BatchWeightFragment;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.NumberUnits;
import com.brireno.smartpig.utils.TimeDialog;
import com.brireno.smartpig.view.AddPhotoBiggerView;
import com.brireno.smartpig.view.ClearEditText;
import com.brireno.smartpig.view.PhotoScannerActivity;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.PicassoEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class DieWeightActivity extends AppBaseActivity<IDieWeightPresenter> implements IDieWeightView {
    private static final String TAG = "DieWeightActivity";
    ImageView imgBack;
    TextView txtTitle;
    TextView tvTittleRecord;
    TextView tvDate;
    TextView tvWeightingCountStr;
    ClearEditText etWeight;
    TextView tvDispatchWeight;
    LinearLayout llContainer;
    AddPhotoBiggerView mPhoto;
    TextView tvSubmit;
    /**
     * Support fragment manager used for every add and remove of batch rows in ll_container.
     */
    private FragmentManager fmWeight;

    private TimeDialog showTimeDialog;

    /**
     * Local paths of the chosen photos, copied from mPhoto after each pick. Submit needs at least
     * one, and this list is what gets uploaded.
     */
    private List<String> mImageList;
    /**
     * Request code for the Matisse picker, matched in onActivityResult.
     */
    private static final int ADD_PHOTO = 0x93;
    /**
     * Set true just before the presenter's calculate call and reset at the end of calculate.
     */
    public boolean isCalculate;

    /**
     * Latest batch query result. The dispatch button builds its calculate items from this list and
     * does nothing while it is null or empty.
     */
    private QueryDeathBatchWeightResult mQueryBatchWeightResult;

    /**
     * Batch rows keyed by position 0..n-1. Loops read them with get(i) for each i below size(), so
     * the keys must stay contiguous from 0.
     */
    private HashMap<Integer, BatchWeightFragment> weightFragMaps = new HashMap<>();
    /**
     * Comma-separated batch types sent with each query, set once in initView from the title extra.
     */
    private String mBatchTypeList = "";

    /**
     * Photo limit read from app state, or 12 when that value is not a number. It caps both the
     * picker and the photo view.
     */
    private int maxPhotoCount;
    private static final int REQUEST_CAMERA = 0x94;

    public DieWeightActivity() {
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_die_weight);
        fmWeight = getSupportFragmentManager();
        mImageList = new ArrayList<>();
        tvSubmit.setEnabled(false);//提交按钮默认禁用，
        Intent intent = getIntent();
        // The title extra is shown with a batch-weighing suffix, and this full text is later
        // passed on to the record screen.
        txtTitle.setText(intent.getStringExtra("title")+"批量称重");
        // A title starting with the piglet-death prefix queries weaning batches only. Any other
        // title queries nursery and finishing batches together.
        if (intent.getStringExtra("title").startsWith("仔猪死亡"))
            mBatchTypeList = "weaning_batch";//仔猪死亡断奶批次
        else mBatchTypeList = "nursery_batch,finishing_batch";
        // The date extra seeds tvDate, whose text is the death date used by the query, the
        // calculation and the submit.
        tvDate.setText(intent.getStringExtra("date"));
    }

    @Override
    protected IDieWeightPresenter initPresenter() {
        return new DieWeightPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setListener and the first query read tvDate and the bound views, so they run only after
        // super.onCreate.
        super.onCreate(savedInstanceState);
        setListener();
        getWeightBatchInfo();
    }

    private void setListener() {
        // The time dialog writes the picked date into tvDate. Confirming it re-queries the batches
        // for that date, which rebuilds every row.
        showTimeDialog = new TimeDialog(this, tvDate, 0, null);
        showTimeDialog.setTitle("选择商品猪死亡日期");
        showTimeDialog.setiTimeDialogClickListener(new TimeDialog.ITimeDialogClickListener() {
            @Override
            public void onTimeDialogClick() {
                getWeightBatchInfo();
            }

            @Override
            public void onUpdateEventDataClick(Date date) {

            }
        });
        //相册回调
        mPhoto.setCallback(new AddPhotoBiggerView.Callback() {
            @Override
            public void onAddClick(int totalCount) {
                // Opens the Matisse gallery with camera capture through the app's file provider.
                // The selectable count is what remains under the limit: a limit of 12 with 5
                // photos chosen allows 7. The result returns to onActivityResult under ADD_PHOTO.
                Matisse.from(DieWeightActivity.this)
                        .choose(MimeType.ofImage())
                        .countable(true)
                        .capture(true)
                        .captureStrategy(new CaptureStrategy(true
                                , getPackageName()+ ".fileProvider"))
                        .maxSelectable(maxPhotoCount-mImageList.size())
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                        .thumbnailScale(0.85f)
                        .imageEngine(new PicassoEngine())
                        .forResult(ADD_PHOTO);
            }

            @Override
            public void onItemClick(int position) {
                // Opens the full-screen viewer on the tapped photo with all current paths. Request
                // code 101 is not matched in onActivityResult, which still re-runs checkComplete
                // when the viewer returns.
                if (mImageList.size() <= maxPhotoCount) {
                    Intent intent = new Intent();
                    intent.setClass(getContext(), PhotoScannerActivity.class);
                    ArrayList<String> imageUrldata = new ArrayList<>();
                    imageUrldata.addAll(mPhoto.getPhotoData());
                    intent.putStringArrayListExtra("data", imageUrldata);
                    intent.putExtra("pos", position);
                    startActivityForResult(intent, 101);
                }else {
                    showMsg("最多选择"+maxPhotoCount+"张");
                }
            }

            @Override
            public void onRemoveClick(int position) {
                // Drops the same position from mImageList so it stays in step with the photo view.
                if (mImageList != null && mImageList.size() > 0) {
                    mImageList.remove(position);
                }
            }


        });

        etWeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // The dispatch button is enabled with a blue background only while the total weight
            // field has text. This watcher never touches the submit button.
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s)) {
                    tvDispatchWeight.setEnabled(false);
                    tvDispatchWeight.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_deeper_gray_linearlayout));
                } else {
                    tvDispatchWeight.setEnabled(true);
                    tvDispatchWeight.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_blue_linearlayout));
                }
            }
        });
        // A non-numeric limit from app state falls back to 12 photos.
        try {
            maxPhotoCount = Integer.valueOf(IAppState.Factory.build().getMaxPhotoCount());
        } catch (NumberFormatException e) {
            e.printStackTrace();
            maxPhotoCount = 12;
        }
        mPhoto.setMaxCount(maxPhotoCount);
    }

    /**
     * Sends the batch query for the date in tvDate, the current farm and mBatchTypeList. The
     * result is handled in queryBatchWeight.
     */
    private void getWeightBatchInfo() {
        QueryDeathBatchWeightReq deathBatchWeightReq = new QueryDeathBatchWeightReq();
        deathBatchWeightReq.setDeathDate(tvDate.getText().toString());
        deathBatchWeightReq.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        deathBatchWeightReq.setBatchTypeList(mBatchTypeList);
        getPresenter().getBatchWeight(deathBatchWeightReq);
    }

    /**
     * Resets submit to a disabled gray state first, then returns at the first unmet condition.
     * Submit is enabled only when every row has its weight, the total parses to more than zero and
     * at least one photo is chosen.
     */
    public void checkComplete() {
        tvSubmit.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_deeper_gray_linearlayout));
        tvSubmit.setEnabled(false);
        for (int i = 0; i < weightFragMaps.size(); i++) {
            if (weightFragMaps.get(i).isEditEmpyt()) {
                return;
            }
        }
        if (TextUtils.isEmpty(etWeight.getText().toString())) {
            return;
        }
        if (Double.valueOf(etWeight.getText().toString()) <= 0) {
            return;
        }
        if (mImageList == null || mImageList.size() == 0) {
            return;
        }
        tvSubmit.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_blue_linearlayout));
        tvSubmit.setEnabled(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Photos are added only on a successful pick, and mImageList is then rebuilt from the view
        // so both hold the same list. Every return, including a cancelled pick, re-checks submit.
        if (requestCode == ADD_PHOTO && resultCode == RESULT_OK) {
            List<String> stringList = Matisse.obtainPathResult(data);
            mPhoto.addPhotoData(stringList);
            mImageList.clear();
            mImageList.addAll(mPhoto.getPhotoData());
        }
        checkComplete();
    }

    /**
     * Click handler that the binding class wires to the clickable views. It switches on the view
     * id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_tittle_record:
                // Opens the record screen with the same title and the date currently in tvDate.
                Intent intent = new Intent(mContext, DiePigRecordActivity.class);
                intent.putExtra("title", txtTitle.getText().toString());
                intent.putExtra("date",tvDate.getText().toString());
                startActivity(intent);
                break;
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_dispatch_weight:
                // Dispatching needs a non-empty total, a loaded non-empty batch list and a total
                // above zero. The empty-list case returns without a message.
                if (TextUtils.isEmpty(etWeight.getText())) {
                    showMsg("请填入死亡总重");
                    return;
                }

                if(mQueryBatchWeightResult==null|| mQueryBatchWeightResult.getList()==null ||
                        mQueryBatchWeightResult.getList().size()==0)return;
                if (Double.valueOf(etWeight.getText().toString()) <= 0) {
                    showMsg("请输入大于0的死亡总重");
                    return;
                }
                // Each queried batch becomes one calculate item with its age, code, id, type and
                // quantity, in list order, sent together with the total weight.
                ScalageCalculateReq req = new ScalageCalculateReq();
                req.setDeathDate(tvDate.getText().toString());
                req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
                req.setBatchTotalWeight(Double.valueOf(etWeight.getText().toString()));
                List<ScalageCalculateReq.ScalageCaculateReqItemsBean> list = new ArrayList<>();
                for (int i = 0; i < mQueryBatchWeightResult.getList().size(); i++) {
                    ScalageCalculateReq.ScalageCaculateReqItemsBean scalageCaculateReqItemsBean = new ScalageCalculateReq.ScalageCaculateReqItemsBean();
                    scalageCaculateReqItemsBean.setAgeDay(mQueryBatchWeightResult.getList().get(i).getAgeDay());
                    scalageCaculateReqItemsBean.setBatchCode(mQueryBatchWeightResult.getList().get(i).getBatchCode());
                    scalageCaculateReqItemsBean.setBatchId(mQueryBatchWeightResult.getList().get(i).getBatchId());
                    scalageCaculateReqItemsBean.setBatchType(mQueryBatchWeightResult.getList().get(i).getBatchType());
                    scalageCaculateReqItemsBean.setQuantity(mQueryBatchWeightResult.getList().get(i).getQuantity());
                    list.add(scalageCaculateReqItemsBean);
                }
                req.setScalageCaculateReqItems(list);
                isCalculate = true;
                getPresenter().calculate(req);
                break;
            case R.id.tv_submit:
                // Photos are uploaded before the record is sent. The loading view stays up until
                // uploadImage or setError hides it.
                if(!checkSubmit()) return;
                showLoadingView(true);
                getPresenter().upLoadImage(mImageList);//先上传图片，上传完成后返回图片地址，在提交死亡记录
                break;
            default:
                break;
        }
    }

    /**
     * Builds the death record from the total, date, farm and each row's calculated result, in row
     * order. Every batch entry gets the same uploaded attachment list. It repeats the total and
     * photo checks and stops with a message if any row lacks its weight.
     */
    private void submitScalage(List<SubmitScalageDeathReq.BatchScalageInfosBean.PigAttachmentsReqsBean> pigAttachmentsReqsBeans) {
        if(TextUtils.isEmpty(etWeight.getText())){showMsg("请填入总重");return;}
        if(Double.valueOf(etWeight.getText().toString())<=0){showMsg("死亡总重不能小于或等于0");return;}
        if (mImageList == null|| mImageList.size()==0) { showMsg("请上传照片"); return; }
        SubmitScalageDeathReq req = new SubmitScalageDeathReq();
        req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        req.setBatchTotalWeight(Double.valueOf(etWeight.getText().toString()));
        req.setDeathDate(tvDate.getText().toString());
        List<SubmitScalageDeathReq.BatchScalageInfosBean> scalageInfosBeans = new ArrayList<>();
        if (weightFragMaps.size() > 0) {
            for (int i = 0; i < weightFragMaps.size(); i++) {
                BatchWeightFragment fragment = weightFragMaps.get(i);
                if (fragment.isEditEmpyt()) {
                    showMsg("请填写所有批次重量");
                    return;
                }
                // The batch fields come from the row's calculated result, not from the query list.
                DeathCalculateBatchWeightResult.ScalageCaculateItemsBean calculateResult = fragment.getCalculateResult();
                SubmitScalageDeathReq.BatchScalageInfosBean scalageInfosBean = new SubmitScalageDeathReq.BatchScalageInfosBean();
                scalageInfosBean.setAgeDay(calculateResult.getAgeDay());
                scalageInfosBean.setBatchType(calculateResult.getBatchType());
                scalageInfosBean.setBatchAvgWeight(calculateResult.getBatchAvgWeight());
                scalageInfosBean.setBatchCode(calculateResult.getBatchCode());
                scalageInfosBean.setBatchId(calculateResult.getBatchId());
                scalageInfosBean.setBatchWeight(calculateResult.getBatchWeight());
                scalageInfosBean.setQuantity(calculateResult.getQuantity());
                scalageInfosBean.setPigAttachmentsReqs(pigAttachmentsReqsBeans);
                scalageInfosBeans.add(scalageInfosBean);
            }
        }
        req.setBatchScalageInfos(scalageInfosBeans);
        getPresenter().submitScalage(req);
    }

    /**
     * 外部改变数量,改变总重
     */
    public void fromWeightFragment() {
        // Sums each row's weight and writes it into the total field through
        // NumberUnits.toDecimalFormat2. For example, rows of 10.5 and 4.25 sum to 14.75 before
        // formatting. With no rows the field is left unchanged. Setting the text also fires the
        // watcher that toggles the dispatch button.
        if (weightFragMaps.size() > 0) {
            double weight = 0;
            for (int i = 0; i < weightFragMaps.size(); i++) {
                weight = weight + weightFragMaps.get(i).getWeight();
            }
            String mDf = NumberUnits.toDecimalFormat2(weight);
            etWeight.setText(mDf);
        }
    }

    @Override
    public void queryBatchWeight(QueryDeathBatchWeightResult result) {
        // Each query result replaces all rows: old fragments are removed and the map is cleared,
        // then one row per batch is added at keys 0..n-1 in list order. A null result or empty
        // list shows a count of 0 and leaves no rows. The count shown comes from getResultCount,
        // not from the list size.
        this.mQueryBatchWeightResult = result;
        for (int i = 0; i < weightFragMaps.size(); i++) {
            // Each removal is its own transaction, and commit only schedules it on the main
            // thread.
            FragmentTransaction fragmentTransaction1 = fmWeight.beginTransaction();
            fragmentTransaction1.remove(weightFragMaps.get(i));
            fragmentTransaction1.commit();
        }
        weightFragMaps.clear();
        if (result == null || result.getList().size() <= 0) {
            tvWeightingCountStr.setText("当日待称重死亡猪只" + "0头");
            return;
        }
        tvWeightingCountStr.setText("当日待称重死亡猪只" + result.getResultCount() + "头");
        for (int i = 0; i < result.getList().size(); i++) {
            FragmentTransaction fragmentTransaction = fmWeight.beginTransaction();
            BatchWeightFragment batchWeightFragment = new BatchWeightFragment(result.getList().get(i));
            weightFragMaps.put(i, batchWeightFragment);
            fragmentTransaction.add(R.id.ll_container, batchWeightFragment);
            fragmentTransaction.commit();
        }
    }

    @Override
    public void calculate(final DeathCalculateBatchWeightResult result) {
        for (int i = 0; i < weightFragMaps.size(); i++) {
            FragmentTransaction fragmentTransaction1 = fmWeight.beginTransaction();
            fragmentTransaction1.remove(weightFragMaps.get(i));
            fragmentTransaction1.commit();
        }
        weightFragMaps.clear();
        if (result != null && result.getScalageCaculateItems().size() > 0) {
            // The AsyncTask does no background work. It only defers the rebuild to onPostExecute
            // on a later main-thread turn, after the removals above were scheduled.
            new AsyncTask<String, Object, Object>() {
                @Override
                protected Object doInBackground(String... strings) {
                    return null;
                }

                @Override
                protected void onPostExecute(Object o) {
                    super.onPostExecute(o);
                    // Fragments and the map are touched on the main thread only; the rows are
                    // added at once so that their views exist before the results are set.
                    for (int i = 0; i < result.getScalageCaculateItems().size(); i++) {
                        FragmentTransaction fragmentTransaction = fmWeight.beginTransaction();
                        BatchWeightFragment batchWeightFragment = new BatchWeightFragment();
                        weightFragMaps.put(i, batchWeightFragment);
                        fragmentTransaction.add(R.id.ll_container, batchWeightFragment);
                        fragmentTransaction.commit();
                    }
                    fmWeight.executePendingTransactions();
                    for (int i = 0; i < result.getScalageCaculateItems().size(); i++) {
                        DeathCalculateBatchWeightResult.ScalageCaculateItemsBean scalageCaculateItemsBean = result.getScalageCaculateItems().get(i);
                        weightFragMaps.get(i).setCalculateResult(scalageCaculateItemsBean);
                    }
                    checkComplete();
                }
            }.execute();

        } else {
            // With a null or empty result no rows remain, so checkComplete then depends only on
            // the total and the photos.
            for (int i = 0; i < weightFragMaps.size(); i++) {
                FragmentTransaction fragmentTransaction1 = fmWeight.beginTransaction();
                fragmentTransaction1.remove(weightFragMaps.get(i));
                fragmentTransaction1.commit();
            }
            weightFragMaps.clear();
            checkComplete();
        }
        // isCalculate is reset at once, before onPostExecute has rebuilt the rows.
        isCalculate = false;
    }

    @Override
    public void updateScalageAdd(String result) {
        showLoadingView(false);
        finish();
    }

    @Override
    public void uploadImage(List<SubmitScalageDeathReq.BatchScalageInfosBean.PigAttachmentsReqsBean> result) {
        showLoadingView(false);
        if (result != null && result.size() != 0)
            submitScalage(result);
    }

    @Override
    public void setError() {
        showLoadingView(false);
    }
}
