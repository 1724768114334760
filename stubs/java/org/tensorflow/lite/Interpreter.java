// Stand-in for TensorFlow Lite's Interpreter: there is no TFLite runtime on this host, so no model runs and run()
// throws instead of returning made-up outputs.
package org.tensorflow.lite;

import java.nio.ByteBuffer;

public final class Interpreter {
    public Interpreter(ByteBuffer byteBuffer, Options options) {
    }

    public void run(Object input, Object output) {
        throw new UnsupportedOperationException("TensorFlow Lite runtime not available: no model can run");
    }

    public static class Options {
        private int numThreads = -1;

        public Options setNumThreads(int numThreads) {
            this.numThreads = numThreads;
            return this;
        }
    }
}
