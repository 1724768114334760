/*
 * A dialog that shows a list of reason entries with up to two buttons. Callers set the list, the
 * button labels and the listeners before the first show. onCreate then inflates the layout, binds
 * the list through MRReasonsAdapter2 and hides any button whose label is empty. Tapping a row
 * records that entry as currItem. Yes only runs its listener, while No runs its listener and then
 * dismisses. show and dismiss report to an optional showOrDismiss callback after the base call.
 */
package com.brireno.smartpig.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.MRReasonsAdapter2;
import com.brireno.smartpig.entity.DataDefineExResult;
import com.brireno.smartpig.view.MyListViewCopy;

import java.util.ArrayList;

public class ConfirmAndListDialog extends Dialog {
    public MRReasonsAdapter2 mrReasonsAdapter;
    private MyListViewCopy rv_data;
    private TextView yes, no;
    private onYesOnclickListener yesOnclickListener;
    private onNoOnclickListener noOnclickListener;
    private String yesStr, noStr;
    /**
     * Filled in place by setData and read by row taps; the list object itself is never replaced.
     */
    private ArrayList<DataDefineExResult> data = new ArrayList<>();
    private String otherReason;

    public String getOtherReason() {
        return otherReason;
    }

    /**
     * The last tapped entry; it stays null until a row is tapped.
     */
    private DataDefineExResult currItem;

    public DataDefineExResult getCurrItem() {
        return currItem;
    }

    public ConfirmAndListDialog(Context context) {
        super(context, R.style.MyDialogStyle);
    }

    public void setNoOnclickListener(String str, onNoOnclickListener onNoOnclickListener) {
        // A null label keeps the earlier one.
        if (str != null) {
            noStr = str;
        }
        noOnclickListener = onNoOnclickListener;
    }

    private showOrDismiss showOrDismiss;

    public ConfirmAndListDialog.showOrDismiss getShowOrDismiss() {
        return showOrDismiss;
    }

    public void setShowOrDismiss(ConfirmAndListDialog.showOrDismiss showOrDismiss) {
        this.showOrDismiss = showOrDismiss;
    }

    public void setYesOnclickListener(String str, onYesOnclickListener onYesOnclickListener) {
        if (str != null) {
            yesStr = str;
        }
        yesOnclickListener = onYesOnclickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alert_prompt_dialog2);
        // Only taps outside the dialog are blocked; other cancel behavior stays at the dialog
        // default.
        setCanceledOnTouchOutside(false);
        initView();
        // initData must run after initView, because it writes to the button views found there.
        initData();
        initEvent();
    }

    private void initEvent() {
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (yesOnclickListener != null) {
                    // The dialog stays open; the listener decides whether to dismiss it.
                    yesOnclickListener.onYesClick();
                }
            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (noOnclickListener != null) {
                    noOnclickListener.onNoClick();
                }
                dismiss();
            }
        });
    }

    private void initData() {
        // Labels are read only here, when onCreate runs, so changing them after the first show has
        // no visible effect.
        if (!TextUtils.isEmpty(yesStr)) {
            yes.setText(yesStr);
        } else {
            yes.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(noStr)) {
            no.setText(noStr);
        } else {
            no.setVisibility(View.GONE);
        }
    }

    private void initView() {
        rv_data = findViewById(R.id.rv_data);
        yes = findViewById(R.id.ok_btn);
        no = findViewById(R.id.cancel_btn);
        mrReasonsAdapter = new MRReasonsAdapter2(getContext(), data);
        mrReasonsAdapter.setmOnItemClickListener(new MRReasonsAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                currItem = data.get(position);
            }
        });
        rv_data.setAdapter(mrReasonsAdapter);
    }

    public void hideCancel() {
        // Before onCreate the button view does not exist yet, so calling this earlier does
        // nothing.
        if (no != null) {
            no.setVisibility(View.GONE);
        }
    }

    public void setData(ArrayList<DataDefineExResult> data) {
        // Replaces the entries inside the existing list; call it before show.
        this.data.clear();
        this.data.addAll(data);
    }

    public interface onYesOnclickListener {
        void onYesClick();
    }

    public interface onNoOnclickListener {
        void onNoClick();
    }

    @Override
    public void show() {
        super.show();
        // Runs after the base show, so the window is already showing when the callback fires.
        if (showOrDismiss != null) {
            showOrDismiss.onShow();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (showOrDismiss != null) {
            showOrDismiss.onDismiss();
        }
    }

    public interface showOrDismiss {
        void onShow();

        void onDismiss();
    }
}
