package com.brireno.smartpig.module.input.commodity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.TestBackEnd;
import com.brireno.smartpig.module.input.estimatingWeight.NewEstWeightActivity;
import com.brireno.smartpig.module.input.estimatingWeight.history.EstWeightHistoryActivity;
import com.brireno.smartpig.module.input.estimatingWeight.submit.EditEstNumActivity;
import com.brireno.smartpig.module.input.estimatingWeight.submit.EstWeightSubmitActivity;
import com.brireno.smartpig.module.main.MainActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.view.AddPhotoBiggerView2;
import com.brireno.smartpig.view.crop.BasicActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Map;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Estimate commodity pig weight: pick a batch waiting for a stock-take, enter the average weight, add a stock-take photo
 * and type its head count (the company's AI setting is on; no model counts the photo), submit.
 */
@RunWith(RobolectricTestRunner.class)
public class EstWeightJobTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void closeScreens() {
        TestBackEnd.closeScreens();
    }

    @Test
    public void enteredWeightIsSubmitted() throws Exception {
        MainActivity main = TestBackEnd.openMainScreen();
        TestBackEnd.waitFor(() -> IAppState.Factory.build().getAiSystemSetting() != null);
        NewEstWeightActivity screen = TestBackEnd.fromMenu(main, "商品猪估重", NewEstWeightActivity.class);
        ListView rows = ((PullToRefreshListView) screen.findViewById(R.id.data_list)).getRefreshableView();
        TestBackEnd.waitFor(() -> rows.findViewById(R.id.estimate_btn) != null);
        assertEquals("12", ((TextView) rows.findViewById(R.id.not_day_tv)).getText().toString());
        rows.findViewById(R.id.estimate_btn).performClick();
        Intent next = shadowOf(screen).getNextStartedActivityForResult().intent;
        EstWeightSubmitActivity submit = TestBackEnd.open(EstWeightSubmitActivity.class, next);
        AddPhotoBiggerView2 grid = submit.findViewById(R.id.addPhoto);
        assertTrue(grid.getChildAt(0).getBottom() <= grid.getHeight()); // the grid measures to its full height: the + cell lies in view
        EditText average = submit.findViewById(R.id.edit_average);
        average.requestFocus();
        average.setText("105");
        submit.findViewById(R.id.estimate_btn).performClick();
        // the company's AI setting is on: a stock-take photo must count the stock first
        assertEquals("盘点头数需与当前存栏一致.", ShadowToast.getTextOfLatestToast());
        addPhoto(submit);
        // the stand-in's photo upload counts no pigs (model work): the user types the count in the photo's edit
        AddPhotoBiggerView2 photos = submit.findViewById(R.id.addPhoto);
        TestBackEnd.find(photos.getAdapter().getView(0, null, photos), "0头").performClick();
        Intent edit = shadowOf(submit).getNextStartedActivityForResult().intent;
        EditEstNumActivity typed = TestBackEnd.open(EditEstNumActivity.class, edit);
        ((EditText) typed.findViewById(R.id.et_num)).setText("200");
        typed.findViewById(R.id.btn_commit).performClick();
        shadowOf(submit).receiveResult(edit, Activity.RESULT_OK, shadowOf(typed).getResultIntent());
        assertEquals("盘点头数200(需与当前存栏一致）", ((TextView) submit.findViewById(R.id.tx_num)).getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(2000); // past the screen's double-submit guard (2 s of wall-clock time)
        submit.findViewById(R.id.estimate_btn).performClick();
        TestBackEnd.waitFor(() -> !TestBackEnd.server().records("inventory").isEmpty());
        Map<String, Object> stored = TestBackEnd.server().records("inventory").get(0);
        assertEquals("b-04", stored.get("batchId"));
        assertEquals("event_estimated_weight_sale", stored.get("eventType"));
        assertEquals(105.0, ((Number) stored.get("weight")).doubleValue(), 0.001);
        assertEquals(21000.0, ((Number) stored.get("totalWeight")).doubleValue(), 0.001);
        assertTrue(String.valueOf(stored.get("pigAttachmentsReqs")).contains("userConfirmationPigCount=200"));
        String shown = TestBackEnd.history(screen, R.id.tv_tittle_record, EstWeightHistoryActivity.class, R.id.lv_main, "FB2025-08");
        assertTrue(shown, shown.contains("|育肥舍育肥1单元|(存栏200)|FB2025-08|21000.00kg|105.00kg|张场长|") && !shown.contains("null"));
        ListView estimates = TestBackEnd.shown().findViewById(R.id.lv_main);
        // laid out as a phone, the list the screen never fills (data_list) takes no band beside the pull
        assertEquals(0, TestBackEnd.laidOut(TestBackEnd.shown()).findViewById(R.id.data_list).getHeight());
        // the batch was weighed today: the list counts no days without a stock-take
        ListView again = ((PullToRefreshListView) TestBackEnd.fromMenu(main, "商品猪估重", NewEstWeightActivity.class).findViewById(R.id.data_list)).getRefreshableView();
        TestBackEnd.waitFor(() -> again.findViewById(R.id.not_day_tv) != null && "0".equals(((TextView) again.findViewById(R.id.not_day_tv)).getText().toString()));
        // the farrowing house's weaning batch waits for its piglets' estimate
        NewEstWeightActivity piglets = TestBackEnd.fromMenu(main, "产房仔猪估重", NewEstWeightActivity.class);
        ListView batches = ((PullToRefreshListView) piglets.findViewById(R.id.data_list)).getRefreshableView();
        TestBackEnd.waitFor(() -> batches.findViewById(R.id.estimate_btn) != null);
        assertTrue(TestBackEnd.shows(batches, "PB2025-10"));
        // its history's 删除 deletes the estimate: the batch counts its 12 days without a stock-take again
        estimates.getAdapter().getView(0, null, estimates).findViewById(R.id.del_btn).performClick();
        TestBackEnd.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        TestBackEnd.waitFor(() -> TestBackEnd.server().records("inventory").isEmpty());
        ListView after = ((PullToRefreshListView) TestBackEnd.fromMenu(main, "商品猪估重", NewEstWeightActivity.class).findViewById(R.id.data_list)).getRefreshableView();
        TestBackEnd.waitFor(() -> after.findViewById(R.id.not_day_tv) != null && "12".equals(((TextView) after.findViewById(R.id.not_day_tv)).getText().toString()));
    }

    /** Adds a stock-take photo: the album (its picker answers a picture file the test writes), then the crop screen's 确定. */
    private void addPhoto(EstWeightSubmitActivity submit) throws Exception {
        AddPhotoBiggerView2 photos = submit.findViewById(R.id.addPhoto);
        photos.getAdapter().getView(photos.getAdapter().getCount() - 1, null, photos).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        submit.findViewById(R.id.tv_gallery_bottom).performClick();
        Intent album = shadowOf(submit).getNextStartedActivityForResult().intent;
        File picture = folder.newFile("stock-1.jpg");
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", picture);
        shadowOf(submit).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Intent cropping = shadowOf(submit).getNextStartedActivityForResult().intent;
        BasicActivity crop = TestBackEnd.open(BasicActivity.class, cropping);
        TestBackEnd.find(crop.getWindow().getDecorView(), "确定").performClick();
        shadowOf(submit).receiveResult(cropping, Activity.RESULT_OK, shadowOf(crop).getResultIntent());
        TestBackEnd.waitFor(() -> TestBackEnd.quiet() && photos.getPhotoData().size() == 1);
    }
}
