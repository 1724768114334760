/*
 * Byte-handling helpers with no shared state. Two factories fill the same fields on different
 * PixelBuffer subclasses. Two converters move bytes between a List<Byte> and a byte[]. toBase64
 * encodes with Android's default flags, and readAssetText reads an asset file into one string.
 */
package com.mimero.codec;

import android.content.Context;
import android.util.Base64;

import com.mimero.dsc.LineBuffer;
import com.mimero.dsc.SectorBuffer;
import com.mimero.dsc.PixelBuffer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

public class ByteUtils2 {

    /**
     * Parameters map to fields by position, not by name: depth goes to angle, nPara to offsetX,
     * time to offsetY and offset to stride; newScanFrame uses the same mapping for a LineBuffer.
     */
    public static PixelBuffer newImageFrame(byte[] data, float depth, int blkWidth, int blkHeight, int nPara, int time, byte[] pixelData, int offset, int length) {
        SectorBuffer pf = new SectorBuffer();
        pf.data = data;
        pf.angle = depth;
        pf.width = blkWidth;
        pf.height = blkHeight;
        pf.offsetX = nPara;
        pf.offsetY = time;
        pf.pixels = pixelData;
        pf.stride = offset;
        pf.length = length;
        return pf;
    }

    public static PixelBuffer newScanFrame(byte[] data, float depth, int blkWidth, int blkHeight, int nPara, int time, byte[] pixelData, int offset, int length) {
        LineBuffer pf = new LineBuffer();
        pf.data = data;
        pf.angle = depth;
        pf.width = blkWidth;
        pf.height = blkHeight;
        pf.offsetX = nPara;
        pf.offsetY = time;
        pf.pixels = pixelData;
        pf.stride = offset;
        pf.length = length;
        return pf;
    }

    /**
     * count must not exceed bytes.length. The mask and cast give back the same byte, so values are
     * stored unchanged: -1 becomes 255 and then -1 again.
     */
    public static void appendBytes(List<Byte> list, byte[] bytes, int count) {
        for (int i = 0; i < count; i++) {
            list.add((byte) (bytes[i] & 0xff));
        }
    }

    /**
     * Only the low 8 bits of each int survive: 300 becomes 44, and 255 becomes -1.
     */
    public static byte[] intsToBytes(int[] ints) {
        byte[] bytes = new byte[ints.length];
        for (int i = 0; i < ints.length; i++) {
            bytes[i] = (byte) ints[i];
        }
        return bytes;
    }


    /**
     * A null element in the list fails when it is unboxed.
     */
    public static byte[] toByteArray(List<Byte> list) {
        byte[] ptr = new byte[list.size()];
        for (int i = 0; i < list.size(); ++i) {
            ptr[i] = (byte) (list.get(i) & 0xff);
        }
        return ptr;
    }

    /**
     * DEFAULT flags break the output into lines and end it with a newline.
     */
    public static String toBase64(byte[] ptr) {
        return Base64.encodeToString(ptr, Base64.DEFAULT);
    }

    //获取assets内指定的文件内容
    public static String readAssetText(Context context, String filename) {
        StringBuilder builder = new StringBuilder();
        try {
            InputStream is = context.getResources().getAssets().open(filename);
            InputStreamReader isr = new InputStreamReader(is);
            BufferedReader bf = new BufferedReader(isr);

            String st;
            // readLine drops line terminators, so lines are joined with no separator: a file
            // holding "a\nb" returns "ab".
            while ((st = bf.readLine()) != null) {
                builder.append(st);
            }
            bf.close();
            isr.close();
            is.close();
        } catch (IOException e) {
            // A failed open or read is only logged, and the method returns whatever text was read
            // so far, which is empty if the open itself failed.
            e.printStackTrace();
        }
        return builder.toString();
    }

}
