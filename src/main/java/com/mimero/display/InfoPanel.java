/*
 * Shows a clock plus zoom, gain, live/freeze and frame-count labels for one shared panel. attachTo
 * inflates the layout, binds the labels, fills them with placeholder text and restarts a
 * one-second Timer. Each timer tick posts a message to timeHandler, which writes the current time
 * into timeLabel on the handler's thread rather than on the timer thread. stopTimer and startTimer
 * share the timer and timerTask fields.
 */
package com.mimero.display;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mimero.ui.FrameHolder;
import com.mimero.smartkit.open.SmartSetting;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

public class InfoPanel extends PanelBase
{

	public TextView timeLabel;
	public TextView zoomLabel;
	public TextView gainLabel;

	public static InfoPanel instance = null;
	
	/**
	 * Creates the panel on the first call; synchronized so two first callers cannot build two
	 * instances.
	 */
	static public synchronized InfoPanel getInstance() {
		if(instance == null) {
			instance = new InfoPanel();
		}
		return instance;
	}
	
	public void attachTo(Activity withActivity)
	{
		this.activity = withActivity;
		
		String xmlTracer = "layout";
	    this.rootView = activity.getLayoutInflater().inflate(SmartSetting.getId(xmlTracer, "null_viewer"), null);
		
		// Cancels any timer left from an earlier attach before the labels are rebound to the newly
		// inflated view.
		this.stopTimer();
		timeLabel = (TextView)rootView.findViewById(SmartSetting.getId("id","null_timelabel"));
		zoomLabel = (TextView)rootView.findViewById(SmartSetting.getId("id","null_zoomlabel"));
		gainLabel = (TextView)rootView.findViewById(SmartSetting.getId("id","null_gainlabel"));
		liveLabel = (TextView)rootView.findViewById(SmartSetting.getId("id","null_live_label"));
		countLabel= (TextView)rootView.findViewById(SmartSetting.getId("id","null_count_label"));
		infoLayout= (LinearLayout)rootView.findViewById(SmartSetting.getId("id","null_information"));
		patientView= (LinearLayout)rootView.findViewById(SmartSetting.getId("id","null_patient_view"));

		this.startTimer();
		zoomLabel.setText(activity.getString(SmartSetting.getId("string","smartvus_zoom"))+"--");
		gainLabel.setText(activity.getString(SmartSetting.getId("string","smartvus_gain")) + "--");
		String liveStr = this.rootView.getResources().getString(SmartSetting.getId("string","freeze"));
		liveLabel.setText(liveStr);
		countLabel.setText("0/0");
	}
	
	/**
	 * Built with the no-argument constructor, so it runs on the looper of the thread that created
	 * the panel; only message code 100001 updates timeLabel.
	 */
	public Handler timeHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch(msg.what) {
			case 100001:
			{
				SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");    
				Date curDate =   new   Date();
				timeLabel.setText(sDateFormat.format(curDate));
			}
				break;
			}
		}
		
	};
	
	public Timer timer = null;
	public TimerTask timerTask = null;
	/**
	 * With no timer, builds one plus a task that fires at once and then every 1000 ms. With a
	 * timer already present, stopTimer clears both fields, so the recursive call takes the first
	 * branch.
	 */
	public final void startTimer()
	{
		if(null == timer)
		{
			timer = new Timer();
			
			if(null == timerTask)
			{
				timerTask = new TimerTask()
				{
					public void run()
					{
						Message msg = new Message();
						msg.what = 100001;
						timeHandler.sendMessage(msg);
					}
				};
			}
			
			if(null != timer && null != timerTask)
			{
				timer.schedule(timerTask, 0, 1000);
			}
		}
		else
		{
			stopTimer();
			startTimer();
		}
	}
	
	/**
	 * Both fields are nulled after cancelling because a cancelled Timer or TimerTask cannot be
	 * scheduled again, so the next start must build new ones.
	 */
	public void stopTimer()
	{
		if(null != timer)
		{
			timer.cancel();
			timer = null;
		}
		
		if(null != timerTask)
		{
			timerTask.cancel();
			timerTask = null;
		}
	}
	@Override
	public void update(FrameHolder frame) {
		
	}
	
}
