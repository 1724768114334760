/*
 * Fills each row of item_dif_boar_recyler from a DifOutBoarEarnockResult.ListBean: age in days,
 * earnock, house plus unit, status, status days and pen. The host controls appearance through
 * three values read during binding: type, isEdit and currPosition. Setting any of them does not
 * refresh rows. Taps on the pen cell, the delete icon and the slide-delete text are passed out as
 * the row's current adapter position to whichever listener has been registered.
 */
package com.brireno.smartpig.module.input.transfer.OtherPigTransfer.query.mult.adapter;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.DifOutBoarEarnockResult;

import java.util.List;

/**
 * <pre>
 *     desc   : 添加不同猪耳号的Recyler adapter
 * </pre>
 */

public class DifBoarEarnockRecylerAdapter extends BaseQuickAdapter<DifOutBoarEarnockResult.ListBean, BaseViewHolder> {

    /**
     * Listeners stay null until set; a click with no listener registered is ignored.
     */
    private OnDeleteClickListener listener;
    private OnSelectClickListener onSelectClickListener;
    private SlideDeleteListener slideListener;
    /**
     * When true, each bound row shows its delete icon; otherwise the icon is gone.
     */
    private boolean isEdit = false;
    /**
     * Position of the row whose pen cell is drawn as selected; it starts at the first row.
     */
    private int currPosition = 0;
    /**
     * Must be non-null, since convert calls equals on it; the value "return" swaps the delete icon
     * for the return icon.
     */
    private String type;

    public DifBoarEarnockRecylerAdapter(List<DifOutBoarEarnockResult.ListBean> data, String type) {
        super(R.layout.item_dif_boar_recyler, data);
        this.type = type;
    }

    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public int getCurrPosition() {
        return currPosition;
    }

    /**
     * Only stores the value; the highlight moves once the affected rows are bound again, for
     * example after a notify call.
     */
    public void setCurrPosition(int currPosition) {
        this.currPosition = currPosition;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    protected void convert(final BaseViewHolder holder, DifOutBoarEarnockResult.ListBean item) {

        // Concatenating with an empty string turns these values into text for setText.
        holder.setText(R.id.tv_day_age, "" + item.getAgeDay());
        holder.setText(R.id.tv_earnock, "" + item.getEarnock());
        // The house cell is first set to the house name alone, or to blank when there is none, so
        // a recycled row never keeps an old value.
        if (item.getHouseName() != null) {
            holder.setText(R.id.tv_house, "" + item.getHouseName());
        } else {
            holder.setText(R.id.tv_house, "");
        }
        // When both names exist they are joined without a separator; for example, house H1 and
        // unit U2 show as H1U2.
        if (item.getHouseName() != null && item.getUnitName() != null) {
            holder.setText(R.id.tv_house, item.getHouseName() + item.getUnitName());
        }
        holder.setText(R.id.tv_status, "" + item.getStatusName());
        // Status days appear only when pigType is producted_sow; any other type, including null,
        // shows a dash.
        if ("producted_sow".equals(item.getPigType())) {
            holder.setText(R.id.tv_status_day, "" + item.getEventDays());
        } else {
            holder.setText(R.id.tv_status_day, "-");
        }

        // With no pen, or a pen with an empty short name, the cell shows a prompt text for
        // choosing a pen.
        if (item.getPen() != null && !TextUtils.isEmpty(item.getPen().getShortName())) {
            holder.setText(R.id.tv_pen, item.getPen().getShortName());
        } else {
            holder.setText(R.id.tv_pen, "选择栏位");
        }

        // Only the return type changes the icon; other types keep the icon the layout defines.
        if (type.equals("return")) {
            ImageView imageView = holder.getView(R.id.iv_delete);
            imageView.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_return_list));
        }

        // Both branches set a background because row views are reused. The row at currPosition
        // gets the selected shape, and every other row gets the common selector.
        if (holder.getAdapterPosition() == currPosition) {
            holder.getView(R.id.tv_pen).setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_input_selected_white));
        } else {
            holder.getView(R.id.tv_pen).setBackground(ContextCompat.getDrawable(mContext, R.drawable.selector_view_input_common_white));
        }
        ((ImageView) holder.getView(R.id.iv_delete)).setVisibility(isEdit ? View.VISIBLE : View.GONE);
        // Click handlers read getAdapterPosition at click time rather than capturing a position at
        // bind time, so they report the row's position after inserts or removals. The value can be
        // NO_POSITION (-1) once the row is no longer in the data.
        holder.getView(R.id.tv_pen).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onSelectClickListener != null) {
                    onSelectClickListener.onSelect(holder.getAdapterPosition());
                }
            }
        });
        ((ImageView) holder.getView(R.id.iv_delete)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // The delete callback also receives the row's itemView, unlike the select and
                    // slide-delete callbacks, which get only the position.
                    listener.onDelete(holder.getAdapterPosition(), holder.itemView);
                }
            }
        });

        ((TextView) holder.getView(R.id.tv_slide_delete_item)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (slideListener != null) {
                    slideListener.onSlideDelete(holder.getAdapterPosition());
                }
            }
        });
    }

    public void setDeleteListener(OnDeleteClickListener listener) {
        this.listener = listener;
    }

    public void setOnSelectClickListener(OnSelectClickListener onSelectClickListener) {
        this.onSelectClickListener = onSelectClickListener;
    }

    public interface OnDeleteClickListener {
        void onDelete(int position, View view);
    }

    public interface OnSelectClickListener {
        void onSelect(int position);
    }

    public void setSlideListener(SlideDeleteListener slideListener) {
        this.slideListener = slideListener;
    }

    public interface SlideDeleteListener {
        void onSlideDelete(int position);
    }
}
