/*
 * Finds and plays back one day's cough recordings from a control box bound in a chosen pig house
 * and unit. The user picks a house/unit through another activity and presses query to load the
 * bound boxes. The first box and the "全部" (all) pickup choice are then selected automatically,
 * which sends a recording-list request for the chosen date. Tapping a row resolves a signed OSS
 * URL through the presenter and plays it on one shared MediaPlayer. currentPlayItem,
 * currentPlayPosition and pausedPosition link the asynchronous URL reply, the row states and the
 * player, and the player is released when the list reloads or the screen is destroyed.
 */
package com.brireno.smartpig.module.input.cough.queryVideo;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.PickupListAdapter;
import com.brireno.smartpig.adapter.SelectedItemWithWindowAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.SimpleModel;
import com.brireno.smartpig.entity.request.CoughBoxBindInfoReq;
import com.brireno.smartpig.entity.request.IotCoughVideoOssReq;
import com.brireno.smartpig.entity.request.IotCoughVideoPageReq;
import com.brireno.smartpig.entity.response.CoughBoxBindInfoDetail;
import com.brireno.smartpig.entity.response.IotCoughVideoItem;
import com.brireno.smartpig.entity.response.IotCoughVideoOssUrlItem;
import com.brireno.smartpig.entity.response.IotCoughVideoPageResult;
import com.brireno.smartpig.module.input.immune.pigHouseWithUnit.SelectPigHouseWithUnitActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.AppUtils;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.utils.TimeDialog;
import com.brireno.smartpig.view.SelectValuePopupWindow;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import butterknife.BindView;
import butterknife.OnClick;

