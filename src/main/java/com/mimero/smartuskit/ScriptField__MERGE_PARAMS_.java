/*
 * Mirrors an array of records with nine signed 32-bit fields between Java objects and a
 * RenderScript allocation. createElement declares the nine I32 fields in the order that
 * copyToArrayLocal packs them, and each per-field setter uses that same order for its byte offset
 * and its component number. A write lands in a lazily built item array and, when copyNow is true,
 * also goes to the allocation as either a whole element or a single component. mIOBuffer stages
 * the packed bytes of all elements for the single upload that copyAll makes. Because array and
 * buffer sizes come from the allocation's type, the allocation has to exist before the first
 * write.
 */
package com.mimero.smartuskit;

import android.support.v8.renderscript.Element;
import android.support.v8.renderscript.FieldPacker;

public class ScriptField__MERGE_PARAMS_ extends android.support.v8.renderscript.Script.FieldBase {
    static public class Item {
        /**
         * Every field is signed 32-bit, the same range as a Java int, so values pass between Item
         * and element with no range lost.
         */
        public int Bns1_256;
        public int Bns2_256;
        public int a_T;
        public int b_T;
        public int sL_256_256;
        public int delta_slp_256;
        public int nACF_256;
        public int delta_c_256;
        public int c2_256_256;
    }

    /**
     * Java-side items, made on the first write with getType().getX() slots; a slot stays null
     * until set or a per-field setter fills it.
     */
    private Item mItemArray[];
    /**
     * Staging bytes for every element, element size times X long; copyToArray and each write with
     * copyNow keep it current, and copyAll uploads it.
     */
    private FieldPacker mIOBuffer;

    /**
     * Writes one item into mIOBuffer at index times element size; with a 36-byte element (nine
     * 4-byte fields), index 2 starts at byte 72.
     */
    private void copyToArray(Item i, int index) {
        if (mIOBuffer == null) {
            mIOBuffer = new FieldPacker(mElement.getBytesSize() * getType().getX());
        }
        mIOBuffer.reset(index * mElement.getBytesSize());
        copyToArrayLocal(i, mIOBuffer);
    }

    /**
     * The order of these nine writes is the element layout and must stay the same as in
     * createElement, or each field lands in another field's bytes.
     */
    private void copyToArrayLocal(Item i, FieldPacker fp) {
        fp.addI32(i.Bns1_256);
        fp.addI32(i.Bns2_256);
        fp.addI32(i.a_T);
        fp.addI32(i.b_T);
        fp.addI32(i.sL_256_256);
        fp.addI32(i.delta_slp_256);
        fp.addI32(i.nACF_256);
        fp.addI32(i.delta_c_256);
        fp.addI32(i.c2_256_256);
    }

    static private java.lang.ref.WeakReference<android.support.v8.renderscript.Element> mElementCache = new java.lang.ref.WeakReference<Element>(null);
    /**
     * Builds a new struct Element on every call; the setters address its nine I32 fields by
     * component number in this order.
     */
    static public android.support.v8.renderscript.Element createElement(android.support.v8.renderscript.RenderScript rs) {
        android.support.v8.renderscript.Element.Builder eb = new android.support.v8.renderscript.Element.Builder(rs);
        eb.add(android.support.v8.renderscript.Element.I32(rs), "Bns1_256");
        eb.add(android.support.v8.renderscript.Element.I32(rs), "Bns2_256");
        eb.add(android.support.v8.renderscript.Element.I32(rs), "a_T");
        eb.add(android.support.v8.renderscript.Element.I32(rs), "b_T");
        eb.add(android.support.v8.renderscript.Element.I32(rs), "sL_256_256");
        eb.add(android.support.v8.renderscript.Element.I32(rs), "delta_slp_256");
        eb.add(android.support.v8.renderscript.Element.I32(rs), "nACF_256");
        eb.add(android.support.v8.renderscript.Element.I32(rs), "delta_c_256");
        eb.add(android.support.v8.renderscript.Element.I32(rs), "c2_256_256");
        return eb.create();
    }

    /**
     * Gives a builder for this element with no dimensions; after the caller sets them,
     * createCustom accepts it because the element sizes agree.
     */
    static public android.support.v8.renderscript.Type.Builder createTypeBuilder(android.support.v8.renderscript.RenderScript rs) {
        android.support.v8.renderscript.Element e = createElement(rs);
        return new android.support.v8.renderscript.Type.Builder(rs, e);
    }

