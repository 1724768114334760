/*
 * Shows the current farm's to-do counts in a pull-to-refresh grid and, on the home tab, a popup
 * list of pending messages. queryPlans clears the message list, rebuilds the popup and asks the
 * presenter for plans. The view callbacks initPlans, setEstrusInductionToDoList and
 * setMessagePullInfo then fill the shared data and messageBeans lists. A tapped grid cell opens
 * the input screen for its event type. A tapped popup button either drops the item or opens a
 * related screen and then drops it. The time the estrus-induction reminder was last dismissed is
 * stored per farm and user, so isNeedShow skips that reminder for the rest of that day; EventBus
 * events show or hide the popup.
 */
package com.brireno.smartpig.module.message.plans;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.kongzue.dialog.interfaces.OnDismissListener;
import com.kongzue.dialog.util.view.MaxHeightLayout;
import com.kongzue.dialog.v3.CustomDialog;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.PlansAdapter;
import com.brireno.smartpig.base.AppBaseFragment;
import com.brireno.smartpig.constants.AppConfigData;
import com.brireno.smartpig.entity.BoarHouseSowListResult;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.LoginResult;
import com.brireno.smartpig.entity.MessageBean;
import com.brireno.smartpig.entity.ToDoCountEntity;
import com.brireno.smartpig.entity.estrusInduction.RespItemWaitEstrusInduction;
import com.brireno.smartpig.entity.request.QueryPlansRequest;
import com.brireno.smartpig.module.input.Semen.NewSemen.NewSemenAgainActivity;
import com.brireno.smartpig.module.input.childbirth.newChildbirth.NewChildbirthActivity;
import com.brireno.smartpig.module.input.cull.NewOutBoarActivity;
import com.brireno.smartpig.module.input.estrusInduction.EstrusInductionActivity;
import com.brireno.smartpig.module.input.mating.newMating.NewMatingActivity;
import com.brireno.smartpig.module.input.semenScrap.SemenScrapActivity;
import com.brireno.smartpig.module.input.transfer.newpig.TransferNewPigActivity;
import com.brireno.smartpig.module.input.weaning.NewWeaningActivity;
import com.brireno.smartpig.module.main.MainActivity;
import com.brireno.smartpig.module.message.plans.adapter.MessageApapter;
import com.brireno.smartpig.module.query.newQuery.boar.herds.detail.QueryBoarDetailActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.AppUtils;
import com.brireno.smartpig.utils.Constants;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The presenter type comes from initPresenter and is reached through getPresenter, which may
 * return null.
 */
public class MyPlansFragment extends AppBaseFragment<ImyPlansPresenter> implements ImyPlansView {
    @BindView(R.id.gv_plan)
    PullToRefreshGridView mGvPlan;
    @BindView(R.id.tv_error)
    TextView mTvError;
    private PlansAdapter mPlansAdapter;
    /**
     * Backs the grid adapter. initPlans clears and refills this same list so the adapter keeps its
     * reference.
     */
    private List<ToDoCountEntity> data = new ArrayList<>();
    /**
     * The popup currently in use. initMessageDialog and showEstrusInductionDialog each replace it,
     * and the dismiss listener in showEstrusInductionDialog sets it back to null.
     */
    private CustomDialog customMessageDialog;

    private String mParam1;
    private String mParam2;

    /**
     * Shared with MessageApapter, so adapter positions index this list directly; cleared by each
     * queryPlans and appended to by the message callbacks.
     */
    private List<MessageBean> messageBeans = new ArrayList<>();

    public MyPlansFragment() {
        // Required empty public constructor
    }

    public static MyPlansFragment newInstance() {
        MyPlansFragment fragment = new MyPlansFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }


    private MessageApapter messageApapter;

    /**
     * Last tab index received through DialogMessageEvent; showDialog does nothing unless it is 0.
     * It starts at 0 so the popup can show before any event arrives.
     */
    private int currentIndex = 0;

