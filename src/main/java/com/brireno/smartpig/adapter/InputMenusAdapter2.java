/*
 * Shows each SecEntityExModel as a card with its name and a FlowLayout of tiles, one tile per
 * entry in its sub-function list. For every sub-function, showViewHolder inflates a tile, sets its
 * label from the name parsed as HTML, and picks its icon through initImage from the code. It then
 * runs a chain of visibility checks against app state and per-farm config strings, and adds only
 * tiles that stay visible. Tapping a tile's image hands that sub-function to the listener set
 * through setOnFlowLayoutRowItemClickListener, which is read at tap time. ButterKnife fills the
 * ViewHolder fields through the generated binding class.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.constants.AppConfigData;
import com.brireno.smartpig.entity.SecEntityExModel;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.AppUtils;
import com.brireno.smartpig.utils.DensityUtil;
import com.brireno.smartpig.utils.DeviceUtil;
import com.brireno.smartpig.view.BaseRecyclerAdapter;
import com.brireno.smartpig.view.BaseRecyclerViewHolder;
import com.brireno.smartpig.view.FlowLayout;

import java.util.ArrayList;

/**
 * mInflater, mContext and mDatas are inherited from BaseRecyclerAdapter. The click listener is the
 * only state this class adds.
 */
public class InputMenusAdapter2 extends BaseRecyclerAdapter<SecEntityExModel> {

    /**
     * The list goes straight to the base adapter. Positions passed to showViewHolder index into
     * it.
     */
    public InputMenusAdapter2(Context context, ArrayList<SecEntityExModel> datas) {
        super(context, datas);
    }

