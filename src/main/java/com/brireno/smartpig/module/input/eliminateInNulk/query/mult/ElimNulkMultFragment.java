/*
 * Drives the multi-pig cull query screen. The user picks a pig type, a status, a house with units
 * and a batch, and the screen opens either the batch picker or the result list with those filters.
 * One bottom sheet with a single ListView and adapter serves both the type choice and the status
 * choice. statusOrType records which list the sheet currently shows, and the shared click listener
 * reads it to decide what a tapped position means. Choosing a type rebuilds statusList and resets
 * the status to its first entry, so the two choices always agree. House and batch choices come
 * back through onActivityResult, keyed by the request codes.
 */
package com.brireno.smartpig.module.input.eliminateInNulk.query.mult;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.adaptertest.RbWithNikeAdapter;
import com.brireno.smartpig.base.AppBaseFragment;
import com.brireno.smartpig.entity.NameAndCodeEntity;
import com.brireno.smartpig.entity.request.elimNulkEntity.SowBatchCullsBatchInfoItem;
import com.brireno.smartpig.module.input.eliminateInNulk.query.ElimNulkActivity;
import com.brireno.smartpig.module.input.eliminateInNulk.query.mult.ElimNulkBatchs.ElimNulkBatchsActivity;
import com.brireno.smartpig.module.input.eliminateInNulk.query.mult.result.ElimNulkMultResultActivity;
import com.brireno.smartpig.module.input.immune.pigHouseWithUnitMult.SelectPigHouseWithUnitMultActivity;
import com.brireno.smartpig.utils.AnimationUtil;

import java.util.ArrayList;
import java.util.List;

public class ElimNulkMultFragment extends AppBaseFragment<IelimNulkMultPresenter> implements IelimNulkMultView {
    /**
     * These view fields are assigned by ElimNulkMultFragment_ViewBinding from the inflated layout
     * and set back to null by its unbind.
     */
    TextView tvHouse;
    TextView tvType;
    TextView tvStatus;
    TextView tvQueryPig;
    LinearLayout llStatusFilter;
    LinearLayout llStatusContent;
    FrameLayout flHouse;
    View vStatus;
    TextView tvBottomTittle;
    ListView lvBottomValues;
    TextView tvBatchCodeStr;
    TextView tvBatchCodeResult;
    LinearLayout llBatch;
    FrameLayout flBatchCode;
    /**
     * Holds the rows the bottom-sheet ListView shows: showBottom replaces its contents with
     * statusList or typeList before notifying nikeAdapter.
     */
    private List<NameAndCodeEntity> codeList;
    private RbWithNikeAdapter nikeAdapter;
    private List<NameAndCodeEntity> typeList;
    private List<NameAndCodeEntity> statusList;
    /**
     * Set in onAttach and read for tvDate (the cull date sent with queries) and vGrey (the dimming
     * overlay shown with the sheet).
     */
    private ElimNulkActivity activity;

    /**
     * Unit ids last returned by the house picker; sent back to that picker and to the batch and
     * result screens.
     */
    private ArrayList<String> unitList;
    /**
     * mType, mStatus, mHouseId and mBatchId are the current filter values sent with each query; an
     * empty string means no choice, as with the "all" status entry, whose code is "".
     */
    private String mType = "";
    private String mStatus = "";
    private String mHouseId = "";
    private String mBatchId = "";
    /**
     * Rows to mark as selected when the sheet reopens for types or for statuses.
     */
    private int mTypePosition;
    private int mStatusPosition;

    /**
     * STATUS and TYPE are the two values statusOrType takes; they only need to differ from each
     * other.
     */
    private static final int STATUS = 0x91;
    private static final int TYPE = 0x92;
    private int statusOrType;
    /**
     * Request codes matched in onActivityResult to tell the house picker's reply from the batch
     * picker's.
     */
    private static final int PIG_HOUSE_REQUESTCODE = 0x93;
    private static final int QUERY_BATCH = 0x94;

    public static ElimNulkMultFragment newInstance() {
        ElimNulkMultFragment fragment = new ElimNulkMultFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is attached to any host other than
        // ElimNulkActivity.
        this.activity = ((ElimNulkActivity) context);
    }

