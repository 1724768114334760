/*
 * Runs the home message screen. On view creation it builds a popup list of reminders, then asks
 * the presenter for to-do counts, pulled push messages and pending cough alarms. The count results
 * decide which of up to three tabs (work orders, plans, warnings) the ViewPager shows, or an empty
 * layout when every sum is zero. Pulled messages and a cough-alarm summary are appended to the one
 * messageBeans list, each tagged with an item type, and every append reopens the dialog. Buttons
 * on a dialog row either remove the row or open the screen for its type and then remove it, and
 * the dialog closes once the list runs empty.
 */
package com.brireno.smartpig.module.message;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.kongzue.dialog.util.view.MaxHeightLayout;
import com.kongzue.dialog.v3.CustomDialog;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseFragment;
import com.brireno.smartpig.entity.BoarHouseSowListResult;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.LoginResult;
import com.brireno.smartpig.entity.MessageBean;
import com.brireno.smartpig.entity.ReqAppPullMessage;
import com.brireno.smartpig.entity.ToDoTotalCount;
import com.brireno.smartpig.entity.request.CoughAlarmPageReq;
import com.brireno.smartpig.entity.request.QueryPlansRequest;
import com.brireno.smartpig.entity.response.CoughAlarmPageResult;
import com.brireno.smartpig.module.input.Semen.NewSemen.NewSemenAgainActivity;
import com.brireno.smartpig.module.input.cough.warningManage.WarningManageActivity;
import com.brireno.smartpig.module.input.estrusInduction.EstrusInductionActivity;
import com.brireno.smartpig.module.message.plans.MyPlansFragment;
import com.brireno.smartpig.module.message.plans.adapter.MessageApapter;
import com.brireno.smartpig.module.message.warnings.MyWarningsFragment;
import com.brireno.smartpig.module.message.workorder.WorkOrderFragment;
import com.brireno.smartpig.module.query.newQuery.boar.herds.detail.QueryBoarDetailActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.AppUtils;
import com.brireno.smartpig.utils.DoDate;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * 首页信息Fragment
 */
public class MessageMainFragment extends AppBaseFragment<ImessagePresenter> implements ImessageView {

