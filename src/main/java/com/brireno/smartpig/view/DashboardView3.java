/*
 * Draws a temperature gauge: a thin 240° background arc, a ring of short tick marks that are blue
 * up to the current value and grey beyond it, and the value with a ℃ unit and a caption in the
 * middle. onMeasure must run before onDraw, because it sets the padding, the square arc bounds and
 * the centre that onDraw reads. setCreditValue stores a value within mMin..mMax and asks for a
 * redraw. onDraw turns that value into an angle along the sweep and compares it with each tick's
 * angle. One Paint is shared and reset for each element drawn.
 */
package com.brireno.smartpig.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * 充满的仪表盘
 *
 */

public class DashboardView3 extends View {

    private Paint mPaint;
    private int mProgressWidth;
    private int mPadding;
    /**
     * Angles follow Canvas.drawArc, measured in degrees clockwise from 3 o'clock, so the arc runs
     * from 150° up through the top (270°) and on to 30°.
     */
    private int mStartAngle = 150;
    private int mSweepAngle = 240;
    private float mCenterX, mCenterY;   //圆心坐标
    private float mLength1;             //刻度顶部的坐标，这里是刻度顶部的x，y坐标值
    private RectF mRectFProgressArc;
    private int mMin = 0;
    /**
     * Range accepted by setCreditValue. With 240° spread over 60 units, each unit spans 4°.
     */
    private int mMax = 60;

    private float mCreditValue = 0;   //当前显示的值
    private Rect mRectText;

    public DashboardView3(Context context) {
        this(context, null);
    }

