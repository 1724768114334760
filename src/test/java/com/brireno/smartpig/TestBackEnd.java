package com.brireno.smartpig;

import android.Manifest;
import android.app.Application;
import android.os.Looper;
import android.widget.EditText;

import com.brireno.smartpig.module.main.LoginActivity;
import com.brireno.smartpig.standin.FarmServer;
import com.torradex.app.basic.androidboot.BasicConfig;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * Shared set-up of the job tests: one back-end stand-in per JVM with the app's API setting pointed
 * at it, the permissions the start screens ask for, waiting for the app's server calls, and login.
 */
public final class TestBackEnd {
    /** A user of the stand-in's seed data. */
    public static final String USER = "admin";
    public static final String PASSWORD = "123456";

    private static FarmServer server;

    private TestBackEnd() {
    }

    /** The stand-in, started (and the API setting set) before anything builds the Retrofit service. */
    public static synchronized FarmServer server() {
        if (server == null) {
            server = FarmServer.start();
            System.setProperty(BasicConfig.API_URL_PROPERTY, server.url());
        }
        return server;
    }

    /** Grants what Start2Activity and LoginActivity ask the user for. */
    public static void grantPermissions() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_SETTINGS,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADVERTISE,
                Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
    }

    /**
     * Runs the main looper (100 ms of its clock a turn, so the screens' delays pass) until the condition
     * holds: the app's server calls answer from worker threads.
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app; last toast: " + ShadowToast.getTextOfLatestToast());
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Opens LoginActivity, fills user and password and presses the login button. */
    public static LoginActivity login(String user, String password) {
        server();
        grantPermissions();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_user_login)).setText(user);
        ((EditText) login.findViewById(R.id.et_password_login)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        return login;
    }

    /** Logs in as the seeded user and waits until the login screen starts the main screen. */
    public static void loginAsSeededUser() {
        LoginActivity login = login(USER, PASSWORD);
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
    }
}
