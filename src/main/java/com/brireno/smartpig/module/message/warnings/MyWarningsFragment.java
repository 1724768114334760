/*
 * Shows a farm warnings dashboard in which each warning category gets its own titled list section
 * that is shown only when it has rows. The query methods build paged requests and hand them to the
 * presenter. The presenter answers through the IMyWarningsView callbacks, which refill the shared
 * lists, update the section titles and toggle section visibility. onCreateView must create the
 * lists and adapters before onViewCreated fires the first five queries, and a pull-down re-runs
 * the same five. Tapping a row opens the matching data-entry screen, and the toMore methods open a
 * detail screen that receives the current list through the Intent.
 */
package com.brireno.smartpig.module.message.warnings;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.Event1Adapter;
import com.brireno.smartpig.adapter.Event2Adapter;
import com.brireno.smartpig.adapter.Event3Adapter;
import com.brireno.smartpig.adapter.Event4Adapter;
import com.brireno.smartpig.adapter.Event5Adapter;
import com.brireno.smartpig.adapter.Event6Adapter;
import com.brireno.smartpig.adapter.Event7Adapter;
import com.brireno.smartpig.adapter.PregnancyUnboundPenAdapter;
import com.brireno.smartpig.adapter.UnboundEarTagAdapter;
import com.brireno.smartpig.base.AppBaseFragment;
import com.brireno.smartpig.entity.WarnItemEntity;
import com.brireno.smartpig.entity.WarnItemResultEntity;
import com.brireno.smartpig.entity.request.CoughAlarmPageReq;
import com.brireno.smartpig.entity.request.QueryWarningsRequest;
import com.brireno.smartpig.entity.request.UnboundEarTagPageReq;
import com.brireno.smartpig.entity.response.CoughAlarmItem;
import com.brireno.smartpig.entity.response.CoughAlarmPageResult;
import com.brireno.smartpig.entity.response.PregnancyUnboundPenItem;
import com.brireno.smartpig.entity.response.PregnancyUnboundPenListResult;
import com.brireno.smartpig.entity.response.UnboundEarTagItem;
import com.brireno.smartpig.entity.response.UnboundEarTagListResult;
import com.brireno.smartpig.module.input.binding.electronic2.elecBind.ElecBind2Activity;
import com.brireno.smartpig.module.input.childbirth.newChildbirth.NewChildbirthActivity;
import com.brireno.smartpig.module.input.cough.warningManage.WarningManageActivity;
import com.brireno.smartpig.module.input.mating.newMating.NewMatingActivity;
import com.brireno.smartpig.module.input.semenScrap.SemenScrapActivity;
import com.brireno.smartpig.module.input.transfer.OtherPigTransfer.ToOtherPigTransferActivity;
import com.brireno.smartpig.module.input.weaning.NewWeaningActivity;
import com.brireno.smartpig.module.main.MainActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.AppUtils;
import com.brireno.smartpig.utils.Constants;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.view.MyListView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link MyWarningsFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class MyWarningsFragment extends AppBaseFragment<IMyWarningsPresenter> implements IMyWarningsView {
    private String mParam1;
    private String mParam2;
    /**
     * Pull-to-refresh container around all sections. Every result callback except the cough one
     * calls onRefreshComplete on it, so whichever of those answers first ends the refresh
     * animation.
     */
    PullToRefreshScrollView mSvWarning;

    MyListView mLvWeaning;
    MyListView mLvGestation;
    MyListView mLvChildbirth;
    MyListView mLvSemenScrap;
    MyListView mLvSemenOverdue;
    MyListView mLvCoughWarning;
    MyListView lvUnboundEarTag;
    MyListView lvUnboundPen;
    LinearLayout mLlWarnings1;
    LinearLayout mLlWarnings2;
    LinearLayout mLlWarnings3;
    LinearLayout mLlWarnings4;
    LinearLayout mLlWarnings6;
    LinearLayout mLlWarnings7;
    LinearLayout llWarnings5;
    LinearLayout llUnboundEarTag;
    LinearLayout llUnboundPen;
    TextView mTvWeaningTitle;
    TextView mTvGestationTitle;
    TextView mTvChildbirthTitle;
    TextView mTvSemenScrapTitle;
    TextView mTvSemenOverdueTitle;
    TextView tvCoughWarningTitle;
    TextView tvUnboundEarTagTitle;
    TextView tvUnboundPenTitle;
    Button btUnboundEarTagMore;
    Button btUnboundPenMore;
    Button mBtWeaningMore;
    Button mBtGestationMore;
    Button mBtChildbirthMore;
    Button mBtSemenScrapMore;

    Button mBtSemenOverdueMore;
    /**
     * Each list below is handed to its adapter once in initData. The callbacks then clear and
     * refill that same instance and never replace it, so notifyDataSetChanged is enough for the
     * adapter to see new rows.
     */
    private ArrayList<UnboundEarTagItem> unboundEarTagList;
    private ArrayList<PregnancyUnboundPenItem> pregnancyUnboundPenList;
    private UnboundEarTagAdapter unboundEarTagAdapter;
    private PregnancyUnboundPenAdapter pregnancyUnboundPenAdapter;
    /**
     * Lists 1 to 4 and 6 are filled by initWarnings, list 5 by the need-weaning-sow query, and
     * list 7 by the cough alarm query.
     */
    private ArrayList<WarnItemEntity> event1List;
    private ArrayList<WarnItemEntity> event2List;
    private ArrayList<WarnItemEntity> event3List;
    private ArrayList<WarnItemEntity> event4List;
    private ArrayList<WarnItemEntity> event6List;
    private ArrayList<CoughAlarmItem> event7List;
    private ArrayList<WarnItemEntity> event5List;
    private Event1Adapter event1Adapter;
    private Event2Adapter event2Adapter;
    private Event3Adapter event3Adapter;
    private Event4Adapter event4Adapter;
    private Event6Adapter event6Adapter;
    private Event7Adapter event7Adapter;
    MyListView lvWeaningSow;
    TextView tvWeaningSowTitle;
    private Event5Adapter event5Adapter;



    public MyWarningsFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @return A new instance of fragment MyWarningsFragment.
     */
    public static MyWarningsFragment newInstance() {
        // No arguments Bundle is attached, so getArguments in onCreate returns null for instances
        // made here.
        MyWarningsFragment fragment = new MyWarningsFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }
    /**
     * Pull-up does nothing. Pull-down re-issues every query that onViewCreated issues, and before
     * that posts a MainActivity.MessageEvent on the default EventBus to its subscribers.
     */
    private PullToRefreshBase.OnRefreshListener2<ScrollView> refreshListener = new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
        @Override
        public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
            EventBus.getDefault().post(new MainActivity.MessageEvent());
            queryWarnings();
            queryNeedWeaningSow();
            queryCoughAlarm();
            queryUnboundEarTag();
            queryPregnancyUnboundPen();
        }

        @Override
        public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {

        }
    };

    /**
     * Creates every backing list and adapter, binds them to their list views and wires the
     * row-click handlers. It dereferences the list view fields and sets fields that the callbacks
     * use without null checks, so it must run before any query result can arrive.
     */
    public void initData() {
        event1List = new ArrayList<WarnItemEntity>();
        event2List = new ArrayList<WarnItemEntity>();
        event3List = new ArrayList<WarnItemEntity>();
        event4List = new ArrayList<WarnItemEntity>();
        event5List = new ArrayList<WarnItemEntity>();
        event6List = new ArrayList<WarnItemEntity>();
        event7List = new ArrayList<CoughAlarmItem>();
        unboundEarTagList = new ArrayList<UnboundEarTagItem>();
        pregnancyUnboundPenList = new ArrayList<PregnancyUnboundPenItem>();
        event1Adapter = new Event1Adapter(mContext, event1List, "");
        mLvWeaning.setAdapter(event1Adapter);
        event2Adapter = new Event2Adapter(mContext, event2List);
        mLvGestation.setAdapter(event2Adapter);
        event3Adapter = new Event3Adapter(mContext, event3List);
        mLvChildbirth.setAdapter(event3Adapter);
        event4Adapter = new Event4Adapter(mContext, event4List);
        mLvSemenScrap.setAdapter(event4Adapter);

        event5Adapter = new Event5Adapter(mContext, event5List);
        lvWeaningSow.setAdapter(event5Adapter);
        event6Adapter = new Event6Adapter(mContext, event6List);
        mLvSemenOverdue.setAdapter(event6Adapter);
        event7Adapter = new Event7Adapter(mContext, event7List);
        mLvCoughWarning.setAdapter(event7Adapter);

        unboundEarTagAdapter = new UnboundEarTagAdapter(mContext, unboundEarTagList);
        // The tapped position is not read. The electronic binding screen opens with only the type
        // extra set to pig.
        unboundEarTagAdapter.setOnItemClickListen(new UnboundEarTagAdapter.OnItemClickListen() {
            @Override
            public void intoPage(int position) {
                Intent intent = new Intent(getActivity(), ElecBind2Activity.class);
                intent.putExtra("type", "pig");
                // Using the activity's startActivityForResult with request code 153 sends the
                // result to the host activity's onActivityResult, not to this fragment.
                getActivity().startActivityForResult(intent, 153);
            }
        });

        lvUnboundEarTag.setAdapter(unboundEarTagAdapter);
        pregnancyUnboundPenAdapter = new PregnancyUnboundPenAdapter(mContext, pregnancyUnboundPenList);
        // As with ear tags, the tapped row is ignored. The transfer screen opens with only its
        // keyCode extra.
        pregnancyUnboundPenAdapter.setOnItemClickListen(new PregnancyUnboundPenAdapter.OnItemClickListen() {
            @Override
            public void intoPage(int position) {
                Intent intent = new Intent(getActivity(), ToOtherPigTransferActivity.class);
                intent.putExtra("keyCode", "other_pig_transfer");
                getActivity().startActivityForResult(intent, 153);
            }
        });
        lvUnboundPen.setAdapter(pregnancyUnboundPenAdapter);


        event1Adapter.setOnItemClickListen(new Event1Adapter.OnItemClickListen() {
            @Override
            public void intoPage(int position) {
                // Records the menu code before the entry screen opens. The code strings match the
                // eventType values that initWarnings routes, so event_mat rows lead to the mating
                // screen.
                IAppState.Factory.build().addCurrentMenu("event_mat");
                Intent intent = new Intent(getActivity(), NewMatingActivity.class);
                // Each extra is read from the adapter's item at the tapped position, so the
                // adapter must still hold the list that was shown when the row was tapped.
                intent.putExtra(Constants.INTENT_STRING_ANIMALID, event1Adapter.getItem(position).getAnimalId());
                intent.putExtra(Constants.INTENT_STRING_SOWEARNOCK, event1Adapter.getItem(position).getEarNock());
                getActivity().startActivityForResult(intent, 153);
            }
        });
        event2Adapter.setOnItemClickListen(new Event2Adapter.OnItemClickListen() {
            @Override
            public void intoPage(int position) {
                IAppState.Factory.build().addCurrentMenu("event_farr");
                Intent intent = new Intent(getActivity(), NewChildbirthActivity.class);
                intent.putExtra(Constants.INTENT_STRING_ANIMALID, event2Adapter.getItem(position).getAnimalId());
                intent.putExtra(Constants.INTENT_STRING_SOWEARNOCK, event2Adapter.getItem(position).getEarNock());
                getActivity().startActivityForResult(intent, 153);
            }
        });
        event3Adapter.setOnItemClickListen(new Event3Adapter.OnItemClickListen() {
            @Override
            public void intoPage(int position) {
                IAppState.Factory.build().addCurrentMenu("event_wean");
                Intent intent = new Intent(getActivity(), NewWeaningActivity.class);
                intent.putExtra("isFirst", true);
                intent.putExtra(Constants.INTENT_STRING_ANIMALID, event3Adapter.getItem(position).getAnimalId());
                intent.putExtra(Constants.INTENT_STRING_SOWEARNOCK, event3Adapter.getItem(position).getEarNock());
                getActivity().startActivityForResult(intent, 153);
            }
        });
        event4Adapter.setOnItemClickListen(new Event4Adapter.OnItemClickListen() {
            @Override
            public void intoPage(int position) {
                // Unlike the other sow handlers, this one records no menu code and passes only the
                // ear number, with no animal id.
                Intent intent = new Intent(getActivity(), SemenScrapActivity.class);
                intent.putExtra("isFirst", true);
                intent.putExtra(Constants.INTENT_STRING_SOWEARNOCK, event4Adapter.getItem(position).getEarNock());
                getActivity().startActivityForResult(intent, 153);
            }
        });

        // Weaning-sow rows open the same weaning screen, with the same menu code and extras as
        // list 3.
        event5Adapter.setOnItemClickListen(new Event5Adapter.OnItemClickListen() {
            @Override
            public void intoPage(int position) {
                IAppState.Factory.build().addCurrentMenu("event_wean");
                Intent intent = new Intent(getActivity(), NewWeaningActivity.class);
                intent.putExtra("isFirst", true);
                intent.putExtra(Constants.INTENT_STRING_ANIMALID, event5Adapter.getItem(position).getAnimalId());
                intent.putExtra(Constants.INTENT_STRING_SOWEARNOCK, event5Adapter.getItem(position).getEarNock());
                getActivity().startActivityForResult(intent, 153);

            }
        });

    }

    /**
     * The farm id is set only when farm info exists and its uid is non-empty. Otherwise the
     * request goes out with no farm id. Nothing is sent if the presenter is not yet available.
     */
    public void queryWarnings() {
        QueryWarningsRequest request = new QueryWarningsRequest();
        if (IAppState.Factory.build().getFarmInfo() != null && !IAppState.Factory.build().getFarmInfo().getUid().isEmpty()) {
            request.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        }

        if (getPresenter() != null) {
            getPresenter().queryWarnings(request);

        }
    }

    /**
     * Asks for the first page only, with up to 200 rows. Sows past the 200th are not fetched,
     * although the title count comes from the server's warnCount.
     */
    public void queryNeedWeaningSow() {
        QueryWarningsRequest request = new QueryWarningsRequest();
        if (IAppState.Factory.build().getFarmInfo() != null && !IAppState.Factory.build().getFarmInfo().getUid().isEmpty()) {
            request.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        }
        request.setPage(1);
        request.setPageSize(200);
        if (getPresenter() != null) {
            getPresenter().queryNeedWeaningSow(request);
        }
    }

    /**
     * Queries pending-feedback cough alarms, first page of 10. The end date is today. The start
     * date is today shifted by -6 through DoDate.getNextDate, so if that shifts by days the window
     * covers today plus the six days before it, seven dates in all. The farm id here comes from
     * AppUtils rather than IAppState, and it is set without the checks used by the other queries.
     */
    public void queryCoughAlarm() {
        CoughAlarmPageReq request = new CoughAlarmPageReq();
        request.setPage(1);
        request.setPageSize(10);
        Date date = new Date();
        request.setAlarmDateStart(DoDate.getFormatDateNYR(DoDate.getNextDate(date, -6)));
        request.setAlarmDateEnd(DoDate.getFormatDateNYR(date));
        request.setFeedbackStatus("pending");
        request.setFarmId(AppUtils.getAppFarmInfo().getUid());
        getPresenter().queryCoughAlarm(request);

    }

    /**
     * Same first-page, 200-row request shape as the pregnancy query below. Both use
     * UnboundEarTagPageReq and differ only in the presenter method called.
     */
    public void queryUnboundEarTag() {
        UnboundEarTagPageReq request = new UnboundEarTagPageReq();
        request.setPage(1);
        request.setPageSize(200);
        if (IAppState.Factory.build().getFarmInfo() != null && !IAppState.Factory.build().getFarmInfo().getUid().isEmpty()) {
            request.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        }
        if (getPresenter() != null) {
            getPresenter().queryUnboundEarTag(request);
        }
    }

    public void queryPregnancyUnboundPen() {
        UnboundEarTagPageReq request = new UnboundEarTagPageReq();
        request.setPage(1);
        request.setPageSize(200);
        if (IAppState.Factory.build().getFarmInfo() != null && !IAppState.Factory.build().getFarmInfo().getUid().isEmpty()) {
            request.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        }
        if (getPresenter() != null) {
            getPresenter().queryPregnancyUnboundPen(request);
        }
    }

    /**
     * Routes each result entity by eventType into one of five lists and sets that section's title
     * from warnType. Null entities and unknown types are skipped. If two entities share a type,
     * their rows accumulate in one list and the later warnType wins the title. Lists are cleared
     * first, so an empty response hides all five sections.
     */
    @Override
    public void initWarnings(List<WarnItemResultEntity> list) {
        event1List.clear();
        event2List.clear();
        event3List.clear();
        event4List.clear();
        event6List.clear();

        for (WarnItemResultEntity entity : list
                ) {
            if (entity != null && entity.getEventType().equals("event_mat")) {
                mTvWeaningTitle.setText(entity.getWarnType());
                event1List.addAll(entity.getList());
            }
            if (entity != null && entity.getEventType().equals("event_farr")) {
                mTvGestationTitle.setText(entity.getWarnType());
                event2List.addAll(entity.getList());
            }
            if (entity != null && entity.getEventType().equals("event_wean")) {
                mTvChildbirthTitle.setText(entity.getWarnType());
                event3List.addAll(entity.getList());
            }
            if (entity != null && entity.getEventType().equals("event_semen_scrap")) {
                mTvSemenScrapTitle.setText(entity.getWarnType());
                event4List.addAll(entity.getList());
            }
            if (entity != null && entity.getEventType().equals("event_semen_overdue")) {
                mTvSemenOverdueTitle.setText(entity.getWarnType());
                event6List.addAll(entity.getList());
            }

        }
        // Adapters are notified only after all entities are merged, so each list view redraws once
        // per response.
        event1Adapter.notifyDataSetChanged();
        event2Adapter.notifyDataSetChanged();
        event3Adapter.notifyDataSetChanged();
        event4Adapter.notifyDataSetChanged();
        event6Adapter.notifyDataSetChanged();
        mSvWarning.onRefreshComplete();
        // A section is visible exactly when its list has at least one row. For example, a response
        // holding only event_farr rows shows section 2 and hides sections 1, 3, 4 and 6.
        if (event1List != null && event1List.size() > 0) {
            mLlWarnings1.setVisibility(View.VISIBLE);
        } else {
            mLlWarnings1.setVisibility(View.GONE);
        }
        if (event2List != null && event2List.size() > 0) {
            mLlWarnings2.setVisibility(View.VISIBLE);
        } else {
            mLlWarnings2.setVisibility(View.GONE);
        }
        if (event3List != null && event3List.size() > 0) {
            mLlWarnings3.setVisibility(View.VISIBLE);
        } else {
            mLlWarnings3.setVisibility(View.GONE);
        }
        if (event4List != null && event4List.size() > 0) {
            mLlWarnings4.setVisibility(View.VISIBLE);
        } else {
            mLlWarnings4.setVisibility(View.GONE);
        }

        if (event6List != null && event6List.size() > 0) {
            mLlWarnings6.setVisibility(View.VISIBLE);
        } else {
            mLlWarnings6.setVisibility(View.GONE);
        }
    }

    /**
     * Fills list 5 and its title. When the entity has rows, the title is a fixed prefix followed
     * by entity.getWarnCount() and a unit suffix, so a warnCount of 3 with three rows gives a
     * title ending in 3 and a visible section. A null entity or empty list gives the fixed zero
     * title and hides the section.
     */
    @Override
    public void initQueryNeedWeaningSow(WarnItemResultEntity entity) {
        event5List.clear();
        if (entity != null && entity.getList() != null && entity.getList().size() > 0) {
            tvWeaningSowTitle.setText("断奶批仔猪存栏为0的待断奶母猪" +entity.getWarnCount() + "头");
            event5List.addAll(entity.getList());
        }else {
            tvWeaningSowTitle.setText("断奶批仔猪存栏为0的待断奶母猪0头");
        }
        event5Adapter.notifyDataSetChanged();
        mSvWarning.onRefreshComplete();
        if (event5List != null && event5List.size() > 0) {
            llWarnings5.setVisibility(View.VISIBLE);
        } else {
            llWarnings5.setVisibility(View.GONE);
        }
    }

    /**
     * Shows cough alarms only when the list is non-null and totalCount is above 0. With a
     * totalCount of 25 and a page size of 10, the section shows at most 10 rows while the title
     * reports 25. When the total is 0, the title keeps its previous text but the section is
     * hidden. This callback does not call onRefreshComplete.
     */
    @Override
    public void setCoughAlarmResult(CoughAlarmPageResult result) {
        event7List.clear();
        if (result != null && result.getList() != null) {
            int total = result.getTotalCount();
            //TODO:这里只是显示数据结果，不做其操作
            if (total > 0) {
                event7List.addAll(result.getList());
                tvCoughWarningTitle.setText("近7日咳嗽预警未反馈" + " " + total + "条");
            }
        }
        event7Adapter.notifyDataSetChanged();
        if (event7List != null && event7List.size() > 0) {
            mLlWarnings7.setVisibility(View.VISIBLE);
        } else {
            mLlWarnings7.setVisibility(View.GONE);

        }
    }

    /**
     * The title count is the server's totalCount, not the list size. A result holding 200 rows
     * with a totalCount of 350 shows 350 in the title. A null or empty result sets the zero title
     * and hides the section.
     */
    @Override
    public void setUnboundEarTagResult(UnboundEarTagListResult result) {
        unboundEarTagList.clear();
        if (result != null && result.getList() != null&&result.getList().size()>0) {
            int totalCount = result.getTotalCount();
            //TODO:这里只是显示数据结果，不做其操作
            tvUnboundEarTagTitle.setText("未绑定电子耳标"+totalCount+"头");
            unboundEarTagList.addAll(result.getList());
        }else {
            tvUnboundEarTagTitle.setText("未绑定电子耳标0头");
        }
        unboundEarTagAdapter.notifyDataSetChanged();
        mSvWarning.onRefreshComplete();

        if(unboundEarTagList.size()>0){
            llUnboundEarTag.setVisibility(View.VISIBLE);
        }else {
            llUnboundEarTag.setVisibility(View.GONE);
        }
    }

    /**
     * Mirrors setUnboundEarTagResult for pregnant sows with no pen assigned. The title shows
     * totalCount, and a null or empty result shows the zero title and hides the section.
     */
    @Override
    public void setPregnancyUnboundPenResult(PregnancyUnboundPenListResult result) {
        pregnancyUnboundPenList.clear();
        if (result != null && result.getList() != null&&result.getList().size()>0) {
            int totalCount = result.getTotalCount();
            //TODO:这里只是显示数据结果，不做其操作
            tvUnboundPenTitle.setText("妊娠未关联栏位"+totalCount+"头");
            pregnancyUnboundPenList.addAll(result.getList());
        }else {
            tvUnboundPenTitle.setText("妊娠未关联栏位0头");

        }
        pregnancyUnboundPenAdapter.notifyDataSetChanged();
        mSvWarning.onRefreshComplete();
        if(pregnancyUnboundPenList.size()>0){
            llUnboundPen.setVisibility(View.VISIBLE);
        }else {
            llUnboundPen.setVisibility(View.GONE);

        }

    }

    /**
     * Opens the detail screen with the section's current title text, its column header labels in
     * display order, its eventType and a copy of its rows. Passing the rows through
     * putParcelableArrayListExtra requires WarnItemEntity to be Parcelable.
     */
    public void toMore1() {

        Intent intent = new Intent(getActivity(), MyWarningsNextActivity.class);
        intent.putExtra("title", mTvWeaningTitle.getText());
        // The double-brace initializer creates an anonymous ArrayList subclass and fills it in its
        // instance initializer.
        intent.putExtra("rows", new ArrayList<String>(){{
            add("母猪耳牌号");
            add("断奶天数");
        }});
        intent.putExtra("eventType", "event_mat");
        intent.putParcelableArrayListExtra("list", event1List);
        mContext.startActivity(intent);
    }

    public void toMore2() {
        Intent intent = new Intent(getActivity(), MyWarningsNextActivity.class);
        intent.putExtra("title", mTvGestationTitle.getText());
        intent.putExtra("rows", new ArrayList<String>(){{
            add("母猪耳牌号");
            add("妊娠天数");
        }});
        intent.putExtra("eventType", "event_farr");
        intent.putParcelableArrayListExtra("list", event2List);
        mContext.startActivity(intent);
    }

    public void toMore3() {
        Intent intent = new Intent(getActivity(), MyWarningsNextActivity.class);
        intent.putExtra("title", mTvChildbirthTitle.getText());
        intent.putExtra("rows", new ArrayList<String>(){{
            add("母猪耳牌号");
            add("分娩天数");
        }});
        intent.putExtra("eventType", "event_wean");
        intent.putParcelableArrayListExtra("list", event3List);
        mContext.startActivity(intent);
    }

    public void toMore4() {
        Intent intent = new Intent(getActivity(), MyWarningsNextActivity.class);
        intent.putExtra("title", mTvSemenScrapTitle.getText());
        intent.putExtra("rows", new ArrayList<String>(){{
            add("批次号");
            add("报废日期");
        }});
        intent.putExtra("eventType", "event_semen_scrap");
        intent.putParcelableArrayListExtra("list", event4List);
        mContext.startActivity(intent);
    }

    /**
     * Uses the same eventType as toMore3, so only the title and the list tell the detail screen
     * that these are the weaning-sow rows.
     */
    public void toMore5() {
        Intent intent = new Intent(getActivity(), MyWarningsNextActivity.class);
        intent.putExtra("title", tvWeaningSowTitle.getText());
        intent.putExtra("rows", new ArrayList<String>(){{
            add("母猪耳牌号");
            add("断奶天数");
        }});
        intent.putExtra("eventType", "event_wean");
        intent.putParcelableArrayListExtra("list", event5List);
        mContext.startActivity(intent);
    }

    /**
     * Semen overdue rows get five column headers, where the other sections get two.
     */
    public void toMore6() {
        Intent intent = new Intent(getActivity(), MyWarningsNextActivity.class);
        intent.putExtra("title", mTvSemenOverdueTitle.getText());
        intent.putExtra("rows", new ArrayList<String>(){{
            add("精液批次号");
            add("公猪耳牌号");
            add("数量");
            add("采精日期");
            add("超期天数");
        }});
        intent.putExtra("eventType", "event_semen_overdue");
        intent.putParcelableArrayListExtra("list", event6List);
        mContext.startActivity(intent);
    }

    /**
     * Opens the cough warning management screen rather than the generic detail screen. It passes
     * only the pending status key and headers, and no list, so that screen loads its own data.
     */
    public void toMore7() {
        Intent intent = new Intent(getActivity(), WarningManageActivity.class);
        intent.putExtra("feedbackStatusKey", "pending");
        intent.putExtra("rows", new ArrayList<String>(){{
            add("位置");
            add("预警日期");
        }});
        mContext.startActivity(intent);
    }

    /**
     * Despite its name, this sends the unbound ear tag title and list under the key
     * listUnboundEarTag, with no eventType extra.
     */
    public void toMoreUnboundPen() {
        Intent intent = new Intent(getActivity(), MyWarningsNextActivity.class);
        intent.putExtra("title", tvUnboundEarTagTitle.getText());
        intent.putExtra("rows", new ArrayList<String>(){{
            add("母猪耳牌号");
            add("猪只类型");
        }});
        intent.putParcelableArrayListExtra("listUnboundEarTag", unboundEarTagList);
        mContext.startActivity(intent);

    }

    /**
     * Sends the pregnancy-unbound-pen title and list under the key listPregnancyUnboundPen, again
     * with no eventType.
     */
    public void toUnboundPen() {
        Intent intent = new Intent(getActivity(), MyWarningsNextActivity.class);
        intent.putExtra("title", tvUnboundPenTitle.getText());
        intent.putExtra("rows", new ArrayList<String>(){{
            add("母猪耳牌号");
            add("妊娠天数");
        }});
        intent.putParcelableArrayListExtra("listPregnancyUnboundPen", pregnancyUnboundPenList);
        mContext.startActivity(intent);
    }

    @Override
    protected IMyWarningsPresenter initPresenter() {
        return new MyWarningsPresenter();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstatnce) {
        View v = inflater.inflate(R.layout.fragment_my_warnings, container, false);
        return v;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        queryWarnings();
        queryNeedWeaningSow();

        //近7日咳嗽预警未反馈
        queryCoughAlarm();
        queryUnboundEarTag();
        queryPregnancyUnboundPen();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        mSvWarning.setOnRefreshListener(refreshListener);
        initData();
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
