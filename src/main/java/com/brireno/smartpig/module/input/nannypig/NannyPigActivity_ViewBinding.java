/*
 * Binds the nanny-pig activity's views to its fields and wires ten clickable views to its single
 * onViewClicked handler, on top of the bindings the base activity binding makes. The constructor
 * runs the base binding first, then looks up each view by id; views that only need a click handler
 * are kept in private fields instead of on the target. unbind clears the target's fields and
 * removes every click listener, so the activity and its views can be released. It must run after
 * the constructor, and only once.
 */
package com.brireno.smartpig.module.input.nannypig;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.AutoEndEditText;

public class NannyPigActivity_ViewBinding<T extends NannyPigActivity> extends AppBaseActivity_ViewBinding<T> {
  /**
   * Every clickable view is held here, including those with no target field, because unbind needs
   * them to remove the listeners.
   */
  private View imgQRCodeEarTagView;
  private View submitBtnView;
  private View batchBtnView;
  private View checkboxBtnView;
  private View tvOpenView;
  private View imgBackView;
  private View txtTitleView;
  private View historyBtnView;
  private View dataBtnView;
  private View houseUnitBtnView;

  public NannyPigActivity_ViewBinding(T target, View source) {
    // The base binding runs first, so its views are bound before this class adds its own.
    super(target, source);

    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", LinearLayout.class);
    target.dataLayout = Utils.findRequiredViewAsType(source, R.id.data_layout, "field 'dataLayout'", LinearLayout.class);
    // Reused for each clickable view: the view is looked up once, cast into the target field where
    // there is one, stored, and given a listener.
    View view;
    // The lookup throws an exception naming both the field and the method if the id is missing,
    // and the cast throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.img_QRCode_earTag, "field 'imgQRCodeEarTag' and method 'onViewClicked'");
    target.imgQRCodeEarTag = Utils.castView(view, R.id.img_QRCode_earTag, "field 'imgQRCodeEarTag'", ImageView.class);
    imgQRCodeEarTagView = view;
    // The debouncing listener ignores further clicks on any bound view until the main thread has
    // handled the first one, so quick repeated taps trigger onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All ten listeners call the same handler, so onViewClicked has to tell them apart by
        // clickedView's id.
        target.onViewClicked(clickedView);
      }
    });
    target.editEarBrand = Utils.findRequiredViewAsType(source, R.id.edit_earBrand, "field 'editEarBrand'", AutoEndEditText.class);
    target.rlEarTag = Utils.findRequiredViewAsType(source, R.id.rl_earTag, "field 'rlEarTag'", RelativeLayout.class);
    target.positionTv = Utils.findRequiredViewAsType(source, R.id.position_tv, "field 'positionTv'", TextView.class);
    target.batchTv = Utils.findRequiredViewAsType(source, R.id.batch_tv, "field 'batchTv'", TextView.class);
    target.kidNum = Utils.findRequiredViewAsType(source, R.id.kid_num, "field 'kidNum'", TextView.class);
    target.selectDataLayout = Utils.findRequiredViewAsType(source, R.id.select_data_layout, "field 'selectDataLayout'", LinearLayout.class);
    target.checkboxImg = Utils.findRequiredViewAsType(source, R.id.checkbox_img, "field 'checkboxImg'", ImageView.class);
    target.weaningNumber = Utils.findRequiredViewAsType(source, R.id.weaning_number, "field 'weaningNumber'", AutoEndEditText.class);
    target.weaningWeight = Utils.findRequiredViewAsType(source, R.id.weaning_weight, "field 'weaningWeight'", AutoEndEditText.class);
    target.inputLayout = Utils.findRequiredViewAsType(source, R.id.input_layout, "field 'inputLayout'", LinearLayout.class);
    target.dataDLayout = Utils.findRequiredViewAsType(source, R.id.data_d_layout, "field 'dataDLayout'", LinearLayout.class);
    target.nannyTitle = Utils.findRequiredViewAsType(source, R.id.nanny_title, "field 'nannyTitle'", TextView.class);
    target.houseUnitTv = Utils.findRequiredViewAsType(source, R.id.house_unit_tv, "field 'houseUnitTv'", TextView.class);
    target.batchSelectTv = Utils.findRequiredViewAsType(source, R.id.batch_select_tv, "field 'batchSelectTv'", TextView.class);
    // The field newKedNum is bound to the view with id input_edit_nanny; because the names differ,
    // a layout change must keep this id.
    target.newKedNum = Utils.findRequiredViewAsType(source, R.id.input_edit_nanny, "field 'newKedNum'", EditText.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'dateTv'", TextView.class);
    // submit_btn is bound as a TextView and batch_btn below as a LinearLayout; the layout views
    // must be of those types or the cast fails.
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", TextView.class);
    submitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.batch_btn, "field 'batchBtn' and method 'onViewClicked'");
    target.batchBtn = Utils.castView(view, R.id.batch_btn, "field 'batchBtn'", LinearLayout.class);
    batchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.rlBluetooth = Utils.findRequiredViewAsType(source, R.id.rl_bluetooth, "field 'rlBluetooth'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.checkbox_btn, "field 'checkboxBtn' and method 'onViewClicked'");
    target.checkboxBtn = Utils.castView(view, R.id.checkbox_btn, "field 'checkboxBtn'", LinearLayout.class);
    checkboxBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_open, "field 'tvOpen' and method 'onViewClicked'");
    target.tvOpen = Utils.castView(view, R.id.tv_open, "field 'tvOpen'", TextView.class);
    tvOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // img_back, txt_title, history_btn, data_btn and house_unit_btn get only a click listener and
    // no target field; the activity can reach them only through onViewClicked.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_title, "method 'onViewClicked'");
    txtTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.history_btn, "method 'onViewClicked'");
    historyBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.data_btn, "method 'onViewClicked'");
    dataBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.house_unit_btn, "method 'onViewClicked'");
    houseUnitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read before super.unbind() so the clearing below does not depend on
    // this.target once the base binding has run its own unbind.
    T target = this.target;
    super.unbind();

    // Only the fields this class set are cleared here; the base binding's fields are left to
    // super.unbind().
    target.titleLayout = null;
    target.dataLayout = null;
    // imgQRCodeEarTag and the other clickable fields are nulled here, but their listeners stay
    // attached until the stored View fields are handled below.
    target.imgQRCodeEarTag = null;
    target.editEarBrand = null;
    target.rlEarTag = null;
    target.positionTv = null;
    target.batchTv = null;
    target.kidNum = null;
    target.selectDataLayout = null;
    target.checkboxImg = null;
    target.weaningNumber = null;
    target.weaningWeight = null;
    target.inputLayout = null;
    target.dataDLayout = null;
    target.nannyTitle = null;
    target.houseUnitTv = null;
    target.batchSelectTv = null;
    target.newKedNum = null;
    target.dateTv = null;
    target.submitBtn = null;
    target.batchBtn = null;
    target.tvTips = null;
    target.rlBluetooth = null;
    target.checkboxBtn = null;
    target.tvOpen = null;

    // Listeners are removed before the stored views are dropped, so the views no longer hold
    // listeners that reference the activity.
    imgQRCodeEarTagView.setOnClickListener(null);
    imgQRCodeEarTagView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
    batchBtnView.setOnClickListener(null);
    batchBtnView = null;
    checkboxBtnView.setOnClickListener(null);
    checkboxBtnView = null;
    tvOpenView.setOnClickListener(null);
    tvOpenView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    txtTitleView.setOnClickListener(null);
    txtTitleView = null;
    historyBtnView.setOnClickListener(null);
    historyBtnView = null;
    dataBtnView.setOnClickListener(null);
    dataBtnView = null;
    houseUnitBtnView.setOnClickListener(null);
    houseUnitBtnView = null;
  }
}
