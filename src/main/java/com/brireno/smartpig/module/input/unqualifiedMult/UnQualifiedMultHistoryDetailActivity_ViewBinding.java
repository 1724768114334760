/*
 * Binds the history-detail screen's views to the fields of an UnQualifiedMultHistoryDetailActivity
 * and sends clicks on two radio buttons, the back image and the scanner image to its Onclick
 * method. The constructor looks up each view by id in the given root view. unbind later clears
 * those fields and detaches every listener it set.
 */
package com.brireno.smartpig.module.input.unqualifiedMult;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;

public class UnQualifiedMultHistoryDetailActivity_ViewBinding<T extends UnQualifiedMultHistoryDetailActivity>
        extends AppBaseActivity_ViewBinding<T> {
    /**
     * Each findRequired lookup throws if its id is missing from the layout or has the wrong type,
     * so the layout must contain every id used here; the description strings only appear in that
     * error message.
     */
    public UnQualifiedMultHistoryDetailActivity_ViewBinding(T target, View view) {
        super(target, view);

        target.recyclerView = Utils.findRequiredViewAsType(view, R.id.rv_data, "field 'recyclerView'", RecyclerView.class);
        target.tvTitle = Utils.findRequiredViewAsType(view, R.id.txt_title, "field 'tvTitle'", TextView.class);
        target.etEarnock = Utils.findRequiredViewAsType(view, R.id.et_earnock, "field 'etEarnock'", EditText.class);
        View view2;
        // The radio button is both a field and a click source, so it is looked up once as a plain
        // View, kept in rbEarnockView for unbind, and only then cast.
        view2 = Utils.findRequiredView(view, R.id.rb_earnock, "field 'rbEarnock' and method 'Onclick'");
        target.rbEarnock = Utils.castView(view2, R.id.rb_earnock, "field 'rbEarnock'", RadioButton.class);
        rbEarnockView = view2;
        // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap reaches
        // Onclick once.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.Onclick(p0);
            }
        });
        view2 = Utils.findRequiredView(view, R.id.rb_day_of_year, "field 'rbDayOfYear' and method 'Onclick'");
        target.rbDayOfYear = Utils.castView(view2, R.id.rb_day_of_year, "field 'rbDayOfYear'", RadioButton.class);
        rbDayOfYearView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.Onclick(p0);
            }
        });
        // The back and scanner images get no field; only their listener is wired, and the View is
        // kept so unbind can detach it.
        view2 = Utils.findRequiredView(view, R.id.img_back, "method 'Onclick'");
        imgBackView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.Onclick(p0);
            }
        });
        view2 = Utils.findRequiredView(view, R.id.iv_scanner, "method 'Onclick'");
        ivScannerView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.Onclick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied to a local before super.unbind runs, so the fields below can still
        // be cleared through it afterwards.
        T target = this.target;
        super.unbind();
        target.recyclerView = null;
        target.tvTitle = null;
        target.etEarnock = null;
        target.rbEarnock = null;
        target.rbDayOfYear = null;
        // Listeners are removed before the references are dropped, so the views stop holding
        // anonymous listeners that point back to the target activity.
        this.rbEarnockView.setOnClickListener((View.OnClickListener) null);
        this.rbEarnockView = null;
        this.rbDayOfYearView.setOnClickListener((View.OnClickListener) null);
        this.rbDayOfYearView = null;
        this.imgBackView.setOnClickListener((View.OnClickListener) null);
        this.imgBackView = null;
        this.ivScannerView.setOnClickListener((View.OnClickListener) null);
        this.ivScannerView = null;
    }

    /**
     * Views that carry click listeners, kept only so unbind can detach them; unbind uses them
     * without a null check, so it is meant to run once.
     */
    private View rbEarnockView;
    private View rbDayOfYearView;
    private View imgBackView;
    private View ivScannerView;
}