    /**
     * llTitle, rvPager and mCommonEmptyLayout are toggled together by initTotalCount: the first
     * two are shown when any count sum is positive, and the empty layout is shown otherwise.
     */
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.common_empty_layout)
    LinearLayout mCommonEmptyLayout;
    @BindView(R.id.stl_title)
    SlidingTabLayout stlTitle;
    @BindView(R.id.rv_pager)
    RelativeLayout rvPager;
    @BindView(R.id.pager)
    public ViewPager mPager;

    /**
     * Tab labels set by initTotalCount just before createView; getPageTitle indexes this array, so
     * its length must equal fragments.size().
     */
    private String[] mTabTitles = null;
    /**
     * Pages in tab order. The list is cleared in onCreateView and at the start of each
     * initTotalCount, then filled by whichever branch matches the count sums.
     */
    public ArrayList<AppBaseFragment> fragments = new ArrayList<>();
    private int currentTab = 0;
    private MyPagerAdapter myPagerAdapter;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private OnFragmentInteractionListener mListener;
    /**
     * Built once in initMessageDialog; showDialog uses it without a null check, so it must exist
     * before any presenter callback arrives.
     */
    private CustomDialog customMessageDialog;
    private MessageApapter messageApapter;
    /**
     * Rows of the message dialog. The adapter is created from this list, and each add or remove
     * here is followed by a notifyDataSetChanged on the adapter.
     */
    private List<MessageBean> messageBeans = new ArrayList<>();


    public MessageMainFragment() {
    }

    public static MessageMainFragment newInstance() {
        return new MessageMainFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    protected ImessagePresenter initPresenter() {
        return new messagePresenter();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_message_main, container, false);
    }

    /**
     * The listener is optional: a host that does not implement it only produces a warning log, and
     * mListener stays null.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            Log.w("MessageMainFragment", context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * Order matters here: the dialog and its adapter are built before the three queries are sent,
     * because setMessagePullInfo and setCoughAlarmResult call showDialog, which uses both.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        // Drops pages left from an earlier view, so a recreated view starts with no pages until
        // the counts arrive.
        fragments.clear();
        //消息弹出窗
        initMessageDialog();
        loadData();
        loadAppPullMessage();
        //查询咳喘预警
        queryCoughAlarm();
        return root;
    }

    /**
     * 初始化加载Dialog
     */
    private void initMessageDialog() {
        // The dialog body is capped at 440 dp, so a long message list scrolls inside the
        // RecyclerView instead of growing the dialog.
        View carcassOcculDialog = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_plan_message_list, null, false);
        MaxHeightLayout maxHeight = (MaxHeightLayout) carcassOcculDialog.findViewById(R.id.ll_max);
        maxHeight.setMaxHeight(ConvertUtils.dp2px(440));
        RecyclerView rvContent = (RecyclerView) carcassOcculDialog.findViewById(R.id.rv_content);
        View view = carcassOcculDialog.findViewById(R.id.iv_close);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (customMessageDialog != null) {
                    // Closing with the X stores the current time in SPUtils under getKey() and
                    // then dismisses. It does not clear messageBeans, so the same rows return on
                    // the next showDialog.
                    SPUtils.getInstance().put(getKey(), System.currentTimeMillis());
                    dissmisDialog();
                }
            }
        });

        rvContent.setLayoutManager(new LinearLayoutManager(getContext()));

        messageApapter = new MessageApapter(messageBeans);
        rvContent.setAdapter(messageApapter);
        messageApapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // tv_left only removes the row. tv_right first opens the screen for the row's type
                // and then removes it. In both cases a type 36 row also stores the current time
                // under getKey().
                switch (view.getId()) {
                    case R.id.tv_left:
                        // Stops early when the adapter returns no item for this position.
                        if (messageApapter.getItem(position) == null)
                            return;
                        if (messageApapter.getItem(position).getItemType() == 36) {
                            SPUtils.getInstance().put(getKey(), System.currentTimeMillis());
                        }
                        removeItemAndDismissDialogIfNeeded(position);
                        //稍后处理
                        break;
                    case R.id.tv_right:
                        if (messageApapter.getItem(position) == null)
                            return;
                        if (messageApapter.getItem(position).getItemType() == 36) {
                            SPUtils.getInstance().put(getKey(), System.currentTimeMillis());
                            //马上处理  跳到诱情界面
                            Intent intent = new Intent(getActivity(), EstrusInductionActivity.class);
                            intent.putExtra("title", "诱情");
                            intent.putExtra("isWait", true);
                            // Started through the host activity, so the result for request code
                            // 0x99 is delivered to the activity's onActivityResult, not to this
                            // fragment's.
                            getActivity().startActivityForResult(intent, 0x99);
                        } else if (messageApapter.getItem(position).getItemType() == 35 && messageApapter.getItem(position).getMsgJson() != null) {
                            MessageBean.MsgJson msgJson = messageApapter.getItem(position).getMsgJson();
                            BoarHouseSowListResult.PigItemsBean sowHouseItem = new BoarHouseSowListResult.PigItemsBean();
                            sowHouseItem.setBatchId(msgJson.getBatchId());
                            sowHouseItem.setBatchCode(msgJson.getBatchCode());
                            sowHouseItem.setPigTypeStr(msgJson.getPigStatus());
                            sowHouseItem.setPigType(msgJson.getPigType());
                            sowHouseItem.setCount(msgJson.getTotalPig());


                            Intent intent = new Intent(mContext, QueryBoarDetailActivity.class);
                            intent.putExtra("type", 2);
                            intent.putExtra("sowHouseItem", sowHouseItem);
                            intent.putExtra("houseName", "");
                            intent.putExtra("houseId", "");
                            getActivity().startActivity(intent);
                        } else if (messageApapter.getItem(position).getItemType() == 37) {
                            //跳到精液补录界面
                            MessageBean item = messageApapter.getItem(position);
                            Intent intent = new Intent();
                            intent.setClass(getActivity(), NewSemenAgainActivity.class);
                            intent.putExtra("intent_extra_int", 1);
                            if (item.getMsgJson() != null && item.getMsgJson().getSemenDate() != null) {
                                intent.putExtra("intent_extra_string",
                                        TimeUtils.date2String(item.getMsgJson().getSemenDate(),
                                                TimeUtils.getSafeDateFormat("yyyy-MM-dd")));
                            }
                            getActivity().startActivity(intent);
                        } else if (messageApapter.getItem(position).getItemType() == 38) {
                            //跳转咳喘预警反馈界面
                            Intent intent = new Intent();
                            intent.setClass(getActivity(), WarningManageActivity.class);
                            intent.putExtra("feedbackStatusKey", "pending");
                            getActivity().startActivity(intent);
                        }
                        // Removal runs after the navigation for every type, including a type 35
                        // row without msgJson that opens nothing, so the row is already gone when
                        // the user comes back.
                        removeItemAndDismissDialogIfNeeded(position);
                        break;
                }
            }
        });

        // The content view is already wired, so the OnBindView callback has nothing to do. In this
        // class the dialog is shown only by showDialog and dismissed through showDialog,
        // dissmisDialog and the removal helper.
        customMessageDialog = CustomDialog.build((AppCompatActivity) getActivity(), carcassOcculDialog, new CustomDialog.OnBindView() {
            @Override
            public void onBind(CustomDialog dialog, View v) {
            }
        });
    }

    /**
     * Requests the to-do counts for the current farm. With no farm info or an empty farm uid it
     * returns without sending, so initTotalCount is not called and the layouts keep their inflated
     * visibility.
     */
    public void loadData() {
        QueryPlansRequest queryPlansRequest = new QueryPlansRequest();
        if (IAppState.Factory.build().getFarmInfo() == null || TextUtils.isEmpty(IAppState.Factory.build().getFarmInfo().getUid()))
            return;
        queryPlansRequest.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        getPresenter().queryTotalCount(queryPlansRequest);
    }

    /**
     * 消息推送查询
     */
    public void loadAppPullMessage() {
        // Only SPERM_MOTILITY_REMIND messages are requested; the reply arrives through
        // setMessagePullInfo.
        ReqAppPullMessage reqAppPullMessage = new ReqAppPullMessage();
        reqAppPullMessage.setFarmId(AppUtils.getAppFarmInfo().getUid());
        reqAppPullMessage.setMsgTypeList(Arrays.asList("SPERM_MOTILITY_REMIND"));
        getPresenter().appPullMessage(reqAppPullMessage);
    }

    /**
     * 查询咳喘预警
     */
    public void queryCoughAlarm() {
        // Asks for page 1, size 10, of alarms still "pending" between the date offset -6 from
        // today and today, both formatted with getFormatDateNYR. Only the reply's total count is
        // used, so the page size does not limit the number shown in the dialog text.
        CoughAlarmPageReq req = new CoughAlarmPageReq();
        req.setPage(1);
        req.setPageSize(10);
        Date currentDate = new Date();
        req.setAlarmDateStart(DoDate.getFormatDateNYR(DoDate.getNextDate(currentDate,-6)));
        req.setAlarmDateEnd(DoDate.getFormatDateNYR(currentDate));
        req.setFeedbackStatus("pending");
        FarmInfo farmInfo = AppUtils.getAppFarmInfo();
        req.setFarmId(farmInfo.getUid());

        getPresenter().queryCoughAlarm(req);
    }

    /**
     * 设置咳喘预警结果数据
     * @param result
     */
    @Override
    public void setCoughAlarmResult(CoughAlarmPageResult result){
        // Nothing is added when the reply is missing, has no list, or reports zero or fewer
        // alarms.
        if(result == null ||result.getList() == null|| result.getTotalCount() <= 0){
            return;
        }

        //查询有未反馈的咳喘预警则显示咳喘预警
        int count = result.getTotalCount();
        // At most one type 38 row exists. If one is already listed, a later reply adds no row,
        // does not update the count in the existing text, and does not reopen the dialog.
        boolean hasCoughAlarmBean = false;
        for (MessageBean messageBean :
                messageBeans) {
            if(messageBean.getItemType() == 38){
                hasCoughAlarmBean = true;
                break;
            }
        }
        if(!hasCoughAlarmBean){
            MessageBean coughAlarmBean = new MessageBean();
            coughAlarmBean.setMsgTypeInt(38);
            // For a total of 4 the row reads 您有4条咳喘预警未反馈（近7日)，请尽快完成反馈。, and the number comes from
            // getTotalCount, not from the page size.
            coughAlarmBean.setMsgText("您有"+count+"条咳喘预警未反馈（近7日)，请尽快完成反馈。");
            messageBeans.add(coughAlarmBean);

            showDialog();
        }
    }

    /**
     * Each call builds a fresh adapter on the child fragment manager and binds the tab strip to
     * the pager with mTabTitles, so fragments and mTabTitles must already hold matching pages and
     * labels.
     */
    public void createView() {
        myPagerAdapter = new MyPagerAdapter(getChildFragmentManager());
        mPager.setAdapter(myPagerAdapter);
        stlTitle.setViewPager(mPager, mTabTitles);
        stlTitle.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    /**
     * A null list is treated as empty and leads to the empty layout.
     */
    @Override
    public void initTotalCount(List<ToDoTotalCount> toDoTotalCountList) {
        if (toDoTotalCountList == null) {
            toDoTotalCountList = new ArrayList<>();
        }
        fragments.clear();
        if (toDoTotalCountList != null && toDoTotalCountList.size() > 0) {
            // a0 sums type "0"; a1 sums type "1" plus the cough-alarm, unbound-ear-tag and
            // pregnancy-unbound-pen counts; a2 sums WORK_ORDER. Example: "0"→3,
            // COUGH_ALARM_COUNT→2, UNBOUND_EAR_TAG_COUNT→1 gives a0=3, a1=3, a2=0, which selects
            // the two-tab branch 待办任务(3), 异常提醒(3).
            int a0 = 0, a1 = 0, a2 = 0;

            for (ToDoTotalCount scheduleType : toDoTotalCountList) {
                if (scheduleType.getScheduleType() == null)
                    continue;
                // type stays -1 for a string that is not listed, and -1 matches no case below, so
                // that entry is ignored.
                int type = -1;
                switch (scheduleType.getScheduleType()) {
                    case "0":
                        type = 0;
                        break;
                    case "1":
                        type = 1;
                        break;
                    case "WORK_ORDER":
                        type = 2;
                        break;
                    case "COUGH_ALARM_COUNT":
                        type = 3;
                        break;
                    case "UNBOUND_EAR_TAG_COUNT":
                        type = 4;
                        break;
                    case "PREGNANCY_UNBOUND_PEN_COUNT":
                        type = 5;
                        break;
                }
                switch (type) {
                    case 0:
                        a0 += scheduleType.getTotalCount();
                        break;
                    case 1:
                    case 3:
                    case 4:
                    case 5:
                        a1 += scheduleType.getTotalCount();
                        break;
                    case 2:
                        a2 += scheduleType.getTotalCount();
                        break;
                }
            }
            // The all-zero test and the seven branches after it cover every mix of zero and
            // positive sums. Tabs always keep the order work orders, plans, warnings, and only the
            // plan and warning labels show a count.
            if (a0 == 0 && a1 == 0 && a2 == 0) {
                llTitle.setVisibility(View.GONE);
                rvPager.setVisibility(View.GONE);
                mCommonEmptyLayout.setVisibility(View.VISIBLE);
            } else if (a0 > 0 && a1 > 0 && a2 > 0) {
                llTitle.setVisibility(View.VISIBLE);
                rvPager.setVisibility(View.VISIBLE);
                mCommonEmptyLayout.setVisibility(View.GONE);
                mTabTitles = new String[]{"工单列表", "待办任务(" + a0 + ")", "异常提醒(" + a1 + ")"};
                fragments.add(WorkOrderFragment.newInstance());
                fragments.add(MyPlansFragment.newInstance());
                fragments.add(MyWarningsFragment.newInstance());
                createView();
            } else if (a0 == 0 && a1 == 0 && a2 > 0) {
                llTitle.setVisibility(View.VISIBLE);
                rvPager.setVisibility(View.VISIBLE);
                mCommonEmptyLayout.setVisibility(View.GONE);
                mTabTitles = new String[]{"工单列表"};
                fragments.add(WorkOrderFragment.newInstance());
                createView();
            } else if (a0 > 0 && a1 == 0 && a2 == 0) {
                llTitle.setVisibility(View.VISIBLE);
                rvPager.setVisibility(View.VISIBLE);
                mCommonEmptyLayout.setVisibility(View.GONE);
                mTabTitles = new String[]{"待办任务(" + a0 + ")"};
                fragments.add(MyPlansFragment.newInstance());
                createView();
            } else if (a0 == 0 && a1 > 0 && a2 == 0) {
                llTitle.setVisibility(View.VISIBLE);
                rvPager.setVisibility(View.VISIBLE);
                mCommonEmptyLayout.setVisibility(View.GONE);
                mTabTitles = new String[]{"异常提醒(" + a1 + ")"};
                fragments.add(MyWarningsFragment.newInstance());
                createView();
            } else if (a0 > 0 && a1 == 0 && a2 > 0) {
                llTitle.setVisibility(View.VISIBLE);
                rvPager.setVisibility(View.VISIBLE);
                mCommonEmptyLayout.setVisibility(View.GONE);
                mTabTitles = new String[]{"工单列表", "待办任务(" + a0 + ")"};
                fragments.add(WorkOrderFragment.newInstance());
                fragments.add(MyPlansFragment.newInstance());
                createView();
            } else if (a0 == 0 && a1 > 0 && a2 > 0) {
                llTitle.setVisibility(View.VISIBLE);
                rvPager.setVisibility(View.VISIBLE);
                mCommonEmptyLayout.setVisibility(View.GONE);
                mTabTitles = new String[]{"工单列表", "异常提醒(" + a1 + ")"};
                fragments.add(WorkOrderFragment.newInstance());
                fragments.add(MyWarningsFragment.newInstance());
                createView();
            } else if (a0 > 0 && a1 > 0 && a2 == 0) {
                llTitle.setVisibility(View.VISIBLE);
                rvPager.setVisibility(View.VISIBLE);
                mCommonEmptyLayout.setVisibility(View.GONE);
                mTabTitles = new String[]{"待办任务(" + a0 + ")", "异常提醒(" + a1 + ")"};
                fragments.add(MyPlansFragment.newInstance());
                fragments.add(MyWarningsFragment.newInstance());
                createView();
            }
        } else {
            llTitle.setVisibility(View.GONE);
            rvPager.setVisibility(View.GONE);
            mCommonEmptyLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Concatenates the farm uid and the user uid, so farm "F1" and user "U7" give "F1U7". If any
     * lookup throws, for example on a null farm or login result, the key stays "defaultKey".
     */
    private String getKey() {
        String key = "defaultKey";
        try {
            FarmInfo farmInfo = AppUtils.getAppFarmInfo();
            LoginResult loginResult = AppUtils.getAppLoginInfo();
            key = farmInfo.getUid() + loginResult.getUserInfo().getUid();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return key;
    }

    @Override
    public void setMessagePullInfo(List<MessageBean> messageBeanList) {
        // A null list changes nothing. An empty list still reaches showDialog, which dismisses the
        // dialog if no rows remain.
        if (messageBeanList == null) {
            return;
        }
        for (MessageBean messageBean :
                messageBeanList) {
            // Pulled messages get their item type here: SPERM_MOTILITY_REMIND becomes 37 and every
            // other type becomes 35, which selects the tv_right action for the row.
            if ("SPERM_MOTILITY_REMIND".equals(messageBean.getMsgType())) {
                messageBean.setMsgTypeInt(37);
            } else {
                messageBean.setMsgTypeInt(35);
            }
        }
        // Appended after any existing rows, including a cough-alarm row, with no check for
        // duplicates.
        messageBeans.addAll(messageBeanList);
        showDialog();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    /**
     * Serves the pre-created fragments list; getItem hands back those same instances rather than
     * creating new ones.
     */
    private class MyPagerAdapter extends FragmentStatePagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }

        //返回POSITION_NONE，刷新时重建所有页面
        @Override
        public int getItemPosition(Object object) {
            return PagerAdapter.POSITION_NONE;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Relies on mTabTitles having the same length as fragments, which every branch of
            // initTotalCount keeps.
            return mTabTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

    /**
     * Shows the dialog and refreshes the list when rows exist, and dismisses it otherwise;
     * customMessageDialog must already be built.
     */
    private void showDialog() {
        if (!messageBeans.isEmpty()) {
            customMessageDialog.show();
            messageApapter.notifyDataSetChanged();
        } else {
            customMessageDialog.doDismiss();
        }
    }

    /**
     * Dismiss that tolerates an unbuilt dialog. It leaves messageBeans untouched, so a later
     * showDialog brings the same rows back.
     */
    public void dissmisDialog() {
        if (customMessageDialog != null) {
            customMessageDialog.doDismiss();
        }
    }

    /**
     * 如果之前不为空（有多条数据），删除并更新数据后，数据为空则dismiss弹窗。
     *
     * @param position 对应删除本地数据对象
     */
    private void removeItemAndDismissDialogIfNeeded(int position) {
        // 如果本地数据为空，说明之前没有数据或者已经全部删除
        if (messageBeans.isEmpty()) {
            // 如果 customMessageDialog 不为空，则取消弹窗
            if (customMessageDialog != null) {
                customMessageDialog.doDismiss();
            }
        } else {
            // 否则，说明本地数据不为空，根据 position 删除本地数据
            removeItemAndNotifyChange(position);
            // 删除完数据后，再次判断本地数据是否为空。为空则取消弹窗。
            if (messageBeans.isEmpty()) {
                customMessageDialog.doDismiss();
            }
        }
    }

    /**
     * 从列表中删除指定位置的消息，并通知适配器更新数据。
     *
     * @param position 要删除的消息在列表中的位置。
     */
    private void removeItemAndNotifyChange(int position) {
        // List.remove(int) removes by index, so the rows after position move up by one. The full
        // notifyDataSetChanged re-reads every position in the adapter.
        messageBeans.remove(position);
        messageApapter.notifyDataSetChanged();
    }

}
