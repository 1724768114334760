/*
 * Shows a pig's record card and lets the user find the pig by typed ear tag, QR scan, RFID, NFC or
 * electronic ear tag reader. Each input path ends in loadPigDocBasicInfo, the presenter's answer
 * reaches setPigDocBasicInfo or setPigDocBasicInfoWithElec, and initBaseInfo then fills the text
 * views and builds or refreshes the two tab pages through initUI. Typed text goes through a
 * suggestion popup fed by setBoar. Tag scans first resolve a pen or electronic ear tag, then
 * re-query one pig to learn its animalId. The host activity must be a MainActivity, since several
 * paths cast getActivity() to it.
 */
package com.brireno.smartpig.module.query.newQuery.fragment1;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.common.zxing.CaptureActivity;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.base.AppBaseFragment;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.PigDocBasicInfoResult;
import com.brireno.smartpig.entity.PigDocInfoForPenRes;
import com.brireno.smartpig.entity.PigDocInfoWithElec;
import com.brireno.smartpig.entity.PigItem;
import com.brireno.smartpig.entity.PigItemResult;
import com.brireno.smartpig.entity.PigPenWithDocRes;
import com.brireno.smartpig.entity.request.QueryPenReq;
import com.brireno.smartpig.entity.request.SemenQueryBoarReq;
import com.brireno.smartpig.module.main.MainActivity;
import com.brireno.smartpig.module.query.newQuery.fragment1.childFragment.child1.ChildDocFragment;
import com.brireno.smartpig.module.query.newQuery.fragment1.childFragment.child1.child2.ChildNowFragment;
import com.brireno.smartpig.module.query.newQuery.fragment1.childFragment.child1.child3.ChildDetailFragment;
import com.brireno.smartpig.module.query.newQuery.fragment1.childFragment.childEvents.ChildEventsFragment;
import com.brireno.smartpig.module.query.newQuery.fragment1.childFragment.childEvents.child2.Child2Fragment;
import com.brireno.smartpig.module.query.newQuery.fragment1.childFragment.childEvents.child3.Child3Fragment;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.AppUtils;
import com.brireno.smartpig.utils.BuletoothUtil;
import com.brireno.smartpig.utils.Constants;
import com.brireno.smartpig.utils.StatisticalUtils_BU;
import com.brireno.smartpig.utils.Tools;
import com.brireno.smartpig.utils.serialport.RfidReadBean;
import com.brireno.smartpig.view.AutoEndEditText;
import com.brireno.smartpig.view.NoScrollViewPager;
import com.brireno.smartpig.view.PagerSlidingTabStrip;
import com.brireno.smartpig.view.QTTFragmentPagerAdapter;

import java.util.ArrayList;

public class Fragment1Fragment extends AppBaseFragment<Ifragment1Presenter> implements Ifragment1View {


    /**
     * Empty-list view inside the suggestion popup; setBoar makes it visible when a query returns
     * no pigs.
     */
    View emptyView;
    TextView mTvEph;
    AutoEndEditText mEditEarBrand;
    ImageView mImgQRCodeEarTag;
    RelativeLayout mRlEarTag;
    LinearLayout mLlTitleSearch;
    TextView mTvSearch;
    TextView mTvGth;
    TextView mTvCsrq;
    TextView mTvRl;
    TextView mTvLyzc;
    TextView mTvPzpx;
    TextView mTvLs;
    TextView mTvZt;
    View mVLineScgljd;
    View mVLineLsjl;
    TextView mTvScgljd;
    TextView mTvLsjl;
    LinearLayout llBaseInfoItem;
    LinearLayout mLlBaseInfo;
    LinearLayout mLlDetailInfo;
    /**
     * Built only once, on the first initUI call; later loads reuse it and refresh the child pages
     * instead.
     */
    private QTTFragmentPagerAdapter<AppBaseFragment> pagerAdapter;
    /**
     * Stays null until the ear-tag edit first lays out, because its width is taken from mRlEarTag
     * at that moment.
     */
    private PopupWindow boarPopWindow;

    /**
     * Adapter over boarItems, so clearing or refilling that list and then calling
     * notifyDataSetChanged updates the popup rows.
     */
    private ArrayAdapter boarAdapter;
    private ArrayList<PigItem> boarItems;

