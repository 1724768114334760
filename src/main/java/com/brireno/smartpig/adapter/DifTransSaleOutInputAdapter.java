/*
 * Shows one list row per batch bean, with up to three number boxes whose text is written back into
 * the same bean list, and keeps the fragment's warning tip in step with the entered counts.
 * getView reuses the row's ViewHolder from the view tag and calls bind, which loads the bean's
 * values while the binding flag mutes the watchers. It then fills the read-only texts and shows or
 * hides the sow box and the source-type label. Each watcher reads data.get(pos), updates qualityA,
 * qualityB, qualitySow and qualityBoar, and calls checkIllegal, which restyles the focused box and
 * shows or hides the fragment tip.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.constants.AppConfigData;
import com.brireno.smartpig.constants.RequestConfigKeys;
import com.brireno.smartpig.entity.DifBatchInfoResult;
import com.brireno.smartpig.entity.request.DifBatchInfoReq;
import com.brireno.smartpig.module.input.difcompany.transferoutsale.outinput.fragment.DifTransSaleOutInputFragment;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.AppUtils;

import java.util.List;

public class DifTransSaleOutInputAdapter extends BaseAdapter {
    private Context context;
    /**
     * The caller's list is stored as given, not copied, so the watchers change the caller's own
     * bean objects when they write the entered counts.
     */
    private List<DifBatchInfoResult.ListBeanX.ListBean> data;
    private DifTransSaleOutInputFragment fragment;
    private String houseId;
    private String unitId;
    public List<DifBatchInfoReq.AddressBean> mParam;

    public DifTransSaleOutInputAdapter(DifTransSaleOutInputFragment fragment, Context context, List<DifBatchInfoResult.ListBeanX.ListBean> data, String houseId, String unitId) {
        this.context = context;
        this.houseId = houseId;
        this.unitId = unitId;
        this.data = data;
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows, so getView and the watchers never index into it.
        return data == null ? 0 : data.size();
    }

    /**
     * getView and the watchers read rows straight from data by position, so this returns null for
     * every row.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Turns a stored count into box text. Null gives "", and when zeroAsEmpty is true a value that
     * prints as "0" also gives "". Example: toText(0, true) is "", toText(0, false) is "0", and
     * toText(12, true) is "12".
     */
    private String toText(Object n, boolean zeroAsEmpty) {
        if (n == null) {
            return "";
        }
        String t = String.valueOf(n);
        return zeroAsEmpty && "0".equals(t) ? "" : t;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_dif_trans_sale_out_fragment, parent, false);
            // The three watchers are attached only when the holder is created here; a recycled
            // view keeps them and bind below only moves pos to the new row.
            holder = new ViewHolder(convertView, position);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        DifBatchInfoResult.ListBeanX.ListBean bean = this.data.get(position);
        // bind must come before any other change to the boxes. It points pos at this row and loads
        // the row's values while the watchers are muted. Without it, a recycled view's watchers
        // would write into the bean of the row it showed last.
        holder.bind(position, bean);
        holder.tvBatchCode.setText(bean.getBatchCode());
        holder.tvCount.setText("" + bean.getHerts());
        holder.tvDayage.setText(bean.getDayOfYear() + "");

        // Only backcross beans with sex "mix" get the sow box. For "sow" and "boar" rows the
        // watchers assign the whole of A+B to that one sex.
        if (bean.getBackcrossFlag() && "mix".equals(bean.getSex())) {
            holder.ll_input_sow.setVisibility(View.VISIBLE);
        } else {
            holder.ll_input_sow.setVisibility(View.GONE);
        }

        AppConfigData appConfigData = AppConfigData.getInstance();
        RequestConfigKeys.getInstance();
        String sale_pig_config_time = appConfigData.getConfigInfoByName("sale_pig_140d_config");
        // The source-type label appears only when the sale_pig_140d_config value contains the
        // current farm's uid as a substring; a missing config value hides it.
        if (sale_pig_config_time != null && sale_pig_config_time.contains(IAppState.Factory.build().getFarmInfo().getUid())) {
            holder.tvPersonalBred.setVisibility(View.VISIBLE);
            // The label reads self-bred when getPersonalBredFlag is true and not self-bred
            // otherwise.
            holder.tvPersonalBred.setText(bean.getPersonalBredFlag() ? "来源类型：自繁" : "来源类型：非自繁");
        } else {
            holder.tvPersonalBred.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Holds the bound views and the row index pos that the watchers write to. pos is set from the
     * constructor argument and again each time the row is bound.
     */
    class ViewHolder {
        @BindView(R.id.tv_batch_code)
        TextView tvBatchCode;
        @BindView(R.id.tv_dayage)
        TextView tvDayage;
        @BindView(R.id.tv_count)
        TextView tvCount;
        @BindView(R.id.et_input)
        EditText etInput;
        @BindView(R.id.ll_input)
        LinearLayout llInput;
        @BindView(R.id.et_input_b)
        EditText etInputb;
        @BindView(R.id.ll_input_b)
        LinearLayout llInputb;
        @BindView(R.id.et_input_sow)
        EditText et_input_sow;
        @BindView(R.id.ll_input_sow)
        LinearLayout ll_input_sow;
        @BindView(R.id.tv_personalBred)
        TextView tvPersonalBred;
        int pos = 0;
        /**
         * True only while bind is writing the boxes, so every watcher returns before it touches
         * the bean. Without the flag, loading a row would feed its text back in: an empty A box,
         * for example, would reset qualityA to 0 and recompute the sow and boar split.
         */
        boolean binding;

        ViewHolder(View v, int p) {
            ButterKnife.bind(this, v);
            this.pos = p;
            etInput.setTag(p);
            etInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    String content = s.toString();
                    if (binding) {
                        return;
                    }
                    // The bean is looked up through pos when the text changes, not through the
                    // constructor's p, so the same watcher serves whichever row the view is
                    // showing now.
                    DifBatchInfoResult.ListBeanX.ListBean bean = data.get(pos);
                    // An empty box counts as 0. For a backcross row of one sex, that sex gets the
                    // whole of A+B and the other sex gets 0. Example: sex "sow", B 4, A cleared
                    // gives qualitySow 4 and qualityBoar 0. Rows with sex "mix" keep the split
                    // from the sow box.
                    if (TextUtils.isEmpty(content)) {
                        bean.setQualityA(0);
                            if (bean.getBackcrossFlag()){
                                if ("sow".equals(bean.getSex())){
                                    bean.setQualitySow(bean.getQualityA() + bean.getQualityB());
                                    bean.setQualityBoar(0);
                                }else if ("boar".equals(bean.getSex())){
                                    bean.setQualitySow(0);
                                    bean.setQualityBoar(bean.getQualityA() + bean.getQualityB());
                                }
                            }
                        checkIllegal();
                        return;
                    }
                    try {
                        // Text that does not parse as an int, such as a number above 2147483647,
                        // only shows a toast. qualityA keeps its previous value and checkIllegal
                        // does not run.
                        int quality = Integer.parseInt(content);
                        bean.setQualityA(quality);
                        // Example: sex "boar", B 3, typing 5 gives qualityA 5, qualityBoar 8 and
                        // qualitySow 0.
                        if (bean.getBackcrossFlag()){
                            if ("sow".equals(bean.getSex())){
                                bean.setQualitySow(quality + bean.getQualityB());
                                bean.setQualityBoar(0);
                            }else if ("boar".equals(bean.getSex())){
                                bean.setQualitySow(0);
                                bean.setQualityBoar(quality + bean.getQualityB());
                            }
                        }
                        checkIllegal();
                    } catch (Exception e) {
                        AppUtils.centerToast("您输入的数字不合法，请重新输入");
                    }

                }
            });
            etInputb.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    String content = s.toString();
                    if (binding) {
                        return;
                    }
                    // Mirrors the A watcher for the second count. The sex split adds the stored A
                    // to the new B.
                    DifBatchInfoResult.ListBeanX.ListBean bean = data.get(pos);
                    if (TextUtils.isEmpty(content)) {
                        bean.setQualityB(0);
                            if (bean.getBackcrossFlag() == true){
                                if ("sow".equals(bean.getSex())){
                                    bean.setQualitySow(bean.getQualityA() + bean.getQualityB());
                                    bean.setQualityBoar(0);
                                }else if ("boar".equals(bean.getSex())){
                                    bean.setQualitySow(0);
                                    bean.setQualityBoar(bean.getQualityA() + bean.getQualityB());
                                }
                            }
                        checkIllegal();
                        return;
                    }
                    try {
                        int quality = Integer.parseInt(content);
                        bean.setQualityB(quality);
                            // Example: sex "sow", A 6, typing 2 gives qualitySow 8 and qualityBoar
                            // 0.
                            if (bean.getBackcrossFlag() == true){
                                if ("sow".equals(bean.getSex())){
                                    bean.setQualitySow(bean.getQualityA() + quality);
                                    bean.setQualityBoar(0);
                                }else if ("boar".equals(bean.getSex())){
                                    bean.setQualitySow(0);
                                    bean.setQualityBoar(bean.getQualityA() + quality);
                                }
                            }
                        checkIllegal();
                    } catch (Exception e) {
                        AppUtils.centerToast("您输入的数字不合法，请重新输入");
                    }
                }
            });

            et_input_sow.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }


                @Override
                public void afterTextChanged(Editable s) {
                    String content = s.toString();
                    if (binding) {
                        return;
                    }
                    DifBatchInfoResult.ListBeanX.ListBean bean = data.get(pos);
                    // Clearing the sow box sets both split fields to null, and checkIllegal then
                    // skips the negative-boar test.
                    if (TextUtils.isEmpty(content))
                    {
                        bean.setQualitySow(null);
                        bean.setQualityBoar(null);
                        checkIllegal();
                        return;
                    }
                    try {
                        int quality = Integer.parseInt(content);

                        // The boar count is whatever part of A+B the sow count does not take.
                        // Example: A 6, B 4 and sow 7 give boar 3, while sow 12 gives boar -2,
                        // which checkIllegal flags.
                        bean.setQualitySow(quality);
                        bean.setQualityBoar(bean.getQualityA()+bean.getQualityB()-quality);
                        checkIllegal();
                    } catch (Exception e) {
                        AppUtils.centerToast("您输入的数字不合法，请重新输入");
                    }

                }
            });

        }

        /**
         * Runs on every display of a row, new or recycled. It points pos and the tag at the row,
         * then sets the three boxes with binding raised so that the watchers skip. A and B show
         * blank for 0, while the sow box shows "0".
         */
        void bind(int p, DifBatchInfoResult.ListBeanX.ListBean bean) {
            pos = p;
            etInput.setTag(p);
            binding = true;
            etInput.setText(toText(bean.getQualityA(), true));
            etInputb.setText(toText(bean.getQualityB(), true));
            et_input_sow.setText(toText(bean.getQualitySow(), false));
            binding = false;
        }

        /**
         * Flags the row when A+B is above the head count herts, or when the sow split leaves a
         * negative boar count. Example: herts 10, A 6, B 5 gives
         * 11, which is flagged, while exactly 10 passes. Only the box of whichever of the two
         * fields has focus is restyled, A first. The fragment tip is shown or hidden either way.
         */
        private void checkIllegal() {
            Drawable normal = ContextCompat.getDrawable(context, R.drawable.shape_gray_linearlayout);
            Drawable illegal = ContextCompat.getDrawable(context, R.drawable.shape_gray_linearlayout_red_stroke);
            DifBatchInfoResult.ListBeanX.ListBean bean = data.get(pos);
            Integer boar = bean.getQualityBoar();
            if (bean.getQualityA() + bean.getQualityB() > bean.getHerts() || (boar != null && boar < 0)) {
                // The sow box's container is never restyled. When the sow box has focus, a
                // negative boar count shows only through the fragment tip.
                if (etInput.hasFocus()) {
                    llInput.setBackground(illegal);
                } else if (etInputb.hasFocus()) {
                    llInputb.setBackground(illegal);
                }
                // The tip reflects only the row checked last. A valid edit in one row hides the
                // tip even if another row is still over its count.
                fragment.showTips();
            } else {
                if (etInput.hasFocus()) {
                    llInput.setBackground(normal);
                } else if (etInputb.hasFocus()) {
                    llInputb.setBackground(normal);
                }
                fragment.dissmisTips();
            }
        }
    }
}
