/*
 * Mirrors an array of records with five 16-bit fields between Java objects and a RenderScript
 * allocation. Each Item holds the Java-side values. createElement declares the same five fields in
 * the order that copyToArrayLocal packs them, so byte offsets and component numbers line up on
 * both sides. A write first lands in a lazily built item array and then, when copyNow is true,
 * goes to the allocation as either a whole element or one component. mIOBuffer stages the packed
 * bytes of every element, and copyAll sends it in one transfer; since array and buffer sizes come
 * from the allocation's type, the allocation must exist before the first write.
 */
package com.mimero.smartuskit;

import android.support.v8.renderscript.Element;
import android.support.v8.renderscript.FieldPacker;

public class ScriptField_DSC_INDEX_TAG extends android.support.v8.renderscript.Script.FieldBase {
    static public class Item {
        /**
         * The U16 fields are Java ints because a short cannot hold 32768..65535, while nLine and
         * nSample are signed 16-bit and fit a short exactly.
         */
        public int unAlpha;
        public short nLine;
        public short nSample;
        public int unPartLine;
        public int unPartSample;
    }

    /**
     * Java-side items, created on the first write with getType().getX() slots; a slot stays null
     * until set or a per-field setter fills it.
     */
    private Item mItemArray[];
    /**
     * Packed bytes for all elements, element size times X long, in the layout the allocation
     * expects; copyAll uploads it whole.
     */
    private FieldPacker mIOBuffer;

    /**
     * Packs one item into its slot of mIOBuffer without touching the allocation; the slot starts
     * at index times element size, so with a 10-byte element (five 2-byte fields) index 3 starts
     * at byte 30.
     */
    private void copyToArray(Item i, int index) {
        if (mIOBuffer == null) {
            mIOBuffer = new FieldPacker(mElement.getBytesSize() * getType().getX());
        }
        mIOBuffer.reset(index * mElement.getBytesSize());
        copyToArrayLocal(i, mIOBuffer);
    }

    /**
     * The order of these writes is the element layout and has to match createElement, or every
     * field is read back from the wrong bytes.
     */
    private void copyToArrayLocal(Item i, FieldPacker fp) {
        fp.addU16(i.unAlpha);
        fp.addI16(i.nLine);
        fp.addI16(i.nSample);
        fp.addU16(i.unPartLine);
        fp.addU16(i.unPartSample);
    }

    static private java.lang.ref.WeakReference<android.support.v8.renderscript.Element> mElementCache = new java.lang.ref.WeakReference<Element>(null);
    /**
     * Builds a new struct Element on every call: one unsigned, two signed, then two unsigned
     * 16-bit fields, in the order the packers write them.
     */
    static public android.support.v8.renderscript.Element createElement(android.support.v8.renderscript.RenderScript rs) {
        android.support.v8.renderscript.Element.Builder eb = new android.support.v8.renderscript.Element.Builder(rs);
        eb.add(android.support.v8.renderscript.Element.U16(rs), "unAlpha");
        eb.add(android.support.v8.renderscript.Element.I16(rs), "nLine");
        eb.add(android.support.v8.renderscript.Element.I16(rs), "nSample");
        eb.add(android.support.v8.renderscript.Element.U16(rs), "unPartLine");
        eb.add(android.support.v8.renderscript.Element.U16(rs), "unPartSample");
        return eb.create();
    }

    /**
     * Returns a builder for this element with no dimensions set; once the caller sets them,
     * createCustom accepts it because the element sizes agree.
     */
    static public android.support.v8.renderscript.Type.Builder createTypeBuilder(android.support.v8.renderscript.RenderScript rs) {
        android.support.v8.renderscript.Element e = createElement(rs);
        return new android.support.v8.renderscript.Type.Builder(rs, e);
    }

    /**
     * mElement has to be set before init, because init builds the allocation of count elements
     * from it; the three-argument form also passes usage flags.
     */
    public ScriptField_DSC_INDEX_TAG(android.support.v8.renderscript.RenderScript rs, int count) {
        mElement = createElement(rs);
        init(rs, count);
    }

    public ScriptField_DSC_INDEX_TAG(android.support.v8.renderscript.RenderScript rs, int count, int usages) {
        mElement = createElement(rs);
        init(rs, count, usages);
    }

    /**
     * Leaves mAllocation unset; only the static factories call this, and they assign the
     * allocation right after.
     */
    private ScriptField_DSC_INDEX_TAG(android.support.v8.renderscript.RenderScript rs) {
        mItemArray = null;
        mIOBuffer = null;
        mElement = createElement(rs);
    }

