/*
 * Connects ElimNulkRecordDetailActivity to its layout with ButterKnife: the constructor looks up
 * each view field by id and attaches click listeners, and unbind undoes both.
 * findRequiredViewAsType and findRequiredView fail when an id is missing from the layout, so every
 * listed id must exist. Both img_back and iv_scanner route to the activity's onViewClicked, which
 * tells them apart by view id.
 */
package com.brireno.smartpig.module.input.eliminateInNulk.record.detail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.ClearEditText;
import com.brireno.smartpig.view.SlideListView;

public class ElimNulkRecordDetailActivity_ViewBinding<T extends ElimNulkRecordDetailActivity> extends AppBaseActivity_ViewBinding<T> {
    /**
     * Kept so unbind can detach the click listeners set in the constructor.
     */
    private View view2131297185;
    private View view2131297360;

    public ElimNulkRecordDetailActivity_ViewBinding(final T target, View source) {
        super(target, source);

        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        target.lvDetail = Utils.findRequiredViewAsType(source, R.id.lv_detail, "field 'lvDetail'", SlideListView.class);
        target.etEarnock = Utils.findRequiredViewAsType(source, R.id.et_earnock, "field 'etEarnock'", ClearEditText.class);
        target.tvNodataText1 = Utils.findRequiredViewAsType(source, R.id.tv_nodata_text1, "field 'tvNodataText1'", TextView.class);
        target.tvNodataText2 = Utils.findRequiredViewAsType(source, R.id.tv_nodata_text2, "field 'tvNodataText2'", TextView.class);
        target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.m_scrollView, "field 'mScrollView'", PullToRefreshScrollView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        view2131297185 = view;
        // DebouncingOnClickListener ignores a click that follows too closely on one already
        // handled, so a quick double tap runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_scanner, "method 'onViewClicked'");
        view2131297360 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied into a local first so its fields can still be cleared after
        // super.unbind() has run.
        T target = this.target;
        super.unbind();

        target.txtTitle = null;
        target.lvDetail = null;
        target.etEarnock = null;
        target.tvNodataText1 = null;
        target.tvNodataText2 = null;
        target.llNoData = null;
        target.mScrollView = null;

        // Detaching the listeners drops the references the anonymous listeners hold to the
        // activity.
        view2131297185.setOnClickListener(null);
        view2131297185 = null;
        view2131297360.setOnClickListener(null);
        view2131297360 = null;
    }
}
