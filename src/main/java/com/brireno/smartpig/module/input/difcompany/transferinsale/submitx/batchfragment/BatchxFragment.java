/*
 * Manages one batch entry on the transfer-in submission screen. The user either searches for an
 * existing batch by typing its code or has a new one generated, then picks a sex group and a batch
 * type, assigns batch leaders and adds one or more house rows, each a HousexFragment child.
 * Searches, generation and leader lookups go through the presenter, whose answers return through
 * the IBatchxView callbacks and update mBatchId, mBatchCode and the input field. The fragment
 * reads and writes shared state on the hosting DifInSubmitxActivity: the backcross settings, the
 * average age, currKey and the serial-number counter. The activity later calls getAddressList,
 * which validates everything and writes the batch fields onto each house row's AddressBean.
 */
package com.brireno.smartpig.module.input.difcompany.transferinsale.submitx.batchfragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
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

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseFragment;
import com.brireno.smartpig.entity.BaseBatchRelLeaderListForSelectionRsp;
import com.brireno.smartpig.entity.ChangePigGenerBatchResult;
import com.brireno.smartpig.entity.CreateAndGetBatchItem;
import com.brireno.smartpig.entity.DifInBatchResult;
import com.brireno.smartpig.entity.request.BatchRelLeaderItemReq;
import com.brireno.smartpig.entity.request.BatchRelLeaderListForSelectionReq;
import com.brireno.smartpig.entity.request.ChangePigBatchGenReq;
import com.brireno.smartpig.entity.request.CreateFinishingBatchReq;
import com.brireno.smartpig.entity.request.DifInBatchReq;
import com.brireno.smartpig.entity.request.DifInSubmitReq;
import com.brireno.smartpig.module.common.model.GenderModel;
import com.brireno.smartpig.module.input.difcompany.transferinsale.submitx.DifInSubmitxActivity;
import com.brireno.smartpig.module.input.difcompany.transferinsale.submitx.batchUser.BatchUserActivity;
import com.brireno.smartpig.module.input.difcompany.transferinsale.submitx.batchfragment.housefragment.HousexFragment;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.AppUtils;
import com.brireno.smartpig.view.AutoEndEditText;
import com.brireno.smartpig.view.InputViewWhiteBg;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.angmarch.views.NiceSpinner;

public class BatchxFragment extends AppBaseFragment<IBatchxPresenter> implements IBatchxView {

    public AutoEndEditText etInBatchCode;
    RadioGroup rgBatchType;
    RadioButton rbBaoyu;
    RadioButton rbYufei;
    TextView     rbAlready;
    TextView     rbNew;
    FrameLayout flGender;
    NiceSpinner spGender;
    InputViewWhiteBg tvBatchUser;
    LinearLayout rgNewBatch;
    LinearLayout llInBatch;
    LinearLayout llNewBatch;
    LinearLayout llDeleteBatch;
    LinearLayout llInBatchLayout;

    /**
     * Batch type values sent to the server. mBatchType starts as the nursery value, and
     * setListener switches it to the finishing value on finishing farms.
     */
    private static final String BAOYU_TYPE = "nursery_batch";
    private static final String YUFEI_TYPE = "finishing_batch";
    ImageView ivDelete;

    /**
     * Shows the delete icon for this batch. Only the four-argument constructor sets it, so
     * newInstance leaves it false and the icon hidden.
     */
    private boolean mVisible;
    private FragmentManager                  fm;
    /**
     * Child house rows are keyed by their hashCode. hashCodeList keeps the same keys in insertion
     * order so the last-added row can be found, because HashMap iteration order has nothing to do
     * with insertion order. fragmentCount tracks how many rows exist and stops the last one from
     * being deleted.
     */
    private HashMap<Integer, HousexFragment> houseFragmentMaps; //用来存放创建的Fragment
    private int                              fragmentCount;        //用来存放创建Fragment的数量
    /**
     * Index of this batch among the activity's batch fragments. It is passed to checkHouseAndSex
     * so the activity can tell this batch's own house-and-sex key apart from those of other
     * batches.
     */
    private int                              batchFragmentPosition = 0;
    private String mHouseId;
    private String mBatchId;
    /**
     * The initial "mix" is replaced in setListener by the first entry of the chosen gender list.
     */
    private String      mGender          = "mix";    //存放最终传参的值
    private String      mBatchType       = "nursery_batch";    //存放最终传参的值
    /**
     * True while the new-batch tab is active. In that mode the code input is disabled, typed
     * queries are ignored, and gender or type changes regenerate the batch instead of clearing it.
     */
    public  boolean isNewBatch            = false; //存放参数，判断已有，或者新批次
    private PopupWindow     sowPopWindow;                    //用来存放PopupWindow
    private List<GenderModel.GenderBean>     list;
    private ArrayAdapter batchAdapter;          //用来存放Adapter
    private ArrayAdapter genderAdapter;          //用来存放Adapter
    private List<DifInBatchResult.SalePigBatchItemsBean> batchList;             //用来存放批次搜索结果list
    private View                            emptyView;
    /**
     * Set just before a popup pick writes the batch code into the input, so the next doQuery
     * dismisses the popup instead of searching again; doQuery then resets it.
     */
    public  boolean                         isSowClickTag                       = false;  //用来识别是不是点击PopupWindow赋值
    public  boolean                         mBatchBackcrossFlag                 = false;  //判断选择的批次回交标记
    private boolean itemVisible  = false;
    private boolean                         mPigletCount                        = false;
    /**
     * Both age limits stay 0 unless app state supplies a positive value, and 0 means the popup's
     * age check is not enforced. agedays_diff applies on finishing farms and batch_max_age_range
     * on all others.
     */
    private int                             batch_max_age_range                 = 0;      //批次日龄跨度记录
    private int                             agedays_diff                        = 0;
    private DifInSubmitxActivity            activity;                                 //存放当前activity
    private CreateAndGetBatchItem           result;
    /**
     * Last gender index the user clicked. The delayed revert in the spinner listener reads it to
     * decide which index to fall back to.
     */
    int                                     positionSex;
    /**
     * After each batch creation this holds at most one entry: activity.currKey (house id plus sex)
     * mapped to the batch code given to that pair.
     */
    private Map<String, String>             houseAndSex                         = new HashMap<>();           //栋舍id_sex
    /**
     * Batch leaders shown in tvBatchUser and attached to every AddressBean. The list is replaced
     * by BatchUserActivity results and leader queries, and cleared whenever the batch changes.
     */
    private ArrayList<BatchRelLeaderItemReq> userList                           = new ArrayList<>();
    public  boolean                         wBatch                              = false;
    private List<Integer>                   hashCodeList;
    TextInputLayout tl_sowNum;
    EditText et_in_sowNum;

