/*
 * Builds one card per pen for a list widget: a header with the pen number and a bracketed status,
 * and a column of text rows whose content depends on the pen's status code. getView reuses
 * inflated views through a ViewHolder kept in the view's tag. It empties the content container and
 * refills it through the addContent helpers, then gives the rows alternating backgrounds. Text
 * sizes follow the current screen orientation, which is read from the context on every call. For
 * pregnant sows the ear-tag row is clickable and starts the childbirth screen for a result, so the
 * context must be an Activity.
 */
package com.brireno.smartpig.module.input.lanweiLocation.locationInfo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.BrireNoBaseAdapter;
import com.brireno.smartpig.entity.response.FarrowingPenMapResult.PenInfo;
import com.brireno.smartpig.module.input.childbirth.newChildbirth.NewChildbirthActivity;
import com.brireno.smartpig.utils.Constants;
import com.brireno.smartpig.utils.StatisticalUtils_BU;

import java.util.ArrayList;
import java.util.List;

/**
 * 电子栏位图卡片适配器 - 基于NewHopeBaseAdapter
 */
public class PenCardAdapter extends BrireNoBaseAdapter<PenInfo> {

    /**
     * Sizes are in sp and come in pairs for landscape and portrait: the title uses 14 or 12 and
     * content rows use 12 or 10, so landscape is always one step larger.
     */
    public static final float TEXT_SIZE_14 = 14f;
    public static final float TEXT_SIZE_12 = 12f;
    public static final float TEXT_SIZE_10 = 10f;

    /**
     * getView relies on the data, inflater and context fields inherited from the base adapter.
     */
    public PenCardAdapter(Context context, List<PenInfo> data) {
        super(context, data);
    }

    /**
     * 设置数据
     */
    public void setData(List<PenInfo> newData) {
        // A null list is replaced with a new empty list, so data.get in getView never runs on
        // null. Otherwise the caller's list is stored as given, so later changes to it appear
        // after the next notify.
        this.data = newData == null ? new ArrayList<>() : newData;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // The card layout is inflated and its views are looked up only once per recycled view.
        // Later binds get the holder back from the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_pen_card, parent, false);
            holder = new ViewHolder();
            holder.llTitle = convertView.findViewById(R.id.ll_title);
            holder.tvTitle = convertView.findViewById(R.id.tv_pen_card_title);
            holder.tvTitle2 = convertView.findViewById(R.id.tv_pen_card_title2);
            holder.llContent = convertView.findViewById(R.id.ll_pen_card_content);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // An entry may be null. That case is handled by the final else branch, which blanks the
        // card.
        PenInfo penInfo = data.get(position);

        // 判断横竖屏
        boolean isLandscape = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        // In landscape the pen number is shown at 14 sp and the status at 12 sp. In portrait they
        // are shown at 12 sp and 10 sp.
        float titleSize = isLandscape ? TEXT_SIZE_14 : TEXT_SIZE_12;
        float contentSize = isLandscape ? TEXT_SIZE_12 : TEXT_SIZE_10;

        // 设置标题
        holder.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleSize);
        holder.tvTitle2.setTextSize(TypedValue.COMPLEX_UNIT_SP, contentSize);

