/*
 * Binds CoughDeviceManagerActivity's views and clicks: the constructor looks up four fields and
 * five clickable views in source, and unbind undoes all of it. Each clickable view gets a
 * DebouncingOnClickListener that forwards to target.onViewClicked. Each is also kept in a field
 * here so unbind can detach that listener later.
 */
package com.brireno.smartpig.module.input.cough.coughDeviceManager;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity_ViewBinding;

public class CoughDeviceManagerActivity_ViewBinding<T extends CoughDeviceManagerActivity> extends AppBaseActivity_ViewBinding<T> {
    /**
     * Kept only so unbind can remove the click listeners and drop the references.
     */
    private View imgBackView;
    private View imgAddView;
    private View imgAddIconView;
    private View imgAddInfoView;
    private View imgAddIconInfoView;

    public CoughDeviceManagerActivity_ViewBinding(T target, View source) {
        super(target, source);
        // findRequiredViewAsType fails with the given description if the id is missing from the
        // layout or the view is not of the stated class.
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
        target.llMainInfo = Utils.findRequiredViewAsType(source, R.id.llMainInfo, "field 'llMainInfo'", LinearLayout.class);
        target.lvInfo = Utils.findRequiredViewAsType(source, R.id.lvInfo, "field 'lvInfo'", ListView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        imgBackView = view;
        // The debouncing listener ignores clicks that come in quick succession, so a double tap
        // does not start two screens. The clicked view is passed through so onViewClicked can
        // switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.imgAdd, "method 'onViewClicked'");
        imgAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.imgAddIcon, "method 'onViewClicked'");
        imgAddIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.imgAddInfo, "method 'onViewClicked'");
        imgAddInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.imgAddIconInfo, "method 'onViewClicked'");
        imgAddIconInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // Taken into a local before super.unbind runs, so the fields below are cleared on the same
        // target regardless of what the base class does with its own reference.
        CoughDeviceManagerActivity target = this.target;
        super.unbind();
        target.txtTitle = null;
        target.llMain = null;
        target.llMainInfo = null;
        target.lvInfo = null;
        // Each listener is removed before its field is nulled, so the view no longer holds a
        // listener that points back at the activity.
        imgBackView.setOnClickListener(null);
        imgBackView = null;
        imgAddView.setOnClickListener(null);
        imgAddView = null;
        imgAddIconView.setOnClickListener(null);
        imgAddIconView = null;
        imgAddInfoView.setOnClickListener(null);
        imgAddInfoView = null;
        imgAddIconInfoView.setOnClickListener(null);
        imgAddIconInfoView = null;
    }
}
