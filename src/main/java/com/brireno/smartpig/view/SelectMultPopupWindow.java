/*
 * Pops up a pig-house and unit picker built on an ExpandableListView backed by a
 * SelecteHouseMultBaseExAdapter, with the window height chosen by the caller. The constructor
 * hooks the adapter's tip and group-expand callbacks before attaching it: tips become toasts, and
 * group taps run unfold, which keeps at most one group expanded. Cancel clears the adapter's
 * chosen house and both checked maps without closing. OK reads the house id, name and checked map,
 * refuses a house checked together with units, and hands an Intent, or null when no house is
 * chosen, to the OkClickBack. A release above the title row dismisses the window.
 */
package com.brireno.smartpig.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ExpandableListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.SelecteHouseMultBaseExAdapter;
import com.brireno.smartpig.entity.PigHouseListResultEntity;
import com.brireno.smartpig.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SelectMultPopupWindow extends PopupWindow {

    private View rootView;
    private ExpandableListView mExpandableListView;
    /**
     * Receives the OK result; until setOkClickBack is called it is null, and OK then delivers
     * nothing, though the conflict check and its toast still run.
     */
    private OkClickBack mOkClickBack;
    /**
     * Kept for the toasts shown from the adapter's tip callback and from OK's validation.
     */
    private Context mContext;

    public OkClickBack getOkClickBack() {
        return mOkClickBack;
    }

    public void setOkClickBack(OkClickBack mOkClickBack) {
        this.mOkClickBack = mOkClickBack;
    }

    public SelectMultPopupWindow(Context context, SelecteHouseMultBaseExAdapter exAdapter,int windowHeight) {
        super(context);
        this.mContext = context;
        // Both callbacks are installed before the adapter is attached to the list, so they are in
        // place from the first bind.
        exAdapter.setShowTips(new SelecteHouseMultBaseExAdapter.ShowTips() {
            @Override
            public void showTips(String houseName) {
                ToastUtil.show(mContext,houseName);
            }
        });
        // The adapter reports group taps through this callback, which toggles the group through
        // unfold.
        exAdapter.setGroupExpandedClick(new SelecteHouseMultBaseExAdapter.GroupExpandedClick() {
            @Override
            public void doGroupExpanded(int groupPosition) {
                unfold(groupPosition);
            }
        });
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootView = inflater.inflate(
                R.layout.layout_popupwindow_select_mult, null);
        TextView tv_cancel=(TextView) rootView.findViewById(R.id.tv_cancel);
        TextView tv_ok=(TextView) rootView.findViewById(R.id.tv_ok);
        tv_cancel.setVisibility(View.VISIBLE);
        tv_ok.setVisibility(View.VISIBLE);

        mExpandableListView = (ExpandableListView) rootView.findViewById(R.id.exlist_data);
        mExpandableListView.setAdapter(exAdapter);

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//清除选择
                 // Resets the chosen house and every checked entry in both maps, then redraws; the
                 // window stays open so the user can pick again.
                 exAdapter.setPigHouseId("");
                 exAdapter.setPigHouseName("");
                 exAdapter.checkedMap.clear();
                exAdapter.checkedMapHouseId.clear();

                exAdapter.notifyDataSetChanged();
            }
        });

        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 // An empty house id means nothing was chosen: the callback gets null and the
                 // checked map is not examined.
                 if(exAdapter==null|| TextUtils.isEmpty(exAdapter.getPigHouseId())){
                     if(mOkClickBack!=null){
                         mOkClickBack.okClick(null);
                     }
                     return;
                 }
                if(exAdapter!=null){
                    String  pigHouseId=exAdapter.getPigHouseId();
                    String  pigHouseName=exAdapter.getPigHouseName();

                    List<String> selectedUnitIds=new ArrayList<String>();

                    List<String> selectedUnitNames=new ArrayList<String>();
                    boolean  flag=false;
                    // Each checked row's uid and name are added in the same pass, so unitIds and
                    // unitNames line up index for index. A row whose uid equals the house id
                    // stands for the house itself.
                    Map<String, PigHouseListResultEntity.PigUnitExModelList> checkedMap = exAdapter.getCheckedMap();
                    for (Map.Entry<String, PigHouseListResultEntity.PigUnitExModelList> entry : checkedMap.entrySet()) {
                        PigHouseListResultEntity.PigUnitExModelList pigUnitExModelList = entry.getValue();
                        selectedUnitIds.add(pigUnitExModelList.getUid());
                        // The house row is a conflict only when something else is checked too. For
                        // example, with house H, the map {H} passes, but {H, U1} sets flag and OK
                        // is refused with a toast.
                        if(pigUnitExModelList.getUid().equals(pigHouseId)){
                            if(checkedMap.size()>1){
                                flag=true;
                            }
                        }
                        selectedUnitNames.add(pigUnitExModelList.getName());
                    }

                    if(flag){
                        ToastUtil.show(mContext,"舍和单元无法同时选中.");
                        return;
                    }

                    // The Intent only carries extras for the caller; no target is set on it.
                    Intent intent=new Intent();
                    intent.putExtra("pigHouseId",pigHouseId);
                    intent.putExtra("houseName",pigHouseName);
                    // If the single checked row is the house itself, only the house was chosen and
                    // both unit lists are left out. For example, {U1, U2} adds both lists and {H}
                    // adds neither; an empty map adds both lists, empty.
                    boolean  isOnlyHouses=false;
                    if(selectedUnitIds.size()==1){
                        if(selectedUnitIds.get(0).equals(pigHouseId)){
                            isOnlyHouses=true;
                        }
                    }
                    if(!isOnlyHouses){
                        // The casts hold because both lists were created as ArrayList above.
                        intent.putStringArrayListExtra("unitIds",(ArrayList<String>) selectedUnitIds);
                        intent.putStringArrayListExtra("unitNames",(ArrayList<String>) selectedUnitNames);
                    }
                    // OK does not dismiss here, so the window stays open after the result is
                    // delivered unless the callback closes it.
                    if(mOkClickBack!=null){
                        mOkClickBack.okClick(intent);
                    }


                }
            }
        });
        setContentView(rootView);
        // 设置宽度
        this.setWidth(LayoutParams.MATCH_PARENT);
        // 设置高度
        this.setHeight(windowHeight);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        // 实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0x60000000);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        // 点击标题栏以上区域时关闭
        rootView.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {

                // For example, with the title top at 300, a release at y=100 dismisses and one at
                // y=500 does not; returning true consumes every touch on the root.
                int topDivHight = rootView.findViewById(R.id.lv_title).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y <topDivHight) {
                        dismiss();
                    }
                }
                return true;
            }
        });


    }

 /**
  * Receives an Intent holding pigHouseId and houseName, plus unitIds and unitNames unless only the
  * house was chosen, or null when no house is selected.
  */
 public  interface OkClickBack{
     void okClick(Intent intent);
 }


    /**
     * Toggles one group and collapses the others, so at most one stays open. For example, tapping
     * group 2 while group 0 is open expands 2 and collapses 0; tapping the open group 2 again
     * leaves none open.
     */
    public void unfold(int groupPosition) {

        if (mExpandableListView.isGroupExpanded(groupPosition)) {
            mExpandableListView.collapseGroup(groupPosition);
        } else {
            mExpandableListView.expandGroup(groupPosition);
        }

        for (int i = 0; i < mExpandableListView.getCount(); i++) {// 取消其它的展开.
            if (i != groupPosition) {
                mExpandableListView.collapseGroup(i);
            }
        }
    }
}
