package com.brireno.smartpig.module.input.breeding;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.TestBackEnd;
import com.brireno.smartpig.module.main.MainActivity;

import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** Set-up the breeding-herd job tests share: fresh seed data, login, and the screens' pickers. */
public final class Breeding {
    private Breeding() {
    }

    /** The main screen the last open() went from. */
    public static MainActivity main;

    /** Logs in on fresh seed data and opens the screen from the input tab's menu entry. */
    static <T extends Activity> T open(String entry, Class<T> screen) {
        main = TestBackEnd.openMainScreen();
        return TestBackEnd.fromMenu(main, entry, screen);
    }

    /** Waits until the screen shows the given message (its server call has answered). */
    static void waitToast(String message) {
        TestBackEnd.waitFor(() -> message.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Waits until the screen's server calls have answered (its "please wait" dialog has closed). */
    static void settle() {
        TestBackEnd.waitFor(() -> {
            android.app.AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            return !(d instanceof ProgressDialog) || !d.isShowing();
        });
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** Taps a view, then lets the main looper run (ButterKnife takes one tap per looper turn). */
    public static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps item position of a RecyclerView (e.g. reason chips) once its list has come. */
    public static void tapItem(Activity a, int listId, int position) {
        tapItem((RecyclerView) a.findViewById(listId), position, 0);
    }

    /** Taps item position of a RecyclerView, or the item's view childId, once its list has come. */
    public static void tapItem(RecyclerView rv, int position, int childId) {
        TestBackEnd.waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > position);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        View item = rv.findViewHolderForAdapterPosition(position).itemView;
        (childId == 0 ? item : item.findViewById(childId)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps row position of the popup list the screen shows last; gives the popup's view. */
    static View choose(int row) {
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ListView list = popup.findViewById(R.id.lv_bottom_values);
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        shadowOf(Looper.getMainLooper()).idle();
        return popup;
    }
}
