/*
 * Writes into the shared public pictures directory, creating it if needed; an existing file of the
 * same name there is overwritten.
 */
package com.dalralin.hjyefrg.util;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtils {

    /**
     * Writes the bitmap as a PNG named name into the device's pictures folder; false when it can't.
     */
    public boolean saveBitmap(String name, Bitmap bitmap) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            // Quality 100 does not matter for lossless PNG; the result is compress()'s own success
            // flag.
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
