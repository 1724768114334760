package com.brireno.smartpig.module.mine.password_reset;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.TestBackEnd;
import com.brireno.smartpig.module.main.LoginActivity;
import com.brireno.smartpig.module.mine.MineJobsTest;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Change the password with an SMS code sent to the user's mobile (Mine tab row rl_updatePwd).
 */
@RunWith(RobolectricTestRunner.class)
public class PassWordResetTest {
    @Rule
    public final TestRule answered = TestBackEnd.answered();

    private PassWordResetActivity screen;

    @Before
    public void setUp() {
        screen = MineJobsTest.fromMineTab(MineJobsTest.openMineTab(), R.id.rl_updatePwd, PassWordResetActivity.class);
    }

    /** The code sent to the mobile and a new password twice change the user's password. */
    @Test
    public void smsCodeChangesPassword() {
        assertEquals("13800000001", screen.tvPhoneNum.getText().toString());
        assertEquals("新密码", ((TextView) screen.piv_pass.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("确认密码", ((TextView) screen.piv_pass_confirm.findViewById(R.id.tv_title)).getText().toString());
        screen.findViewById(R.id.btn_send_code).performClick();
        TestBackEnd.waitFor(() -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
        List<Map<String, Object>> sms = TestBackEnd.server().records("sms");
        assertEquals("PASSWORD_UPDATE", sms.get(0).get("type"));

        fill(sms.get(0).get("code").toString(), "abc12345", "abc12345");
        assertTrue(screen.btn_submit.isEnabled());
        screen.btn_submit.performClick();
        TestBackEnd.waitFor(() -> screen.isFinishing());
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("abc12345", TestBackEnd.server().records("users").get(0).get("passWord"));
        // the new password now signs in
        LoginActivity login = TestBackEnd.login(TestBackEnd.USER, "abc12345");
        TestBackEnd.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
    }

    /** A code that is not 4 digits, a short password and two different passwords are refused on the screen. */
    @Test
    public void badInputIsRefused() {
        assertFalse(screen.ivCodeClear.isShown()); // an empty code field has nothing to clear
        fill("12", "abc12345", "abc12345");
        submit();
        assertEquals("  验证码错误", screen.tv_label.getText().toString());

        fill("1234", "abc", "abc");
        submit();
        assertEquals("密码需要为6-20位英文字母、数字或字符", label(screen.piv_pass));
        labelInside(screen.piv_pass); // the raised label and its refusal are not cut off above the field

        fill("1234", "abc12345", "abc99999");
        submit();
        assertEquals("两次密码不一致", label(screen.piv_pass_confirm));
        assertFalse(screen.isFinishing());
        assertEquals(TestBackEnd.PASSWORD, TestBackEnd.server().records("users").get(0).get("passWord"));
    }

    private void fill(String code, String pass, String confirm) {
        screen.etCode.setText(code);
        ((EditText) screen.piv_pass.findViewById(R.id.et_pass)).setText(pass);
        ((EditText) screen.piv_pass_confirm.findViewById(R.id.et_pass)).setText(confirm);
    }

    /** Presses submit and lets the click debouncer re-arm. */
    private void submit() {
        screen.btn_submit.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Laid out at 1080x1920, the field's label (title and refusal) starts inside the field. */
    private void labelInside(PassInputView field) {
        View all = screen.getWindow().getDecorView();
        all.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        all.layout(0, 0, 1080, 1920);
        int[] top = new int[2];
        int[] label = new int[2];
        field.getLocationInWindow(top);
        field.findViewById(R.id.ll_label).getLocationInWindow(label);
        assertTrue(label[1] + " above " + top[1], label[1] >= top[1]);
    }

    private static String label(PassInputView field) {
        return ((TextView) field.findViewById(R.id.tv_label)).getText().toString();
    }
}