    public DashboardView3(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DashboardView3(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        mProgressWidth = 1;

        mPaint = new Paint();
        mPaint.setAntiAlias(true);      //抗锯齿
        mPaint.setStrokeCap(Paint.Cap.SQUARE); //设置线冒为方形
        mPaint.setColor(Color.WHITE);

        mRectFProgressArc = new RectF();
        mRectText = new Rect();

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The largest of the four paddings is applied on every side, which keeps the arc square
        // and centred.
        int min = Math.max(getPaddingLeft(), getPaddingTop());
        min = Math.max(min, getPaddingRight());
        min = Math.max(min, getPaddingBottom());
        mPadding = min;
        setPadding(mPadding,mPadding,mPadding,mPadding);

        // 刻度底部距内边距的偏移
        mLength1 = mPadding + mProgressWidth / 2f + dp2px(20);

        // Width defaults to 220dp. Height is 50dp less than the width, which trims the bottom of
        // the square that holds the arc.
        int width = resolveSize(dp2px(220),widthMeasureSpec);
        setMeasuredDimension(width,width-dp2px(50));

        // Both centre coordinates come from the width, to match the square arc rect rather than
        // the shorter height.
        mCenterX = mCenterY = getMeasuredWidth() / 2f;

        mRectFProgressArc.set(mPadding + mProgressWidth / 2f, mPadding + mProgressWidth / 2f, getMeasuredWidth() - mPadding - mProgressWidth / 2f, getMeasuredWidth() - mPadding - mProgressWidth / 2f);

        mPaint.setTextSize(sp2px(10));
        mPaint.getTextBounds("0",0,1,mRectText);


    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mProgressWidth);
        mPaint.setColor(Color.parseColor("#D6E4F0"));
        canvas.drawArc(mRectFProgressArc, mStartAngle, mSweepAngle,false,mPaint);      //底部的弧线
        //绘制刻度
        int count = (mMax - mMin)/2;

        // int division gives 240/60 = 4° per unit. count = 60/2 = 30 ticks on each side, plus the
        // top tick, makes 61 ticks, one per unit and 4° apart.
        float per = mSweepAngle / (mMax - mMin);      //每一相差1的度数
        //当前值对应的角度
        float relativeAngleWithValue = calculateRelativeAngleWithValue(mCreditValue);
        // end is a tick's angle measured from the arc start. The top tick sits at 270° - 150° =
        // 120°, which is half the sweep.
        float end = mSweepAngle / 2f;

        mPaint.setShader(null);
        mPaint.setStrokeWidth(dp2px(2));
        // A tick is blue once the value's angle reaches it. For value 30 the angle is 120°, so the
        // top tick and all left ticks are blue and the right ones grey.
        if(relativeAngleWithValue >= end){
            //蓝色
            mPaint.setColor(Color.parseColor("#2490E8"));
        }else {
            //灰色
            mPaint.setColor(Color.parseColor("#DDDEE1"));
        }
        canvas.save();
        // Each tick is a vertical 8dp line at the top of the circle. Rotating the canvas about the
        // centre moves it to the other positions.
        canvas.drawLine(mCenterX,mLength1 + mPadding,mCenterX,mLength1 + mPadding - dp2px(8),mPaint);
        //逆时针
        for(int i = 0;i < count;i++){
            // Rotations add up, so each pass steps 4° further counter-clockwise. end falls 116,
            // 112 … 0 to match.
            canvas.rotate(-per, mCenterX, mCenterY);
            end = end - per;
            //遍历根据角度设置划分颜色
            if(relativeAngleWithValue >= end){
                //蓝色
                mPaint.setColor(Color.parseColor("#2490E8"));
            }else {
                //灰色
                mPaint.setColor(Color.parseColor("#DDDEE1"));
            }
            canvas.drawLine(mCenterX,mLength1 + mPadding,mCenterX,mLength1 + mPadding - dp2px(8),mPaint);
        }
        // Restoring clears the left-side rotation, so the right side starts again from the top
        // tick.
        canvas.restore();
        canvas.save();
        end = mSweepAngle / 2f;
        //顺时针
        for(int i = 0;i < count;i++){
            canvas.rotate(per, mCenterX, mCenterY);
            // end rises 124 … 240 for the right-hand ticks.
            end = end + per;
            //遍历根据角度设置划分颜色
            if(relativeAngleWithValue >= end){
                //蓝色
                mPaint.setColor(Color.parseColor("#2490E8"));
            }else {
                //灰色
                mPaint.setColor(Color.parseColor("#DDDEE1"));
            }

            canvas.drawLine(mCenterX,mLength1 + mPadding,mCenterX,mLength1 + mPadding - dp2px(8),mPaint);
        }
        canvas.restore();

        //绘制值
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextSize(sp2px(35));
        mPaint.setColor(Color.parseColor("#2490E8"));
        mPaint.setTextAlign(Paint.Align.CENTER);
        // Concatenating a float always shows a decimal part, for example 36.0 for 36.
        String text = mCreditValue + "";
        canvas.drawText(text,mCenterX,mCenterY,mPaint);
        //绘制单位
        float length = mPaint.measureText(text);
        mPaint.setTextSize(sp2px(16));
        // Text align is still CENTER, so the unit's centre lands half the value's width plus 8dp
        // right of the gauge centre.
        canvas.drawText("℃",mCenterX + length - length/2f + dp2px(8),mCenterY,mPaint);
        //绘制平均温度
        mPaint.setColor(Color.parseColor("#535C6A"));
        mPaint.setTextSize(sp2px(16));
        // The caption sits below the value, at 1.5 times the centre height minus 5dp.
        canvas.drawText("当前平均温度",mCenterX,mCenterY * 1.5f - dp2px(5),mPaint);

    }

    private int dp2px(int dpValue) {
        // Uses the system display metrics and truncates to int, so fractional pixels are dropped.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,dpValue, Resources.getSystem().getDisplayMetrics());
    }
    private int sp2px(int dpValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,dpValue, Resources.getSystem().getDisplayMetrics());
    }


    private float calculateRelativeAngleWithValue(float value) {
        // Maps the value linearly onto the sweep against mMax, for example 15 → 240*15/60 = 60°.
        return (mSweepAngle * value*1f/ mMax);
    }

    public void setCreditValue(float value) {
        // An unchanged value skips the redraw. Values outside mMin..mMax are ignored and the old
        // value stays.
        if(mCreditValue == value){
            return;
        }
        if(value < mMin || value > mMax){
            return;
        }
        mCreditValue = value;
        // postInvalidate lets this be called from a non-UI thread.
        postInvalidate();
    }
}
