package com.mimero.model;

import android.content.Context;

import java.io.IOException;
import java.nio.MappedByteBuffer;

import org.tensorflow.lite.Interpreter;

import com.mimero.codec.ByteUtils2;
import com.mimero.storage.ModelFiles;

/**
 * Loads the same way as SegmentationModel, but takes the file name from modelKeyB. A load failure
 * is printed and rethrown as an IllegalStateException, so no interpreter is built.
 */
public class LandmarkModel {
    public static LandmarkModel instance;

    public Interpreter.Options options;
    public Interpreter interpreter;

    public MappedByteBuffer modelBuffer;

    public LandmarkModel(Context context) {
        try {
            String s =  ByteUtils2.toBase64(ModelFiles.modelKeyB);
            modelBuffer = ModelFiles.loadModel(context, s.substring(0,2)+ "." + s.substring(2,4));
        } catch (IOException e) {
            e.printStackTrace();
            throw new IllegalStateException("Landmark model could not be loaded", e);
        }
        options = new Interpreter.Options();
        options.setNumThreads(6);
        interpreter = new Interpreter(modelBuffer, options);
    }
}