public class QueryVideoActivity extends AppBaseActivity<IQueryVideoPresenter> implements IQueryVideoView {
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.tv_house_unit)
    TextView tvHouseUnit;
    @BindView(R.id.tv_audio_date)
    TextView tvAudioDate;
    @BindView(R.id.tv_box_code)
    TextView tvBoxCode;
    @BindView(R.id.tv_query)
    TextView tvQuery;
    @BindView(R.id.tv_house_title)
    TextView tvHouseTitle;
    @BindView(R.id.tv_pickup_select)
    TextView tvPickupSelect;
    @BindView(R.id.lv_pickup_list)
    ListView lvPickupList;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;

    private TimeDialog timeDialog;
    /**
     * Last accepted date text. It restores the date field when the dialog's pick is refused, and
     * queryVideoList parses it as yyyy-MM-dd.
     */
    private String queryDate;
    /**
     * House and unit ids are sent back to the selection activity to preselect, and are included in
     * the bind-info query; a missing result extra is stored as an empty string.
     */
    private String mHouseId;
    private String mUnitId;
    /**
     * Serial of the selected box, which is the key of its boxCodeList entry and the only box
     * filter in the recording query; mSnValue is its display label.
     */
    private String mSn;
    private String mSnValue;
    /**
     * Built in the same loop and order as bindInfoList, so one popup position indexes both lists.
     */
    private ArrayList<SimpleModel> boxCodeList = new ArrayList<>();
    private SelectValuePopupWindow boxCodeWindow;
    private SelectedItemWithWindowAdapter boxCodeAdapter;
    /**
     * The same list instance stays bound to mAdapter and is refilled in place, so
     * notifyDataSetChanged is enough to show changes.
     */
    private ArrayList<IotCoughVideoItem> mData;
    private PickupListAdapter mAdapter;
    private MediaPlayer mediaPlayer;
    private List<CoughBoxBindInfoDetail> bindInfoList;
    /**
     * Pickup choices for the current box: "全部" at index 0, followed by the box's sequence list.
     */
    private List<String> mSequenceList = new ArrayList<>();
    private SelectedItemWithWindowAdapter pickupAdapter;
    private SelectValuePopupWindow pickupWindow;

    /**
     * -1 means no row is selected for playback.
     */
    private int currentPlayPosition = -1;
    /**
     * Offset in milliseconds saved on pause and used by seekTo on resume.
     */
    private int pausedPosition = 0;
    /**
     * Row waiting for a URL or holding playback; showOssUrls drops replies while it is null.
     */
    private IotCoughVideoItem currentPlayItem;

    @Override
    protected void initView() {
        // The bound views are used in onCreate right after super.onCreate, so this layout must be
        // set by then.
        setContentView(R.layout.activity_query_video);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        txtTitle.setText("音频查询");
        timeDialog = new TimeDialog(this, tvAudioDate, 90, null);
        timeDialog.setTitle("选择查询日期");
        timeDialog.setiTimeDialogClickListener(new TimeDialog.ITimeDialogClickListener() {
            @Override
            public void onTimeDialogClick() {
                // When ComparisonOfTime1(today, picked) is true, the pick is refused and the field
                // reverts to queryDate; otherwise the picked text becomes the new queryDate.
                if (DoDate.ComparisonOfTime1(DoDate.getLocalDate(), tvAudioDate.getText().toString())) {
                    AppUtils.centerToast("不能选择该日期");
                    tvAudioDate.setText(queryDate);
                } else {
                    queryDate = tvAudioDate.getText().toString();
                }
            }

            @Override
            public void onUpdateEventDataClick(Date date) {
            }
        });

        // Starts with the date offset by -1 day through DoDate.DateAndDay, kept in both the field
        // and queryDate.
        tvAudioDate.setText(queryDate = DoDate.DateAndDay(new Date(), -1));

        mData = new ArrayList<>();
        mAdapter = new PickupListAdapter(mContext, mData);
        mAdapter.setOnItemClickListener(new PickupListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, IotCoughVideoItem item) {
                // Tapping a different row first resets every row to noPlay so only one row can
                // look active. Tapping the current row keeps its state so handlePlayClick can
                // pause or resume it.
                if (position != currentPlayPosition) {
                    for (IotCoughVideoItem data : mData) {
                        data.setPlayingState("noPlay");
                    }
                    mAdapter.notifyDataSetChanged();
                }
                handlePlayClick(position, item);
            }
        });
        lvPickupList.setAdapter(mAdapter);
    }

    @Override
    protected IQueryVideoPresenter initPresenter() {
        return new QueryVideoPresenter();
    }

    @OnClick({R.id.img_back, R.id.tv_house_unit, R.id.tv_box_code, R.id.tv_query, R.id.tv_audio_date, R.id.tv_pickup_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_audio_date:
                // Records the shown date before the dialog opens so a refused pick has a value to
                // restore.
                queryDate = tvAudioDate.getText().toString();
                timeDialog.showTimeDialog(null);
                break;
            case R.id.tv_house_unit:
                Intent intent = new Intent(mContext, SelectPigHouseWithUnitActivity.class);
                intent.putExtra("pigHouseId", mHouseId);
                intent.putExtra("unitId", mUnitId);
                ArrayList<String> noClassify = new ArrayList<String>() {{
                    add("eaeb97fd-b544-11e7-8a9f-0050568d15aa");
                    add("eaeb97fd-b544-11e7-8a9f-0050568d16aa");
                }};
                intent.putExtra("pigHouseType", noClassify);
                // Request code 152 is matched in onActivityResult.
                startActivityForResult(intent, 152);
                break;
            case R.id.tv_box_code:
                choiceBoxCode(view);
                break;
            case R.id.tv_pickup_select:
                choicePickup(view);
                break;
            case R.id.tv_query:
                queryBoxBindInfo();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Activity.RESULT_OK == resultCode) {
            if (152 == requestCode && data != null) {
                // A null id becomes "", which queryBoxBindInfo treats as no house selected.
                mHouseId = data.getStringExtra("pigHouseId") == null ? "" : data.getStringExtra("pigHouseId");
                String houseName = data.getStringExtra("houseName");
                if (!TextUtils.isEmpty(houseName)) {
                    tvHouseUnit.setText(houseName);
                    tvHouseTitle.setText(houseName);
                }
                mUnitId = data.getStringExtra("unitId") == null ? "" : data.getStringExtra("unitId");
                String unitName = data.getStringExtra("unitName");
                if (!TextUtils.isEmpty(unitName)) {
                    // The unit is appended after the house name already set, e.g. "A1" then "/U2"
                    // gives "A1/U2"; the title is rebuilt from both names.
                    tvHouseUnit.append("/" + unitName);
                    tvHouseTitle.setText(houseName + "/" + unitName);
                }
            }
        }
    }

    private void queryBoxBindInfo() {
        // A house is required, but the unit id may be empty; the farm id comes from the current
        // app state.
        if (TextUtils.isEmpty(mHouseId)) {
            AppUtils.centerToast("请先选择猪舍/单元");
            return;
        }
        CoughBoxBindInfoReq param = new CoughBoxBindInfoReq();
        param.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        param.setHouseId(mHouseId);
        param.setUnitId(mUnitId);
        getPresenter().queryBoxBindInfo(param);
    }

    @Override
    public void showBoxBindInfo(List<CoughBoxBindInfoDetail> list) {
        // The panel is shown, then hidden again for a null or empty list, which returns early and
        // leaves the previous boxes and selections unchanged.
        llInfo.setVisibility(View.VISIBLE);
        if (list == null || list.isEmpty()) {
            llInfo.setVisibility(View.GONE);
            return;
        }
        bindInfoList = list;

        boxCodeList.clear();
        for (CoughBoxBindInfoDetail detail : list) {
            // The key is the serial and the label adds the AID, e.g. serial "X1" with aid 7 gives
            // "X1(AID:7)".
            boxCodeList.add(new SimpleModel(detail.getSn(), detail.getSn() + "(AID:" + detail.getAid() + ")"));
        }
        mSn = boxCodeList.get(0).getKey();
        mSnValue = boxCodeList.get(0).getValue();
        tvBoxCode.setText(mSnValue);

        //默认第一个进行选中
        CoughBoxBindInfoDetail detail = bindInfoList.get(0);
        mSequenceList.clear();
        mSequenceList.add("全部");
        mSequenceList.addAll(detail.getSequenceList());

        tvPickupSelect.setText(mSequenceList.get(0));
        // Both popups are discarded so the next open rebuilds them from the new lists, with the
        // selection back at index 0.
        boxCodeAdapter = null;
        boxCodeWindow = null;
        pickupAdapter = null;
        pickupWindow = null;

        // Loads every pickup (null region) for the auto-selected first box.
        queryVideoList(null);
    }

    /**
     * wavRegion null means no pickup filter, and a number limits results to that pickup. Nothing
     * is sent without a box serial or a date.
     */
    private void queryVideoList(Integer wavRegion) {
        if (TextUtils.isEmpty(mSn) || TextUtils.isEmpty(queryDate)) {
            return;
        }
        try {
            // Covers the whole calendar day in the device time zone: the parsed date is midnight
            // with 0 ms, begin is 00:00:00 and end is 23:59:59 of that day.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            Date d = sdf.parse(queryDate);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(d);
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            Date begin = calendar.getTime();

            calendar.set(Calendar.HOUR_OF_DAY, 23);
            calendar.set(Calendar.MINUTE, 59);
            calendar.set(Calendar.SECOND, 59);
            Date end = calendar.getTime();

            IotCoughVideoPageReq param = new IotCoughVideoPageReq();
            param.setSn(mSn);
            param.setIotDateStart(begin);
            param.setIotDateEnd(end);
            param.setWavRegion(wavRegion);
            // Only page 1 with up to 100 recordings is requested; this screen never asks for later
            // pages.
            param.setPageSize(100);
            param.setPage(1);
            getPresenter().queryVideoList(param);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showVideoList(IotCoughVideoPageResult result) {
        // The player is released before the rows are replaced, because the row it belongs to is
        // about to disappear.
        stopPlayback();
        mData.clear();
        if (result == null || result.getList() == null || result.getList().isEmpty()) {
            AppUtils.centerToast("没有查询到数据");
        } else {
            mData.addAll(result.getList());
            // Rows are added before their state is set, but they are the same objects, so the
            // reset still shows after notifyDataSetChanged.
            for (IotCoughVideoItem data : result.getList()) {
                data.setPlayingState("noPlay"); // 初始化播放状态
            }
        }
        // Clears the selection so a late URL reply for an old row is dropped in showOssUrls.
        currentPlayPosition = -1;
        currentPlayItem = null;
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showOssUrls(List<IotCoughVideoOssUrlItem> iotCoughVideoOssUrlItems) {
        if (currentPlayItem == null) return;
        if (iotCoughVideoOssUrlItems == null || iotCoughVideoOssUrlItems.isEmpty()) {
            AppUtils.centerToast("获取播放地址失败");
            currentPlayItem.setPlayingState("noPlay");
            mAdapter.notifyDataSetChanged();
        } else {
            // Only the first URL is used, since fetchOssUrl asks for a single key.
            String url = iotCoughVideoOssUrlItems.get(0).getUrl();
            currentPlayItem.setPlayingUrl(url);//直接保存到正在播放的项目
            playAudio(url, currentPlayItem);
        }
    }

    /**
     * noPlay (also used for a null state) starts a fresh URL fetch. playing pauses and saves the
     * offset. pausePlay resumes from the offset, or fetches again when the player or stored URL is
     * gone. Any other state does nothing.
     */
    private void handlePlayClick(int position, IotCoughVideoItem item) {
        String playingState = item.getPlayingState();
        if (playingState == null) playingState = "noPlay";

        switch (playingState) {
            case "noPlay":
                // Releases the current player so at most one recording plays.
                stopPlayback();
                currentPlayPosition = position;
                currentPlayItem = item;
                pausedPosition = 0;
                fetchOssUrl(item);//直接去获取OSS地址
                break;

            case "playing":
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    pausedPosition = mediaPlayer.getCurrentPosition();
                    mediaPlayer.pause();
                    item.setPlayingState("pausePlay");
                    mAdapter.notifyDataSetChanged();
                }
                break;

            case "pausePlay":
                if (mediaPlayer != null && !TextUtils.isEmpty(item.getPlayingUrl())) {
                    try {
                        // Resumes from the saved offset on the same player without preparing it
                        // again.
                        mediaPlayer.seekTo(pausedPosition);
                        mediaPlayer.start();
                        item.setPlayingState("playing");
                        mAdapter.notifyDataSetChanged();
                    } catch (IllegalStateException e) {
                        // 如果状态非法，重新获取OSS地址
                        pausedPosition = 0;
                        // An illegal player state on resume falls back to a fresh fetch from the
                        // start.
                        currentPlayPosition = position;
                        currentPlayItem = item;
                        fetchOssUrl(item);
                    }
                } else {
                    // 如果播放器或URL为空，重新获取OSS地址
                    pausedPosition = 0;
                    currentPlayPosition = position;
                    currentPlayItem = item;
                    fetchOssUrl(item);
                }
                break;
        }
    }

    private void fetchOssUrl(IotCoughVideoItem item) {
        IotCoughVideoOssReq param = new IotCoughVideoOssReq();
        // Asks for exactly one object key, the row's wav name, in the row's bucket and channel,
        // with an expire value of 3600.
        param.setBucket(item.getBucket());
        param.setChannel(item.getChannel());
        param.setExpire(3600);
        HashSet<String> keys = new HashSet<>();
        keys.add(item.getWavName());
        param.setKeys(keys);
        getPresenter().getOssUrls(param);
    }

    private void playAudio(String url, IotCoughVideoItem item) {
        try {
            // The player is created once, and later URLs reuse it after reset(). The completion
            // listener is attached only at creation and clears whichever row currentPlayItem holds
            // at that moment.
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        if (currentPlayItem != null) {
                            currentPlayItem.setPlayingState("noPlay");
                            currentPlayItem = null;
                            currentPlayPosition = -1;
                            pausedPosition = 0;
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                });
            } else {
                // reset() returns the player to the idle state, where MediaPlayer accepts
                // setDataSource again.
                mediaPlayer.reset();
            }
            mediaPlayer.setDataSource(url);
            // Preparation runs asynchronously, and start is called from onPrepared.
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start(); // 准备好后直接播放
                }
            });

            // The row is marked playing at once, so the list shows it while the audio prepares.
            item.setPlayingState("playing");
            mAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.centerToast("播放失败");
            item.setPlayingState("noPlay");
            mAdapter.notifyDataSetChanged();
        }
    }

    private void stopPlayback() {
        if (mediaPlayer != null) {
            try {
                // isPlaying can throw IllegalStateException in some player states; the error is
                // ignored because the player is released next anyway.
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
            } catch (IllegalStateException e) {
                // 忽略错误
            }
            mediaPlayer.release();
            // Setting the field to null makes playAudio build a fresh player with its completion
            // listener.
            mediaPlayer = null;
        }
    }

    private void choiceBoxCode(View v) {
        // boxCodeList stays empty until a bind-info query returns at least one box.
        if (boxCodeList.isEmpty()) {
            AppUtils.centerToast("请先查询主控盒信息");
            return;
        }
        // Built lazily and discarded by showBoxBindInfo, so a new query rebuilds it.
        if (boxCodeWindow == null) {
            boxCodeAdapter = new SelectedItemWithWindowAdapter(mContext, boxCodeList);
            // Index 0 matches the box that showBoxBindInfo auto-selects.
            boxCodeAdapter.setSelected(0);
            boxCodeWindow = new SelectValuePopupWindow(mContext, "选择主控盒编码", boxCodeAdapter, new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    boxCodeAdapter.setSelected(position);
                    mSn = boxCodeList.get(position).getKey();
                    mSnValue = boxCodeList.get(position).getValue();
                    tvBoxCode.setText(mSnValue);
                    // The same position is valid in bindInfoList because both lists come from one
                    // loop in one order.
                    CoughBoxBindInfoDetail detail = bindInfoList.get(position);
                    mSequenceList.clear();
                    mSequenceList.add("全部");
                    mSequenceList.addAll(detail.getSequenceList());
                    tvPickupSelect.setText(mSequenceList.get(0));
                    // The pickup popup is discarded so its choices are rebuilt for the new box.
                    pickupAdapter = null;
                    pickupWindow = null;
                    boxCodeAdapter.notifyDataSetChanged();
                    boxCodeWindow.dismiss();
                    // A newly chosen box always reloads with all pickups.
                    queryVideoList(null);
                }
            });
        }
        boxCodeWindow.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player when the screen goes away, so audio does not outlive it.
        stopPlayback();
    }

    private void choicePickup(View v) {
        // mSequenceList is empty until boxes load; after that it holds at least "全部".
        if (mSequenceList == null || mSequenceList.isEmpty()) {
            AppUtils.centerToast("请先选择主控盒编码");
            return;
        }
        if (pickupWindow == null) {
            ArrayList<SimpleModel> pickupList = new ArrayList<>();
            for (String s : mSequenceList) {
                // The sequence text serves as both key and label.
                pickupList.add(new SimpleModel(s, s));
            }
            pickupAdapter = new SelectedItemWithWindowAdapter(mContext, pickupList);
            pickupWindow = new SelectValuePopupWindow(mContext, "选择拾音器序号", pickupAdapter, new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    pickupAdapter.setSelected(position);
                    tvPickupSelect.setText(pickupList.get(position).getKey());
                    pickupAdapter.notifyDataSetChanged();
                    pickupWindow.dismiss();
                    // "全部" sends no region; any other entry is parsed as the pickup number, e.g.
                    // "3" gives wavRegion 3.
                    if (!"全部".equals(pickupList.get(position).getKey())) {
                        queryVideoList(Integer.parseInt(pickupList.get(position).getKey()));
                    } else {
                        queryVideoList(null);
                    }
                }
            });
        }
        pickupWindow.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }
}
