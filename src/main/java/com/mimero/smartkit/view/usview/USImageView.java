/*
 * Draws an image scaled by a matrix, with measuring overlays on top. In mode 1 it adds a dashed
 * centre line. When AI measuring is also on, it adds a dashed red path, a green dot, a tick ruler
 * on the left and a quality box whose colour and fill come from measureRatio and level. A second
 * box near the top right is filled with a colour from the aiResult class scores, smoothed over the
 * last five frames held in history. One Paint is reused for every step, so each step sets every
 * paint property it relies on.
 */
package com.mimero.smartkit.view.usview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.mimero.smartkit.open.SmartSetting;
import com.mimero.smartkit.view.SmartFragment;
import com.mimero.ui.FrameHolder;

import java.util.ArrayList;
import java.util.List;

public class USImageView extends View{

	public Bitmap bitmap;
	public final Paint paint;
	public Matrix matrix = null;
	public float scale;

	public USImageView(Context context) {
		super(context);
		dpUnit = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1,
				getResources().getDisplayMetrics());
		spUnit = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,1,
				getResources().getDisplayMetrics());
		paint = new Paint(Paint.ANTI_ALIAS_FLAG|Paint.FILTER_BITMAP_FLAG);
	}
	
	
	public float level;
	public float measureRatio = 0;
	public ArrayList<PointF>  pathPoints;
	public PointF greenPoint;
	public float dpUnit;
	public float spUnit;
	/**
	 * 标尺数据
	 */
	public double tickInterval = 0.1;
	public int maxTick = 200;			//最大刻度

	
	/**
	 * Sets the matrix and the scale that the path points are multiplied by, then redraws.
	 */
	public void setBitmap(Bitmap bitmap, float scale) {
		if (this.bitmap != null){
			if (this.bitmap.isRecycled() ){
				this.bitmap.recycle();
				this.bitmap = null;
				System.gc();
			}
		}

		this.bitmap = bitmap;
		matrix = new Matrix();
		this.matrix.setScale(scale, scale);
		this.scale = scale;
		invalidate();
	}

	public USImageView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		dpUnit = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1,
				getResources().getDisplayMetrics());
		spUnit = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,1,
				getResources().getDisplayMetrics());
		paint = new Paint(Paint.ANTI_ALIAS_FLAG|Paint.FILTER_BITMAP_FLAG);
	}
	public USImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		dpUnit = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1,
				getResources().getDisplayMetrics());
		spUnit = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,1,
				getResources().getDisplayMetrics());
		paint = new Paint(Paint.ANTI_ALIAS_FLAG|Paint.FILTER_BITMAP_FLAG);
	}

	@Override
	public void onDraw(Canvas canvas) {

		super.onDraw(canvas);

		paint.setAntiAlias(true);

		if (bitmap != null) {
			// Before the first setBitmap there is no matrix: the bitmap is drawn at the origin and
			// the method returns, skipping every overlay.
			if (matrix == null) {
				canvas.drawBitmap(bitmap, 0, 0, paint);
				return;
			} else {
				canvas.drawBitmap(bitmap, matrix, paint);

				if(SmartSetting.getMode()==1){
					paint.setStrokeWidth(4);
					paint.setColor(Color.WHITE);
					paint.setStyle(Paint.Style.STROKE);
					final float intervals[] = new float[] {5.0f,15.0f,5.0f,15.0f};   
					final float phase = 2;   
					final PathEffect pathEffect = new DashPathEffect(intervals, phase);   
					paint.setPathEffect(pathEffect);
					canvas.drawLine(getWidth()/2.0f, 0,getWidth()/2.0f, getHeight(), paint);
				}
			}
		}

		if(SmartSetting.openAIMeasure()&&SmartSetting.getMode()==1){


			// pathPoints must hold at least one point, because the first entry is read before the
			// loop; coordinates are in bitmap pixels and are multiplied by scale.
			if (null != pathPoints) {
				Path path = new Path();

				PointF pt = pathPoints.get(0);
				path.moveTo(pathPoints.get(0).x*scale,pathPoints.get(0).y*scale);
				for(int i=0;i<pathPoints.size();i++){
					pt = pathPoints.get(i);
					path.lineTo(pt.x*scale, pt.y*scale);
				}


				paint.setStrokeWidth(4);
				paint.setColor(Color.RED);
				paint.setStyle(Paint.Style.STROKE);


				final float intervals[] = new float[] {15.0f,20.0f,15.0f,20.0f};   
				final float phase = 2;   
				final PathEffect pathEffect = new DashPathEffect(intervals, phase);   
				paint.setPathEffect(pathEffect);  

				canvas.drawPath(path, paint);	
			}
			
			paint.setStyle(Paint.Style.FILL);
			paint.setColor(Color.parseColor("#009966"));

			float fgreendot = SmartFragment.scaledDensity * 0.5f;
			
			if (null != greenPoint) {
				canvas.drawCircle(greenPoint.x, greenPoint.y, fgreendot, paint);
			}
			
			// Any dash effect set earlier in this pass is still on the paint while the ticks are
			// drawn; it is cleared before the box.
			paint.setColor(Color.WHITE);
			paint.setStrokeWidth(2);
			float tickWidth = (dpUnit * 8);
			for (int i = 0; i <= maxTick; i+=5)
			{
				// A tick every 5 units from 0 to maxTick at y = i / tickInterval: with 0.1 that is
				// 10 px per unit, so 200 lands at 2000 px; every tenth unit gets a longer tick and
				// a 6 sp label.
				float y = (float) (i / tickInterval);
				if (i%10 == 0)
				{
					canvas.drawLine(0, y, tickWidth/3, y, paint);
					paint.setTextSize(spUnit*6);
					canvas.drawText("" + i, tickWidth/3 + 2, y + dpUnit, paint);
				}
				else
				{
					canvas.drawLine(0, y, tickWidth/3*0.6f, y, paint);
				}
				
			}
			
			paint.setStrokeWidth(5);
			paint.setPathEffect(null);
			paint.setStyle(Paint.Style.STROKE);
			// The box outline is green from 0.8, yellow between 0.5 and 0.8, and red otherwise.
			if(measureRatio>0.5f&&measureRatio<0.8f){
				paint.setColor(Color.YELLOW);
			}else if(measureRatio>=0.8f){
				paint.setColor(Color.GREEN);
			}else{
				paint.setColor(Color.RED);
			}
			Rect r1 = new Rect(getWidth()-120, 120, getWidth()-40, 200);
			canvas.drawRect(r1, paint);
			
			if(measureRatio>=0.8f){
				paint.setStyle(Paint.Style.FILL);
				float density = SmartFragment.density;
				// Fills the 80 px box from its bottom edge at y 200 upward: level 0 leaves it
				// empty, level 7 fills it to y 160, and level 14 fills it to the top at 120.
				int height = (int) (200-level*(80/(15-1.0f))) ;
				Rect r2 = new Rect(getWidth()-120, height, getWidth()-40, 200);
				canvas.drawRect(r2, paint);
			}
		}
		 {
			
			// This early return sits outside the measuring block, so it runs whatever the mode.
			if (aiResult == null) return;
			
			int statue = SmartSetting.openAIMeasure(aiResult.frame.settings.name);
			
			if (statue == 105) {
				{
					// coords must hold at least four scores. The strictly highest one picks the
					// code: 1000 for index 0, 1 or 3 for index 2, -1 or -3 for index 3, with the
					// larger size above 0.6. If index 1 is highest, the runner-up decides, and if
					// no score is strictly highest the code stays 1000.
					int colorIdx = 1000;
					int color = Color.GRAY;
					if (aiResult.coords[0] > aiResult.coords[1] && aiResult.coords[0] > aiResult.coords[2] && aiResult.coords[0] > aiResult.coords[3]) {
						colorIdx = 1000; color = Color.GRAY;
					}
					else    if (aiResult.coords[2] > aiResult.coords[0] && aiResult.coords[2] > aiResult.coords[1] && aiResult.coords[2] > aiResult.coords[3]) {
															if(aiResult.coords[2] > 0.6)
															{
																color = 0xFF7FFF00;
																colorIdx = 3;
															}
															else
															{
																color = 0xFF7FAA00;
																colorIdx = 1;
															}
													}
					else    if (aiResult.coords[3] > aiResult.coords[0] && aiResult.coords[3] > aiResult.coords[1] && aiResult.coords[3] > aiResult.coords[2]) {
					                							if(aiResult.coords[3] > 0.6)
					                							{
					                								color = 0xFF00FF00;
					                								colorIdx = -3;
																}
																else
																{
																	color = 0xFF00AA00;
																	colorIdx = -1;
																}
															}
					else    if (aiResult.coords[1] > aiResult.coords[0] && aiResult.coords[1] > aiResult.coords[2] && aiResult.coords[1] > aiResult.coords[3]) {
							    if(aiResult.coords[0] > 0.1 && aiResult.coords[0] > aiResult.coords[2] && aiResult.coords[0] > aiResult.coords[3]) { colorIdx = 1000; color = Color.GRAY; }
						        else 	if(aiResult.coords[2] > 0.1 && aiResult.coords[2] > aiResult.coords[0] && aiResult.coords[2] > aiResult.coords[3]) { colorIdx = 1;  color = 0xFF7FAA00; }
					            else  if(aiResult.coords[3] > 0.3 && aiResult.coords[3] > aiResult.coords[0] && aiResult.coords[3] > aiResult.coords[2]) { colorIdx = -1; color = 0xFF00AA00; }
					            else { colorIdx = 1000; color = 0xFFFFA500;}
						}
					
					history.add(colorIdx);
					if (history.size() > 5) {
						history.remove(0);
					}
					
					// averaged over the last five frames; gray until enough frames are known
					int fillColor = Color.GRAY;
					if (history.size() >= 5) {
						int totalScore = history.get(0);

						for(int i=1; i<5; i++) {
							totalScore += history.get(i);
						}
						// 1000 codes are removed by the modulo, and sums over 500 wrap back to
						// negative. Example: [3,3,1,1000,-1] sums to 1006, becomes 6, gives grade
						// 1.2 and draws green. [-3,-3,-3,-3,-3] gives -15, grade -3 and draws red.
						if (totalScore < 3000) {
							totalScore = totalScore % 1000;
	
							if (totalScore > 500) totalScore = totalScore - 1000;
							
							float grade  = totalScore / 5.0f; 
							
							if (grade > 1.0) fillColor = Color.GREEN;
							else if (grade > 0 && grade <= 1.0) fillColor = 0xFF009966;
							else if (grade >= -1.0 && grade < 0) fillColor = 0xFFFF9900;
							else if (grade < -1.0) fillColor = 0xFFFF0000;
							else fillColor = color;
						}
					}
					
					paint.setColor(fillColor);
					paint.setStyle(Paint.Style.FILL);
					// The box starts 160 dp from the right edge but is a fixed 80 px wide and
					// spans y 20 to 100.
					Rect r3 = new Rect((int)(getWidth() - 160*dpUnit), 20, (int)(getWidth() - 160*dpUnit + 80), 100);
					canvas.drawRect(r3, paint);
				}
			}
		}
	}
	
	public FrameHolder aiResult;
	
	/**
	 * Stores the values without invalidating, so they appear at the next redraw.
	 */
	public void setMeasureData(Bitmap bm, ArrayList<PointF> path, float ratio, int curlevel){
		pathPoints = path;
		measureRatio = ratio;
		level = curlevel;
	}
	
	public List<Integer> history = new ArrayList<Integer>();
	
	/**
	 * Changes the caller's PointF in place. Example: x 100 becomes 30 and is raised to the minimum
	 * of 40, and y moves down 15; a null argument throws NullPointerException.
	 */
	public void setGreenPoint(PointF p){
		greenPoint = p;
		
		greenPoint.x -=70;
		if (greenPoint.x < 40) greenPoint.x = 40;
		greenPoint.y +=15;
	}
}