        // 标题栏
        if (penInfo != null) {
            if (penInfo.getPenNumber() != null) {
                holder.tvTitle.setText(penInfo.getPenNumber());
                holder.tvTitle.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE keeps the pen number's space in the header, so the status text does
                // not shift. The status itself uses GONE when absent.
                holder.tvTitle.setVisibility(View.INVISIBLE);
            }

            if (penInfo.getStatusName() != null && !penInfo.getStatusName().isEmpty()) {
                // The status text is built as "(" + name + days + "天)". For example, name S with 5
                // days gives "(S5天)", and with null days it gives "(S)".
                String tvStatus = "(" + penInfo.getStatusName();
                if (penInfo.getStatusDays() != null) {
                    tvStatus += penInfo.getStatusDays() + "天";
                }
                tvStatus += ")";
                holder.tvTitle2.setText(tvStatus);
                holder.tvTitle2.setVisibility(View.VISIBLE);
            } else {
                holder.tvTitle2.setVisibility(View.GONE);
            }

            // 根据状态设置不同的样式和内容
            if ("farrowed_sow".equals(penInfo.getStatusCode())) {
                // 分娩后母猪：耳号、品系，其他内容为文本
                holder.llTitle.setBackground(context.getResources().getDrawable(R.drawable.bg_pen_card_header));
                // A recycled view still holds the previous card's rows. Without clearing, rows
                // would pile up on every scroll.
                holder.llContent.removeAllViews();

                // Every content row depends on a non-null ear tag. Without one, the card shows
                // only its header on an empty body.
                if (penInfo.getEarTag() != null) {
                    // 第一行：耳号
                    addContent1(holder.llContent, safeString(penInfo.getEarTag()));

                    // 第二行：品系
                    addContent1(holder.llContent, safeString(penInfo.getBreedLine()));

                    // 第三行：胎次 仔猪头数
                    String tvLine3Left = null;
                    String tvLine3Right = null;
                    if (penInfo.getParity() != null) {
                        tvLine3Left = "胎次" + penInfo.getParity();
                    }
                    // Null or zero counts are left out. The same rule applies to every count row
                    // below.
                    if (penInfo.getPigletStock() != null && penInfo.getPigletStock() > 0) {
                        tvLine3Right = "仔猪" + penInfo.getPigletStock() + "头";
                    }
                    // The two parts are joined by two spaces only when both exist. For example,
                    // parity 3 and 10 piglets give "胎次3  仔猪10头", and parity alone gives "胎次3".
                    if (tvLine3Left != null || tvLine3Right != null) {
                        String line3Text = "";
                        if (tvLine3Left != null) {
                            line3Text += tvLine3Left;
                        }
                        if (tvLine3Left != null && tvLine3Right != null) {
                            line3Text += "  ";
                        }
                        if (tvLine3Right != null) {
                            line3Text += tvLine3Right;
                        }
                        addContent2(holder.llContent, line3Text);
                    }

                    // 哺乳仔猪死亡
                    if (penInfo.getPigletDeathCount() != null && penInfo.getPigletDeathCount() > 0) {
                        addContent2(holder.llContent, "哺乳仔猪死亡" + penInfo.getPigletDeathCount() + "头");
                    }

                    // 寄养转入转出
                    String tvLineLeft = null;
                    String tvLineRight = null;
                    // For example, 2 fostered in and 1 fostered out give the row "寄养 +2  -1". Only
                    // 1 out gives "寄养 -1".
                    if (penInfo.getFosterInCount() != null && penInfo.getFosterInCount() > 0) {
                        tvLineLeft = "+" + penInfo.getFosterInCount();
                    }
                    if (penInfo.getFosterOutCount() != null && penInfo.getFosterOutCount() > 0) {
                        tvLineRight = "-" + penInfo.getFosterOutCount();
                    }
                    if (tvLineLeft != null || tvLineRight != null) {
                        String lineText = "";
                        if (tvLineLeft != null) lineText += tvLineLeft;
                        if (tvLineLeft != null && tvLineRight != null) lineText += "  ";
                        if (tvLineRight != null) lineText += tvLineRight;
                        addContent2(holder.llContent, "寄养 " + lineText);
                    }

                    // 分娩健仔
                    String tvLine5Left = null;
                    String tvLine5Right = null;
                    if (penInfo.getFarrowingCount() != null && penInfo.getFarrowingCount() > 0) {
                        tvLine5Left = "分娩" + penInfo.getFarrowingCount() + "头";
                    }
                    if (penInfo.getHealthyPigletCount() != null && penInfo.getHealthyPigletCount() > 0) {
                        tvLine5Right = "健仔" + penInfo.getHealthyPigletCount() + "头";
                    }
                    if (tvLine5Left != null || tvLine5Right != null) {
                        String lineText = "";
                        if (tvLine5Left != null) lineText += tvLine5Left;
                        if (tvLine5Left != null && tvLine5Right != null) lineText += "  ";
                        if (tvLine5Right != null) lineText += tvLine5Right;
                        addContent2(holder.llContent, lineText);
                    }

                    // 弱仔死胎
                    String tvLine6Left = null;
                    String tvLine6Right = null;
                    if (penInfo.getWeakPigletCount() != null && penInfo.getWeakPigletCount() > 0) {
                        tvLine6Left = "弱仔" + penInfo.getWeakPigletCount() + "头";
                    }
                    if (penInfo.getStillbirthCount() != null && penInfo.getStillbirthCount() > 0) {
                        tvLine6Right = "死胎" + penInfo.getStillbirthCount() + "头";
                    }
                    if (tvLine6Left != null || tvLine6Right != null) {
                        String lineText = "";
                        if (tvLine6Left != null) lineText += tvLine6Left;
                        if (tvLine6Left != null && tvLine6Right != null) lineText += "  ";
                        if (tvLine6Right != null) lineText += tvLine6Right;
                        addContent2(holder.llContent, lineText);
                    }

                    // 畸形木乃伊
                    String tvLine7Left = null;
                    String tvLine7Right = null;
                    if (penInfo.getDeformedCount() != null && penInfo.getDeformedCount() > 0) {
                        tvLine7Left = "畸形" + penInfo.getDeformedCount() + "头";
                    }
                    if (penInfo.getMummyCount() != null && penInfo.getMummyCount() > 0) {
                        tvLine7Right = "木乃伊" + penInfo.getMummyCount() + "头";
                    }
                    // Unlike the earlier pairs, the deformed and mummy counts are placed on
                    // separate rows, and each is skipped when null.
                    addMergedContent2(holder.llContent, tvLine7Left, tvLine7Right);
                }

            } else {
                // 其他状态：清空内容区域
                holder.llContent.removeAllViews();

                // The header background is picked from the status: one drawable for farrowed sows,
                // one for pregnant sows, and one for all other statuses and for null entries.
                if ("pregnant_sow".equals(penInfo.getStatusCode())) {
                    // 待产母猪：耳号可点击跳转分娩
                    holder.llTitle.setBackground(context.getResources().getDrawable(R.drawable.bg_pen_card_header2));

                    // Only this status gets a clickable ear tag. The raw animal id and ear tag are
                    // passed on for the navigation intent.
                    if (penInfo.getEarTag() != null) {
                        // 耳号加下划线显示
                        addContent3(holder.llContent, safeString(penInfo.getEarTag()),
                                penInfo.getAnimalId(), penInfo.getEarTag());
                        addContent1(holder.llContent, safeString(penInfo.getBreedLine()));
                        String line3Text = null;
                        if (penInfo.getParity() != null) {
                            line3Text = "胎次" + penInfo.getParity();
                        }
                        if (line3Text != null) {
                            addContent2(holder.llContent, line3Text);
                        }
                    }
                } else {
                    // 其他状态：耳号、品系、胎次
                    holder.llTitle.setBackground(context.getResources().getDrawable(R.drawable.bg_pen_card_header3));
                    if (penInfo.getEarTag() != null) {
                        addContent1(holder.llContent, safeString(penInfo.getEarTag()));
                        addContent1(holder.llContent, safeString(penInfo.getBreedLine()));
                        String line3Text = null;
                        if (penInfo.getParity() != null) {
                            line3Text = "胎次" + penInfo.getParity();
                        }
                        if (line3Text != null) {
                            addContent2(holder.llContent, line3Text);
                        }
                    }
                }
            }
        } else {
            // A null entry clears the header text and content. It does not reset header
            // visibility, so the flags from the recycled view remain.
            holder.tvTitle.setText("");
            holder.tvTitle2.setText("");
            holder.llTitle.setBackground(context.getResources().getDrawable(R.drawable.bg_pen_card_header3));
            holder.llContent.removeAllViews();
        }

