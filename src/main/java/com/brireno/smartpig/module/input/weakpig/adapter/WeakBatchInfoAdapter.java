/*
 * Binds historical batch records into list rows showing batch code, herd quantity and age in days,
 * and colours each occurrence of a search keyword inside the batch code. The keyword lives in a
 * field that setKeyword assigns. Each call to convert first sets the plain row text, then
 * setspanString replaces the batch-code text with coloured spans when the keyword is present.
 * Changing the keyword does not redraw anything, so rows show the new keyword only after they are
 * bound again.
 */
package com.brireno.smartpig.module.input.weakpig.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brireno.smartpig.R;
import com.brireno.smartpig.module.input.weakpig.bean.resp.RespHisBatchInfoBean;

import java.util.List;
import java.util.regex.Pattern;

public class WeakBatchInfoAdapter extends BaseQuickAdapter<RespHisBatchInfoBean, BaseViewHolder> {
    /**
     * Text to highlight in batch codes; null or empty turns highlighting off.
     */
    private String keyWords;

    public WeakBatchInfoAdapter(List<RespHisBatchInfoBean> data) {
        super(R.layout.item_weak_his_batch_filter, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, RespHisBatchInfoBean batchBean) {
        // The count and age labels are fixed text with the raw number appended, so a zero count
        // shows as the label followed by 0.
        baseViewHolder.setText(R.id.tv_batch_code, batchBean.getBatchCode()).setText(R.id.tv_batch_count, "存栏数" + batchBean.getHerdQuantity()).setText(R.id.tv_days, "日龄" + batchBean.getAgeDay());
        setspanString(baseViewHolder, batchBean);
    }

    // Highlights every occurrence of the search keyword in the batch code
    private void setspanString(BaseViewHolder baseViewHolder, RespHisBatchInfoBean batchBean) {
        // Without a keyword, only the plain batch code is shown.
        if (TextUtils.isEmpty(keyWords)) {
            baseViewHolder.setText(R.id.tv_batch_code, batchBean.getBatchCode());
            return;
        }
        if (batchBean.getBatchCode().contains(keyWords)) {
            // Pattern.quote makes regex characters in the keyword match literally, and the limit
            // of -1 keeps trailing empty pieces, so there is always one more piece than there are
            // keyword matches. For example, code "A12A" with keyword "A" gives ["", "12", ""],
            // which rebuilds as A, 12, A with both A's coloured.
            String[] codes = batchBean.getBatchCode().split(Pattern.quote(keyWords), -1);
            SpanUtils spanUtils = SpanUtils.with((TextView) baseViewHolder.getView(R.id.tv_batch_code));
            try {
                for (int i = 0; i < codes.length; i++) {
                    spanUtils.append(codes[i]);
                    // The keyword goes back in only between pieces, never after the last one.
                    if (i < codes.length - 1) {
                        spanUtils.append(keyWords).setForegroundColor(mContext.getResources().getColor(R.color.main_blue));
                    }
                }
                spanUtils.create();
            } catch (Exception e) {
                // If building the spans fails, the view keeps the plain batch code that convert
                // set earlier.
                e.printStackTrace();
            }
        } else {
            baseViewHolder.setText(R.id.tv_batch_code, batchBean.getBatchCode());
        }
    }

    /**
     * Only stores the keyword; the caller must refresh the list for it to show.
     */
    public void setKeyword(String keywords) {
        this.keyWords = keywords;
    }
}
