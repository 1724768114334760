/*
 * Shows the sows passed in as arguments in a list and sends the chosen one to the mating entry
 * screen. newInstance stores the option list, the sows and a date in a Bundle. onCreateView reads
 * them into fields on first creation, wraps sowFirsts in a DoMatingFirstAdapter and attaches
 * doSubmit. A submit opens DoMatingActivity through the host activity with request code 17,
 * carrying the sow's ids, house, pig type and the date. refreshData changes the shared sowFirsts
 * list and tells the adapter to redraw.
 */
package com.brireno.smartpig.module.input.mating.DoMatingFirst.Type2;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.DoMatingFirstAdapter;
import com.brireno.smartpig.base.AppBaseFragment;
import com.brireno.smartpig.entity.DataDefineExResult;
import com.brireno.smartpig.entity.SowFirst;
import com.brireno.smartpig.module.input.mating.DoMating.DoMatingActivity;

import java.util.ArrayList;

public class EarNockFragment extends AppBaseFragment<IearNockPresenter> implements IearNockView {


    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private static final String ARG_PARAM4 = "param4";
    /**
     * Must be bound to the inflated list before onCreateView reaches setAdapter; there is no null
     * check.
     */
    ListView mLvData;

    private DoMatingFirstAdapter mDoMatingFirstAdapter = null;
    /**
     * Shared with the adapter as the same instance, so removals here change what the list draws.
     */
    private ArrayList<SowFirst> sowFirsts = new ArrayList<>();
    /**
     * Forwarded to DoMatingActivity unchanged as the "sowShows" extra.
     */
    private ArrayList<DataDefineExResult> mBehaveList=new ArrayList<>();
    private String theDate = "";

    /**
     * Date goes under param4, and param3 is never written. Null lists are accepted because
     * onCreateView tests for null before addAll.
     */
    public static EarNockFragment newInstance(ArrayList<DataDefineExResult> sowShows,
                                              ArrayList<SowFirst> sowFirsts,
                                              String thedate) {
        EarNockFragment fragment = new EarNockFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList(ARG_PARAM1, sowShows);
        args.putParcelableArrayList(ARG_PARAM2, sowFirsts);
        args.putString(ARG_PARAM4, thedate);
        fragment.setArguments(args);
        return fragment;
    }

    public EarNockFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected IearNockPresenter initPresenter() {
        return new earNockPresenter();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ear_nock,container,false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);

        // Copies arguments only while the adapter is still null, i.e. on first creation. A view
        // rebuilt after onDestroyView already has its lists, and a second copy would duplicate
        // them.
        if (getArguments() != null && mDoMatingFirstAdapter == null) {
            ArrayList<DataDefineExResult> tempSows = getArguments().getParcelableArrayList(ARG_PARAM1);
            if(tempSows!=null){
                mBehaveList.addAll(tempSows);
            }
            ArrayList<SowFirst> tempSows1 = getArguments().getParcelableArrayList(ARG_PARAM2);
            if(tempSows1!=null){
                sowFirsts.addAll(tempSows1);
            }
            // A null date stored by newInstance comes back as null here, overwriting the empty
            // default.
            theDate = getArguments().getString(ARG_PARAM4);
        }

        // Rebuilt on each onCreateView over the same list object, so rows removed earlier stay
        // removed.
        mDoMatingFirstAdapter = new DoMatingFirstAdapter(mContext, sowFirsts);
        mDoMatingFirstAdapter.setOnItemClickListenr(doSubmit);
        mLvData.setAdapter(mDoMatingFirstAdapter);
        return rootView;
    }

    DoMatingFirstAdapter.OnItemClickListenr doSubmit=new DoMatingFirstAdapter.OnItemClickListenr() {
        @Override
        public void itemSubmit(int position) {
            // get throws IndexOutOfBoundsException if the adapter reports a position outside
            // sowFirsts.
            SowFirst sowFirst=sowFirsts.get(position);
            if(sowFirst!=null){
                Intent intent = new Intent(mContext,DoMatingActivity.class);
                intent.putParcelableArrayListExtra("sowShows",mBehaveList);
                intent.putExtra("sowAniamlId", sowFirst.getAnimalId());
                intent.putExtra("sowEar", sowFirst.getEarnock());
                intent.putExtra("houseId", sowFirst.getHouseId());
                intent.putExtra("theDate", theDate);
                intent.putExtra("pigType", sowFirst.getPigType());
                // Started from the activity, not the fragment, so the activity receives the result
                // for request code 17.
                getActivity().startActivityForResult(intent, 17);
            }
        }
    };

    /**
     * Compares each visited element's animal id with id by calling equals on the element's id, so
     * a sow with a null id throws. An empty list skips the notify, which also covers calls made
     * before onCreateView created the adapter.
     */
    public void refreshData(String id){
        if(sowFirsts!=null&&sowFirsts.size()>0){
            for(int i=0;i<sowFirsts.size();i++){
                if(sowFirsts.get(i).getAnimalId().equals(id)){
                    sowFirsts.remove(i);
                }
            }
            mDoMatingFirstAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Keeps all fields, so the next onCreateView reuses the lists without copying the arguments
     * again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

}
