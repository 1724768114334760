/*
 * Shows a two-list screen: houses in one ListView and the selected house's cameras in the other,
 * where tapping a camera opens PVInfoActivity. onCreateView builds adapters over the housetList
 * and infoList fields, then calls loadData. loadData builds a CameraReq for the current farm and
 * sends it to the presenter. The result arrives in setQueryPGVideoItems, which refills both lists
 * and preselects the first house. The ListView and layout fields are set by
 * PVInfoFragment_ViewBinding and are used as soon as super.onCreateView returns.
 */
package com.brireno.smartpig.module.ecs.smartFarm.pigsAndVideoFragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.PVHouseAdapter;
import com.brireno.smartpig.adapter.PVInfoAdapter;
import com.brireno.smartpig.base.AppBaseFragment;
import com.brireno.smartpig.entity.iotEntity.pigAndVideo.CameraModel;
import com.brireno.smartpig.entity.iotEntity.pigAndVideo.CameraReq;
import com.brireno.smartpig.entity.iotEntity.pigAndVideo.CameraResult;
import com.brireno.smartpig.module.ecs.smartFarm.pigsAndVideoFragment.pvInfo.PVInfoActivity;
import com.brireno.smartpig.module.share.IAppState;

import java.util.ArrayList;

public class PVInfoFragment extends AppBaseFragment<IpvInfoPresenter> implements IpvInfoView {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    ListView listViewHouse;
    ListView listViewInfo;
    private PVHouseAdapter houseAdapter;
    private ArrayList<CameraResult> housetList;
    private PVInfoAdapter infoAdapter;
    private ArrayList<CameraModel> infoList;
    LinearLayout llMain;
    TextView tvError;

    /**
     * The farm id is set only when farm info exists and its uid is non-empty; otherwise the
     * request is sent without a farm id.
     */
    public void  loadData(){
        CameraReq cameraReq=new CameraReq();
        if (IAppState.Factory.build().getFarmInfo() != null) {
            if (!IAppState.Factory.build().getFarmInfo().getUid().isEmpty()){
                cameraReq.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
            }
        }
        // If there is no presenter, nothing is requested and both lists stay empty.
        if(getPresenter()!=null){
            getPresenter().queryPGVideoItems(cameraReq);
        }
    }



    public PVInfoFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    protected IpvInfoPresenter initPresenter() {
        return new pvInfoPresenter();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_pvinfo, container, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);
        // These lists are shared by reference with the adapters. All later code clears and refills
        // them in place and then notifies, so the adapters always see the current contents.
        housetList = new ArrayList<>();
        infoList = new ArrayList<>();

        houseAdapter = new PVHouseAdapter(getContext(),housetList);
        houseAdapter.setOnItemClickListen(new PVHouseAdapter.OnItemClickListen() {
            @Override
            public void onItemClick(int position) {
                // Cameras are cleared first, so picking a house with no cameras shows an empty
                // list. In that case the adapter's house name is not updated and keeps the
                // previous house's name.
                infoList.clear();
                if(housetList.get(position).getCameraList()!=null&&housetList.get(position).getCameraList().size()>0){
                    infoAdapter.setHouseName(housetList.get(position).getHouseName());
                    infoList.addAll(housetList.get(position).getCameraList());
                }
                infoAdapter.notifyDataSetChanged();
            }
        });
        listViewHouse.setAdapter(houseAdapter);

        infoAdapter = new PVInfoAdapter(getContext(),infoList);
        listViewInfo.setAdapter(infoAdapter);

        listViewInfo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent= new Intent(getContext(),PVInfoActivity.class);
                // The house name comes from infoAdapter, which holds the name last set by a house
                // click or by setQueryPGVideoItems.
                intent.putExtra("houseName",infoAdapter.getHouseName());
                // The cast requires CameraModel to implement Parcelable; otherwise it throws
                // ClassCastException when tapped.
                intent.putExtra("item",(Parcelable) infoList.get(position));
                startActivity(intent);
            }
        });
        loadData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void setQueryPGVideoItems(ArrayList<CameraResult> data) {
        // Both lists are cleared first so old houses or cameras never mix with the new result. A
        // null or empty result, such as the presenter's error path, leaves them empty and hides
        // llMain.
        housetList.clear();
        infoList.clear();
        if(data!=null&&data.size()>0){
            llMain.setVisibility(View.VISIBLE);
            housetList.addAll(data);
            // This preselects house 0 and fills its cameras, matching what onItemClick(0) would
            // do.
            houseAdapter.setCurrentPosition(0);
            data.get(0).setHouseName(housetList.get(0).getHouseName());
            if(data.get(0).getCameraList()!=null&&data.get(0).getCameraList().size()>0){
                infoList.addAll(data.get(0).getCameraList());
                // A null house name is stored as "", so the activity's "houseName" extra is not
                // null in that case.
                infoAdapter.setHouseName(data.get(0).getHouseName()!=null?data.get(0).getHouseName():"");
            }

        }else {
            llMain.setVisibility(View.GONE);
        }
        // Both adapters are notified even for an empty result, so the lists visibly empty out.
        houseAdapter.notifyDataSetChanged();
        infoAdapter.notifyDataSetChanged();
    }
}
