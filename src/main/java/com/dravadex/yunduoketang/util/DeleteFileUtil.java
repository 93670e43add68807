/*
 * Removes the prefix-matched entries of one folder. A matched folder is emptied first, because
 * File.delete removes only empty folders.
 */
package com.dravadex.yunduoketang.util;

import java.io.File;

public class DeleteFileUtil {

    /**
     * Deletes the files and folders directly in dir whose names start with prefix; returns how many went.
     */
    public static int deleteFileInDirectoryWithPrefix(String dir, String prefix) {
        File[] files = new File(dir).listFiles();
        int count = 0;
        // listFiles gives null when dir is missing or is not a folder, and then nothing is
        // deleted.
        if (files == null) return 0;
        for (File f : files) {
            if (f.getName().startsWith(prefix) && deleteAll(f)) count++;
        }
        return count;
    }

    private static boolean deleteAll(File f) {
        File[] children = f.listFiles();
        if (children != null) {
            for (File c : children) deleteAll(c);
        }
        // If a child fails to delete, its folder stays non-empty, so that folder's delete fails
        // and it is not counted.
        return f.delete();
    }
}
