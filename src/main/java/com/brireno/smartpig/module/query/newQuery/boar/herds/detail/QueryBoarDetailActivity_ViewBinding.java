/*
 * Connects QueryBoarDetailActivity's view fields to the views of its layout and wires the back
 * image to onViewClicked. The constructor looks up each id in source and stores the view straight
 * into the activity's fields, which is why those fields are not private. unbind reverses this: it
 * clears the same fields and detaches the click listener, so the activity no longer holds the
 * views.
 */
package com.brireno.smartpig.module.query.newQuery.boar.herds.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;

public class QueryBoarDetailActivity_ViewBinding<T extends QueryBoarDetailActivity> extends AppBaseActivity_ViewBinding<T> {
  private View imgBackView;
    /**
     * Each findRequiredView call throws, naming the field, if its id is absent from source. Every
     * id listed here must therefore exist in the bound layout.
     */
    public QueryBoarDetailActivity_ViewBinding(T target, View source) {
        super(target, source);
        target.imgBack = Utils.castView(Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'"),
            R.id.img_back, "field 'imgBack'", ImageView.class);
      // The view is also kept in imgBackView so unbind can still remove the listener after
      // target.imgBack has been nulled.
      this.imgBackView = target.imgBack;
      // DebouncingOnClickListener drops a click that arrives right after another, so a fast double
      // tap calls onViewClicked only once.
      this.imgBackView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked();
        }
      });
        target.txtCode = Utils.findRequiredViewAsType(source, R.id.txt_code, "field 'txtCode'", TextView.class);
        target.tvBatchCode = Utils.findRequiredViewAsType(source, R.id.tv_batch_code, "field 'tvBatchCode'", TextView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        target.tvPigTypeTittle = Utils.findRequiredViewAsType(source, R.id.tv_pig_type_tittle, "field 'tvPigTypeTittle'", TextView.class);
        // line1, line2 and vLine are kept as plain View because the activity only changes their
        // visibility.
        target.line1 = Utils.findRequiredView(source, R.id.line_1, "field 'line1'");
        target.tvHouseTittle = Utils.findRequiredViewAsType(source, R.id.tv_house_tittle, "field 'tvHouseTittle'", TextView.class);
        target.line2 = Utils.findRequiredView(source, R.id.line_2, "field 'line2'");
        target.tvUnitTittle = Utils.findRequiredViewAsType(source, R.id.tv_unit_tittle, "field 'tvUnitTittle'", TextView.class);
        target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
        target.tvEarnockList = Utils.findRequiredViewAsType(source, R.id.tv_earnock_list, "field 'tvEarnockList'", TextView.class);
        target.tvDayageList = Utils.findRequiredViewAsType(source, R.id.tv_dayage_list, "field 'tvDayageList'", TextView.class);
        target.tvBornList = Utils.findRequiredViewAsType(source, R.id.tv_born_list, "field 'tvBornList'", TextView.class);
        target.tvEventList = Utils.findRequiredViewAsType(source, R.id.tv_event_list, "field 'tvEventList'", TextView.class);
        target.lvMain = Utils.findRequiredViewAsType(source, R.id.lv_main, "field 'lvMain'", ListView.class);
    }

    @Override
    public void unbind() {
        // target is read into a local before super.unbind(), and the fields below are cleared
        // through that local.
        T target = this.target;
      super.unbind();
        target.imgBack = null;
        target.txtCode = null;
        target.tvBatchCode = null;
        target.tvCount = null;
        target.tvPigTypeTittle = null;
        target.line1 = null;
        target.tvHouseTittle = null;
        target.line2 = null;
        target.tvUnitTittle = null;
        target.vLine = null;
        target.tvEarnockList = null;
        target.tvDayageList = null;
        target.tvBornList = null;
        target.tvEventList = null;
        target.lvMain = null;
      // Removing the listener drops the anonymous listener's reference to target along with it.
      this.imgBackView.setOnClickListener((View.OnClickListener)null);
      this.imgBackView = null;
    }
}
