/*
 * Mirrors a RenderScript struct of two signed 16-bit fields, x then y, between Java objects and a
 * device Allocation. The static factories build the element, create a private instance and attach
 * an Allocation, while the public constructors pass that job to the library's init. Writes go to
 * the Java-side mItemArray first and, when asked, are packed through a FieldPacker and uploaded.
 * copyAll packs the whole array into the shared mIOBuffer and sends it in one call. Reads use only
 * the Java copy, which stays null until a setter creates it, so the getters return null or 0
 * before then.
 */
package com.mimero.smartuskit;

import android.support.v8.renderscript.Allocation;
import android.support.v8.renderscript.Element;
import android.support.v8.renderscript.FieldPacker;
import android.support.v8.renderscript.RSIllegalArgumentException;
import android.support.v8.renderscript.RenderScript;
import android.support.v8.renderscript.Script;
import android.support.v8.renderscript.Type;

import java.lang.ref.WeakReference;

public class ScriptField__POINT_ extends Script.FieldBase {

    private Point2[] mItemArray = null;
    private FieldPacker mIOBuffer = null;

    public static class Point2 {
        public short x;
        public short y;
    }

    /**
     * Lazily sizes mIOBuffer for the whole X dimension, then moves to this item's byte offset;
     * with 4-byte elements, index 3 writes at byte 12.
     */
    private void copyToArray(Point2 v, int index) {
        if (mIOBuffer == null) {
            mIOBuffer = new FieldPacker(mElement.getBytesSize() * getType().getX());
        }
        mIOBuffer.reset(index * mElement.getBytesSize());
        copyToArrayLocal(v, mIOBuffer);
    }

    /**
     * The write order must match the field order in createElement, or the script sees x and y
     * swapped.
     */
    private void copyToArrayLocal(Point2 v, FieldPacker fp) {
        fp.addI16(v.x);
        fp.addI16(v.y);
    }

    private ScriptField__POINT_(RenderScript rs) {
        mElement = createElement(rs);
    }

    private static WeakReference<Element> mElementCache = new WeakReference<>(null);
    /**
     * Builds a new element on each call; the x-then-y order sets the memory layout that every
     * packer here relies on.
     */
    public static Element createElement(RenderScript rs) {
        Element.Builder b = new Element.Builder(rs);
        b.add(Element.I16(rs), "x");
        b.add(Element.I16(rs), "y");
        return b.create();
    }

    public static Type.Builder createTypeBuilder(RenderScript rs) {
        Element e = createElement(rs);
        return new Type.Builder(rs, e);
        }


    public static ScriptField__POINT_ create1D(RenderScript rs,
            int count,
            int mUsage) {

        ScriptField__POINT_ sf = new ScriptField__POINT_(rs);
        sf.mAllocation = Allocation.createSized(rs, sf.mElement, count, mUsage);
        return sf;
    }

    public static ScriptField__POINT_ create1D(RenderScript rs, int count) {
        return create1D(rs, count, Allocation.USAGE_SCRIPT);
    }

    public ScriptField__POINT_(RenderScript rs, int count) {
        mElement = createElement(rs);
        init(rs, count);
    }


    /**
     * Builds a two-dimensional Type from mX and mY; the shorter overload passes USAGE_SCRIPT as
     * the usage.
     */
    public static ScriptField__POINT_ create2D(RenderScript rs,
            int mX, int mY,
            int mUsage) {

        ScriptField__POINT_ sf = new ScriptField__POINT_(rs);
        Type.Builder b = new Type.Builder(rs, sf.mElement);
        b.setX(mX);
        b.setY(mY);
        Type t = b.create();
        sf.mAllocation = Allocation.createTyped(rs, t, mUsage);
        return sf;
    }

    public static ScriptField__POINT_ create2D(RenderScript rs, int mX, int mY) {
        return create2D(rs, mX, mY, Allocation.USAGE_SCRIPT);
    }

