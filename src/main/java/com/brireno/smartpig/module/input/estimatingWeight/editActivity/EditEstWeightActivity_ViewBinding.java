/*
 * Connects EditEstWeightActivity to its layout. The constructor looks up thirteen views by id and
 * stores them in the activity's fields. Seven of them also get a click listener that forwards to
 * the activity's single onViewClick method: the two voice icons beside the weight and count, the
 * ear-tag voice and QR-code icons, the pig-number icon, and the cancel and commit buttons. Because
 * all seven share one handler, onViewClick has to tell them apart by view id. The clickable views
 * are also kept in private fields so that unbind can detach their listeners, while the activity's
 * fields are simply nulled.
 */
package com.brireno.smartpig.module.input.estimatingWeight.editActivity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;
import com.brireno.smartpig.view.AutoEndEditText;

public class EditEstWeightActivity_ViewBinding<T extends EditEstWeightActivity> extends AppBaseActivity_ViewBinding<T> {
  /**
   * findRequiredView and findRequiredViewAsType throw an exception carrying the quoted description
   * when the id is missing from the layout or the view has another type. A layout edit that
   * removes or retypes one of these ids therefore fails at bind time rather than leaving a null
   * field.
   */
  public EditEstWeightActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.mTvNameDialogChildbirth = Utils.findRequiredViewAsType(source, R.id.tv_name_dialog_childbirth, "field 'mTvNameDialogChildbirth'", TextView.class);
    View view;
    // A clickable view is found once as a plain View, cast for the typed activity field, and kept
    // in a private field. That same instance is the one that gets the listener.
    view = Utils.findRequiredView(source, R.id.img_voice_earTag, "field 'mImgVoiceEarTag' and method 'onViewClick'");
    target.mImgVoiceEarTag = Utils.castView(view, R.id.img_voice_earTag, "field 'mImgVoiceEarTag'", ImageView.class);
    imgVoiceEarTagView = view;
    // DebouncingOnClickListener drops a click that comes right after another handled click, so a
    // quick double tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_QRCode_earTag, "field 'mImgQRCodeEarTag' and method 'onViewClick'");
    target.mImgQRCodeEarTag = Utils.castView(view, R.id.img_QRCode_earTag, "field 'mImgQRCodeEarTag'", ImageView.class);
    imgQRCodeEarTagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Views without a handler need no private copy, since unbind only has to null their activity
    // fields.
    target.mEditBatchs = Utils.findRequiredViewAsType(source, R.id.edit_batchs, "field 'mEditBatchs'", AutoEndEditText.class);
    target.mRlEarTag = Utils.findRequiredViewAsType(source, R.id.rl_earTag, "field 'mRlEarTag'", RelativeLayout.class);
    target.mEditAvgWeight = Utils.findRequiredViewAsType(source, R.id.edit_avg_weight, "field 'mEditAvgWeight'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_voice_weight, "field 'mImgVoiceWeight' and method 'onViewClick'");
    target.mImgVoiceWeight = Utils.castView(view, R.id.img_voice_weight, "field 'mImgVoiceWeight'", ImageView.class);
    imgVoiceWeightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mEditTotalWeight = Utils.findRequiredViewAsType(source, R.id.edit_total_weight, "field 'mEditTotalWeight'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_voice_count, "field 'mImgVoiceCount' and method 'onViewClick'");
    target.mImgVoiceCount = Utils.castView(view, R.id.img_voice_count, "field 'mImgVoiceCount'", ImageView.class);
    imgVoiceCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mEditPigNumber = Utils.findRequiredViewAsType(source, R.id.edit_pig_number, "field 'mEditPigNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'mBtnCancel' and method 'onViewClick'");
    target.mBtnCancel = Utils.castView(view, R.id.btn_cancel, "field 'mBtnCancel'", Button.class);
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'mBtnCommit' and method 'onViewClick'");
    target.mBtnCommit = Utils.castView(view, R.id.btn_commit, "field 'mBtnCommit'", Button.class);
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_pig_num, "field 'mImgPigNum' and method 'onViewClick'");
    target.mImgPigNum = Utils.castView(view, R.id.img_pig_num, "field 'mImgPigNum'", ImageView.class);
    imgPigNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy keeps the target available for the nulling below, whatever super.unbind()
    // does with this.target.
    T target = this.target;
    super.unbind();

    // After this, any activity code that touches these fields sees null.
    target.mTvNameDialogChildbirth = null;
    target.mImgVoiceEarTag = null;
    target.mImgQRCodeEarTag = null;
    target.mEditBatchs = null;
    target.mRlEarTag = null;
    target.mEditAvgWeight = null;
    target.mImgVoiceWeight = null;
    target.mEditTotalWeight = null;
    target.mImgVoiceCount = null;
    target.mEditPigNumber = null;
    target.mBtnCancel = null;
    target.mBtnCommit = null;
    target.mImgPigNum = null;

    // Each stored view loses its listener before its reference is dropped. Otherwise the anonymous
    // listener, which holds the target, would keep the activity reachable from a view that
    // outlives it.
    imgVoiceEarTagView.setOnClickListener(null);
    imgVoiceEarTagView = null;
    imgQRCodeEarTagView.setOnClickListener(null);
    imgQRCodeEarTagView = null;
    imgVoiceWeightView.setOnClickListener(null);
    imgVoiceWeightView = null;
    imgVoiceCountView.setOnClickListener(null);
    imgVoiceCountView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
    imgPigNumView.setOnClickListener(null);
    imgPigNumView = null;
  }

  /**
   * Views that received a click listener, kept only so unbind can remove it.
   */
  private View imgVoiceEarTagView;

  private View imgQRCodeEarTagView;

  private View imgVoiceWeightView;

  private View imgVoiceCountView;

  private View btnCancelView;

  private View btnCommitView;

  private View imgPigNumView;
}
