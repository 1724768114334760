package com.brireno.smartpig.module.main;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;

import com.brireno.smartpig.R;
import com.brireno.smartpig.TestBackEnd;
import com.brireno.smartpig.entity.SecEntityExModel;
import com.brireno.smartpig.module.ecs.smartFarm.SmartFarmFragment;
import com.brireno.smartpig.module.input.menus.MenusFragment;
import com.brireno.smartpig.module.main.start.Start2Activity;
import com.brireno.smartpig.module.message.MessageMainFragment;
import com.brireno.smartpig.module.mine.NewMineMainFragment;
import com.brireno.smartpig.module.query.newQuery.NewQueryMainFragment;
import com.brireno.smartpig.module.share.IAppState;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Start screen, login, main screen, against the back-end stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {
    @Rule
    public final TestRule answered = TestBackEnd.answered();

    @Before
    public void setUp() {
        TestBackEnd.server();
        TestBackEnd.grantPermissions();
    }

    /** Pointed at the stand-in, the start screen skips the update check and leads to login. */
    @Test
    public void startLeadsToLogin() {
        assertTrue(loginScreen().findViewById(R.id.btn_login).isShown());
    }

    /** By SMS code (the switch shows the phone field in place of the password): the phone field groups the number ("138 0000 0002"), the code the server sent signs in. */
    @Test
    public void codeLoginReachesMain() {
        LoginActivity login = loginScreen();
        login.findViewById(R.id.tv_login_methods).performClick();
        EditText phone = login.findViewById(R.id.et_phone_login);
        assertTrue(phone.isShown() && !login.findViewById(R.id.et_password_login).isShown());
        phone.setText("13800000002");
        assertEquals("138 0000 0002", phone.getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        login.findViewById(R.id.tv_countryCode).performClick();
        ListView codes = list(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        codes.performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        login.findViewById(R.id.btn_send_code_login).performClick();
        TestBackEnd.waitFor(() -> !TestBackEnd.server().records("sms").isEmpty());
        ((EditText) login.findViewById(R.id.et_code_login)).setText(String.valueOf(TestBackEnd.server().records("sms").get(0).get("code")));
        shadowOf(Looper.getMainLooper()).idle();
        login.findViewById(R.id.btn_login).performClick();
        TestBackEnd.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    /** A wrong password shows the server's message and stays on the login screen. */
    @Test
    public void wrongPasswordStays() {
        LoginActivity login = TestBackEnd.login(TestBackEnd.USER, "wrong");
        TestBackEnd.waitFor(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
    }

    /** The seeded user and password reach the main screen, which loads the base farm's menus and settings and switches between its five tabs. */
    @Test
    public void mainLoadsMenusAndSwitchesTabs() {
        LoginActivity login = loginScreen();
        ((EditText) login.findViewById(R.id.et_user_login)).setText(TestBackEnd.USER);
        ((EditText) login.findViewById(R.id.et_password_login)).setText(TestBackEnd.PASSWORD);
        // the password is masked while 显示密码 is unticked
        assertTrue(((EditText) login.findViewById(R.id.et_password_login)).getTransformationMethod() instanceof PasswordTransformationMethod);
        shadowOf(Looper.getMainLooper()).idle();
        login.findViewById(R.id.btn_login).performClick();
        TestBackEnd.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals("f-01", IAppState.Factory.build().getFarmInfo().getUid());
        MainActivity main = TestBackEnd.open(MainActivity.class, TestBackEnd.started(login, MainActivity.class));
        TestBackEnd.waitFor(() -> IAppState.Factory.build().getMenuResult() != null
                && "F01".equals(IAppState.Factory.build().getBreeding_sta_code()));
        List<String> groups = new ArrayList<>();
        for (SecEntityExModel group : IAppState.Factory.build().getMenuResult()) {
            groups.add(group.getName());
        }
        assertEquals("种猪", groups.get(0));
        assertTrue(groups.contains("产房仔猪"));

        assertTab(main, R.id.rb_input_main, 1, MenusFragment.class);
        assertTab(main, R.id.rb_ecs_main, 2, SmartFarmFragment.class);
        assertTab(main, R.id.rb_query_main, 3, NewQueryMainFragment.class);
        assertTab(main, R.id.rb_mine_main, 4, NewMineMainFragment.class);
        assertTab(main, R.id.rb_message_main, 0, MessageMainFragment.class);
        // a tab shows its icon above its word, with no radio circle beside it
        RadioButton tab = main.findViewById(R.id.rb_message_main);
        assertNull(tab.getButtonDrawable());
        assertNotNull(tab.getCompoundDrawables()[1]);
    }

    /** The launcher's start screen, run until it finishes, and the login screen it started. */
    private static LoginActivity loginScreen() {
        ActivityController<Start2Activity> launch = Robolectric.buildActivity(Start2Activity.class);
        // started from the launcher, it is its task's root (earlier tests' screens would say otherwise)
        shadowOf(launch.get()).setIsTaskRoot(true);
        Start2Activity start = launch.setup().get();
        TestBackEnd.waitFor(() -> shadowOf(start).peekNextStartedActivity() != null);
        assertTrue(start.isFinishing());
        return TestBackEnd.open(LoginActivity.class, TestBackEnd.started(start, LoginActivity.class));
    }

    private static void assertTab(MainActivity main, int button, int index, Class<? extends Fragment> shown) {
        main.findViewById(button).performClick();
        TestBackEnd.waitFor(() -> main.tabAdapter.getCurrentFragment().isVisible());
        assertEquals(index, main.tabAdapter.getCurrentTab());
        assertTrue(shown.isInstance(main.tabAdapter.getCurrentFragment()));
    }

    private static ListView list(View v) {
        for (int i = 0; !(v instanceof ListView) && v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            ListView found = list(((ViewGroup) v).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return v instanceof ListView ? (ListView) v : null;
    }
}
