/*
 * Sets up the paints for an overlay drawn on each redraw. One is a stroke in a light blue, dashed
 * with ten-unit dashes and gaps. The other is a white text paint at 18 sp.
 */
package com.mimero.smartkit.view.usview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class USLoinView extends View{
    public USLoinView(Context context) {
        super(context);
    }
    public USLoinView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public USLoinView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    
    @Override
    public void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        Paint painter = new Paint() ;
        
        painter.setStyle(Paint.Style.STROKE);
        painter.setColor(Color.parseColor("#66aaff"));
        // 0.7 dp converted to pixels with a 1.5 px minimum: density 2 gives 1.4, raised to 1.5,
        // while density 3 keeps 2.1.
        float strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0.7f, getResources().getDisplayMetrics());
        painter.setStrokeWidth(strokeWidth > 1.5f ? strokeWidth : 1.5f); 
        final float intervals[] = new float[] {10.0f,10.0f,10.0f,10.0f};   
        final float phase = 1;   
        final PathEffect pathEffect = new DashPathEffect(intervals, phase);   
        painter.setPathEffect(pathEffect);  
        
        Paint textPaint = new Paint();
        textPaint.setColor(Color.WHITE);
        textPaint.setStrokeWidth(2);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics()));
        
        throw new NullPointerException();
    }

    private String getBackFact()
    {
        throw new NullPointerException();
    }
    
    private String getLoinArea()
    {
        throw new NullPointerException();
    }
    
    private String getLoinDepth()
    {
        throw new NullPointerException();
    }
}
