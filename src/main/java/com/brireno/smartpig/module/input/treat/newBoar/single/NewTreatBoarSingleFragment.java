/*
 * Collects the ear tags of boars to treat in one pig house and hands them to the treatment entry
 * screen. A house must be picked first (request 99). Tags then come from the multi-tag screen
 * (146), a QR scan (145 or queryEarnockWithQRCode), or a tag reader through addTag, which first
 * resolves the id with searchPigDocInfo. Each ear tag query goes to the presenter, and its reply
 * lands in updateQuery, which appends a tag that is not already listed and redraws the summary
 * with showEarnock. mHouseId and newTreatEarList are the shared state: confirming a house change
 * empties the list, and a finished entry (147) resets both.
 */
package com.brireno.smartpig.module.input.treat.newBoar.single;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.common.zxing.CaptureActivity;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.base.AppBaseFragment;
import com.brireno.smartpig.constants.Constants;
import com.brireno.smartpig.entity.PigPenPigInfoRes;
import com.brireno.smartpig.entity.TreatBoarQueryResult;
import com.brireno.smartpig.entity.request.SearchPigDocInfoReq;
import com.brireno.smartpig.entity.request.TreatBoarAddReq;
import com.brireno.smartpig.entity.request.TreatBoarQueryReq;
import com.brireno.smartpig.module.input.immune.pigHouse.SelectPigHouseActivity;
import com.brireno.smartpig.module.input.treat.common.input.TreatInputActivity;
import com.brireno.smartpig.module.input.treat.common.more.TreatMoreActivity;
import com.brireno.smartpig.module.input.treat.newBoar.NewTreatBoarActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.AppUtils;
import com.brireno.smartpig.utils.BuletoothUtil;
import com.brireno.smartpig.utils.CustomizeDialog;
import com.brireno.smartpig.utils.CustomizeDialogData;
import com.brireno.smartpig.utils.Tools;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Screen for entering boar treatments one house at a time; the presenter does the network lookups
 * and calls back updateQuery and searchPigDocInfo.
 */
public class NewTreatBoarSingleFragment extends AppBaseFragment<INewTreatBoarSingleFragmentPresenter> implements INewTreatBoarSingleFragmentView {

