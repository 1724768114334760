/*
 * Shows the current-progress part of one animal's record card as a vertical list of dated rows.
 * onCreateView reads the pig type and animal id from the arguments and asks the presenter for the
 * card that matches the pig type. The presenter later calls one of the three setters, which turns
 * the card into PigDocTime rows and installs a new PigProductionDocAdapter. Boar cards give two
 * rows, reserved sow cards three and production sow cards six, while a null card shows an error
 * message instead of a list.
 */
package com.brireno.smartpig.module.query.newQuery.fragment1.childFragment.child1.child2;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.PigProductionDocAdapter;
import com.brireno.smartpig.base.AppBaseFragment;
import com.brireno.smartpig.entity.PigCardForBoarResult;
import com.brireno.smartpig.entity.PigCardForProductSowResult;
import com.brireno.smartpig.entity.PigCardForReservedSowResult;
import com.brireno.smartpig.entity.PigDocTime;

import java.util.ArrayList;

/**
 * 档案卡当前进度
 */
public class ChildNowFragment extends AppBaseFragment<IChildNowPresenter> implements IChildNowView {

    /**
     * Argument keys: the first holds the pig type and the second the animal id.
     */
    private static String ARG_PARAM1 = "param1";
    private static String ARG_PARAM2 = "param2";
    RecyclerView mRvData;
    private String pigType;
    private String animalId;

    /**
     * Called from ChildDocFragment with the same pig type and animal id that it received.
     */
    public static ChildNowFragment newInstance(String pigType, String animalId) {
        ChildNowFragment fragment = new ChildNowFragment();
        final Bundle bundle = new Bundle();
        bundle.putString(ARG_PARAM1, pigType);
        bundle.putString(ARG_PARAM2, animalId);
        fragment.setArguments(bundle);
        return fragment;
    }

    public ChildNowFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected IChildNowPresenter initPresenter() {
        return new ChildNowPresenter();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_child2, container, false);

