/*
 * A base viewer that inflates a layout, binds its image, scale, palette and label views, and turns
 * horizontal swipes into handler messages. update picks a portrait or landscape FrameRenderer from
 * the fragment mode and sizes it once from the root view. It then renders the frame into the image
 * view, refreshes the scale through the overridable updateScale, and redraws the gray palette and
 * the time, gain and zoom labels. getType lazily creates one shared instance. Subclasses override
 * bindViews and updateScale and reuse update, which needs bindViews to have run first.
 */
package com.mimero.display;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.os.Message;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mimero.dsc.Renderer;
import com.mimero.imaging.FrameRecord;
import com.mimero.imaging.FrameRenderer;
import com.mimero.imaging.ImagingHub;
import com.mimero.imaging.ProbeConfig;
import com.mimero.imaging.ProbeDevice;
import com.mimero.imaging.ProbeManager;
import com.mimero.imaging.ProtocolHandler;
import com.mimero.ui.FrameHolder;
import com.mimero.smartkit.open.SmartSetting;
import com.mimero.smartkit.view.SmartFragment;
import com.mimero.smartkit.view.measure.USMarkView;
import com.mimero.smartkit.view.usview.USImageView;
import com.mimero.smartkit.view.usview.USScaleView;

import java.text.SimpleDateFormat;

/**
 * General-purpose viewer that uses a frame renderer.
 * 
 */
public class GeneralViewer extends PanelBase implements View.OnClickListener {

	/**
	 * Static share instance
	 */
	public static GeneralViewer instance;
	/**
	 * The static getter.
	 * @return instance reference
	 */
	public static synchronized GeneralViewer getType(){
		// Because the getter is synchronized, two concurrent first calls cannot create two
		// viewers.
		if(instance == null) {
			instance =new GeneralViewer();
		}
		return instance;
	}

	/**
	 * Configuration of the probe.
	 */
	public ProbeConfig frameInfo;
	/**
	 * Label showing time stamp.
	 */
	public TextView timeLabel;
	/**
	 * Label showing gain.
	 */
	public TextView gainLabel;
	/**
	 * Label showing zoom depth.
	 */
	public TextView zoomLabel;

	/**
	 * Binds UI views to local fields.
	 * 
	 * @param activity the main activity.
	 */
	public void bindViews(Activity activity) {
		this.activity = activity;

		LayoutInflater inflater = activity.getLayoutInflater();
		// Inflated without a parent; the caller must attach the returned root view to a container.
		rootView = inflater.inflate(SmartSetting.getId("layout", "general_viewer"), null);

		scaleView = (USScaleView) rootView.findViewById(SmartSetting.getId("id", "general_scale"));
		imageView = (USImageView) rootView.findViewById(SmartSetting.getId("id", "general_image"));
		logoView = (ImageView) rootView.findViewById(SmartSetting.getId("id", "general_grayBars"));

		timeLabel = (TextView) rootView.findViewById(SmartSetting.getId("id", "general_timelabel"));
		gainLabel = (TextView) rootView.findViewById(SmartSetting.getId("id", "general_gainlabel"));
		zoomLabel = (TextView) rootView.findViewById(SmartSetting.getId("id", "general_zoomlabel"));
		patientView = (LinearLayout) rootView.findViewById(SmartSetting.getId("id", "general_patient_view"));

		liveLabel = (TextView) rootView.findViewById(SmartSetting.getId("id", "general_live_label"));
		countLabel = (TextView) rootView.findViewById(SmartSetting.getId("id", "general_count_label"));

		TextView info_kit_ver = (TextView) rootView.findViewById(SmartSetting.getId("id", "kit_version_name"));
		info_kit_ver.setText("V " + SmartSetting.getVersion());
		infoLayout = (LinearLayout)rootView.findViewById(SmartSetting.getId("id", "general_information"));

		USMarkView markView = (USMarkView) rootView.findViewById(SmartSetting.getId("id", "general_mark_view"));

		// Must follow the inflate, since it sets a touch listener on rootView.
		findLastMeasure();

		int hei = activity.getWindowManager().getDefaultDisplay().getHeight();
	}

	public GestureDetector gestureDetector;

