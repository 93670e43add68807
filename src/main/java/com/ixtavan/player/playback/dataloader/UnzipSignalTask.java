/*
 * Extracts a gzip-compressed tar of signal data into an output directory and builds a fresh
 * PBRoomData from the extracted entries. run untars on a background thread through DispatchAsync,
 * keeping the list of entry names. On the main thread it fills the signal file locations by suffix
 * match against that list, gathers numbered chat files and maps image entries to their paths. If
 * extraction fails or yields no entries, the task ends with an error.
 */
package com.ixtavan.player.playback.dataloader;

import android.text.TextUtils;

import com.ixtavan.player.playback.bean.PBRoomData;
import com.baijiahulian.livecore.context.LPError;
import com.baijiahulian.livecore.utils.LPSDKTaskQueue;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.compress.archivers.tar.TarArchiveEntry;
import org.apache.commons.compress.archivers.tar.TarArchiveInputStream;
import org.apache.commons.compress.compressors.gzip.GzipCompressorInputStream;
import org.apache.commons.compress.utils.IOUtils;

public class UnzipSignalTask extends LPSDKTaskQueue.TaskItem<PBRoomData> {
    /**
     * Archive to extract.
     */
    private File mSignalFile;
    /**
     * Extraction root that every entry path is resolved against.
     */
    private File mOutDir;

    public UnzipSignalTask(String file, File outDir) {
        super(null);
        mSignalFile = new File(file);
        mOutDir = outDir;
    }

    @Override
    public void run() {
        DispatchAsync.dispatchAsync(new DispatchAsync.SimpleDispatchRunnable() {
            // Entry names in archive order; null after an IO failure.
            List<String> allFiles;

            @Override
            public void runInBackground() {
                try {
                    allFiles = unTar(mSignalFile, mOutDir.getAbsolutePath());
                } catch (IOException e) {
                    e.printStackTrace();
                    allFiles = null;
                }
            }

            @Override
            public void runInMain() {
                PBRoomData pbRoomData = new PBRoomData();
                pbRoomData.signal = new PBRoomData.Signal();
                pbRoomData.signal.all = new PBRoomData.FileUrl();
                pbRoomData.signal.command = new PBRoomData.FileUrl();
                pbRoomData.signal.chatFileInfo = new PBRoomData.FileUrl();
                pbRoomData.signal.expression = new PBRoomData.FileUrl();
                pbRoomData.signal.expressionDir = new PBRoomData.FileUrl();
                pbRoomData.pptFiles = new HashMap<>();
                // An empty archive is treated the same as a failed extraction.
                if (allFiles == null || allFiles.size() == 0) {
                    setError(new LPError(1, "数据文件解压失败，请检查文件完整性"));
                } else {
                    if (pbRoomData.signal.all != null) {
                        // The location is the first entry whose name ends with the given file
                        // name, so nested paths such as data/all.json are found.
                        pbRoomData.signal.all.localFile = new File(mOutDir, filePathWithSuffix("all.json"));
                    }
                    if (pbRoomData.signal.command != null) {
                        pbRoomData.signal.command.localFile = new File(mOutDir, filePathWithSuffix("command.json"));
                    }
                    if (pbRoomData.signal.chatFileInfo != null) {
                        pbRoomData.signal.chatFileInfo.localFile = new File(mOutDir, filePathWithSuffix("chatFileInfo.json"));
                    }
                    if (pbRoomData.signal.expression != null) {
                        String path = filePathWithSuffix("expression.json");
                        // The expression file and directory are optional: when no entry matches,
                        // their localFile is set to null.
                        if (TextUtils.isEmpty(path)) {
                            pbRoomData.signal.expression.localFile = null;
                        } else {
                            pbRoomData.signal.expression.localFile = new File(mOutDir, path);
                        }
                    }
                    if (pbRoomData.signal.expressionDir != null) {
                        String path = filePathWithSuffix("expression" + File.separator);
                        if (TextUtils.isEmpty(path)) {
                            pbRoomData.signal.expressionDir.localFile = null;
                        } else {
                            pbRoomData.signal.expressionDir.localFile = new File(mOutDir, filePathWithSuffix("expression" + File.separator));
                        }
                    }
                    List<PBRoomData.FileUrl> list = new ArrayList<>();
                    File file;
                    int index = 0;
                    // Collects chat_0.json, chat_1.json and so on until the first missing index;
                    // for example, if chat_0 and chat_1 exist but chat_2 does not, the list has
                    // two entries and chat_3 is never checked.
                    do {
                        file = new File(mOutDir, filePathWithSuffix(String.format("chat_%d.json", index)));
                        if (file.isFile()) {
                            PBRoomData.FileUrl fileUrl = new PBRoomData.FileUrl();
                            fileUrl.localFile = file;
                            fileUrl.name = String.format("chat_%d.json", index);
                            list.add(fileUrl);
                        }
                        index++;
                    } while (file.isFile());
                    pbRoomData.signal.chat = list.toArray(new PBRoomData.FileUrl[list.size()]);

                    // Images outside expression paths go into pptFiles, keyed by bare file name,
                    // so two images with the same name in different folders keep only the later
                    // entry.
                    for (String path : allFiles) {
                        if (path.endsWith(".png") || path.endsWith(".jpg")) {
                            if (path.contains("expression")) {
                                continue;
                            }
                            File ppt = new File(mOutDir, path);
                            pbRoomData.pptFiles.put(ppt.getName(), ppt.getAbsolutePath());
                        }
                    }

                    setResult(pbRoomData);
                }
            }

            // Returns "" when no entry ends with fileName; callers that need an optional file test
            // for that empty value.
            private String filePathWithSuffix(String fileName) {
                for (String path : allFiles) {
                    if (path.endsWith(fileName)) {
                        return path;
                    }
                }
                return "";
            }
        });
    }

    /**
     * Walks the entries in archive order. Directories are created and files are written by copying
     * the current entry from the stream, and both kinds of entry are recorded by name.
     */
    static List<String> unTar(File tarPath, String dest)
            throws IOException {
        TarArchiveInputStream fin = new TarArchiveInputStream(new GzipCompressorInputStream(new FileInputStream(tarPath)));
        TarArchiveEntry in;
        in = fin.getNextTarEntry();
        List<String> allFiles = new ArrayList<>();
        while (in != null) {
            if (in.isDirectory()) {
                File file = entryFile(dest, in.getName());
                file.mkdirs();
                allFiles.add(in.getName());
            } else {
                // Parent folders are not created here, so a file entry relies on its directory
                // entry having come earlier in the archive.
                FileOutputStream out = new FileOutputStream(entryFile(dest, in.getName()));
                IOUtils.copy(fin, out);
                out.close();
                allFiles.add(in.getName());
            }
            in = fin.getNextTarEntry();
        }
        return allFiles;
    }

    private static File entryFile(String dest, String name) throws IOException {
        // Canonical paths resolve .. and links, so an entry such as ../x.json lands outside base
        // and is refused.
        File base = new File(dest).getCanonicalFile();
        File file = new File(base, name).getCanonicalFile();
        // The trailing separator keeps a sibling such as /data/outX from passing the prefix check
        // for /data/out; for example, base /data/out with name a/all.json gives
        // /data/out/a/all.json, which passes.
        String prefix = base.getPath().endsWith(File.separator) ? base.getPath() : base.getPath() + File.separator;
        if (!file.equals(base) && !file.getPath().startsWith(prefix)) {
            throw new IOException("Entry is outside the target directory: " + name);
        }
        return file;
    }
}