    /**
     * Builds, but does not show, the message popup: a list bound to messageBeans whose height is
     * capped at 440dp. showDialog is what displays it.
     */
    private void initMessageDialog() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_plan_message_list, null, false);
        MaxHeightLayout maxHeightLayout = view.findViewById(R.id.ll_max);
        maxHeightLayout.setMaxHeight(ConvertUtils.dp2px(440));

        RecyclerView recyclerView = view.findViewById(R.id.rv_content);
        View ivClose = view.findViewById(R.id.iv_close);

        // Closing the popup stores the current time under getKey, so isNeedShow suppresses the
        // estrus-induction reminder until the next day.
        ivClose.setOnClickListener(view1 -> {

            if (customMessageDialog != null) {
                SPUtils.getInstance().put(getKey(), System.currentTimeMillis());
                dissmisDialog();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        messageApapter = new MessageApapter(messageBeans);
        recyclerView.setAdapter(messageApapter);
        // Type 36 is the estrus-induction reminder built in setEstrusInductionToDoList, 37 a
        // SPERM_MOTILITY_REMIND message and 35 any other pulled message. tv_left only drops the
        // item, while tv_right first acts on types 35 to 37. Each branch then removes the item and
        // closes the popup once the list is empty.
        messageApapter.setOnItemChildClickListener((adapter, view1, position) -> {
            switch (view1.getId()) {
                case R.id.tv_left:
                    if (messageApapter.getItem(position) == null) return;
                    // Acknowledging the reminder counts as dismissing it for today, like the close
                    // button.
                    if (messageApapter.getItem(position).getItemType() == 36) {
                        SPUtils.getInstance().put(getKey(), System.currentTimeMillis());
                    }
                    // The empty check comes before removal so remove(position) never runs on an
                    // empty list.
                    if (messageBeans.isEmpty()) {
                        if (customMessageDialog != null) {
                            customMessageDialog.doDismiss();
                        }
                        return;
                    }
                    removeItemAndNotifyChange(position);
                    if (messageBeans.isEmpty()) {
                        customMessageDialog.doDismiss();
                    }
                    break;
                case R.id.tv_right:
                    if (messageApapter.getItem(position) == null) return;
                    if (messageApapter.getItem(position).getItemType() == 36) {
                        SPUtils.getInstance().put(getKey(), System.currentTimeMillis());

                        Intent intent = new Intent(getActivity(), EstrusInductionActivity.class);
                        intent.putExtra("title", "诱情");
                        intent.putExtra("isWait", true);
                        // Request code 153 is the same one used by every grid entry, so the host
                        // activity handles all these results alike.
                        getActivity().startActivityForResult(intent, 153);
                        if (messageBeans.isEmpty()) {
                            if (customMessageDialog != null) {
                                customMessageDialog.doDismiss();
                            }
                            return;
                        }
                        removeItemAndNotifyChange(position);
                        if (messageBeans.isEmpty()) {
                            customMessageDialog.doDismiss();
                        }
                    } else if (messageApapter.getItem(position).getItemType() == 35) {
                        MessageBean.MsgJson msgJson = messageApapter.getItem(position).getMsgJson();
                        if (msgJson == null) return;
                        // Rebuilds a pig item from the message's JSON payload so the detail screen
                        // can show that batch; house name and id are passed empty.
                        BoarHouseSowListResult.PigItemsBean pigItemsBean = new BoarHouseSowListResult.PigItemsBean();
                        pigItemsBean.setBatchId(msgJson.getBatchId());
                        pigItemsBean.setBatchCode(msgJson.getBatchCode());
                        pigItemsBean.setPigTypeStr(msgJson.getPigStatus());
                        pigItemsBean.setPigType(msgJson.getPigType());
                        pigItemsBean.setCount(msgJson.getTotalPig());
                        Intent intent = new Intent(mContext, QueryBoarDetailActivity.class);
                        intent.putExtra("type", 2);
                        intent.putExtra("sowHouseItem", pigItemsBean);
                        intent.putExtra("houseName", "");
                        intent.putExtra("houseId", "");
                        getActivity().startActivity(intent);
                        if (messageBeans.isEmpty()) {
                            if (customMessageDialog != null) {
                                customMessageDialog.doDismiss();
                            }
                            return;
                        }
                        removeItemAndNotifyChange(position);
                        if (messageBeans.isEmpty()) {
                            customMessageDialog.doDismiss();
                        }
                    } else if (messageApapter.getItem(position).getItemType() == 37) {
                        MessageBean itemDate = messageApapter.getItem(position);
                        Intent intent = new Intent();
                        intent.setClass(getActivity(), NewSemenAgainActivity.class);
                        intent.putExtra("intent_extra_int", 1);
                        if (itemDate.getMsgJson() != null && itemDate.getMsgJson().getSemenDate()!=null) {
                            // The semen date is passed as a yyyy-MM-dd string only when the
                            // payload carries one.
                            intent.putExtra("intent_extra_string", TimeUtils.date2String(itemDate.getMsgJson().getSemenDate(),TimeUtils.getSafeDateFormat("yyyy-MM-dd")));
                        }
                        startActivity(intent);
                        if (messageBeans.isEmpty()) {
                            if (customMessageDialog != null) {
                                customMessageDialog.doDismiss();
                            }
                            return;
                        }
                        removeItemAndNotifyChange(position);
                        if (messageBeans.isEmpty()) {
                            customMessageDialog.doDismiss();
                        }
                    }
                    break;
            }
        });
        // The view and its listeners are already wired above, so the bind callback has nothing to
        // do.
        customMessageDialog = CustomDialog.build((AppCompatActivity) getActivity(), view, new CustomDialog.OnBindView() {
            @Override
            public void onBind(CustomDialog dialog, View v) {

            }
        });

    }


    /**
     * Each call discards messages from any earlier load and builds a fresh popup. The farm id is
     * set only when farm info exists with a non-empty uid, and no request is sent while the
     * presenter is null.
     */
    public void queryPlans() {
        messageBeans.clear();
        initMessageDialog();
        QueryPlansRequest request = new QueryPlansRequest();
        if (IAppState.Factory.build().getFarmInfo() != null && !IAppState.Factory.build().getFarmInfo().getUid().isEmpty()) {
            FarmInfo farmInfo = IAppState.Factory.build().getFarmInfo();
            request.setFarmId(farmInfo.getUid());
        }
        if (getPresenter() != null) {
            getPresenter().queryPlans(request);
        }
    }

    @Override
    protected ImyPlansPresenter initPresenter() {
        return new myPlansPresenter();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup content, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_plans_main, content, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // First load of plans and messages, once the view exists.
        queryPlans();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflaterView = super.onCreateView(inflater, container, savedInstanceState);
        // Registers for DialogMessageEvent; onDestroyView unregisters, so each view creation pairs
        // with one teardown.
        EventBus.getDefault().register(this);
        // mGvPlan is used right here, so it must already be bound when super.onCreateView returns.
        mPlansAdapter = new PlansAdapter(mContext, data);
        mPlansAdapter.setOnItemClickListen(new PlansAdapter.OnItemClickListen() {
            @Override
            public void intoPage(int position) {
                Intent intent;
                // The cell position indexes data. The event type string picks the screen, and an
                // unmatched type opens nothing, although it is still passed to addCurrentMenu.
                ToDoCountEntity toDoCountEntity = data.get(position);
                IAppState.Factory.build().addCurrentMenu(toDoCountEntity.getEventType());
                if ("event_mat".equals(toDoCountEntity.getEventType())) {
                    //配种
                    intent = new Intent(getActivity(), NewMatingActivity.class);
                    getActivity().startActivityForResult(intent, 153);
                } else if ("event_farr".equals(toDoCountEntity.getEventType())) {
                    //分娩
                    intent = new Intent(getActivity(), NewChildbirthActivity.class);
                    intent.putExtra(Constants.INTENT_COME_FROM_PLAN, "1");
                    getActivity().startActivityForResult(intent, 153);
                } else if ("event_wean".equals(toDoCountEntity.getEventType())) {
                    //断奶
                    intent = new Intent(getActivity(), NewWeaningActivity.class);
                    intent.putExtra("isWait", true);
                    getActivity().startActivityForResult(intent, 153);
                } else if ("event_cull_pig".equals(toDoCountEntity.getEventType()) || "event_cull_sale".equals(toDoCountEntity.getEventType())) {
                    //淘汰
                    intent = new Intent(getActivity(), NewOutBoarActivity.class);
                    intent.putExtra("isWait", true);
                    getActivity().startActivityForResult(intent, 153);
                } else if ("event_semen_scrap".equals(toDoCountEntity.getEventType())) {
                    //精液报废

                    intent = new Intent(getActivity(), SemenScrapActivity.class);
                    getActivity().startActivityForResult(intent, 153);
                } else if ("transfer_nursery".equals(toDoCountEntity.getEventType())) {
                    //仔猪转群
                    intent = new Intent(getActivity(), TransferNewPigActivity.class);
                    intent.putExtra("title", "仔猪转群");
                    intent.putExtra("isWait", true);
                    getActivity().startActivityForResult(intent, 153);
                } else if ("transfer_finish".equals(toDoCountEntity.getEventType())) {
                    intent = new Intent(getActivity(), TransferNewPigActivity.class);
                    intent.putExtra("title", "商品猪转群");
                    intent.putExtra("isWait", true);
                    getActivity().startActivityForResult(intent, 153);
                } else if ("event_estrus_induction".equals(toDoCountEntity.getEventType())) {
                    //诱情
                    intent = new Intent(getActivity(), EstrusInductionActivity.class);
                    intent.putExtra("title", "诱情");
                    intent.putExtra("isWait", true);
                    getActivity().startActivityForResult(intent, 153);
                }
            }
        });

        mGvPlan.setAdapter(mPlansAdapter);
        mGvPlan.setOnRefreshListener(refreshListener);
        return inflaterView;
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void initPlans(List<ToDoCountEntity> toDoCountEntities) {
        // Ends the refresh spinner before the list is rebuilt and again after it.
        mGvPlan.onRefreshComplete();
        data.clear();
        // A null or empty result leaves data empty and shows the error text instead.
        if (toDoCountEntities != null && toDoCountEntities.size() > 0) {
            mTvError.setVisibility(View.GONE);
            this.data.addAll(toDoCountEntities);
            checkLoadToDo(this.data);
        } else {
            mTvError.setVisibility(View.VISIBLE);
        }
        mPlansAdapter.notifyDataSetChanged();
        mGvPlan.onRefreshComplete();
    }

    /**
     * Only the first estrus-induction entry with a positive count triggers a request, and break
     * keeps it to one. Without farm info, nothing is requested.
     */
    private void checkLoadToDo(List<ToDoCountEntity> toDoCountEntities) {
        for (ToDoCountEntity countEntity : toDoCountEntities) {
            if ("event_estrus_induction".equals(countEntity.getEventType()) && countEntity.getToDoCount() > 0) {
                FarmInfo appFarmInfo = AppUtils.getAppFarmInfo();
                if (appFarmInfo != null)
                    getPresenter().estrusinductionTodoList(appFarmInfo.getUid());
                break;
            }
        }
    }

    /**
     * Builds a one-message reminder that replaces customMessageDialog. Its OK button opens estrus
     * induction, and any dismissal stores the time under getKey and nulls the field.
     */
    private void showEstrusInductionDialog(String contentstr) {
        //弹窗展示是否进入化情的页面
        customMessageDialog = CustomDialog.build((AppCompatActivity) getActivity(), R.layout.dialog_estrusinduction_warning, new CustomDialog.OnBindView() {
            @Override
            public void onBind(final CustomDialog dialog, View v) {
                TextView tvContent = v.findViewById(R.id.tv_title);

                v.findViewById(R.id.ok_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), EstrusInductionActivity.class);
                        intent.putExtra("title", "诱情");
                        intent.putExtra("isWait", true);
                        getActivity().startActivityForResult(intent, 153);
                        dialog.doDismiss();
                    }
                });
                v.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.doDismiss();
                    }
                });
                tvContent.setText(contentstr);
            }
        }).setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                SPUtils.getInstance().put(getKey(), System.currentTimeMillis());
                customMessageDialog = null;
            }
        });
        // The host must be MainActivity, and the dialog waits while that activity shows its own
        // tip.
        if(!((MainActivity)getActivity()).isAppTipShowing()) {
            if (customMessageDialog != null) {
                showDialog();
            }
        }
    }

    @Override
    public void setEstrusInductionToDoList(List<RespItemWaitEstrusInduction> toDoList) {
        // Names default to empty text when farm or login info is missing.
        String userName = "";
        String farmName = "";
        FarmInfo appFarmInfo = AppUtils.getAppFarmInfo();
        LoginResult appLoginInfo = AppUtils.getAppLoginInfo();
        if (appFarmInfo != null) farmName = appFarmInfo.getName();
        if (appLoginInfo != null) userName = appLoginInfo.getUserInfo().getName();
        // Sums animal counts over all batches, for example 5 + 8 + 12 gives 25 pigs.
        int totalPigCount = 0;
        if (toDoList != null) {
            for (RespItemWaitEstrusInduction equalsInduction : toDoList) {
                totalPigCount = totalPigCount + equalsInduction.getAnimalQuantity();
            }
        }

        // Uses the age threshold from app config, falling back to 160 days when it is not set.
        Integer ageDays = AppConfigData.getInstance().getInterConfigByName("estrus_induction_agedays");
        if (ageDays == null) {
            ageDays = 160;
        }
        String tips = "";
        if (toDoList != null && !toDoList.isEmpty()) {
            // With more than three batches the text names only the first three plus the total, for
            // example five batches give three codes and a count of 5.
            if (toDoList.size() > 3) {
                tips = String.format("【后备诱情】%s,您的%s猪场%s，%s，%s等%d个批次，后备猪共%d头已到%d日龄未诱情，请尽快对猪只进行诱情动作并录入相关数据。", userName, farmName, toDoList.get(0).getBatchCode(),
                        toDoList.get(1).getBatchCode(), toDoList.get(2).getBatchCode(), toDoList.size(), totalPigCount, ageDays);
            } else {
                StringBuffer sb = new StringBuffer();
                for (RespItemWaitEstrusInduction equalsInduction : toDoList) {
                    // Joins codes with commas and no trailing comma, so A, B and C give "A,B,C".
                    // indexOf matches the first equal element.
                    if (toDoList.indexOf(equalsInduction) == toDoList.size() - 1) {
                        sb.append(equalsInduction.getBatchCode());
                    } else {
                        sb.append(equalsInduction.getBatchCode());
                        sb.append(",");
                    }
                }
                tips = String.format("【后备诱情】%s,您的%s猪场%s共%d个批次，后备猪共%d头已到%d日龄未诱情，请尽快对猪只进行诱情动作并录入相关数据。", userName, farmName, sb.toString(), toDoList.size(), totalPigCount, ageDays);

            }

            // The reminder joins the list only on the home tab and only when not already dismissed
            // today.
            if (isNeedShow()) {
                MessageBean messageBean = new MessageBean();
                messageBean.setContent(tips);
                messageBean.setMsgTypeInt(36);
                messageBean.setMsgText(tips);
                messageBeans.add(messageBean);
                showDialog();
            }
        }
    }

    /**
     * The popup is shown only when the event asks to show and the index is 0; any other event
     * dismisses it. An event built from an index alone leaves show false, so it always dismisses.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainTipWindowDissMiss(DialogMessageEvent dialogMessageEvent) {
        currentIndex = dialogMessageEvent.index;
        if (dialogMessageEvent.show && currentIndex == 0) {
            if (customMessageDialog != null) {
                showDialog();
            }
        } else {
            dissmisDialog();
        }
    }

    /**
     * Returns false off the home tab. It returns true when nothing is stored, since getLong yields
     * -1, and false when the stored time falls within today. An earlier day gives true: a time
     * stored yesterday at 18:00 lies below today's start but not past its end. A time later than
     * today's end gives false.
     */
    private boolean isNeedShow() {
        int currentIndex = ((MainActivity) getActivity()).getCurrentIndex();
        if (currentIndex != 0) {
            return false;
        }
        long key = SPUtils.getInstance().getLong(getKey());
        if (key == -1) {
            return true;
        }

        String nowDate = TimeUtils.date2String(new Date(), TimeUtils.getSafeDateFormat("yyyy-MM-dd"));
        long nowStartime = TimeUtils.string2Millis(nowDate + " 00:00:00");
        long nowEndTime = TimeUtils.string2Millis(nowDate + " 23:59:59");

        if (key >= nowStartime && key <= nowEndTime) {
            return false;
        }
        if (nowEndTime >= key) {
            return true;
        }
        return false;
    }

    /**
     * Concatenates farm uid and user uid. If either info is missing, the exception is caught and
     * every such user shares "defaultKey".
     */
    private String getKey() {
        String key = "defaultKey";
        try {
            FarmInfo appFarmInfo = AppUtils.getAppFarmInfo();
            LoginResult appLoginInfo = AppUtils.getAppLoginInfo();
            key = appFarmInfo.getUid() + appLoginInfo.getUserInfo().getUid();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return key;
    }

    @Override
    public void setMessagePullInfo(List<MessageBean> messageBeans) {
        if (messageBeans != null) {


            for (MessageBean bean : messageBeans
            ) {
                if ("SPERM_MOTILITY_REMIND".equals(bean.getMsgType())) {
                    bean.setMsgTypeInt(37);
                } else {
                    bean.setMsgTypeInt(35);
                }
            }
            this.messageBeans.addAll(messageBeans);
            showDialog();
        }
    }

    /**
     * Requires that initMessageDialog has run and that customMessageDialog is not null. It shows
     * the popup when there are messages and dismisses it when the list is empty.
     */
    private void showDialog() {
        if (currentIndex == 0) {
            if (!messageBeans.isEmpty()) {
                customMessageDialog.show();

                messageApapter.notifyDataSetChanged();
            } else {
                customMessageDialog.doDismiss();
            }
        }
    }

    public void dissmisDialog() {
        if (customMessageDialog != null) {
            customMessageDialog.doDismiss();
        }
    }

    /**
     * position must be a valid index into messageBeans, which the adapter shares.
     */
    private void removeItemAndNotifyChange(int position) {
        messageBeans.remove(position);
        messageApapter.notifyDataSetChanged();
    }


    /**
     * Pulling down reloads everything through queryPlans; pulling up does nothing.
     */
    private PullToRefreshBase.OnRefreshListener2<GridView> refreshListener = new PullToRefreshBase.OnRefreshListener2<GridView>() {
        @Override
        public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {
            queryPlans();
        }

        @Override
        public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {
        }
    };


    /**
     * Carries a show flag and a tab index; a field a constructor does not set stays false or 0.
     */
    public static class DialogMessageEvent {
        boolean show;
        int index;

        public DialogMessageEvent(int index) {
            this.index = index;
        }

        public DialogMessageEvent(boolean show) {
            this.show = show;
        }

        public DialogMessageEvent(boolean show, int index) {
            this.show = show;
            this.index = index;
        }

        public boolean isShow() {
            return show;
        }

        public void setShow(boolean show) {
            this.show = show;
        }
    }
}
