/*
 * Screen where the user types a suggestion and submits it. On submit it builds a FeedBackReq from
 * the farm, company and user held in IAppState and passes it to the presenter. On success the
 * presenter calls saveFeedBackResult, which shows the message and closes the screen. The generated
 * binding fills the two view fields and sends clicks on back and submit to onViewClicked, which
 * tells them apart by view id.
 */
package com.brireno.smartpig.module.mine.feedback;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.FeedBackReq;
import com.brireno.smartpig.module.share.IAppState;

import java.util.Date;

public class FeedBackActivity extends AppBaseActivity<IFeedBackPresenter> implements IFeedBackView {

    private static final String TAG = "FeedBackActivity";

    TextView txtTitle;
    EditText editContent;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_feed_back);
    }

    @Override
    protected IFeedBackPresenter initPresenter() {
        return new FeedBackPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        txtTitle.setText("意见建议");
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                closed();
                break;
            case R.id.tv_submit:
                // Blank content is ignored: no request is sent and no message is shown.
                if (editContent.getText() != null && !TextUtils.isEmpty(editContent.getText().toString())) {
                    // All four parts of the session must be present. If any is missing the user is
                    // asked to log in again, so a request is never built from null fields.
                    if (IAppState.Factory.build().getFarmInfo() != null && IAppState.Factory.build().getCompanyInfo() != null && IAppState.Factory.build().getloginResult() != null && IAppState.Factory.build().getloginResult().getUserInfo() != null) {
                        FeedBackReq req = new FeedBackReq();
                        req.setFeedbackChannel(1);
                        req.setFeedbackFarm(IAppState.Factory.build().getFarmInfo().getUid());
                        req.setFeedbackFarmName(IAppState.Factory.build().getFarmInfo().getName());
                        req.setFeedbackOrg(IAppState.Factory.build().getCompanyInfo().getUid());
                        req.setFeedbackOrgName(IAppState.Factory.build().getCompanyInfo().getName());
                        req.setFeedbackPhone(IAppState.Factory.build().getloginResult().getUserInfo().getMobile());
                        req.setFeedbackUid(IAppState.Factory.build().getloginResult().getUserInfo().getUid());
                        req.setFeedbackUserName(IAppState.Factory.build().getloginResult().getUserInfo().getUserName());
                        // Stamped with the device clock at the moment of submitting.
                        req.setFeedbackTime(new Date());
                        req.setFeedbackComment(editContent.getText().toString());
                        // The screen stays open while saving; it closes only when the presenter
                        // reports success.
                        getPresenter().saveFeedBack(req);
                    } else {
                        showMsg("账号信息异常,请重新登陆后在试.");
                    }
                }
                break;
        }
    }

    @Override
    public void saveFeedBackResult(String msg) {
        // The message is shown before finish so it appears as the screen closes.
        showMsg(msg);
        finish();
    }
}
