/*
 * Shows a list of pending warning items passed in through the launching Intent, and lets the user
 * jump from a row to a data-entry screen. onCreate first reads the "rows" extra to pick one of two
 * header layouts. It then takes one of three branches: an "eventType" extra with a "list" of
 * WarnItemEntity, a "listUnboundEarTag" list, or a "listPregnancyUnboundPen" list. Each branch
 * copies the parcelled items into a field list and sets an adapter on mTvChildbirth's list view,
 * mLvChildbirth. Row clicks arrive through the adapter's OnItemClickListen callback, which starts
 * another activity for result with request code 153. The view fields must already be bound from
 * the layout when initView and onCreate use them.
 */
package com.brireno.smartpig.module.message.warnings;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.Event1Adapter;
import com.brireno.smartpig.adapter.Event6Adapter;
import com.brireno.smartpig.adapter.PregnancyUnboundPenAdapter;
import com.brireno.smartpig.adapter.UnboundEarTagAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.WarnItemEntity;
import com.brireno.smartpig.entity.response.PregnancyUnboundPenItem;
import com.brireno.smartpig.entity.response.UnboundEarTagItem;
import com.brireno.smartpig.module.input.binding.electronic2.elecBind.ElecBind2Activity;
import com.brireno.smartpig.module.input.childbirth.newChildbirth.NewChildbirthActivity;
import com.brireno.smartpig.module.input.mating.newMating.NewMatingActivity;
import com.brireno.smartpig.module.input.semenScrap.SemenScrapActivity;
import com.brireno.smartpig.module.input.transfer.OtherPigTransfer.ToOtherPigTransferActivity;
import com.brireno.smartpig.module.input.weaning.NewWeaningActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.Constants;

import java.util.ArrayList;

/**
 * 异常提醒-待处理
 */
public class MyWarningsNextActivity extends AppBaseActivity<IMyWarningsNextPresenter> implements IMyWarningsNextView {

    private static final String TAG = MyWarningsNextActivity.class.getSimpleName();

    /**
     * These view fields are filled by MyWarningsNextActivity_ViewBinding from the layout ids and
     * are set back to null in its unbind().
     */
    TextView mTvChildbirthTitle;
    TextView mTvChildbirthRow1;
    TextView mTvChildbirthRow2;
    TextView mTvChildbirthRow3;
    ListView mLvChildbirth;
    TextView mTxtTitle;
    TextView mTvImg;
    LinearLayout ll_title1,ll_title2;

    /**
     * Kept as a field because the click callback reads the tapped row through
     * event1Adapter.getItem(position).
     */
    private Event1Adapter event1Adapter;
    private UnboundEarTagAdapter unboundEarTagAdapter;
    private PregnancyUnboundPenAdapter pregnancyUnboundPenAdapter;

    /**
     * Shared by whichever of Event1Adapter or Event6Adapter is chosen; it stays empty when the
     * "list" extra is null or empty.
     */
    private ArrayList<WarnItemEntity> event1List = new ArrayList<>();

    /**
     * These back the two non-event branches and stay empty unless their own extra is present.
     */
    private ArrayList<UnboundEarTagItem> unboundEarTagList = new ArrayList<>();
    private ArrayList<PregnancyUnboundPenItem> pregnancyUnboundPenList = new ArrayList<>();

    /**
     * Set from eventType, shown by Event1Adapter and compared again in the click callback to pick
     * the target screen; it stays "" for an unknown type, so a click then matches no case and
     * starts nothing.
     */
    private String btTitle = ""; // 按钮title


    /**
     * mTxtTitle is written straight after setContentView, so the binding must be in place by the
     * time setContentView returns.
     */
    @Override
    protected void initView() {
        setContentView(R.layout.activity_my_warnings_next);
        mTxtTitle.setText("异常提醒");

    }

    /**
     * Wired to img_back by the binding class through a debouncing listener; any other id is
     * ignored.
     */
    public void onViewClick(View view) {
        if (view.getId() == R.id.img_back) {
            finish();
        }
    }

