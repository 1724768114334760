/*
 * Screen for choosing one of three options, stored as a string under the preference key "MElec".
 * On create, it reads the stored value and highlights the matching row. A click on rv_1, rv_2 or
 * rv_3 restyles the rows and then saves "ruixu", "fuhua" or "anlefu". The three select methods
 * share the same six views and together keep exactly one row highlighted. The view fields are
 * filled by SelectElecActivity_ViewBinding, and the presenter adds no logic.
 */
package com.brireno.smartpig.module.mine.selectElec;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity;

public class SelectElecActivity extends AppBaseActivity<ISelectElecPresenter> implements ISelectElecView {

    private static final String TAG = SelectElecActivity.class.getSimpleName();

    @Override
    protected void initView() {
        setContentView(R.layout.activity_select_elec);
    }

    @Override
    protected ISelectElecPresenter initPresenter() {
        return new SelectElecPresenter();
    }

    // Bound in SelectElecActivity_ViewBinding
    TextView txtTitle;
    /**
     * These fields are package-private so the binding class in the same package can assign them.
     * onCreate uses them right after super.onCreate, so they must be bound by then.
     */
    TextView tvRx;
    ImageView ivCheck;
    TextView tvFh;
    ImageView ivCheckFh;
    TextView tvAlf;
    ImageView ivCheckAlf;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This line runs after super.onCreate, which must already have set the layout and filled
        // the bound fields, or it throws a NullPointerException.
        txtTitle.setText("选择电子耳标");
        String mElec = getPreferenceString("MElec");
        // The comparisons are written constant-first, so a missing (null) preference is safe. Any
        // value other than "anlefu" or "ruixu", including null or an empty string, falls to the
        // fuhua highlight without writing anything back.
        if ("anlefu".equals(mElec)) {
            selectAnLeFu();
        } else if ("ruixu".equals(mElec)) {
            selectRuiXu();
        } else {
            selectFuHua();
        }
    }

    /**
     * Click entry point for the four views wired in the binding; any other id falls through the
     * switch and does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.rv_1:
                selectRuiXu();
                // The rows are restyled before the choice is saved. Picking the row that is
                // already selected just rewrites the same value.
                addPreferenceData("MElec", "ruixu");
                break;
            case R.id.rv_2:
                selectFuHua();
                addPreferenceData("MElec", "fuhua");
                break;
            case R.id.rv_3:
                selectAnLeFu();
                addPreferenceData("MElec", "anlefu");
                break;
        }
    }


    /**
     * Each select method sets color_2490E8 on the chosen label and color_DE535C6A on the other
     * two, and shows only the chosen check icon.
     */
    private void selectRuiXu() {
        tvRx.setTextColor(ContextCompat.getColor(mContext, R.color.color_2490E8));
        tvFh.setTextColor(ContextCompat.getColor(mContext, R.color.color_DE535C6A));
        tvAlf.setTextColor(ContextCompat.getColor(mContext, R.color.color_DE535C6A));
        ivCheck.setVisibility(View.VISIBLE);
        // INVISIBLE, not GONE, keeps the hidden icons' space so the rows do not shift when the
        // selection changes.
        ivCheckFh.setVisibility(View.INVISIBLE);
        ivCheckAlf.setVisibility(View.INVISIBLE);
    }

    /**
     * Same pattern as selectRuiXu, with tvFh and ivCheckFh as the chosen pair.
     */
    private void selectFuHua() {
        tvRx.setTextColor(ContextCompat.getColor(mContext, R.color.color_DE535C6A));
        tvFh.setTextColor(ContextCompat.getColor(mContext, R.color.color_2490E8));
        tvAlf.setTextColor(ContextCompat.getColor(mContext, R.color.color_DE535C6A));
        ivCheck.setVisibility(View.INVISIBLE);
        ivCheckFh.setVisibility(View.VISIBLE);
        ivCheckAlf.setVisibility(View.INVISIBLE);
    }

    /**
     * Same pattern, with tvAlf and ivCheckAlf as the chosen pair.
     */
    private void selectAnLeFu() {
        tvRx.setTextColor(ContextCompat.getColor(mContext, R.color.color_DE535C6A));
        tvFh.setTextColor(ContextCompat.getColor(mContext, R.color.color_DE535C6A));
        tvAlf.setTextColor(ContextCompat.getColor(mContext, R.color.color_2490E8));
        ivCheck.setVisibility(View.INVISIBLE);
        ivCheckFh.setVisibility(View.INVISIBLE);
        ivCheckAlf.setVisibility(View.VISIBLE);
    }
}
