// Stand-in for RenderScript ScriptIntrinsicBlur: a Gaussian blur done on the CPU, per byte channel of each cell.
package android.support.v8.renderscript;

public final class ScriptIntrinsicBlur extends Script {
    private float mRadius = 5.f;
    private Allocation mInput;

    private ScriptIntrinsicBlur(RenderScript rs) {
        super(rs);
    }

    /**
     * The element is ignored in this stub, unlike the library, which throws
     * RSIllegalArgumentException for an element other than U8 or U8_4.
     */
    public static ScriptIntrinsicBlur create(RenderScript rs, Element e) {
        return new ScriptIntrinsicBlur(rs);
    }

    public void setRadius(float radius) {
        if (radius <= 0 || radius > 25) throw new RSIllegalArgumentException("Radius out of range (0 < r <= 25).");
        mRadius = radius;
    }

    public void setInput(Allocation ain) {
        mInput = ain;
    }

    public void forEach(Allocation aout) {
        Type type = mInput.getType();
        int w = type.getX();
        int h = Math.max(type.getY(), 1);
        int channels = type.getElement().getBytesSize();
        int r = (int) Math.ceil(mRadius);
        double sigma = 0.4f * mRadius + 0.6f;
        float[] kernel = new float[2 * r + 1];
        float sum = 0;
        for (int i = -r; i <= r; i++) {
            kernel[i + r] = (float) Math.exp(-(i * i) / (2 * sigma * sigma));
            sum += kernel[i + r];
        }
        for (int i = 0; i < kernel.length; i++) kernel[i] /= sum;
        byte[] src = mInput.mData;
        float[] tmp = new float[src.length];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                for (int c = 0; c < channels; c++) {
                    float acc = 0;
                    for (int k = -r; k <= r; k++) {
                        int xx = Math.min(w - 1, Math.max(0, x + k));
                        acc += kernel[k + r] * (src[(y * w + xx) * channels + c] & 0xff);
                    }
                    tmp[(y * w + x) * channels + c] = acc;
                }
            }
        }
        byte[] dst = aout.mData;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                for (int c = 0; c < channels; c++) {
                    float acc = 0;
                    for (int k = -r; k <= r; k++) {
                        int yy = Math.min(h - 1, Math.max(0, y + k));
                        acc += kernel[k + r] * tmp[(yy * w + x) * channels + c];
                    }
                    dst[(y * w + x) * channels + c] = (byte) Math.min(255, Math.round(acc));
                }
            }
        }
    }
}