    public BatchxFragment() {
    }


    /**
     * isVisiablesDelete drives the delete icon. visible becomes mPigletCount and, like wBatch, is
     * handed to each HousexFragment row.
     */
    public BatchxFragment(boolean isVisiablesDelete, boolean visible, int batchFragmentPosition, boolean wBatch) {
        this.mVisible = isVisiablesDelete;
        this.mPigletCount = visible;
        this.batchFragmentPosition = batchFragmentPosition;
        this.wBatch = wBatch;
    }

    /**
     * Uses the empty constructor, so the delete icon stays hidden, mPigletCount and wBatch are
     * false and the position is 0.
     */
    public static BatchxFragment newInstance() {
        BatchxFragment fragment = new BatchxFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each limit is taken only when the app state exists and the value is positive, so a
        // missing or non-positive setting leaves that check off.
        if (IAppState.Factory.build() != null && IAppState.Factory.build().getBatch_max_age_range() > 0) {
            batch_max_age_range = IAppState.Factory.build().getBatch_max_age_range();
        }

        if (IAppState.Factory.build() != null && IAppState.Factory.build().getAgedays_diff() > 0) {
            agedays_diff = IAppState.Factory.build().getAgedays_diff();
        }
        batchList = new ArrayList<>();
        houseFragmentMaps = new HashMap<>();
        // These collections exist from onCreate on, and the view setup in onCreateView relies on
        // them.
        hashCodeList = new ArrayList<>();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host to be DifInSubmitxActivity; any other host throws
        // ClassCastException here. Most methods below dereference activity.
        activity = (DifInSubmitxActivity) getActivity();
    }

    //移除etInBatchCode尚未执行的延迟查询任务
    @Override
    public void onPause() {
        // Both the handler and the pending runnable are checked, because there may be nothing to
        // cancel before the view is attached or before any typing.
        if (etInBatchCode.getHandler() != null && etInBatchCode.getDelayRun() != null) {
            etInBatchCode.getHandler().removeCallbacks(etInBatchCode.getDelayRun());
        }
        super.onPause();
    }

    @Override
    protected IBatchxPresenter initPresenter() {
        return new BatchxPresenter();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_batchx, container, false);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view fields used below must already be set when super.onCreateView returns.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (IAppState.Factory.build().isPiglet_manager() == true) {
            llNewBatch.setVisibility(View.GONE);
        }
        if (mVisible) {
            ivDelete.setVisibility(View.VISIBLE);
        } else {
            ivDelete.setVisibility(View.GONE);
        }

        // The sow-count field shows only for h_setting_farms, and only when the record carries a
        // backcross flag or the user turned backcross on in the visible backcross row. It is
        // prefilled from the record's sow quantity only when the record itself is backcross and
        // this is the only batch fragment; with more batches it starts empty.
        if (activity.h_setting_farms) {
            if (!activity.bean.getBackcrossFlag() && !((activity.ll_backcrossFlag.getVisibility() == View.VISIBLE) && activity.backcrossFlagByUser)) {
                tl_sowNum.setVisibility(View.GONE);
            } else {
                tl_sowNum.setVisibility(View.VISIBLE);
                if (activity.bean.getBackcrossFlag() && activity.batchFragmentMaps.size() == 1) {
                    et_in_sowNum.setText(activity.bean.getSowQuantity() != null ? activity.bean.getSowQuantity() + "" : "");
                }
            }
        } else {
            tl_sowNum.setVisibility(View.GONE);
        }

