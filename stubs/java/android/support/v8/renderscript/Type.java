// Stand-in for RenderScript Type: an Element and the X/Y dimensions of an allocation.
package android.support.v8.renderscript;

/**
 * Only X and Y are kept: there is no Z, no cube faces and no mipmaps, which the real Type also
 * multiplies into its count.
 */
public class Type extends BaseObj {
    private final Element mElement;
    private final int mDimX;
    private final int mDimY;

    private Type(RenderScript rs, Element element, int x, int y) {
        super(rs);
        mElement = element;
        mDimX = x;
        mDimY = y;
    }

    public Element getElement() {
        return mElement;
    }

    public int getX() {
        return mDimX;
    }

    public int getY() {
        return mDimY;
    }

    /** Number of cells (Y counts as 1 for a one-dimensional type). */
    public int getCount() {
        return mDimX * Math.max(mDimY, 1);
    }

    public static Type createX(RenderScript rs, Element e, int dimX) {
        return new Type(rs, e, dimX, 0);
    }

    public static Type createXY(RenderScript rs, Element e, int dimX, int dimY) {
        return new Type(rs, e, dimX, dimY);
    }

    public static class Builder {
        private final RenderScript mRS;
        private final Element mElement;
        private int mDimX = 1;
        private int mDimY;

        public Builder(RenderScript rs, Element e) {
            mRS = rs;
            mElement = e;
        }

        public Builder setX(int value) {
            if (value < 1) throw new RSIllegalArgumentException("Values of less than 1 for Dimension X are not valid.");
            mDimX = value;
            return this;
        }

        public Builder setY(int value) {
            if (value < 1) throw new RSIllegalArgumentException("Values of less than 1 for Dimension Y are not valid.");
            mDimY = value;
            return this;
        }

        public Type create() {
            return new Type(mRS, mElement, mDimX, mDimY);
        }
    }
}
