// Stand-in for TensorFlow Lite's Interpreter: there is no TFLite runtime on this host, so no model runs; run() leaves
// the output it is handed as it is (the zeros its caller allocated), the result of a model that recognised nothing.
package org.tensorflow.lite;

import java.nio.ByteBuffer;

public final class Interpreter {
    public Interpreter(ByteBuffer byteBuffer, Options options) {
    }

    public void run(Object input, Object output) {
    }

    public static class Options {
        private int numThreads = -1;

        public Options setNumThreads(int numThreads) {
            this.numThreads = numThreads;
            return this;
        }
    }
}