        return view;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        // mRvData is used right after this call, so the base view setup must already have bound
        // it.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (getArguments() != null) {
            pigType = getArguments().getString(ARG_PARAM1);
            animalId = getArguments().getString(ARG_PARAM2);
        }
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        mRvData.setLayoutManager(manager);
        // Loading starts on every view creation, so coming back to this page after its view was
        // destroyed fetches the card again.
        loadData(pigType, animalId);
        return view;
    }

    /**
     * Picks the loader by exact string match on pigType, and any other value, including null,
     * falls through to the boar card. Example: "reserved_sow" calls loadPigDocCardReservedSowInfo,
     * while any unlisted string or null calls loadPigDocCardBoarInfo. Calling equals on the
     * literal keeps a null pigType from throwing.
     */
    public void loadData(String pigType, String animalId) {
        //根据猪类型加载数据
        if ("producted_sow".equals(pigType)) {
            getPresenter().loadPigDocCardInfo(animalId);
        } else if ("reserved_sow".equals(pigType)) {
            getPresenter().loadPigDocCardReservedSowInfo(animalId);
        } else {
            //种公猪
            getPresenter().loadPigDocCardBoarInfo(animalId);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Builds two rows, from the FirstGuide fields and then the FirstSemen fields, each showing its
     * day count with the suffix 日龄 (180 shows as "180日龄"); a null date string becomes an empty
     * date.
     */
    @Override
    public void setPigDocCardBoarInfo(PigCardForBoarResult body) {
        if (body != null) {
            ArrayList<PigDocTime> list = new ArrayList<PigDocTime>();
            PigDocTime pigDocTime1 = new PigDocTime();
            if (body.getBoarPigFirstGuideDaysString() != null) {
                pigDocTime1.setPigDocDate(body.getBoarPigFirstGuideDaysString());
            } else {
                pigDocTime1.setPigDocDate("");
            }
            pigDocTime1.setPigDocShow(body.getBoarPigFirstGuideDays() + "日龄");
            list.add(pigDocTime1);
            PigDocTime pigDocTime2 = new PigDocTime();
            if (body.getBoarPigFirstSemenDaysString() != null) {
                pigDocTime2.setPigDocDate(body.getBoarPigFirstSemenDaysString());
            } else {
                pigDocTime2.setPigDocDate("");
            }
            pigDocTime2.setPigDocShow(body.getBoarPigFirstSemenDays() + "日龄");
            list.add(pigDocTime2);

            // A new layout manager and adapter are set on each result, so a second result replaces
            // the whole list rather than adding to it.
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            mRvData.setLayoutManager(manager);
            PigProductionDocAdapter pigProductionDocAdapter = new PigProductionDocAdapter(mContext, list);
            mRvData.setAdapter(pigProductionDocAdapter);

        } else {
            // A null card shows the user a message asking them to pick the ear tag number again,
            // and the list is left as it was.
            showMsg("数据异常,请重新选择耳牌号.");
        }
    }

    /**
     * Builds six rows in a fixed order from the LastMat, Estrus, EarlyPregnancy, MiddlePregnancy,
     * OnTheBed and ExpectedBirth fields. The first and last rows carry fixed labels and the middle
     * four show their day count plus 天 (21 shows as "21天"). Unlike the other two setters, the date
     * strings are passed on without an empty-string fallback.
     */
    @Override
    public void setPigDocCardInfo(PigCardForProductSowResult body) {
        if (body != null) {
            ArrayList<PigDocTime> list = new ArrayList<PigDocTime>();
            PigDocTime pigDocTime1 = new PigDocTime();
            pigDocTime1.setPigDocDate(body.getLastMatDateString());
            pigDocTime1.setPigDocShow("最近配种");
            list.add(pigDocTime1);
            PigDocTime pigDocTime2 = new PigDocTime();
            pigDocTime2.setPigDocDate(body.getEstrusDateString());
            pigDocTime2.setPigDocShow(body.getEstrusDateDays() + "天");
            list.add(pigDocTime2);
            PigDocTime pigDocTime3 = new PigDocTime();
            pigDocTime3.setPigDocDate(body.getEarlyPregnancyDateString());
            pigDocTime3.setPigDocShow(body.getEarlyPregnancyDateDays() + "天");
            list.add(pigDocTime3);
            PigDocTime pigDocTime4 = new PigDocTime();
            pigDocTime4.setPigDocDate(body.getMiddlePregnancyDateString());
            pigDocTime4.setPigDocShow(body.getMiddlePregnancyDateDays() + "天");
            list.add(pigDocTime4);
            PigDocTime pigDocTime5 = new PigDocTime();
            pigDocTime5.setPigDocDate(body.getOnTheBedDateString());
            pigDocTime5.setPigDocShow(body.getOnTheBedDateDays() + "天");
            list.add(pigDocTime5);
            PigDocTime pigDocTime6 = new PigDocTime();
            pigDocTime6.setPigDocDate(body.getExpectedBirthDateString());
            pigDocTime6.setPigDocShow("预产期");
            list.add(pigDocTime6);
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            mRvData.setLayoutManager(manager);
            PigProductionDocAdapter pigProductionDocAdapter = new PigProductionDocAdapter(mContext, list);
            mRvData.setAdapter(pigProductionDocAdapter);

        } else {
            showMsg("数据异常,请重新选择耳牌号.");
        }
    }

    /**
     * Builds three rows from the FirstRutting, FirstMatting and FirstMattingFail fields, each with
     * its date (empty when null) and its day count plus 日龄.
     */
    @Override
    public void setPigDocCardReservedSowInfo(PigCardForReservedSowResult body) {
        if (body != null) {
            ArrayList<PigDocTime> list = new ArrayList<PigDocTime>();
            PigDocTime pigDocTime1 = new PigDocTime();
            pigDocTime1.setPigDocDate(body.getReservedSowFirstRuttingDaysDateString() == null ? "" : body.getReservedSowFirstRuttingDaysDateString());
            pigDocTime1.setPigDocShow(body.getReservedSowFirstRuttingDays() + "日龄");
            list.add(pigDocTime1);
            PigDocTime pigDocTime2 = new PigDocTime();
            pigDocTime2.setPigDocDate(body.getReservedSowFirstMattingDaysDateString() == null ? "" : body.getReservedSowFirstMattingDaysDateString());
            pigDocTime2.setPigDocShow(body.getReservedSowFirstMattingDays() + "日龄");
            list.add(pigDocTime2);
            PigDocTime pigDocTime3 = new PigDocTime();
            pigDocTime3.setPigDocDate(body.getReservedSowFirstMattingFailDaysDateString() != null ? body.getReservedSowFirstMattingFailDaysDateString() : "");
            pigDocTime3.setPigDocShow(body.getReservedSowFirstMattingFailDays() + "日龄");
            list.add(pigDocTime3);

            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            mRvData.setLayoutManager(manager);
            PigProductionDocAdapter pigProductionDocAdapter = new PigProductionDocAdapter(mContext, list);
            mRvData.setAdapter(pigProductionDocAdapter);

        } else {
            showMsg("数据异常,请重新选择耳牌号.");
        }
    }


}
