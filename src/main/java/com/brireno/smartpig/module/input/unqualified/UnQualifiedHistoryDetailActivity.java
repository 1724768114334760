/*
 * Shows the detail rows of one unqualified-pig history record in a list. The user can filter the
 * rows by ear tag, sort them by ear tag or day age, scan an ear tag into the filter box, and
 * delete a row through the presenter. Rows come from the launch intent or, when the intent has
 * none, from the static list set by setStaticDatas. datas is the full list, and the adapter shows
 * either datas itself or a filtered copy of it. Sorting reorders datas and runs the filter again.
 * When deleteSuccess is called it removes the row and sets needRefresh, which both back paths
 * return to the caller with RESULT_OK.
 */
package com.brireno.smartpig.module.input.unqualified;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.zxing.CaptureActivity;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.module.input.unqualified.adapter.UnQualifiedHistoryDetailAdapter;
import com.brireno.smartpig.module.input.unqualified.bean.req.ReqDeleteUnqualifiedPig;
import com.brireno.smartpig.module.input.unqualified.bean.resp.RespUnqualfiedHistoryBean;
import com.brireno.smartpig.module.input.unqualified.presenter.IUnQualifiedHistoryDetailPresenter;
import com.brireno.smartpig.module.input.unqualified.presenter.UnQualifiedHistoryDetailPresenterImpl;
import com.brireno.smartpig.module.input.unqualified.view.IUnQualifiedHistoryDetailView;
import com.brireno.smartpig.utils.AppUtils;
import com.brireno.smartpig.utils.CustomizeDialog;
import com.brireno.smartpig.utils.CustomizeDialogData;
import com.brireno.smartpig.utils.Tools;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class UnQualifiedHistoryDetailActivity extends AppBaseActivity<IUnQualifiedHistoryDetailPresenter> implements IUnQualifiedHistoryDetailView {

    /**
     * Fallback source of rows when the intent carries no list; onDestroy clears it so it does not
     * outlive this screen.
     */
    private static List<RespUnqualfiedHistoryBean.ListBean.DetailsBean> staticdatas;

    public static void setStaticDatas(List<RespUnqualfiedHistoryBean.ListBean.DetailsBean> staticdatas) {
        UnQualifiedHistoryDetailActivity.staticdatas = staticdatas;
    }

    /**
     * The extra keys here must match those read in initIntentData. The list is cast to
     * Serializable, so a list class that does not implement it throws ClassCastException. reqCode
     * is the code the caller's onActivityResult later receives together with the needRefresh flag.
     */
    public static void startUnQualifiedHistoryDetailActivity(Activity activity, String mainFileID, boolean canEdit, List<RespUnqualfiedHistoryBean.ListBean.DetailsBean> datas, int reqCode) {
        Intent starter = new Intent(activity, UnQualifiedHistoryDetailActivity.class);
        starter.putExtra("intent_extra_string", mainFileID);
        starter.putExtra("intent_extra_boolean", canEdit);
        starter.putExtra("intent_extra_list", (Serializable) datas);
        activity.startActivityForResult(starter, reqCode);
    }

    /**
     * Request code for the ear tag scanner, checked in onActivityResult to pick out its result.
     */
    private static final int REQUEST_CODE_EID = 0X91;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.rb_earnock)
    RadioButton rbEarnock;

    @BindView(R.id.rb_day_of_year)
    RadioButton rbDayOfYear;

    @BindView(R.id.et_earnock)
    EditText etEarnock;

    UnQualifiedHistoryDetailAdapter adapter;
    /**
     * Handed to the adapter; read from the intent with false as the default.
     */
    private boolean canEdit;

    //是否需要刷新
    private boolean needRefresh = false;

    /**
     * Full list of rows, sorted in place by the four sort methods; the adapter holds either this
     * same list or a filtered copy of it.
     */
    private List<RespUnqualfiedHistoryBean.ListBean.DetailsBean> datas;

    private String mainId;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_unqualified_history_detail);
    }

    @Override
    protected IUnQualifiedHistoryDetailPresenter initPresenter() {
        return new UnQualifiedHistoryDetailPresenterImpl();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: initIntentData fills datas and canEdit before initAdapter hands them to
        // the adapter, and the adapter must exist before the watcher added in initListener can
        // call filterdata.
        super.onCreate(savedInstanceState);
        tvTitle.setText("后备不合格测定历史记录详情");
        initIntentData();
        initAdapter();
        initListener();
    }

    private void initIntentData() {
        Intent intent = getIntent();
        mainId = intent.getStringExtra("intent_extra_string");
        canEdit = intent.getBooleanExtra("intent_extra_boolean", false);
        datas = (List<RespUnqualfiedHistoryBean.ListBean.DetailsBean>) intent.getSerializableExtra("intent_extra_list");
        // Intent data takes priority; staticdatas is used only when the intent list is null, and
        // if both are null then datas stays null.
        if (staticdatas != null && datas == null) {
            datas = staticdatas;
        }
    }

    private void initListener() {
        etEarnock.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                final String content = s.toString();
                // Every edit, including the setText from a scan, filters again using the whole
                // current text.
                filterdata(content);
            }
        });
    }


    private void filterdata(final String content) {
        if (TextUtils.isEmpty(content)) {
            // Empty text gives the adapter datas itself, so later adapter removals change datas
            // directly.
            adapter.setNewData(datas);
        } else {
            // No scheduler is set, so the chain runs on this thread and the adapter is updated
            // before filterdata returns. The match is a case-sensitive substring test: content 12
            // keeps ear tags 0123 and 120 but not 1x2.
            Observable.fromIterable(datas)
                    .filter(new Predicate<RespUnqualfiedHistoryBean.ListBean.DetailsBean>() {
                        @Override
                        public boolean test(RespUnqualfiedHistoryBean.ListBean.DetailsBean detailsBean) throws Exception {
                            return detailsBean.getEarnock().contains(content);
                        }
                    })
                    .toList()
                    .subscribe(new Consumer<List<RespUnqualfiedHistoryBean.ListBean.DetailsBean>>() {
                        @Override
                        public void accept(List<RespUnqualfiedHistoryBean.ListBean.DetailsBean> detailsBeans) throws Exception {
                            // toList builds a new list, separate from datas, and deleteSuccess
                            // relies on that separation.
                            adapter.setNewData(detailsBeans);
                        }
                    });
        }
    }

    private void initAdapter() {
        adapter = new UnQualifiedHistoryDetailAdapter(datas, canEdit);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                switch (view.getId()) {
                    // Only the tv_del child is handled, and delete runs only if the user confirms
                    // in the dialog.
                    case R.id.tv_del:
                        CustomizeDialogData data = new CustomizeDialogData();
                        data.setTitle("删除后不可恢复,确定是否删除?");
                        data.setCancel("否");
                        data.setOk("是");
                        data.setOnYesOnclickListener(new CustomizeDialog.onYesOnclickListener() {
                            @Override
                            public void onYesClick() {
                                // The item is read by position when the user confirms and is kept
                                // in delItem, because deleteSuccess needs its ear tag after the
                                // adapter row is gone.
                                delItem = UnQualifiedHistoryDetailActivity.this.adapter.getItem(position);
                                delete(position, delItem);
                            }
                        });
                        showNewAlertMsg(data);
                        break;
                }
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // The layout-id form of setEmptyView needs the adapter bound to a RecyclerView first, so
        // this call comes before it.
        adapter.bindToRecyclerView(recyclerView);
        adapter.setEmptyView(R.layout.layout_record_nodata);
    }

    private RespUnqualfiedHistoryBean.ListBean.DetailsBean delItem;

    private void delete(int position, RespUnqualfiedHistoryBean.ListBean.DetailsBean item) {
        ReqDeleteUnqualifiedPig req = new ReqDeleteUnqualifiedPig();
        FarmInfo farm = AppUtils.getAppFarmInfo();
        // The farm id is set only when a farm is known; otherwise the request is sent without it.
        if (farm != null)
            req.setFarmId(farm.getUid());
        req.setMainId(item.getMainId());
        // The single detail uid is wrapped as a one-element list. position goes to the presenter
        // so that deleteSuccess gets back the row to remove.
        req.setDetailIds(Arrays.asList(item.getDetailUid()));

        getPresenter().deleteRecord(req, position);
    }


    @Override
    public void deleteSuccess(int position) {
        ToastUtils.showShort("删除成功");
        // Reported to the caller through the back result so it knows the rows have changed.
        needRefresh = true;
        // Remove by position from the adapter first, then, when the adapter shows a filtered
        // copy, by ear tag from datas.
        adapter.remove(position);
        //这里数据无唯一标识,根据耳标将原始数据删除
        for (RespUnqualfiedHistoryBean.ListBean.DetailsBean bean : datas) {
            // The identity check skips the loop when the adapter list is datas, since
            // adapter.remove already took the row out. Otherwise the first bean with the same ear
            // tag is removed, and break ends the loop before the iterator sees the change.
            if (adapter.getData() != datas && bean.getEarnock().equals(delItem.getEarnock())) {
                datas.remove(bean);
                break;
            }
        }
    }

    /**
     * Current direction for each column, where true means the last sort was ascending; both start
     * false, so the first tap on a column sorts ascending.
     */
    private boolean earnockUp, dayOfYearUp;

    @OnClick({R.id.img_back, R.id.rb_earnock, R.id.rb_day_of_year, R.id.iv_scanner})
    void Onclick(View v) {
        // setCompoundDrawables uses each drawable's own bounds, so they are set to the minimum
        // size first; dw is the up arrow and dw1 the down arrow.
        Drawable dw = ContextCompat.getDrawable(mContext, R.drawable.arrow_sort_up);
        dw.setBounds(0, 0, dw.getMinimumWidth(), dw.getMinimumHeight());
        Drawable dw1 = ContextCompat.getDrawable(mContext, R.drawable.arrow_sort_down);
        dw1.setBounds(0, 0, dw1.getMinimumWidth(), dw1.getMinimumHeight());
        switch (v.getId()) {
            case R.id.img_back:
                Intent data = new Intent();
                // Sends the same result as onBackPressed, so both exits report needRefresh.
                data.putExtra("intent_extra_boolean", needRefresh);
                setResult(RESULT_OK, data);
                finish();
                break;
            case R.id.rb_earnock:
                // Each tap on a checked button flips the direction: successive taps give
                // ascending, then descending, then ascending, with the arrow to match. An
                // unchecked button resets to descending without changing the arrow.
                if (rbEarnock.isChecked()) {
                    if (earnockUp) {
                        rbEarnock.setCompoundDrawables(null, null, dw1, null);
                        earnockUp = false;
                        sortEarnockDown();
                    } else {
                        rbEarnock.setCompoundDrawables(null, null, dw, null);
                        earnockUp = true;
                        sortEarnockUp();
                    }
                } else {
                    earnockUp = false;
                    sortEarnockDown();
                }
                break;
            case R.id.rb_day_of_year:
                // Same toggle as the ear tag case, applied to day age.
                if (rbDayOfYear.isChecked()) {
                    if (dayOfYearUp) {
                        rbDayOfYear.setCompoundDrawables(null, null, dw1, null);
                        dayOfYearUp = false;
                        sortDayOrYearDown();
                    } else {
                        rbDayOfYear.setCompoundDrawables(null, null, dw, null);
                        dayOfYearUp = true;
                        sortDayOfYearUp();
                    }
                } else {
                    dayOfYearUp = false;
                    sortDayOrYearDown();
                }
                break;
            case R.id.iv_scanner:
                // The scan result comes back in onActivityResult under REQUEST_CODE_EID.
                startActivityForResult(
                        new Intent(mContext, CaptureActivity.class),
                        REQUEST_CODE_EID);
                break;
        }
    }

    /**
     * All four sorts reorder datas in place and then apply the ear tag filter again, so a
     * filtered list on screen shows the new order too.
     */
    private void sortDayOfYearUp() {
        // 日龄正序
        Collections.sort(datas, new Comparator<RespUnqualfiedHistoryBean.ListBean.DetailsBean>() {
            @Override
            public int compare(final RespUnqualfiedHistoryBean.ListBean.DetailsBean o1, final RespUnqualfiedHistoryBean.ListBean.DetailsBean o2) {
                // Integer subtraction: ages 30 and 45 give -15, which puts 30 first.
                return o1.getAgeDay() - o2.getAgeDay();
            }
        });
        filterdata(etEarnock.getText().toString());
    }

    private void sortDayOrYearDown() {
        // 日龄倒序
        Collections.sort(datas, new Comparator<RespUnqualfiedHistoryBean.ListBean.DetailsBean>() {
            @Override
            public int compare(final RespUnqualfiedHistoryBean.ListBean.DetailsBean o1, final RespUnqualfiedHistoryBean.ListBean.DetailsBean o2) {
                // The operands are swapped to reverse the order, so 45 comes before 30.
                return o2.getAgeDay() - o1.getAgeDay();
            }
        });
        filterdata(etEarnock.getText().toString());
    }

    private void sortEarnockUp() {
        // 耳号正序
        Collections.sort(datas, new Comparator<RespUnqualfiedHistoryBean.ListBean.DetailsBean>() {
            @Override
            public int compare(final RespUnqualfiedHistoryBean.ListBean.DetailsBean o1, final RespUnqualfiedHistoryBean.ListBean.DetailsBean o2) {
                // String order compares characters, not numeric value, so ear tag 100 sorts before
                // 99.
                return o1.getEarnock().compareTo(o2.getEarnock());
            }
        });
        filterdata(etEarnock.getText().toString());
    }

    private void sortEarnockDown() {
        // 耳号倒序
        Collections.sort(datas, new Comparator<RespUnqualfiedHistoryBean.ListBean.DetailsBean>() {
            @Override
            public int compare(final RespUnqualfiedHistoryBean.ListBean.DetailsBean o1, final RespUnqualfiedHistoryBean.ListBean.DetailsBean o2) {
                // Swapped operands give the reverse of the string order, so 99 comes before 100.
                return o2.getEarnock().compareTo(o1.getEarnock());
            }
        });
        filterdata(etEarnock.getText().toString());
    }

    @Override
    public void onBackPressed() {
        // RESULT_OK is returned even when nothing was deleted; the caller reads needRefresh to
        // decide whether to reload.
        Intent data = new Intent();
        data.putExtra("intent_extra_boolean", needRefresh);
        setResult(RESULT_OK, data);
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the static list here stops a later launch without an intent list from picking
        // up these rows.
        staticdatas = null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_EID) {
                // A null intent arriving with RESULT_OK is treated as a failed scan.
                if (data != null) {
                    String codedContent = data.getStringExtra("codedContent");
                    // A null codedContent becomes an empty string before parsing. Only the first
                    // ear tag found is used, and its setText fires the watcher, which filters the
                    // list to that tag.
                    String[] earTags = Tools.compileEarTag(codedContent == null ? "" : codedContent);
                    if (earTags != null && earTags.length > 0) {
                        etEarnock.setText(earTags[0]);
                    }
                } else {
                    Toast.makeText(this, "扫描失败,请再次操作.", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
}