    /**
     * mElement is set before init because init builds the allocation of count elements from it;
     * the three-argument form also passes usage flags.
     */
    public ScriptField__MERGE_PARAMS_(android.support.v8.renderscript.RenderScript rs, int count) {
        mElement = createElement(rs);
        init(rs, count);
    }

    public ScriptField__MERGE_PARAMS_(android.support.v8.renderscript.RenderScript rs, int count, int usages) {
        mElement = createElement(rs);
        init(rs, count, usages);
    }

    /**
     * Called only by the factories, which assign mAllocation themselves right after construction.
     */
    private ScriptField__MERGE_PARAMS_(android.support.v8.renderscript.RenderScript rs) {
        mItemArray = null;
        mIOBuffer = null;
        mElement = createElement(rs);
    }

    /**
     * Repacks every item into mIOBuffer and uploads it from element 0 in one call, so the item
     * array must exist with every slot filled, since each slot is read.
     */
    public synchronized void copyAll() {
        for (int ct=0; ct < mItemArray.length; ct++) {
            copyToArray(mItemArray[ct], ct);
        }
        mAllocation.setFromFieldPacker(0, mIOBuffer);
    }

    /**
     * Keeps a reference to the caller's Item, not a copy, so edits made to it afterwards reach the
     * allocation only through another copy. With copyNow the bytes go into mIOBuffer and into a
     * single-element packer sent to element index alone.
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
     * Null until the first write, and null for any slot never written.
     */
    public synchronized Item get(int index) {
        if (mItemArray == null) {
            return null;
        }
        return mItemArray[index];
    }

    /**
     * As in each per-field setter, the buffer, the array and the slot's Item are made when
     * missing, so one field can be written before the others; unset fields stay zero.
     */
    public synchronized void set_Bns1_256(int index, int v, boolean copyNow) {
        if (mIOBuffer == null) {
            mIOBuffer = new FieldPacker(mElement.getBytesSize() * getType().getX());
        }
        if (mItemArray == null) {
            mItemArray = new Item[getType().getX()];
        }
        if (mItemArray[index] == null) {
            mItemArray[index] = new Item();
        }
        mItemArray[index].Bns1_256 = v;
        if (copyNow) {
            // Bns1_256 is component 0 at offset 0, and the 4-byte packer carries just this field
            // to the allocation.
            mIOBuffer.reset(mElement.getBytesSize() * index);
            mIOBuffer.addI32(v);
            FieldPacker fp = new FieldPacker(4);
            fp.addI32(v);
            mAllocation.setFromFieldPacker(index, 0, fp);
        }
    }

    /**
     * Gives 0 before any write; after that, the slot at index must hold an Item.
     */
    public synchronized int get_Bns1_256(int index) {
        if (mItemArray == null) {
            return 0;
        }
        return mItemArray[index].Bns1_256;
    }

    public synchronized void set_Bns2_256(int index, int v, boolean copyNow) {
        if (mIOBuffer == null) {
            mIOBuffer = new FieldPacker(mElement.getBytesSize() * getType().getX());
        }
        if (mItemArray == null) {
            mItemArray = new Item[getType().getX()];
        }
        if (mItemArray[index] == null) {
            mItemArray[index] = new Item();
        }
        mItemArray[index].Bns2_256 = v;
        if (copyNow) {
            // Bns2_256 follows at byte 4 as component 1; for index 1 that is 36 + 4 = 40 in
            // mIOBuffer.
            mIOBuffer.reset(mElement.getBytesSize() * index + 4);
            mIOBuffer.addI32(v);
            FieldPacker fp = new FieldPacker(4);
            fp.addI32(v);
            mAllocation.setFromFieldPacker(index, 1, fp);
        }
    }

    public synchronized int get_Bns2_256(int index) {
        if (mItemArray == null) {
            return 0;
        }
        return mItemArray[index].Bns2_256;
    }

    public synchronized void set_a_T(int index, int v, boolean copyNow) {
        if (mIOBuffer == null) {
            mIOBuffer = new FieldPacker(mElement.getBytesSize() * getType().getX());
        }
        if (mItemArray == null) {
            mItemArray = new Item[getType().getX()];
        }
        if (mItemArray[index] == null) {
            mItemArray[index] = new Item();
        }
        mItemArray[index].a_T = v;
        if (copyNow) {
            // a_T is component 2, at byte 8 of the element.
            mIOBuffer.reset(mElement.getBytesSize() * index + 8);
            mIOBuffer.addI32(v);
            FieldPacker fp = new FieldPacker(4);
            fp.addI32(v);
            mAllocation.setFromFieldPacker(index, 2, fp);
        }
    }

