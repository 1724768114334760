/*
 * A dialog-sized activity that lets the user type one new treatment source entry, a symptom or a
 * result. The "type" intent extra picks the title and the source type sent with the request.
 * Commit builds a request with the farm and company ids and passes it to the presenter; the
 * presenter calls updateAdd, which returns the saved entry to the caller or shows an error. Cancel
 * and outside touches close it.
 */
package com.brireno.smartpig.module.input.treat.common.add;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.TreatDDSourceAddResult;
import com.brireno.smartpig.entity.request.TreatDDSourceAddReq;
import com.brireno.smartpig.module.share.IAppState;

/**
 * @describe:  通用新增界面
 **/
public class TreatAddSymActivity extends AppBaseActivity<ITreatAddSymPresenter> implements ITreatAddSymView {

    private static final String TAG = "TreatAddSymActivity";
    TextView tvTitle;
    EditText etInput;
    Button btnCancel;
    Button btnCommit;
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_treat_add_sym);
        Display d = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        // Sizes the window from the default display, truncating to int; on a 1920 by 1080 display
        // that gives 1152 high and 770 wide (1080 × 0.713 = 770.04).
        p.height = (int) (d.getHeight() * 0.6);
        p.width = (int) (d.getWidth() * 0.713);
        getWindow().setAttributes(p);
        getWindow().setGravity(Gravity.CENTER);
        setFinishOnTouchOutside(true);

        // The caller must supply this extra, because equals is called on it directly here and
        // again on commit. A value other than the three handled ones leaves the layout's title
        // unchanged and sends no source type.
        type = getIntent().getStringExtra("type");
        if (type.equals("symptom") || type.equals("sale_pig_symptom")) {
            tvTitle.setText("新增症状");
        } else if (type.equals("disease_type")) {
            tvTitle.setText("新增结果");
        }
    }

    @Override
    protected ITreatAddSymPresenter initPresenter() {
        return new TreatAddSymPresenter();
    }

    @Override
    public void updateAdd(TreatDDSourceAddResult result) {
        // A non-null result goes back to the launching activity under "add_new" with RESULT_OK,
        // and the dialog closes. A null result shows "新增失败" and keeps the dialog open, so the user
        // can retry.
        if (result != null) {
            Intent intent = new Intent();
            intent.putExtra("add_new", result);
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else {
            showMsg("新增失败");
        }
    }

    /**
     * Both buttons reach this method through the view binding, and the view id selects the action.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                setResult(Activity.RESULT_CANCELED);
                finish();
                break;
            case R.id.btn_commit:
                if (etInput.getText() != null) {
                    TreatDDSourceAddReq treatDDSourceAddReq = new TreatDDSourceAddReq();
                    treatDDSourceAddReq.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
                    // Empty input stops here with a prompt, after the farm id is set but before
                    // anything is sent.
                    if (etInput.getText() == null || etInput.getText().length() == 0) {
                        showMsg("请输入新增内容");
                        return;
                    }
                    treatDDSourceAddReq.setName(etInput.getText().toString());
                    treatDDSourceAddReq.setCompanyId(IAppState.Factory.build().getCompanyInfo().getUid());
                    // Maps the dialog type to the request's source type; only the sale-pig symptom
                    // case also sets a pig category.
                    if (type.equals("symptom")) {
                        treatDDSourceAddReq.setSouceType("symptom");
                    } else if (type.equals("disease_type")) {
                        treatDDSourceAddReq.setSouceType("disease_type");
                    } else if (type.equals("sale_pig_symptom")) {
                        treatDDSourceAddReq.setSouceType("sale_pig_symptom");
                        treatDDSourceAddReq.setSouceType("sale_pig_symptom");
                        treatDDSourceAddReq.setPigBigType("sale_pig");
                    }
                    // Submission is asynchronous, and the dialog stays open until updateAdd runs.
                    getPresenter().addNew(treatDDSourceAddReq);
                }
                break;
        }
    }
}
