// Stand-in for RenderScript Element: the byte size of one data item (a basic type or a struct of them).
package android.support.v8.renderscript;

import java.util.ArrayList;
import java.util.List;

public class Element extends BaseObj {
    private final int mSize;
    /** Byte offset of each field of a struct; empty for a basic type. */
    private final int[] mOffsets;

    private Element(RenderScript rs, int size) {
        this(rs, size, new int[0]);
    }

    private Element(RenderScript rs, int size, int[] offsets) {
        super(rs);
        mSize = size;
        mOffsets = offsets;
    }

    public int getBytesSize() {
        return mSize;
    }

    int getComponentOffset(int component) {
        return mOffsets.length == 0 ? 0 : mOffsets[component];
    }

    public static Element I8(RenderScript rs) {
        return new Element(rs, 1);
    }

    public static Element U8(RenderScript rs) {
        return new Element(rs, 1);
    }

    public static Element BOOLEAN(RenderScript rs) {
        return new Element(rs, 1);
    }

    public static Element I16(RenderScript rs) {
        return new Element(rs, 2);
    }

    public static Element U16(RenderScript rs) {
        return new Element(rs, 2);
    }

    public static Element I32(RenderScript rs) {
        return new Element(rs, 4);
    }

    public static Element F32(RenderScript rs) {
        return new Element(rs, 4);
    }

    public static Element U8_4(RenderScript rs) {
        return new Element(rs, 4);
    }

    /** Builds a struct; each field starts at a multiple of its own size and the struct is padded to its widest field. */
    public static class Builder {
        private final RenderScript mRS;
        private final List<Element> mElements = new ArrayList<>();

        public Builder(RenderScript rs) {
            mRS = rs;
        }

        public Builder add(Element element, String name) {
            mElements.add(element);
            return this;
        }

        public Element create() {
            int size = 0;
            int align = 1;
            int[] offsets = new int[mElements.size()];
            for (int i = 0; i < offsets.length; i++) {
                Element e = mElements.get(i);
                int a = Math.min(e.mSize, 4);
                offsets[i] = (size + a - 1) / a * a;
                size = offsets[i] + e.mSize;
                align = Math.max(align, a);
            }
            return new Element(mRS, (size + align - 1) / align * align, offsets);
        }
    }
}
