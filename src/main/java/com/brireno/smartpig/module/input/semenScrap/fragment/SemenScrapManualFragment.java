/*
 * Runs a semen-scrap entry screen: the user scans a batch QR code or picks a batch by hand, and
 * each found batch becomes one scrap item in submitData, which the list adapter, the two total
 * labels and the submit request all read. A scan goes from onScanQRCodeSuccess to the presenter's
 * querySemenInfo and comes back in querySemecInfo; a manual pick comes back through
 * onActivityResult with request code 1. Either path appends an item only when its batch code is
 * not already listed. The getSemenExceedDays reply started in onActivityCreated fills
 * outQualityDays, which the submit branch combines with enterDate and pigHouseId before
 * addSemenScrap. Request codes 0 to 3 link each started activity to its branch in
 * onActivityResult.
 */
package com.brireno.smartpig.module.input.semenScrap.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.SmenScrapManualAdapter;
import com.brireno.smartpig.adapter.SmenScrapManualNewAdapter;
import com.brireno.smartpig.base.AppBaseFragment;
import com.brireno.smartpig.entity.GetSemenExceedDaysResult;
import com.brireno.smartpig.entity.QuerySemecInfo;
import com.brireno.smartpig.entity.request.AddSemecScrapResult;
import com.brireno.smartpig.entity.request.SemecScrapReq;
import com.brireno.smartpig.module.input.immune.pigHouse.SelectPigHouseActivity;
import com.brireno.smartpig.module.input.semenScrap.manuallyentry.ManuallyEntryActivity;
import com.brireno.smartpig.module.share.CommonData;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.utils.TimeDialog;
import com.brireno.smartpig.utils.Tools;
import com.brireno.smartpig.view.ZXingView.MyQRCodeView;
import com.brireno.smartpig.view.ZXingView.MyZXingView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 精液报废二维码fragment
 */
public class SemenScrapManualFragment extends AppBaseFragment<ISemenScrapManualPresenter> implements ISemenScrapManualView, MyQRCodeView.Delegate {


