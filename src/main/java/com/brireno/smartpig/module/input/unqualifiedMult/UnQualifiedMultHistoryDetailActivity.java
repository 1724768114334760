/*
 * Shows the detail rows of one batch unqualified-test history entry and lets the user filter them
 * by ear tag, sort them, delete single rows and fill the filter from a QR scan. onCreate reads
 * mainId and canEdit from the intent and asks the presenter for the rows, which come back through
 * queryHistoryDetail into the static datas list that backs the adapter. Filtering and every sort
 * finish in filterdata, which gives the adapter either datas itself or a filtered copy. A
 * confirmed delete goes through the presenter, and deleteSuccess removes the row and sets
 * needRefresh. needRefresh is returned to the caller as the result extra when leaving the screen.
 */
package com.brireno.smartpig.module.input.unqualifiedMult;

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
import com.brireno.smartpig.entity.PigletTestListItem;
import com.brireno.smartpig.entity.request.DelPigletTestDetailReq;
import com.brireno.smartpig.module.input.unqualifiedMult.adapter.UnQualifiedMultHistoryDetailAdapter;
import com.brireno.smartpig.module.input.unqualifiedMult.presenter.IUnQualifiedMultHistoryDetailPresenter;
import com.brireno.smartpig.module.input.unqualifiedMult.presenter.UnQualifiedMultHistoryDetailPresenterImpl;
import com.brireno.smartpig.module.input.unqualifiedMult.view.IUnQualifiedMultHistoryDetailView;
import com.brireno.smartpig.utils.CustomizeDialog;
import com.brireno.smartpig.utils.CustomizeDialogData;
import com.brireno.smartpig.utils.Tools;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class UnQualifiedMultHistoryDetailActivity extends AppBaseActivity<IUnQualifiedMultHistoryDetailPresenter> implements IUnQualifiedMultHistoryDetailView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Request code for the scanner activity; onActivityResult only handles results that carry this
     * code.
     */
    private static final int REQUEST_CODE_EID = 145;

    private String mainId;
    /**
     * canEdit is read from the intent, defaults to false when the extra is absent, and reaches the
     * adapter only through its constructor.
     */
    private boolean canEdit;
    private UnQualifiedMultHistoryDetailAdapter adapter;
    /**
     * datas is static, so it is shared by every instance of this activity and keeps its rows after
     * the activity finishes until the next query clears it.
     */
    private static ArrayList<PigletTestListItem> datas = new ArrayList<>();
    //耳标排序  true升序  false 降序
    private boolean earnockUp;
    //日龄排序  true升序  false 降序
    private boolean dayOfYearUp;
    @BindView(R.id.et_earnock)
    EditText etEarnock;
    @BindView(R.id.rb_earnock)
    RadioButton rbEarnock;
    @BindView(R.id.rb_day_of_year)
    RadioButton rbDayOfYear;
    /**
     * needRefresh becomes true after any successful delete and is sent back to the caller as the
     * boolean result extra.
     */
    private boolean needRefresh = false;
    /**
     * The item is kept at confirm time so deleteSuccess can find this same object in datas by
     * reference.
     */
    private PigletTestListItem delItem;

    /**
     * The extra keys used here must match those read in initIntentData; the caller receives the
     * needRefresh result under the requestCode it passed.
     */
    public static void startUnQualifiedHistoryDetailActivity(Activity activity, String mainId, boolean canEdit, int requestCode) {
        Intent intent = new Intent(activity, UnQualifiedMultHistoryDetailActivity.class);
        intent.putExtra("intent_extra_string", mainId);//id
        intent.putExtra("intent_extra_boolean", canEdit);//是否可以编辑
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_unqualified_history_detail);
    }

    @Override
    protected IUnQualifiedMultHistoryDetailPresenter initPresenter() {
        return new UnQualifiedMultHistoryDetailPresenterImpl();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tvTitle.setText("批量不合格测定历史记录详情");
        // Order matters: initIntentData sets canEdit before initAdapter passes it to the adapter,
        // and the adapter must exist before initListener's filter can call it.
        initIntentData();
        initAdapter();
        initListener();
    }

    private void initIntentData() {
        Intent intent = getIntent();
        mainId = intent.getStringExtra("intent_extra_string");
        canEdit = intent.getBooleanExtra("intent_extra_boolean", false);
        // The query only starts here; its rows arrive later through queryHistoryDetail.
        getPresenter().queryHistoryDetail(mainId);
    }

    private void initListener() {
        etEarnock.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Every edit of the ear tag box reruns the filter on the full datas list.
            @Override
            public void afterTextChanged(Editable editable) {
                String content = editable.toString();
                filterdata(content);
            }
        });
    }

    /**
     * An empty query shows all of datas. Otherwise each item is kept when its earnock contains the
     * text, case-sensitively, so "12" matches "A1203" but not "A1302". With no scheduler given,
     * the pipeline runs on the calling thread and the adapter is updated before this method
     * returns.
     */
    private void filterdata(final String content) {
        if (TextUtils.isEmpty(content)) {
            adapter.setNewData(datas);
            return;
        }

        Observable.fromIterable(datas).filter(new Predicate<PigletTestListItem>() {
            @Override
            public boolean test(PigletTestListItem pigletTestListItem) throws Exception {
                return pigletTestListItem.getEarnock().contains(content);
            }
        }).toList().subscribe(new Consumer<List<PigletTestListItem>>() {
            @Override
            public void accept(List<PigletTestListItem> pigletTestListItems) throws Exception {
                adapter.setNewData(pigletTestListItems);
            }
        });
    }

    private void initAdapter() {
        adapter = new UnQualifiedMultHistoryDetailAdapter(datas, canEdit);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                // Only the tv_del child reacts, and only after the user confirms in the dialog.
                if (view.getId() == R.id.tv_del) {
                    CustomizeDialogData data = new CustomizeDialogData();
                    data.setTitle("删除后不可恢复,确定是否删除?");
                    data.setCancel("否");
                    data.setOk("是");
                    data.setOnYesOnclickListener(new CustomizeDialog.onYesOnclickListener() {
                        @Override
                        public void onYesClick() {
                            // The item is taken from the adapter's current list at confirm time,
                            // which may be a filtered copy, so position refers to the rows as
                            // shown.
                            delItem = UnQualifiedMultHistoryDetailActivity.this.adapter
                                    .getItem(position);
                            delete(position, delItem);
                        }
                    });
                    showNewAlertMsg(data);
                }
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        adapter.bindToRecyclerView(recyclerView);
        adapter.setEmptyView(R.layout.layout_record_nodata);
    }

    /**
     * The request carries the entry's mainId and the row's uid; position is passed through so the
     * presenter can hand it back to deleteSuccess.
     */
    private void delete(int position, PigletTestListItem delItem) {
        DelPigletTestDetailReq req = new DelPigletTestDetailReq();
        req.setMainId(mainId);
        req.setUid(delItem.getUid());
        getPresenter().deleteRecord(req, position);
    }

    @Override
    public void deleteSuccess(int position) {
        ToastUtils.showShort("删除成功");
        needRefresh = true;
        // The adapter row is removed by position. Then the deleted item itself is removed from
        // datas if it is still there. The break stops the loop right after the removal, because iterating on
        // would throw ConcurrentModificationException.
        adapter.remove(position);
        // The loop compares by reference with ==, so it removes only delItem itself and leaves an
        // equal but separate object in place.
        for (PigletTestListItem item : datas) {
            if (item == delItem) {
                datas.remove(item);
                break;
            }
        }
    }

    @Override
    public void queryHistoryDetail(ArrayList<PigletTestListItem> defaultPigletTestItems) {
        // A null or empty result empties the shown list and shows a toast.
        if (defaultPigletTestItems == null || defaultPigletTestItems.size() <= 0) {
            datas.clear();
            adapter.notifyDataSetChanged();
            ToastUtils.showShort("暂无测定详情信息");
            return;
        }

        // datas is refilled in place instead of being replaced, because the adapter was built on
        // this same list object.
        datas.clear();
        datas.addAll(defaultPigletTestItems);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        // The result is always RESULT_OK; the caller tells a change apart only by the needRefresh
        // extra.
        Intent data = new Intent();
        data.putExtra("intent_extra_boolean", needRefresh);
        setResult(RESULT_OK, data);
        super.onBackPressed();
    }

    @OnClick({R.id.img_back, R.id.iv_scanner, R.id.rb_earnock, R.id.rb_day_of_year
    })
    void Onclick(View view) {
        // Both arrows are built on each click and given bounds, because setCompoundDrawables draws
        // a drawable at the bounds it already has.
        Drawable drawableUp = ContextCompat.getDrawable(mContext, R.drawable.arrow_sort_up);
        //noinspection ConstantConditions
        drawableUp.setBounds(0, 0, drawableUp.getMinimumWidth(), drawableUp.getMinimumHeight());
        Drawable drawableDown = ContextCompat.getDrawable(mContext, R.drawable.arrow_sort_down);
        //noinspection ConstantConditions
        drawableDown.setBounds(0, 0, drawableDown.getMinimumWidth(), drawableDown.getMinimumHeight());
        switch (view.getId()) {
            case R.id.img_back:
                Intent data = new Intent();
                data.putExtra("intent_extra_boolean", needRefresh);
                setResult(RESULT_OK, data);
                finish();
                break;
            case R.id.iv_scanner://扫描二维码获取耳号信息
                startActivityForResult(new Intent(mContext, CaptureActivity.class), REQUEST_CODE_EID);
                break;
            case R.id.rb_earnock:
                // While the button is checked each click flips the direction. With earnockUp false
                // the first click sorts ascending and shows the up arrow, and the next click sorts
                // descending and shows the down arrow.
                if (rbEarnock.isChecked()) {
                    if (earnockUp) {  //当前为升序  点击排序为降序
                        rbEarnock.setCompoundDrawables(null, null, drawableDown, null);
                        earnockUp = false;
                        sortEarnockDown();
                    } else {
                        rbEarnock.setCompoundDrawables(null, null, drawableUp, null);
                        earnockUp = true;
                        sortEarnockUp();
                    }
                } else {
                    // If the button is not checked, the list is sorted descending and the flag is
                    // reset, with no change to the arrow.
                    earnockUp = false;
                    sortEarnockDown();
                }
                break;
            case R.id.rb_day_of_year:
                // Same toggle as the ear tag button, driven by dayOfYearUp and sorting by age in
                // days.
                if (rbDayOfYear.isChecked()) {
                    if (dayOfYearUp) {  //当前为升序  点击排序为降序
                        rbDayOfYear.setCompoundDrawables(null, null, drawableDown, null);
                        dayOfYearUp = false;
                        sortDayOrYearDown();
                    } else {
                        rbDayOfYear.setCompoundDrawables(null, null, drawableUp, null);
                        dayOfYearUp = true;
                        sortDayOfYearUp();
                    }
                } else {
                    dayOfYearUp = false;
                    sortDayOrYearDown();
                }
                break;
        }

    }

    /**
     * 根据日龄升序排序
     */
    private void sortDayOfYearUp() {
        // Sorts datas in place by ascending age: for ages 30 and 25 the comparator returns 5, so
        // the 25-day item comes first.
        Collections.sort(datas, new Comparator<PigletTestListItem>() {
            @Override
            public int compare(PigletTestListItem o1, PigletTestListItem o2) {
                return o1.getAgeDay() - o2.getAgeDay();
            }
        });
        // The current filter text is applied again so the adapter shows the newly sorted rows,
        // whether as datas itself or as a filtered copy taken from it.
        filterdata(etEarnock.getText().toString());
    }

    /**
     * 根据日龄降序排序
     */
    private void sortDayOrYearDown() {
        Collections.sort(datas, new Comparator<PigletTestListItem>() {
            @Override
            public int compare(PigletTestListItem o1, PigletTestListItem o2) {
                return o2.getAgeDay() - o1.getAgeDay();
            }
        });
        filterdata(etEarnock.getText().toString());
    }

    /**
     * 根据耳标升序排序
     */
    private void sortEarnockUp() {
        Collections.sort(datas, new Comparator<PigletTestListItem>() {
            @Override
            public int compare(PigletTestListItem o1, PigletTestListItem o2) {
                // String.compareTo orders by character, so "100" sorts before "99".
                return o1.getEarnock().compareTo(o2.getEarnock());
            }
        });
        filterdata(etEarnock.getText().toString());
    }

    /**
     * 根据耳标降序排序
     */
    private void sortEarnockDown() {
        Collections.sort(datas, new Comparator<PigletTestListItem>() {
            @Override
            public int compare(PigletTestListItem o1, PigletTestListItem o2) {
                return o2.getEarnock().compareTo(o1.getEarnock());
            }
        });
        filterdata(etEarnock.getText().toString());
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with any other code, or without RESULT_OK, are ignored; only an OK scan that
        // returns no data shows the failure toast.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_EID) {//二维码扫描
            if (data != null) {
                // A missing codedContent is treated as an empty string before Tools.compileEarTag
                // is called.
                String content = data.getStringExtra("codedContent") == null ? "" : data.getStringExtra("codedContent");
                String[] ids = Tools.compileEarTag(content);
                if (ids != null && ids.length > 0) {
                    // Only the first parsed id is used; setting the text fires the TextWatcher,
                    // which filters the list by that id.
                    etEarnock.setText(ids[0]);
                }
            } else {
                Toast.makeText(this, "扫描失败,请再次操作.", Toast.LENGTH_SHORT).show();
            }
        }
    }

}
