/*
 * Lets the user place, draw and drag measurement marks over an image. addMark queues one new shape
 * in the controller's shape group, taking a slot index from a free list and capping the group at
 * four shapes. Touch events then feed points to the active shape until it reports complete, or
 * hit-test the overlay and then the shapes to choose a selected mark to drag. Freehand marks take
 * raw touch points, while other marks take points shifted up and left by 0.7 of scale.
 */
package com.mimero.smartkit.view.measure;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.mimero.view.shape.Freehand;
import com.mimero.view.shape.DualLineMeasure;
import com.mimero.view.shape.Graphic;
import com.mimero.view.shape.LayerGroup;
import com.mimero.view.shape.Marker;
import com.mimero.view.shape.Shape;
import com.mimero.view.shape.ShapeGroup;

import java.util.ArrayList;

public class USMarkView extends View
{
	public USMarkView(Context context)
	{
		super(context);
	}

	public LayerGroup controller = new LayerGroup();
	public static final int IDLE_STATE = 0;
	public static int state = IDLE_STATE;


	public Shape activeMark = null;
	public Shape selectedMark = null;
	public Marker pendingItem = null;
	public float scale;

	/**
	 * Does nothing while a marker is pending, while a shape is still being placed, or when four
	 * shapes already exist; g must be a Shape, or the cast below throws ClassCastException.
	 */
	public void addMark(Graphic g)
	{
		if (pendingItem != null)
		{
			return;
		}
		if (activeMark != null)
		{
			return;
		}

		int count = 0;
		ArrayList<Shape> children = controller.shapes.children;
		if (children != null)
			count = children.size();
		if (count >= 4)
		{
			return;
		}

		// only one dual-line measurement at a time: drop the previous one
		if (controller.visible && (g instanceof DualLineMeasure))
		{
			Shape last = controller.findLastMeasure();
			ShapeGroup shapes = controller.shapes;
			if (shapes.children != null)
			{
				for (int i = 0; i < shapes.children.size(); i++)
				{
					if (shapes.children.get(i) == last)
					{
						// return the removed shape's slot to the free list
						int index = last.kind;
						// shapes.order[0..count) is a stack of free slot indexes 0 to 3; the
						// duplicate check keeps a slot from being listed twice.
						if (index >= 0 && index <= 3)
						{
							boolean alreadyFree = false;
							for (int j = 0; j < shapes.count; j++)
							{
								if (index == shapes.order[j])
								{
									alreadyFree = true;
									break;
								}
							}
							if (!alreadyFree)
							{
								shapes.order[shapes.count] = index;
								shapes.count++;
							}
						}
						shapes.children.remove(i);
						break;
					}
				}
			}
			controller.visible = false;
		}

		controller.reset();

		Shape shape = (Shape) g;
		if (shape instanceof DualLineMeasure)
		{
			controller.visible = true;
		}
		ShapeGroup group = controller.shapes;
		if (group.children == null)
		{
			group.children = new ArrayList<>();
		}
		// reuse a freed slot if there is one
		int index;
		// Pops the newest free slot. Example: order [0,1,2] with count 3 gives kind 2 and leaves
		// count 2; with no free slot, kind is -1.
		if (group.count > 0)
		{
			group.count--;
			index = group.order[group.count];
		}
		else
		{
			index = -1;
		}
		shape.kind = index;
		group.children.add(shape);

		activeMark = shape;
		selectedMark = null;

		invalidate();
		setClickable(true);
	}


	@Override
	public void onLayout(boolean changed, int left, int top, int right, int bottom)
	{
		super.onLayout(changed, left, top, right, bottom);
		// ShapeGroup.defaultBounds is static, so every instance shares the value set by the last
		// layout: fixed 40, 420 and 160, plus half of bottom in parent coordinates.
		Shape.Bounds b  = new Shape.Bounds(40.0f, bottom / 2.0f, 420.0f, 160.0f);
		ShapeGroup.defaultBounds = b;
	}