    @BindView(R.id.select_house_tv)
    TextView tvSelectHouse;
    @BindView(R.id.tv_sow_code)
    TextView tvSowCode;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.btn_more_earnock)
    Button btnMoreEarnock;
    @BindView(R.id.btn_input_treat)
    Button btnInputTreat;
    /**
     * Set in onAttach by casting the context, so this fragment only works inside
     * NewTreatBoarActivity; it supplies rlBluetooth, tvDate, tvTips and the success sound.
     */
    private NewTreatBoarActivity activity;
    /**
     * Only mHouseId starts as "", meaning no house chosen, which every tag action checks; mFarmId
     * and mCompanyId stay null until onCreateView, and mCompanyId stays null when there is no
     * company info.
     */
    private String mFarmId,mCompanyId,mHouseId="";
    /**
     * Tags picked so far; result 146 replaces the whole list, while updateQuery and the reset
     * paths change it in place.
     */
    private List<TreatBoarAddReq.EarnockItemsBean> newTreatEarList = new ArrayList<>();
    /**
     * Every path shown sets this to null before querying, so queryEarnock sends an empty
     * electronic tag.
     */
    private String electronicEarnock;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected INewTreatBoarSingleFragmentPresenter initPresenter() {
        return new NewTreatBoarSingleFragmentPresenter();
    }


    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_new_treatboar_single, container, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // tvSowCode is used just below, so it must already be bound when this call returns.
      View itemView=  super.onCreateView(inflater,container,savedInstanceState);
        // Farm info is read without a null check, unlike company info on the next line.
        mFarmId = IAppState.Factory.build().getFarmInfo().getUid();
        if (IAppState.Factory.build().getCompanyInfo()!=null){
            mCompanyId=IAppState.Factory.build().getCompanyInfo().getUid();
        }

        // Enables the input button only while the summary text is non-blank; showEarnock changes
        // that text, so this fires after every list update.
        tvSowCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkEnabled();
            }
        });
        // Relies on activity, which onAttach sets before onCreateView runs.
        activity.rlBluetooth.setVisibility(View.GONE);//隐藏连接蓝牙布局
        return itemView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity= (NewTreatBoarActivity) context;
    }
    @Override
    public void onStart() {
        super.onStart();
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes: 99 house picker, 145 QR scanner, 146 multi-tag screen, 147 treatment
        // entry.
        switch (requestCode) {
            case 99:
                // A cancelled picker leaves the earlier house and label as they were.
                if (getActivity().RESULT_OK == resultCode && null != data) {
                    mHouseId = data.getStringExtra("pigHouseId");
                    String houseName = data.getStringExtra("houseName");
                    tvSelectHouse.setText(houseName);
                }
                break;
            case 145:
                if (getActivity().RESULT_OK == resultCode) {
                    if (data != null) {
                        String qrcode = data.getStringExtra("codedContent");
                        // compileEarTag splits the scanned text; only the first part is queried,
                        // and a null result shows no message at all.
                        String[] earnocks = Tools.compileEarTag(qrcode != null ? data.getStringExtra("codedContent") : "");//解析二维码内容
                        if (earnocks != null) {
                            if (earnocks.length > 0) {
                                // Cleared so the query goes by the visual ear tag alone.
                                electronicEarnock=null;
                                queryEarnock(earnocks[0]);
                            } else {
                                Toast.makeText(getActivity(), "扫描失败,请再次操作.", Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else {
                        Toast.makeText(getActivity(), "扫描失败,请再次操作.", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case 146:
                if (getActivity().RESULT_OK == resultCode) {
                    if (data != null) {
                        // The multi-tag screen was given the current list (see the
                        // btn_more_earnock case) and returns the edited whole, so this replaces
                        // the list rather than merging.
                        newTreatEarList = data.getParcelableArrayListExtra("earnocks");
                        showEarnock();
                    }
                }
                break;
            case 147://录入完成后返回的数据
                if (getActivity().RESULT_OK == resultCode) {
                    // After a saved entry the screen goes back to its start: no house, the
                    // placeholder label, an empty list and, through showEarnock, a disabled input
                    // button.
                    mHouseId="";
                    tvSelectHouse.setText("猪舍");
                    newTreatEarList.clear();
                    showEarnock();
                }
                break;
        }
    }
    
    /**
     * Sends one ear tag lookup scoped to the farm and the chosen house; it does nothing but prompt
     * when no house is set, and the answer arrives later in updateQuery.
     */
    private void queryEarnock(String earnock){
        if(TextUtils.isEmpty(mHouseId)){
            showMsg("请选择猪舍");
            return;
        }
        TreatBoarQueryReq earnockReq = new TreatBoarQueryReq();
        earnockReq.setEarnock(earnock);
        earnockReq.setFarmId(mFarmId);
        earnockReq.setHouseId(mHouseId);
        if(!TextUtils.isEmpty(electronicEarnock)){
            earnockReq.setElectronicEarnock(electronicEarnock);
        }else{
            earnockReq.setElectronicEarnock("");
        }
       
        getPresenter().queryTreatBoar(earnockReq);
    }
    
    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Empties the picked tags when the fragment is destroyed.
        newTreatEarList.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
    /**
     * One handler for five views; the binding class routes their clicks here.
     */
    @OnClick({R.id.select_house_btn,R.id.tv_sow_code,R.id.btn_more_earnock,R.id.img_QRCode, R.id.btn_input_treat})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.select_house_btn:
                // Tags belong to the chosen house, so with tags picked a confirmation comes first;
                // confirming clears the list before the picker opens, and dismissing keeps house
                // and tags.
                if (newTreatEarList!=null&&newTreatEarList.size()>0){
                    CustomizeDialogData customizeDialogData=new CustomizeDialogData();
                    customizeDialogData.setTitle("请确认是否切换猪舍，\n切换后现所选耳牌号将清空。");
                    customizeDialogData.setOnYesOnclickListener(new CustomizeDialog.onYesOnclickListener() {
                        @Override
                        public void onYesClick() {
                            newTreatEarList.clear();
                            showEarnock();
                            Intent selectHouse= new Intent(getActivity(),SelectPigHouseActivity.class);
                            selectHouse.putExtra("eventType","event_cure");
                            // Passes the current house id, which is "" when none is chosen yet.
                            selectHouse.putExtra("pigHouseId",mHouseId);
                            startActivityForResult(selectHouse, 99);
                        }
                    });
                    showNewAlertMsg(customizeDialogData);
                    
                }else {
                    Intent selectHouse= new Intent(getActivity(),SelectPigHouseActivity.class);
                    selectHouse.putExtra("eventType","event_cure");
                    selectHouse.putExtra("pigHouseId",mHouseId);
                    startActivityForResult(selectHouse, 99);
                }
                break;
           // Tapping the tag summary opens the same multi-tag screen as the "more" button.
           case R.id.tv_sow_code: 
            case R.id.btn_more_earnock:
                if(TextUtils.isEmpty(mHouseId)){
                    showMsg("请选择猪舍");
                    return;
                }
                Intent earnock = new Intent(getActivity(), TreatMoreActivity.class);
                // The cast holds because the list is either the ArrayList made at field init or
                // the one returned under request 146.
                earnock.putParcelableArrayListExtra("earnocks",(ArrayList<? extends Parcelable>) newTreatEarList);
                earnock.putExtra("houseId",mHouseId);
                startActivityForResult(earnock, 146);
                break;
            case R.id.img_QRCode:
                if(TextUtils.isEmpty(mHouseId)){
                    showMsg("请选择猪舍");
                    return;
                }
                Intent newCodeIntent;
                //调用第三方二维码扫描功能
                newCodeIntent = new Intent(getActivity(), CaptureActivity.class);

                startActivityForResult(newCodeIntent, 145);

                break;
            case R.id.btn_input_treat:
                // Also treats null as no house; any other value opens the entry screen, even with
                // an empty tag list.
                if (mHouseId==null||mHouseId.equals("")){
                    showMsg("请选择舍");
                }else {

                    // Called before each launch, ahead of building the intent.
                    TreatInputActivity.clearData();
                    Intent intent = new Intent(getActivity(), TreatInputActivity.class);
                    intent.putExtra("sale_pig", "false");
                    intent.putParcelableArrayListExtra("earnocks", (ArrayList<? extends Parcelable>) newTreatEarList);
                    // The treatment date is read from the host activity's date field at click
                    // time.
                    intent.putExtra("date", activity.tvDate.getText().toString());
                    intent.putExtra("mFarmId", mFarmId);
                    intent.putExtra("houseId", mHouseId);
                    startActivityForResult(intent, 147);

                }
                break;
        }
    }
 

    /**
     * Input is allowed exactly when the summary text has non-blank content.
     */
    private void checkEnabled() {
        if (!TextUtils.isEmpty(tvSowCode.getText().toString().trim())) btnInputTreat.setEnabled(true);
        else btnInputTreat.setEnabled(false);
    }

    /**
     * Shows at most the first 10 tags, each followed by "、", while the count shows the full size;
     * e.g. 12 tags show tags 0 to 9 and a count of "12个". A null or empty list clears both texts
     * and disables the input button.
     */
    private void showEarnock(){
        if (newTreatEarList!=null&&newTreatEarList.size()>0){
            int showCount=10;
            if(newTreatEarList.size()>showCount){
                showCount=showCount;
            }else{
                showCount=newTreatEarList.size();
            }
            StringBuffer stringBuffer=new StringBuffer();
            for (int i = 0; i <showCount ; i++) {
                stringBuffer.append(newTreatEarList.get(i).getEarnock()+"、");
                
            }
            tvSowCode.setText(stringBuffer.toString());
            tvNum.setText(newTreatEarList.size()+"个");
            btnInputTreat.setEnabled(true);
        }else {
            tvSowCode.setText("");
            tvNum.setText("");
            btnInputTreat.setEnabled(false);
        }
        
    }
    
    /**
     * Takes the first pig in the reply and builds a list item from its animal id, ear tag and
     * house id, all taken from the reply rather than from mHouseId. A null reply or one with no
     * pig items only shows a toast.
     */
    @Override
    public void updateQuery(TreatBoarQueryResult queryResult) {
        if(queryResult!=null&&queryResult.getPigItems().size()>0){
            List<TreatBoarQueryResult.PigItemsBean> pigItemList=queryResult.getPigItems();
            TreatBoarQueryResult.PigItemsBean pigItem=pigItemList.get(0);
            TreatBoarAddReq.EarnockItemsBean earnockItems=new TreatBoarAddReq.EarnockItemsBean();
            earnockItems.setAnimalId(pigItem.getAnimalId());
            earnockItems.setEarnock(pigItem.getEarnock());
            earnockItems.setHouseId(pigItem.getHouseId());
            boolean isRepeat=false;
            // Duplicates are found by exact ear tag string match; e.g. with A01 and A02 listed, a
            // reply for A02 shows a toast and the list stays at two.
            for (int i = 0; i <newTreatEarList.size() ; i++) {
                if(newTreatEarList.get(i).getEarnock().equals(pigItem.getEarnock())){
                    AppUtils.centerToast("已添加过此耳牌号");
                    isRepeat=true;
                    break;
                }
            }
            if(!isRepeat){
                newTreatEarList.add(earnockItems);
                showEarnock();
            }
        }else{
            AppUtils.centerToast("没有查询到猪只信息");
        }
        
        
    }

    /**
     * Reply to the tag reader lookup: without an ear tag it shows a failure toast, otherwise it
     * continues with the ear tag query, which still needs a house.
     */
    @Override
    public void searchPigDocInfo(PigPenPigInfoRes pigPenPigInfoRes) {
        if(pigPenPigInfoRes==null|| TextUtils.isEmpty(pigPenPigInfoRes.getEarnock())){
            AppUtils.centerToast("查询猪只信息失败.");
            return;
        }
        electronicEarnock=null;
        queryEarnock(pigPenPigInfoRes.getEarnock());
        
    }

    /**
     * A prefix in FIELD_TAG_PRE sends the id as a pen RFID number, otherwise (a tagId shorter than
     * 3 characters too) as an electronic ear tag. Either way the success sound plays before the
     * lookup.
     */
    public void addTag(String tagId) {
        String substring = tagId.substring(0, Math.min(3, tagId.length()));
        if (Constants.FIELD_TAG_PRE.contains(substring)) {
            activity.playSuccessVoice();
            // Both branches end in the presenter lookup, whose reply returns through
            // searchPigDocInfo(PigPenPigInfoRes).
            searchPigDocInfo(null, tagId);
        } else {
            activity.playSuccessVoice();
            searchPigDocInfo(tagId, null);
        }
    }
    /**
     * Exactly one of electronicTag and penRfidNo is non-null from addTag. House and unit are sent
     * as null, and the house filter is applied later when queryEarnock sends mHouseId.
     */
    private void searchPigDocInfo(String electronicTag, String penRfidNo) {
        SearchPigDocInfoReq searchPigDocInfoReq = new SearchPigDocInfoReq();
        searchPigDocInfoReq.setElectronicEarnock(electronicTag);
        searchPigDocInfoReq.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
       
        searchPigDocInfoReq.setHouseId(null);
        searchPigDocInfoReq.setUnitId(null);

        searchPigDocInfoReq.setPenRfidNo(penRfidNo);

        getPresenter().searchPigDocInfo(searchPigDocInfoReq);
    }
    /**
     * Unlike request 145, this path rejects content that parses to fewer than two parts, then
     * queries the first part only if it is non-empty.
     */
    public void queryEarnockWithQRCode(String codedContent) {
        String[] earnocks = Tools.compileEarTag(codedContent);//解析二维码内容
        if (earnocks==null||earnocks.length<2){
            AppUtils.centerToast("二维码数据异常,请检查二维码");
            return;
        }
        if (earnocks != null) {
            if (!TextUtils.isEmpty(earnocks[0])){
                electronicEarnock=null;
                queryEarnock(earnocks[0]);
            }
           
           
        }
    }

    //查询电子耳牌号回调
    class tagReaderData implements AppBaseActivity.TagReaderDataInterface {

        @Override
        public void showTagInfo(String[] tagInfoDevice) {
            if (tagInfoDevice != null) {
                if (tagInfoDevice.length == 0) {
                    activity.tvTips.setText("目前还未连接任何电子耳牌录入设备.");
                } else {
                    activity.tvTips.setText("当前连接设备:" + tagInfoDevice[0]);
                }
            }else {
                activity.tvTips.setText("目前还未连接任何电子耳牌录入设备.");
            }
        }

        @Override
        public void showEarTag(ArrayList<String> earTags) {
        }
    }

    //查询蓝牙设备回调
    class buletoothTips implements BuletoothUtil.BuletoothUtilInterface{

        @Override
        public void isEnabled(ArrayList<BluetoothDevice> blueEquipment) {
            activity.tvTips.setText("目前还未连接任何电子耳牌录入设备.");
            // A stored reader name in the "tagInfoName" preference replaces the not-connected tip
            // set just above.
            if (!TextUtils.isEmpty(getPreferenceString("tagInfoName"))){
                activity.tvTips.setText("当前连接设备:"+getPreferenceString("tagInfoName"));
            }
        }
        @Override
        public void blueadapterIsNull() {
            showMsg("该设备不支持蓝牙或没有蓝牙模块,请换一台设备.");
            activity.tvTips.setText("该设备不支持蓝牙或没有蓝牙模块,请换一台设备.");
        }
        @Override
        public void openSucc() {
            showMsg("打开蓝牙成功");
            activity.tvTips.setText("目前还未连接任何电子耳牌录入设备.");
        }

        @Override
        public void openFail() {
            showMsg("打开蓝牙失败,你可以尝试在 '本机-设置' 中手动打开蓝牙.");
            activity.tvTips.setText("无法连接电子耳牌录入设备,请打开蓝牙.");
        }

        @Override
        public void userCancel() {
            activity.tvTips.setText("无法连接电子耳牌录入设备,请打开蓝牙.");
        }
    }
}