	public void findLastMeasure() {
		// Built with activity, which is why bindViews assigns activity first.
		gestureDetector = new GestureDetector(activity, new FlingListener());
		rootView.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				gestureDetector.onTouchEvent(event);
				rootView.setFocusable(true);
				rootView.setFocusableInTouchMode(true);
				rootView.requestFocus();
				// Returning true marks the DOWN event as consumed, so the later MOVE and UP events
				// reach this listener, and the detector needs them to recognise a fling.
				return true;
			}
		});
		rootView.setClickable(true);
		rootView.setLongClickable(true);
	}


	public class FlingListener extends GestureDetector.SimpleOnGestureListener{

		@Override
		public boolean onFling(MotionEvent event1, MotionEvent event2, float velocityX, float velocityY) {
			// The deltas are the start point minus the end point, so a leftward swipe gives a
			// positive x. For example, a swipe from x=500 to x=200 gives 300.
			float x = event1.getX() - event2.getX();
			float y = event1.getY() - event2.getY();

			// The larger distance picks the axis; equal distances count as vertical.
			boolean xMoved = Math.abs(x) > Math.abs(y);
			ProtocolHandler usb = ProbeManager.getInstance(activity).currentDevice;
			// The current device is cast to ProbeDevice, and while it is paused no swipe message
			// is sent.
			boolean frozen = (usb != null && ((ProbeDevice) usb).paused);

			if (xMoved){
				// A horizontal swipe sends nothing when there is no device, when the device is
				// frozen, or when handler is null.
				if(usb != null && !frozen) {
					// 8193 for a leftward swipe, 8194 for a rightward one
					if(x > 0 && handler != null){
						Message msg = new Message();
						msg.what = 8193;
						handler.sendMessage(msg);
					}
					else if(handler != null){
						Message msg = new Message();
						msg.what = 8194;
						handler.sendMessage(msg);
					}
				}
			}
			else
			{
				if(usb != null) {
					boolean br = ((ProbeDevice) usb).paused;
				}
			}
			// Returns the superclass result, which for SimpleOnGestureListener is false.
			return super.onFling(event1, event2, velocityX, velocityY);
		}
	}

	public void onClick(View btnView) {
	}

	/**
	 * Updates the UI.
	 *
	 * @param holder the frame to show
	 */
	public void update(FrameHolder holder) {
		// 10001 selects the portrait phone layout
		if(SmartFragment.fragmentMode == 10001) {
			renderer = FrameRenderer.forKey("GENERAL_VIEW_DSCOR_PHONE_PORTRAIT");
		} else {
			renderer = FrameRenderer.forKey("GENERAL_VIEW_DSCOR_PHONE_LANDSCAPE");
			// In landscape mode a portrait-shaped root, such as 720 by 1280, ends the update
			// before the renderer is sized or anything is drawn.
			if(rootView.getWidth()<rootView.getHeight())
				return;
		}

		int width = rootView.getWidth();
		int height = rootView.getHeight();
		boolean valid = false;

		// The renderer's display width and depth are taken once from the root view's width and
		// height and kept afterwards. Before layout, with a 0 by 0 view, nothing is drawn.
		if (renderer.displayWidth > 0 && renderer.displayDepth > 0)
			valid = true;

		else if (width > 0 && height > 0) {
			renderer.displayWidth = width;
			renderer.displayDepth = height;
			valid = true;
		}
		if (valid) {
			// A null holder returns only after the renderer may already have been sized from the
			// view.
			if (holder == null)
				return;
			renderer.render(holder.frame);
			frameInfo = holder.frame.settings;
			// updateScale is dispatched dynamically, so a subclass's version runs here, before
			// that subclass's code that follows super.update.
			updateScale(holder.frame, renderer);

			imageView.aiResult = holder;
			imageView.setBitmap(renderer.render(holder.frame), renderer.getGain());

			imageView.tickInterval = renderer.getScale();
			// frame.width is used as an index into stats.stopIndex, so it must be within that array;
			// the zoom label below reads the same entry.
			imageView.maxTick = holder.frame.settings.stats.stopIndex[holder.frame.width];

			PointF point = new PointF();
			point.x = 0; point.y = 0;
			point = renderer.convertPoint(point);
			imageView.setGreenPoint(point);

			//gray logo
			Renderer hubRenderer = ImagingHub.instance.renderer;
			// Falls back to Renderer.DEFAULT when the hub has no renderer, so a palette can still
			// be made.
			if (hubRenderer == null)
				hubRenderer = Renderer.DEFAULT;

			Bitmap palette = hubRenderer.createPalette();

			float w = palette.getWidth();
			float h = palette.getHeight();
			float ww = logoView.getWidth();
			float hh = logoView.getHeight();

			// Before layout the logo view measures 0 by 0 and keeps its old image. Otherwise the
			// palette is stretched to fill the view: a 1 by 256 palette in a 20 by 512 view is
			// scaled by 20 and by 2.
			if (hh > 0 && ww > 0) {
				Matrix matrix = new Matrix();
				matrix.setScale(ww / w, hh / h);
				// Returns a new bitmap transformed by the matrix; filter true smooths the
				// stretched pixels.
				palette = Bitmap.createBitmap(palette, 0, 0, palette.getWidth(),
						palette.getHeight(), matrix, true);
				logoView.setImageBitmap(palette);
			}

			SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			// DateFormat.format accepts a Date or a Number of epoch milliseconds; any other
			// timestamp type throws IllegalArgumentException.
			timeLabel.setText(format.format(holder.frame.timestamp));
			gainLabel.setText(activity.getString(SmartSetting.getId("string", "smartvus_gain")) + holder.frame.height + "dB");
			// Reads the same stopIndex entry as maxTick above and shows it with "mm".
			zoomLabel.setText(activity.getString(SmartSetting.getId("string", "smartvus_zoom")) + holder.frame.settings.stats.stopIndex[holder.frame.width] + "mm");
		}

		String probName = (holder != null) ? holder.frame.settings.name : null;
	}

	/**
	 * Updates the scale view.
	 *
	 * @param record frame to show
	 * @param frameRenderer renderer used
	 */
	public void updateScale(FrameRecord record, FrameRenderer frameRenderer){

		// Subclasses may replace this step; EnhanceViewer sets the scale field directly and also
		// fills the scale values.
		scaleView.setScale(frameRenderer.getScale());
	}

	@Override
	public boolean reset(){
		// There is no state to clear, so the reset reports success without doing anything.
		return true;
	}

	/**
	 * Showing live state at corner of the image viewer.
	 *
	 * @param state the live state
	 */
	@Override
	public void showLiveState(int state) {
		super.showLiveState(state);


	}
}
