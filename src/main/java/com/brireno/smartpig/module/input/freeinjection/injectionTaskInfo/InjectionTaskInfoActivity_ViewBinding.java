/*
 * Looks up the activity's required views by resource id and stores them in the target activity's
 * fields. Four of them (back image, look button, add-device text and connect button) are wired to
 * the activity's onViewClicked through debouncing click listeners. The constructor runs the base
 * binding first and then does its own. unbind reverses this: it runs the base unbind, nulls every
 * field it bound on the target, and detaches the four click listeners. The four private view
 * fields connect the two methods, keeping each clickable view until unbind can remove its
 * listener.
 */
package com.brireno.smartpig.module.input.freeinjection.injectionTaskInfo;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;

public class InjectionTaskInfoActivity_ViewBinding<T extends InjectionTaskInfoActivity> extends AppBaseActivity_ViewBinding<T> {

    /**
     * Holds the back-image view so unbind can detach its click listener; the other three view
     * fields do the same for their own clickable views.
     */
    private View view2131297185;

    private View view2131296449;

    private View view2131298429;

    private View view2131296444;

    public InjectionTaskInfoActivity_ViewBinding(final T target, View view) {
        // The base binding runs first, so views it binds are set on the target before this class
        // adds its own.
        super(target, view);

        View view2;
        // Clickable views are found as a plain View and then cast, because the same view feeds
        // both the field and the listener. The description names both the field and the method, so
        // a missing id fails with a message saying what depended on it.
        view2 = Utils.findRequiredView(view, R.id.img_back, "field 'titleBarBackImg' and method 'onViewClicked'");
        target.titleBarBackImg = Utils.castView(view2, R.id.img_back, "field 'titleBarBackImg'", ImageView.class);
        view2131297185 = view2;
        // A debouncing listener ignores clicks that arrive right after one it has just handled, so
        // a quick double tap does not run onViewClicked twice.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All four clickable views call the same onViewClicked, so the activity must tell
                // them apart by the view passed in.
                target.onViewClicked(v);
            }
        });
        // Views that only need a field are found and cast in one step; any id missing from the
        // layout fails binding at once.
        target.titleBarTitleTxt = Utils.findRequiredViewAsType(view, R.id.txt_title, "field 'titleBarTitleTxt'", TextView.class);
        target.blueToothTipTxt = Utils.findRequiredViewAsType(view, R.id.bt_tip, "field 'blueToothTipTxt'", TextView.class);
        view2 = Utils.findRequiredView(view, R.id.bt_look, "field 'blueToothLookBtn' and method 'onViewClicked'");
        target.blueToothLookBtn = Utils.castView(view2, R.id.bt_look, "field 'blueToothLookBtn'", TextView.class);
        view2131296449 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.taskInfoStateTxt = Utils.findRequiredViewAsType(view, R.id.inject_task_info_state, "field 'taskInfoStateTxt'", TextView.class);
        target.taskInfoDtmyTxt = Utils.findRequiredViewAsType(view, R.id.inject_task_info_dtmy, "field 'taskInfoDtmyTxt'", TextView.class);
        target.taskInfoYdzjTxt = Utils.findRequiredViewAsType(view, R.id.inject_task_info_ydzj, "field 'taskInfoYdzjTxt'", TextView.class);
        target.taskInfoJhrqTxt = Utils.findRequiredViewAsType(view, R.id.inject_task_info_jhrq, "field 'taskInfoJhrqTxt'", TextView.class);
        target.taskInfoDyTxt = Utils.findRequiredViewAsType(view, R.id.inject_task_info_dy, "field 'taskInfoDyTxt'", TextView.class);
        target.taskInfoZzlxTxt = Utils.findRequiredViewAsType(view, R.id.inject_task_info_zzlx, "field 'taskInfoZzlxTxt'", TextView.class);
        target.taskInfoJhtsTxt = Utils.findRequiredViewAsType(view, R.id.inject_task_info_jhts, "field 'taskInfoJhtsTxt'", TextView.class);
        target.taskInfoPchTxt = Utils.findRequiredViewAsType(view, R.id.inject_task_info_pch, "field 'taskInfoPchTxt'", TextView.class);
        target.expandableListView = Utils.findRequiredViewAsType(view, R.id.expandable_list_view, "field 'expandableListView'", ExpandableListView.class);
        target.taskDevicesYlzTxt = Utils.findRequiredViewAsType(view, R.id.task_device_ylz, "field 'taskDevicesYlzTxt'", TextView.class);
        target.taskDeviceListView = Utils.findRequiredViewAsType(view, R.id.inject_task_device_list, "field 'taskDeviceListView'", ListView.class);
        target.taskDeviceAddLineLayout = Utils.findRequiredViewAsType(view, R.id.task_device_add_line, "field 'taskDeviceAddLineLayout'", LinearLayout.class);
        view2 = Utils.findRequiredView(view, R.id.task_device_add, "field 'taskDeviceAddText' and method 'onViewClicked'");
        target.taskDeviceAddText = Utils.castView(view2, R.id.task_device_add, "field 'taskDeviceAddText'", TextView.class);
        view2131298429 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view2 = Utils.findRequiredView(view, R.id.bt_connect, "field 'btConnect' and method 'onViewClicked'");
        target.btConnect = Utils.castView(view2, R.id.bt_connect, "field 'btConnect'", TextView.class);
        view2131296444 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Bound as a plain View with no cast, so any view type carrying this id fits the field.
        target.currentDeviceTip = Utils.findRequiredView(view, R.id.current_device_tip, "field 'currentDeviceTip'");
        target.injectType = Utils.findRequiredViewAsType(view, R.id.inject_type, "field 'injectType'", TextView.class);
        target.taskTimeText = Utils.findRequiredViewAsType(view, R.id.task_time_text, "field 'taskTimeText'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is taken before super.unbind() runs, so the fields below can still be cleared
        // even if the base unbind drops its own reference.
        InjectionTaskInfoActivity target = (InjectionTaskInfoActivity) this.target;

        super.unbind();

        // Nulling each bound field stops the activity from holding on to views after unbinding.
        target.titleBarBackImg = null;
        target.titleBarTitleTxt = null;
        target.blueToothTipTxt = null;
        target.blueToothLookBtn = null;
        target.taskInfoStateTxt = null;
        target.taskInfoDtmyTxt = null;
        target.taskInfoYdzjTxt = null;
        target.taskInfoJhrqTxt = null;
        target.taskInfoDyTxt = null;
        target.taskInfoZzlxTxt = null;
        target.taskInfoJhtsTxt = null;
        target.taskInfoPchTxt = null;
        target.expandableListView = null;
        target.taskDevicesYlzTxt = null;
        target.taskDeviceListView = null;
        target.taskDeviceAddLineLayout = null;
        target.taskDeviceAddText = null;
        target.btConnect = null;
        target.currentDeviceTip = null;
        target.injectType = null;
        target.taskTimeText = null;

        // Each listener is removed before its view reference is dropped. After this the fields are
        // null, so unbind works only once per binding.
        view2131297185.setOnClickListener(null);
        view2131297185 = null;
        view2131296449.setOnClickListener(null);
        view2131296449 = null;
        view2131298429.setOnClickListener(null);
        view2131298429 = null;
        view2131296444.setOnClickListener(null);
        view2131296444 = null;
    }
}