    /**
     * Set when a suggestion is picked so that the next doQuery only closes the popup instead of
     * querying again; doQuery always clears it afterwards.
     */
    private boolean isSowClickTag = false;
    /**
     * Shared request for typed ear-tag searches; doQuery sets the earnock and queryBoar adds the
     * farm and the status filter before sending it.
     */
    private SemenQueryBoarReq semenQueryBoarReq = new SemenQueryBoarReq();

    NoScrollViewPager mPager;
    /**
     * Animal id of the pig currently shown; it is set from the arguments, a picked suggestion, a
     * QR result or setOneBar.
     */
    private String animalId = "";

    /**
     * Tab titles used when the pig type is "producted_sow"; mTitles2 is used for every other type.
     */
    private String[] mTitles = {"档案卡", "历史记录"};
    private String[] mTitles2 = {"生产管理节点", "历史记录"};
    private ArrayList<AppBaseFragment> mFragments = null;

    PagerSlidingTabStrip mTabs;
    /**
     * Index of the selected page, 0 or 1; changeStyle reads it to decide which header is
     * highlighted.
     */
    private int currentTab = 0;

    private boolean arrowDown = true;

    LinearLayout ll_weightGain;
    TextView tv_weightGain;
    RelativeLayout rlBluetooth;
    /**
     * Created in onCreateView for every instance, but only the fallback branch of initBluetooth
     * registers callbacks on it.
     */
    private BuletoothUtil buletoothUtil = null;
    TextView tvElectronicEarnock;
    TextView tvTips;
    TextView tvOpen;

    /**
     * Only animalId goes into the arguments; when it is present, onCreateView hides the search bar
     * and loads that pig at once instead of setting up search and readers.
     */
    public static Fragment1Fragment newInstance(String animalId, String animalIdLastNode) {
        Fragment1Fragment fragment = new Fragment1Fragment();
        Bundle args = new Bundle();
        args.putString(Constants.INTENT_STRING_ANIMALID, animalId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected Ifragment1Presenter initPresenter() {
        return new fragment1Presenter();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_fragment1, container, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class returns the inflated view; the field views are used right after this
        // call, so they must already be bound when it returns.
        View v = super.onCreateView(inflater, container, savedInstanceState);

        // Both info panels start hidden and become visible only when a pig record arrives.
        mLlBaseInfo.setVisibility(View.GONE);
        mLlDetailInfo.setVisibility(View.GONE);

        buletoothUtil = new BuletoothUtil(mContext);
        // With an animal id passed in, the fragment skips the search UI, readers and popup, so
        // boarPopWindow and boarItems stay null on this path.
        if (getArguments() != null && getArguments().get(Constants.INTENT_STRING_ANIMALID) != null) {
            mLlTitleSearch.setVisibility(View.GONE);
            animalId = (String) getArguments().get(Constants.INTENT_STRING_ANIMALID);
            loadPigDocBasicInfo(animalId);
        } else {
            mLlTitleSearch.setVisibility(View.VISIBLE);
            initBluetooth();
            setListeners();
            initSowPopupwindow();
        }
        return v;
    }

    /**
     * Sets up ear-tag readers only when the app state enables electronic ear tags; otherwise the
     * Bluetooth row is hidden.
     */
    private void initBluetooth() {
        if (IAppState.Factory.build() != null && IAppState.Factory.build().isElectronic_earnocks_setting()) {
            rlBluetooth.setVisibility(View.VISIBLE);
            // The "MElec" preference chooses the reader. The two named values start a MainActivity
            // reader and route each record string to loadPigDocBasicInfoWithElec; any other value
            // falls back to BuletoothUtil and tagReaderData.
            if ("fuhua".equals(getPreferenceString("MElec"))) {
                ((MainActivity) getActivity()).setRightTitle(tvTips);
                tvOpen.setVisibility(View.VISIBLE);
                ((MainActivity) getActivity()).initConnectionM();
                ((MainActivity) getActivity()).setFuhua_elecCallBack(new AppBaseActivity.FUHUA_ElecCallBack() {
                    @Override
                    public void recordString(String record) {
                        loadPigDocBasicInfoWithElec(record);
                    }
                });
            } else if ("anlefu".equals(getPreferenceString("MElec"))) {
                ((MainActivity) getActivity()).setRightTitle(tvTips);
                tvOpen.setVisibility(View.VISIBLE);
                ((MainActivity) getActivity()).initAnLefu();
                ((MainActivity) getActivity()).setFuhua_elecCallBack(new AppBaseActivity.FUHUA_ElecCallBack() {
                    @Override
                    public void recordString(String record) {
                        loadPigDocBasicInfoWithElec(record);
                    }
                });
            } else {
                // The connect button is hidden in this branch; the Bluetooth check reports its
                // state through buletoothTips, which writes into tvTips.
                tvOpen.setVisibility(View.GONE);
                // 提醒蓝牙初始状态,并注册数据监听
                buletoothUtil.setBuletoothUtilInterface(new buletoothTips());
                buletoothUtil.CheckBluetooth();
                ((MainActivity) getActivity()).setTagReaderDataInterface(new tagReaderData());
                ((MainActivity) getActivity()).canElec();
            }
        } else {
            rlBluetooth.setVisibility(View.GONE);
        }
    }

    /**
     * Handles taps on the QR button, the search text and the connect button; other ids are
     * ignored.
     */
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.img_QRCode_earTag:
                // Request code 146 must match the check in onActivityResult, which reads the scan
                // result.
                startActivityForResult(new Intent(mContext, CaptureActivity.class), 146);
                break;
            case R.id.tv_search:
                showMsg("搜索");
                break;
            case R.id.tv_open:
                ((MainActivity) getActivity()).selectDevice();
                break;
            default:
                break;
        }
    }