    /**
     * Repacks every item into mIOBuffer and uploads the whole buffer from element 0 in one call,
     * so the item array must exist and every slot must hold an item.
     */
    public synchronized void copyAll() {
        for (int ct=0; ct < mItemArray.length; ct++) {
            copyToArray(mItemArray[ct], ct);
        }
        mAllocation.setFromFieldPacker(0, mIOBuffer);
    }

    /**
     * Stores the caller's Item by reference, so later edits to it reach the allocation only
     * through another copy. With copyNow the item is packed into mIOBuffer, which keeps the
     * staging bytes current, and into a one-element packer that updates only element index.
     */
    public synchronized void set(Item i, int index, boolean copyNow) {
        if (mItemArray == null) {
            mItemArray = new Item[getType().getX()];
        }
        mItemArray[index] = i;
        if (copyNow) {
            copyToArray(i, index);
            FieldPacker fp = new FieldPacker(mElement.getBytesSize());
            copyToArrayLocal(i, fp);
            mAllocation.setFromFieldPacker(index, fp);
        }
    }

    /**
     * Returns null before the first write and for any slot never written.
     */
    public synchronized Item get(int index) {
        if (mItemArray == null) {
            return null;
        }
        return mItemArray[index];
    }

    /**
     * Like each per-field setter, creates the buffer, the array and the slot's Item when they are
     * missing, so one field can be set alone; the Item's other fields stay zero.
     */
    public synchronized void set_unAlpha(int index, int v, boolean copyNow) {
        if (mIOBuffer == null) {
            mIOBuffer = new FieldPacker(mElement.getBytesSize() * getType().getX());
        }
        if (mItemArray == null) {
            mItemArray = new Item[getType().getX()];
        }
        if (mItemArray[index] == null) {
            mItemArray[index] = new Item();
        }
        mItemArray[index].unAlpha = v;
        if (copyNow) {
            // unAlpha is component 0 at byte offset 0; mIOBuffer gets the value at that offset,
            // and a 2-byte packer updates just this component in the allocation.
            mIOBuffer.reset(mElement.getBytesSize() * index);
            mIOBuffer.addU16(v);
            FieldPacker fp = new FieldPacker(2);
            fp.addU16(v);
            mAllocation.setFromFieldPacker(index, 0, fp);
        }
    }

    /**
     * Returns 0 before any write; once the array exists, the slot at index must already hold an
     * Item.
     */
    public synchronized int get_unAlpha(int index) {
        if (mItemArray == null) {
            return 0;
        }
        return mItemArray[index].unAlpha;
    }

    public synchronized void set_nLine(int index, short v, boolean copyNow) {
        if (mIOBuffer == null) {
            mIOBuffer = new FieldPacker(mElement.getBytesSize() * getType().getX());
        }
        if (mItemArray == null) {
            mItemArray = new Item[getType().getX()];
        }
        if (mItemArray[index] == null) {
            mItemArray[index] = new Item();
        }
        mItemArray[index].nLine = v;
        if (copyNow) {
            // nLine follows unAlpha at byte 2 as component 1; with a 10-byte element, index 3 puts
            // it at 30 + 2 = 32.
            mIOBuffer.reset(mElement.getBytesSize() * index + 2);
            mIOBuffer.addI16(v);
            FieldPacker fp = new FieldPacker(2);
            fp.addI16(v);
            mAllocation.setFromFieldPacker(index, 1, fp);
        }
    }

    public synchronized short get_nLine(int index) {
        if (mItemArray == null) {
            return 0;
        }
        return mItemArray[index].nLine;
    }

    public synchronized void set_nSample(int index, short v, boolean copyNow) {
        if (mIOBuffer == null) {
            mIOBuffer = new FieldPacker(mElement.getBytesSize() * getType().getX());
        }
        if (mItemArray == null) {
            mItemArray = new Item[getType().getX()];
        }
        if (mItemArray[index] == null) {
            mItemArray[index] = new Item();
        }
        mItemArray[index].nSample = v;
        if (copyNow) {
            mIOBuffer.reset(mElement.getBytesSize() * index + 4);
            mIOBuffer.addI16(v);
            FieldPacker fp = new FieldPacker(2);
            fp.addI16(v);
            mAllocation.setFromFieldPacker(index, 2, fp);
        }
    }

    public synchronized short get_nSample(int index) {
        if (mItemArray == null) {
            return 0;
        }
        return mItemArray[index].nSample;
    }