    @Override
    protected IMyWarningsNextPresenter initPresenter() {
        return new MyWarningsNextPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout branch below calls rows.size() directly, so the caller is expected to supply
        // the "rows" extra.
        ArrayList<String> rows = null;

        if (getIntent().getStringArrayListExtra("rows") != null) {
            rows = getIntent().getStringArrayListExtra("rows");
        }

        // Exactly 5 entries selects the ll_title2 header, which later also selects Event6Adapter.
        // Any other size shows ll_title1 and reads indexes 0 and 1, so that path needs at least
        // two entries; for example, a 3-entry list fills row 1 and row 2 only.
        if(rows.size()==5){
            ll_title1.setVisibility(View.GONE);
            ll_title2.setVisibility(View.VISIBLE);
        }else{
            ll_title1.setVisibility(View.VISIBLE);
            ll_title2.setVisibility(View.GONE);
            mTvChildbirthRow1.setText(rows.get(0) == null ? "" : rows.get(0));
            mTvChildbirthRow2.setText(rows.get(1) == null ? "" : rows.get(1));
        }

        // Both extras default to "" when absent, so a missing eventType fails the test below and
        // falls through to the list-extra branches.
        String eventtype = "";
        if (getIntent().getStringExtra("eventType") != null) {
            eventtype = getIntent().getStringExtra("eventType");
        }
        String title = "";
        if (getIntent().getStringExtra("title") != null) {
            title = getIntent().getStringExtra("title");
        }

        mTvChildbirthTitle.setText(title == null ? "" : title);
        // A non-empty eventType wins over the other extras: the ear tag and pen lists are only
        // checked when eventType is missing or empty.
        if(eventtype!=null && eventtype.length()>0){
            // Each known type sets the button label and the colour block on mTvImg. An unmatched
            // non-empty type leaves btTitle "" and mTvImg's background unchanged, but still loads
            // the list.
            if (eventtype.equals("event_mat")) { // 配种待处理
                btTitle = "配种";
                mTvImg.setBackground(ContextCompat.getDrawable(mContext, R.drawable.rectangle_green));
            } else if (eventtype.equals("event_farr")) { // 分娩待处理
                btTitle = "分娩";
                mTvImg.setBackground(ContextCompat.getDrawable(mContext, R.drawable.rectangle_red));
            } else if (eventtype.equals("event_wean")) { // 断奶待处理
                btTitle = "断奶";
                mTvImg.setBackground(ContextCompat.getDrawable(mContext, R.drawable.rectangle_pink));
            } else if (eventtype.equals("event_semen_scrap")) { // 报废精液
                btTitle = "报废精液";
                mTvImg.setBackground(ContextCompat.getDrawable(mContext, R.drawable.rectangle_pink));
            } else if (eventtype.equals("event_semen_overdue")) { // 精液超期
                btTitle = "精液超期";
                mTvImg.setBackground(ContextCompat.getDrawable(mContext, R.drawable.rectangle_pink));
            }

            ArrayList<WarnItemEntity> list = getIntent().getParcelableArrayListExtra("list");
            if (list != null && list.size() > 0) {
                event1List.addAll(list);
            }
            // The adapter follows the header chosen from "rows": with 5 rows, Event6Adapter is set
            // with no click handling; otherwise, Event1Adapter gets btTitle and a click listener.
            if(ll_title2.getVisibility() == View.VISIBLE){
                Event6Adapter event6Adapter=new Event6Adapter(getContext(),event1List);
                mLvChildbirth.setAdapter(event6Adapter);
            }else{
                event1Adapter = new Event1Adapter(getContext(), event1List, btTitle);
                event1Adapter.setOnItemClickListen(new Event1Adapter.OnItemClickListen() {
                    @Override
                    public void intoPage(int position) {
                        // Mating, farrowing and weaning record their menu key in IAppState before
                        // launching, and pass the row's animal id and ear number. Weaning and
                        // semen scrap also pass isFirst=true. Semen scrap passes only the ear
                        // number and records no menu key. "精液超期" has no case, so its rows open
                        // nothing.
                        if(btTitle.equals("配种")){
                            IAppState.Factory.build().addCurrentMenu("event_mat");
                            Intent peizhong1=new Intent(MyWarningsNextActivity.this,NewMatingActivity.class);
                            peizhong1.putExtra(Constants.INTENT_STRING_ANIMALID,event1Adapter.getItem(position).getAnimalId());
                            peizhong1.putExtra(Constants.INTENT_STRING_SOWEARNOCK,event1Adapter.getItem(position).getEarNock());
                            startActivityForResult(peizhong1,153);
                        }else if(btTitle.equals("分娩")){
                            IAppState.Factory.build().addCurrentMenu("event_farr");
                            Intent peizhong2=new Intent(MyWarningsNextActivity.this,NewChildbirthActivity.class);
                            peizhong2.putExtra(Constants.INTENT_STRING_ANIMALID,event1Adapter.getItem(position).getAnimalId());
                            peizhong2.putExtra(Constants.INTENT_STRING_SOWEARNOCK,event1Adapter.getItem(position).getEarNock());
                            startActivityForResult(peizhong2,153);
                        }else if(btTitle.equals("断奶")){
                            IAppState.Factory.build().addCurrentMenu("event_wean");
                            Intent weaning=new Intent(MyWarningsNextActivity.this,NewWeaningActivity.class);
                            weaning.putExtra("isFirst",true);
                            weaning.putExtra(Constants.INTENT_STRING_ANIMALID,event1Adapter.getItem(position).getAnimalId());
                            weaning.putExtra(Constants.INTENT_STRING_SOWEARNOCK,event1Adapter.getItem(position).getEarNock());
                            startActivityForResult(weaning,153);
                        }else if(btTitle.equals("报废精液")){
                            Intent semenScrap =new Intent(MyWarningsNextActivity.this,SemenScrapActivity.class);
                            semenScrap.putExtra("isFirst",true);
                            semenScrap.putExtra(Constants.INTENT_STRING_SOWEARNOCK,event1Adapter.getItem(position).getEarNock());
                            startActivityForResult(semenScrap,153);
                        }
                    }
                });
                mLvChildbirth.setAdapter(event1Adapter);
            }


        }else if(getIntent().getParcelableArrayListExtra("listUnboundEarTag")!=null){//未绑定耳标列表
            ArrayList<UnboundEarTagItem> listUnboundEarTag = getIntent().getParcelableArrayListExtra("listUnboundEarTag");
            if (listUnboundEarTag != null && listUnboundEarTag.size() > 0) {
                unboundEarTagList.addAll(listUnboundEarTag);
            }

            unboundEarTagAdapter = new UnboundEarTagAdapter(mContext, unboundEarTagList);
            unboundEarTagAdapter.setOnItemClickListen(new UnboundEarTagAdapter.OnItemClickListen() {
                @Override
                public void intoPage(int position) {
                    // The tapped position is not used, so every row opens the same binding screen
                    // with type "pig".
                    Intent intent = new Intent(mContext, ElecBind2Activity.class);
                    intent.putExtra("type", "pig");
                    startActivityForResult(intent, 153);
                }
            });
            mLvChildbirth.setAdapter(unboundEarTagAdapter);

        }else if(getIntent().getParcelableArrayListExtra("listPregnancyUnboundPen")!=null){//怀孕未上连栋列表
            ArrayList<PregnancyUnboundPenItem> listPregnancyUnboundPenItem = getIntent().getParcelableArrayListExtra("listPregnancyUnboundPen");
            if (listPregnancyUnboundPenItem != null && listPregnancyUnboundPenItem.size() > 0) {
                pregnancyUnboundPenList.addAll(listPregnancyUnboundPenItem);
            }
            pregnancyUnboundPenAdapter = new PregnancyUnboundPenAdapter(mContext, pregnancyUnboundPenList);
            pregnancyUnboundPenAdapter.setOnItemClickListen(new PregnancyUnboundPenAdapter.OnItemClickListen() {
                @Override
                public void intoPage(int position) {
                    // As with ear tags, position is unused; each row opens the transfer screen
                    // with keyCode "other_pig_transfer".
                    Intent intent = new Intent(mContext, ToOtherPigTransferActivity.class);
                    intent.putExtra("keyCode", "other_pig_transfer");
                    startActivityForResult(intent, 153);
                }
            });
            mLvChildbirth.setAdapter(pregnancyUnboundPenAdapter);

        }
    }
}
