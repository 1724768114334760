// The program's start under Robolectric (the host): starts the farm-server stand-in, points the app's API setting at
// it, launches Start2Activity and prints each screen the app itself starts. Run: mvn test -Dtest=ProgramRunner
package com.brireno.smartpig.standin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.brireno.smartpig.module.main.start.Start2Activity;
import com.torradex.app.basic.androidboot.BasicConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ProgramRunner {

    @Test
    public void run() throws Exception {
        FarmServer server = FarmServer.start();
        System.setProperty(BasicConfig.API_URL_PROPERTY, server.url());
        System.setProperty("smartpig.workorder.url", server.url() + "workorder/");
        System.setProperty("smartpig.qa.url", server.url() + "qa");
        // the ultrasound probe is a device on this machine's address, if any
        System.setProperty("smartpig.probe.host", "127.0.0.1");
        System.out.println("farm server stand-in: " + server.url());
        Application app = RuntimeEnvironment.getApplication();
        // the user allows every permission the manifest asks for
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
        if (info.requestedPermissions != null) {
            shadowOf(app).grantPermissions(info.requestedPermissions);
        }
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        Intent next = new Intent(app, Start2Activity.class);
        for (int i = 0; i < 3 && next != null; i++) {
            Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(screen, next).setup().get();
            System.out.println("screen: " + activity.getClass().getName());
            // the app's own delays and its worker-thread server calls run until it starts the next screen
            for (int t = 0; t < 100 && shadowOf(activity).peekNextStartedActivity() == null; t++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(10);
            }
            next = shadowOf(activity).getNextStartedActivity();
        }
        server.stop();
    }
}
