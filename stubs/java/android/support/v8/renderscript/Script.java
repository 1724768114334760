// Stand-in for RenderScript Script: with no runtime, invokes and variable sets do nothing and a kernel (forEach)
// copies its input into its output unchanged when both are the same size.
package android.support.v8.renderscript;

public class Script extends BaseObj {
    Script(RenderScript rs) {
        super(rs);
    }

    protected void invoke(int slot) {
    }

    protected void invoke(int slot, FieldPacker v) {
    }

    public void bindAllocation(Allocation va, int slot) {
    }

    public void setVar(int index, float v) {
    }

    public void setVar(int index, double v) {
    }

    public void setVar(int index, int v) {
    }

    public void setVar(int index, long v) {
    }

    public void setVar(int index, boolean v) {
    }

    public void setVar(int index, BaseObj o) {
    }

    public void setVar(int index, FieldPacker v) {
    }

    protected void forEach(int slot, Allocation ain, Allocation aout, FieldPacker v) {
        if (ain != null && aout != null && ain != aout && ain.mData.length == aout.mData.length) {
            System.arraycopy(ain.mData, 0, aout.mData, 0, ain.mData.length);
        }
    }

    /** A script global holding an array of structs (the generated ScriptField_* classes extend it). */
    public static class FieldBase {
        protected Element mElement;
        protected Allocation mAllocation;

        protected void init(RenderScript rs, int dimx) {
            mAllocation = Allocation.createSized(rs, mElement, dimx, Allocation.USAGE_SCRIPT);
        }

        protected void init(RenderScript rs, int dimx, int usages) {
            mAllocation = Allocation.createSized(rs, mElement, dimx, Allocation.USAGE_SCRIPT | usages);
        }

        protected FieldBase() {
        }

        public Element getElement() {
            return mElement;
        }

        public Type getType() {
            return mAllocation.getType();
        }

        public Allocation getAllocation() {
            return mAllocation;
        }
    }
}