	@Override
	public void onDraw(Canvas canvas)
	{
		LayerGroup app = controller;
		app.shapes.draw(canvas);
		app.overlay.draw(canvas);
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		PointF curr = new PointF(event.getX(), event.getY());
		// scale is 7 mm in pixels and is set only by the two-argument constructor; with the others
		// it stays 0 and there is no offset. Example: if 7 mm is 110 px, points move 77 px up and
		// left.
		final double offset =  scale * 0.7;
		PointF newPoint = new PointF((float)(curr.x - offset), (float)(curr.y - offset));

		switch (event.getAction())
		{
		case MotionEvent.ACTION_DOWN:
			if (activeMark != null && !activeMark.isComplete())
			{
				if (activeMark instanceof Freehand)
				{
					activeMark.addPoint(curr);
				}
				else
				{
					activeMark.addPoint(newPoint);
					invalidate();
					// Once the last point completes the shape, activeMark is cleared, so the next
					// down event goes to selection instead.
					if (activeMark.isComplete())
					{
						activeMark = null;
					}
					Graphic g = controller.overlay.pick(newPoint);
					if (g == null)
					{
						g = controller.shapes.hitTest(newPoint);
					}
					if (g != null && g.getType() == 1)
					{
						selectedMark = ((Shape) g);
					}
				}
			}
			else
			{
				// Selection uses the raw touch point here, but the shifted point in the placement
				// branch above.
				controller.reset();
				selectedMark = null;
				Graphic g = controller.overlay.pick(curr);

				if (g == null)
				{
					g = controller.shapes.hitTest(curr);
				}

				if (g != null)
				{
					if (g.getType() == 1)
					{
						selectedMark = ((Shape) g);
					}
					else if (g.getType() == 2)
					{
						Marker marker = (Marker) g;
					}
				}
				else
				{
					selectedMark = null;
				}
			}
			
			invalidate();
			// With clickable off, View.onTouchEvent normally does not claim the down event, so the
			// rest of the gesture may not reach this view; it stays on while a mark is selected,
			// or while a freehand stroke is in progress.
			if(selectedMark ==null){
				if(activeMark!=null){
					if(activeMark instanceof Freehand){
						if(((Freehand)activeMark).newStroke)
							setClickable(false);
					}
				}else{
					setClickable(false);
				}
			}else{
				setClickable(true);
				selectedMark.getHandle();
			}
			break;
		case MotionEvent.ACTION_MOVE:
			// Moves within 20 px of the top or 100 px of the bottom are ignored.
			if (event.getY() > getHeight() - 100 || event.getY() < 20)
			{
				break;
			}
			if (activeMark != null && activeMark instanceof Freehand)
			{
				PointF pt = new PointF(event.getX(), event.getY());
				activeMark.addPoint(pt); 
				invalidate();
			}
			else if (selectedMark != null && ((selectedMark.getHandle() != null)))
			{
				selectedMark.drag(event.getX(), event.getY());
				invalidate();
			}
			break;
		case MotionEvent.ACTION_UP:
			// Ends a freehand stroke with the lift point and marks the next touch as a new stroke;
			// the next down then goes to selection because activeMark is null.
			if (activeMark != null && activeMark instanceof Freehand)
			{
				PointF pt = new PointF(event.getX(), event.getY());

				activeMark.addPoint(pt);
				((Freehand)activeMark).newStroke = true;
				activeMark = null;
			}
			if (selectedMark != null)
			{
				// Hit-tests a point outside the view, then redraws the selected mark.
				PointF pt = new PointF(-100, -100);
				selectedMark.hitTest(pt);
				invalidate();
			}
		}
		return super.onTouchEvent(event);
	}

	public USMarkView(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
	}

	public USMarkView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		
		scale = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, 7,
				getResources().getDisplayMetrics());
	}

}
