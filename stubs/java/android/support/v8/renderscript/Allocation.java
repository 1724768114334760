// Stand-in for RenderScript Allocation: the cells of a Type held in a little-endian byte array; copies are real.
package android.support.v8.renderscript;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class Allocation extends BaseObj {
    public static final int USAGE_SCRIPT = 0x0001;

    private final Type mType;
    final byte[] mData;

    private Allocation(RenderScript rs, Type type) {
        super(rs);
        mType = type;
        mData = new byte[type.getCount() * type.getElement().getBytesSize()];
    }

    public static Allocation createTyped(RenderScript rs, Type type) {
        return new Allocation(rs, type);
    }

    public static Allocation createTyped(RenderScript rs, Type type, int usage) {
        return new Allocation(rs, type);
    }

    public static Allocation createSized(RenderScript rs, Element e, int count) {
        return new Allocation(rs, Type.createX(rs, e, count));
    }

    public static Allocation createSized(RenderScript rs, Element e, int count, int usage) {
        return new Allocation(rs, Type.createX(rs, e, count));
    }

    public Type getType() {
        return mType;
    }

    public Element getElement() {
        return mType.getElement();
    }

    /** Bytes per row. */
    public long getStride() {
        return (long) mType.getX() * mType.getElement().getBytesSize();
    }

    public void setFromFieldPacker(int xoff, FieldPacker fp) {
        byte[] data = fp.getData();
        int offset = xoff * getElement().getBytesSize();
        System.arraycopy(data, 0, mData, offset, Math.min(data.length, mData.length - offset));
    }

    /** Sets field component_number of cell xoff from the packed bytes. */
    public void setFromFieldPacker(int xoff, int component_number, FieldPacker fp) {
        byte[] data = fp.getData();
        int offset = xoff * getElement().getBytesSize() + getElement().getComponentOffset(component_number);
        System.arraycopy(data, 0, mData, offset, data.length);
    }

    private ByteBuffer buffer() {
        if (mDestroyed) throw new IllegalStateException("using a destroyed object");
        return ByteBuffer.wrap(mData).order(ByteOrder.LITTLE_ENDIAN);
    }

    /** Copies count cells from the array into this allocation, starting at cell off. */
    public void copy1DRangeFrom(int off, int count, Object array) {
        int esize = getElement().getBytesSize();
        write(array, 0, off * esize, count * esize);
    }

    /** Copies count cells from this allocation, starting at cell off, into the array. */
    public void copy1DRangeTo(int off, int count, Object array) {
        int esize = getElement().getBytesSize();
        read(array, 0, off * esize, count * esize);
    }

    /** As the library does: a 2D block must lie inside X and Y, so a 1D allocation (Y of 0) takes none. */
    private void validate2DRange(int xoff, int yoff, int w, int h) {
        if (xoff < 0 || yoff < 0 || w < 0 || h < 0 || xoff + w > mType.getX() || yoff + h > mType.getY()) {
            throw new RSIllegalArgumentException("Updated region larger than allocation.");
        }
    }

    /** Copies a w x h block from the array (rows of w cells) into this allocation at (xoff, yoff). */
    public void copy2DRangeFrom(int xoff, int yoff, int w, int h, Object array) {
        validate2DRange(xoff, yoff, w, h);
        int esize = getElement().getBytesSize();
        for (int row = 0; row < h; row++) {
            write(array, row * w * esize, ((yoff + row) * mType.getX() + xoff) * esize, w * esize);
        }
    }

    /** Copies a w x h block at (xoff, yoff) out of this allocation into the array (rows of w cells). */
    public void copy2DRangeTo(int xoff, int yoff, int w, int h, Object array) {
        validate2DRange(xoff, yoff, w, h);
        int esize = getElement().getBytesSize();
        for (int row = 0; row < h; row++) {
            read(array, row * w * esize, ((yoff + row) * mType.getX() + xoff) * esize, w * esize);
        }
    }

    /** Writes len bytes of the array, starting at its byte arrayByte, to this allocation's byte dataByte. */
    private void write(Object array, int arrayByte, int dataByte, int len) {
        ByteBuffer b = buffer();
        b.position(dataByte);
        if (array instanceof byte[]) {
            b.put((byte[]) array, arrayByte, len);
        } else if (array instanceof short[]) {
            b.asShortBuffer().put((short[]) array, arrayByte / 2, len / 2);
        } else if (array instanceof int[]) {
            b.asIntBuffer().put((int[]) array, arrayByte / 4, len / 4);
        } else if (array instanceof float[]) {
            b.asFloatBuffer().put((float[]) array, arrayByte / 4, len / 4);
        } else {
            throw new RSIllegalArgumentException("unsupported array type " + array);
        }
    }

    private void read(Object array, int arrayByte, int dataByte, int len) {
        ByteBuffer b = buffer();
        b.position(dataByte);
        if (array instanceof byte[]) {
            b.get((byte[]) array, arrayByte, len);
        } else if (array instanceof short[]) {
            b.asShortBuffer().get((short[]) array, arrayByte / 2, len / 2);
        } else if (array instanceof int[]) {
            b.asIntBuffer().get((int[]) array, arrayByte / 4, len / 4);
        } else if (array instanceof float[]) {
            b.asFloatBuffer().get((float[]) array, arrayByte / 4, len / 4);
        } else {
            throw new RSIllegalArgumentException("unsupported array type " + array);
        }
    }
}