    public synchronized void set_unPartLine(int index, int v, boolean copyNow) {
        if (mIOBuffer == null) {
            mIOBuffer = new FieldPacker(mElement.getBytesSize() * getType().getX());
        }
        if (mItemArray == null) {
            mItemArray = new Item[getType().getX()];
        }
        if (mItemArray[index] == null) {
            mItemArray[index] = new Item();
        }
        mItemArray[index].unPartLine = v;
        if (copyNow) {
            mIOBuffer.reset(mElement.getBytesSize() * index + 6);
            mIOBuffer.addU16(v);
            FieldPacker fp = new FieldPacker(2);
            fp.addU16(v);
            mAllocation.setFromFieldPacker(index, 3, fp);
        }
    }

    public synchronized int get_unPartLine(int index) {
        if (mItemArray == null) {
            return 0;
        }
        return mItemArray[index].unPartLine;
    }

    public synchronized void set_unPartSample(int index, int v, boolean copyNow) {
        if (mIOBuffer == null) {
            mIOBuffer = new FieldPacker(mElement.getBytesSize() * getType().getX());
        }
        if (mItemArray == null) {
            mItemArray = new Item[getType().getX()];
        }
        if (mItemArray[index] == null) {
            mItemArray[index] = new Item();
        }
        mItemArray[index].unPartSample = v;
        if (copyNow) {
            // unPartSample is the last component, 4, at byte 8, and its two bytes end the element
            // at byte 10.
            mIOBuffer.reset(mElement.getBytesSize() * index + 8);
            mIOBuffer.addU16(v);
            FieldPacker fp = new FieldPacker(2);
            fp.addU16(v);
            mAllocation.setFromFieldPacker(index, 4, fp);
        }
    }

    public synchronized int get_unPartSample(int index) {
        if (mItemArray == null) {
            return 0;
        }
        return mItemArray[index].unPartSample;
    }

    /**
     * Builds a one-dimensional allocation of dimX elements; the item array and buffer made later
     * also get dimX entries.
     */
    static public ScriptField_DSC_INDEX_TAG create1D(android.support.v8.renderscript.RenderScript rs, int dimX, int usages) {
        ScriptField_DSC_INDEX_TAG obj = new ScriptField_DSC_INDEX_TAG(rs);
        obj.mAllocation = android.support.v8.renderscript.Allocation.createSized(rs, obj.mElement, dimX, usages);
        return obj;
    }

    static public ScriptField_DSC_INDEX_TAG create1D(android.support.v8.renderscript.RenderScript rs, int dimX) {
        return create1D(rs, dimX, android.support.v8.renderscript.Allocation.USAGE_SCRIPT);
    }

    /**
     * Allocates from a type built on this element with both X and Y set, using the given usages.
     */
    static public ScriptField_DSC_INDEX_TAG create2D(android.support.v8.renderscript.RenderScript rs, int dimX, int dimY, int usages) {
        ScriptField_DSC_INDEX_TAG obj = new ScriptField_DSC_INDEX_TAG(rs);
        android.support.v8.renderscript.Type.Builder b = new android.support.v8.renderscript.Type.Builder(rs, obj.mElement);
        b.setX(dimX);
        b.setY(dimY);
        obj.mAllocation = android.support.v8.renderscript.Allocation.createTyped(rs, b.create(), usages);
        return obj;
    }

    static public ScriptField_DSC_INDEX_TAG create2D(android.support.v8.renderscript.RenderScript rs, int dimX, int dimY) {
        return create2D(rs, dimX, dimY, android.support.v8.renderscript.Allocation.USAGE_SCRIPT);
    }

    static public ScriptField_DSC_INDEX_TAG createCustom(android.support.v8.renderscript.RenderScript rs, android.support.v8.renderscript.Type.Builder tb, int usages) {
        ScriptField_DSC_INDEX_TAG obj = new ScriptField_DSC_INDEX_TAG(rs);
        android.support.v8.renderscript.Type t = tb.create();
        // The built type has to carry an element of this class's element size; createElement makes a
        // new Element on each call, so the type's element is never the same object. Any other size
        // raises RSIllegalArgumentException and no allocation is made.
        if (t.getElement().getBytesSize() != obj.mElement.getBytesSize()) {
            throw new android.support.v8.renderscript.RSIllegalArgumentException("Type.Builder did not match expected element type.");
        }
        obj.mAllocation = android.support.v8.renderscript.Allocation.createTyped(rs, t, usages);
        return obj;
    }
}