    /**
     * Clearing the text hides both panels. A non-empty text starts a suggestion query unless it
     * was just filled from a picked suggestion.
     */
    private void setListeners() {
        mEditEarBrand.setOnEditChangeToQuery(new AutoEndEditText.OnEditChangeToQuery() {
            @Override
            public void doQuery(String charSequence) {
                if (TextUtils.isEmpty(charSequence)) {
                    mLlBaseInfo.setVisibility(View.GONE);
                    mLlDetailInfo.setVisibility(View.GONE);
                }
                if (!isSowClickTag) {
                    if (!TextUtils.isEmpty(charSequence)) {
                        semenQueryBoarReq.setEarnock(charSequence.toString());
                        queryBoar();
                    } else {
                        // An empty entry clears the list and closes the popup; this path assumes
                        // initSowPopupwindow has already created both.
                        boarItems.clear();
                        boarAdapter.notifyDataSetChanged();
                        boarPopWindow.dismiss();
                    }
                } else {
                    boarPopWindow.dismiss();
                }
                isSowClickTag = false;
            }
        });
    }

    /**
     * Builds the suggestion list and its item handler at once, but defers creating the PopupWindow
     * until layout so it can match the ear-tag row's width.
     */
    private void initSowPopupwindow() {
        boarItems = new ArrayList<>();
        boarAdapter = new ArrayAdapter<PigItem>(mContext, android.R.layout.simple_list_item_1, boarItems);
        View popupView = getLayoutInflater().inflate(R.layout.popupwindow_pig_tag, null);
        ListView lv_pigItem = (ListView) popupView.findViewById(R.id.lv_pigItem);
        lv_pigItem.setPadding(30, 0, 0, 0);
        emptyView = popupView.findViewById(R.id.emptyview);
        lv_pigItem.setAdapter(boarAdapter);
        lv_pigItem.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // Raise the flag before setText so the text change does not start another
                // suggestion query for the chosen pig.
                isSowClickTag = true;
                animalId = boarItems.get(position).getAnimalId();
                mEditEarBrand.setText(boarItems
                        .get(position).getEarnock());
                mEditEarBrand.setSelection(mEditEarBrand.getText().toString().length());
                // Loads the chosen pig by its animal id, not by the ear tag text, so two pigs with
                // similar tags cannot be confused.
                loadPigDocBasicInfo(boarItems.get(position).getAnimalId());
                boarItems.clear();
                boarAdapter.notifyDataSetChanged();
                boarPopWindow.dismiss();

            }
        });
        // Runs on the first global layout, when mRlEarTag has a measured width for the popup.
        mEditEarBrand.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        mRlEarTag.getViewTreeObserver()
                                .removeOnGlobalLayoutListener(this);
                        boarPopWindow = new PopupWindow(popupView,
                                mRlEarTag.getWidth(),
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                        boarPopWindow
                                .setBackgroundDrawable(new ColorDrawable(0));
                        boarPopWindow.setOutsideTouchable(true);
                        boarPopWindow
                                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                    }
                });
    }

    /**
     * 初始化子页面，已初始化时刷新子页面数据
     */
    private void initUI(String pigTypeString, String animalId) {
        // On the first call, or if the list is empty, it creates the two pages; on every later
        // call it passes the new pig to the four nested pages.
        if (mFragments == null || mFragments.size() == 0) {
            mFragments = new ArrayList<>();
            // Index 0 must be the ChildDocFragment and index 1 the ChildEventsFragment, because
            // the refresh branch casts by position.
            ChildDocFragment childNowFragment = ChildDocFragment.newInstance(pigTypeString, animalId);
            mFragments.add(childNowFragment);

            ChildEventsFragment childEventsFragment = ChildEventsFragment.newInstance(pigTypeString, animalId);
            mFragments.add(childEventsFragment);

            mPager.setScanScroll(false);
            //预加载页数
            mPager.setOffscreenPageLimit(2);
            // The adapter's titles are chosen only on this first build; later loads change only
            // the text of mTvScgljd below.
            if ("producted_sow".equals(pigTypeString)) {
                pagerAdapter = new QTTFragmentPagerAdapter<AppBaseFragment>(getChildFragmentManager(), mFragments, mTitles);
            } else {
                pagerAdapter = new QTTFragmentPagerAdapter<AppBaseFragment>(getChildFragmentManager(), mFragments, mTitles2);
            }
            mPager.setAdapter(pagerAdapter);
            mTabs.setViewPager(mPager);
            mTabs.setOnPageChangeListener(onPageChangeListener);
            mPager.setCurrentItem(currentTab);
        } else {
            ((ChildNowFragment) ((ChildDocFragment) mFragments.get(0)).mFragments.get(0)).loadData(pigTypeString, animalId);
            ((ChildDetailFragment) ((ChildDocFragment) mFragments.get(0)).mFragments.get(1)).loadData(pigTypeString, animalId);
            ((Child2Fragment) ((ChildEventsFragment) mFragments.get(1)).mFragments.get(0)).loadData(pigTypeString, animalId);
            ((Child3Fragment) ((ChildEventsFragment) mFragments.get(1)).mFragments.get(1)).loadData(pigTypeString, animalId);
        }
        if ("producted_sow".equals(pigTypeString)) {
            mTvScgljd.setText(mTitles[0]);
        } else {
            mTvScgljd.setText(mTitles2[0]);
        }

    }

    /**
     * Switches to the first page; onPageSelected then updates currentTab again and restyles the
     * headers.
     */
    public void selectSC() {
        currentTab = 0;
        mPager.setCurrentItem(currentTab);
    }

    public void selectLS() {
        currentTab = 1;
        mPager.setCurrentItem(currentTab);
    }

    /**
     * Highlights the header for currentTab, setting color, underline and bold for it and the
     * opposite for the other header. Values other than 0 and 1 leave the style unchanged.
     */
    private void changeStyle() {
        if (currentTab == 0) {
            mTvScgljd.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF2490E8));
            mVLineScgljd.setVisibility(View.VISIBLE);

            mTvLsjl.setTextColor(ContextCompat.getColor(mContext, R.color.color_666E80));
            mVLineLsjl.setVisibility(View.INVISIBLE);

            mTvScgljd.setTypeface(null, Typeface.BOLD);
            mTvLsjl.setTypeface(null, Typeface.NORMAL);
        } else if (currentTab == 1) {
            mTvScgljd.setTextColor(ContextCompat.getColor(mContext, R.color.color_666E80));
            mVLineScgljd.setVisibility(View.INVISIBLE);

            mTvLsjl.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF2490E8));
            mVLineLsjl.setVisibility(View.VISIBLE);

            mTvScgljd.setTypeface(null, Typeface.NORMAL);
            mTvLsjl.setTypeface(null, Typeface.BOLD);
        }
    }

    /**
     * viewpager 页的改变事件
     */
    private ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Registered through mTabs in initUI, so swipes and tab taps both keep currentTab and
            // the header style in step with the page.
            currentTab = position;
            changeStyle();
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * Clearing the text goes through doQuery, which also hides the panels; hiding them here as
     * well takes effect at once.
     */
    public void refreshUI() {
        mEditEarBrand.setText("");
        mLlBaseInfo.setVisibility(View.GONE);
        mLlDetailInfo.setVisibility(View.GONE);
    }

    /**
     * 查询猪只
     */
    private void queryBoar() {
        // If the farm info is missing, the request keeps whatever farm id it had from an earlier
        // call, since it is the shared field.
        FarmInfo farmInfo = IAppState.Factory.build().getFarmInfo();
        if (farmInfo != null) {
            semenQueryBoarReq.setFarmId(farmInfo.getUid());
        }
        // Restricts suggestions to the four sow and boar breeding types listed.
        semenQueryBoarReq.setPigMultiStatusString("producted_sow,reserved_sow,reserved_boar,producted_boar");
        getPresenter().queryBoar(semenQueryBoarReq);
    }

    /**
     * 获取猪只基本信息
     */
    private void loadPigDocBasicInfo(String animalId) {
        getPresenter().loadPigDocBasicInfo(animalId);
    }

    /**
     * 通过电子耳标获取猪信息
     */
    private void loadPigDocBasicInfoWithElec(String record) {
        // The statistics event is recorded before validation, so empty or failed lookups are
        // counted too.
        StatisticalUtils_BU.getInstance().statisticalClickEvent(getClass().getCanonicalName(), "种猪档案", "扫档案卡查看种猪档案");
        if (TextUtils.isEmpty(record)) {
            showMsg("电子耳标为空,无法查询种猪档案.");
            return;
        }
        // Without farm info the request cannot carry a farm id, so the lookup stops with a
        // message.
        if (IAppState.Factory.build().getFarmInfo() == null) {
            showMsg("场线ID获取失败,请重新登录.");
            return;
        }
        PigDocInfoWithElec pigDocInfoWithElec = new PigDocInfoWithElec();
        pigDocInfoWithElec.setFramId(IAppState.Factory.build().getFarmInfo().getUid());
        pigDocInfoWithElec.setElectronicEarnock(record);
        getPresenter().loadPigDocBasicInfoWithElec(pigDocInfoWithElec);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful scan for request code 146 is handled; a cancelled scan is ignored
        // silently.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 146) {
                String eph = "";
                if (data == null) {
                    Toast.makeText(mContext, "扫描失败,请再次操作.",
                            Toast.LENGTH_SHORT).show();
                } else {
                    if (data.getStringExtra("codedContent") != null) {
                        eph = data
                                .getStringExtra("codedContent");
                    }
                    // Tools.compileEarTag splits the scanned text. Element 0 becomes the visible
                    // ear tag; element 1, if present, is the animal id. For example, ["A01", "x9"]
                    // shows A01 and loads pig x9.
                    String[] earn = Tools.compileEarTag(eph);
                    if (earn != null && earn.length > 0) {
                        mEditEarBrand.setText(earn[0]);
                        mEditEarBrand.setSelection(earn[0].length());
                        // Cancels the edit's pending delayed query so that filling in the scanned
                        // tag does not open the suggestion popup.
                        if (mEditEarBrand.getHandler() != null && mEditEarBrand.getDelayRun() != null) {
                            mEditEarBrand.getHandler().removeCallbacks(mEditEarBrand.getDelayRun());
                        }
                        if (earn.length > 1) {
                            animalId = earn[1];
                            mEditEarBrand.setTag(earn[1]);
                            // The id is stored on the edit's tag and read back from it, so the tag
                            // holds the scanned animal id for later use.
                            loadPigDocBasicInfo(mEditEarBrand.getTag().toString());
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Dismissing here keeps the popup from outliving the view it is anchored to.
        if (boarPopWindow != null && boarPopWindow.isShowing()) {
            boarPopWindow.dismiss();
        }
        super.onDestroyView();
    }

    /**
     * 查询猪只
     */
    @Override
    public void setBoar(PigItemResult boarItems) {
        // The list is always cleared first, so a null or empty result leaves no stale suggestions.
        this.boarItems.clear();
        if (boarItems != null && boarItems.getPigItems() != null && boarItems.getPigItems().size() > 0) {
            this.boarItems.addAll(boarItems.getPigItems());
        }
        boarAdapter.notifyDataSetChanged();
        // No matches show the empty view and hide the panels, so a failed search does not leave
        // the previous pig's card visible.
        if(this.boarItems.size()==0){
            emptyView.setVisibility(View.VISIBLE);
            mLlBaseInfo.setVisibility(View.GONE);
            mLlDetailInfo.setVisibility(View.GONE);
        }else{
            emptyView.setVisibility(View.INVISIBLE);
        }
        // The popup opens below mRlEarTag only when it is not already showing, so repeated results
        // just refresh its rows.
        if (!boarPopWindow.isShowing()) {
            boarPopWindow.showAsDropDown(mRlEarTag, 0, 0);
        }
    }

    /**
     * 获取猪只基本信息
     */
    @Override
    public void setPigDocBasicInfo(PigDocBasicInfoResult pigDocBasicInfo) {
        // A null result hides both panels rather than keeping the previous pig on screen.
        if (pigDocBasicInfo != null) {
            initBaseInfo(pigDocBasicInfo, pigDocBasicInfo.getAnimalId());
            mLlBaseInfo.setVisibility(View.VISIBLE);
            mLlDetailInfo.setVisibility(View.VISIBLE);
        } else {
            mLlBaseInfo.setVisibility(View.GONE);
            mLlDetailInfo.setVisibility(View.GONE);
        }
    }

    /**
     * 通过电子耳标获取猪信息
     */
    @Override
    public void setPigDocBasicInfoWithElec(PigDocBasicInfoResult pigDocBasicInfoResult) {
        // A result counts only if it has an animal id; otherwise the user sees a message and the
        // panels are hidden.
        if (pigDocBasicInfoResult != null && !TextUtils.isEmpty(pigDocBasicInfoResult.getAnimalId())) {
            mEditEarBrand.setText(pigDocBasicInfoResult.getEarnock());
            if (!TextUtils.isEmpty(mEditEarBrand.getText().toString())) {
                mEditEarBrand.setSelection(mEditEarBrand.getText().toString().length());
            }
            // Cancels the delayed query started by the setText above, so the filled ear tag does
            // not also trigger a suggestion search.
            if (mEditEarBrand.getHandler() != null && mEditEarBrand.getDelayRun() != null) {
                mEditEarBrand.getHandler().removeCallbacks(mEditEarBrand.getDelayRun());
            }
            initBaseInfo(pigDocBasicInfoResult, pigDocBasicInfoResult.getAnimalId());
            mLlBaseInfo.setVisibility(View.VISIBLE);
            mLlDetailInfo.setVisibility(View.VISIBLE);
        } else {
            showMsg("猪只信息为空.");
            mLlBaseInfo.setVisibility(View.GONE);
            mLlDetailInfo.setVisibility(View.GONE);
        }
    }

    private void initBaseInfo(PigDocBasicInfoResult pigDocBasicInfoResult, String animalId) {
        // Null fields are shown as empty text rather than the string "null".
        mTvEph.setText(pigDocBasicInfoResult.getEarnock() == null ? "" : pigDocBasicInfoResult.getEarnock());
        tvElectronicEarnock.setText(pigDocBasicInfoResult.getElectronicEarnock() == null ? "" : pigDocBasicInfoResult.getElectronicEarnock());
        mTvGth.setText(pigDocBasicInfoResult.getPigNo() == null ? "" : pigDocBasicInfoResult.getPigNo());
        mTvLyzc.setText(pigDocBasicInfoResult.getSpFarmNameString() == null ? "" : pigDocBasicInfoResult.getSpFarmNameString());
        mTvCsrq.setText(pigDocBasicInfoResult.getBthDateString() == null ? "" : pigDocBasicInfoResult.getBthDateString());
        mTvPzpx.setText(pigDocBasicInfoResult.getBreedStrainString() == null ? "" : pigDocBasicInfoResult.getBreedStrainString());
        // The age text is the day-age label followed by the integer; for 120 days it reads the
        // label plus "120".
        mTvRl.setText("日龄" + String.valueOf(pigDocBasicInfoResult.getAgeDayInteger()));
        // Location is built by appending; for house A, unit 1 and pen 3 the text is "A 1 3". When
        // the house name is empty, mTvLs starts from empty text before unit and pen are appended.
        mTvLs.setText(pigDocBasicInfoResult.getHouseNameString() == null ? "" : pigDocBasicInfoResult.getHouseNameString());
        if (!TextUtils.isEmpty(pigDocBasicInfoResult.getUnitNameString())) {
            mTvLs.setText(mTvLs.getText().toString() + " " + pigDocBasicInfoResult.getUnitNameString());
        }
        if (!TextUtils.isEmpty(pigDocBasicInfoResult.getPenNameStr())) {
            mTvLs.setText(mTvLs.getText().toString() + " " + pigDocBasicInfoResult.getPenNameStr());
        }
        mTvZt.setText(pigDocBasicInfoResult.getStatusString() == null ? "" : pigDocBasicInfoResult.getStatusString());



        // The weight-gain row is shown only for reserve and production boars; for every other type
        // it is hidden.
        if ("reserved_boar".equals(pigDocBasicInfoResult.getPigTypeString()) || "producted_boar".equals(pigDocBasicInfoResult.getPigTypeString())) {
            ll_weightGain.setVisibility(View.VISIBLE);
            tv_weightGain.setText(pigDocBasicInfoResult.getCorrectionDayWeightGain() != null ? pigDocBasicInfoResult.getCorrectionDayWeightGain().toString() : "");
        } else {
            ll_weightGain.setVisibility(View.GONE);
        }
        // The page list is built or refreshed with this pig's type and id, which drive the tab
        // titles and the child page data.
        initUI(pigDocBasicInfoResult.getPigTypeString(), animalId);
    }

    @Override
    public void onPause() {
        // 移除输入框未执行的延迟查询
        if (mEditEarBrand.getHandler() != null && mEditEarBrand.getDelayRun() != null) {
            // Same cancellation as after a scan: a query still waiting when the fragment pauses
            // would otherwise run in the background.
            mEditEarBrand.getHandler().removeCallbacks(mEditEarBrand.getDelayRun());
        }
        super.onPause();
    }


    /**
     * RFID扫描
     */
    public void readRfid(RfidReadBean event) {
        // Events with no data are ignored; otherwise the nation code is put in front of the data,
        // so "X" and "12345" become "X12345".
        if (event == null || TextUtils.isEmpty(event.getData())) {
            return;
        }
        addTag(event.getNation() + event.getData());
    }

    /**
     * 扫描结果
     */
    public void readScan(String content) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        addTag(content);
    }

    /**
     * NFC卡操作
     */
    public void readNfc(String content) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        addTag(content);
    }


    /**
     * 标签处理
     */
    private void addTag(String rfid) {
        // Both tag paths need the farm id, so missing farm info stops here with a message.
        if (IAppState.Factory.build().getFarmInfo() == null) {
            showMsg("场线ID获取失败,请重新登录.");
            return;
        }
        // Takes at most the first three characters, so a tag shorter than three characters is
        // compared whole.
        String handleRfid = rfid.substring(0, Math.min(3, rfid.length()));
        // A prefix found in FIELD_TAG_PRE is treated as a pen tag and looked up by pen RFID
        // number; any other tag is treated as an electronic ear tag.
        if (com.brireno.smartpig.constants.Constants.FIELD_TAG_PRE.contains(handleRfid)) {
            QueryPenReq queryPenReq = new QueryPenReq();
            queryPenReq.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
            queryPenReq.setPenRfidNo(rfid);//栏位编号 RFID
            getPresenter().queryPenByRfid(queryPenReq);
            StatisticalUtils_BU.getInstance().statisticalClickEvent(getClass().getCanonicalName(), "种猪档案", "扫栏位标查看种猪档案");
        } else {
            QueryPenReq queryPenReq = new QueryPenReq();
            queryPenReq.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
            queryPenReq.setElectronicEarnock(rfid);
            // Clears house and unit and turns off both checks, so the ear-tag lookup is not
            // limited to a house or unit.
            queryPenReq.setHouseId(null);
            queryPenReq.setUnitId(null);
            queryPenReq.setCheckHouseUnit(false);
            queryPenReq.setNotBindEarnockTip(false);
            getPresenter().queryByElectronicEarnock(queryPenReq);
            StatisticalUtils_BU.getInstance().statisticalClickEvent(getClass().getCanonicalName(), "种猪档案", "扫档案卡查看种猪档案");
        }


    }

    /**
     * 根据电子耳标查询栏位信息
     */
    @Override
    public void queryByElectronicEarnock(PigDocInfoForPenRes pigDocInfoForPenRes) {
        // Only an answer with an electronic ear tag continues to the single-pig query; otherwise
        // the user is told the lookup failed.
        if (pigDocInfoForPenRes != null && !TextUtils.isEmpty(pigDocInfoForPenRes.getElectronicEarnock())) {
            queryOneBoar(pigDocInfoForPenRes.getElectronicEarnock(), null, null);
        } else {
            AppUtils.centerToast("获取猪只信息失败,请检查电子耳标.");
        }
    }

    /**
     * 通过RFID查询栏位信息
     */
    @Override
    public void queryPenByRfid(PigPenWithDocRes result) {
        // Passes the pen id and pen RFID number on, leaving the ear tag null so queryOneBoar
        // searches by pen.
        if (result != null) {
            queryOneBoar(null, result.getPigPendId(), result.getPigPenRfidNo());
        } else {
            AppUtils.centerToast("获取栏位信息失败,请检查栏位电子标.");
        }
    }

    /**
     * 重新查询猪只 确定animalId
     */
    private void queryOneBoar(String electronicEarnock, String penId, String pigPenNo) {
        // Uses a new request instead of the shared semenQueryBoarReq, so a typed earnock left in
        // that field cannot narrow this search.
        SemenQueryBoarReq semenQueryBoarReq = new SemenQueryBoarReq();
        FarmInfo farmInfo = IAppState.Factory.build().getFarmInfo();
        if (farmInfo != null) {
            semenQueryBoarReq.setFarmId(farmInfo.getUid());
        }
        semenQueryBoarReq.setPigMultiStatusString("producted_sow,reserved_sow,reserved_boar,producted_boar");
        // A non-null ear tag wins; otherwise the pig is found by pen id and pen number.
        if (electronicEarnock != null) {
            semenQueryBoarReq.setElectronicEarnock(electronicEarnock);
        } else {
            semenQueryBoarReq.setPenId(penId);
            semenQueryBoarReq.setPigPenNo(pigPenNo);
        }
        // The extra true argument asks the presenter for the single-pig path, whose result the
        // view takes through setOneBar rather than the suggestion popup.
        getPresenter().queryBoar(semenQueryBoarReq, true);
    }

    /**
     * 重新查询猪只 确定animalId 再次检查数据
     */
    @Override
    public void setOneBar(PigItemResult result) {
        // If several pigs match, only the first is used; its id becomes animalId and its record is
        // loaded.
        if (result != null && result.getPigItems() != null && result.getPigItems().size() > 0) {
            animalId = result.getPigItems().get(0).getAnimalId();
            loadPigDocBasicInfo(result.getPigItems().get(0).getAnimalId());
        } else {
            showMsg("获取猪只信息失败,请检查电子耳标.");
        }
    }


    /**
     * Receives data from the Bluetooth reader set up in the fallback branch of initBluetooth.
     */
    class tagReaderData implements AppBaseActivity.TagReaderDataInterface {

        @Override
        public void showEarTag(ArrayList<String> phList) {
            // Only the first ear tag in the list is looked up; an empty list would throw here.
            loadPigDocBasicInfoWithElec(phList.get(0));
        }

        @Override
        public void showTagInfo(String[] infos) {
            // No info means no reader is connected; otherwise the first entry is shown as the
            // device name.
            if (infos == null || infos.length == 0) {
                tvTips.setText("目前还未连接任何电子耳牌录入设备.");
            } else {
                tvTips.setText("当前连接设备:" + infos[0]);
            }
        }

    }

    /**
     * Turns Bluetooth state callbacks into messages in tvTips, plus a toast for support, open
     * success and open failure.
     */
    class buletoothTips implements BuletoothUtil.BuletoothUtilInterface {

        @Override
        public void isEnabled(ArrayList<BluetoothDevice> bondedDevices) {
            tvTips.setText("目前还未连接任何电子耳牌录入设备.");
            // The default "not connected" tip is replaced by the stored "tagInfoName" preference
            // when one is saved.
            if (!TextUtils.isEmpty(getPreferenceString("tagInfoName"))) {
                tvTips.setText("当前连接设备:" + getPreferenceString("tagInfoName"));
            }
        }

        @Override
        public void blueadapterIsNull() {
            showMsg("该设备不支持蓝牙或没有蓝牙模块,请换一台设备.");
            tvTips.setText("该设备不支持蓝牙或没有蓝牙模块,请换一台设备.");
        }

        @Override
        public void openSucc() {
            showMsg("打开蓝牙成功");
            tvTips.setText("目前还未连接任何电子耳牌录入设备.");
        }

        @Override
        public void openFail() {
            showMsg("打开蓝牙失败,你可以尝试在 '本机-设置' 中手动打开蓝牙.");
            tvTips.setText("无法连接电子耳牌录入设备,请打开蓝牙.");
        }

        @Override
        public void userCancel() {
            // A user who declines to turn Bluetooth on gets the same tip as a failed open, but no
            // toast.
            tvTips.setText("无法连接电子耳牌录入设备,请打开蓝牙.");
        }
    }
}
