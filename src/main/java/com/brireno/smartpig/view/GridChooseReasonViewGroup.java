/*
 * Titled grid of selectable reason chips, three per row, backed by a RecyclerView. Callers feed
 * items through setNewViewData. Past nine items, the grid first shows a short list of eight
 * entries plus a "show more" placeholder, and the placeholder and the collapse arrow swap the
 * adapter between that short list and the full one. Checkbox clicks update the selected flag on
 * the items in dataInfos, notify the optional listener and redraw, and getSelectedInfo later reads
 * those flags back.
 */
package com.brireno.smartpig.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.DataDefineExResult;
import com.brireno.smartpig.utils.GridSpaceItemDecoration;
import com.brireno.smartpig.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class GridChooseReasonViewGroup extends FrameLayout {


    private View rootView;
    private RecyclerView rvContent;
    private TextView tv_title;
    private RelativeLayout rvTitle;
    private ImageView iv_collect;//收起箭头
    private String title;
    private ChooseReasonAdapter chooseReasonAdapter;

    public GridChooseReasonViewGroup(@NonNull Context context) {
        super(context);
        initView(context, null,0);
    }

    public GridChooseReasonViewGroup(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs,0);
    }

    public GridChooseReasonViewGroup(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs,defStyleAttr);
    }

    public void setItemClickBackListener(ItemClickBackListener itemClickBackListener) {
        this.itemClickBackListener = itemClickBackListener;
    }

    private ItemClickBackListener itemClickBackListener;

    public interface  ItemClickBackListener{
        void itemCheckListener(ItemDataInfo itemDataInfo);
    }

    /**
     * Full item list; the adapter is constructed on this list, so it is what the grid shows unless
     * setNewData switches to the short list.
     */
    private List<ItemDataInfo> dataInfos = new ArrayList<>();
    /**
     * Short list shown while collapsed: the first eight items followed by moreClickItem; it stays
     * empty for nine items or fewer.
     */
    private List<ItemDataInfo> hidedataInfos = new ArrayList<>();
    /**
     * Starts true and nothing in this class changes it, so the adapter and click handler run in
     * single-choice mode.
     */
    private boolean isSingleChoice = true;//是否是单选


    private void initView(Context context, AttributeSet attrs,int defStyleAttr) {
        rootView = LayoutInflater.from(context).inflate(R.layout.view_choose_reason, this,true);

        // Index 0 of the grid_choose_reason styleable is read as the title; with no attributes or
        // no title, the header row is hidden.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.grid_choose_reason);
        title = typedArray.getString(0);
        typedArray.recycle();

        rvContent = rootView.findViewById(R.id.rv_content);
        tv_title = rootView.findViewById(R.id.tv_title);
        rvTitle = rootView.findViewById(R.id.rv_title);
        if(!TextUtils.isEmpty(title)){
            tv_title.setText(title);
            rvTitle.setVisibility(VISIBLE);
        }else rvTitle.setVisibility(GONE);
        iv_collect = rootView.findViewById(R.id.iv_collect);
        initRecylerView();

        // Collapses back to the short list; the arrow is only visible after showMoreData has
        // expanded the grid.
        iv_collect.setOnClickListener(v -> {
            if(chooseReasonAdapter!=null){
                chooseReasonAdapter.setNewData(hidedataInfos);
                iv_collect.setVisibility(GONE);
            }
        });


    }



    /**
     * One shared placeholder instance, appended to the short list to render the "show more" cell.
     */
    private MoreClickItem moreClickItem = new MoreClickItem();

    private void initRecylerView() {
        GridLayoutManager manager = new GridLayoutManager(getContext(),3);
        chooseReasonAdapter = new ChooseReasonAdapter(isSingleChoice, dataInfos);
        chooseReasonAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    //选择某一个
                    case R.id.rb_reason:
                        // position indexes dataInfos even while the short list is shown; that
                        // lines up because the short list's first eight entries are the first
                        // eight of dataInfos, and the placeholder at position 8 registers no
                        // checkbox click.
                        CheckBox checkBox = (CheckBox) view;
                        if(checkBox.isChecked()){
                            if(isSingleChoice){
                                // Clearing first keeps at most one item selected in single-choice
                                // mode.
                                clearAllSelected();
                                dataInfos.get(position).setSelected(true);
                            }else {
                                dataInfos.get(position).setSelected(true);
                            }
                            if(itemClickBackListener!=null) itemClickBackListener.itemCheckListener(dataInfos.get(position));
                        }else {
                            dataInfos.get(position).setSelected(false);
                            // Unchecking reports null rather than the item; in single-choice mode
                            // this means nothing is selected now.
                            if(itemClickBackListener!=null) itemClickBackListener.itemCheckListener(null);
                        }
                        if(chooseReasonAdapter!=null) chooseReasonAdapter.notifyDataSetChanged();
                        break;

                    //查看更多
                    case R.id.fl_more:
                        showMoreData();
                        break;
                }
            }
        });
        // Width left after subtracting 315dp and 24dp from the screen width; half of it goes to
        // the spacing decoration. Example: a 1080px screen at density 3 gives 1080 - 945 - 72 =
        // 63, so 31 is passed.
        int contentWidth = ScreenUtils.getScreenWidth(getContext()) - ConvertUtils.dp2px(315)-ConvertUtils.dp2px(24);
        rvContent.addItemDecoration(new GridSpaceItemDecoration(3, ConvertUtils.dp2px(12), contentWidth/2));

        rvContent.setLayoutManager(manager);
        rvContent.setAdapter(chooseReasonAdapter);
    }

    //清除所有选择
    private void clearAllSelected(){
        for (ItemDataInfo dataInfo : dataInfos) {
            dataInfo.setSelected(false);
        }
    }


    public void refresh(){
        if(chooseReasonAdapter!=null){
            chooseReasonAdapter.notifyDataSetChanged();
        }
    }

    //重置状态
    public void resetStatus(){
        for (ItemDataInfo dataInfo : dataInfos) {
            dataInfo.setSelected(false);
        }
        if(chooseReasonAdapter!=null){
            chooseReasonAdapter.notifyDataSetChanged();
        }
    }


    //设置顶部标题
    public void setTopTitle(String topTitle){
        this.title = topTitle;
        tv_title.setText(title);
    }


    //显示更多
    private void showMoreData() {
        if (chooseReasonAdapter != null) {
            chooseReasonAdapter.setNewData(dataInfos);
            iv_collect.setVisibility(VISIBLE);
        }
    }

    //获取选择的数据
    public List<ItemDataInfo> getSelectedInfo() {
        List<ItemDataInfo> selectedData = new ArrayList<>();
        for (ItemDataInfo dataInfo : dataInfos) {
            // Skips the "show more" placeholder, which in any case always reports itself
            // unselected.
            if (dataInfo instanceof MoreClickItem) {
                continue;
            }
            if (dataInfo.isSelected()) {
                selectedData.add(dataInfo);
            }
        }
        return selectedData;
    }
    //设置数据,超过9条时先只显示前8条和"查看更多"
    public void setNewViewData(List<DataDefineExResult> list) {
        dataInfos.addAll(list);
        // Example: 12 items give a short list of items 0 to 7 plus the placeholder, nine cells or
        // three full rows; exactly nine items are shown in full with no placeholder.
        if(list.size()>9){
            hidedataInfos.addAll(list.subList(0,8));
            hidedataInfos.add(moreClickItem);
        }
        if (chooseReasonAdapter != null) {
            // Switches to the short list only when one was built; otherwise the adapter keeps
            // showing dataInfos, and the notify call redraws the appended items.
            if(hidedataInfos.size()>0) chooseReasonAdapter.setNewData(hidedataInfos);
            chooseReasonAdapter.notifyDataSetChanged();
        }
    }

    public static class ChooseReasonAdapter extends BaseQuickAdapter<ItemDataInfo, BaseViewHolder> {

        private boolean isSingleChoice;

        public ChooseReasonAdapter(boolean isSingleChoice, @Nullable List<ItemDataInfo> data) {
            super(R.layout.view_choose_adapter_item, data);
            this.isSingleChoice = isSingleChoice;
        }

        @Override
        protected void convert(BaseViewHolder helper, ItemDataInfo item) {
            // The placeholder shows only the "more" frame and registers its click; real items show
            // the checkbox with their text and selected state.
            if(item instanceof MoreClickItem){
                helper.setVisible(R.id.fl_more,true);
                helper.setVisible(R.id.rb_reason,false);
                helper.addOnClickListener(R.id.fl_more);
            }else {
                helper.setVisible(R.id.fl_more,false);
                helper.setVisible(R.id.rb_reason,true);
                helper.addOnClickListener(R.id.rb_reason);
                helper.setChecked(R.id.rb_reason, item.isSelected());
                helper.setText(R.id.rb_reason, item.getText());
                helper.addOnClickListener(R.id.rb_reason);
            }
        }

    }

    /**
     * Placeholder row with fixed text that is never selected; setSelected does nothing, so
     * clearAllSelected and click handling cannot mark it.
     */
    public static class MoreClickItem implements ItemDataInfo {
        @Override
        public String getText() {
            return "查看更多";
        }

        @Override
        public boolean isSelected() {
            return false;
        }

        @Override
        public void setSelected(boolean selected) {
            return;
        }
    }

    public interface ItemDataInfo {
        public String getText();

        public boolean isSelected();

        public void setSelected(boolean info);
    }
}
