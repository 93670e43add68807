/*
 * Downloads an image by URL on a background thread through Glide and copies it into a download
 * folder under the public Pictures directory, named with a millisecond timestamp. It then asks the
 * media scanner to index the copy. onPostExecute runs on the main thread and shows a toast only
 * when a non-null file comes back. Any exception during the fetch, the copy or the broadcast
 * yields null.
 */
package com.dravadex.yunduoketang.util.download;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.nio.file.Files;

public class DownloadImage extends AsyncTask<String, Integer, File> {


    private Context mContext;

    public DownloadImage(Context mContext) {
        this.mContext = mContext;
    }


    @Override
    protected File doInBackground(String... params) {
        File result = null;
        try {
            // Blocks this worker thread until Glide has the full-size original on disk, and
            // returns that file, which is what this task returns on success.
            result = Glide.with(mContext)
                    .load(params[0])
                    .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .get();

            File auxFile = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                    .getAbsoluteFile();
            auxFile = new File(auxFile, "download");
            // mkdirs also creates missing parent folders; its result is not checked, so a failure
            // shows up later as an exception during the copy.
            if (!auxFile.exists()) {
                auxFile.mkdirs();
            }
            String saveFile = System.currentTimeMillis() + ".jpg";
            File saveTo = new File(auxFile, saveFile);
            // java.nio.file.Files exists only from API 26 (Oreo), so older devices copy through
            // file channels instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Files.copy(result.toPath(), saveTo.toPath());
            } else {
                copyFileUsingFileChannels(result, saveTo);
            }

            //通知媒体库扫描新保存的图片
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(saveTo.getPath())));
            mContext.sendBroadcast(intent);
        } catch (Exception e) {
            // Any failure is logged and result is cleared, so nothing is reported as saved.
            e.printStackTrace();
            result = null;
        }

        return result;
    }

    /**
     * 复制文件工具
     */
    private static void copyFileUsingFileChannels(File source, File dest) throws IOException {
        FileChannel inputChannel = null;
        FileChannel outputChannel = null;
        try {
            inputChannel = new FileInputStream(source).getChannel();
            outputChannel = new FileOutputStream(dest).getChannel();
            // Copies the whole source in one call, from position 0 for inputChannel.size() bytes.
            outputChannel.transferFrom(inputChannel, 0, inputChannel.size());
        } finally {
            inputChannel.close();
            outputChannel.close();
        }
    }


    @Override
    protected void onPostExecute(File aFile) {
        // Null means the download or the save failed, so no toast is shown.
        if (aFile == null) {
            return;
        }
        Toast.makeText(mContext, "已保存到:" + aFile.getPath() + File.separator + aFile.getName(), Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);
    }
}