    public ScriptField__POINT_(RenderScript rs, int mX, int mY) {
        mElement = createElement(rs);
        init(rs, mX, mY);
    }


    /**
     * Only byte sizes are compared, so any 4-byte element passes; a different size throws before
     * anything is allocated.
     */
    public static ScriptField__POINT_ createCustom(RenderScript rs, Type.Builder tb, int usage) {
        ScriptField__POINT_ sf = new ScriptField__POINT_(rs);
        Type t = tb.create();
        if (t.getElement().getBytesSize() != sf.mElement.getBytesSize()) {
            throw new RSIllegalArgumentException("Type.Builder did not match expected element type.");
        }
        sf.mAllocation = Allocation.createTyped(rs, t, usage);
        return sf;
    }

    /**
     * Every slot in the Java array must already hold a Point2, because each one is read while
     * packing; the filled buffer is then uploaded starting at element 0.
     */
    public synchronized void copyAll() {
        for (int ct = 0; ct < mItemArray.length; ct++) {
            copyToArray(mItemArray[ct], ct);
        }
        mAllocation.setFromFieldPacker(0, mIOBuffer);
    }

    /**
     * The index must be below the X dimension, or the array access throws.
     */
    public synchronized Point2 get(int index) {
        if (mItemArray == null) return null;
        return mItemArray[index];
    }

    public synchronized short get_x(int index) {
        if (mItemArray == null) return 0;
        Point2 v = mItemArray[index];
        return v.x;
    }
    public synchronized short get_y(int index) {
        if (mItemArray == null) return 0;
        Point2 v = mItemArray[index];
        return v.y;
    }

    /**
     * Stores the caller's object itself, so later changes to it reach the Java array; with copyNow
     * the element is also packed into mIOBuffer and uploaded on its own at index.
     */
    public synchronized void set(Point2 v, int index, boolean copyNow) {
        if (mItemArray == null) {
            mItemArray = new Point2[getType().getX()];
        }
        mItemArray[index] = v;
        if (copyNow) {
            copyToArray(v, index);
            FieldPacker fp = new FieldPacker(mElement.getBytesSize());
            copyToArrayLocal(v, fp);
            mAllocation.setFromFieldPacker(index, fp);
        }
    }

    /**
     * An empty slot gets a zeroed Point2 first. With copyNow, x goes into mIOBuffer at index times
     * the element size, and a 2-byte packer updates only field 0 of that element.
     */
    public synchronized void set_x(int index, short v, boolean copyNow) {
        if (mIOBuffer == null) {
            mIOBuffer = new FieldPacker(mElement.getBytesSize() * getType().getX());
            }
        if (mItemArray == null) {
            mItemArray = new Point2[getType().getX()];
        }
        if (mItemArray[index] == null) {
            mItemArray[index] = new Point2();
        }
        mItemArray[index].x = v;
        if (copyNow) {
            mIOBuffer.reset(mElement.getBytesSize() * index);
            mIOBuffer.addI16(v);

            FieldPacker fp = new FieldPacker(2);
            fp.addI16(v);
            mAllocation.setFromFieldPacker(index, 0, fp);
        }
    }
    /**
     * Works like set_x but for field 1; the extra 2 bytes skip x, so index 5 writes at byte 22.
     */
    public synchronized void set_y(int index, short v, boolean copyNow) {
        if (mIOBuffer == null) {
            mIOBuffer = new FieldPacker(mElement.getBytesSize() * getType().getX());
            }
        if (mItemArray == null) {
            mItemArray = new Point2[getType().getX()];
        }
        if (mItemArray[index] == null) {
            mItemArray[index] = new Point2();
        }
        mItemArray[index].y = v;
        if (copyNow) {
            mIOBuffer.reset(mElement.getBytesSize() * index + 2);
            mIOBuffer.addI16(v);

            FieldPacker fp = new FieldPacker(2);
            fp.addI16(v);
            mAllocation.setFromFieldPacker(index, 1, fp);
        }
    }
}