    @Override
    protected BaseRecyclerViewHolder createViewHOldeHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_menu2, parent, false);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    @Override
    protected void showViewHolder(BaseRecyclerViewHolder holder, int position) {
        ViewHolder vh = (ViewHolder) holder;
        SecEntityExModel item = mDatas.get(position);
        // A null name is shown as empty text.
        vh.mTvValue.setText(item.getName() == null ? "" : item.getName());

        // Clearing first matters because a holder can be bound again for another item. Without it,
        // the new tiles would be appended after the old ones.
        vh.mFlSp.removeAllViews();
        // Tile width is a quarter of the device width, computed once per bind with integer
        // division. For example, a 1082 px wide screen gives 270 px tiles and the 2 px remainder
        // is dropped.
        int spacing = DeviceUtil.deviceWidth(mContext) / 4;
        // A null or empty sub-function list leaves the FlowLayout empty, so the card shows only
        // its name.
        if (item.getSubFunctions() != null && item.getSubFunctions().size() > 0) {
            for (int i = 0; i < item.getSubFunctions().size(); i++) {
                SecEntityExModel row = item.getSubFunctions().get(i);

                // Inflated with a null parent, so the tile has no layout params until the ones
                // built below are set.
                View v = View.inflate(mContext, R.layout.item_menu3, null);
                ImageView iv = v.findViewById(R.id.iv_menu);
                // Only the icon reacts to taps, not the label. The listener captures this
                // iteration's row and checks the adapter field when the tap happens. So a listener
                // set after binding still gets clicks, and with none set taps do nothing.
                iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onFlowLayoutRowItemClickListener != null) {
                            onFlowLayoutRowItemClickListener.rowItemClick(row);
                        }
                    }
                });
                TextView tv = v.findViewById(R.id.tv_menu);
                // The name is parsed as HTML, so any markup in it is rendered rather than shown as
                // text.
                tv.setText(Html.fromHtml(row.getName()));
                // The sub-function code is kept on the label as its tag.
                tv.setTag(row.getCode());
                // The icon is chosen before visibility is decided, so even tiles that end up
                // hidden are fully set up.
                initImage(iv, row.getCode());
                // The checks below run in order, and a later one can overwrite an earlier result.
                // The first three only ever hide a tile, and they test codes that no later check
                // tests, so their GONE stands. This one hides event_electronic_earnocks whenever
                // isElectronic_earnocks_setting() returns false.
                if (!IAppState.Factory.build().isElectronic_earnocks_setting() && "event_electronic_earnocks".equals(row.getCode())) {
                    v.setVisibility(View.GONE);
                }
                // Hides pigevent_farm_transfer_out only when farm info exists and its fatten farm
                // pattern is exactly finishing. Without farm info the tile stays.
                if (IAppState.Factory.build().getFarmInfo() != null && "finishing".equals(IAppState.Factory.build().getFarmInfo().getFattenFarmPattern()) && "pigevent_farm_transfer_out".equals(row.getCode())) {
                    v.setVisibility(View.GONE);
                }
                // Hides piglet_receive_prepare unless the rec status is exactly normal. A null
                // status also hides it, because equals is called on the literal.
                if (!"normal".equals(IAppState.Factory.build().getRecStatus()) && "piglet_receive_prepare".equals(row.getCode())) {
                    v.setVisibility(View.GONE);
                }
                // From here each check is a per-farm switch. A config entry looked up by name is
                // tested with contains against the current farm uid, and the tile's visibility is
                // then set both ways. For instance, with an entry of f01,f07 and uid f07 the tile
                // becomes VISIBLE, while a null entry counts as not listed.
                if("management_sick_weak_pigs".equals(row.getCode())){
                    String config = AppConfigData.getInstance().getConfigInfoByName("management_sick_weak_farm");
                    if(config != null && config.contains(AppUtils.getAppFarmInfo().getUid())){
                        v.setVisibility(View.VISIBLE);
                    }else{
                        v.setVisibility(View.GONE);
                    }

                }
                // sale_plan_apply is shown only for farms listed in sale_plan_apply_farms.
                if("sale_plan_apply".equals(row.getCode())){
                    String config = AppConfigData.getInstance().getConfigInfoByName("sale_plan_apply_farms");
                    if(config != null && config.contains(AppUtils.getAppFarmInfo().getUid())){
                        v.setVisibility(View.VISIBLE);
                    }else{
                        v.setVisibility(View.GONE);
                    }
                }
                // Both prescription codes read one entry, so they are enabled or disabled
                // together.
                if("prescriptionApply".equals(row.getCode()) || "drugExpend".equals(row.getCode())){
                    String config = AppConfigData.getInstance().getConfigInfoByName("prescription_farms");
                    if(config != null && config.contains(AppUtils.getAppFarmInfo().getUid())){
                        v.setVisibility(View.VISIBLE);
                    }else{
                        v.setVisibility(View.GONE);
                    }

                }
                // Inverted rule: listed farms lose both the sale-pig cure tile and the sale-pig
                // healthcare tile. A missing entry keeps both visible.
                if("event_cure_sale_pig".equals(row.getCode()) || "event_healthcare_sale_pig".equals(row.getCode())){
                    String config = AppConfigData.getInstance().getConfigInfoByName("expend_drug_cure_health_farms");
                    if(config != null && config.contains(AppUtils.getAppFarmInfo().getUid())){
                        v.setVisibility(View.GONE);
                    }else{
                        v.setVisibility(View.VISIBLE);
                    }

                }
                // All five binding codes depend on the same pen_banding_farms entry and so share
                // one visibility.
                if("event_field_tag_binding".equals(row.getCode()) || "event_field_pigs_binding".equals(row.getCode())
                        || "event_bracelet_badge_binding".equals(row.getCode()) || "event_electronic_earnocks_binding".equals(row.getCode())
                         || "event_piglet_electronic_earnocks_binding".equals(row.getCode()) ){
                    String config = AppConfigData.getInstance().getConfigInfoByName("pen_banding_farms");
                    if(config != null && config.contains(AppUtils.getAppFarmInfo().getUid())){
                        v.setVisibility(View.VISIBLE);
                    }else{
                        v.setVisibility(View.GONE);
                    }
                }
                // This code and event_reserve_weigh160 read the same entry in two separate checks.
                // Since each check sets visibility both ways from the same data, both tiles always
                // end up with the same visibility.
                if("nursery_to_fattening_transfer".equals(row.getCode())){
                    String config = AppConfigData.getInstance().getConfigInfoByName("nursery_finishing_batchStandardizing_farms");
                    if(config != null && config.contains(AppUtils.getAppFarmInfo().getUid())){
                        v.setVisibility(View.VISIBLE);
                    }else{
                        v.setVisibility(View.GONE);
                    }
                }

                if("event_reserve_weigh160".equals(row.getCode())){
                    String config = AppConfigData.getInstance().getConfigInfoByName("nursery_finishing_batchStandardizing_farms");
                    if(config != null && config.contains(AppUtils.getAppFarmInfo().getUid())){
                        v.setVisibility(View.VISIBLE);
                    }else{
                        v.setVisibility(View.GONE);
                    }
                }

                // The two needle-free injection codes read different entries, so each can be
                // enabled for a farm on its own.
                if("event_needle_free_injection".equals(row.getCode())){
                    String config = AppConfigData.getInstance().getConfigInfoByName("free_inject_farms");
                    if(config != null && config.contains(AppUtils.getAppFarmInfo().getUid())){
                        v.setVisibility(View.VISIBLE);
                    }else{
                        v.setVisibility(View.GONE);
                    }
                }

                if("event_needle_free_injection_pig".equals(row.getCode())){
                    String config = AppConfigData.getInstance().getConfigInfoByName("free_inject_farms_pig");
                    if(config != null && config.contains(AppUtils.getAppFarmInfo().getUid())){
                        v.setVisibility(View.VISIBLE);
                    }else{
                        v.setVisibility(View.GONE);
                    }
                }

                // B_ultrasound_gestation is shown only for farms in its own list.
                if("B_ultrasound_gestation".equals(row.getCode())){
                    String config = AppConfigData.getInstance().getConfigInfoByName("B_ultrasound_gestation_farms");
                    if(config != null && config.contains(AppUtils.getAppFarmInfo().getUid())){
                        v.setVisibility(View.VISIBLE);
                    }else{
                        v.setVisibility(View.GONE);
                    }
                }
                // Inverted rule: listed farms hide gestation_result_positive, and all other farms
                // keep it.
                if("gestation_result_positive".equals(row.getCode())){
                    String config = AppConfigData.getInstance().getConfigInfoByName("unview_old_gestation_farms");
                    if(config != null && config.contains(AppUtils.getAppFarmInfo().getUid())){
                        v.setVisibility(View.GONE);
                    }else{
                        v.setVisibility(View.VISIBLE);
                    }
                }
                // Plain rule: only farms listed in sale_pig_140d_config see this transfer tile.
                if("salepig_nursery_to_fattening_transfer".equals(row.getCode())){
                    String config = AppConfigData.getInstance().getConfigInfoByName("sale_pig_140d_config");
                    if(config != null && config.contains(AppUtils.getAppFarmInfo().getUid())){
                        v.setVisibility(View.VISIBLE);
                    }else{
                        v.setVisibility(View.GONE);
                    }
                }
                // Inverted rule again: listing a farm hides event_select_remain_multi.
                if("event_select_remain_multi".equals(row.getCode())){
                    String config = AppConfigData.getInstance().getConfigInfoByName("piglet_register_farr_farmList");
                    if(config != null && config.contains(AppUtils.getAppFarmInfo().getUid())){
                        v.setVisibility(View.GONE);
                    }else{
                        v.setVisibility(View.VISIBLE);
                    }
                }

                // back_fat_test follows the plain rule, so only listed farms see it.
                if("back_fat_test".equals(row.getCode())){
                    String config = AppConfigData.getInstance().getConfigInfoByName("back_fat_test_farms");
                    if(config != null && config.contains(AppUtils.getAppFarmInfo().getUid())){
                        v.setVisibility(View.VISIBLE);
                    }else{
                        v.setVisibility(View.GONE);
                    }
                }


                // Only tiles still visible after every check are added, so a hidden tile takes no
                // slot in the FlowLayout.
                if (v.getVisibility() != View.GONE) {
                    // Each tile gets the fixed quarter width and wrap-content height. Its 20 dp
                    // top margin and 10 dp bottom margin are converted to pixels for this screen's
                    // density.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(spacing, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins(0, DensityUtil.dip2px(mContext, 20),
                            0, DensityUtil.dip2px(mContext, 10));
                    v.setLayoutParams(layoutParams);
                    vh.mFlSp.addView(v);
                }

            }
        }

    }

    /**
     * Maps a sub-function code to its icon drawable. Several codes share a drawable, such as the
     * three feeding codes, the two estimated-weight codes and the two change_earnock codes. A code
     * with no case keeps whatever image item_menu3 declares, since the tile is freshly inflated on
     * each bind. The code must be non-null, because a switch on a null String throws
     * NullPointerException.
     */
    private void initImage(ImageView iv, String code) {
        switch (code) {
            case "event_guide":
                iv.setImageResource(R.drawable.icode_event_guide);
                break;
            case "event_estrus_induction":
                iv.setImageResource(R.drawable.icon_event_estrus_induction);
                break;
            case "event_semen":
                iv.setImageResource(R.drawable.icode_event_semen);
                break;
            case "event_rutting":
                iv.setImageResource(R.drawable.icode_event_rutting);
                break;
            case "event_rutting_batch":
                iv.setImageResource(R.drawable.icode_event_rutting_batch);
                break;
            case "event_mat":
                iv.setImageResource(R.drawable.icode_event_mat);
                break;
            case "event_gestation":
                iv.setImageResource(R.drawable.icode_event_gestation);
                break;
            case "event_semen_scrap":
                iv.setImageResource(R.drawable.icode_event_semen_scrap);
                break;
            case "event_farr":
                iv.setImageResource(R.drawable.icode_event_farr);
                break;
            case "event_piglet_foster":
                iv.setImageResource(R.drawable.icode_event_piglet_foster);
                break;
            case "event_nanny_pig":
                iv.setImageResource(R.drawable.icode_nanny_pig);
                break;
            case "event_wean":
                iv.setImageResource(R.drawable.icode_event_wean);
                break;
            case "event_wean_batch":
                iv.setImageResource(R.drawable.icode_event_wean_batch);
                break;
            case "sow_bed_capacity":
                iv.setImageResource(R.drawable.icode_sow_bed_capacity);
                break;
            case "sow_weaned_breeding":
                iv.setImageResource(R.drawable.icode_sow_weaned_breeding);
                break;
            case "event_cull_pig_transfer":
                iv.setImageResource(R.drawable.icode_event_transfer);
                break;
            case "cross_field_in":
                iv.setImageResource(R.drawable.icode_cross_field_in);
                break;
            case "cross_field_out":
                iv.setImageResource(R.drawable.icode_cross_field_out);
                break;
            case "event_cull_pig":
                iv.setImageResource(R.drawable.icode_event_cull_pig);
                break;
            case "event_cull_pig_batch":
                iv.setImageResource(R.drawable.event_cull_pig_batch);
                break;
            case "event_estrus":
                iv.setImageResource(R.drawable.icode_event_estrus);
                break;
            case "event_feeding":
                iv.setImageResource(R.drawable.icode_event_feeding);
                break;
            case "piglet_event_feeding":
                iv.setImageResource(R.drawable.icode_event_feeding);
                break;
            case "product_event_feeding":
                iv.setImageResource(R.drawable.icode_event_feeding);
                break;
            case "event_death_pig":
                iv.setImageResource(R.drawable.icode_event_death_pig);
                break;
            case "event_immune":
                iv.setImageResource(R.drawable.icode_event_pig_immune);
                break;
            case "event_healthcare_pig":
                iv.setImageResource(R.drawable.icode_event_health_pig);
                break;
            case "event_cure":
                iv.setImageResource(R.drawable.icode_event_cure);
                break;
            case "event_estimated_weight":
                iv.setImageResource(R.drawable.icode_event_estimated_weight);
                break;
            case "piglet_estimated_weight":
                iv.setImageResource(R.drawable.icode_event_estimated_weight);
                break;
            case "piglet_death":
                iv.setImageResource(R.drawable.icode_wean_piglet_death);
                break;
            case "event_piglet_transfer":
                iv.setImageResource(R.drawable.icode_event_piglet_transfer);
                break;
            case "piglet_cross_field_in":
                iv.setImageResource(R.drawable.icode_piglet_cross_field_inh);
                break;
            case "piglet_cross_field_out":
                iv.setImageResource(R.drawable.icode_piglet_cross_field_out);
                break;
            case "event_piglet_immune":
                iv.setImageResource(R.drawable.icode_event_piglet_immune);
                break;
            case "event_health_piglet":
                iv.setImageResource(R.drawable.icode_event_health_piglet);
                break;
            case "event_cure_piglet":
                iv.setImageResource(R.drawable.icode_event_cure_piglet);
                break;
            case "event_cull_sale_transfer":
                iv.setImageResource(R.drawable.icode_event_cull_sale_transfer);
                break;
            case "pigevent_farm_transfer":
                iv.setImageResource(R.drawable.icode_event_farm_transfer_in);
                break;
            case "pigevent_farm_transfer_out":
                iv.setImageResource(R.drawable.icode_event_farm_transfer);
                break;
            case "event_death_sale":
                iv.setImageResource(R.drawable.icode_event_death_sale);
                break;
            case "event_sales_immune":
                iv.setImageResource(R.drawable.icode_event_sales_immune);
                break;
            case "event_healthcare_sale_pig":
                iv.setImageResource(R.drawable.icode_event_health_sale_pig);
                break;
            case "event_cure_sale_pig":
                iv.setImageResource(R.drawable.icode_event_cure_sale_pig);
                break;
            case "piglet_register":
                iv.setImageResource(R.drawable.icode_piglet_register);
                break;
            // event_select_remain, pig_unqualified and event_select_remain_multi all use this same
            // drawable.
            case "event_select_remain":
                iv.setImageResource(R.drawable.icode_event_piglet_test);
                break;
            case "piglet_transfer_reserve":
                iv.setImageResource(R.drawable.icode_event_reserve);
                break;
            case "pig_change_earnock":
                iv.setImageResource(R.drawable.icon_replace_ear_tag);
                break;
            case "piglet_change_earnock":
                iv.setImageResource(R.drawable.icon_replace_ear_tag);
                break;
            case "event_electronic_earnocks":
                iv.setImageResource(R.drawable.icon_electronic_earnocks);
                break;
            case "event_piglet_electronic_earnocks":
                iv.setImageResource(R.drawable.icon_electronic_earnocks);
                break;
            // These two transfer codes reuse the drawables of sow_weaned_breeding and
            // sow_bed_capacity.
            case "mathouse_transfer_pig_transfer":
                iv.setImageResource(R.drawable.icode_sow_weaned_breeding);
                break;
            case "obstetric_pig_transfer":
                iv.setImageResource(R.drawable.icode_sow_bed_capacity);
                break;
            case "isolation_gilt_pig_transfer":
                iv.setImageResource(R.drawable.icon_isolation_gilt_pig_transfer);
                break;
            case "mating_mathouse_pig_transfer":
                iv.setImageResource(R.drawable.icon_mating_mathouse_pig_transfer);
                break;
            case "gestation_pig_transfer":
                iv.setImageResource(R.drawable.icon_gestation_pig_transfer);
                break;
            case "other_pig_transfer":
                iv.setImageResource(R.drawable.icon_other_pig_transfer);
                break;
            case "gestation_result_positive":
                iv.setImageResource(R.drawable.icon_gestation_result_positive);
                break;
            case "material_receive_apply":
                iv.setImageResource(R.drawable.icon_material_receive_apply);
                break;
            // Stacked labels fall through to one drawable. The two material codes below join in
            // the same way.
            case "event_piglet_electronic_earnocks_unlock":
            case "event_electronic_earnocks_unlock":
                iv.setImageResource(R.drawable.icon_unbind_tag);
                break;
            case "material_manage":
            case "msp_feed_manage":
                iv.setImageResource(R.drawable.icon_material_manage);
                break;
            case "pig_unqualified":
                iv.setImageResource(R.drawable.icode_event_piglet_test);
                break;
            case "event_weigh":
                iv.setImageResource(R.drawable.icon_weigh_check);
                break;
            case "piglet_receive_prepare":
                iv.setImageResource(R.drawable.icon_piglet_receive);
                break;
            case "management_sick_weak_pigs":
                iv.setImageResource(R.drawable.icode_event_weak);
                break;
            case "sale_plan_apply":
                iv.setImageResource(R.drawable.icon_sale_plan_apply);
                break;
            case "drugExpend":
                iv.setImageResource(R.drawable.icon_menu_used);
                break;
            case "prescriptionApply":
                iv.setImageResource(R.drawable.icon_menu_apply);
                break;
            case "event_bracelet_badge_binding":
                iv.setImageResource(R.drawable.icon_shouhuan);
                break;
            case "event_electronic_earnocks_binding":
                iv.setImageResource(R.drawable.icon_xindianzierbiao);
                break;
            case "event_piglet_electronic_earnocks_binding":
                iv.setImageResource(R.drawable.icon_xindianzierbiao);
                break;
            case "event_field_tag_binding":
                iv.setImageResource(R.drawable.icon_lanweibiao);
                break;
            case "event_field_pigs_binding":
                iv.setImageResource(R.drawable.icon_lanweizhu);
                break;
            case "nursery_to_fattening_transfer":
                iv.setImageResource(R.drawable.icon_yufei);
                break;
            case "event_reserve_weigh160":
                iv.setImageResource(R.drawable.icon_weight160);
                break;
            case "event_needle_free_injection":
                iv.setImageResource(R.drawable.icon_injection);
                break;
            case "event_needle_free_injection_pig":
                iv.setImageResource(R.drawable.icon_injection);
                break;
            case "B_ultrasound_gestation":
                iv.setImageResource(R.drawable.icon_bc);
                break;
            case "salepig_nursery_to_fattening_transfer":
                iv.setImageResource(R.drawable.icon_salepig_nursery_to_fattening);
                break;
            case "event_select_remain_multi":
                iv.setImageResource(R.drawable.icode_event_piglet_test);
                break;
            case "event_cough":
                iv.setImageResource(R.drawable.icode_event_cough);
                break;
            case "back_fat_test":
                iv.setImageResource(R.drawable.icon_back_fat_test);
                break;
            case "medication_calculation":
                iv.setImageResource(R.drawable.icon_event_yongyao);
                break;
        }
    }

    /**
     * The fields are not private because the generated binding class assigns them directly from
     * the same package. As an inner class, each holder also keeps a reference to its adapter.
     */
    class ViewHolder extends BaseRecyclerViewHolder {
        TextView mTvValue;
        FlowLayout mFlSp;

        ViewHolder(View itemView) {
            super(itemView);
            // Binding happens in the constructor, so both views are set before any bind call. A
            // missing tv_value or fl_sp view fails here, not later in showViewHolder.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Null until set and checked on each tap. Only one listener is held, so setting another
     * replaces the first.
     */
    private OnFlowLayoutRowItemClickListener onFlowLayoutRowItemClickListener;

    /**
     * May be called at any time, even after items are bound, because taps read this field rather
     * than a copy.
     */
    public void setOnFlowLayoutRowItemClickListener(OnFlowLayoutRowItemClickListener onFlowLayoutRowItemClickListener) {
        this.onFlowLayoutRowItemClickListener = onFlowLayoutRowItemClickListener;
    }

    /**
     * Callback that receives the sub-function model behind the tapped icon, not the parent card's
     * item.
     */
    public interface OnFlowLayoutRowItemClickListener {
        void rowItemClick(SecEntityExModel secEntityExModel);
    }
}
