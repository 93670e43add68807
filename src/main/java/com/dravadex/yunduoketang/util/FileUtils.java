/*
 * Static helpers for files: formatting byte counts as short strings with K, M or G units, building
 * a download progress label, resolving a cache directory and the player SDK's download path, and
 * shrinking an image file into a JPEG under the app's files directory. getSmallBitmap chains the
 * image helpers: it decodes bounds only, asks calculateInSampleSize for a factor, decodes the
 * scaled bitmap, then hands it to saveBitmap2File. No state is shared between the methods.
 */
package com.dravadex.yunduoketang.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import com.easefun.polyvsdk.PolyvSDKClient;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

public class FileUtils {
	// 返回 文件大小
	public static String getFileSizeBySize(long fileSize){
		return getFileSizeBySize(fileSize, true);
	}
	
	/**
	 * Units step by 1024; below 1024 the byte count is printed whole, and in the K and M ranges
	 * values above 100 drop the decimal, so 150 MiB gives "150M" and 5632 bytes gives "5.5K". With
	 * showUnit false only the number is returned.
	 */
	public static String getFileSizeBySize(long fileSize, boolean showUnit) {
		String fileSizeString = "0" + (showUnit ? "B" : "");
		if (fileSize >= 1024 * 1024 * 1024) {
			fileSizeString = String.format(
					"%.1f" + (showUnit ? "G" : ""),
					(float) fileSize / (1024 * 1024 * 1024));
		} else if (fileSize >= 1024 * 1024) {
			if ((float)fileSize / (1024 * 1024) >100){
				fileSizeString = String.format("%.0f" + (showUnit ? "M" : ""),
						(float) fileSize / (1024 * 1024));
			} else{
				fileSizeString = String.format("%.1f" + (showUnit ? "M" : ""),
						(float) fileSize / (1024 * 1024));
			}
		} else if (fileSize >= 1024) {
			if ((float)fileSize / 1024 >100){
				fileSizeString = String.format("%.0f" + (showUnit ? "K" : ""),
						(float) fileSize / 1024);
			} else{
				fileSizeString = String.format("%.1f" + (showUnit ? "K" : ""),
						(float) fileSize / 1024);
			}
		} else {
			fileSizeString = String.format("%d" + (showUnit ? "B" : ""),
					fileSize);
		}
		return fileSizeString;
	}

	/**
	 * The unit is chosen from currentSize alone and totalSize is divided by the same amount, so
	 * both sides share one unit: current 512000 and total 2097152 give "500/2048K". Exactly 1 GiB
	 * still lands in the M range because that test is inclusive.
	 */
	public static String getFileHintInfo(long totalSize, long currentSize) {
		StringBuffer hintInfoBuffer = new StringBuffer();
		if (currentSize < (1024 * 1024)) {
			hintInfoBuffer.append(((int) ((double) currentSize / 1024)));
			hintInfoBuffer.append("/");
			hintInfoBuffer.append(((int) ((double) totalSize / 1024)));
			hintInfoBuffer.append("K");
		} else if (currentSize >= (1024 * 1024)
				&& currentSize <= (1024 * 1024 * 1024)) {
			hintInfoBuffer.append(String.format("%.2f",
					(double) currentSize / (1024 * 1024)));
			hintInfoBuffer.append("/");
			hintInfoBuffer.append(String.format("%.2f",
					(double) totalSize / (1024 * 1024)));
			hintInfoBuffer.append("M");
		} else if (currentSize > 1024 * 1024 * 1024) {
			hintInfoBuffer.append(String.format("%.2f",
					(double) currentSize / (1024 * 1024 * 1024)));
			hintInfoBuffer.append("/");
			hintInfoBuffer.append(String.format("%.2f",
					(double) totalSize / (1024 * 1024 * 1024)));
			hintInfoBuffer.append("G");
		}
		return hintInfoBuffer.toString();
	}

	public static String getBlvsCompletedFilePath(String vid, int bitrate) {
		StringBuffer fileBuffer = new StringBuffer(
				PolyvSDKClient.getInstance().getDownloadDir().getPath() + "/");
		// vid and bitrate are joined with no separator, so vid "abc" at bitrate 1 maps to abc1.mp4
		// in the SDK download directory.
		return fileBuffer.append(vid).append(bitrate).append(".mp4").toString();
	}

	public static String getCachePath(Context context) {
		String cachePath = null;
		// External cache is used when storage is mounted or cannot be removed; otherwise the
		// internal cache directory is used.
		if (Environment.MEDIA_MOUNTED.equals(Environment
				.getExternalStorageState())
				|| !Environment.isExternalStorageRemovable())
			cachePath = context.getExternalCacheDir().getPath();
		else
			cachePath = context.getCacheDir().getPath();
		return cachePath;
	}

	public static File getSmallBitmap(Context context, String filePath) {
		final BitmapFactory.Options options = new BitmapFactory.Options();
		// This first pass only fills outWidth and outHeight without allocating pixels, which
		// calculateInSampleSize needs before the real decode.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(filePath, options);
		options.inSampleSize = calculateInSampleSize(options, 480, 800);
		options.inJustDecodeBounds = false;
		Bitmap thumbnailBitmap = BitmapFactory.decodeFile(filePath, options);
		long no;
		if (thumbnailBitmap != null) {
			int hash = thumbnailBitmap.hashCode();
			no = hash;
		} else {
			long nowtime = System.currentTimeMillis();
			no = nowtime;
		}
		// The name comes from the bitmap's hash code, or the current time when decoding failed; in
		// that case nothing is written and the returned File may not exist.
		String path = context.getFilesDir() + File.separator + "video-" + no
				+ ".jpg";
		if (thumbnailBitmap != null) {
			saveBitmap2File(thumbnailBitmap, path);
		}
		File file = new File(path);
		// 返回缩放后的图片
		return file;
	}

	public static int calculateInSampleSize(BitmapFactory.Options options,
			int reqWidth, int reqHeight) {
		// 源图片的高度和宽度
		final int height = options.outHeight;
		final int width = options.outWidth;
		int inSampleSize = 1;

		if (height > reqHeight || width > reqWidth) {
			// 计算出实际宽高和目标宽高的比率
			final int heightRatio = Math.round(height) / reqHeight;
			final int widthRatio = Math.round(width) / reqWidth;
			// 选择宽和高中最小的比率作为inSampleSize的值，这样可以保证最终图片的宽和高
			// 一定都会大于等于目标的宽和高。
			inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
		}
		return inSampleSize;
	}

	public static boolean saveBitmap2File(Bitmap bitmap, String targetPath) {
		Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
		int quality = 50;
		FileOutputStream stream = null;
		try {
			stream = new FileOutputStream(targetPath);
		} catch (FileNotFoundException ex) {
			ex.printStackTrace();
		}
		return bitmap.compress(format, quality, stream);

	}
}