    public synchronized int get_a_T(int index) {
        if (mItemArray == null) {
            return 0;
        }
        return mItemArray[index].a_T;
    }

    public synchronized void set_b_T(int index, int v, boolean copyNow) {
        if (mIOBuffer == null) {
            mIOBuffer = new FieldPacker(mElement.getBytesSize() * getType().getX());
        }
        if (mItemArray == null) {
            mItemArray = new Item[getType().getX()];
        }
        if (mItemArray[index] == null) {
            mItemArray[index] = new Item();
        }
        mItemArray[index].b_T = v;
        if (copyNow) {
            // b_T is component 3, at byte 12.
            mIOBuffer.reset(mElement.getBytesSize() * index + 12);
            mIOBuffer.addI32(v);
            FieldPacker fp = new FieldPacker(4);
            fp.addI32(v);
            mAllocation.setFromFieldPacker(index, 3, fp);
        }
    }

    public synchronized int get_b_T(int index) {
        if (mItemArray == null) {
            return 0;
        }
        return mItemArray[index].b_T;
    }

    public synchronized void set_sL_256_256(int index, int v, boolean copyNow) {
        if (mIOBuffer == null) {
            mIOBuffer = new FieldPacker(mElement.getBytesSize() * getType().getX());
        }
        if (mItemArray == null) {
            mItemArray = new Item[getType().getX()];
        }
        if (mItemArray[index] == null) {
            mItemArray[index] = new Item();
        }
        mItemArray[index].sL_256_256 = v;
        if (copyNow) {
            // sL_256_256 is component 4, at byte 16; offsets grow by 4 because each I32 field
            // takes 4 bytes and the setters leave no gap between them.
            mIOBuffer.reset(mElement.getBytesSize() * index + 16);
            mIOBuffer.addI32(v);
            FieldPacker fp = new FieldPacker(4);
            fp.addI32(v);
            mAllocation.setFromFieldPacker(index, 4, fp);
        }
    }

    public synchronized int get_sL_256_256(int index) {
        if (mItemArray == null) {
            return 0;
        }
        return mItemArray[index].sL_256_256;
    }

    public synchronized void set_delta_slp_256(int index, int v, boolean copyNow) {
        if (mIOBuffer == null) {
            mIOBuffer = new FieldPacker(mElement.getBytesSize() * getType().getX());
        }
        if (mItemArray == null) {
            mItemArray = new Item[getType().getX()];
        }
        if (mItemArray[index] == null) {
            mItemArray[index] = new Item();
        }
        mItemArray[index].delta_slp_256 = v;
        if (copyNow) {
            // delta_slp_256 is component 5, at byte 20.
            mIOBuffer.reset(mElement.getBytesSize() * index + 20);
            mIOBuffer.addI32(v);
            FieldPacker fp = new FieldPacker(4);
            fp.addI32(v);
            mAllocation.setFromFieldPacker(index, 5, fp);
        }
    }

    public synchronized int get_delta_slp_256(int index) {
        if (mItemArray == null) {
            return 0;
        }
        return mItemArray[index].delta_slp_256;
    }

    public synchronized void set_nACF_256(int index, int v, boolean copyNow) {
        if (mIOBuffer == null) {
            mIOBuffer = new FieldPacker(mElement.getBytesSize() * getType().getX());
        }
        if (mItemArray == null) {
            mItemArray = new Item[getType().getX()];
        }
        if (mItemArray[index] == null) {
            mItemArray[index] = new Item();
        }
        mItemArray[index].nACF_256 = v;
        if (copyNow) {
            // nACF_256 is component 6, at byte 24.
            mIOBuffer.reset(mElement.getBytesSize() * index + 24);
            mIOBuffer.addI32(v);
            FieldPacker fp = new FieldPacker(4);
            fp.addI32(v);
            mAllocation.setFromFieldPacker(index, 6, fp);
        }
    }

    public synchronized int get_nACF_256(int index) {
        if (mItemArray == null) {
            return 0;
        }
        return mItemArray[index].nACF_256;
    }

