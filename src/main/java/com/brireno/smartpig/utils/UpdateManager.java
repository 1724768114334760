/*
 * Fetches an apk over HTTP on a worker thread into the app's files directory, then streams it into
 * a PackageInstaller session and commits it. showDownloadDialog starts the flow, and setHashMap
 * must be called before it because download reads "name" and "url" from the map. The UI thread
 * creates the progress dialog. The worker changes or dismisses it only through runOnUiThread. Any
 * exception during download or install ends in the same catch, which closes the dialog and shows
 * the message.
 */
package com.brireno.smartpig.utils;

import android.app.Activity;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInstaller;
import android.os.Build;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a new version of the app and hands it to the system installer. The map set with
 * setHashMap gives "name" (file name of the apk), "url" (where to fetch it) and "version".
 * The download runs under a progress dialog that cannot be dismissed; a failure closes the
 * dialog with a toast.
 */
public class UpdateManager {

    private final Activity activity;
    private HashMap<String, String> hashMap;
    private ProgressDialog progressDialog;

    public UpdateManager(Activity activity) {
        this.activity = activity;
    }

    public void setHashMap(HashMap<String, String> hashMap) {
        this.hashMap = hashMap;
    }

    public void showDownloadDialog() {
        progressDialog = new ProgressDialog(activity);
        progressDialog.setTitle("正在下载新版本");
        // The horizontal style with a maximum of 100 lets setProgress take the percent that
        // download computes.
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMax(100);
        // Neither back nor a tap outside can close the dialog, so only download dismisses it.
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        // The network call blocks (execute), so it runs off the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                download();
            }
        }).start();
    }

    private void download() {
        // getExternalFilesDir returns null when shared storage is unavailable, and the internal
        // files directory is used instead. An apk of the same name already there is overwritten.
        File dir = activity.getExternalFilesDir(null) != null ? activity.getExternalFilesDir(null) : activity.getFilesDir();
        File apk = new File(dir, hashMap.get("name"));
        try {
            Response response = new OkHttpClient().newCall(new Request.Builder().url(hashMap.get("url")).build()).execute();
            ResponseBody body = response.body();
            // A non-2xx status or a missing body closes the response and fails with the status
            // code, so a 404 shows as "HTTP 404" in the toast.
            if (!response.isSuccessful() || body == null) {
                response.close();
                throw new IOException("HTTP " + response.code());
            }
            long total = body.contentLength();
            InputStream in = body.byteStream();
            OutputStream out = new FileOutputStream(apk);
            try {
                byte[] buf = new byte[8192];
                long done = 0;
                int n;
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                    done += n;
                    // contentLength is -1 when the server sends no length, and the bar then stays
                    // at 0 until the end.
                    if (total > 0) {
                        // Percent done: 1,000,000 of 4,000,000 bytes gives 1,000,000 * 100 /
                        // 4,000,000 = 25. Multiplying in long keeps large files from overflowing
                        // int.
                        final int progress = (int) (done * 100 / total);
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                progressDialog.setProgress(progress);
                            }
                        });
                    }
                }
            } finally {
                out.close();
                in.close();
            }
            // The install also runs on this worker thread. The dialog closes once the session is
            // committed, before the user has confirmed anything.
            install(apk);
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    progressDialog.dismiss();
                }
            });
        } catch (final Exception e) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    progressDialog.dismiss();
                    Toast.makeText(activity, "下载失败: " + e.getMessage(), Toast.LENGTH_LONG).show();
                }
            });
        }
    }

    /**
     * Writes the apk into an installer session. The session's status comes back as a broadcast;
     * its confirmation screen (EXTRA_INTENT) is started so that the user can confirm the install.
     */
    private void install(File apk) throws IOException {
        PackageInstaller installer = activity.getPackageManager().getPackageInstaller();
        int sessionId = installer.createSession(new PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL));
        PackageInstaller.Session session = installer.openSession(sessionId);
        try {
            InputStream in = new FileInputStream(apk);
            // The whole apk goes into one entry sized by the file length, and fsync flushes it
            // into the session before the stream closes.
            OutputStream out = session.openWrite("app", 0, apk.length());
            try {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                }
                session.fsync(out);
            } finally {
                out.close();
                in.close();
            }
            String action = activity.getPackageName() + ".INSTALL_STATUS";
            BroadcastReceiver receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent status) {
                    // The receiver unregisters on the first status, so each install uses one
                    // receiver once.
                    context.unregisterReceiver(this);
                    // EXTRA_INTENT is present when the installer needs the user to act. Statuses
                    // that carry none are ignored.
                    Intent confirm = status.getParcelableExtra(Intent.EXTRA_INTENT);
                    if (confirm != null) {
                        // NEW_TASK is required when an activity is started from a non-activity
                        // context such as this one.
                        context.startActivity(confirm.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    }
                }
            };
            Context app = activity.getApplicationContext();
            // From Android 13 a runtime receiver must declare whether it is exported, and
            // NOT_EXPORTED stops other apps from sending to it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                app.registerReceiver(receiver, new IntentFilter(action), Context.RECEIVER_NOT_EXPORTED);
            } else {
                app.registerReceiver(receiver, new IntentFilter(action));
            }
            // setPackage makes the status broadcast explicit to this app.
            Intent intent = new Intent(action).setPackage(activity.getPackageName());
            // Using the session id as the request code keeps the pending intents of different
            // sessions apart. FLAG_MUTABLE lets the installer add its status extras to the intent.
            PendingIntent pending = PendingIntent.getBroadcast(activity, sessionId, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
            session.commit(pending.getIntentSender());
        } finally {
            // Closing after commit only releases this handle, and the committed session goes on in
            // the installer.
            session.close();
        }
    }
}
