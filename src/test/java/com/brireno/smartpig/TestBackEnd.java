package com.brireno.smartpig;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.brireno.smartpig.base.Helpers;
import com.brireno.smartpig.module.main.LoginActivity;
import com.brireno.smartpig.module.main.MainActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.standin.FarmServer;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.torradex.app.basic.androidboot.BasicConfig;
import com.torradex.app.basic.androidboot.task.AsyncHelper;

import butterknife.internal.DebouncingOnClickListener;

import org.greenrobot.eventbus.EventBus;
import org.junit.rules.ExternalResource;
import org.junit.rules.TestRule;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;
import java.util.function.IntSupplier;
import java.util.stream.IntStream;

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
    /** The screens open() started and closeScreens() has not closed yet. */
    private static final List<ActivityController<?>> screens = new ArrayList<>();
    /** The application of the test whose start was settled (Robolectric makes one a test). */
    private static Application settledFor;

    private TestBackEnd() {
    }

    /** A date the seeds name as the stand-in holds it: moved by the days from the seeds' own day to today. */
    public static java.time.LocalDate seeded(String date) {
        return server().moved(date);
    }

    /** The stand-in, started (and the API setting set) before anything builds the Retrofit service. */
    public static synchronized FarmServer server() {
        if (settledFor != RuntimeEnvironment.getApplication()) {
            settledFor = RuntimeEnvironment.getApplication();
            settle();
        }
        if (server == null) {
            server = FarmServer.start();
        }
        // a test class of another configuration (graphics mode) runs in a sandbox of its own, with its own stand-in:
        // the settings, one for the whole JVM, point at this sandbox's each time
        if (!server.url().equals(System.getProperty(BasicConfig.API_URL_PROPERTY))) {
            System.setProperty(BasicConfig.API_URL_PROPERTY, server.url());
            System.setProperty("smartpig.workorder.url", server.url() + "workorder/");
            System.setProperty("smartpig.qa.url", server.url() + "qa");
            // the ultrasound probe is a device on this machine's address, if any
            System.setProperty("smartpig.probe.host", "127.0.0.1");
        }
        return server;
    }

    /**
     * Lets the server calls an earlier test left running on worker threads answer now, before this test starts:
     * their callbacks belong to that test's screens, so what they throw here is theirs and is dropped.
     */
    private static void settle() {
        // screens an earlier test opened and left open belong to its application
        screens.clear();
        // ButterKnife re-arms its one-click guard from a main-looper task, which the end of the last test may have dropped
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
            // earlier tests' screens are never destroyed, so they would still take this test's RFID and scan reads
            Field subscribers = EventBus.class.getDeclaredField("typesBySubscriber");
            subscribers.setAccessible(true);
            for (Object screen : new ArrayList<>(((Map<?, ?>) subscribers.get(EventBus.getDefault())).keySet())) {
                EventBus.getDefault().unregister(screen);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // the app's worker threads first finish the server calls they hold
        try {
            ThreadPoolExecutor workers = workers();
            for (int turn = 0; workers.getActiveCount() > 0 && turn < 250; turn++) {
                Thread.sleep(20);
            }
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        for (int quiet = 0, turn = 0; quiet < 5 && turn < 100; turn++) {
            boolean busy = !main.isIdle();
            try {
                main.idle();
            } catch (RuntimeException stale) {
                busy = true;
            }
            quiet = busy ? 0 : quiet + 1;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * No server call left on the app's worker threads and nothing due on the main looper, read twice 30 ms
     * apart: an idle worker that has just been handed a call counts as active only once it starts it.
     */
    public static boolean quiet() {
        try {
            ThreadPoolExecutor workers = workers();
            for (int read = 0; read < 2; read++) {
                if (read > 0) {
                    Thread.sleep(30);
                }
                if (workers.getActiveCount() > 0 || !workers.getQueue().isEmpty() || !shadowOf(Looper.getMainLooper()).isIdle()) {
                    return false;
                }
            }
            return true;
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** The pool the app's server calls run on (AsyncHelper's). */
    private static ThreadPoolExecutor workers() {
        try {
            Field pool = AsyncHelper.class.getDeclaredField("executor");
            pool.setAccessible(true);
            return (ThreadPoolExecutor) pool.get(Helpers.asyncHelper());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** A rule that ends each test only once the server calls its screens made have answered, closing the screens open() started. */
    public static TestRule answered() {
        return new ExternalResource() {
            @Override
            protected void after() {
                closeScreens();
            }
        };
    }

    /** The view under v showing the text (null: the first EditText), or null. */
    public static View find(View v, String text) {
        if (text == null ? v instanceof EditText : v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View hit = find(((ViewGroup) v).getChildAt(i), text);
            if (hit != null) {
                return hit;
            }
        }
        return null;
    }

    /** Whether some TextView under the view shows the text. */
    public static boolean shows(View v, String text) {
        return find(v, text) != null;
    }

    /** Starts a screen with the intent its caller builds; closeScreens() closes it. */
    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        screens.add(screen);
        return screen.get();
    }

    /** The screen open() started last (the history history() opened). */
    public static Activity shown() {
        return screens.get(screens.size() - 1).get();
    }

    /** Waits until every server call the screens made has answered, then closes the screens open() started. */
    public static void closeScreens() {
        waitFor(TestBackEnd::quiet);
        // lets the clicks' pending re-enable run: ButterKnife's debouncer is shared by all screens
        shadowOf(Looper.getMainLooper()).idle();
        for (ActivityController<?> screen : screens) {
            screen.pause().stop().destroy();
        }
        screens.clear();
    }

    /** Leaves the screen by its back button; once its calls have answered it is destroyed, as Android does with a finished screen. */
    public static void back(Activity screen) {
        screen.findViewById(R.id.img_back).performClick();
        waitFor(TestBackEnd::quiet);
        ActivityController<?> left = screens.stream().filter(s -> s.get() == screen).findFirst().get();
        screens.remove(left);
        left.pause().stop().destroy();
    }

    /** The next intent the screen started for the given screen, passing over the others it started before. */
    public static Intent started(Activity from, Class<?> screen) {
        Intent next;
        do {
            next = shadowOf(from).getNextStartedActivity();
        } while (!screen.getName().equals(next.getComponent().getClassName()));
        return next;
    }

    /** Runs the picker the screen started for a result: searches (et_search), taps the first row's rv_root in lv_data. */
    public static Intent pick(Activity caller, Class<? extends Activity> picker, String search) {
        return pick(caller, picker, R.id.et_search, search, R.id.lv_data, R.id.rv_root);
    }

    /**
     * Runs the picker the screen started for a result: types the search (if any) into searchId, waits for the list
     * listId to show a row, taps the first row (its view rowId, the row's own view for View.NO_ID, or the list's row for 0)
     * and hands the answer back.
     */
    public static Intent pick(Activity caller, Class<? extends Activity> picker, int searchId, String search, int listId, int rowId) {
        Intent pick = shadowOf(caller).getNextStartedActivityForResult().intent;
        Activity p = open(picker, pick);
        if (search != null) {
            waitFor(TestBackEnd::quiet); // a picker may search only what it has loaded
            ((TextView) p.findViewById(searchId)).setText(search);
        }
        View v = p.findViewById(listId);
        ListView rows = v instanceof PullToRefreshListView ? ((PullToRefreshListView) v).getRefreshableView() : (ListView) v;
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() > rows.getHeaderViewsCount() + rows.getFooterViewsCount());
        int first = rows.getHeaderViewsCount();
        View row = rows.getAdapter().getView(first, null, rows);
        if (rowId == 0) {
            rows.performItemClick(row, first, first);
        } else {
            (rowId == View.NO_ID ? row : row.findViewById(rowId)).performClick();
        }
        Intent data = shadowOf(p).getResultIntent();
        shadowOf(caller).receiveResult(pick, shadowOf(p).getResultCode(), data);
        shadowOf(Looper.getMainLooper()).idle();
        return data;
    }

    /**
     * Runs the house/unit picker (exlist_data) the screen started last of that class: taps the group named the house
     * (tvItem, not its type's title), then the row showing the unit (or the house itself) once loaded, unless a house
     * without units answers at once; a multi-select picker ticks that row (item_layout) and answers on its confirm
     * (tv_submit). Hands the answer back.
     */
    public static Intent pickPlace(Activity caller, Class<? extends Activity> picker, String house, String unit) {
        Intent pick = started(caller, picker);
        // the start is recorded once more as a start for a result: drop it there too
        while (shadowOf(caller).getNextStartedActivityForResult().intent != pick) {
        }
        Activity p = open(picker, pick);
        ExpandableListView places = p.findViewById(R.id.exlist_data);
        waitFor(() -> places.getExpandableListAdapter() != null && places.getExpandableListAdapter().getGroupCount() > 0);
        ExpandableListAdapter a = places.getExpandableListAdapter();
        int g = IntStream.range(0, a.getGroupCount()).filter(i -> shows(a.getGroupView(i, false, null, places).findViewById(R.id.tvItem), house)).findFirst().getAsInt();
        places.performItemClick(null, places.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(g)), 0);
        IntSupplier at = () -> IntStream.range(0, a.getChildrenCount(g)).filter(i -> shows(a.getChildView(g, i, false, null, places), unit)).findFirst().orElse(-1);
        waitFor(() -> shadowOf(p).getResultIntent() != null || at.getAsInt() >= 0);
        if (shadowOf(p).getResultIntent() == null) {
            places.performItemClick(null, places.getFlatListPosition(ExpandableListView.getPackedPositionForChild(g, at.getAsInt())), 0);
        }
        if (shadowOf(p).getResultIntent() == null) {
            a.getChildView(g, at.getAsInt(), false, null, places).findViewById(R.id.item_layout).performClick();
            p.findViewById(R.id.tv_submit).performClick();
        }
        Intent data = shadowOf(p).getResultIntent();
        shadowOf(caller).receiveResult(pick, shadowOf(p).getResultCode(), data);
        shadowOf(Looper.getMainLooper()).idle();
        return data;
    }

    /**
     * Taps the screen's button that opens its history, opens that screen and gives what its list listId shows (texts
     * "|" after each, a line a row) once the rows show the text.
     */
    public static String history(Activity screen, int button, Class<? extends Activity> type, int listId, String shown) {
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(button).performClick();
        View list = open(type, started(screen, type)).findViewById(listId);
        StringBuilder rows = new StringBuilder();
        try {
            waitFor(() -> rows(list, rows).contains(shown));
        } catch (AssertionError e) {
            throw new AssertionError("the history shows " + rows, e);
        }
        return rows.toString();
    }

    private static String rows(View v, StringBuilder out) {
        out.setLength(0);
        View list = v instanceof PullToRefreshListView ? ((PullToRefreshListView) v).getRefreshableView() : v;
        if (list instanceof ListView) {
            for (int i = 0; ((ListView) list).getAdapter() != null && i < ((ListView) list).getAdapter().getCount(); i++) {
                texts(((ListView) list).getAdapter().getView(i, null, (ListView) list), out.append('\n'));
            }
        } else {
            for (int i = 0; i < laidOut((RecyclerView) list).getChildCount(); i++) {
                texts(((RecyclerView) list).getChildAt(i), out.append('\n'));
            }
        }
        return out.toString();
    }

    private static void texts(View v, StringBuilder out) {
        if (v instanceof TextView) {
            out.append(((TextView) v).getText()).append('|');
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            texts(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /**
     * Goes the user's way to a job: taps the main screen's input tab, then the menu entry showing the name (under the
     * group tab that lists it), and opens the screen the app started for it.
     */
    public static <T extends Activity> T fromMenu(MainActivity main, String entry, Class<T> type) {
        main.findViewById(R.id.rb_input_main).performClick();
        waitFor(() -> quiet() && main.findViewById(R.id.rv_titles) != null
                && ((RecyclerView) main.findViewById(R.id.rv_titles)).getAdapter() != null
                && ((RecyclerView) main.findViewById(R.id.rv_titles)).getAdapter().getItemCount() > 0);
        // a farm just switched to may still be loading its menus: the tabs are walked again until one lists the entry
        View[] label = new View[1];
        waitFor(() -> {
            RecyclerView titles = laidOut(main.findViewById(R.id.rv_titles));
            label[0] = find(laidOut(main.findViewById(R.id.rv_menus)), entry);
            for (int tab = 0; label[0] == null && tab < titles.getAdapter().getItemCount(); tab++) {
                RecyclerView.ViewHolder holder = titles.findViewHolderForAdapterPosition(tab);
                if (holder == null) {
                    return false;
                }
                holder.itemView.performClick();
                label[0] = find(laidOut(main.findViewById(R.id.rv_menus)), entry);
            }
            return label[0] != null;
        });
        ((View) label[0].getParent()).findViewById(R.id.iv_menu).performClick();
        Intent intent = started(main, type);
        // the start is recorded once more as a start for a result: the opened screen starts none yet
        shadowOf(main).clearNextStartedActivities();
        return open(type, intent);
    }

    /** Switches farm the user's way: the mine tab's change button, the farm searched by part of its name and picked. */
    public static void switchFarm(MainActivity main, String search) {
        main.findViewById(R.id.rb_mine_main).performClick();
        waitFor(() -> main.findViewById(R.id.tv_change) != null && main.findViewById(R.id.tv_change).isShown());
        String farm = IAppState.Factory.build().getFarmInfo().getUid();
        main.findViewById(R.id.tv_change).performClick();
        ((EditText) main.findViewById(R.id.et_search)).setText(search);
        ((ListView) main.findViewById(R.id.lv_data)).performItemClick(null, 0, 0);
        waitFor(() -> quiet() && !farm.equals(IAppState.Factory.build().getFarmInfo().getUid()));
    }

    /** The list laid out on an area tall enough for all its rows. */
    public static RecyclerView laidOut(RecyclerView rows) {
        shadowOf(Looper.getMainLooper()).idle();
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 10000);
        return rows;
    }

    /** Drags the row to the left across its width at half its height, as a user opens a swipe row's buttons. */
    public static void swipeOpen(View row) {
        int w = row.getWidth(), y = row.getHeight() / 2;
        for (int[] touch : new int[][] {{MotionEvent.ACTION_DOWN, w - 10}, {MotionEvent.ACTION_MOVE, w / 2}, {MotionEvent.ACTION_MOVE, 10}, {MotionEvent.ACTION_UP, 10}}) {
            row.dispatchTouchEvent(MotionEvent.obtain(0, 0, touch[0], touch[1], y, 0));
        }
    }

    /** The screen laid out as a phone of 1080x1920 px. */
    public static Activity laidOut(Activity screen) {
        shadowOf(Looper.getMainLooper()).idle();
        View all = screen.getWindow().getDecorView();
        all.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        all.layout(0, 0, 1080, 1920);
        return screen;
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

    /** Taps the day in a calendar dialog opened on this month (its days laid out 700 px square), months back as needed. */
    public static void tapDay(android.app.Dialog calendar, java.time.LocalDate day) {
        for (long back = java.time.temporal.ChronoUnit.MONTHS.between(day.withDayOfMonth(1), java.time.LocalDate.now().withDayOfMonth(1)); back > 0; back--) {
            calendar.findViewById(R.id.img_previous).performClick();
        }
        View days = calendar.findViewById(R.id.compactcalendar_view);
        days.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY));
        days.layout(0, 0, 700, 700);
        int cell = (day.withDayOfMonth(1).getDayOfWeek().getValue() % 7 + 1 - java.util.Calendar.getInstance(java.util.Locale.CHINESE).getFirstDayOfWeek() + 7) % 7 + day.getDayOfMonth() - 1;
        float x = 100f * (cell % 7 + 0.5f);
        float y = 100f * (cell / 7 + 1.5f);
        days.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        days.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the range named so (今天, 昨天, 最近一个月) in a date filter's range list (rv_date): its row takes the tap, not its box. */
    public static void tapRange(View filter, String range) {
        ((View) find(laidOut((RecyclerView) filter.findViewById(R.id.rv_date)), range).getParent()).performClick();
    }

    /** Runs the main looper, then until the condition holds (a tap after it counts: ButterKnife's guard needs a run since the last). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        shadowOf(Looper.getMainLooper()).idle();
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
        // a click only counts once the main looper has run since the last one (ButterKnife's guard)
        shadowOf(Looper.getMainLooper()).idle();
        login.findViewById(R.id.btn_login).performClick();
        return login;
    }

    /** Resets the stand-in, logs in as the seeded user and opens the main screen once it has loaded the farm's settings. */
    public static MainActivity openMainScreen() {
        server().reset();
        loginAsSeededUser();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> quiet() && IAppState.Factory.build().getBreeding_sta_code() != null);
        return main;
    }

    /** Logs in as the seeded user and waits until the login screen starts the main screen. */
    public static void loginAsSeededUser() {
        LoginActivity login = login(USER, PASSWORD);
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
    }
}