    public synchronized void set_delta_c_256(int index, int v, boolean copyNow) {
        if (mIOBuffer == null) {
            mIOBuffer = new FieldPacker(mElement.getBytesSize() * getType().getX());
        }
        if (mItemArray == null) {
            mItemArray = new Item[getType().getX()];
        }
        if (mItemArray[index] == null) {
            mItemArray[index] = new Item();
        }
        mItemArray[index].delta_c_256 = v;
        if (copyNow) {
            // delta_c_256 is component 7, at byte 28; for index 1 it is written at 36 + 28 = 64.
            mIOBuffer.reset(mElement.getBytesSize() * index + 28);
            mIOBuffer.addI32(v);
            FieldPacker fp = new FieldPacker(4);
            fp.addI32(v);
            mAllocation.setFromFieldPacker(index, 7, fp);
        }
    }

    public synchronized int get_delta_c_256(int index) {
        if (mItemArray == null) {
            return 0;
        }
        return mItemArray[index].delta_c_256;
    }

    public synchronized void set_c2_256_256(int index, int v, boolean copyNow) {
        if (mIOBuffer == null) {
            mIOBuffer = new FieldPacker(mElement.getBytesSize() * getType().getX());
        }
        if (mItemArray == null) {
            mItemArray = new Item[getType().getX()];
        }
        if (mItemArray[index] == null) {
            mItemArray[index] = new Item();
        }
        mItemArray[index].c2_256_256 = v;
        if (copyNow) {
            // c2_256_256 is the last component, 8, at byte 32, and its four bytes end the element
            // at byte 36; index 2 puts it at 72 + 32 = 104.
            mIOBuffer.reset(mElement.getBytesSize() * index + 32);
            mIOBuffer.addI32(v);
            FieldPacker fp = new FieldPacker(4);
            fp.addI32(v);
            mAllocation.setFromFieldPacker(index, 8, fp);
        }
    }

    public synchronized int get_c2_256_256(int index) {
        if (mItemArray == null) {
            return 0;
        }
        return mItemArray[index].c2_256_256;
    }

    /**
     * Builds a one-dimensional allocation of dimX elements; the lazily made item array and buffer
     * get dimX entries too.
     */
    static public ScriptField__MERGE_PARAMS_ create1D(android.support.v8.renderscript.RenderScript rs, int dimX, int usages) {
        ScriptField__MERGE_PARAMS_ obj = new ScriptField__MERGE_PARAMS_(rs);
        obj.mAllocation = android.support.v8.renderscript.Allocation.createSized(rs, obj.mElement, dimX, usages);
        return obj;
    }

    /**
     * Uses USAGE_SCRIPT as the usage.
     */
    static public ScriptField__MERGE_PARAMS_ create1D(android.support.v8.renderscript.RenderScript rs, int dimX) {
        return create1D(rs, dimX, android.support.v8.renderscript.Allocation.USAGE_SCRIPT);
    }

    /**
     * Sets both X and Y on a type built from this element and allocates it with the given usages.
     */
    static public ScriptField__MERGE_PARAMS_ create2D(android.support.v8.renderscript.RenderScript rs, int dimX, int dimY, int usages) {
        ScriptField__MERGE_PARAMS_ obj = new ScriptField__MERGE_PARAMS_(rs);
        android.support.v8.renderscript.Type.Builder b = new android.support.v8.renderscript.Type.Builder(rs, obj.mElement);
        b.setX(dimX);
        b.setY(dimY);
        obj.mAllocation = android.support.v8.renderscript.Allocation.createTyped(rs, b.create(), usages);
        return obj;
    }

    static public ScriptField__MERGE_PARAMS_ create2D(android.support.v8.renderscript.RenderScript rs, int dimX, int dimY) {
        return create2D(rs, dimX, dimY, android.support.v8.renderscript.Allocation.USAGE_SCRIPT);
    }

    static public ScriptField__MERGE_PARAMS_ createCustom(android.support.v8.renderscript.RenderScript rs, android.support.v8.renderscript.Type.Builder tb, int usages) {
        ScriptField__MERGE_PARAMS_ obj = new ScriptField__MERGE_PARAMS_(rs);
        android.support.v8.renderscript.Type t = tb.create();
        // The builder's type must carry an element of this class's element size; createElement makes a
        // new Element on each call, so the type's element is never the same object. Otherwise
        // RSIllegalArgumentException is thrown and no allocation is made.
        if (t.getElement().getBytesSize() != obj.mElement.getBytesSize()) {
            throw new android.support.v8.renderscript.RSIllegalArgumentException("Type.Builder did not match expected element type.");
        }
        obj.mAllocation = android.support.v8.renderscript.Allocation.createTyped(rs, t, usages);
        return obj;
    }
}
