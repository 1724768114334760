/*
 * Builds one batch row of the transfer-in submit form. The user either searches for an existing
 * batch by code or asks for a new one, picks a gender and batch type, and adds HouseFragment
 * children that hold the destination house and head counts. Typed codes go to the presenter, and
 * the results fill a popup list; a pick there stores mBatchId, mBatchCode and the backcross flag.
 * New batches come back through generateBatch or, for the "finishing" farm pattern, through
 * setCreateFinishingBatchReq, which rewrites a two-digit serial using counters held on the
 * DifInSubmitActivity host. getAddressList then checks the row and copies the batch fields onto
 * every child's AddressBean for submission.
 */
package com.brireno.smartpig.module.input.difcompany.transferinsale.submit.batchfragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseFragment;
import com.brireno.smartpig.entity.ChangePigGenerBatchResult;
import com.brireno.smartpig.entity.CreateAndGetBatchItem;
import com.brireno.smartpig.entity.DifInBatchResult;
import com.brireno.smartpig.entity.request.BatchRelLeaderItemReq;
import com.brireno.smartpig.entity.request.ChangePigBatchGenReq;
import com.brireno.smartpig.entity.request.CreateFinishingBatchReq;
import com.brireno.smartpig.entity.request.DifInBatchReq;
import com.brireno.smartpig.entity.request.DifInSubmitReq;
import com.brireno.smartpig.module.common.model.GenderModel;
import com.brireno.smartpig.module.input.difcompany.transferinsale.submit.DifInSubmitActivity;
import com.brireno.smartpig.module.input.difcompany.transferinsale.submit.batchfragment.housefragment.HouseFragment;
import com.brireno.smartpig.module.input.difcompany.transferinsale.submitx.batchUser.BatchUserActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.AppUtils;
import com.brireno.smartpig.view.AutoEndEditText;
import com.brireno.smartpig.view.BatchUserView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.angmarch.views.NiceSpinner;

/**
 * Serves as the IBatchView for BatchPresenter. The presenter answers queryInBatch, generateBatch
 * and createFinishingBatchReq through updateQuery, generateBatch and setCreateFinishingBatchReq.
 * Most request fields are read from the DifInSubmitActivity host and its static fields, so the
 * host must be that activity.
 */
public class BatchFragment extends AppBaseFragment<IBatchPresenter> implements IBatchView {
    /**
     * Index of this row among the host's batch rows. It is passed with the house+gender key to
     * activity.checkHouseAndSex.
     */
    private int batchFragmentPosition = 0;


    /**
     * Sow head count. It is visible only on h_setting_farms hosts in the backcross case.
     * getAddressList requires it while it is visible and clears it while it is hidden.
     */
    @BindView(R.id.et_in_sowNum)
    EditText etInSowNum;
    @BindView(R.id.tl_sowNum)
    TextInputLayout tlSowNum;
    @BindView(R.id.tv_batch_group)
    TextView tvBatchGroup;
    @BindView(R.id.tv_batch_user)
    TextView tvBatchUser;
    /**
     * Shows the picked batch's group and segment leaders. It is filled only when salePig140dConfig
     * is on and an existing batch is picked from the popup.
     */
    @BindView(R.id.ll_batch_group_user)
    LinearLayout llBatchGroupUser;


