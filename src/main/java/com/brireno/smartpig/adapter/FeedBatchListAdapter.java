/*
 * Builds list rows for MaterialItem feeding entries and picks one of three layouts per item. Items
 * flagged as added get an editable row with a material search. Items not flagged as fed get a row
 * with a material spinner and quantity field. Fed items get a read-only summary. Edits and spinner
 * choices are written straight back into the MaterialItem objects held in data, so the host reads
 * results from that list. The last row carries footer buttons, whose taps reach the host through
 * IFeedBatchItemInterface. A ListenDialog created once in the constructor fills quantity fields by
 * voice.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.iflytek.cloud.InitListener;
import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.feedEntity.MaterialItem;
import com.brireno.smartpig.utils.Tools;
import com.brireno.smartpig.view.ListenDialog;

import java.util.List;

import org.angmarch.views.NiceSpinner;

public class FeedBatchListAdapter extends BrireNoBaseAdapter<MaterialItem> {

    /**
     * Shared by every row: each voice icon hands its own EditText to this one dialog.
     */
    private ListenDialog listenDialog;
    // 语音初始化监听
    private InitListener mInitListener = new InitListener() {
        @Override
        public void onInit(int i) {
            // A non-zero code means the speech engine failed to start; the toast shows that code
            // to the user.
            if (i != 0) {
                Toast.makeText(context, "初始化失败，错误码：" + i, Toast.LENGTH_SHORT).show();
            }
        }
    };
    /**
     * Stays null until the host sets it; until then the footer buttons and search taps do nothing.
     */
    private FeedBatchListAdapter.IFeedBatchItemInterface iAddMaterialItemInterface;

    public IFeedBatchItemInterface getiAddMaterialItemInterface() {
        return iAddMaterialItemInterface;
    }

    public void setiAddMaterialItemInterface(IFeedBatchItemInterface iAddMaterialItemInterface) {
        this.iAddMaterialItemInterface = iAddMaterialItemInterface;
    }

    /**
     * Callbacks for the footer buttons and the add row's search. Every call checks for null.
     */
    public interface IFeedBatchItemInterface {
        /**
         * Fired by the add button in the footer of the last row.
         */
        void addMaterialItem();

        /**
         * pos is the data index of the add row whose search icon or name was tapped.
         */
        void onAddSearchClick(int pos);

        /**
         * With isAlter true, this is called once for each reset item that has no standard ID, and
         * pos is its index. With false, it is called once with pos 0 when no item needed that.
         */
        void onAlterBatchClick(int pos, boolean isAlter);
    }

    public FeedBatchListAdapter(Context context, List data) {
        super(context, data);
        // The dialog needs a context, so it is built here rather than in the field initializer.
        listenDialog = new ListenDialog(context, mInitListener);
    }

    /**
     * convertView is never reused: each call inflates a fresh layout and a fresh holder, so
     * listeners are attached to new views every time.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final MaterialItem itemData = data.get(position);
        View view = null;
        // isAdd is tested first, so an added item always gets the add layout, whatever its fed
        // flag says.
        if (itemData.isAdd()) {
            view = inflater.inflate(R.layout.item_feed_detailed_child_add, null);
            final AddViewHolder finalHolder = new AddViewHolder(view);
            Tools.setEditTextFilters(finalHolder.editRealQuantity, 2, 8);
            finalHolder.imgVoiceRealQuantity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listenDialog.showListenDialog(finalHolder.editRealQuantity);
                }
            });
            // realQuantity holds -1 when the field is empty, so any negative value is shown as
            // blank rather than as a number. The text is set before the watcher is attached, so
            // this initial fill does not write back into itemData.
            finalHolder.editRealQuantity.setText(Tools.cutNouseZero(itemData.getRealQuantity()) + "");
            if (itemData.getRealQuantity() < 0) {
                finalHolder.editRealQuantity.setText("");
            }
            finalHolder.editRealQuantity.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Empty text or a lone "." is stored as the -1 no-value marker; "." alone
                    // would make parseDouble throw.
                    if (s != null && !TextUtils.isEmpty(s) && !".".equals(s.toString())) {
                        itemData.setRealQuantity(Double.parseDouble(s.toString()));
                    } else {
                        itemData.setRealQuantity(-1);
                    }
                }
            });
            finalHolder.tvFeedName.setText(itemData.getMaterialName() + "");
            // The hint gets the unit in parentheses only when a unit name exists, for example
            // "实际投料总量(kg)" for unit kg.
            if (TextUtils.isEmpty(itemData.getFeedUnitName())) {
                finalHolder.textLayoutRealUnit.setHint("实际投料总量");
            } else {
                finalHolder.textLayoutRealUnit.setHint("实际投料总量" + "(" + itemData.getFeedUnitName() + ")");
            }
            // The search icon and the name text both ask the host to pick a material for this
            // row's position.
            finalHolder.imgSearchFeedName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (iAddMaterialItemInterface != null) {
                        iAddMaterialItemInterface.onAddSearchClick(position);
                    }
                }
            });
            finalHolder.tvFeedName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (iAddMaterialItemInterface != null) {
                        iAddMaterialItemInterface.onAddSearchClick(position);
                    }
                }
            });
        } else if (!itemData.isFeed()) {
            view = inflater.inflate(R.layout.item_feed_batch_item, null);
            final AlterViewHolder finalHolder = new AlterViewHolder(view);
            if (itemData.getMaterialItems() != null) {
                finalHolder.rlWarnInfo.setVisibility(View.GONE);
                finalHolder.llCaozuo.setVisibility(View.VISIBLE);
                finalHolder.spBlight.setVisibility(View.VISIBLE);
                // With two or more candidates, a "请选择一种饲料" placeholder is put at index 0. The name
                // check below stops repeated redraws from inserting it again.
                if (itemData.getMaterialItems().size() > 1) {

                    MaterialItem materialItemFinal = new MaterialItem();
                    materialItemFinal.setMaterialName("请选择一种饲料");
                    boolean isHas = false;
                    for (int i = 0; i < itemData.getMaterialItems().size(); i++) {
                        if ("请选择一种饲料".equals((itemData.getMaterialItems().get(i)).getMaterialName())) {
                            isHas = true;
                            break;
                        }
                    }
                    if (!isHas) {
                        itemData.getMaterialItems().add(0, materialItemFinal);
                        // The insert shifts every real candidate up by one, so a saved choice
                        // moves with it. For example, [A,B] with pos 1 and quantity 5 becomes
                        // [placeholder,A,B] with pos 2, still B. With quantity 0 or less the
                        // position is kept, so pos 0 lands on the placeholder.
                        if (itemData.getRealQuantity() > 0) {
                            itemData.setMaterialPos(itemData.getMaterialPos() + 1);
                        }
                    }
                    ArrayAdapter adapter = null;
                    // ArrayAdapter labels each entry with the MaterialItem's toString().
                    adapter = new ArrayAdapter<MaterialItem>(context, android.R.layout.simple_spinner_item, itemData.getMaterialItems());
                    finalHolder.spBlight.setAdapter(adapter);
                    finalHolder.spBlight.setSelectedIndex(itemData.getMaterialPos());
                    finalHolder.spBlight.setEnabled(true);
                    // A selection copies the candidate's ID, unit, unit name and name into this
                    // row's item. notifyDataSetChanged then redraws the list, so the quantity hint
                    // shows the new unit.
                    finalHolder.spBlight.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                            itemData.setMaterialPos(i);
                            itemData.setMaterialId(itemData.getMaterialItems().get(i).getMaterialId());
                            itemData.setFeedUnit(itemData.getMaterialItems().get(i).getUnit());
                            itemData.setFeedUnitName(itemData.getMaterialItems().get(i).getUnitName());
                            itemData.setMaterialName(itemData.getMaterialItems().get(i).getMaterialName());
                            notifyDataSetChanged();
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {

                        }
                    });
                } else {
                    // With a single candidate nothing can be chosen, so its fields are copied into
                    // the item directly and the spinner is disabled.
                    ArrayAdapter adapter = new ArrayAdapter<MaterialItem>(context, android.R.layout.simple_spinner_item, itemData.getMaterialItems());
                    finalHolder.spBlight.setAdapter(adapter);
                    itemData.setMaterialId(itemData.getMaterialItems().get(0).getMaterialId());
                    itemData.setFeedUnit(itemData.getMaterialItems().get(0).getUnit());
                    itemData.setFeedUnitName(itemData.getMaterialItems().get(0).getUnitName());
                    itemData.setMaterialName(itemData.getMaterialItems().get(0).getMaterialName());

                    finalHolder.spBlight.setEnabled(false);
                }
            } else {
                // With no candidate list, the message depends on the standard ID. With none, the
                // user is told no standard was found and to use "投其他料". With one, the user is told
                // the standard type has no matching feed and to draw material first. The operation
                // area and the spinner are hidden.
                if (itemData.getBaseFeedingDetailId() == null || TextUtils.isEmpty(itemData.getBaseFeedingDetailId())) {
                    finalHolder.tvWarnInfo.setText("没有找到对应的标准,请通过\"投其他料\"操作");
                } else {
                    finalHolder.tvWarnInfo.setText("对应的标准类型没有对应饲料,请先领料");
                }
                finalHolder.rlWarnInfo.setVisibility(View.VISIBLE);
                finalHolder.llCaozuo.setVisibility(View.GONE);
                finalHolder.spBlight.setVisibility(View.GONE);
                finalHolder.spBlight.setEnabled(false);
            }

            Tools.setEditTextFilters(finalHolder.editRealQuantity, 2, 8);
            finalHolder.imgVoiceRealQuantity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listenDialog.showListenDialog(finalHolder.editRealQuantity);
                }
            });
            // The watcher is attached before the setText calls below, so those calls also write
            // into itemData. For example, a quantity of 0 is blanked at the check further down,
            // which stores -1.
            finalHolder.editRealQuantity.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (s != null && !TextUtils.isEmpty(s) && !".".equals(s.toString())) {
                        itemData.setRealQuantity(Double.parseDouble(s.toString()));
                    } else {
                        itemData.setRealQuantity(-1);
                    }
                }
            });
            finalHolder.editRealQuantity.setText(Tools.cutNouseZero(itemData.getRealQuantity()) + "");
            // The standard block is shown only when the item has a standard ID.
            if (itemData.getBaseFeedingDetailId() == null || TextUtils.isEmpty(itemData.getBaseFeedingDetailId())) {
                finalHolder.llStd.setVisibility(View.GONE);
            }else {
                finalHolder.llStd.setVisibility(View.VISIBLE);
            }
            // The standard total is the per-head quantity times the herd count, for example 2.5 ×
            // 40 = 100.
            finalHolder.tvStdQuantity.setText(Tools.cutNouseZero3(itemData.getStdQuantity() * itemData.getFeedHerds()) + "");
            // The label is set with the unit first and then replaced when the unit name is null or
            // empty, so "(null)" or "()" never stays on screen.
            finalHolder.tvStdUnit.setText("标准投料总量" + "(" + itemData.getStdUnitName() + ")");
            if (TextUtils.isEmpty(itemData.getStdUnitName())) {
                finalHolder.tvStdUnit.setText("标准投料总量");
            }

            // Both 0 and the -1 marker show as an empty field here, unlike the add row, which
            // blanks only negatives.
            if (itemData.getRealQuantity() <= 0) {
                finalHolder.editRealQuantity.setText("");
            }
            if (TextUtils.isEmpty(itemData.getFeedUnitName())) {
                finalHolder.textLayoutRealUnit.setHint("实际投料总量");
            } else {
                finalHolder.textLayoutRealUnit.setHint("实际投料总量" + "(" + itemData.getFeedUnitName() + ")");
            }
        } else {
            // Fed items get a read-only row.
            view = inflater.inflate(R.layout.item_feed_detailed_child, null);
            ViewHolder holder = new ViewHolder(view);
            holder.tvFeedName.setText(itemData.getMaterialName() + "");
            // The loop records the index of the candidate whose name equals the item's name. It
            // does not break, so with duplicate names the last match wins.
            if (itemData.getMaterialItems() != null) {
                for (int i = 0; i < itemData.getMaterialItems().size(); i++) {
                    if (itemData.getMaterialItems().get(i).getMaterialName().equals(itemData.getMaterialName())) {
                        itemData.setMaterialPos(i);
                    }
                }
            }
            holder.tvRealQuantity.setText(Tools.cutNouseZero(itemData.getRealQuantity()) + "");
            holder.tvStdQuantity.setText(Tools.cutNouseZero3(itemData.getStdQuantity() * itemData.getFeedHerds()) + "");
            // Without a standard ID the standard views are removed. The spacer tv_zanwei is made
            // INVISIBLE so it still takes up its space; with a standard ID the spacer is GONE.
            if (itemData.getBaseFeedingDetailId() == null || TextUtils.isEmpty(itemData.getBaseFeedingDetailId())) {
                holder.tvStdUnit.setVisibility(View.GONE);
                holder.tvStdQuantity.setVisibility(View.GONE);
                holder.tv_zanwei.setVisibility(View.INVISIBLE);
            } else {
                holder.tvStdUnit.setVisibility(View.VISIBLE);
                holder.tvStdQuantity.setVisibility(View.VISIBLE);
                holder.tv_zanwei.setVisibility(View.GONE);
            }

            if (TextUtils.isEmpty(itemData.getFeedUnitName())) {
                holder.tvRealUnit.setText("实际投料总量");
            } else {
                holder.tvRealUnit.setText("实际投料总量" + "(" + itemData.getFeedUnitName() + ")");
            }
            if (TextUtils.isEmpty(itemData.getStdUnitName())) {
                holder.tvStdUnit.setText("标准投料总量");
            } else {
                holder.tvStdUnit.setText("标准投料总量" + "(" + itemData.getStdUnitName() + ")");
            }
        }
        // The footer is looked up by ID on whichever layout was inflated, so all three layouts
        // must contain ll_down, btn_add and btn_alter.
        LinearLayout llDown = (LinearLayout) view.findViewById(R.id.ll_down);
        Button btnAdd = (Button) view.findViewById(R.id.btn_add);
        Button btnAlter = (Button) view.findViewById(R.id.btn_alter);
        // Only the last row shows the footer, so the buttons appear once, under the list.
        if (position == data.size() - 1) {
            llDown.setVisibility(View.VISIBLE);
        } else {
            llDown.setVisibility(View.GONE);
        }
        // The whole list is scanned on every row draw. The alter button is shown only while at
        // least one item is marked fed.
        int feedCount = 0;
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).isFeed()) {
                feedCount++;
            }
        }
        if (feedCount > 0) {
            btnAlter.setVisibility(View.VISIBLE);
        } else {
            btnAlter.setVisibility(View.GONE);
        }
        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iAddMaterialItemInterface != null) {
                    iAddMaterialItemInterface.addMaterialItem();
                }
            }
        });
        // Every item that is not an add row is set back to not fed, so on the next redraw those
        // items show the alter layout. This handler does not refresh the list itself. For example,
        // [fed with standard, fed without standard, add] resets items 0 and 1 and calls
        // onAlterBatchClick(1, true); because one call was made, the (0, false) call is skipped.
        btnAlter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int j = 0;
                for (int i = 0; i < data.size(); i++) {
                    if (!data.get(i).isAdd()) {
                        data.get(i).setFeed(false);
                        if (TextUtils.isEmpty(data.get(i).getBaseFeedingDetailId()) && iAddMaterialItemInterface != null) {
                            j++;
                            iAddMaterialItemInterface.onAlterBatchClick(i, true);
                        }
                    }
                }
                if (j == 0 && iAddMaterialItemInterface != null) {
                    iAddMaterialItemInterface.onAlterBatchClick(0, false);
                }
            }
        });
        return view;
    }

    /**
     * Holder for the alter row. Its fields are filled by ButterKnife, which reaches the matching
     * _ViewBinding class.
     */
    static class AlterViewHolder {
        @BindView(R.id.sp_blight)
        NiceSpinner spBlight;
        @BindView(R.id.tv_std_unit)
        TextView tvStdUnit;
        @BindView(R.id.tv_std_quantity)
        TextView tvStdQuantity;
        @BindView(R.id.img_voice_real_quantity)
        ImageView imgVoiceRealQuantity;
        @BindView(R.id.edit_real_quantity)
        EditText editRealQuantity;
        @BindView(R.id.textLayout_real_unit)
        TextInputLayout textLayoutRealUnit;
        @BindView(R.id.ll_std)
        LinearLayout llStd;
        @BindView(R.id.rl_warnInfo)
        RelativeLayout rlWarnInfo;
        @BindView(R.id.tv_warnInfo)
        TextView tvWarnInfo;
        @BindView(R.id.ll_caozuo)
        LinearLayout llCaozuo;

        /**
         * Every bound view is required, so a layout missing one of these IDs makes this
         * constructor throw.
         */
        AlterViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for the add row, with the search icon, name, voice icon, quantity field and unit hint
     * layout.
     */
    class AddViewHolder {
        @BindView(R.id.img_search_feedName)
        ImageView imgSearchFeedName;
        @BindView(R.id.tv_feedName)
        TextView tvFeedName;
        @BindView(R.id.img_voice_real_quantity)
        ImageView imgVoiceRealQuantity;
        @BindView(R.id.edit_real_quantity)
        EditText editRealQuantity;
        @BindView(R.id.textLayout_real_unit)
        TextInputLayout textLayoutRealUnit;

        AddViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for the read-only fed row, including the tv_zanwei spacer that is toggled against the
     * standard views.
     */
    class ViewHolder {
        @BindView(R.id.tv_feedName)
        TextView tvFeedName;
        @BindView(R.id.tv_std_unit)
        TextView tvStdUnit;
        @BindView(R.id.tv_stdQuantity)
        TextView tvStdQuantity;
        @BindView(R.id.tv_real_unit)
        TextView tvRealUnit;
        @BindView(R.id.tv_realQuantity)
        TextView tvRealQuantity;
        @BindView(R.id.tv_zanwei)
        TextView tv_zanwei;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
