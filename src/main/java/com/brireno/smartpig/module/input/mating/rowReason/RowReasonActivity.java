/*
 * Shows a grid of mating remark reasons taken from the data dictionary and returns the picked one
 * to the caller. onCreate reads the previous choice from the "mBehaveCode" extra, listens to grid
 * selection, then loadData asks the presenter for the "mat_remarks" entries. setDdSourceData fills
 * the grid and preselects the entry whose name matches the previous choice. Submit returns uid and
 * name as "mBehaveCodeId" and "mBehaveCode"; the close icon finishes without setting a result, so
 * the caller gets RESULT_CANCELED.
 */
package com.brireno.smartpig.module.input.mating.rowReason;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.DataDefineExResult;
import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.brireno.smartpig.entity.DdSourceResultEntity;
import com.brireno.smartpig.module.input.mating.newMating.queryMatingHistroy.QueryMatingHistroyActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.AppUtils;
import com.brireno.smartpig.view.GridChooseReasonViewGroup;

import java.util.ArrayList;
import java.util.List;

public class RowReasonActivity extends AppBaseActivity<IRowReasonPresenter> implements IRowReasonView {

    private final static String TAG = RowReasonActivity.class.getSimpleName();
    @BindView(R.id.tv_tittle)
    TextView tvTitle;
    @BindView(R.id.grid_choose_reason)
    GridChooseReasonViewGroup grid_choose_reason;

    /**
     * Backs the grid; appended to once per successful load.
     */
    private ArrayList<DataDefineExResult> dataReasons = new ArrayList<>();
    /**
     * Current selection; both start as empty strings and become null when the grid reports no
     * selection.
     */
    private String mBehaveCodeId = "";
    private String mBehaveCode = "";




    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getIntent() != null){
            // Null when the extra is absent, in which case nothing is preselected.
            mBehaveCode = getIntent().getStringExtra("mBehaveCode");
        }
        // The grid reports every selection change; a null item means nothing is selected, so
        // submit would then return null extras.
        grid_choose_reason.setItemClickBackListener(new GridChooseReasonViewGroup.ItemClickBackListener() {
            @Override
            public void itemCheckListener(GridChooseReasonViewGroup.ItemDataInfo mItemDataInfo) {
                if(null != mItemDataInfo){
                    // The cast holds because setDdSourceData fills the grid only with
                    // DataDefineExResult items.
                    DataDefineExResult item = (DataDefineExResult)mItemDataInfo;
                    mBehaveCodeId = item.getUid();
                    mBehaveCode = item.getName1();


                }else{
                    mBehaveCodeId = null;
                    mBehaveCode = null;
                }
            }
        });
        loadData();
    }

    private void loadData() {
        DdSourceReqEntity req = new DdSourceReqEntity();
        List<String> codeList = new ArrayList<String>();
        codeList.add("mat_remarks");

        req.setCodeList(codeList);
        // Without company info an empty company id is sent.
        req.setCompanyId(IAppState.Factory.build().getCompanyInfo() == null ? "" : IAppState.Factory.build().getCompanyInfo().getUid());
        getPresenter().loadDdSourceData(req);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_select_row_reason);
    }

    @Override
    protected IRowReasonPresenter initPresenter() {
        return new RowReasonPresenter();
    }


    @OnClick({R.id.iv_delete, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_delete:
                finish();
                break;
            case R.id.tv_submit:
                // Returns whatever the selection fields hold; if the user never touches the grid,
                // mBehaveCodeId is still "" while mBehaveCode keeps the incoming value.
                Intent mIntent = new Intent(mContext,QueryMatingHistroyActivity.class);
                mIntent.putExtra("mBehaveCodeId",mBehaveCodeId);
                mIntent.putExtra("mBehaveCode",mBehaveCode);
                setResult(Activity.RESULT_OK,mIntent);
                finish();
                break;
        }
    }

    @Override
    public void setDdSourceData(DdSourceResultEntity projectResultEntity) {
        if (projectResultEntity != null && projectResultEntity.getDdSourceList() != null
                && projectResultEntity.getDdSourceList().size() > 0) {

            // Only the first dictionary source is used, matching the single code requested.
            dataReasons.addAll(projectResultEntity.getDdSourceList().get(0).getDataDefineList());
            grid_choose_reason.setNewViewData(dataReasons);
            // 设置默认回显值
            for (DataDefineExResult info:dataReasons) {
                if(mBehaveCode != null && mBehaveCode.equals(info.getName1())){
                    info.setSelected(true);
                    grid_choose_reason.refresh();
                    break;
                }
            }

        } else {
            // Shown when the dictionary has no entries; the grid stays empty.
            AppUtils.centerToast("数据字典中没有找到异常记录.");
        }
    }
}
