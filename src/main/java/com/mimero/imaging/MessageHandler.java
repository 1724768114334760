/*
 * Dispatches probe events on the handler's thread. A connection change restores the probe's exam
 * and saved settings, and a freeze change toggles the live UI and overlays. A new frame goes into
 * a capped image list. The connection, freeze and frame cases treat this handler as a
 * SmartFragment.ProbeHandler and do all their work under SmartFragment.frameLock, skipping
 * everything once the fragment is destroyed.
 */
package com.mimero.imaging;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.mimero.core.codec.ExamStore;
import com.mimero.core.imaging.EnhancedProtocolHandler;
import com.mimero.display.PanelBase;
import com.mimero.view.shape.LayerGroup;
import com.mimero.view.shape.Marker;
import com.mimero.view.shape.ShapeGroup;
import com.mimero.ui.FrameHolder;
import com.mimero.smartkit.open.SmartSetting;
import com.mimero.smartkit.view.SmartFragment;
import com.mimero.smartkit.view.measure.USMarkView;

import java.util.ArrayList;
import java.util.List;

public class MessageHandler extends Handler {
	@Override
	public void handleMessage( Message msg )
	{	
		super.handleMessage( msg );
		
		switch( msg.what )
		{
		case 8001:
		{
            ProbeConfig config = ( ProbeConfig ) msg.obj;
		}
			break;
		case 8002:
		{
			boolean connected = false;

			// Any positive arg1 means connected; zero or negative means disconnected.
			if ( msg.arg1 > 0 )
				connected = true;

			// Only a ProbeHandler instance can take this message; any other subclass throws
			// ClassCastException here.
			SmartFragment.ProbeHandler self = ( SmartFragment.ProbeHandler )this;
			synchronized( SmartFragment.frameLock )
			{
				// break leaves the switch and releases the lock, so no state, callback or button
				// changes happen.
				if ( self.fragment.destroyed )
					break;

				SmartFragment.setRecordEnabled( connected );

				if ( connected )
				{

					ProbeConfig config = self.fragment.smartManager.getProbeType();
					final ProtocolHandler protocolHandler = self.fragment.smartManager.currentDevice;

					// Missing probe information ends handling before probeState, the callback and
					// updateButtons are reached.
					if ( config == null || protocolHandler == null || config.name == null )
						break;

					SmartFragment.probeState = config;
					if (SmartFragment.verticalLabel != null) {
						SmartFragment.verticalLabel.setText(SmartFragment.probeState.descriptor);
					}

					String index = ExamStore.getInstance(null).getExamName(config.name);
					List<String> list = ExamStore.getInstance(null).getExamList(config.name);
					if (list != null && index != null) {
						ProtocolHandler uSDevice = ProbeManager.getInstance(null).currentDevice;
						// The saved mode must be a valid index into the exam list; the chosen exam
						// is saved and then parsed by the manager's current device.
						String mode = list.get(SmartSetting.getMode());
						ExamStore.getInstance(null).saveExam(config.name, mode);
						uSDevice.parse(ExamStore.getInstance(null).loadExam(config.name, mode));
						// Saved values are applied after parse so that they override the exam. A
						// negative depth, a gain or dynamic range of 0 or less, a harmonic other
						// than 0 or 1, or an enhLevel of -1 or less keeps the exam's value.
						if (SmartSetting.currentDepth >= 0) {
							protocolHandler.setLevel(SmartSetting.currentDepth);
						}
						if (SmartSetting.currentGain > 0) {
							protocolHandler.setMode(SmartSetting.currentGain);
						}
						if (config.hasEnhancement()) {
							// Assumes any config that reports enhancement is paired with an
							// EnhancedProtocolHandler device.
							EnhancedProtocolHandler handler = (EnhancedProtocolHandler) protocolHandler;
							if (SmartSetting.harmonic == 0) {
								handler.setHarmonicEnabled(false);
							} else if (SmartSetting.harmonic == 1) {
								handler.setHarmonicEnabled(true);
							}
							if (SmartSetting.enhLevel > -1) {
								handler.setEnhanceLevel(SmartSetting.enhLevel);
							}
							if (SmartSetting.dr > 0) {
								handler.setDynamicRange(SmartSetting.dr);
							}
						}
					}

					if (SmartFragment.smartCallback != null) {
						// displayName must be set, for example by buildLabel, or toLowerCase
						// throws.
						SmartFragment.smartCallback.onProbeConnected(connected, config.descriptor, config.displayName.toLowerCase());

					}
				}else{
					if (SmartFragment.verticalLabel != null) {
						SmartFragment.verticalLabel.setText("");
					}
					if (SmartFragment.smartCallback != null)
						SmartFragment.smartCallback.onProbeConnected(connected, SmartFragment.probeState.descriptor, "");
				}
				self.fragment.updateButtons();
			}
		}	
			break;
		case 8003:
		{
			boolean frozen = false;
			if(msg.arg1 > 0)
				frozen = true;

			SmartFragment.ProbeHandler self = ( SmartFragment.ProbeHandler )this;
			synchronized( SmartFragment.frameLock )
			{
				if ( self.fragment.destroyed )
					break;

				SmartFragment.setFrozen( frozen );
				// UI changes need both an active panel and a host activity, but onProbeLive still
				// fires without them.
				if( PanelBase.activePanel != null && self.fragment.hostActivity != null )
				{
					// frameLock is taken first and the class lock second; other code taking both
					// must use the same order to avoid deadlock.
					synchronized( SmartFragment.class )
					{
						if ( frozen )
						{
							self.fragment.setScreenOn( true );							
							PanelBase.activePanel.showLiveState( 1 );
							// Freezing discards the collected images, overlay shapes, markers and
							// score history, and hides the overlay views.
							SmartFragment.imageList.clear();
							self.fragment.setAutoQuit( true );
							USMarkView markView = self.fragment.markView;
							LayerGroup overlayController = markView.controller;
							if( overlayController != null )
							{
								ShapeGroup shapeGroup = overlayController.shapes;
								if( shapeGroup.children != null )
								{
									shapeGroup.children.clear();
									shapeGroup.count = 4;
								}
								
								ArrayList<Marker> markers = overlayController.overlay.markers;
								if( markers != null )
									markers.clear();
								
								markView.invalidate();
								markView.controller.visible = false;
							}

							self.fragment.markView.setVisibility( View.INVISIBLE );
							SmartFragment.examLayout.setVisibility(View.INVISIBLE);

							self.fragment.scoreHistory.clear();
						}
						else
						{
							PanelBase.activePanel.showLiveState( 0 );
							self.fragment.setAutoQuit( false );
							// Overlays return only when back-fat is enabled, images exist and the
							// mode index is 1.
							if (SmartSetting.enableBackFat() && SmartFragment.imageList.size() > 0 && SmartSetting.getMode() == 1) {
								self.fragment.markView.setVisibility(View.VISIBLE);
								SmartFragment.examLayout.setVisibility(View.VISIBLE);
							}
						}
						self.fragment.updateButtons();
					}
				}

				// callback
				if (SmartFragment.smartCallback != null)
					SmartFragment.smartCallback.onProbeLive(frozen);
			}
			
		}
			break;
		case 8005:
		{
			String id = ( String )msg.obj;
		}
			break;
		case 8006:
		{
			FrameRecord frame = ( FrameRecord )msg.obj;
			
			SmartFragment.ProbeHandler self = ( SmartFragment.ProbeHandler )this;
			synchronized( SmartFragment.frameLock )
			{
				if ( self.fragment.destroyed )
					break;
				
				FrameHolder holder = new FrameHolder( frame );
				SmartFragment.imageList.add( holder );
				
				// Caps the list at 100: the 101st frame drops index 0, leaving 100 entries with
				// index 99, the newest, selected.
				if ( SmartFragment.imageList.size() > 100 ) //ring buffer
				{
					SmartFragment.imageList.remove( 0 );
				}
				
	            SmartFragment.currentIndex = SmartFragment.imageList.size() - 1;
				self.fragment.showItem( holder, SmartFragment.currentIndex, 1 );
			}
		}	
			break;
		case 8008:
		{
			String hint = ( String )msg.obj;
		}	
			break;
		default:
			break;
		}
	}
}