    @BindView(R.id.llInBatch)
    LinearLayout llInBatch;
    @BindView(R.id.llInBatchLayout)
    LinearLayout llInBatchLayout;
    @BindView(R.id.fl_gender)
    FrameLayout flGender;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.ll_delete_batch)
    LinearLayout llDeleteBatch;
    @BindView(R.id.ll_new_batch)
    LinearLayout llNewBatch;
    @BindView(R.id.rb_baoyu)
    RadioButton rbBaoyu;
    @BindView(R.id.rb_yufei)
    RadioButton rbYufei;
    @BindView(R.id.rg_batch_type)
    RadioGroup rgBatchType;
    @BindView(R.id.rb_already)
    TextView rbAlready;
    @BindView(R.id.rb_new)
    TextView rbNew;
    @BindView(R.id.rgNewBatch)
    LinearLayout rgNewBatch;
    @BindView(R.id.spGender)
    NiceSpinner spGender;
    @BindView(R.id.userBatchView)
    BatchUserView userBatchView;
    Unbinder unbinder;

    /**
     * Batch type string sent in queries and generate requests and written onto each AddressBean.
     * It is used when the farm pattern is "finishing", when salePig140dConfig is on, or when
     * rb_yufei is checked.
     */
    private static final String YUFEI_TYPE = "finishing_batch";

    /**
     * Default batch type string. It is used until rb_yufei, the finishing pattern or
     * salePig140dConfig switches mBatchType.
     */
    private static final String BAOYU_TYPE = "nursery_batch";


    private String mBatchType = BAOYU_TYPE;
    private String mBatchId;
    private String mBatchCode;
    /**
     * Placeholder only; setListener overwrites it with the first gender in the chosen list before
     * any query can run.
     */
    private String mGender = "mix";
    private View emptyView;
    private FragmentManager fm;
    /**
     * Number of HouseFragment children currently added: incremented in addNewFragment, decremented
     * in removeFragment. Only the first child gets false as its second constructor flag.
     */
    private int fragmentCount;
    @BindView(R.id.et_in_batch_code)
    public AutoEndEditText etInBatchCode;
    /**
     * Stays null until etInBatchCode has been laid out once, because its width comes from the edit
     * text. updateQuery and doQuery use it after that.
     */
    private PopupWindow sowPopWindow;
    private ArrayAdapter batchAdapter, genderAdapter;
    /**
     * Backing list of the popup adapter. It is cleared and refilled on every query result, and
     * cleared after a pick.
     */
    private List<DifInBatchResult.SalePigBatchItemsBean> batchList;
    /**
     * True after rb_new is tapped. While true, typed codes are not searched, and gender or
     * batch-type changes create a new batch instead of clearing the picked one.
     */
    public boolean isNewBatch = false;
    /**
     * Set just before the picked code is written into etInBatchCode, so the next doQuery dismisses
     * the popup instead of searching again. doQuery resets it each time it runs.
     */
    public boolean isSowClickTag = false;
    /**
     * Backcross flag of the chosen or generated batch, copied onto every AddressBean.
     */
    public boolean mBatchBackcrossFlag = false;
    /**
     * Last result of a finishing-batch creation, exposed through getResult.
     */
    private CreateAndGetBatchItem result;
    private List<GenderModel.GenderBean> list;
    private String mHouseId;
    /**
     * HouseFragment children keyed by their hashCode. Loops over keySet follow HashMap order, not
     * the order the children were added.
     */
    private HashMap<Integer, HouseFragment> houseFragmentMaps;
    /**
     * The same hashCode keys in the order they were added, so ll_delete_batch can find the newest
     * child.
     */
    private List<Integer> hashCodeList;
    private boolean mVisible;
    private boolean itemVisible = false;
    private DifInSubmitActivity activity;
    /**
     * Passed as the third constructor argument to every HouseFragment.
     */
    private boolean mPigletCount = false;
    /**
     * Largest allowed gap between a picked batch's age and activity.avgDayOfYear outside the
     * finishing pattern. The value 0 turns the check off.
     */
    private int batch_max_age_range = 0;
    /**
     * The same age-gap limit for the "finishing" farm pattern, also turned off by 0.
     */
    private int agedays_diff = 0;
    /**
     * Holds at most one entry, because each writer clears it first. The entry maps
     * activity.currKey (house id + gender) to the batch code this row ended up with.
     */
    private Map<String, String> houseAndSex = new HashMap<>();


    /**
     * stage, stageName and masterNames come from a batch picked in the popup when
     * salePig140dConfig is on. getAddressList uses stage and masterNames for existing batches.
     */
    private String stageName;
    private String masterNames;

    private String stage;


    /**
     * Segment leaders returned by BatchUserActivity. It is sent back to that screen on each open
     * and becomes the batch leaders of a new batch under salePig140dConfig.
     */
    private ArrayList<BatchRelLeaderItemReq> userList = new ArrayList<>();


    /**
     * visible controls the row's delete icon, pigleCount is passed to each HouseFragment, and
     * Position becomes batchFragmentPosition.
     */
    public BatchFragment(boolean visible, boolean pigleCount, int Position) {
        this.mVisible = visible;
        this.mPigletCount = pigleCount;
        this.batchFragmentPosition = Position;
    }

    /**
     * Leaves mVisible and mPigletCount false and the position at 0.
     */
    public BatchFragment() {

    }

    /**
     * Adds an empty argument Bundle; no values are read back from it.
     */
    public static BatchFragment newInstance() {
        BatchFragment fragment = new BatchFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Positive values from the app state replace the 0 defaults; anything else leaves the age
        // checks off.
        if (IAppState.Factory.build() != null && IAppState.Factory.build().getBatch_max_age_range() > 0) {
            batch_max_age_range = IAppState.Factory.build().getBatch_max_age_range();
        }
        if (IAppState.Factory.build() != null && IAppState.Factory.build().getAgedays_diff() > 0) {
            agedays_diff = IAppState.Factory.build().getAgedays_diff();
        }
        // With salePig140dConfig on, every row starts as a YUFEI_TYPE row; onCreateView also
        // checks rb_yufei and hides rb_baoyu.
        if (DifInSubmitActivity.salePig140dConfig) {
            mBatchType = YUFEI_TYPE;
        }
        // These collections must exist before onCreateView, because initSowPopupwindow wraps
        // batchList and addNewFragment fills the two house collections.
        batchList = new ArrayList<>();
        houseFragmentMaps = new HashMap<>();
        hashCodeList = new ArrayList<>();

    }

    /**
     * Wires the leader picker. It is called only when salePig140dConfig is on.
     */
    private void setUserBatchView() {
        userBatchView.setDoClickListener(new BatchUserView.DoClickListener() {
            @Override
            public void doClick() {
                // Sends the current batch, the chosen stage and the current leader list. Request
                // code 0x94 is matched in onActivityResult.
                Intent intent = new Intent(mContext, BatchUserActivity.class);
                intent.putExtra("batchId", mBatchId);
                intent.putExtra("batchCode", mBatchCode);
                intent.putExtra("stage", userBatchView.getStage());
                intent.putParcelableArrayListExtra("userList", userList);
                startActivityForResult(intent, 0x94);
            }
        });

        // A stage change throws away the chosen leaders. For a new batch, getAddressList then
        // refuses the row until leaders are picked again.
        userBatchView.setOnStageChangeListener(new BatchUserView.OnStageChangeListener() {
            @Override
            public void onStageChange(String stage) {
                if (userList != null) {
                    userList.clear();
                }
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Casts the host without a check. Any other host activity throws ClassCastException here,
        // and every later use of activity depends on this cast.
        activity = (DifInSubmitActivity) getActivity();
    }

    @Override
    public void onPause() {
        // Drops the edit text's pending delayed runnable from its handler, so no queued query
        // fires while the fragment is paused.
        if (etInBatchCode.getHandler() != null && etInBatchCode.getDelayRun() != null) {
            etInBatchCode.getHandler().removeCallbacks(etInBatchCode.getDelayRun());
        }

        super.onPause();
    }

    /**
     * Index of the last gender selected. The delayed rollback in the gender listener reads it to
     * choose the other entry.
     */
    int positionSex;

    @Override
    protected IBatchPresenter initPresenter() {
        return new BatchPresenter();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_batch, container, false);
    }


    /**
     * Order matters here: views are bound first, the popup needs batchList and the edit text,
     * listeners need the bound spinner, and the first HouseFragment is added last.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        unbinder = ButterKnife.bind(this, view);
        // Piglet managers cannot add more house entries to the row.
        if (IAppState.Factory.build().isPiglet_manager()) {
            llNewBatch.setVisibility(View.GONE);
        }
        if (mVisible) {
            ivDelete.setVisibility(View.VISIBLE);
        } else {
            ivDelete.setVisibility(View.GONE);
        }

        // && binds before ||: the sow field shows when the host bean has the backcross flag, or
        // when the backcross row is visible and the user turned backcross on.
        if (activity.h_setting_farms) {
            if (activity.bean.getBackcrossFlag() || activity.ll_backcrossFlag.getVisibility() == View.VISIBLE && activity.backcrossFlagByUser) {
                tlSowNum.setVisibility(View.VISIBLE);

                // Prefills the bean's sow quantity only when the host holds exactly one batch row,
                // and only in the bean-flag case.
                if (activity.bean.getBackcrossFlag() && activity.batchFragmentMaps.size() == 1) {
                    etInSowNum.setText(activity.bean.getSowQuantity() != null ? activity.bean.getSowQuantity() + "" : "");
                }
            } else {
                tlSowNum.setVisibility(View.GONE);
            }
        } else {
            tlSowNum.setVisibility(View.GONE);
        }

        etInBatchCode.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        // House rows are child fragments of this fragment, placed in ll_house_container.
        fm = getChildFragmentManager();

        initSowPopupwindow();


        if (DifInSubmitActivity.salePig140dConfig) {
            rgBatchType.check(R.id.rb_yufei);
            rbBaoyu.setVisibility(View.GONE);

            llNewBatch.setVisibility(View.GONE);
            setUserBatchView();
        }
        setListener();

        // Every row starts with one HouseFragment; removeFragment refuses to go below one.
        addNewFragment();
        return view;
    }


    /**
     * Builds the suggestion list and its empty view, and delays creating the popup until the edit
     * text has a width.
     */
    private void initSowPopupwindow() {
        batchAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, batchList);


        // Inflated with no parent because the view is placed in a PopupWindow, not in this layout.
        @SuppressLint("InflateParams")
        View contentView = getLayoutInflater().inflate(R.layout.popupwindow_pig_tag2, null);
        ListView lv = contentView.findViewById(R.id.lv_pigItem);

        // Shown by updateQuery when a search returns no items.
        emptyView = contentView.findViewById(R.id.emptyview);
        ((TextView) emptyView.findViewById(R.id.tv_tips)).setText("没有搜到该批次号");

        lv.setAdapter(batchAdapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Rejects batches too far from the host's average age. For example, with
                // agedays_diff 5, avgDayOfYear 30 and a batch age of 37, |37-30| = 7 > 5, so the
                // pick is refused and nothing is stored.
                if ("finishing".equals(IAppState.Factory.build().getFarmInfo().getFattenFarmPattern())) {
                    boolean b = Math.abs(batchList.get(position).getAgeDay() - activity.avgDayOfYear) > agedays_diff;
                    if (agedays_diff > 0 && b) {
                        showMsg("日龄跨度（批次日龄-平均日龄）不能大于" + agedays_diff + "天");
                        return;
                    }
                } else {
                    boolean b = Math.abs(batchList.get(position).getAgeDay() - activity.avgDayOfYear) > batch_max_age_range;
                    if (batch_max_age_range > 0 && b) {
                        showMsg("日龄跨度（批次日龄-平均日龄）不能大于" + batch_max_age_range + "天");
                        return;
                    }
                }

                // Set before setText so the query callback does not search again for the code just
                // picked.
                isSowClickTag = true;
                mBatchId = batchList.get(position).getBatchId();
                mBatchCode = batchList.get(position).getBatchCode();
                mBatchBackcrossFlag = batchList.get(position).getBackcrossFlag();
                etInBatchCode.setText(batchList.get(position).getBatchCode());

                // Group and leaders are kept only when salePig140dConfig is on. Otherwise the text
                // is cleared, so a previous pick's labels do not remain.
                if (DifInSubmitActivity.salePig140dConfig) {
                    stage = batchList.get(position).getStage();
                    stageName = batchList.get(position).getStageName();
                    masterNames = batchList.get(position).getMasterNames();

                    llBatchGroupUser.setVisibility(View.VISIBLE);
                    tvBatchGroup.setText("批次分组:" + (TextUtils.isEmpty(stageName) ? "无" : stageName));
                    tvBatchUser.setText("分段负责人:" + (!TextUtils.isEmpty(masterNames) ? masterNames : "无"));

                } else {
                    llBatchGroupUser.setVisibility(View.GONE);
                    tvBatchGroup.setText("");
                    tvBatchUser.setText("");

                }

                // Clears the suggestions after a pick so a later popup does not show a stale list.
                batchList.clear();

                batchAdapter.notifyDataSetChanged();
                sowPopWindow.dismiss();
            }
        });


        // The popup needs the edit text's width, which exists only after layout. The listener
        // removes itself so the popup is created once.
        etInBatchCode.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                etInBatchCode.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                etInBatchCode.getWidth();
                // Width matches the edit text, so the list drops down aligned under it.
                sowPopWindow = new PopupWindow(contentView, etInBatchCode.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
                sowPopWindow.setBackgroundDrawable(new ColorDrawable(0));
                sowPopWindow.setOutsideTouchable(true);
                sowPopWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                // Replaces the transparent background set above; the popup ends with a white
                // background and outside-touch dismissal.
                sowPopWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#ffffff")));
            }
        });

    }

    /**
     * Fills the gender spinner and registers the gender, search and batch-type listeners. For the
     * finishing pattern, it also locks the row to YUFEI_TYPE.
     */
    private void setListener() {
        GenderModel genderModel = new GenderModel();
        // getList2 is used for the finishing pattern and getList otherwise. getList3 overrides
        // both in the backcross case tested in onCreateView.
        if ("finishing".equals(IAppState.Factory.build().getFarmInfo().getFattenFarmPattern())) {
            list = genderModel.getList2();
        } else {
            list = genderModel.getList();
        }
        if (activity.h_setting_farms) {
            if (activity.bean.getBackcrossFlag() || activity.ll_backcrossFlag.getVisibility() == View.VISIBLE && activity.backcrossFlagByUser) {
                list = genderModel.getList3();
            }
        }
        // Keeps mGender in step with the spinner's initial first entry before the user touches it.
        mGender = list.get(0).getGender();
        genderAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, list);
        spGender.setAdapter(genderAdapter);

        spGender.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View itemView, final int position, long id) {
                positionSex = position;
                mGender = list.get(position).getGender();
                // For a new batch, the gender change is kept only when every house is chosen and
                // the host accepts the house+gender key. The batch is then regenerated.
                if (isNewBatch) {
                    if (currKeyHouseAndSex() != null && activity.checkHouseAndSex(mHouseId + mGender, batchFragmentPosition)) {
                        spGender.setText(list.get(position).getGenderStr());
                        generateNewBatch();
                    } else {
                        // Otherwise, after 200 ms, the spinner is flipped to the other entry. For
                        // example, a rejected pick at position 0 selects index 1, and any other
                        // position selects index 0. This assumes the list has at least two
                        // entries.
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                if (positionSex == 0) {
                                    mGender = list.get(1).getGender();
                                    spGender.setSelectedIndex(1);
                                } else {
                                    mGender = list.get(0).getGender();
                                    spGender.setSelectedIndex(0);
                                }
                            }
                        }, 200);
                    }
                } else {
                    // For an existing batch, the search filters by sex, so a gender change
                    // discards the picked batch.
                    etInBatchCode.setText("");
                    mBatchCode = "";
                    mBatchId = "";
                    mBatchBackcrossFlag = false;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Runs a batch search for the typed code. A search is skipped in new-batch mode, for empty
        // text, and right after a popup pick.
        etInBatchCode.setOnEditChangeToQuery(new AutoEndEditText.OnEditChangeToQuery() {
            @Override
            public void doQuery(String str) {
                if (isNewBatch) {
                    return;
                }
                if (str != null && str.length() > 0) {
                    if (!isSowClickTag) {
                        // Typing invalidates any earlier pick until a new item is chosen from the
                        // results.
                        mBatchCode = "";
                        mBatchId = "";
                        mBatchBackcrossFlag = false;
                        if (!TextUtils.isEmpty(str)) {
                            DifInBatchReq difInBatchReq = new DifInBatchReq();
                            difInBatchReq.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
                            difInBatchReq.setBatchCode(str);
                            difInBatchReq.setBatchType(mBatchType);
                            difInBatchReq.setSex(mGender);
                            // Backcross rule: on h_setting_farms hosts the flag is the bean's
                            // flag, or true when the backcross row is visible and chosen by the
                            // user. It is false in every other case.
                            if (activity.h_setting_farms) {
                                if (activity.bean.getBackcrossFlag()) {
                                    difInBatchReq.setBackcrossFlag(activity.bean.getBackcrossFlag());
                                } else if (activity.ll_backcrossFlag.getVisibility() == View.VISIBLE && activity.backcrossFlagByUser) {
                                    difInBatchReq.setBackcrossFlag(true);
                                } else {
                                    difInBatchReq.setBackcrossFlag(false);
                                }
                            } else {
                                difInBatchReq.setBackcrossFlag(false);
                            }
                            // Personal-bred rule: more than one flag in the static list gives
                            // false. Otherwise, with salePig140dConfig on, it is true for a
                            // weaning_batch base model or a personal-bred trans-out batch. Without
                            // that config, the list's first flag is used.
                            if (DifInSubmitActivity.listPersonalBredFlag != null && DifInSubmitActivity.listPersonalBredFlag.size() > 1) {
                                difInBatchReq.setPersonalBredFlag(false);
                            } else if (DifInSubmitActivity.salePig140dConfig) {
                                if (DifInSubmitActivity.pigBatchBaseModel != null && "weaning_batch".equals(DifInSubmitActivity.pigBatchBaseModel.getBatchType())) {
                                    difInBatchReq.setPersonalBredFlag(true);
                                } else if (DifInSubmitActivity.transOutBatchInfo != null && DifInSubmitActivity.transOutBatchInfo.getPersonalBredFlag()) {
                                    difInBatchReq.setPersonalBredFlag(true);
                                } else {
                                    difInBatchReq.setPersonalBredFlag(false);
                                }
                            } else {
                                difInBatchReq.setPersonalBredFlag(DifInSubmitActivity.listPersonalBredFlag.get(0));
                            }


                            // The answer arrives in updateQuery.
                            getPresenter().queryInBatch(difInBatchReq);
                        } else {
                            batchList.clear();
                            batchAdapter.notifyDataSetChanged();
                            sowPopWindow.dismiss();
                        }
                    } else {
                        // The text came from a pick, so only the popup is closed.
                        sowPopWindow.dismiss();
                    }
                }
                // Reset after every call, so the pick suppresses exactly one query.
                isSowClickTag = false;
            }
        });

        // Switching type regenerates a new batch, or clears a picked one, because the batch type
        // is part of both requests.
        rgBatchType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_baoyu:
                        mBatchType = BAOYU_TYPE;
                        if (isNewBatch) {
                            generateNewBatch();
                        } else {
                            etInBatchCode.setText("");
                            mBatchCode = "";
                            mBatchId = "";
                        }

                        break;
                    case R.id.rb_yufei:
                        mBatchType = YUFEI_TYPE;
                        if (isNewBatch) {
                            generateNewBatch();
                        } else {
                            etInBatchCode.setText("");
                            mBatchCode = "";
                            mBatchId = "";
                        }
                        break;
                }
            }
        });

        // The finishing pattern allows only YUFEI_TYPE and hides the add-house button. Checking
        // rbYufei also runs the listener above with the same result.
        if ("finishing".equals(IAppState.Factory.build().getFarmInfo().getFattenFarmPattern())) {
            rbBaoyu.setVisibility(View.GONE);
            rbYufei.setVisibility(View.VISIBLE);
            rbYufei.setChecked(true);
            mBatchType = YUFEI_TYPE;

            llNewBatch.setVisibility(View.GONE);
        }

    }


    /**
     * Requests a new batch code. The finishing pattern first needs all houses chosen and the
     * host's house+gender check to pass. Other patterns send a ChangePigBatchGenReq directly.
     */
    public void generateNewBatch() {
        if ("finishing".equals(IAppState.Factory.build().getFarmInfo().getFattenFarmPattern())) {
            DifInSubmitReq.AddressBean addressBean = currKeyHouseAndSex();
            if (addressBean != null && activity.checkHouseAndSex(mHouseId + mGender, batchFragmentPosition)) {
                createFinishingBatchReq(addressBean);
            }
        } else {
            ChangePigBatchGenReq changePigBatchGenReq = new ChangePigBatchGenReq();
            changePigBatchGenReq.setBatchType(mBatchType);
            changePigBatchGenReq.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
            changePigBatchGenReq.setTransferDate(activity.getTime());
            changePigBatchGenReq.setSex(mGender);
            if (activity.h_setting_farms) {
                if (activity.bean.getBackcrossFlag()) {
                    changePigBatchGenReq.setBackcrossFlag(activity.bean.getBackcrossFlag());
                } else if (activity.ll_backcrossFlag.getVisibility() == View.VISIBLE && activity.backcrossFlagByUser) {
                    changePigBatchGenReq.setBackcrossFlag(true);
                } else {
                    changePigBatchGenReq.setBackcrossFlag(false);
                }
            } else {
                changePigBatchGenReq.setBackcrossFlag(false);
            }
            if (DifInSubmitActivity.listPersonalBredFlag != null && DifInSubmitActivity.listPersonalBredFlag.size() > 1) {
                changePigBatchGenReq.setPersonalBredFlag(false);
            } else if (DifInSubmitActivity.salePig140dConfig) {
                if (DifInSubmitActivity.pigBatchBaseModel != null && "weaning_batch".equals(DifInSubmitActivity.pigBatchBaseModel.getBatchType())) {
                    changePigBatchGenReq.setPersonalBredFlag(true);
                } else if (DifInSubmitActivity.transOutBatchInfo != null && DifInSubmitActivity.transOutBatchInfo.getPersonalBredFlag()) {
                    changePigBatchGenReq.setPersonalBredFlag(true);
                } else {
                    changePigBatchGenReq.setPersonalBredFlag(false);
                }
            } else {
                changePigBatchGenReq.setPersonalBredFlag(DifInSubmitActivity.listPersonalBredFlag.get(0));
            }
            getPresenter().generateBatch(changePigBatchGenReq);
        }
    }

    /**
     * Checks that every HouseFragment has an AddressBean with a house id; if one lacks it, shows a
     * message and returns null. On success it writes houseId+gender to activity.currKey and
     * mHouseId, using the bean visited last in HashMap order.
     */
    private DifInSubmitReq.AddressBean currKeyHouseAndSex() {
        if (houseFragmentMaps != null) {
            boolean ids = true;
            DifInSubmitReq.AddressBean addressBean = null;
            for (int index : houseFragmentMaps.keySet()) {
                addressBean = houseFragmentMaps.get(index).getAddressBean();
                if (addressBean == null || TextUtils.isEmpty(addressBean.getHouseId())) {
                    ids = false;
                    break;
                }
            }
            if (!ids) {
                showMsg("请先选择转入位置,填写总接收头数.");
                return null;
            }
            activity.currKey = addressBean.getHouseId() + mGender;
            setHouseId(addressBean.getHouseId());
            return addressBean;
        } else {
            // Reached only when the map itself is null.
            showMsg("请添加一条数据.");
        }
        return null;
    }


    /**
     * Builds a finishing-batch request. The only difference between branches is
     * activity.canCreateSN, set to false when checkBatchFragmentID fails and true when it passes.
     * setCreateFinishingBatchReq reads that flag to decide whether to rewrite the returned serial.
     */
    public void createFinishingBatchReq(DifInSubmitReq.AddressBean addressBean) {
        if (addressBean != null) {
            if (!activity.checkBatchFragmentID()) {
                // Serials have two digits, so once the host counter reaches 99 no further code can
                // be derived, and no request is sent.
                if (activity.maxSerialNumber >= 99) {
                    showMsg("流水号最大应为99,该批次号超过最大限制无法创建成功.");
                    return;
                }
                activity.canCreateSN = false;
                CreateFinishingBatchReq createFinishingBatchReq = new CreateFinishingBatchReq();
                // The age is the host's average age. The batch code is left null, and the two
                // need-flags are false in both branches.
                createFinishingBatchReq.setAgeDays(activity.avgDayOfYear);
                createFinishingBatchReq.setBatchCode(null);
                createFinishingBatchReq.setNeedCallEbs(false);
                createFinishingBatchReq.setNeedCreateBatchInDB(false);
                createFinishingBatchReq.setHouseId(addressBean.getHouseId());
                createFinishingBatchReq.setUnitId(addressBean.getUnitId());
                createFinishingBatchReq.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
                createFinishingBatchReq.setBizDate(activity.getTime());
                createFinishingBatchReq.setSex(mGender);

                if (activity.h_setting_farms) {
                    if (activity.bean.getBackcrossFlag()) {
                        createFinishingBatchReq.setBackcrossFlag(activity.bean.getBackcrossFlag());
                    } else if (activity.ll_backcrossFlag.getVisibility() == View.VISIBLE && activity.backcrossFlagByUser) {
                        createFinishingBatchReq.setBackcrossFlag(true);
                    } else {
                        createFinishingBatchReq.setBackcrossFlag(false);
                    }
                } else {
                    createFinishingBatchReq.setBackcrossFlag(false);
                }
                getPresenter().createFinishingBatchReq(createFinishingBatchReq);
            } else {
                if (activity.maxSerialNumber >= 99) {
                    showMsg("流水号最大应为99,该批次号超过最大限制无法创建成功.");
                    return;
                }
                activity.canCreateSN = true;
                CreateFinishingBatchReq createFinishingBatchReq = new CreateFinishingBatchReq();
                createFinishingBatchReq.setAgeDays(activity.avgDayOfYear);
                createFinishingBatchReq.setBatchCode(null);
                createFinishingBatchReq.setNeedCallEbs(false);
                createFinishingBatchReq.setNeedCreateBatchInDB(false);
                createFinishingBatchReq.setHouseId(addressBean.getHouseId());
                createFinishingBatchReq.setUnitId(addressBean.getUnitId());
                createFinishingBatchReq.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
                createFinishingBatchReq.setBizDate(activity.getTime());
                createFinishingBatchReq.setSex(mGender);
                if (activity.h_setting_farms) {
                    if (activity.bean.getBackcrossFlag()) {
                        createFinishingBatchReq.setBackcrossFlag(activity.bean.getBackcrossFlag());
                    } else if (activity.ll_backcrossFlag.getVisibility() == View.VISIBLE && activity.backcrossFlagByUser) {
                        createFinishingBatchReq.setBackcrossFlag(true);
                    } else {
                        createFinishingBatchReq.setBackcrossFlag(false);
                    }
                } else {
                    createFinishingBatchReq.setBackcrossFlag(false);
                }
                getPresenter().createFinishingBatchReq(createFinishingBatchReq);
            }
        }
    }


    /**
     * Adds one HouseFragment. The host bean's uid and piglet total are passed to every child, and
     * the second flag is false only for the first child.
     */
    private void addNewFragment() {
        HouseFragment fragment;
        if (fragmentCount == 0) {
            fragment = new HouseFragment(this, false, mPigletCount, activity.bean.getUid(), activity.bean.getPigletTotalQuantity());
        } else {
            fragment = new HouseFragment(this, true, mPigletCount, activity.bean.getUid(), activity.bean.getPigletTotalQuantity());
        }

        // The map keeps lookup by hashCode, and the list keeps the order of adding for
        // ll_delete_batch.
        houseFragmentMaps.put(fragment.hashCode(), fragment);
        hashCodeList.add(fragment.hashCode());
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(R.id.ll_house_container, fragment);
        ft.commit();
        fragmentCount++;
    }

    /**
     * Removes one house child, but never the last one. It drops the child's key from the order
     * list, tells the host to recount, then removes the fragment and its map entry. Both pattern
     * branches run the same steps.
     */
    public void removeFragment(HouseFragment fragment) {
        if (fragmentCount > 1) {
            if ("finishing".equals(IAppState.Factory.build().getFarmInfo().getFattenFarmPattern())) {
                for (int i = 0; i < hashCodeList.size(); i++) {
                    if (fragment.hashCode() == hashCodeList.get(i)) {
                        hashCodeList.remove(i);
                    }
                }
                fragmentCount--;
                activity.updateCount();
                FragmentTransaction ft = fm.beginTransaction();
                ft.remove(fragment);
                ft.commit();
                houseFragmentMaps.remove(fragment.hashCode());
            } else {
                for (int i = 0; i < hashCodeList.size(); i++) {
                    if (fragment.hashCode() == hashCodeList.get(i)) {
                        hashCodeList.remove(i);
                    }
                }
                fragmentCount--;
                activity.updateCount();
                FragmentTransaction ft = fm.beginTransaction();
                ft.remove(fragment);
                ft.commit();
                houseFragmentMaps.remove(fragment.hashCode());
            }
        } else {
            showMsg("不能删除最后一个录入框");
        }
    }


    /**
     * Returns the stored code, which can differ from the edit text while the user is typing.
     */
    public String getBatchCode() {
        return mBatchCode;
    }

    public void setBatchCode(String batchCode) {
        mBatchCode = batchCode;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView.
        unbinder.unbind();
    }

    /**
     * Replaces userList with the leaders returned for request 0x94. A missing or empty list leaves
     * it empty, and the view is refreshed either way.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (0x94 == requestCode && data != null) {
                userList.clear();
                ArrayList<BatchRelLeaderItemReq> leaderItemReqs = data.getParcelableArrayListExtra("userList");
                if (leaderItemReqs != null && leaderItemReqs.size() > 0) {
                    userList.addAll(leaderItemReqs);
                }
                userBatchView.showUser(userList);
            }
        }
    }

    /**
     * Handles the gender frame, row delete, house add and remove, and the existing/new toggle.
     */
    @OnClick({R.id.fl_gender,R.id.iv_delete, R.id.ll_delete_batch, R.id.ll_new_batch, R.id.rb_already, R.id.rb_new})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_gender:
                // The frame forwards taps to the spinner so the whole area opens it.
                spGender.performClick();
                break;
            case R.id.iv_delete:
                // Asks the host to drop this whole batch row. The finishing pattern also renumbers
                // the rows' IDs on the host.
                activity.removeFragment(BatchFragment.this);
                if ("finishing".equals(IAppState.Factory.build().getFarmInfo().getFattenFarmPattern())) {
                    activity.upDateBatchFragmentID();
                }
                break;
            case R.id.ll_delete_batch:
                // Removes the newest HouseFragment, using the last key in hashCodeList.
                if (fragmentCount > 1 && hashCodeList.size() > 1) {
                    removeFragment(houseFragmentMaps.get(hashCodeList.get(hashCodeList.size() - 1)));
                }
                break;
            case R.id.ll_new_batch:
                addNewFragment();
                break;
            case R.id.rb_already:
                // In the finishing pattern, a filled code means a new batch already exists, so
                // switching back is refused and the user must delete the row instead.
                if ("finishing".equals(IAppState.Factory.build().getFarmInfo().getFattenFarmPattern())) {
                    if (!TextUtils.isEmpty(etInBatchCode.getText().toString())) {
                        showMsg("已创建新批次，不支持从新批次切换回老批次.可删除当前行，再次添加.");
                        return;
                    } else {
                        // Re-enables typing and clears the code so a search can start fresh.
                        etInBatchCode.setEnabled(true);
                        etInBatchCode.setText("");
                        rbAlready.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF2490E8));
                        rbNew.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF666E80));
                        rbAlready.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.shape_f5f5f5_linearlayout_left_top));
                        rbNew.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.shape_white_linearlayout_right_top));
                        isNewBatch = false;
                    }
                } else {
                    etInBatchCode.setEnabled(true);
                    etInBatchCode.setText("");
                    rbAlready.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF2490E8));
                    rbNew.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF666E80));
                    rbAlready.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.shape_f5f5f5_linearlayout_left_top));
                    rbNew.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.shape_white_linearlayout_right_top));
                    isNewBatch = false;
                }
                // The leader picker is used only for new batches, so it is hidden here.
                userBatchView.setVisibility(View.GONE);
                if (DifInSubmitActivity.salePig140dConfig) {
                    tvBatchGroup.setText("");
                    tvBatchUser.setText("");

                    llBatchGroupUser.setVisibility(View.GONE);
                    stageName = "";
                    masterNames = "";
                }
                break;
            case R.id.rb_new:
                // In the finishing pattern, a filled code means an existing batch was picked, so
                // switching to a new batch is refused.
                if ("finishing".equals(IAppState.Factory.build().getFarmInfo().getFattenFarmPattern())) {
                    if (!TextUtils.isEmpty(etInBatchCode.getText().toString())) {
                        showMsg("已选择旧批次，不支持从旧批次切换新批次.可删除当前行，再次添加.");
                        return;
                    } else {
                        // Typing is disabled because the code will come from generateNewBatch.
                        etInBatchCode.setEnabled(false);
                        rbAlready.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF666E80));
                        rbNew.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF2490E8));
                        rbAlready.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.shape_white_linearlayout_left_top));
                        rbNew.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.shape_f5f5f5_linearlayout_right_top));
                        isNewBatch = true;
                        generateNewBatch();
                    }
                } else {
                    etInBatchCode.setEnabled(false);
                    rbAlready.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF666E80));
                    rbNew.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF2490E8));
                    rbAlready.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.shape_white_linearlayout_left_top));
                    rbNew.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.shape_f5f5f5_linearlayout_right_top));
                    isNewBatch = true;

                    generateNewBatch();
                }
                // A new batch has no picked group or leaders, so these are cleared. With
                // salePig140dConfig on, the leader picker is shown.
                llBatchGroupUser.setVisibility(View.GONE);
                stageName = "";
                masterNames = "";
                if (DifInSubmitActivity.salePig140dConfig) {
                    userBatchView.setVisibility(View.VISIBLE);
                }

                break;
        }
    }


    /**
     * Shows the popup for every result. A null result or one with no items shows the empty view;
     * otherwise the items replace batchList. It needs sowPopWindow to have been created after
     * layout.
     */
    @Override
    public void updateQuery(DifInBatchResult difInBatchResult) {
        batchList.clear();
        batchAdapter.notifyDataSetChanged();
        if (difInBatchResult != null) {
            if (difInBatchResult.getSalePigBatchItems() == null || difInBatchResult.getSalePigBatchItems().size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
                sowPopWindow.showAsDropDown(etInBatchCode);
            } else {
                emptyView.setVisibility(View.GONE);
                batchList.addAll(difInBatchResult.getSalePigBatchItems());

                batchAdapter.notifyDataSetChanged();
                sowPopWindow.showAsDropDown(etInBatchCode);
            }
        } else {
            emptyView.setVisibility(View.VISIBLE);
            sowPopWindow.showAsDropDown(etInBatchCode);
        }

    }

    @Override
    public void generateBatch(ChangePigGenerBatchResult changePigGenerBatchResult) {
        // Uses only the first returned item for id, code and backcross flag.
        if (changePigGenerBatchResult != null && changePigGenerBatchResult.getSalePigBatchItems().get(0) != null) {
            mBatchId = changePigGenerBatchResult.getSalePigBatchItems().get(0).getBatchId();
            mBatchCode = changePigGenerBatchResult.getSalePigBatchItems().get(0).getBatchCode();
            mBatchBackcrossFlag = changePigGenerBatchResult.getSalePigBatchItems().get(0).getBackcrossFlag();

            etInBatchCode.setText(changePigGenerBatchResult.getSalePigBatchItems().get(0).getBatchCode());


        }
    }

    /**
     * Takes the two characters before the last one as the serial. For example, "HB0712F" gives
     * "12". When the host counter is still 0, that value seeds maxSerialNumber and
     * defaultMaxSerialNumber; otherwise a serial of 99 stops here. A parse failure is caught, and
     * processing continues.
     */
    @Override
    public void setCreateFinishingBatchReq(CreateAndGetBatchItem result) {
        if (result != null && !TextUtils.isEmpty(result.getBatchCode())) {
            try {
                String serialNumber = result.getBatchCode().substring(result.getBatchCode().length() - 3, result.getBatchCode().length() - 1);
                if (activity.maxSerialNumber == 0) {
                    activity.defaultMaxSerialNumber = Integer.parseInt(serialNumber);
                    activity.maxSerialNumber = Integer.parseInt(serialNumber);
                } else {
                    if (Integer.parseInt(serialNumber) + 1 > 99) {
                        showMsg("流水号最大应为99,该批次号超过最大限制无法创建成功.");
                        return;
                    }
                }
            } catch (Exception e) {
            }
            this.result = result;
            mBatchBackcrossFlag = result.getBackcrossFlag();
            // With canCreateSN on, the code is derived locally: a fresh serial if the field is
            // empty, or the field's current serial otherwise. With it off, the server's code is
            // used as returned.
            if (activity.canCreateSN) {
                if (TextUtils.isEmpty(etInBatchCode.getText().toString())) {
                    createNewSN(result);
                } else {
                    createNewSN2(result, etInBatchCode.getText().toString());
                }
            } else {
                mBatchId = result.getUid();
                mBatchCode = result.getBatchCode();
                etInBatchCode.setText(result.getBatchCode());
                houseAndSex.clear();
                // Records which house+gender key this row's code belongs to.
                houseAndSex.put(activity.currKey, result.getBatchCode());
            }
        }
    }

    /**
     * Increments the host counter and rebuilds the code around it, padding to two digits. With pre
     * "HB07", last "F" and the counter going from 12 to 13, the result is "HB0713F"; a counter of
     * 4 gives "HB0704F".
     */
    private void createNewSN(CreateAndGetBatchItem result) {
        activity.maxSerialNumber = activity.maxSerialNumber + 1;
        String pre = result.getBatchCode().substring(0, result.getBatchCode().length() - 3);


        String last = result.getBatchCode().substring(result.getBatchCode().length() - 1);
        String newBatchCode = "";
        if (activity.maxSerialNumber < 10) {
            newBatchCode = pre + "0" + activity.maxSerialNumber + last;
        } else {
            newBatchCode = pre + activity.maxSerialNumber + last;
        }
        mBatchId = result.getUid();
        mBatchCode = newBatchCode;
        etInBatchCode.setText(newBatchCode);
        houseAndSex.clear();
        houseAndSex.put(activity.currKey, newBatchCode);
    }

    /**
     * Keeps the serial already shown in the field but takes the prefix and last character from the
     * new result. For example, field "HB0713F" with result "HC0705M" gives "HC0713M".
     */
    private void createNewSN2(CreateAndGetBatchItem result, String lastBatchCode) {
        String pre = result.getBatchCode().substring(0, result.getBatchCode().length() - 3);

        String cen = lastBatchCode.substring(lastBatchCode.length() - 3, lastBatchCode.length() - 1);
        String last = result.getBatchCode().substring(result.getBatchCode().length() - 1);

        String newBatchCode = pre + cen + last;
        mBatchId = result.getUid();
        mBatchCode = newBatchCode;
        etInBatchCode.setText(newBatchCode);
        houseAndSex.clear();
        houseAndSex.put(activity.currKey, newBatchCode);
    }

    /**
     * Returns null after a toast when the code is shorter than 10 characters, was typed without a
     * pick, lacks a required sow count, or lacks leaders for a new batch. Otherwise it returns one
     * bean per HouseFragment, skipping children without one.
     */
    public List<DifInSubmitReq.AddressBean> getAddressList() {
        if (!TextUtils.isEmpty(etInBatchCode.getText().toString()) && etInBatchCode.getText().toString().length() >= 10) {
            if (TextUtils.isEmpty(mBatchId) && !isNewBatch) {
                AppUtils.centerToast("请选择正确的批次");
                return null;
            }

            if (tlSowNum.getVisibility() == View.VISIBLE) {
                if (TextUtils.isEmpty(etInSowNum.getText().toString().trim())) {
                    AppUtils.centerToast("请填写母猪头数,可填0");
                    return null;
                }
            } else {
                etInSowNum.setText("");
            }
            if (isNewBatch && DifInSubmitActivity.salePig140dConfig) {
                if (userList.size() == 0) {
                    AppUtils.centerToast("请选择分段负责人");
                    return null;
                }
            }
            List<DifInSubmitReq.AddressBean> addressBeans = new ArrayList<>();
            for (int mapIndex : houseFragmentMaps.keySet()) {
                DifInSubmitReq.AddressBean addressBean = houseFragmentMaps.get(mapIndex).getAddressBean();
                if (addressBean == null) {
                    continue;
                }
                // The code is taken from the edit text, not mBatchCode, so a code derived in
                // createNewSN or createNewSN2 is what gets sent.
                addressBean.setBatchCode(etInBatchCode.getText().toString());
                addressBean.setBatchId(mBatchId);
                addressBean.setBatchType(mBatchType);
                addressBean.setSex(mGender);
                addressBean.setBackcrossFlag(mBatchBackcrossFlag);
                if (!TextUtils.isEmpty(etInSowNum.getText().toString().trim())) {
                    // Runs only when the field is non-empty. A hidden field was cleared above, so
                    // the bean keeps its own sow quantity in that case.
                    addressBean.setSowQuantity(Integer.parseInt(etInSowNum.getText().toString().trim()));
                }

                // New batches send the chosen stage and leader list. Picked batches send the
                // batch's own stage, and its masterNames split on commas into leader items that
                // carry only a name.
                if (DifInSubmitActivity.salePig140dConfig) {
                    if (isNewBatch) {
                        addressBean.setReserveSegment(userBatchView.getStage());
                        addressBean.setBatchLeaders(userList);
                    } else {
                        addressBean.setReserveSegment(stage);

                        if (!TextUtils.isEmpty(masterNames)) {
                            List<String> splitList = Arrays.asList(masterNames.split(","));

                            List<BatchRelLeaderItemReq> list = new ArrayList<>();
                            for (String split : splitList) {
                                BatchRelLeaderItemReq itemReq = new BatchRelLeaderItemReq();
                                itemReq.setBatchLeaderName(split);
                                list.add(itemReq);
                            }
                            addressBean.setBatchLeaders(list);
                        }
                    }
                }
                // Same personal-bred rule used when building the queries and generate requests.
                if (DifInSubmitActivity.listPersonalBredFlag != null && DifInSubmitActivity.listPersonalBredFlag.size() > 1) {
                    addressBean.setPersonalBredFlag(false);
                } else if (DifInSubmitActivity.salePig140dConfig) {
                    if (DifInSubmitActivity.pigBatchBaseModel != null && "weaning_batch".equals(DifInSubmitActivity.pigBatchBaseModel.getBatchType())) {
                        addressBean.setPersonalBredFlag(true);
                    } else if (DifInSubmitActivity.transOutBatchInfo != null && DifInSubmitActivity.transOutBatchInfo.getPersonalBredFlag()) {
                        addressBean.setPersonalBredFlag(true);
                    } else {
                        addressBean.setPersonalBredFlag(false);
                    }

                } else {
                    addressBean.setPersonalBredFlag(DifInSubmitActivity.listPersonalBredFlag.get(0));
                }

                addressBeans.add(addressBean);
            }
            return addressBeans;
        } else {
            AppUtils.centerToast("请选择正确的批次");
            return null;
        }
    }


    /**
     * Sums getCount over all HouseFragment children; it is 0 when there are none.
     */
    public int getCount() {
        int count = 0;
        for (int mapIndex : houseFragmentMaps.keySet()) {
            count += houseFragmentMaps.get(mapIndex).getCount();
        }
        return count;
    }

    /**
     * Sums each child's piglet quantity in the same way.
     */
    public int getPigletQuantity() {
        int count = 0;
        for (int mapIndex : houseFragmentMaps.keySet()) {
            count += houseFragmentMaps.get(mapIndex).getPigletQuantity();
        }
        return count;
    }


    public int getBatchFragmentPosition() {
        return batchFragmentPosition;
    }

    public String getGender() {
        return mGender;
    }


    public String getHouseId() {
        return mHouseId;
    }

    public void setHouseId(String houseId) {
        mHouseId = houseId;
    }


    /**
     * Returns the live map, not a copy; it holds at most the one entry written by the last
     * finishing-batch result.
     */
    public Map<String, String> getHouseAndSex() {
        return houseAndSex;
    }


    public CreateAndGetBatchItem getResult() {
        return result;
    }

    public boolean isNewBatch() {
        return isNewBatch;
    }

}
