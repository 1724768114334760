/*
 * Wraps one inflated layout as a full-screen content view that can be added to and removed from a
 * FrameLayout, or shown centered in a PopupWindow. The two-argument constructor inflates the
 * layout and sets up the context fields. ShowInLayout and ShowOnly record the target layout, and
 * Hide later removes the view from it. Static helpers build 300 ms slide animations, and a nested
 * listener fades in images the first time they load.
 */
package com.brireno.smartpig.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class QTTECXFrame {
	public Context self;
	public LayoutInflater layoutInflater;
	public View contentView;
	public AssetManager asset_manager;
	protected ImageLoader imageLoader = ImageLoader.getInstance();
	public DisplayImageOptions options;
	public DisplayImageOptions options_circle;

	private final static int kTransitionDuration = 300;

	public FrameLayout parentLayout = null;
	public Handler handler;
	private PopupWindow popupWindow = null;

	/*** 图片加载第一次显示监听器 */
	public static class AnimateFirstDisplayListener extends
			SimpleImageLoadingListener {

		/**
		 * Shared by every listener instance: a URI fades in only the first time it loads while the
		 * process lives, and the list keeps every URI added to it.
		 */
		static final List<String> displayedImages = Collections
				.synchronizedList(new LinkedList<String>());

		@Override
		public void onLoadingComplete(String imageUri, View view,
				Bitmap loadedImage) {
			if (loadedImage != null) {
				// The cast requires the loader to target an ImageView; a 200 ms fade is started
				// before the URI is recorded.
				ImageView imageView = (ImageView) view;
				boolean firstDisplay = !displayedImages.contains(imageUri);
				if (firstDisplay) {
					FadeInBitmapDisplayer.animate(imageView, 200);
					displayedImages.add(imageUri);
				}
			}
		}

		@Override
		public void onLoadingCancelled(String imageUri, View view) {
			return;
		}

		@Override
		public void onLoadingFailed(String imageUri, View view,
				FailReason failReason) {
			return;
		}

		@Override
		public void onLoadingStarted(String imageUri, View view) {
			return;
		}
	}

	/**
	 * Removes the content view from the layout last passed to ShowInLayout or ShowOnly. It does
	 * nothing before either has run, or after the no-argument constructor, which leaves
	 * contentView null.
	 */
	public void Hide() {
		if (parentLayout == null) {
			return;
		}
		if (contentView == null) {
			return;
		}
		parentLayout.removeView(contentView);
	}

	public QTTECXFrame() {

	}

	/**
	 * The layout is inflated without a parent, so it has no layout params of its own; MATCH_PARENT
	 * params are set here. new Handler() binds to the calling thread's Looper, so construct this
	 * on a thread that has one, such as the main thread.
	 */
	public QTTECXFrame(Context object, int rsc) {
		self = object;
		handler = new Handler();
		layoutInflater = LayoutInflater.from(self);
		contentView = layoutInflater.inflate(rsc, null);
		FrameLayout.LayoutParams ll = new FrameLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		contentView.setLayoutParams(ll);
		asset_manager = object.getAssets();
	}

	public void hideInputWindow(Activity activity) {
		InputMethodManager imm = (InputMethodManager) self
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		// Hides the soft keyboard only when the activity has a focused view attached to a window;
		// otherwise nothing happens.
		if (activity.getCurrentFocus() != null
				&& activity.getCurrentFocus().getWindowToken() != null) {
			imm.hideSoftInputFromWindow(activity.getCurrentFocus()
					.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}

	/**
	 * With removeAll false, Hide runs after parentLayout is set, so it removes this content view
	 * from the given layout before it is added again. The size comes from the display metrics of
	 * self, so self must be an Activity.
	 */
	public void ShowInLayout(FrameLayout layout, Boolean removeAll) {
		parentLayout = layout;
		if (removeAll) {
			layout.removeAllViews();
		} else {
			Hide();
		}

		FrameLayout.LayoutParams ll = new FrameLayout.LayoutParams(
				DensityUtil.getDisplayMetrics((Activity) self).widthPixels,
				DensityUtil.getDisplayMetrics((Activity) self).heightPixels);
		ll.setMargins(0, 0, 0, 0);
		layout.addView(contentView, ll);
		contentView.setClickable(true);
		contentView.requestFocus();
	}

	public void ShowOnly(FrameLayout layout) {
		parentLayout = layout;
		Hide();
		// The size is the layout's current width and height, which are 0 if the layout has not yet
		// been measured and laid out.
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				layout.getWidth(), layout.getHeight());
		params.setMargins(0, 0, 0, 0);
		layout.addView(contentView, params);
		contentView.setClickable(true);
		contentView.requestFocus();
	}

	public void ShowInLayout(FrameLayout layout) {
		ShowInLayout(layout, false);
	}

	/**
	 * The PopupWindow is created on the first call only, so width and height from later calls are
	 * ignored. The inflated contentLayout is not shown; the popup is anchored to the Activity's
	 * decor view, so pass an Activity as the context when this method is used.
	 */
	public void ShowDialog(int contentLayout, int width, int height) {
		if (null == popupWindow) {
			// The final true makes the popup focusable, so it takes focus and key input while
			// shown.
			PopupWindow ppw = new PopupWindow(contentView, width, height, true);
			popupWindow = ppw;
		}
		LayoutInflater layoutInflater = LayoutInflater.from(self);
		View view = layoutInflater.inflate(contentLayout, null);
		popupWindow.showAtLocation(((Activity) self).getWindow().getDecorView(),
				Gravity.CENTER, 0, 0);
	}

	public void CloseDialogPopupWindow() {
		// dismiss keeps the PopupWindow object, so a later ShowDialog shows the same popup again
		// at its first size.
		if (popupWindow != null) {
			popupWindow.dismiss();
		}
	}

	/**
	 * Slides a view in from one parent width to the left of its place, accelerating over 300 ms;
	 * inFromRightAnimation mirrors it from the right.
	 */
	public static Animation inFromLeftAnimation() {
		Animation inFromLeft = new TranslateAnimation(
				Animation.RELATIVE_TO_PARENT, -1.0f,
				Animation.RELATIVE_TO_PARENT, 0.0f,
				Animation.RELATIVE_TO_PARENT, 0.0f,
				Animation.RELATIVE_TO_PARENT, 0.0f);
		inFromLeft.setDuration(kTransitionDuration);
		inFromLeft.setInterpolator(new AccelerateInterpolator());
		return inFromLeft;
	}

	public static Animation inFromRightAnimation() {
		Animation inFromRight = new TranslateAnimation(
				Animation.RELATIVE_TO_PARENT, +1.0f,
				Animation.RELATIVE_TO_PARENT, 0.0f,
				Animation.RELATIVE_TO_PARENT, 0.0f,
				Animation.RELATIVE_TO_PARENT, 0.0f);
		inFromRight.setDuration(kTransitionDuration);
		inFromRight.setInterpolator(new AccelerateInterpolator());
		return inFromRight;
	}

	/**
	 * Starts one parent height below the view's place and moves up to it over 300 ms.
	 */
	public static Animation inFromTopAnimation() {
		Animation lHideAnimation = new TranslateAnimation(
				Animation.RELATIVE_TO_PARENT, 0.0f,
				Animation.RELATIVE_TO_PARENT, 0.0f,
				Animation.RELATIVE_TO_PARENT, 1.0f,
				Animation.RELATIVE_TO_PARENT, 0.0f);
		lHideAnimation.setDuration(kTransitionDuration);
		lHideAnimation.setInterpolator(new AccelerateInterpolator());
		return lHideAnimation;
	}

	/**
	 * Slides from the view's place to one parent width to the left; outToRightAnimation mirrors it
	 * to the right.
	 */
	public static Animation outToLeftAnimation() {
		Animation outtoLeft = new TranslateAnimation(
				Animation.RELATIVE_TO_PARENT, 0.0f,
				Animation.RELATIVE_TO_PARENT, -1.0f,
				Animation.RELATIVE_TO_PARENT, 0.0f,
				Animation.RELATIVE_TO_PARENT, 0.0f);
		outtoLeft.setDuration(kTransitionDuration);
		outtoLeft.setInterpolator(new AccelerateInterpolator());
		return outtoLeft;
	}

	public static Animation outToRightAnimation() {
		Animation outtoRight = new TranslateAnimation(
				Animation.RELATIVE_TO_PARENT, 0.0f,
				Animation.RELATIVE_TO_PARENT, +1.0f,
				Animation.RELATIVE_TO_PARENT, 0.0f,
				Animation.RELATIVE_TO_PARENT, 0.0f);
		outtoRight.setDuration(kTransitionDuration);
		outtoRight.setInterpolator(new AccelerateInterpolator());
		return outtoRight;
	}

}
