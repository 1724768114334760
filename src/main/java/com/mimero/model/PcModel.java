package com.mimero.model;

import android.content.Context;

import java.io.IOException;
import java.nio.MappedByteBuffer;

import org.tensorflow.lite.Interpreter;

import com.mimero.storage.ModelFiles;

/**
 * Loads the fixed file pc_v2.nn from the model directory. A load failure is raised as an
 * IllegalStateException and no interpreter is built.
 */
public class PcModel {

    public static PcModel instance;

    public Interpreter.Options options;
    public Interpreter interpreter;

    public MappedByteBuffer modelBuffer;

    public PcModel(Context context) {

        try {
            modelBuffer = ModelFiles.loadModel(context, "pc_v2.nn");
        } catch (IOException e) {
            e.printStackTrace();
            throw new IllegalStateException("Could not load model pc_v2.nn", e);
        }

        options = new Interpreter.Options();
        options.setNumThreads(6);
        interpreter = new Interpreter(modelBuffer, options);

    }

}
