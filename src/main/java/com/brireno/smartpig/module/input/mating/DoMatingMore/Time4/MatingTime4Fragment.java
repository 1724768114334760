/*
 * Shows the sows passed in for a repeat mating, lets the user narrow them by ear tag and opens
 * DoMatingActivity for the one tapped. The first onCreateView copies the arguments into a master
 * sow list, a displayed list, a behaviour list and a date. doQuery refills the displayed list from
 * the master list, and refreshData deletes one sow by animal id from both lists; both then have
 * the adapter redraw. The adapter listener reports taps as positions in the displayed list.
 */
package com.brireno.smartpig.module.input.mating.DoMatingMore.Time4;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.DoMatingMoreAdapter;
import com.brireno.smartpig.base.AppBaseFragment;
import com.brireno.smartpig.entity.DataDefineExResult;
import com.brireno.smartpig.entity.SowRepeated;
import com.brireno.smartpig.module.input.mating.DoMating.DoMatingActivity;

import java.util.ArrayList;

import butterknife.BindView;

public class MatingTime4Fragment extends AppBaseFragment<Itime4Presenter> implements Itime4View {

    /**
     * Argument keys: ARG_PARAM1 carries the behaviour list, ARG_PARAM2 the sows and ARG_PARAM4 the
     * date string.
     */
    private static final String ARG_PARAM1 = "param1";

    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private static final String ARG_PARAM4 = "param4";

    @BindView(R.id.lvData)
    ListView mLvData;

    /**
     * Stays null until onCreateView, so calling doQuery or refreshData before the view exists
     * would fail on it.
     */
    private DoMatingMoreAdapter mDoMatingMoreAdapter = null;
    private ArrayList<SowRepeated> repeatedSows = new ArrayList<>();
    /**
     * Subset of repeatedSows currently on screen and given to the adapter; it is cleared and
     * refilled in place, never reassigned.
     */
    private ArrayList<SowRepeated> repeatedSowsShow = new ArrayList<>();
    private ArrayList<DataDefineExResult> mBehaveList = new ArrayList<>();
    private String theDate = "";
    /**
     * Set on the first argument load so that a view rebuilt from the back stack does not add the
     * same sows twice.
     */
    private boolean mArgsLoaded = false;

    public static MatingTime4Fragment newInstance(ArrayList<DataDefineExResult> param1, ArrayList<SowRepeated> param2, String param4) {
        MatingTime4Fragment fragment = new MatingTime4Fragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList(ARG_PARAM1, param1);
        args.putParcelableArrayList(ARG_PARAM2, param2);
        args.putString(ARG_PARAM4, param4);
        fragment.setArguments(args);
        return fragment;
    }

    public MatingTime4Fragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Override
    protected Itime4Presenter initPresenter() {
        return new time4Presenter();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mating_time4, container, false);
        return view;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (!mArgsLoaded && getArguments() != null) {
            mArgsLoaded = true;
            ArrayList<DataDefineExResult> btypes = getArguments().getParcelableArrayList(ARG_PARAM1);
            if (btypes != null) {
                mBehaveList.addAll(btypes);
            }
            ArrayList<SowRepeated> sowRepeateds = getArguments().getParcelableArrayList(ARG_PARAM2);
            if (sowRepeateds != null) {
                repeatedSows.addAll(sowRepeateds);
                repeatedSowsShow.addAll(sowRepeateds);
            }
            // When no date was stored, getString returns null and overwrites the empty default.
            theDate = getArguments().getString(ARG_PARAM4);
        }

        // A fresh adapter for every new view; mLvData has to be bound by the superclass call above
        // before this line runs.
        mDoMatingMoreAdapter = new DoMatingMoreAdapter(mContext, repeatedSowsShow);
        mDoMatingMoreAdapter.setOnItemClickListenr(doSubmit);
        mLvData.setAdapter(mDoMatingMoreAdapter);
        return view;
    }

    /**
     * The position i refers to repeatedSowsShow, matching what the adapter displays even when a
     * search has filtered it.
     */
    DoMatingMoreAdapter.OnItemClickListenr doSubmit = new DoMatingMoreAdapter.OnItemClickListenr() {
        @Override
        public void itemSubmit(int i) {
            //开始复配
            SowRepeated clickSow = repeatedSowsShow.get(i);

            if (clickSow != null) {
                Intent intent = new Intent(mContext, DoMatingActivity.class);
                intent.putParcelableArrayListExtra("sowShows", mBehaveList);
                intent.putExtra("sowAniamlId", clickSow.getAnimalId());
                intent.putExtra("sowEar", clickSow.getEarnock());
                intent.putExtra("houseId", clickSow.getHouseId());
                intent.putExtra("theDate", theDate);
                intent.putExtra("pigType", clickSow.getPigType());
                intent.putExtra("fupei", true);
                intent.putExtra("eventUserName",clickSow.getMatUserName());
                intent.putExtra("eventUserId",clickSow.getMatUserId());
                // Launched through the host activity with request code 17, so the result reaches
                // the activity's onActivityResult and not this fragment.
                getActivity().startActivityForResult(intent, 17);
            }
        }
    };


    /**
     * Searches each list on its own for the first sow with this animal id, because a search may
     * have removed it from the shown list; with six sows and three shown, deleting a hidden one
     * leaves five and three.
     */
    public void refreshData(String animalId) {
        if (repeatedSows != null && repeatedSows.size() > 0) {
            for (int i = 0; i < repeatedSows.size(); i++) {
                if (repeatedSows.get(i).getAnimalId().equals(animalId)) {
                    repeatedSows.remove(i);
                    break;
                }
            }
        }
        if (repeatedSowsShow != null && repeatedSowsShow.size() > 0) {
            for (int i = 0; i < repeatedSowsShow.size(); i++) {
                if (repeatedSowsShow.get(i).getAnimalId().equals(animalId)) {
                    repeatedSowsShow.remove(i);
                    break;
                }
            }
            mDoMatingMoreAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    /**
     * A non-empty query keeps sows whose ear tag contains it, matching case: "7" keeps "B07" and
     * "77A" but not "B-1"; a null or empty query brings back every sow.
     */
    public void doQuery(String params){
        if(!TextUtils.isEmpty(params)){
            repeatedSowsShow.clear();
            if(repeatedSows!=null && repeatedSows.size()>0){
                for(SowRepeated item:repeatedSows){
                    if(item.getEarnock().contains(params)){
                        repeatedSowsShow.add(item);
                    }
                }
            }
            mDoMatingMoreAdapter.notifyDataSetChanged();
        } else {
            // If the master list is empty, nothing is cleared and the adapter is not notified.
            if (repeatedSows != null && repeatedSows.size() > 0) {
                repeatedSowsShow.clear();
                repeatedSowsShow.addAll(repeatedSows);
                mDoMatingMoreAdapter.notifyDataSetChanged();
            }
        }
    }
}
