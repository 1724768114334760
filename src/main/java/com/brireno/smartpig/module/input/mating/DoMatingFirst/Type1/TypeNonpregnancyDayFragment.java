/*
 * Shows a list of sows handed in through fragment arguments and opens the mating entry screen for
 * the sow the user submits. newInstance packs the option list, the sow list and a date into a
 * Bundle. onCreateView copies them into fields once, then builds a DoMatingFirstAdapter over
 * sowFirsts and registers doSubmit as its item listener. A submit starts DoMatingActivity from the
 * host activity with request code 17, so the result reaches the activity rather than this
 * fragment. refreshData edits the same list the adapter shows and then redraws it.
 */
package com.brireno.smartpig.module.input.mating.DoMatingFirst.Type1;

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

public class TypeNonpregnancyDayFragment extends AppBaseFragment<INonpregnancyDayPresenter> implements INonpregnancyDayView {

    /**
     * Must refer to the inflated list by the time onCreateView calls setAdapter, or that call
     * throws NullPointerException.
     */
    ListView mLvData;

    private DoMatingFirstAdapter mDoMatingFirstAdapter = null;
    /**
     * The adapter receives this list instance itself, so removals made by refreshData appear in
     * the rows after notifyDataSetChanged.
     */
    private ArrayList<SowFirst> sowFirsts = new ArrayList<>();
    /**
     * Copied from the arguments and passed on unchanged to DoMatingActivity as the "sowShows"
     * extra.
     */
    private ArrayList<DataDefineExResult> mBehaveList=new ArrayList<>();
    private String theDate = "";


    /**
     * Bundle keys: param1 holds the DataDefineExResult list, param2 the sows and param4 the date.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private static final String ARG_PARAM4 = "param4";

    /**
     * Either list may be null; onCreateView checks both before copying.
     */
    public static TypeNonpregnancyDayFragment newInstance(ArrayList<DataDefineExResult> sowShows,
                                                          ArrayList<SowFirst> sowFirsts,
                                                          String thedate) {
        TypeNonpregnancyDayFragment fragment = new TypeNonpregnancyDayFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList(ARG_PARAM1, sowShows);
        args.putParcelableArrayList(ARG_PARAM2, sowFirsts);
        args.putString(ARG_PARAM4, thedate);
        fragment.setArguments(args);
        return fragment;
    }

    public TypeNonpregnancyDayFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected INonpregnancyDayPresenter initPresenter() {
        return new NonpregnancyDayPresenter();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_type_nonpregnancy_day,container,false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);

        // The adapter check limits the copy to the first view creation. onDestroyView keeps the
        // fields, so when the view is rebuilt the lists already hold their data, and copying again
        // would list every sow twice.
        if (getArguments() != null && mDoMatingFirstAdapter == null) {
            ArrayList<DataDefineExResult> tempSows = getArguments().getParcelableArrayList(ARG_PARAM1);
            if(tempSows!=null){
                mBehaveList.addAll(tempSows);
            }
            ArrayList<SowFirst> tempSows1 = getArguments().getParcelableArrayList(ARG_PARAM2);
            if(tempSows1!=null){
                sowFirsts.addAll(tempSows1);
            }
            // getString returns whatever was stored, so a null date passed to newInstance replaces
            // the empty default with null.
            theDate = getArguments().getString(ARG_PARAM4);
        }

        // A new adapter is built on every view creation but always over the same sowFirsts list,
        // so earlier removals are kept.
        mDoMatingFirstAdapter = new DoMatingFirstAdapter(mContext, sowFirsts);
        mDoMatingFirstAdapter.setOnItemClickListenr(doSubmit);
        mLvData.setAdapter(mDoMatingFirstAdapter);
        return rootView;
    }

    DoMatingFirstAdapter.OnItemClickListenr doSubmit=new DoMatingFirstAdapter.OnItemClickListenr() {
        @Override
        public void itemSubmit(int position) {
            // position comes from the adapter and must be inside sowFirsts, otherwise get throws
            // IndexOutOfBoundsException.
            SowFirst sowFirst=sowFirsts.get(position);
            if(sowFirst!=null){
                Intent intent = new Intent(mContext,DoMatingActivity.class);
                intent.putParcelableArrayListExtra("sowShows",mBehaveList);
                intent.putExtra("sowAniamlId", sowFirst.getAnimalId());
                intent.putExtra("sowEar", sowFirst.getEarnock());
                intent.putExtra("houseId", sowFirst.getHouseId());
                intent.putExtra("theDate", theDate);
                intent.putExtra("pigType", sowFirst.getPigType());
                // The host activity starts the screen, so request code 17 is delivered to that
                // activity's onActivityResult.
                getActivity().startActivityForResult(intent, 17);
            }
        }
    };

    /**
     * The loop compares each visited element's animal id with id using equals on the element side,
     * so an element with a null animal id throws NullPointerException. Before onCreateView the
     * list is empty, and the guard also keeps the still-null adapter from being notified.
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
     * Only delegates. Fields and the adapter reference survive, which is what lets onCreateView
     * skip the argument copy on a rebuilt view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }
}
