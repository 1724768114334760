/*
 * Runs AppBasePresenter.loadData under Robolectric with a real LoadDataRunnable and a loader that
 * doubles its input or throws BizException for a negative one. RecordingView logs each view call
 * as a short string, in order. The helper load attaches the view, submits a runnable whose
 * callbacks also record the payload and the calling thread, then repeatedly idles the main looper
 * until a callback lands. The tests compare that payload, that thread and the view's call
 * sequence; the last one detaches the view before the answer arrives.
 */
package com.brireno.smartpig.base;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.brireno.smartpig.BizException;
import com.torradex.app.basic.androidboot.mvp.IView;
import com.torradex.app.basic.androidboot.utils.AlertMsg;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

/**
 * LoadDataRunnable through AppBasePresenter.loadData: the loader runs off the main thread and its
 * result or error comes back to the presenter and view on the main thread.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataLoaderTest {

    /** Records what the presenter tells the screen. */
    static class RecordingView implements IView {
        /**
         * Order matters: the tests compare the whole list.
         */
        final List<String> calls = new ArrayList<>();

        /**
         * Each short overload forwards to the long one, so every call is recorded exactly once in
         * one format.
         */
        @Override public void showLoadingView(boolean pullToRefresh) { showLoadingView(pullToRefresh, null); }
        @Override public void showLoadingView(boolean pullToRefresh, String msg) { calls.add("loading " + pullToRefresh); }
        @Override public void clearLoadingView() { calls.add("clear"); }
        @Override public void showErrorMsg(String msg) { showErrorMsg(0, msg); }
        @Override public void showErrorMsg(int errCode, String msg) { calls.add("error " + errCode + " " + msg); }
        @Override public void showMsg(String msg) { calls.add("msg " + msg); }
        @Override public void showAlertMsg(AlertMsg alertMsg) { }
        /**
         * Returns null because none of these paths ask the view for a Context.
         */
        @Override public Context getContext() { return null; }
        @Override public void addPreferenceData(String key, String value) { }
        @Override public String getPreferenceString(String key) { return ""; }
    }

    static class TestPresenter extends AppBasePresenter<RecordingView> {
    }

    /** Doubles the number, or refuses a negative one as the server would. */
    static class DoubleLoader extends DataLoader<Integer, Integer, Void> {
        @Override
        public Integer loadDataFromNetwork(Integer value) throws Throwable {
            if (value < 0) {
                throw new BizException(1001, "数值无效");
            }
            // 21 gives 42.
            return value * 2;
        }
    }

    private final RecordingView view = new RecordingView();
    private final TestPresenter presenter = new TestPresenter();
    /**
     * Holds either an Integer result or a Throwable; empty means no callback has run yet.
     */
    private final List<Object> handedBack = new ArrayList<>();
    private Thread callbackThread;

    private void load(int value) throws InterruptedException {
        presenter.attachView(view);
        presenter.loadData(new LoadDataRunnable<Integer, Integer>(presenter, new DoubleLoader(), value) {
            @Override
            public void onSuccess(Integer data) {
                // super runs first so the presenter's own view updates are logged before the
                // payload is recorded.
                super.onSuccess(data);
                callbackThread = Thread.currentThread();
                handedBack.add(data);
            }

            @Override
            public void onError(Throwable exp) {
                super.onError(exp);
                callbackThread = Thread.currentThread();
                handedBack.add(exp);
            }
        });
        // Polls for up to 500 × 10 ms, about five seconds; each idle runs whatever the loader has
        // posted to the main looper by then.
        for (int i = 0; i < 500 && handedBack.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void successIsHandedBackOnTheMainThread() throws Exception {
        load(21);
        assertEquals(1, handedBack.size());
        assertEquals(42, handedBack.get(0));
        assertSame(Looper.getMainLooper().getThread(), callbackThread);
        // Loading is shown with pull-to-refresh true before the load and cleared with false after
        // it.
        assertEquals(List.of("loading true", "loading false"), view.calls);
    }

    @Test
    public void errorIsHandedBackAndShown() throws Exception {
        load(-1);
        assertEquals(1, handedBack.size());
        assertEquals(1001, ((BizException) handedBack.get(0)).getCode());
        assertSame(Looper.getMainLooper().getThread(), callbackThread);
        // The error reaches the view after the loading state is cleared, with the BizException's
        // code and message.
        assertEquals(List.of("loading true", "loading false", "error 1001 数值无效"), view.calls);
    }

    /** An answer that comes after the screen let go of its presenter (its view is gone) is dropped. */
    @Test
    public void answerForGoneViewIsDropped() throws Exception {
        presenter.attachView(view);
        presenter.loadData(new LoadDataRunnable<Integer, Integer>(presenter, new DoubleLoader(), 21) {
            @Override
            public void onSuccess(Integer data) {
                handedBack.add(data);
            }
        });
        // Detaching right after submitting means the loader is most likely still running when its
        // answer is posted.
        presenter.attachView(null);
        // The sleep gives the loader time to finish; idling then runs any callback it posted, and
        // none may record anything.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, handedBack.size());
    }
}
