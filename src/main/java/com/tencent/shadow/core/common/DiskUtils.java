/*
 * Reports free space on the data partition and, when external storage is mounted, on external
 * storage, as text in whole megabytes.
 */
package com.tencent.shadow.core.common;

import android.os.Environment;
import android.os.StatFs;

import java.io.File;

public class DiskUtils {

    public static boolean externalMemoryAvailable() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }


    public static String formatSize(long size) {
        // Integer division truncates, so 1,572,864 bytes becomes "1MB" and anything under
        // 1,048,576 bytes becomes "0MB".
        size = size / (1024 * 1024);
        return "" + size + "MB";
    }

    public static String getAvailableInternalMemorySize() {
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSizeLong();
        long availableBlocks = stat.getAvailableBlocksLong();
        // Free bytes are the available block count times the block size, both taken as longs.
        return formatSize(availableBlocks * blockSize);
    }


    public static String getAvailableExternalMemorySize() {
        if (externalMemoryAvailable()) {
            File path = Environment.getExternalStorageDirectory();
            StatFs stat = new StatFs(path.getPath());
            long blockSize = stat.getBlockSizeLong();
            long availableBlocks = stat.getAvailableBlocksLong();
            return formatSize(availableBlocks * blockSize);
        } else {
            // Unmounted external storage gives an empty string, not "0MB".
            return "";
        }
    }

}
