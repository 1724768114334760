/*
 * Runs a TensorFlow Lite model loaded from external storage and post-processes 128×128 masks. The
 * constructor derives the file name from ModelFiles.modelKeyA, maps the file through
 * ModelFiles.loadModel and builds a six-thread interpreter; getInstance keeps one instance in the
 * static field. keepLargestRegion keeps only the largest 4-connected nonzero region of a mask.
 */
package com.mimero.model;

import android.content.Context;

import java.io.IOException;
import java.nio.MappedByteBuffer;

import org.tensorflow.lite.Interpreter;

import com.mimero.codec.ByteUtils2;
import com.mimero.storage.ModelFiles;

public class SegmentationModel {

    public static SegmentationModel instance;

    public Interpreter.Options options;
    public Interpreter interpreter;

    public MappedByteBuffer modelBuffer;

    public boolean initialized;

    public SegmentationModel(Context context) {
        try {
            // The name is the first four characters of the encoded key with a dot after the
            // second, so "abcd…" gives "ab.cd".
            String s =  ByteUtils2.toBase64(ModelFiles.modelKeyA);
            modelBuffer = ModelFiles.loadModel(context, s.substring(0,2)+ "." + s.substring(2,4));
        } catch (IOException e) {
            e.printStackTrace();
            throw new IllegalStateException("Model file could not be loaded", e);
        }
        options = new Interpreter.Options();
        options.setNumThreads(6);
        interpreter = new Interpreter(modelBuffer, options);

    }

    public static SegmentationModel getInstance(Context context) {
        if(instance == null) {
            instance = new SegmentationModel(context);
        }
        return instance;
    }


    /**
     * Needs data of at least 128×128; in markbord 0 is background, -1 is unvisited foreground and
     * k > 0 is the k-th region found.
     */
    public final void keepLargestRegion(int [][] data) {
        int [][] markbord= new int[128][128];
        for( int i = 0; i < 128; i++){
            for( int j =0; j < 128 ; j++) {
                if (data[i][j] != 0) markbord[i][j] = -1;
                else markbord[i][j] = 0;
            }
        }
        int index = -1;
        int [] pointX = new int [16*1024];
        int [] pointY = new int [16*1024];
        for( int i = 0; i < 16*1024 ; i++){
            int x = i%128;
            int y = i/128;
            // Cells are scanned row-major; each unvisited foreground cell seeds a new label and a
            // breadth-first flood over its four neighbours.
            if( markbord[y][x] != -1) continue;
            index ++;
            int pindex = 0;
            pointX[pindex] = x;
            pointY[pindex] = y;
            pindex ++;
            // Labelling on enqueue keeps any cell from entering the queue twice, so the 16*1024
            // slots always suffice.
            markbord[y][x] = index +1;
            for(int k =0; k < pindex; k++){
                x = pointX[k];
                y = pointY[k];
                if( x >= 0 && x <128) {
                    if (y - 1 < 128 && y - 1 >= 0) {
                        if (markbord[y - 1][x] == -1) {
                            pointX[pindex] = x;
                            pointY[pindex] = y - 1;
                            pindex++;
                            markbord[y - 1][x] = index + 1;
                        }
                    }
                    if (y + 1 < 128 && y + 1 >= 0) {
                        if (markbord[y + 1][x] == -1) {
                            pointX[pindex] = x;
                            pointY[pindex] = y + 1;
                            pindex++;
                            markbord[y + 1][x] = index + 1;
                        }
                    }
                }
                if( y >= 0 && y <128) {
                    if (x - 1 < 128 && x - 1 >= 0) {
                        if (markbord[y][x - 1] == -1) {
                            pointX[pindex] = x - 1;
                            pointY[pindex] = y;
                            pindex++;
                            markbord[y][x - 1] = index + 1;
                        }
                    }
                    if (x + 1 < 128 && x + 1 >= 0) {
                        if (markbord[y][x + 1] == -1) {
                            pointX[pindex] = x + 1;
                            pointY[pindex] = y;
                            pindex++;
                            markbord[y][x + 1] = index + 1;
                        }
                    }
                }
            }
        }
        // hist[0] counts background; labels run contiguously from 1, so the first zero count ends
        // the search below.
        int [] hist = new int [16*1024];
        for(int i =0; i < 128;i++){
            for( int j =0; j < 128 ; j++){
                hist[markbord[i][j]] ++;
            }
        }
        // Ties keep the earlier label. Example: regions of 5 and 3 cells give hist[1]=5 and
        // hist[2]=3, so index stays 1; with no foreground, no cell matches label 1 and the mask
        // becomes all zeros.
        index = 1;
        for( int i = 1; i < hist.length;i++){
            if( hist[i] == 0 ) break;
            if( hist[i] > hist[index] ) index =i;
        }

        for(int i =0; i < 128;i++){
            for( int j =0; j < 128 ; j++){
                if( markbord[i][j] == index )
                    markbord[i][j] = 1;
                else
                    markbord[i][j] = 0;
            }
        }
        // The result is copied back row by row, so the caller's array changes in place.
        for( int i =0; i < markbord.length;i++){
            System.arraycopy(markbord[i], 0, data[i], 0, markbord[0].length);
        }

    }

}
