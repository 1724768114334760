/*
 * Lists sows waiting for a repeat mating, filters them by ear tag and opens DoMatingActivity for
 * the tapped sow. Arguments from newInstance are copied once into a master sow list, a displayed
 * list, a behaviour list and a date. doQuery rebuilds the displayed list from the master list, and
 * refreshData removes one sow from both lists; each then tells the adapter to redraw. Taps come
 * back through the adapter listener as a position in the displayed list.
 */
package com.brireno.smartpig.module.input.mating.DoMatingMore.Time3;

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

public class MatingTime3Fragment extends AppBaseFragment<Itime3Presenter> implements Itime3View {
    /**
     * Argument keys: ARG_PARAM1 holds the behaviour list, ARG_PARAM2 the sows and ARG_PARAM4 the
     * date.
     */
    private static final String ARG_PARAM1 = "param1";

    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private static final String ARG_PARAM4 = "param4";

    @BindView(R.id.lvData)
    ListView mLvData;

    /**
     * Null until onCreateView runs, so doQuery and refreshData must only be called after the view
     * exists.
     */
    private DoMatingMoreAdapter mDoMatingMoreAdapter = null;
    private ArrayList<SowRepeated> repeatedSows = new ArrayList<>();
    /**
     * Filtered subset of repeatedSows that the adapter displays; it is only cleared and refilled,
     * never reassigned.
     */
    private ArrayList<SowRepeated> repeatedSowsShow = new ArrayList<>();
    private ArrayList<DataDefineExResult> mBehaveList = new ArrayList<>();

    private String theDate = "";
    /**
     * Keeps a recreated view, such as one restored from the back stack, from appending the same
     * sows a second time.
     */
    private boolean mArgsLoaded = false;

    public static MatingTime3Fragment newInstance(ArrayList<DataDefineExResult> param1, ArrayList<SowRepeated> param2, String param4) {
        MatingTime3Fragment fragment = new MatingTime3Fragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList(ARG_PARAM1, param1);
        args.putParcelableArrayList(ARG_PARAM2, param2);
        args.putString(ARG_PARAM4, param4);
        fragment.setArguments(args);
        return fragment;
    }

    public MatingTime3Fragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected Itime3Presenter initPresenter() {
        return new time3Presenter();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mating_time3, container, false);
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
            // getString gives null when no date was stored, which replaces the empty default.
            theDate = getArguments().getString(ARG_PARAM4);
        }

        // Rebuilt with each new view; mLvData must already be bound by the superclass call above.
        mDoMatingMoreAdapter = new DoMatingMoreAdapter(mContext, repeatedSowsShow);
        mDoMatingMoreAdapter.setOnItemClickListenr(doSubmit);
        mLvData.setAdapter(mDoMatingMoreAdapter);

        return view;
    }

    /**
     * i indexes repeatedSowsShow, the list the adapter shows, so it stays right while a search is
     * active.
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
                intent.putExtra("eventUserName", clickSow.getMatUserName());
                intent.putExtra("eventUserId", clickSow.getMatUserId());
                // Started from the host activity with request code 17, so the activity's
                // onActivityResult receives the result, not this fragment.
                getActivity().startActivityForResult(intent, 17);
            }
        }
    };


    /**
     * Drops the first sow with this animal id from each list separately, since a search may have
     * hidden it from the shown list; with five sows and two shown, removing a hidden one leaves
     * four and two.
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
     * A non-empty query keeps sows whose ear tag contains it, case-sensitively: "12" keeps "A123"
     * and "012" but not "A1-2"; a null or empty query restores the full list.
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
            // With an empty master list the shown list and the adapter are left untouched.
            if (repeatedSows != null && repeatedSows.size() > 0) {
                repeatedSowsShow.clear();
                repeatedSowsShow.addAll(repeatedSows);
                mDoMatingMoreAdapter.notifyDataSetChanged();
            }
        }
    }
}