        // Requests a numeric keyboard for typing batch codes.
        etInBatchCode.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        tvBatchUser.setOtherListener(new InputViewWhiteBg.OtherListener() {
            @Override
            public void otherListener() {
                // Leaders can be chosen only once a batch is known, either by id from a search
                // pick or by code from generation. The current list is passed along so
                // BatchUserActivity starts from it, and request code 149 is matched again in
                // onActivityResult.
                if (TextUtils.isEmpty(mBatchId) && TextUtils.isEmpty(mBatchCode)) {
                    showMsg("请选择已有批次或者创建新批次.");
                    return;
                }
                Intent startIntent = new Intent(mContext, BatchUserActivity.class);
                startIntent.putExtra("batchId", mBatchId);
                startIntent.putExtra("batchCode", mBatchCode);
                startIntent.putParcelableArrayListExtra("userList", userList);
                startActivityForResult(startIntent, 149);
            }
        });
        // The child manager must exist before addNewFragment runs. setListener must run after
        // initSowPopupwindow because its handlers use the adapter and the popup.
        fm = getChildFragmentManager();    //实例化FragmentManager
        initSowPopupwindow();            //初始化popupwindow
        setListener();                    //设置监听事件集合

        addNewFragment();                //初始化添加fragment
        return view;
    }

    /**
     * The adapter wraps batchList directly, so updateQuery and the item click change the list in
     * place and then call notifyDataSetChanged. The PopupWindow itself is built only after the
     * input's first layout pass because its width is copied from the input; until then
     * sowPopWindow is null.
     */
    private void initSowPopupwindow() {
        batchAdapter = new ArrayAdapter<DifInBatchResult.SalePigBatchItemsBean>(getActivity(), android.R.layout.simple_list_item_1, batchList);
        View contentView = getLayoutInflater().inflate(R.layout.popupwindow_pig_tag2, null);
        ListView lvPigItem = (ListView) contentView.findViewById(R.id.lv_pigItem);
        emptyView = contentView.findViewById(R.id.emptyview);
        TextView tips = (TextView) emptyView.findViewById(R.id.tv_tips);
        tips.setText("没有搜到该批次号");
        lvPigItem.setAdapter(batchAdapter);
        lvPigItem.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                boolean beyLimit = false;
                // The picked batch's age is compared with the activity's average age. Example: a
                // batch age of 40, an average of 35 and a limit of 3 give a gap of 5, which
                // exceeds 3, so the pick is refused and nothing is stored. With a limit of 0 the
                // gap is computed but never enforced.
                if ("finishing".equals(IAppState.Factory.build().getFarmInfo().getFattenFarmPattern())) {
                    beyLimit = Math.abs(batchList.get(position).getAgeDay() - activity.avgDayOfYear) > agedays_diff ? true : false;
                    if (agedays_diff > 0) {
                        if (beyLimit) {
                            showMsg("日龄跨度（批次日龄-平均日龄）不能大于" + agedays_diff + "天");
                            return;
                        }
                    }
                } else {

                    beyLimit = Math.abs(batchList.get(position).getAgeDay() - activity.avgDayOfYear) > batch_max_age_range ? true : false;
                    if (batch_max_age_range > 0) {
                        if (beyLimit) {
                            showMsg("日龄跨度（批次日龄-平均日龄）不能大于" + batch_max_age_range + "天");
                            return;
                        }
                    }
                }
                // Order matters here. The flag is set before setText so the resulting doQuery
                // skips searching, and the list is cleared so the popup is empty the next time it
                // opens. The leaders of the picked batch are then loaded.
                isSowClickTag = true;
                mBatchId = batchList.get(position).getBatchId();
                mBatchCode = batchList.get(position).getBatchCode();
                mBatchBackcrossFlag = batchList.get(position).getBackcrossFlag();
                etInBatchCode.setText(batchList.get(position).getBatchCode());
                batchList.clear();
                batchAdapter.notifyDataSetChanged();
                sowPopWindow.dismiss();
                queryUserlist(mBatchId);
            }
        });


        etInBatchCode.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself so the popup is created once rather than on every
                // layout.
                etInBatchCode.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int widthInput = etInBatchCode.getWidth();
                sowPopWindow = new PopupWindow(contentView, etInBatchCode.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
                sowPopWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                sowPopWindow.setOutsideTouchable(true);
                sowPopWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);//软键盘弹出时调整窗口大小，不遮挡键盘区域
                // This later white background replaces the transparent one set above.
                sowPopWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#ffffff")));
            }
        });

    }

    private void setListener() {

        GenderModel genderModel = new GenderModel();
        // Finishing farms use getList2 and other farms use getList. For h_setting_farms with
        // backcross on, getList3 overrides either choice.
        if ("finishing".equals(IAppState.Factory.build().getFarmInfo().getFattenFarmPattern())) {
            list = genderModel.getList2();
        } else {
            list = genderModel.getList();
        }
        //如果进入到自繁自养，如果有标记，显示标记选择框，如果没标记还是原来的逻辑
        if (activity.h_setting_farms) {
            if (activity.bean.getBackcrossFlag() || (activity.ll_backcrossFlag.getVisibility() == View.VISIBLE && activity.backcrossFlagByUser)) {
                list = genderModel.getList3();
            }
        }
        // The first entry becomes the default. The revert below reads indexes 0 and 1, so each
        // list must have at least two entries.
        mGender = list.get(0).getGender();    //一开始进入集合的下标为0的类型，用来当做初始值传参
        genderAdapter = new ArrayAdapter<GenderModel.GenderBean>(getActivity(), android.R.layout.simple_list_item_1, list);
        spGender.setAdapter(genderAdapter);
        spGender.addOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                positionSex = position;
                mGender = list.get(position).getGender();

                // In new-batch mode, a gender change needs a complete house selection and a
                // house-plus-sex pair that no other batch uses; only then is the batch
                // regenerated. Otherwise, after 200 ms the spinner is moved away from the clicked
                // entry: index 0 goes to 1, and any other index goes to 0.
                if (isNewBatch) {
                    DifInSubmitReq.AddressBean addressBean = currKeyHouseAndSex();
                    if (addressBean != null) {
                        //提交界面判断,判断输入 的栋舍，群别 是否已经存在
                        if (activity.checkHouseAndSex(mHouseId + mGender, batchFragmentPosition) != true) {
                            new Handler().postDelayed(new Runnable() {
                                @Override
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
                        } else {
                            spGender.setText(list.get(position).getGenderStr());//刷新再显示
                            generateNewBatch();
                        }
                    } else {
                        new Handler().postDelayed(new Runnable() {
                            @Override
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
                    // For an existing batch, the search used the old sex, so the pick and its
                    // leaders are dropped and must be searched again.
                    etInBatchCode.setText("");
                    mBatchCode = "";
                    mBatchId = "";
                    mBatchBackcrossFlag = false;
                    userList.clear();
                    showUser();

                }

            }
        });

        etInBatchCode.setOnEditChangeToQuery(new AutoEndEditText.OnEditChangeToQuery() {
            @Override
            public void doQuery(String s) {
                // Runs when the input's delayed query fires. An empty string does nothing except
                // clear the flag. A typed code first forgets any earlier pick, then searches with
                // the current type, sex and backcross flag. That flag is the record's own flag
                // when it is true; otherwise it is true only if the backcross row is visible and
                // the user turned it on, and false in every other case. Farms without
                // h_setting_farms always send false. generateNewBatch and createFinishingBatchReq
                // repeat the same rule.
                if (isNewBatch) {
                    return;
                }
                if (s != null && s.length() > 0) {
                    if (!isSowClickTag) {
                        mBatchCode = "";
                        mBatchId = "";
                        mBatchBackcrossFlag = false;
                        if (!TextUtils.isEmpty(s)) {
                            DifInBatchReq data = new DifInBatchReq();
                            data.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
                            data.setBatchCode(s);
                            data.setBatchType(mBatchType);
                            data.setSex(mGender);
                            if (activity.h_setting_farms) {
                                if (activity.bean.getBackcrossFlag()) {
                                    data.setBackcrossFlag(activity.bean.getBackcrossFlag());
                                } else if ((activity.ll_backcrossFlag.getVisibility() == View.VISIBLE) && activity.backcrossFlagByUser) {
                                    data.setBackcrossFlag(true);
                                } else {
                                    data.setBackcrossFlag(false);
                                }
                            } else {
                                data.setBackcrossFlag(false);
                            }
                            getPresenter().queryInBatch(data);
                        } else {
                            batchList.clear();
                            batchAdapter.notifyDataSetChanged();
                            sowPopWindow.dismiss();
                        }
                    } else {
                        sowPopWindow.dismiss();
                    }
                }
                // Reset on every call, so a popup pick suppresses exactly one query.
                isSowClickTag = false;
            }
        });
        rgBatchType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // In new-batch mode a type change regenerates the batch with the new type.
                // Otherwise the current pick no longer matches the type and is cleared.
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
        //处理肉猪模式下，保育模式隐藏
        if ("finishing".equals(IAppState.Factory.build().getFarmInfo().getFattenFarmPattern())) {
            // Finishing farms handle only finishing batches and cannot add extra house rows from
            // this fragment.
            rbBaoyu.setVisibility(View.GONE);
            rbYufei.setVisibility(View.VISIBLE);
            rbYufei.setChecked(true);
            mBatchType = YUFEI_TYPE;
            llNewBatch.setVisibility(View.GONE);
        }
    }

    /**
     * Finishing farms create the batch through createFinishingBatchReq, but only when every house
     * row has a house and the house-plus-sex pair is unused; if the pair check fails, nothing is
     * sent. Other farms ask the presenter to generate a code from the type, farm, transfer date,
     * sex and backcross flag, and the answer arrives in generateBatch.
     */
    public void generateNewBatch() {
        if ("finishing".equals(IAppState.Factory.build().getFarmInfo().getFattenFarmPattern())) {
            DifInSubmitReq.AddressBean addressBean = currKeyHouseAndSex();
            if (addressBean != null) {
                //提交界面判断,判断输入 的栋舍，群别 是否已经存在
                if (activity.checkHouseAndSex(mHouseId + mGender, batchFragmentPosition) != true) {
                } else {
                    createFinishingBatchReq(addressBean);
                }
            }
        } else {
            ChangePigBatchGenReq data = new ChangePigBatchGenReq();
            data.setBatchType(mBatchType);
            data.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
            data.setTransferDate(activity.getTime());
            data.setSex(mGender);
            if (activity.h_setting_farms) {
                if (activity.bean.getBackcrossFlag()) {
                    data.setBackcrossFlag(activity.bean.getBackcrossFlag());
                } else if ((activity.ll_backcrossFlag.getVisibility() == View.VISIBLE) && activity.backcrossFlagByUser) {
                    data.setBackcrossFlag(true);
                } else {
                    data.setBackcrossFlag(false);
                }
            } else {
                data.setBackcrossFlag(false);
            }
            getPresenter().generateBatch(data);
        }
    }

    /**
     * Returns null, with a message, as soon as any row lacks an AddressBean or a house. Otherwise
     * it returns the bean of the last row visited in HashMap order and records that row's house id
     * plus the current sex as activity.currKey; for example, house "H1" with sex "mix" gives
     * "H1mix", the key that checkHouseAndSex compares. The house id is also stored in mHouseId.
     */
    private DifInSubmitReq.AddressBean currKeyHouseAndSex() {
        if (houseFragmentMaps != null) {
            boolean hasHouseTag = true;
            DifInSubmitReq.AddressBean addressBean = null;
            for (int i : houseFragmentMaps.keySet()) {
                addressBean = houseFragmentMaps.get(i).getAddressBean();
                if (addressBean == null || TextUtils.isEmpty(addressBean.getHouseId())) {
                    hasHouseTag = false;
                    break;
                }
            }
            if (!hasHouseTag) {
                showMsg("请先选择转入位置,填写总接收头数.");
                return null;
            }
            activity.currKey = addressBean.getHouseId() + mGender;
            setHouseId(addressBean.getHouseId());
            return addressBean;
        } else {
            showMsg("请添加一条数据.");
            return null;
        }

    }

    /**
     * Both branches build the same request and differ only in activity.canCreateSN, which is false
     * when checkBatchFragmentID is false and true otherwise. That value later decides in
     * setCreateFinishingBatchReq whether the returned code's serial is replaced. In either branch
     * nothing is sent once the activity's serial counter has reached 99, the two-digit ceiling.
     * The batch code is left null and both server-side flags are false.
     */
    public void createFinishingBatchReq(DifInSubmitReq.AddressBean addressBean) {
        if (addressBean != null) {
            if (activity.checkBatchFragmentID() != true) {
                if (activity.maxSerialNumber >= 99) {
                    showMsg("流水号最大应为99,该批次号超过最大限制无法创建成功.");
                    return;
                } else {
                    activity.canCreateSN = false;
                }
                CreateFinishingBatchReq req = new CreateFinishingBatchReq();
                req.setAgeDays(activity.avgDayOfYear);
                req.setBatchCode(null);
                req.setNeedCallEbs(false);
                req.setNeedCreateBatchInDB(false);
                req.setHouseId(addressBean.getHouseId());
                req.setUnitId(addressBean.getUnitId());
                req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
                req.setBizDate(activity.getTime());
                req.setSex(mGender);
                if (activity.h_setting_farms) {
                    if (activity.bean.getBackcrossFlag()) {
                        req.setBackcrossFlag(activity.bean.getBackcrossFlag());
                    } else if ((activity.ll_backcrossFlag.getVisibility() == View.VISIBLE) && activity.backcrossFlagByUser) {
                        req.setBackcrossFlag(true);
                    } else {
                        req.setBackcrossFlag(false);
                    }
                } else {
                    req.setBackcrossFlag(false);
                }
                getPresenter().createFinishingBatchReq(req);
            } else {
                if (activity.maxSerialNumber >= 99) {
                    showMsg("流水号最大应为99,该批次号超过最大限制无法创建成功.");
                    return;
                } else {
                    activity.canCreateSN = true;
                }

                CreateFinishingBatchReq req = new CreateFinishingBatchReq();
                req.setAgeDays(activity.avgDayOfYear);
                req.setBatchCode(null);
                req.setNeedCallEbs(false);
                req.setNeedCreateBatchInDB(false);
                req.setHouseId(addressBean.getHouseId());
                req.setUnitId(addressBean.getUnitId());
                req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
                req.setBizDate(activity.getTime());
                req.setSex(mGender);
                if (activity.h_setting_farms) {
                    if (activity.bean.getBackcrossFlag()) {
                        req.setBackcrossFlag(activity.bean.getBackcrossFlag());
                    } else if ((activity.ll_backcrossFlag.getVisibility() == View.VISIBLE) && activity.backcrossFlagByUser) {
                        req.setBackcrossFlag(true);
                    } else {
                        req.setBackcrossFlag(false);
                    }
                } else {
                    req.setBackcrossFlag(false);
                }
                getPresenter().createFinishingBatchReq(req);
            }
        }
    }

    //增加新的Fragment,每一个Fragment对应一个Inflater视图,每次都需要是从Fragment管理器中获取事务进行添加
    private void addNewFragment() {
        // The first row gets false for its deletable argument so it cannot be removed, and later
        // rows get true. Each row receives the record uid, the total piglet quantity, mPigletCount
        // and wBatch. The hashCode recorded here must remain the key that removeFragment and
        // ll_delete_batch use.
        HousexFragment fragment;
        if (fragmentCount == 0) {//新建的第一个批次栋舍不可删
            fragment = new HousexFragment(BatchxFragment.this, false, mPigletCount, activity.bean.getUid(), activity.bean.getPigletTotalQuantity(), wBatch);
        } else {
            fragment = new HousexFragment(BatchxFragment.this, true, mPigletCount, activity.bean.getUid(), activity.bean.getPigletTotalQuantity(), wBatch);
        }
        houseFragmentMaps.put(fragment.hashCode(), fragment);
        hashCodeList.add(fragment.hashCode());
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.add(R.id.ll_house_container, fragment);
        fragmentTransaction.commit();
        fragmentCount++;
    }

    //删除当前Fragment
    public void removeFragment(HousexFragment childFragment) {
        // Refuses when only one row remains. Otherwise the row's key is dropped from hashCodeList
        // and houseFragmentMaps, the count goes down, the activity is told through updateCount and
        // the fragment is removed. Finishing farms and other farms run the same steps.
        if (fragmentCount > 1) {
            if ("finishing".equals(IAppState.Factory.build().getFarmInfo().getFattenFarmPattern())) {
                for (int j = 0; j < hashCodeList.size(); j++) {
                    if (childFragment.hashCode() == hashCodeList.get(j)) {
                        hashCodeList.remove(j);
                    }
                }
                fragmentCount--;
                activity.updateCount();
                FragmentTransaction fragmentTransaction = fm.beginTransaction();
                fragmentTransaction.remove(childFragment);
                fragmentTransaction.commit();
                houseFragmentMaps.remove(childFragment.hashCode());
            } else {
                for (int j = 0; j < hashCodeList.size(); j++) {
                    if (childFragment.hashCode() == hashCodeList.get(j)) {
                        hashCodeList.remove(j);
                    }
                }
                fragmentCount--;
                activity.updateCount();
                FragmentTransaction fragmentTransaction = fm.beginTransaction();
                fragmentTransaction.remove(childFragment);
                fragmentTransaction.commit();
                houseFragmentMaps.remove(childFragment.hashCode());
            }
        } else {
            showMsg("不能删除最后一个录入框");
        }
    }

    /**
     * Code of the picked or generated batch, empty or null until one exists. getAddressList
     * submits the input's text, while this field gates the leader picker.
     */
    private String mBatchCode;

    public String getBatchCode() {
        return mBatchCode;
    }

    public void setBatchCode(String batchCode) {
        mBatchCode = batchCode;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Switching to existing-batch mode re-enables typing, clears the current batch and its
            // leaders, and restyles the two tabs. On finishing farms the switch is refused once
            // the input holds a code, and the user must delete the row instead.
            case R.id.rb_already:
                if ("finishing".equals(IAppState.Factory.build().getFarmInfo().getFattenFarmPattern())) {
                    if (!TextUtils.isEmpty(etInBatchCode.getText().toString())) {
                        showMsg("已创建新批次，不支持从新批次切换回老批次.可删除当前行，再次添加.");
                        return;
                    }
                    etInBatchCode.setEnabled(true);
                    etInBatchCode.setText("");
                    mBatchId = "";
                    mBatchCode = "";
                    userList.clear();
                    showUser();
                    rbAlready.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF2490E8));
                    rbNew.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF666E80));
                    rbAlready.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.shape_f5f5f5_linearlayout_left_top));
                    rbNew.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.shape_white_linearlayout_right_top));
                    isNewBatch = false;
                } else {
                    etInBatchCode.setEnabled(true);
                    etInBatchCode.setText("");
                    mBatchId = "";
                    mBatchCode = "";
                    userList.clear();
                    showUser();
                    rbAlready.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF2490E8));
                    rbNew.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF666E80));
                    rbAlready.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.shape_f5f5f5_linearlayout_left_top));
                    rbNew.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.shape_white_linearlayout_right_top));
                    isNewBatch = false;
                }
                break;
            // New-batch mode disables typing and requests a batch at once. On finishing farms it
            // is refused if the input already holds a code.
            case R.id.rb_new:
                if ("finishing".equals(IAppState.Factory.build().getFarmInfo().getFattenFarmPattern())) {
                    if (!TextUtils.isEmpty(etInBatchCode.getText().toString())) {
                        showMsg("已选择旧批次，不支持从旧批次切换新批次.可删除当前行，再次添加.");
                        return;
                    }
                    etInBatchCode.setEnabled(false);
                    rbAlready.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF666E80));
                    rbNew.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF2490E8));
                    rbAlready.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.shape_white_linearlayout_left_top));
                    rbNew.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.shape_f5f5f5_linearlayout_right_top));
                    isNewBatch = true;
                    generateNewBatch();
                } else {
                    etInBatchCode.setEnabled(false);
                    rbAlready.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF666E80));
                    rbNew.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF2490E8));
                    rbAlready.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.shape_white_linearlayout_left_top));
                    rbNew.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.shape_f5f5f5_linearlayout_right_top));
                    isNewBatch = true;
                    generateNewBatch();
                }
                break;
            case R.id.fl_gender:
                spGender.performClick();
                break;
            case R.id.ll_new_batch:
                addNewFragment();
                break;
            case R.id.iv_delete:
                // The activity removes this whole batch fragment.
                activity.removeFragment(this);
                if ("finishing".equals(IAppState.Factory.build().getFarmInfo().getFattenFarmPattern())) {
                    //肉猪记得 更新List 里的流水号
                    activity.upDateBatchFragmentID();
                }
                break;
            case R.id.ll_delete_batch:
                // Removes the most recently added row, found through the ordered hashCodeList, so
                // the first row is never removed this way.
                if (fragmentCount > 1 && hashCodeList.size() > 1) {
                    removeFragment(houseFragmentMaps.get(hashCodeList.get(hashCodeList.size() - 1)));
                }
                break;
            default:
                break;
        }
    }

    //查询批次号回调方法
    @Override
    public void updateQuery(DifInBatchResult differenceHouseMoveBatchCodeResult) {
        // Clears the old results first, then shows the popup under the input in every case: with
        // the empty view for a null or empty result, and with the list otherwise. The popup must
        // already exist, which requires the input's first layout.
        batchList.clear();
        batchAdapter.notifyDataSetChanged();
        if (differenceHouseMoveBatchCodeResult != null) {
            if (differenceHouseMoveBatchCodeResult.getSalePigBatchItems() == null || differenceHouseMoveBatchCodeResult.getSalePigBatchItems().size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
                sowPopWindow.showAsDropDown(etInBatchCode);
                return;
            } else {
                emptyView.setVisibility(View.GONE);
            }
            batchList.addAll(differenceHouseMoveBatchCodeResult.getSalePigBatchItems());
            batchAdapter.notifyDataSetChanged();
            sowPopWindow.showAsDropDown(etInBatchCode);
        } else {
            emptyView.setVisibility(View.VISIBLE);
            sowPopWindow.showAsDropDown(etInBatchCode);
        }

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 149 from the leader picker with RESULT_OK is handled. The returned
        // list replaces the old one, and a missing or empty list leaves no leaders.
        if (resultCode == Activity.RESULT_OK && requestCode == 149) {
            userList.clear();
            ArrayList<BatchRelLeaderItemReq> tmps = data.getParcelableArrayListExtra("userList");
            if (tmps != null && tmps.size() > 0) {
                userList.addAll(tmps);
            }
            showUser();
        }

    }

    @Override
    public void generateBatch(ChangePigGenerBatchResult changePigGenerBatchResult) {
        // Leaders are cleared because the batch changed. The first returned item supplies the id,
        // code and backcross flag, and the code is shown in the disabled input.
        userList.clear();
        showUser();
        if (changePigGenerBatchResult != null && changePigGenerBatchResult.getSalePigBatchItems().get(0) != null) {

            mBatchId = changePigGenerBatchResult.getSalePigBatchItems().get(0).getBatchId();
            mBatchCode = changePigGenerBatchResult.getSalePigBatchItems().get(0).getBatchCode();
            mBatchBackcrossFlag = changePigGenerBatchResult.getSalePigBatchItems().get(0).getBackcrossFlag();
            etInBatchCode.setText(changePigGenerBatchResult.getSalePigBatchItems().get(0).getBatchCode());
        }
    }

    @Override
    public void setCreateFinishingBatchReq(CreateAndGetBatchItem result) {
        userList.clear();
        showUser();
        // The serial is taken from the two characters before the last one; for example,
        // "ABCDEFG07X" gives "07". The first created batch, seen while the counter is still 0,
        // seeds both the default and the current counter with 7. Later results are refused when
        // the serial plus 1 passes 99. A code that is too short, or that has non-digits there,
        // throws an exception that is caught, and the counter stays as it was.
        if (result != null && !TextUtils.isEmpty(result.getBatchCode())) {
            try {
                //批次号倒数第三、二位为流水号
                String maxSerialNumberStr = result.getBatchCode().substring(result.getBatchCode().length() - 3, result.getBatchCode().length() - 1);
                if (activity.maxSerialNumber == 0) {
                    activity.defaultMaxSerialNumber = Integer.parseInt(maxSerialNumberStr);
                    activity.maxSerialNumber = Integer.parseInt(maxSerialNumberStr);
                } else {
                    if (Integer.parseInt(maxSerialNumberStr) + 1 > 99) {
                        showMsg("流水号最大应为99,该批次号超过最大限制无法创建成功.");
                        return;
                    }
                }
            } catch (Exception e) {

            }
            // canCreateSN, set in createFinishingBatchReq, decides whether the returned code's
            // serial is replaced. With an empty input, createNewSN uses the next counter value;
            // with a code already shown, createNewSN2 keeps that code's serial. Otherwise the code
            // is used exactly as returned.
            this.result = result;
            mBatchBackcrossFlag = result.getBackcrossFlag();
            //流水号自增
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
                houseAndSex.put(activity.currKey, result.getBatchCode());
            }
        }
    }

    @Override
    public void setUserData(BaseBatchRelLeaderListForSelectionRsp result) {
        userList.clear();
        if (result != null && result.getList() != null && result.getList().size() > 0) {
            for (BatchRelLeaderItemReq tmp : result.getList()) {
                //如果创建时间为空，说明是本地临时添加的数据，未提交，这时，如果重新编辑，会把数据全带出来，导致数据不一致，过滤这种垃圾数据
                if (!TextUtils.isEmpty(tmp.getRelCreateTime())) {
                    userList.add(tmp);
                }
            }
        }
        showUser();
    }

    /**
     * Joins leader names with "、" and drops the trailing separator: names A and B build "A、B、" and
     * show "A、B". An empty list clears the field.
     */
    private void showUser() {
        if (userList != null && userList.size() > 0) {
            String tmpUser = "";
            for (BatchRelLeaderItemReq tmp : userList) {
                tmpUser = tmpUser + tmp.getBatchLeaderName() + "、";
            }
            if (!TextUtils.isEmpty(tmpUser)) {
                tvBatchUser.setContent(tmpUser.substring(0, tmpUser.length() - 1));
            }
        } else {
            tvBatchUser.setContent("");
        }
    }

    /**
     * Increments the activity's shared counter and puts it into the returned code in place of the
     * two serial digits, zero-padded below 10. Example: counter 7 and code "ABCDEFG07X" give
     * counter 8 and "ABCDEFG08X"; counter 11 gives "ABCDEFG12X". houseAndSex then maps
     * activity.currKey to the new code.
     */
    private void createNewSN(CreateAndGetBatchItem result) {
        activity.maxSerialNumber++;
        String s = result.getBatchCode().substring(0, result.getBatchCode().length() - 3);
        String e = result.getBatchCode().substring(result.getBatchCode().length() - 1);
        String newSNBatchCode = "";
        if (activity.maxSerialNumber < 10) {
            newSNBatchCode = s + "0" + activity.maxSerialNumber + e;
        } else {
            newSNBatchCode = s + activity.maxSerialNumber + e;
        }
        mBatchId = result.getUid();
        mBatchCode = newSNBatchCode;
        etInBatchCode.setText(newSNBatchCode);
        houseAndSex.clear();
        houseAndSex.put(activity.currKey, newSNBatchCode);
    }

    /**
     * Keeps the serial already shown and takes the rest of the code from the new result, leaving
     * the counter untouched, so regenerating after a gender or type change uses no new number.
     * Example: a shown code of "ABCDEFG05X" and a new code of "ABCDEFH09Y" give "ABCDEFH05Y".
     */
    private void createNewSN2(CreateAndGetBatchItem result, String oldBatchCode) {
        String s = result.getBatchCode().substring(0, result.getBatchCode().length() - 3);
        String e = result.getBatchCode().substring(result.getBatchCode().length() - 1);
        String newSNBatchCode = "";
        String oldSN = oldBatchCode.substring(oldBatchCode.length() - 3, oldBatchCode.length() - 1);
        newSNBatchCode = s + oldSN + e;
        mBatchId = result.getUid();
        mBatchCode = newSNBatchCode;
        etInBatchCode.setText(newSNBatchCode);
        houseAndSex.clear();
        houseAndSex.put(activity.currKey, newSNBatchCode);
    }

    /**
     * Returns null, with a message, at the first failed check. The checks are: a code of at least
     * 10 characters, a batch id unless in new-batch mode, a sow count when that field is visible,
     * and at least one leader. Each row also needs a house and a nonzero number, A quantity or B
     * quantity. A hidden sow field is cleared so no old count is sent. Each row's bean then
     * receives the shown code, id, type, sex, backcross flag, sow count and leaders, and the list
     * follows HashMap key order.
     */
    public List<DifInSubmitReq.AddressBean> getAddressList() {
        if (TextUtils.isEmpty(etInBatchCode.getText().toString()) || etInBatchCode.getText().toString().length() < 10) {
            showMsg("请选择正确的批次");
            return null;
        }
        if (TextUtils.isEmpty(mBatchId) && !isNewBatch) {
            showMsg("请选择正确的批次");
            return null;
        }
        if (tl_sowNum.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(et_in_sowNum.getText().toString().trim())) {
                AppUtils.centerToast("请填写母猪头数,可填0");
                return null;
            }
        } else {
            et_in_sowNum.setText("");
        }
        if (userList == null || userList.size() == 0) {
            showMsg("请选择批次负责人");
            return null;
        }
        List<DifInSubmitReq.AddressBean> list = new ArrayList<>();
        for (int i : houseFragmentMaps.keySet()) {
            DifInSubmitReq.AddressBean addressBean = houseFragmentMaps.get(i).getAddressBean();
            if (addressBean == null || TextUtils.isEmpty(addressBean.getHouseId()) || (addressBean.getNumber() == 0
                    && addressBean.getLevelAQuantity() == 0
                    && addressBean.getLevelBQuantity() == 0)) {
                showMsg("请填写完整数据.");
                return null;
            }
            addressBean.setBatchCode(etInBatchCode.getText().toString());
            addressBean.setBatchId(mBatchId);
            addressBean.setBatchType(mBatchType);
            addressBean.setSex(mGender);
            addressBean.setBackcrossFlag(mBatchBackcrossFlag);
            if (!TextUtils.isEmpty(et_in_sowNum.getText().toString().trim())) {
                addressBean.setSowQuantity(Integer.parseInt(et_in_sowNum.getText().toString().trim()));
            }


            addressBean.setBatchLeaders(userList);
            list.add(addressBean);
        }

        return list;
    }

    /**
     * With a batch id, the leaders of that batch are loaded. Without one, the farm id is sent
     * instead, when app state has farm info. Results arrive in setUserData.
     */
    private void queryUserlist(String batchId) {
        BatchRelLeaderListForSelectionReq data = new BatchRelLeaderListForSelectionReq();
        if (!TextUtils.isEmpty(batchId)) {
            data.setBatchId(batchId);
        } else {
            if (IAppState.Factory.build() != null && IAppState.Factory.build().getFarmInfo() != null) {
                data.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
            }

        }
        getPresenter().loadUserData(data);
    }

    /**
     * Totals across all house rows, whether or not each row's house is chosen; getCountAB adds
     * each row's A and B counts.
     */
    public int getCount() {
        int count = 0;
        for (int i : houseFragmentMaps.keySet()) {
            count += houseFragmentMaps.get(i).getCount();
        }
        return count;
    }

    public int getPigletQuantity() {
        int pigletQuantity = 0;
        for (int i : houseFragmentMaps.keySet()) {
            pigletQuantity += houseFragmentMaps.get(i).getPigletQuantity();
        }
        return pigletQuantity;
    }

    public int getCountAB() {
        int count = 0;
        for (int i : houseFragmentMaps.keySet()) {
            count += houseFragmentMaps.get(i).getCountA() + houseFragmentMaps.get(i).getCountB();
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
     * Returns the field itself, so the caller sees later updates, and any change the caller makes
     * affects this fragment.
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
