/*
 * Base for display panels that take turns in one shared container. The static attachView moves a
 * panel's root view into that container and the image view into the panel's patientView. It
 * records the active panel and container so a repeat call does nothing. Subclasses handle frames
 * through update.
 */
package com.mimero.display;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mimero.imaging.FrameRenderer;
import com.mimero.ui.FrameHolder;
import com.mimero.smartkit.open.SmartSetting;
import com.mimero.smartkit.view.usview.USImageView;
import com.mimero.smartkit.view.usview.USScaleView;

public abstract class PanelBase {
	public static PanelBase activePanel;
	public static ViewGroup container;
	public View rootView;
	public static boolean infoVisible = true;
	
	public FrameRenderer renderer;
	public Handler handler;
	
	public TextView liveLabel;
	public TextView countLabel;
	public LinearLayout infoLayout;
	public Activity activity;
	public LinearLayout patientView;
	
	/**
	 * Needs panel.rootView and patientView already set, as InfoPanel.attachTo does. Any previous
	 * parent of the image view or root view must be a LinearLayout, since it is cast to one before
	 * removal.
	 */
	public static void attachView(ViewGroup container,PanelBase panel,View imageView){
		if(container == null)
			return;
		if(activePanel == panel && PanelBase.container != null && PanelBase.container == container)
			return;
		PanelBase.container = container;
		
		activePanel = panel;
		if(imageView.getParent() != null)
		{
			((LinearLayout)imageView.getParent()).removeView(imageView);
		}
		activePanel.patientView.addView(imageView);
		if(panel.rootView.getParent() != null)
		{
			((LinearLayout)panel.rootView.getParent()).removeView(panel.rootView);
		}
		// Clears the container so the previously active panel's root is dropped before this one is
		// added to fill it.
		container.removeAllViews();
		container.addView(panel.rootView,LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT);
		if(activePanel.infoLayout!=null){
			if(infoVisible)
				activePanel.infoLayout.setVisibility(View.VISIBLE);
			else
				activePanel.infoLayout.setVisibility(View.GONE);
		}
	}
	/**
	 * Mode 1 shows the live string; any other value shows the freeze string.
	 */
	public void showLiveState(int mode){
		if(mode ==1){
			String liveStr = this.rootView.getResources().getString(SmartSetting.getId("string","live"));
			this.liveLabel.setText(liveStr);
		}else{
			String liveStr = this.rootView.getResources().getString(SmartSetting.getId("string","freeze"));
			this.liveLabel.setText(liveStr);
		}

	}
	/**
	 * For example, index 3 and total 10 show 3/10.
	 */
	public void setCountLabel(int index,int total){
		this.countLabel.setText(index+"/"+total);
	}

	
	public abstract void update(FrameHolder frame);
	/**
	 * Ready once its renderer has rendered a frame.
	 */
	public boolean isReady(){
		return renderer != null && renderer.frame != null;
	}
	public boolean reset(){
		return false;
	}
	public USImageView imageView;
	public USScaleView scaleView;
	public ImageView logoView;
}