        // 内容区域交替背景色
        int childCount = holder.llContent.getChildCount();
        // The striping runs after all rows are added, so it covers every row added above.
        if (childCount > 0) {
            int backgroundColor;
            // The tint is picked by the same status codes as the header backgrounds, so the card
            // body matches its header.
            if (penInfo != null && "pregnant_sow".equals(penInfo.getStatusCode())) {
                backgroundColor = Color.parseColor("#E7F5F8");
            } else if (penInfo != null && "farrowed_sow".equals(penInfo.getStatusCode())) {
                backgroundColor = Color.parseColor("#FCEBF6");
            } else {
                backgroundColor = Color.parseColor("#E5E5E5");
            }

            for (int i = 0; i < childCount; i++) {
                View child = holder.llContent.getChildAt(i);
                if (child instanceof TextView) {
                    // Even indexes are white and odd indexes are tinted. The first row, usually
                    // the ear tag, is always white.
                    if (i % 2 == 0) {
                        child.setBackgroundColor(Color.WHITE);
                    } else {
                        child.setBackgroundColor(backgroundColor);
                    }
                }
            }
        }

        return convertView;
    }

    /**
     * 添加内容类型1（耳号、品系）
     */
    private void addContent1(LinearLayout container, String text) {
        // The row is inflated against the container so it gets matching layout params, but
        // attachToRoot is false. Attaching is left to addView at the end.
        TextView tv = (TextView) inflater.inflate(R.layout.item_pen_card_content1, container, false);
        tv.setText(text);
        boolean isLandscape = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        // This matches getView's contentSize: 12 sp in landscape and 10 sp in portrait.
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, isLandscape ? TEXT_SIZE_12 : TEXT_SIZE_10);
        container.addView(tv);
    }

    /**
     * 添加内容类型2（普通文本）
     */
    private void addContent2(LinearLayout container, String text) {
        TextView tv = (TextView) inflater.inflate(R.layout.item_pen_card_content2, container, false);
        tv.setText(text);
        boolean isLandscape = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, isLandscape ? TEXT_SIZE_12 : TEXT_SIZE_10);
        container.addView(tv);
    }

    /**
     * 添加内容类型3（耳号，带下划线，点击跳转分娩）
     */
    private void addContent3(LinearLayout container, String text, String animalId, String earTag) {
        TextView tv = (TextView) inflater.inflate(R.layout.item_pen_card_content3, container, false);
        tv.setText(text);
        boolean isLandscape = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, isLandscape ? TEXT_SIZE_12 : TEXT_SIZE_10);
        // OR-ing in the underline flag keeps the paint flags that the layout already set.
        tv.setPaintFlags(tv.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click is recorded for statistics before navigation starts.
                StatisticalUtils_BU.getInstance().statisticalClickEvent(
                        PenCardAdapter.class.getCanonicalName(),
                        "栏位图",
                        "电子栏位图跳转分娩");
                // A new TextView and listener are created on each bind, so the captured animal id
                // and ear tag always belong to the pen currently shown.
                Intent intent = new Intent(context, NewChildbirthActivity.class);
                intent.putExtra(Constants.INTENT_STRING_ANIMALID, animalId);
                intent.putExtra(Constants.INTENT_STRING_SOWEARNOCK, earTag);
                ((Activity) context).startActivityForResult(intent, 149);
            }
        });
        container.addView(tv);
    }

    /**
     * 依次添加两个内容，为空的跳过
     */
    private void addMergedContent2(LinearLayout container, String left, String right) {
        // Only null values are skipped. An empty string would still add a blank row and shift the
        // striping.
        if (left != null) {
            addContent2(container, left);
        }
        if (right != null) {
            addContent2(container, right);
        }
    }

    /**
     * Null becomes "", so an ear-tag or breed-line row is still added when its value is missing.
     * This keeps the row order and the alternating colors consistent between cards.
     */
    private String safeString(String s) {
        return s == null ? "" : s;
    }

    private String safeInt(Integer i) {
        return i == null ? "0" : String.valueOf(i);
    }

    /**
     * Holds the header container, the two header texts and the content container from
     * item_pen_card, so a recycled view skips the findViewById lookups.
     */
    static class ViewHolder {
        LinearLayout llTitle;
        TextView tvTitle;
        TextView tvTitle2;
        LinearLayout llContent;
    }
}
