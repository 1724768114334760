package com.brireno.smartpig.module.mine;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.TestBackEnd;
import com.brireno.smartpig.module.main.LoginActivity;
import com.brireno.smartpig.module.main.MainActivity;
import com.brireno.smartpig.module.mine.feedback.FeedBackActivity;
import com.brireno.smartpig.module.mine.smartQA.SmartQAActivity;
import com.brireno.smartpig.module.share.IAppState;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Mine tab jobs against the back-end stand-in: switch farm and log out, feedback,
 * AI Q&A, medication calculator.
 */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {
    @Rule
    public final TestRule answered = TestBackEnd.answered();

    /** The farm picker finds the fattening farm, switches to it and reloads its settings; log out returns to login. */
    @Test
    public void switchFarmThenLogOut() {
        MainActivity main = openMineTab();
        View mine = mineTab(main).getView();
        assertEquals("张场长", ((TextView) mine.findViewById(R.id.tv_userName)).getText().toString());
        assertEquals("场长|采精员", ((TextView) mine.findViewById(R.id.tv_roles)).getText().toString());

        mine.findViewById(R.id.tv_change).performClick();
        assertEquals(View.VISIBLE, mine.findViewById(R.id.fl_data).getVisibility());
        ((EditText) mine.findViewById(R.id.et_search)).setText("育肥");
        ListView farms = mine.findViewById(R.id.lv_data);
        assertEquals(1, farms.getAdapter().getCount());
        farms.performItemClick(null, 0, 0);
        // pen_banding_farms names only f-01: the bind-device row hides once f-02's settings arrive
        TestBackEnd.waitFor(() -> mine.findViewById(R.id.rl_bind_device).getVisibility() == View.GONE);
        assertEquals("f-02", IAppState.Factory.build().getFarmInfo().getUid());
        assertEquals("示范养猪有限公司    二号育肥场", ((TextView) mine.findViewById(R.id.tv_companyName)).getText().toString());
        assertEquals(View.GONE, mine.findViewById(R.id.fl_data).getVisibility());

        mine.findViewById(R.id.btn_loginOut).performClick();
        // butterknife's click debouncer re-arms through the looper, for every later test too
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.isFinishing());
        // the login screen it starts keeps no user: "remember me" was not ticked
        LoginActivity login = TestBackEnd.open(LoginActivity.class, TestBackEnd.started(main, LoginActivity.class));
        assertEquals("", ((TextView) login.findViewById(R.id.et_user_login)).getText().toString());
    }

    /** The Mine row opens feedback; empty feedback sends nothing, the typed one is stored with the user's farm, company and account. */
    @Test
    public void feedbackIsStored() {
        FeedBackActivity screen = fromMineTab(openMineTab(), R.id.rl_feedback, FeedBackActivity.class);
        screen.findViewById(R.id.tv_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(TestBackEnd.server().records("feedback/feedback").isEmpty());
        assertFalse(screen.isFinishing());
        ((EditText) screen.findViewById(R.id.edit_content)).setText("饮水器漏水");
        screen.findViewById(R.id.tv_submit).performClick();
        TestBackEnd.waitFor(screen::isFinishing);
        assertEquals("留言成功", ShadowToast.getTextOfLatestToast());
        Map<String, Object> stored = TestBackEnd.server().records("feedback/feedback").get(0);
        assertEquals("饮水器漏水", stored.get("feedbackComment"));
        assertEquals("f-01", stored.get("feedbackFarm"));
        assertEquals("c-01", stored.get("feedbackOrg"));
        assertEquals("admin", stored.get("feedbackUserName"));
    }

    /** The Mine row opens the assistant, signed in to its page with the login's token; a stale token gets the app's message. */
    @Test
    public void smartQaSignsInWithTheLoginToken() throws Exception {
        MainActivity main = openMineTab();
        mineTab(main).getView().findViewById(R.id.rl_ai).performClick();
        Intent started = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(SmartQAActivity.class.getName(), started.getComponent().getClassName());

        SmartQAActivity qa = TestBackEnd.open(SmartQAActivity.class, started);
        assertEquals("智能客服", ((TextView) qa.findViewById(R.id.txt_title)).getText().toString());
        WebView web = (WebView) ((ViewGroup) ((ViewGroup) qa.findViewById(R.id.fl_parent)).getChildAt(0)).getChildAt(0);
        TestBackEnd.waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        String page = shadowOf(web).getLastLoadedUrl();
        assertTrue(page.startsWith(TestBackEnd.server().url() + "qa/copilot2?EQUINOX_TOKEN="));
        assertTrue(new String(new URL(page).openStream().readAllBytes(), StandardCharsets.UTF_8).contains("您好，张场长"));

        IAppState.Factory.build().setToken("stale");
        TestBackEnd.open(SmartQAActivity.class, started);
        TestBackEnd.waitFor(() -> "登录异常，请稍后重试或者联系管理员。".equals(ShadowToast.getTextOfLatestToast()));
        TestBackEnd.closeScreens();
    }

    /** With the Feishu client installed the row opens the calculator mini-program in it; without, it asks to install. */
    @Test
    public void medicationCalculatorOpensFeishu() {
        MainActivity main = openMineTab();
        View row = mineTab(main).getView().findViewById(R.id.rl_medication_calc);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请先安装飞书", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());

        PackageInfo feishu = new PackageInfo();
        feishu.packageName = "com.ss.android.lark";
        shadowOf(main.getPackageManager()).installPackage(feishu);
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("feishu://applink/client/mini_program/open?appId=YOUR_APP_ID", open.getDataString());
    }

    /** Logs in on the login screen, opens the main screen it starts and taps its mine tab. */
    public static MainActivity openMineTab() {
        TestBackEnd.server().reset();
        LoginActivity login = TestBackEnd.login(TestBackEnd.USER, TestBackEnd.PASSWORD);
        TestBackEnd.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        MainActivity main = TestBackEnd.open(MainActivity.class, TestBackEnd.started(login, MainActivity.class));
        main.findViewById(R.id.rb_mine_main).performClick();
        TestBackEnd.waitFor(() -> mineTab(main) != null && mineTab(main).isVisible());
        return main;
    }

    /** Taps the mine tab's row (shown to the user) and opens the screen the app started for it. */
    public static <T extends Activity> T fromMineTab(MainActivity main, int row, Class<T> type) {
        shadowOf(Looper.getMainLooper()).idle();
        View shown = mineTab(main).getView().findViewById(row);
        assertTrue(shown.isShown());
        shown.performClick();
        return TestBackEnd.open(type, TestBackEnd.started(main, type));
    }

    private static Fragment mineTab(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof NewMineMainFragment) {
                return f;
            }
        }
        return null;
    }
}
