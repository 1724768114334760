/*
 * Lets the user search unqualified pigs by earnock and pick one to hand back to the calling
 * screen. Typing in etCode fires doQuery, which builds a paged request and passes it to the
 * presenter. The presenter answers through queryResult, which refills the mData list that the
 * adapter also reads. Tapping a row returns that row's bean under the "earnock" extra with
 * RESULT_OK, while cancel and scanner close the screen with RESULT_CANCELED.
 */
package com.brireno.smartpig.module.input.unqualified;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.module.input.unqualified.adapter.UnqualifiedEarnockSearchAdapter;
import com.brireno.smartpig.module.input.unqualified.bean.req.ReqUnqualifiedPigs;
import com.brireno.smartpig.module.input.unqualified.bean.resp.RespUnqualfiedPigBeans;
import com.brireno.smartpig.module.input.unqualified.presenter.IUnqualfiedInputManualPresenter;
import com.brireno.smartpig.module.input.unqualified.presenter.UnqualfiedInputManualPresenterImpl;
import com.brireno.smartpig.module.input.unqualified.view.IUnQualfiedInputManualView;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.view.AutoEndEditText2;

import java.util.ArrayList;
import java.util.List;

public class UnQualifiedInputManualActivity extends AppBaseActivity<IUnqualfiedInputManualPresenter>
      implements IUnQualfiedInputManualView{

  private static final String TAG = "UnQualifiedInputManualActivity";

  /**
   * Package-private like the other view fields, so the binding class in this package can assign
   * them.
   */
  AutoEndEditText2 etCode;

  ImageView ivScanner;

  TextInputLayout tlCode;

  TextView tvCancel;

  ListView lvCode;

  LinearLayout llNoData;

  private UnqualifiedEarnockSearchAdapter earnockAdapter;

  private List<RespUnqualfiedPigBeans.ListBean> mData;

  TextView tvNodataText1;

  TextView tvNodataText2;

  /**
   * Read once when the activity object is created; doQuery sends no request while it is null.
   */
  FarmInfo farmInfo = IAppState.Factory.build().getFarmInfo();

  @Override protected void initView() {
    setContentView(R.layout.activity_dif_boar_input_manual);
    mData = new ArrayList<>();
  }

  @Override protected IUnqualfiedInputManualPresenter initPresenter() {
    return new UnqualfiedInputManualPresenterImpl();
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    addActivityToStack(this);
    // These views must already be bound when super.onCreate returns, or these calls reach null
    // fields.
    tvNodataText1.setText("没有查到相关记录");
    tvNodataText2.setVisibility(View.GONE);
    // The adapter shares mData, so queryResult changes the rows by mutating this list and then
    // notifying the adapter.
    earnockAdapter = new UnqualifiedEarnockSearchAdapter(mContext, mData);
    lvCode.setAdapter(earnockAdapter);
    setOnListener();
    lvCode.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        Intent intent = new Intent();
        // Position i indexes mData directly, which matches the adapter because both use the same
        // list.
        intent.putExtra("earnock",mData.get(i));
        setResult(Activity.RESULT_OK,intent);
        finish();
      }
    });
  }

  @Override protected void onPause() {
    // getHandler() is null when the view is detached; removing the pending delayed query stops a
    // search from firing after the screen has paused.
    if (etCode.getHandler() != null && etCode.getDelayRun() != null) {
      etCode.getHandler().removeCallbacks(etCode.getDelayRun());
    }
    super.onPause();
  }
  @Override protected void onDestroy() {
    super.onDestroy();
    outStack(this);
  }

  private void setOnListener(){
    etCode.setOnEditChangeToQuery(new AutoEndEditText2.OnEditChangeToQuery() {
      @Override public void doQuery(String s) {
        // Empty text sends nothing, so clearing the field leaves the last results on screen.
        if(farmInfo != null && s.length()>0){
          ReqUnqualifiedPigs reqUnqualifiedPigs = new ReqUnqualifiedPigs();
          reqUnqualifiedPigs.setEarnock(s);
          reqUnqualifiedPigs.setPage(1);
          reqUnqualifiedPigs.setPageSize(100);
          reqUnqualifiedPigs.setFarmId(farmInfo.getUid());
          // The age limit falls back to 160 when the stored value is zero or negative; for
          // example, a stored 180 sends 180 and a stored 0 sends 160.
          int reservedSowFirstRuttingDays =
                IAppState.Factory.build().getReservedSowFirstRuttingDays();
          reqUnqualifiedPigs.setAgeDayEnd(
                reservedSowFirstRuttingDays > 0 ? reservedSowFirstRuttingDays : 160);
          getPresenter().queryEarnock(reqUnqualifiedPigs);
        }
      }
    });
  }

  /**
   * Package-private so the binding can call it; ids other than the two below are ignored.
   */
  void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_cancel:
        // The scanner path also cancels but passes an empty Intent, so the
        // caller can tell the two apart by whether the data is null.
        setResult(RESULT_CANCELED);
        finish();
        break;
      case R.id.iv_scanner:
        Intent intent1 = new Intent();
        setResult(RESULT_CANCELED, intent1);
        finish();
        break;
    }
  }

  @Override
  public void queryResult(RespUnqualfiedPigBeans data) {
    // A null response or null list shows the no-data panel without clearing mData, so earlier rows
    // stay listed beneath it; an empty list clears the rows first.
    if (data != null && data.getList() != null){
      mData.clear();
      if(data.getList().size()>0){
        llNoData.setVisibility(View.GONE);
        mData.addAll(data.getList());
        earnockAdapter.notifyDataSetChanged();
      }else{
        earnockAdapter.notifyDataSetChanged();
        llNoData.setVisibility(View.VISIBLE);
      }
    }else {
      llNoData.setVisibility(View.VISIBLE);
    }
  }
}
