/*
 * Lists repeat-mating sows, filters them by ear number, and opens DoMatingActivity for the sow
 * whose item is submitted. newInstance packs a behaviour list, a sow list and a date into the
 * arguments, and onCreateView copies them into fields once. The fragment keeps two lists:
 * repeatedSows holds every sow, and repeatedSowsShow holds the subset that the adapter displays.
 * doQuery rebuilds the shown list from the full list, while refreshData removes a sow from both
 * lists by animal id.
 */
package com.brireno.smartpig.module.input.mating.DoMatingMore.Time2;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.BindView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.DoMatingMoreAdapter;
import com.brireno.smartpig.base.AppBaseFragment;
import com.brireno.smartpig.entity.DataDefineExResult;
import com.brireno.smartpig.entity.SowRepeated;
import com.brireno.smartpig.module.input.mating.DoMating.DoMatingActivity;

import java.util.ArrayList;

/**
 * 展示第二次配种的猪
 */
public class MatingTime2Fragment extends AppBaseFragment<Itime2Presenter> implements Itime2View {

    /**
     * Bundle keys written by newInstance and read back in onCreateView.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private static final String ARG_PARAM4 = "param4";
    @BindView(R.id.lv_data)
    ListView mLvData;
    private DoMatingMoreAdapter mDoMatingMoreAdapter=null;
    /**
     * The complete sow list that every filter starts from.
     */
    private ArrayList<SowRepeated> repeatedSows=new ArrayList<>();
    /**
     * The adapter's backing list. It must be changed in place and never replaced, or the adapter
     * would keep showing the old object.
     */
    private  ArrayList<SowRepeated> repeatedSowsShow=new ArrayList<>();
    private ArrayList<DataDefineExResult> mBehaveList=new ArrayList<>();
    private String theDate = "";
    /**
     * Keeps onCreateView from adding the arguments again when the view is recreated for the same
     * instance, which would duplicate every sow in both lists.
     */
    private boolean mArgsLoaded = false;

    public static MatingTime2Fragment newInstance(ArrayList<DataDefineExResult> behaveList, ArrayList<SowRepeated> repeatedSows, String theDate) {
        MatingTime2Fragment fragment = new MatingTime2Fragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList(ARG_PARAM1, behaveList);
        args.putParcelableArrayList(ARG_PARAM2, repeatedSows);
        args.putString(ARG_PARAM4, theDate);
        fragment.setArguments(args);
        return fragment;
    }

    public MatingTime2Fragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected Itime2Presenter initPresenter() {
        return new time2Presenter();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mating_time2, container, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // mLvData is used below, so it must already be bound when the base call returns.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        if (!mArgsLoaded && getArguments() != null) {
            mArgsLoaded = true;
            ArrayList<DataDefineExResult> data1 = getArguments().getParcelableArrayList(ARG_PARAM1);
            if(data1!=null){
                mBehaveList.addAll(data1);
            }
            ArrayList<SowRepeated> dat2 = getArguments().getParcelableArrayList(ARG_PARAM2);
            if(dat2!=null){
                repeatedSows.addAll(dat2);
                // Both lists start with the same sows, so nothing is filtered at first.
                repeatedSowsShow.addAll(dat2);
            }
            theDate = getArguments().getString(ARG_PARAM4);
        }
        // A new adapter is built each time the view is created, but it always wraps the same shown
        // list.
        mDoMatingMoreAdapter =new DoMatingMoreAdapter(mContext,repeatedSowsShow);
        mDoMatingMoreAdapter.setOnItemClickListenr(doSubmit);
        mLvData.setAdapter(mDoMatingMoreAdapter);

        return view;
    }

    DoMatingMoreAdapter.OnItemClickListenr doSubmit = new DoMatingMoreAdapter.OnItemClickListenr() {
        @Override
        public void itemSubmit(int pos) {
            // pos indexes the filtered shown list, not the full list. After a search, position 0
            // is the first matching sow.
            SowRepeated sowShow = repeatedSowsShow.get(pos);
            if(sowShow!=null){
                Intent i = new Intent(mContext, DoMatingActivity.class);
                i.putParcelableArrayListExtra("sowShows", mBehaveList);
                i.putExtra("sowAniamlId", sowShow.getAnimalId());
                i.putExtra("sowEar", sowShow.getEarnock());
                i.putExtra("houseId",sowShow.getHouseId());
                i.putExtra("theDate",theDate);
                i.putExtra("pigType",sowShow.getPigType());
                i.putExtra("fupei",true);
                i.putExtra("eventUserName",sowShow.getMatUserName());
                i.putExtra("eventUserId",sowShow.getMatUserId());
                // The request is started from the host activity, so the result goes to the
                // activity's onActivityResult with request code 17, not to this fragment.
                getActivity().startActivityForResult(i,17);
            }
        }
    };

    /**
     * Removes the first sow whose getAnimalId equals the argument from each list. The argument is
     * matched by animal id despite its name. The adapter is notified only when the shown list was
     * non-empty.
     */
    public void refreshData(String earLock){
        if(repeatedSows!=null && repeatedSows.size()>0){
            for(int i=0;i<repeatedSows.size();i++){
                if(repeatedSows.get(i).getAnimalId().equals(earLock)){
                    repeatedSows.remove(i);
                    break;
                }
            }
        }

        // The shown list is searched on its own, because after a filter the sow's position in it
        // differs from its position in the full list.
        if(repeatedSowsShow!=null && repeatedSowsShow.size()>0){
            for(int i=0;i<repeatedSowsShow.size();i++){
                if(repeatedSowsShow.get(i).getAnimalId().equals(earLock)){
                    repeatedSowsShow.remove(i);
                    break;
                }
            }
            mDoMatingMoreAdapter.notifyDataSetChanged();
        }
    }

    /**
     * With non-empty text, the shown list becomes every sow whose ear number contains the text.
     * For example, "12" keeps "A123" and "1200" but drops "A21". With empty or null text, the full
     * list is restored, but only if it is non-empty; otherwise the shown list is left as it was.
     */
    public void doQuery(String small){
        if(!TextUtils.isEmpty(small)){
            repeatedSowsShow.clear();
            if(repeatedSows!=null && repeatedSows.size()>0){
                for(SowRepeated s:repeatedSows){
                    // The match is a case-sensitive substring test on the ear number, not a prefix
                    // test.
                    if(s.getEarnock().contains(small)){
                        repeatedSowsShow.add(s);
                    }
                }
            }
            mDoMatingMoreAdapter.notifyDataSetChanged();
        }else{
            if(repeatedSows!=null && repeatedSows.size()>0){
                repeatedSowsShow.clear();
                repeatedSowsShow.addAll(repeatedSows);
                mDoMatingMoreAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
