/*
 * Fragment on the death entry screen that lets the user pick one breeding pig by ear tag, either
 * by scanning a code or by opening a manual-input screen. A scan is decoded with
 * Tools.compileEarTag and looked up through DieBreedPresenter, which answers in
 * queryBreedingEarnock. Manual input instead returns the chosen pig directly in the activity
 * result. Whichever path succeeds stores the pig in mParam, shows its ear tag and hides the
 * prompt, and the host reads the choice through getParam.
 */
package com.brireno.smartpig.module.input.death.newdiepig.breeding;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.common.zxing.CaptureActivity;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseFragment;
import com.brireno.smartpig.entity.DiePigListResult;
import com.brireno.smartpig.entity.QueryDeathBreedingEarnockResult;
import com.brireno.smartpig.entity.request.QueryDeathBreedingEarnockReq;
import com.brireno.smartpig.module.input.death.newdiepig.inputcode.InputDiePigCodeActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.Tools;

public class DieBreedFragment extends AppBaseFragment<IDieBreedPresenter> implements IDieBreedView {

    ImageView ivEarnockScanner;
    TextView tvCodeStr;
    TextView tvIsBatchEarnock;
    TextView tvCodeResult;
    LinearLayout llBatch;
    FrameLayout flCode;
    /**
     * Request codes that tell onActivityResult which launched screen is answering.
     */
    private static final int SCANNER_CODE = 146;
    private static final int INPUT_CODE = 147;

    /**
     * Optional pig passed in by the constructor; when it is set, onCreateView shows it as already
     * selected.
     */
    private DiePigListResult.ListBean.PigletEarnocksBean mBean;
    private String mBatchId;
    /**
     * The selected pig, or null when nothing is chosen; this is what getParam returns.
     */
    private QueryDeathBreedingEarnockResult.PigItemsBean mParam;
    Unbinder unbinder;

    public DieBreedFragment() {
    }

    public DieBreedFragment(String batchId) {
        this.mBatchId = batchId;
    }

    public DieBreedFragment(DiePigListResult.ListBean.PigletEarnocksBean pigItemsBean, String batchId) {
        this.mBean = pigItemsBean;
        this.mBatchId = batchId;
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_die_breed, container, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_die_breed, container, false);
        unbinder = ButterKnife.bind(this,view);
        if (mBean != null) {
            mParam = new QueryDeathBreedingEarnockResult.PigItemsBean();
            mParam.setEarnock(mBean.getEarnock());
            mParam.setPigletId(mBean.getPigletId());
            tvCodeResult.setText(mBean.getEarnock() + "");
            tvCodeStr.setVisibility(View.GONE);
            llBatch.setVisibility(View.VISIBLE);
        }
        return view;
    }

    @Override
    protected IDieBreedPresenter initPresenter() {
        return new DieBreedPresenter();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a scan, only the first ear tag from compileEarTag is queried, together with this
        // fragment's batch id and the current farm's uid. A null or empty result sends nothing.
        if (resultCode == getActivity().RESULT_OK && requestCode == SCANNER_CODE) {

            if (data != null) {
                String code = data.getStringExtra("codedContent") != null ? data.getStringExtra("codedContent") : "";

                String[] earnock = Tools.compileEarTag(code);

                if (earnock != null && earnock.length > 0) {
                    QueryDeathBreedingEarnockReq req = new QueryDeathBreedingEarnockReq();
                    req.setBatchId(mBatchId);
                    req.setEarnock(earnock[0]);
                    req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
                    getPresenter().queryBreedingEarnock(req);
                }


            } else {
                Toast.makeText(getActivity(), "扫描失败,请再次操作.", Toast.LENGTH_SHORT).show();
            }
        }

        //文本框输入
        if (resultCode == getActivity().RESULT_OK && requestCode == INPUT_CODE) {
            if (data != null) {
                mParam = data.getParcelableExtra("queryResult");
                if (mParam != null) {
                    tvCodeStr.setVisibility(View.GONE);
                    llBatch.setVisibility(View.VISIBLE);
                    tvCodeResult.setText(mParam.getEarnock());
                }
            } else {
                tvCodeStr.setVisibility(View.VISIBLE);
                llBatch.setVisibility(View.GONE);
            }

        } else {
            tvCodeStr.setVisibility(View.VISIBLE);
            llBatch.setVisibility(View.GONE);
            mParam = null;
        }

    }

    @Override
    public void queryBreedingEarnock(QueryDeathBreedingEarnockResult queryDeathBreedingEarnockResult) {
        // Only the first matching pig is used. A null result, a null list or an empty list clears
        // the selection and shows the prompt again.
        if (queryDeathBreedingEarnockResult != null && queryDeathBreedingEarnockResult.getPigItems() != null && queryDeathBreedingEarnockResult.getPigItems().size() > 0) {
            tvCodeStr.setVisibility(View.GONE);
            tvCodeResult.setText(queryDeathBreedingEarnockResult.getPigItems().get(0).getEarnock());
            llBatch.setVisibility(View.VISIBLE);
            mParam = queryDeathBreedingEarnockResult.getPigItems().get(0);

        } else {
            tvCodeStr.setVisibility(View.VISIBLE);
            llBatch.setVisibility(View.GONE);
            mParam = null;
        }
    }

    public QueryDeathBreedingEarnockResult.PigItemsBean getParam() {
        return mParam;
    }

    /**
     * The manual-input screen receives type breedEarnock and the batch id; its answer comes back
     * as the parcelable queryResult extra under INPUT_CODE.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_earnock_scanner:
                Intent intent = new Intent(getActivity(), CaptureActivity.class);
                startActivityForResult(intent, SCANNER_CODE);
                break;
            case R.id.fl_code:
                intent = new Intent(getActivity(), InputDiePigCodeActivity.class);
                intent.putExtra("type", "breedEarnock");
                intent.putExtra("batchId", mBatchId);
                startActivityForResult(intent, INPUT_CODE);
                break;
        }
    }
}