    /**
     * Shows the sum of scrapQuantity over submitData; copiesTv always gets the same number, and
     * every place that changes the list or a quantity rewrites both.
     */
    @BindView(R.id.all_num_tv)
    TextView allNumTv;
    @BindView(R.id.no_data_layout)
    RelativeLayout noDataLayout;
    @BindView(R.id.change_btn)
    TextView changeBtn;
    @BindView(R.id.entry_btn)
    LinearLayout entryBtn;
    @BindView(R.id.fl_scanner_layout)
    LinearLayout flScannerLayout;
    @BindView(R.id.data_layout)
    RelativeLayout dataLayout;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.tv_close_scanner1)
    TextView tvCloseScanner1;
    @BindView(R.id.continueLayout)
    LinearLayout continueLayout;
    @BindView(R.id.pigHouseName1)
    TextView pigHouseName1;
    @BindView(R.id.mQRCodeView)
    public MyZXingView mQRCodeView;
    /**
     * Set in onCreateView and released in onDestroyView, so bound views are only usable between
     * those two calls.
     */
    Unbinder unbinder;
    /**
     * One request object reused for every scan: the house id is set when a house is chosen, and
     * the batch code and paging are overwritten on each scan.
     */
    SemecScrapReq semecScrapReq = new SemecScrapReq();
    //提交的数据
    private List<AddSemecScrapResult.SemenScrapReqItemsBean> submitData = new ArrayList<>();
    /**
     * Built over the same submitData list, so any change to that list must be followed by
     * notifyDataSetChanged for the rows to match.
     */
    private SmenScrapManualNewAdapter adapter;
    private List<SmenScrapManualAdapter.NumClass> numClasses = new ArrayList<>();
    /**
     * Date stamped onto every item at submit time; it starts as today's date and is replaced by
     * whatever the date dialog reports.
     */
    private String enterDate;
    private String pigHouseId;
    private String eventType;
    @BindView(R.id.select_house_tv)
    TextView selectHouseTv;
    @BindView(R.id.select_house_layout)
    LinearLayout selectHouseLayout;
    private TimeDialog showTimeDialog;
    @BindView(R.id.data_list)
    ListView dataList;
    @BindView(R.id.tv_manual_earnock)
    TextView tv_manual_earnock;
    @BindView(R.id.data_btn)
    TextView dateTv;
    @BindView(R.id.copies_tv)
    TextView copiesTv;

    /**
     * 获取符合条件返回当前类的一个实例
     */
    public static SemenScrapManualFragment newInstance() {
        SemenScrapManualFragment fragment = new SemenScrapManualFragment();
        return fragment;

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The dialog writes the picked date into dateTv itself; the listener below only normalises
        // that text and keeps enterDate in step.
        showTimeDialog = new TimeDialog(getBaseContext(), dateTv, 0, null);
        showTimeDialog.setiTimeDialogClickListener(new TimeDialog.ITimeDialogClickListener() {
            @Override
            public void onTimeDialogClick() {
                // enterDate takes the label text as written by the dialog; when it splits into
                // exactly three parts on "-", only the label is rewritten, so enterDate keeps the
                // dashed form.
                enterDate = dateTv.getText().toString();
                if (!TextUtils.isEmpty(enterDate)) {

                    String[] split = enterDate.split("-");
                    if (split.length == 3) {
                        String st = "";
                        for (int i = 0; i < split.length; i++) {
                            // Appends a slash after every part and the substring drops the final
                            // one, so a yyyy-MM-dd text becomes yyyy/MM/dd; text with any other
                            // number of dashes is left untouched.
                            st = st + split[i] + "/";
                        }
                        dateTv.setText(st.substring(0, st.length() - 1));
                    }
                }
            }

            @Override
            public void onUpdateEventDataClick(Date date) {
                // Formats in CommonData.sTimeZones so the chosen day is read in the same zone the
                // submit branch uses to parse enterDate.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                sdf.setTimeZone(CommonData.sTimeZones);
                String endTime = sdf.format(date);
                if (!TextUtils.isEmpty(endTime)) {
                    enterDate = endTime;
                    String[] split = enterDate.split("-");
                    if (split.length == 3) {
                        String st = "";
                        for (int i = 0; i < split.length; i++) {
                            st = st + split[i] + "/";
                        }
                        dateTv.setText(st.substring(0, st.length() - 1));
                    }
                }
            }
        });

        enterDate = DoDate.getFormatDateNYR(new Date());
        dateTv.setText(enterDate);

        adapter = new SmenScrapManualNewAdapter(getContext(), submitData);
        adapter.setSmenScrapManualCallBack(new SmenScrapManualNewAdapter.SmenScrapManualCallBack() {
            @Override
            public void itemDelClick(int position) {
                // The confirm dialog answers asynchronously, so the row index is kept here and
                // used when request code 3 returns with RESULT_OK.
                delPosition = position;
                Intent intent = new Intent(getContext(), SemenScrapManualDialog.class);
                intent.putExtra("titleStr", "请确认是否删除" + submitData.get(position).getOldDate() + "精液批次号为\n" + submitData.get(position).getSemenBatchCode() + " 的报废记录？");
                startActivityForResult(intent, 3);
            }

            @Override
            public void setNum(int position, int num) {
                // Stores the edited quantity on the item, then recomputes the total from scratch
                // rather than adjusting it, so both labels stay equal to the list's sum.
                submitData.get(position).setScrapQuantity(num);
                int allNum = 0;
                for (int i = 0; i < submitData.size(); i++) {
                    allNum += submitData.get(i).getScrapQuantity();
                }
                allNumTv.setText(allNum + "");
                copiesTv.setText(allNum + "");
            }
        });
        dataList.setAdapter(adapter);

        // Asks for the scrap-days rule; the reply lands in getSemenExceedDays and sets
        // outQualityDays, which items added before the reply carry as "".
        getPresenter().getSemenExceedDays("STD_SEMEN_SCRAP_TODO");
    }

    @Override
    protected ISemenScrapManualPresenter initPresenter() {
        return new SemenScrapManualPresenter();
    }

    @Nullable
    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_semen_scrap_manual, container, false);
        return view;
    }

    @Override
    public void onStop() {
        // Stops the camera before the base class stops, mirroring onStart, which starts the camera
        // only after super.onStart.
        mQRCodeView.stopCamera();
        super.onStop();
    }

    @Override
    public void onStart() {
        super.onStart();
        mQRCodeView.startCamera();
        mQRCodeView.showScanRect();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding has to come before setDelegate because mQRCodeView is one of the bound views and
        // is null until then.
        unbinder = ButterKnife.bind(this, view);
        mQRCodeView.setDelegate(this);
        return view;
    }

    private void vibrate() {
        FragmentActivity activity = getActivity();
        // Vibrates for 200 ms as feedback that a code was read.
        Vibrator vibrator = (Vibrator) activity.getSystemService(getActivity().VIBRATOR_SERVICE);
        vibrator.vibrate(200);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * 清除所有数据
     */
    private void clearData() {
        // Empties the list and zeroes both totals, then hides the data area, which is how the
        // screen returns to its empty state.
        submitData.clear();
        allNumTv.setText("0");
        copiesTv.setText("0");
        dataLayout.setVisibility(View.GONE);
        adapter.notifyDataSetChanged();
    }
    /**
     * Row picked for deletion; only meaningful between itemDelClick and the matching
     * request-code-3 result.
     */
    private int delPosition = 0;
    @OnClick({R.id.add_btn, R.id.submit_btn, R.id.change_btn, R.id.del_btn, R.id.tv_close_scanner, R.id.tv_close_scanner1, R.id.entry_btn, R.id.select_house_btn, R.id.data_btn, R.id.tv_manual_earnock})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_btn://新增报废
                // Opens the data area and scanner together and starts spotting after a 1500 ms
                // delay, one of the two delays used here (the others use 1000).
                dataLayout.setVisibility(View.VISIBLE);
                continueLayout.setVisibility(View.GONE);
                flScannerLayout.setVisibility(View.VISIBLE);
                mQRCodeView.startSpotDelay(1500);
                noDataLayout.setVisibility(View.GONE);
                break;
            case R.id.submit_btn://提交
                // Submission needs at least one item; with an empty list the button does nothing.
                if (submitData.size() > 0) {
                    int isFill = 0;
                    for (AddSemecScrapResult.SemenScrapReqItemsBean bean : submitData) {
                        try {
                            // Flags an item when its quantity is 0 or above its stock, e.g.
                            // stockNum "5" with quantity 6; if stockNum does not parse as an int
                            // the exception is swallowed and that item is not counted.
                            if (bean.getScrapQuantity() == 0 || bean.getScrapQuantity() > Integer.parseInt(bean.getStockNum())) {
                                isFill++;
                            }
                        } catch (Exception e) {
                        }
                    }
                    // Any flagged item stops the whole submit with a message; nothing is sent and
                    // no item is changed.
                    if (isFill > 0) {
                        showMsg("报废记录中有'实际报废量为大于库存量'或者是'实际报废量为0'的数据,请重新填写.");
                        return;
                    }
                    AddSemecScrapResult body = new AddSemecScrapResult();
                    for (AddSemecScrapResult.SemenScrapReqItemsBean bean : submitData) {
                        // Date and house are overwritten on every item at submit time, so values
                        // captured when an item was added are replaced by the screen's current
                        // selection.
                        bean.setScrapDate(enterDate);
                        bean.setHouseId(pigHouseId);
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                        simpleDateFormat.setTimeZone(CommonData.sTimeZones);
                        try {
                            // Adds outQualityDays whole days to the batch's oldDate and passes
                            // that moment and the selected date to getTwoDifference. The 24L keeps
                            // the product in long: 3 days is 259,200,000 ms, and an int would
                            // overflow past about 24 days (2,147,483,647 / 86,400,000). If
                            // outQualityDays is still "" or either date fails to parse as
                            // yyyy-MM-dd, the exception is caught and the bean keeps the value set
                            // when it was added.
                            bean.setOutQualityDays(Tools.getTwoDifference((simpleDateFormat.parse(bean.getOldDate()).getTime() + Integer.valueOf(outQualityDays) * 24L * 60 * 60 * 1000) + "", simpleDateFormat.parse(enterDate).getTime() + "", "yyyy/MM/dd"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    body.setSemenScrapReqItems(submitData);
                    // The presenter sends the request; on success it calls addSemecScrap, which
                    // clears the screen.
                    getPresenter().addSemenScrap(body);
                }
                break;
            case R.id.change_btn:
                // Restarts recognition after 1000 ms without changing which layouts are shown.
                mQRCodeView.startSpotDelay(1000);
                noDataLayout.setVisibility(View.GONE);
                break;
            case R.id.del_btn:
                Intent intent = new Intent(getContext(), SemenScrapManualDialog.class);
                intent.putExtra("titleStr", "是否清除本次录入的全部数据，\n重新录入？");
                // Request code 2: an RESULT_OK reply clears all entered items.
                startActivityForResult(intent, 2);
                break;
            case R.id.tv_close_scanner:
            case R.id.tv_close_scanner1:
                continueLayout.setVisibility(View.VISIBLE);
                noDataLayout.setVisibility(View.GONE);
                mQRCodeView.stopSpot();
                flScannerLayout.setVisibility(View.GONE);
                // Closing the scanner with nothing entered resets to the empty state; with items
                // present the list stays shown.
                if (submitData.size() == 0)
                    clearData();
                break;
            case R.id.entry_btn:
                dataLayout.setVisibility(View.VISIBLE);
                continueLayout.setVisibility(View.GONE);
                flScannerLayout.setVisibility(View.VISIBLE);
                mQRCodeView.startSpotDelay(1000);
                noDataLayout.setVisibility(View.GONE);
                break;
            case R.id.select_house_btn:
                Intent intent1 = new Intent(getBaseContext(), SelectPigHouseActivity.class);
                intent1.putExtra("eventType", "event_semen_scrap");
                if (!TextUtils.isEmpty(pigHouseId))
                    intent1.putExtra("pigHouseId", pigHouseId);
                startActivityForResult(intent1, 0);
                break;
            case R.id.data_btn:
                showTimeDialog.showTimeDialog(null);
                break;
            case R.id.tv_manual_earnock:
                Intent intent3 = new Intent(getBaseContext(), ManuallyEntryActivity.class);
                // Request code 1; the picker receives the current house under the key "hoseId" and
                // replies with a parcelable record under "data".
                intent3.putExtra("hoseId", pigHouseId);
                startActivityForResult(intent3, 1);
                break;
        }
    }

    /**
     * Filled from the first rule's getRuleVal1 in getSemenExceedDays; stays "" until that reply
     * arrives.
     */
    private String outQualityDays = "";

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK replies are handled; a cancelled picker or dialog changes nothing.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 0) {//猪舍
                if (data != null) {
                    selectHouseTv.setText(data.getStringExtra("houseName"));
                    pigHouseId = data.getStringExtra("pigHouseId");
                    pigHouseName1.setText(data.getStringExtra("houseName"));
                    // The house also goes into semecScrapReq so later scans are queried for it,
                    // and the entry button is shown only once a house exists.
                    semecScrapReq.setHouseId(pigHouseId);
                    entryBtn.setVisibility(View.VISIBLE);
                }
            } else if (requestCode == 1) {//手动录入
                if (data != null) {
                    continueLayout.setVisibility(View.VISIBLE);
                    noDataLayout.setVisibility(View.GONE);
                    // A manual pick closes the scanner the same way a scan result does, leaving
                    // the list and the continue controls visible.
                    mQRCodeView.stopSpot();
                    flScannerLayout.setVisibility(View.GONE);
                    dataLayout.setVisibility(View.VISIBLE);
                    QuerySemecInfo.ListBean listBean = data.getParcelableExtra("data");
                    boolean isFill = true;
                    // isFill stays true for an empty list and turns false only when some item
                    // already has this batch code; a duplicate is skipped but the totals below are
                    // still refreshed.
                    for (AddSemecScrapResult.SemenScrapReqItemsBean bean : submitData) {
                        if (listBean.getMaterialBatch().equals(bean.getSemenBatchCode())) {
                            isFill = false;
                            break;
                        } else {
                            isFill = true;
                        }
                    }
                    if (isFill) {
                        AddSemecScrapResult.SemenScrapReqItemsBean bean = new AddSemecScrapResult.SemenScrapReqItemsBean();
                        bean.setAnimalId(listBean.getAnimalId());
                        bean.setEarnock(listBean.getEarnock());
                        bean.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
                        bean.setHouseId(pigHouseId);
                        bean.setScrapDate(enterDate);
                        bean.setOutQualityDays(outQualityDays);
                        bean.setMaterialId(listBean.getMaterialId());
                        bean.setOldDate(DoDate.getFormatDateNYR(listBean.getStockDate()));
                        // The initial scrap quantity equals the record's quantity, and stockNum is
                        // that same value as text, so a new item passes the submit check until
                        // raised above it.
                        bean.setScrapQuantity(listBean.getQuantity());
                        bean.setSemenBatchCode(listBean.getMaterialBatch());
                        bean.setWarehouseId(listBean.getWarehouseId());
                        // Stock days come from Tools.getTwoDifference on the record's stock date
                        // with a yyyy-MM-dd pattern.
                        bean.setStockDays(Tools.getTwoDifference(listBean.getStockDate(), "yyyy-MM-dd"));
                        bean.setStockNum(listBean.getQuantity() + "");
                        bean.setCompanyId(IAppState.Factory.build().getCompanyInfo().getUid());
                        submitData.add(bean);
                    }
                    int allNum = 0;
                    for (AddSemecScrapResult.SemenScrapReqItemsBean bean : submitData) {
                        allNum += bean.getScrapQuantity();
                    }
                    allNumTv.setText(allNum + "");
                    copiesTv.setText(allNum + "");
                    adapter.notifyDataSetChanged();
                }
            } else if (requestCode == 2) {//确认是否清除
                clearData();
            } else if (requestCode == 3) {//删除一条报废记录
                // Removes the row stored by itemDelClick, then refreshes the list and recomputes
                // the totals from the remaining items.
                submitData.remove(delPosition);
                adapter.notifyDataSetChanged();
                int allNum = 0;
                for (AddSemecScrapResult.SemenScrapReqItemsBean bean : submitData) {
                    allNum += bean.getScrapQuantity();
                }
                allNumTv.setText(allNum + "");
                copiesTv.setText(allNum + "");
                // Removing the last item hides the data area through clearData.
                if (submitData.size() == 0)
                    clearData();
            }
        }
    }

    @Override
    public void addSemecScrap(String baseResult) {
        // Called by the presenter after a successful submit; clearing here means the same items
        // cannot be sent twice from this screen.
        showMsg("报废成功");
        clearData();
    }

    /**
     * Appends items supplied by a caller, giving each one DoDate.getLocalDate() as its oldDate and
     * skipping any whose batch code is already present, including codes added earlier in this same
     * loop.
     */
    public void setSelectData(List<AddSemecScrapResult.SemenScrapReqItemsBean> beans) {
        // A null or empty list leaves the screen untouched.
        if (beans != null && beans.size() > 0) {
            dataLayout.setVisibility(View.VISIBLE);
            for (AddSemecScrapResult.SemenScrapReqItemsBean bean : beans) {
                bean.setOldDate(DoDate.getLocalDate());
                boolean isFill = true;
                for (AddSemecScrapResult.SemenScrapReqItemsBean bean1 : submitData) {
                    if (bean.getSemenBatchCode().equals(bean1.getSemenBatchCode())) {
                        isFill = false;
                        break;
                    } else {
                        isFill = true;
                    }
                }
                if (isFill) {
                    submitData.add(bean);
                }

            }
            adapter.notifyDataSetChanged();
            int allNum = 0;
            for (AddSemecScrapResult.SemenScrapReqItemsBean bean : submitData) {
                // This total adds each item's scrapQuantity, as the other totals do.
                allNum += bean.getScrapQuantity();
            }
            allNumTv.setText(allNum + "");
            copiesTv.setText(allNum + "");
        }
    }

    @Override
    public void querySemecInfo(QuerySemecInfo result) {
        // Every reply closes the scanner first, whether or not a batch was found.
        continueLayout.setVisibility(View.VISIBLE);
        noDataLayout.setVisibility(View.GONE);
        mQRCodeView.stopSpot();
        flScannerLayout.setVisibility(View.GONE);
        dataLayout.setVisibility(View.VISIBLE);
        if (result != null) {
            // An empty or missing list counts as an unreadable code: the scanner stays closed, an
            // empty screen is reset, and an error message is shown.
            if (result.getList() == null || result.getList().size() <= 0) {
                continueLayout.setVisibility(View.VISIBLE);
                noDataLayout.setVisibility(View.GONE);
                mQRCodeView.stopSpot();
                flScannerLayout.setVisibility(View.GONE);
                if (submitData.size() == 0)
                    clearData();
                showMsg("二维码错误，请确认二维码正确.");
            } else {
                dataLayout.setVisibility(View.VISIBLE);
                boolean isFill = true;
                for (AddSemecScrapResult.SemenScrapReqItemsBean bean : submitData) {
                    // Only the first record is used; the request asked for page 1 with page size
                    // 1.
                    if (result.getList().get(0).getMaterialBatch().equals(bean.getSemenBatchCode())) {
                        isFill = false;
                        break;
                    } else {
                        isFill = true;
                    }
                }
                if (isFill) {
                    // Built the same way as a manual entry, with the first record's quantity as
                    // both the scrap quantity and the stock number.
                    AddSemecScrapResult.SemenScrapReqItemsBean bean = new AddSemecScrapResult.SemenScrapReqItemsBean();
                    bean.setAnimalId(result.getList().get(0).getAnimalId());
                    bean.setEarnock(result.getList().get(0).getEarnock());
                    bean.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
                    bean.setHouseId(pigHouseId);
                    bean.setScrapDate(enterDate);
                    bean.setOutQualityDays(outQualityDays);
                    bean.setMaterialId(result.getList().get(0).getMaterialId());
                    bean.setOldDate(DoDate.getFormatDateNYR(result.getList().get(0).getStockDate()));
                    bean.setScrapQuantity(result.getList().get(0).getQuantity());
                    bean.setSemenBatchCode(result.getList().get(0).getMaterialBatch());
                    bean.setWarehouseId(result.getList().get(0).getWarehouseId());
                    bean.setStockDays(Tools.getTwoDifference(result.getList().get(0).getStockDate(), "yyyy-MM-dd"));
                    bean.setStockNum(result.getList().get(0).getQuantity() + "");
                    bean.setCompanyId(IAppState.Factory.build().getCompanyInfo().getUid());
                    submitData.add(bean);
                }
                int allNum = 0;
                for (AddSemecScrapResult.SemenScrapReqItemsBean bean : submitData) {
                    allNum += bean.getScrapQuantity();
                }
                allNumTv.setText(allNum + "");
                copiesTv.setText(allNum + "");
                adapter.notifyDataSetChanged();
            }
        } else {
            continueLayout.setVisibility(View.VISIBLE);
            noDataLayout.setVisibility(View.GONE);
            mQRCodeView.stopSpot();
            flScannerLayout.setVisibility(View.GONE);
            if (submitData.size() == 0)
                clearData();
            showMsg("二维码错误，请确认二维码正确.");
        }
    }

    @Override
    public void getSemenExceedDays(GetSemenExceedDaysResult result) {
        // Keeps the previous outQualityDays when the reply is null or has no rules.
        if (result != null) {
            if (result.getList() != null && result.getList().size() > 0) {
                outQualityDays = result.getList().get(0).getRuleVal1();
            }
        }
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        // Vibrates before the result is checked, so a null scan still gives feedback before the
        // failure message.
        vibrate();
        if (result != null) {
            semecScrapReq.setMaterialBatch(result);
            // Asks for one record only; querySemecInfo reads just the first list entry.
            semecScrapReq.setPage(1);
            semecScrapReq.setPageSize(1);
            getPresenter().querySemenInfo(semecScrapReq);
        } else {
            showMsg("扫描失败,请再次操作.");
        }
    }

    @Override
    public void onScanQRCodeOpenCameraError() {

    }
}