    @Override
    protected IelimNulkMultPresenter initPresenter() {
        return new elimNulkMultPresenter();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the container is used only for layout parameters and the view
        // is returned unattached.
        View view = inflater.inflate(R.layout.fragment_elim_nulk_mult, container, false);
        return view;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Everything after this call uses lvBottomValues and tvType, so those views must already
        // be bound when super.onCreateView returns.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unitList = new ArrayList();
        initAdapter();
        // The default type is typeList's first entry, "reserved_sow", which matches the status
        // list initAdapter loads through initReservedSow.
        tvType.setText(typeList.get(0).getName());
        mType = typeList.get(0).getCode();
        tvType.setTextColor(ContextCompat.getColor(getActivity(),R.color.color_ff365f7e));
        return view;
    }

    /**
     * Builds the fixed list of five pig types, connects the adapter to the sheet's ListView and
     * loads the default statuses. It then selects the first status and registers the click handler
     * for both sheet modes.
     */
    private void initAdapter() {
        codeList = new ArrayList<>();
        statusList = new ArrayList<>();
        typeList = new ArrayList<>();
        typeList.add(new NameAndCodeEntity("reserved_sow", "后备母猪"));
        typeList.add(new NameAndCodeEntity("producted_sow", "生产母猪"));
        typeList.add(new NameAndCodeEntity("reserved_boar", "后备公猪"));
        typeList.add(new NameAndCodeEntity("producted_boar", "生产公猪"));
        typeList.add(new NameAndCodeEntity("induce_oestrus_boar", "查情公猪"));
        nikeAdapter = new RbWithNikeAdapter(getActivity(), codeList);
        //默认后备母猪
        lvBottomValues.setAdapter(nikeAdapter);
        initReservedSow();
        // The first reserved-sow status has the empty code, so by default no status filter is
        // sent.
        mStatus = statusList.get(0).getCode();
        tvStatus.setText(statusList.get(0).getName());
        tvStatus.setTextColor(ContextCompat.getColor(getActivity(),R.color.color_ff365f7e));
        nikeAdapter.setListener(new RbWithNikeAdapter.OnRbClickListener() {
            @Override
            public void onClick(int position) {
                // The same position means a type row or a status row depending on statusOrType,
                // which onViewClicked sets just before showBottom.
                if (statusOrType == TYPE) {
                    mTypePosition = position;
                    mType = typeList.get(position).getCode();
                    tvType.setText(typeList.get(position).getName());
                    tvType.setTextColor(ContextCompat.getColor(getActivity(),R.color.color_ff365f7e));
                    //重置状态
                    switch (mType) {
                        case "reserved_sow":
                            initReservedSow();
                            break;
                        case "reserved_boar":
                            initReservedBoar();
                            break;
                        case "producted_sow":
                            initProductedSow();
                            break;
                        case "producted_boar":
                            initProductedBoar();
                            break;
                        case "induce_oestrus_boar":
                            initInduceOestrusBoar();
                            break;
                    }
                    // The old status position is reset because it may not exist in the new list.
                    // For example, row 3 of the producted_sow list is out of range for the
                    // two-entry reserved_boar list.
                    mStatusPosition = 0;
                    mStatus = statusList.get(mStatusPosition).getCode();
                    tvStatus.setText(statusList.get(mStatusPosition).getName());
                } else if (statusOrType == STATUS) {
                    mStatusPosition = position;
                    mStatus = statusList.get(position).getCode();
                    tvStatus.setText(statusList.get(position).getName());
                    tvStatus.setTextColor(ContextCompat.getColor(getActivity(),R.color.color_ff365f7e));
                }
                // The sheet closes after either kind of choice.
                dismissBottom();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with a different request code is ignored.
        switch (requestCode) {
            // On RESULT_OK with a "batch" extra, the batch is shown and its id stored. On
            // RESULT_OK with no data, the selection is cleared. Any other result code leaves the
            // earlier choice in place.
            case QUERY_BATCH:
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        SowBatchCullsBatchInfoItem obj = data.getParcelableExtra("batch");
                        if (obj != null) {
                            tvBatchCodeResult.setText(obj.getBatchCode());
                            mBatchId = obj.getBatchId();
                            llBatch.setVisibility(View.VISIBLE);
                            tvBatchCodeStr.setVisibility(View.GONE);
                        }
                    } else {
                        mBatchId = "";
                        tvBatchCodeStr.setVisibility(View.VISIBLE);
                        llBatch.setVisibility(View.GONE);
                    }
                }
                break;
            // On RESULT_OK with data, the house id, house name and units are taken from the reply.
            // Any other result code resets the label to the placeholder and clears the house and
            // units. RESULT_OK with null data changes nothing.
            case PIG_HOUSE_REQUESTCODE:
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        // A missing "pigHouseId" extra is stored as "" so the id never becomes
                        // null.
                        mHouseId = data.getStringExtra("pigHouseId") != null ? data.getStringExtra("pigHouseId") : "";
                        String housenName = data.getStringExtra("houseName");
                        if (housenName != null && !housenName.isEmpty()) {
                            tvHouse.setText(housenName);
                        }
                        // The unit list is cleared first so the units from an earlier pick don't
                        // pile up with the new ones.
                        unitList.clear();
                        List<String> idsList = data.getStringArrayListExtra("unitIds");
                        if (idsList != null && idsList.size() > 0) {
                            unitList.addAll(idsList);
                        }
                        List<String> obj = data.getStringArrayListExtra("unitNames");
                        // With several units only the first is shown, followed by an ellipsis:
                        // house H with units [A, B] shows "H/A...", and [A] alone shows "H/A".
                        if (obj != null && obj.size() > 1) {
                            tvHouse.setText(housenName + "/" + obj.get(0) + "...");
                        } else if (obj != null && obj.size() == 1) {
                            tvHouse.setText(housenName + "/" + obj.get(0));
                        }
                    }
                } else {
                    mHouseId = "";
                    tvHouse.setText("舍/单元");
                    unitList.clear();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Receives clicks from the six views the binding class wires up and dispatches on the view id.
     */
    public void onViewClicked(View view) {
        Intent mIntent;
        switch (view.getId()) {
            case R.id.fl_house:
                mIntent = new Intent(getActivity(), SelectPigHouseWithUnitMultActivity.class);
                // The current house id and units go to the picker with the event type.
                mIntent.putExtra("eventType", "event_cull_pig_transfer");
                mIntent.putExtra("pigHouseId", mHouseId);
                mIntent.putStringArrayListExtra("unitIds", unitList);
                startActivityForResult(mIntent, PIG_HOUSE_REQUESTCODE);
                break;
            case R.id.tv_type:
                // The mode must be set before showBottom, which reads it to choose which list to
                // load.
                statusOrType = TYPE;
                tvBottomTittle.setText("选择猪只类型");
                showBottom();
                break;
            case R.id.tv_status:
                statusOrType = STATUS;
                tvBottomTittle.setText("选择状态");
                showBottom();
                break;
            case R.id.tv_query_pig:
                mIntent = new Intent(getActivity(), ElimNulkMultResultActivity.class);
                mIntent.putExtra("houseId", mHouseId);
                mIntent.putStringArrayListExtra("unitIDs", unitList);
                mIntent.putExtra("pigType", mType);
                // The cull date is taken as the text currently shown in the host activity's
                // tvDate.
                mIntent.putExtra("cullsDate", activity.tvDate.getText().toString());
                // The status is sent as a one-element list, and only when it is non-empty.
                // Choosing the "all" entry therefore leaves the "statusList" extra out.
                if (!TextUtils.isEmpty(mStatus)) {
                    ArrayList arrayList = new ArrayList<String>();
                    arrayList.add(mStatus);
                    mIntent.putExtra("statusList", arrayList);
                }
                // mBatchId is "" when no batch is chosen or after the batch picker returns
                // RESULT_OK with no data.
                mIntent.putExtra("batchId", mBatchId);
                startActivity(mIntent);
                break;
            case R.id.v_status:
                dismissBottom();
                break;
            case R.id.fl_batch_code:
                // The batch picker gets the same filters as the result screen, so the batches it
                // lists match the current house, type, date and status.
                mIntent = new Intent(getActivity(), ElimNulkBatchsActivity.class);
                mIntent.putExtra("houseId", mHouseId);
                mIntent.putStringArrayListExtra("unitIDs", unitList);
                mIntent.putExtra("pigType", mType);
                mIntent.putExtra("cullsDate", activity.tvDate.getText().toString());


                if (!TextUtils.isEmpty(mStatus)) {
                    ArrayList arrayList = new ArrayList<String>();
                    arrayList.add(mStatus);
                    mIntent.putExtra("statusList", arrayList);
                }
                // llBatch is visible only while a batch is chosen, so its code is sent only in
                // that case.
                if (llBatch.getVisibility() == View.VISIBLE) {
                    mIntent.putExtra("batchCode", tvBatchCodeResult.getText().toString());
                }
                startActivityForResult(mIntent, QUERY_BATCH);
                break;
        }
    }

    /**
     * Copies the list for the current mode into codeList, marks that mode's remembered row and
     * refreshes the adapter. It then shows the sheet and the host's grey overlay, with the content
     * sliding up from the bottom.
     */
    public void showBottom() {
        llStatusFilter.setVisibility(View.VISIBLE);
        activity.vGrey.setVisibility(View.VISIBLE);
        if (statusOrType == STATUS) {
            codeList.clear();
            codeList.addAll(statusList);
            // setmIndex is passed the remembered position from the last choice in this mode, so
            // the sheet reopens on the current row.
            nikeAdapter.setmIndex(mStatusPosition);
        } else if (statusOrType == TYPE) {
            codeList.clear();
            codeList.addAll(typeList);
            nikeAdapter.setmIndex(mTypePosition);
        }
        nikeAdapter.notifyDataSetChanged();
        //底部弹出动画
        Animation animation = AnimationUtil.fromBottomToNow();
        llStatusContent.setAnimation(animation);
    }

    /**
     * Starts the slide-down animation on the content and hides the sheet and the host's grey
     * overlay.
     */
    public void dismissBottom() {
        Animation animation = AnimationUtil.fromNowToBottom();
        llStatusContent.setAnimation(animation);
        llStatusFilter.setVisibility(View.GONE);
        activity.vGrey.setVisibility(View.GONE);
    }

    /**
     * Each init method clears statusList before adding entries, so calling it again never
     * duplicates rows.
     */
    private boolean initReservedSow() {
        statusList.clear();
        statusList.add(new NameAndCodeEntity("", "全部"));
        statusList.add(new NameAndCodeEntity("reserved_sow", "后备母猪"));
        return false;
    }

    private boolean initReservedBoar() {
        statusList.clear();
        statusList.add(new NameAndCodeEntity("", "全部"));
        statusList.add(new NameAndCodeEntity("reserved_boar", "后备公猪"));
        return false;
    }

    private boolean initProductedSow() {
        statusList.clear();
        statusList.add(new NameAndCodeEntity("", "全部"));
        statusList.add(new NameAndCodeEntity("mated_sow", "已配种"));
        statusList.add(new NameAndCodeEntity("nonpregnant_sow", "空怀"));
        statusList.add(new NameAndCodeEntity("pregnant_sow", "妊娠"));
        return false;
    }

    private boolean initProductedBoar() {
        statusList.clear();
        statusList.add(new NameAndCodeEntity("", "全部"));
        statusList.add(new NameAndCodeEntity("prod_boar", "生产公猪"));
        return true;
    }

    /**
     * Unlike the other status lists, this one has no "all" entry, so after choosing this type
     * mStatus is always a real code and a status filter is sent.
     */
    private boolean initInduceOestrusBoar() {
        statusList.clear();
        statusList.add(new NameAndCodeEntity("inducing_boar", "查情公猪"));
        statusList.add(new NameAndCodeEntity("reserved_boar", "后备公猪"));
        return false;
    }
}
