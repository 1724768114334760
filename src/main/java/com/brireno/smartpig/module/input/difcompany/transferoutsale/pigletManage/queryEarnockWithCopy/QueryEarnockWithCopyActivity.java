/*
 * Lets the user paste many ear tags at once and checks them against the server in a single
 * request. Submit splits the pasted text on spaces, newlines and tabs, drops blanks and caps the
 * list at 1000 tags. It then calls the presenter's checkBatchPig when a houseType extra was
 * passed, and queryEarnock otherwise. The two result callbacks act alike: if any tag is reported
 * as unmatched, the input panel is swapped for a list of those tags, which are also copied to the
 * clipboard; otherwise the matched piglets go back to the caller. queryResult returns them as JSON
 * in DataHolder, and queryResult2 returns them as the "earnock" intent extra.
 */
package com.brireno.smartpig.module.input.difcompany.transferoutsale.pigletManage.queryEarnockWithCopy;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.TransBreedEarnockResult;
import com.brireno.smartpig.entity.pigletManageReq.CommonQueryPigletsPageReq;
import com.brireno.smartpig.entity.pigletManageResult.CommonQueryPigletsItem;
import com.brireno.smartpig.entity.pigletManageResult.CommonQueryPigletsPageResult;
import com.brireno.smartpig.entity.pigletManageResult.CommonQueryPigletsPageResult2;
import com.brireno.smartpig.module.share.DataHolder;
import com.brireno.smartpig.module.share.IAppState;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public class QueryEarnockWithCopyActivity extends AppBaseActivity<IQueryEarnockWithCopyPresenter> implements IQueryEarnockWithCopyView {

    private static final String TAG = "QueryEarnockWithCopyActivity";
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.ll_input)
    LinearLayout llInput;
    @BindView(R.id.tv_error_num)
    TextView tvErrorNum;
    @BindView(R.id.lv_data_error)
    ListView lvDataError;
    @BindView(R.id.fl_list)
    FrameLayout flList;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;

    /**
     * 批次ID
     */
    public ArrayList<String> batchIds;
    /**
     * 栋舍ID
     */
    public ArrayList<String> houseIds;
    /**
     * 单元ID
     */
    public ArrayList<String> unitIds;
    /**
     * Matched items from queryResult, serialized into DataHolder before the screen closes.
     */
    private ArrayList<CommonQueryPigletsItem> mData;
    /**
     * Matched items from queryResult2, returned as the "earnock" intent extra.
     */
    private ArrayList<TransBreedEarnockResult.ListBean> mData2;
    /***事件日期,选猪日期*/
    private String eventDate;
    /**
     * Only tested for emptiness in onViewClicked, to choose between checkBatchPig and doCheck.
     */
    private String houseType;
    /**
     * Error tags from the latest result that had any; tv_return does not clear this list, so
     * tv_copy still copies it afterwards.
     */
    private ArrayList<String> errorEarnockList;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_query_earnock_with_copy);
        mData = new ArrayList<>();
        mData2 = new ArrayList<>();
    }

    @Override
    protected IQueryEarnockWithCopyPresenter initPresenter() {
        return new QueryEarnockWithCopyPresenter();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        txtTitle.setText("粘贴耳牌号");
        setIntentData();

    }

    private void setIntentData() {
        Intent intent = getIntent();
        if (getIntent() != null) {
            eventDate = intent.getStringExtra("eventDate");
            batchIds = intent.getStringArrayListExtra("batchIds");
            houseIds = intent.getStringArrayListExtra("houseIds");
            unitIds = intent.getStringArrayListExtra("unitIds");
            houseType = intent.getStringExtra("houseType");
        }
    }

    /**
     * Sends the whole pasted list in one request, with no single ear tag set; the page size of
     * 2000 is above the 1000-tag limit enforced in onViewClicked.
     */
    private void doCheck(ArrayList<String> list) {
        CommonQueryPigletsPageReq req = new CommonQueryPigletsPageReq();
        req.setEarnock(null);
        req.setElectronicEarnock(null);
        req.setEarnockList(list);
        req.setSendErrorEarnockList(true);
        req.setPage(1);
        req.setPageSize(2000);
        req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        req.setEventDate(eventDate);
        req.setBatchIds(batchIds);
        req.setHouseIds(houseIds);
        req.setUnitIds(unitIds);
        getPresenter().queryEarnock(req);
    }

    /**
     * Same request as doCheck except that batchIds is sent as null and the presenter's
     * checkBatchPig is called.
     */
    private void checkBatchPig(ArrayList<String> list) {
        CommonQueryPigletsPageReq req = new CommonQueryPigletsPageReq();
        req.setEarnock(null);
        req.setElectronicEarnock(null);
        req.setEarnockList(list);
        req.setSendErrorEarnockList(true);
        req.setPage(1);
        req.setPageSize(2000);
        req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        req.setEventDate(eventDate);
        req.setBatchIds(null);
        req.setHouseIds(houseIds);
        req.setUnitIds(unitIds);
        getPresenter().checkBatchPig(req);
    }

    @Override
    public void queryResult(CommonQueryPigletsPageResult data) {
        // A null result or a null list changes nothing, and the input panel stays as it was.
        if (data == null || data.getList() == null) {
            return;
        }
        // Any error tag takes precedence: the screen shows the error list and returns no piglets,
        // even when other tags matched.
        if (data.getErrorEarnockList() != null && data.getErrorEarnockList().size() > 0) {
            errorEarnockList = data.getErrorEarnockList();
            llInput.setVisibility(View.GONE);
            flList.setVisibility(View.VISIBLE);
            tvErrorNum.setText("异常耳牌号 " + data.getErrorEarnockList().size() + "个");
            ArrayAdapter adapter = new ArrayAdapter<>(this, R.layout.item_text_height68dp, data.getErrorEarnockList());
            lvDataError.setAdapter(adapter);
            // The error tags are copied right away, so the user can paste them elsewhere without
            // pressing tv_copy.
            copyValue();
        } else {
            // With no error tags and an empty list, the screen stays open and shows no message.
            if (data.getList().size() > 0) {
                // 查出来了，选中
                for (int i = 0; i < data.getList().size(); i++) {
                    // Each item's uid is set to its pigletId before the list is serialized.
                    data.getList().get(i).setUid(data.getList().get(i).getPigletId());
                }
                mData.clear();
                mData.addAll(data.getList());

                Intent intent = new Intent();
                // The matched items travel as JSON in DataHolder's data1 slot, not in the intent,
                // which carries no extras; the caller must read them from there.
                DataHolder.getInstance().setData1(new Gson().toJson(mData));
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }

    @Override
    public void queryResult2(CommonQueryPigletsPageResult2 data) {
        if (data == null || data.getList() == null) {
            return;
        }
        // Same handling as queryResult, for the second result type.
        if (data.getErrorEarnockList() != null && data.getErrorEarnockList().size() > 0) {
            errorEarnockList = data.getErrorEarnockList();
            llInput.setVisibility(View.GONE);
            flList.setVisibility(View.VISIBLE);
            tvErrorNum.setText("异常耳牌号 " + data.getErrorEarnockList().size() + "个");
            ArrayAdapter adapter = new ArrayAdapter<>(this, R.layout.item_text_height68dp, data.getErrorEarnockList());
            lvDataError.setAdapter(adapter);
            copyValue();
        } else {
            if (data.getList().size() > 0) {
                // 查出来了，选中
                mData2.clear();
                mData2.addAll(data.getList());

                Intent intent = new Intent();
                // The whole list is put into the intent under "earnock", with no uid rewrite as in
                // queryResult.
                intent.putExtra("earnock", mData2);
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }

    @OnClick({R.id.img_back, R.id.tv_submit, R.id.tv_copy, R.id.tv_return})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                // Finishing without setResult gives the caller the platform default
                // RESULT_CANCELED.
                finish();
                break;
            case R.id.tv_submit:
                // The text is trimmed, so whitespace-only input counts as empty and is rejected.
                String content = etContent.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    showMsg("请粘贴选猪耳牌号");
                    return;
                }
                // Carriage returns are stripped so Windows-style line ends split cleanly; for
                // example "A1\r\nB2" becomes "A1\nB2".
                if (content.contains("\r")) {
                    content = content.replaceAll("\r", "");
                }
                String[] datas = null;
                // Spaces, newlines and tabs all separate tags. For example, "A1
                // B2\nC3" becomes "A1,B2\nC3" and splits into "A1", "B2" and "C3".
                if (content.contains(" ")) {
                    content = content.replaceAll(" ", ",");
                    datas = content.split("[,\n\t]");
                } else if (content.contains("\n")) {
                    // With no spaces, newlines and tabs both separate tags; for example
                    // "A1\nB2\tC3" splits into "A1", "B2" and "C3".
                    datas = content.split("[\n\t]");
                } else if (content.contains("\t")) {
                    // Tab-only input, for example "A1\tB2", gives "A1" and "B2".
                    datas = content.split("\t");
                } else {
                    // With no separator present, the split leaves the whole text as one tag, for
                    // example "A1" gives ["A1"].
                    datas = content.split("\t");
                }
                if (datas == null || datas.length <= 0) {
                    showMsg("数据解析失败,请按照规则粘贴选猪耳牌号");
                    return;
                }
                // The array is copied into an ArrayList because the list from Arrays.asList is
                // fixed-size, and it.remove() below would throw UnsupportedOperationException.
                ArrayList<String> earnocks = new ArrayList<>(Arrays.asList(datas));
                Iterator<String> it = earnocks.iterator();
                // Removes the empty entries left by adjacent separators; for example "A1\n\nB2"
                // splits into "A1", "" and "B2" and keeps "A1" and "B2".
                while (it.hasNext()) {
                    if (TextUtils.isEmpty(it.next())) {
                        it.remove();
                    }
                }
                // The limit is checked after blanks are removed and counts duplicates: 1000 tags
                // are sent, 1001 are rejected.
                if (earnocks.size() > 1000) {
                    showMsg("选猪耳牌号数量大于1000");
                    return;
                }
                if (!TextUtils.isEmpty(houseType)) {
                    checkBatchPig(earnocks);
                } else {
                    // 数据校对
                    doCheck(earnocks);
                }
                break;
            case R.id.tv_copy:
                // Copies the stored error list again, for example after the user has returned to
                // the input panel.
                copyValue();
                break;
            case R.id.tv_return:
                // Clears the input and switches back from the error list to the input panel for a
                // new paste.
                etContent.setText("");
                llInput.setVisibility(View.VISIBLE);
                flList.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Each error tag is followed by a newline, so ["X","Y"] copies as "X\nY\n"; the success
     * message is shown on every call.
     */
    private void copyValue() {
        if (errorEarnockList != null && errorEarnockList.size() > 0) {
            StringBuffer sb = new StringBuffer();
            for (String s : errorEarnockList) {
                sb.append(s + "\n");
            }
            setClipboard(sb.toString());
        }
        showMsg("成功复制到剪切板.");
    }

    private void setClipboard(String message) {
        // Uses android.content.ClipboardManager; the new clip replaces whatever text the clipboard
        // held before.
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // Creates a new text clip to put on the clipboard
        ClipData clip = ClipData.newPlainText("Label", message);
        // Set the clipboard's primary clip.
        clipboard.setPrimaryClip(clip);
    }
}
