// Stand-in for RenderScript FieldPacker: packs values little-endian into a byte array.
package android.support.v8.renderscript;

public class FieldPacker {
    private final byte[] mData;
    private int mPos;

    public FieldPacker(int len) {
        mData = new byte[len];
    }

    public void reset() {
        mPos = 0;
    }

    public void reset(int i) {
        if (i < 0 || i > mData.length) throw new RSIllegalArgumentException("out of range argument: " + i);
        mPos = i;
    }

    private void put(long v, int bytes) {
        mPos = (mPos + bytes - 1) / bytes * bytes;
        for (int b = 0; b < bytes; b++) mData[mPos++] = (byte) (v >> (8 * b));
    }

    public void addI16(short v) {
        put(v, 2);
    }

    public void addU16(int v) {
        if (v < 0 || v > 0xffff) throw new IllegalArgumentException("Saving value out of range for type");
        put(v, 2);
    }

    public void addI32(int v) {
        put(v, 4);
    }

    /** Script object handles mean nothing without a runtime; the slot is filled with zeros. */
    public void addObj(BaseObj obj) {
        put(0, RenderScript.getPointerSize());
    }

    public final byte[] getData() {
        return mData;
    }
}
