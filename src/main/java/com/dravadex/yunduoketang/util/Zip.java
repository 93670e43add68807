/*
 * Extracts a zip archive into a folder, creating that folder and any entry folders as it goes.
 */
package com.dravadex.yunduoketang.util;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class Zip {

    /**
     * Unpacks every entry of zipFile under folderPath, keeping the entries' folders. Entries
     * that would land outside folderPath are refused.
     */
    public static void upZipFile(File zipFile, String folderPath) throws IOException {
        File dest = new File(folderPath);
        if (!dest.exists() && !dest.mkdirs()) throw new IOException("cannot create " + folderPath);
        // The trailing separator stops a sibling folder such as out2 from passing the prefix test
        // for out.
        String root = dest.getCanonicalPath() + File.separator;
        ZipFile zf = new ZipFile(zipFile);
        try {
            byte[] buf = new byte[8192];
            for (Enumeration<? extends ZipEntry> en = zf.entries(); en.hasMoreElements(); ) {
                ZipEntry entry = en.nextElement();
                File out = new File(dest, entry.getName());
                // Entries are checked one at a time, so files written from earlier entries remain
                // when a later entry is refused.
                if (!out.getCanonicalPath().startsWith(root)) throw new IOException("bad entry " + entry.getName());
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                // Parent folders are created for every file because an archive need not list its
                // folder entries.
                out.getParentFile().mkdirs();
                InputStream in = zf.getInputStream(entry);
                OutputStream os = new BufferedOutputStream(new FileOutputStream(out));
                try {
                    // read returns -1 at the end of the entry. The buffer is never empty, so the >
                    // 0 test ends the loop only there.
                    for (int n; (n = in.read(buf)) > 0; ) os.write(buf, 0, n);
                } finally {
                    in.close();
                    os.close();
                }
            }
        } finally {
            zf.close();
        }
    }
}
