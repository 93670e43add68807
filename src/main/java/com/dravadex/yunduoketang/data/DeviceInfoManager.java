/*
 * Singleton that gives device facts, storage paths, screen metrics, network type and ids. The path
 * getters build on each other. getAppRootFilePath picks the external storage root when it is
 * mounted, otherwise the internal cache folder. getFilePath, getDownloadPath,
 * getImageCacheDierctory and the available-space check all start from that root, so they all move
 * together when the storage state changes.
 */
package com.dravadex.yunduoketang.data;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.telephony.TelephonyManager;

import com.ut.device.UTDevice;

import java.io.File;

public class DeviceInfoManager {
    private static final DeviceInfoManager mInstance = new DeviceInfoManager();
    private Context mContext;

    private DeviceInfoManager() {
    }

    /**
     * The shared instance keeps whichever context was passed last.
     */
    public static DeviceInfoManager getInstance(Context context) {
        DeviceInfoManager deviceInfoManager = mInstance;
        deviceInfoManager.mContext = context;
        return deviceInfoManager;
    }

    /**
     * 判断SD卡是否可用
     */
    public boolean isSdcardAvailable() {
        String status = Environment.getExternalStorageState();
        // Only the MEDIA_MOUNTED state counts; read-only or removed storage reads as unavailable.
        if (status.equals(Environment.MEDIA_MOUNTED)) {
            return true;
        }
        return false;
    }

    /**
     * 获取SD卡存储路径下的可用空间大小
     */
    public long getSDAvailableSize() {
        long sdAvailableSize = 0;
        // This measures getAppRootFilePath, which is the internal cache folder when no SD card is
        // mounted.
        StatFs statFs = new StatFs(getAppRootFilePath());
        if (Build.VERSION.SDK_INT >= 18) {
            sdAvailableSize = statFs.getBlockSizeLong() * statFs.getAvailableBlocksLong();
        } else {
            // The cast to long comes before the multiply, so the product does not overflow int.
            // For example, 4096 × 1,000,000 = 4,096,000,000, which is above 2,147,483,647.
            sdAvailableSize = (long) statFs.getBlockSize() * statFs.getAvailableBlocks();
        }
        return sdAvailableSize;
    }

    /**
     * 获取缓存文件夹路径
     *
     * @return 路径
     */
    public String getCacheDir() {
        return mContext.getCacheDir().getPath();
    }

    /**
     * 获取数据缓存文件夹路径
     *
     * @return 路径
     */
    public String getCacheDataDir() {
        return mContext.getCacheDir().getPath() + File.separator + "data-cache";
    }

    /**
     * 获取sd卡的根目录
     */
    public String getStorageDirectory() {
        return Environment.getExternalStorageDirectory().getPath();
    }

    /**
     * 获取下载地址
     */
    public String getDownloadPath() {
        return getAppRootFilePath() + "/yunduoketang/videodownload";
    }


    /**
     * 获取软件录的根目录
     */
    public String getAppRootFilePath() {
        // The root switches with the mount state, so paths from earlier calls can point to a
        // different root.
        return isSdcardAvailable() ? getStorageDirectory() : getCacheDir();
    }

    /**
     * 获取软件使用存储根目录
     */
    public String getFilePath() {
        return getAppRootFilePath() + "/Android/data/" + mContext.getPackageName();
    }

    /**
     * @return 图片存储路径
     */
    public String getImageCacheDierctory() {
        // The trailing slash means callers can append file names directly.
        return getFilePath() + "/images/";
    }

    public int getScreenWidth() {
        return mContext.getResources().getDisplayMetrics().widthPixels;
    }

    public int getScreenHeight() {
        return mContext.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Returns -1 with no active network, 0 on Wi-Fi, and 1 for any other connection type.
     */
    public int isWifi() {
        ConnectivityManager conn = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = conn.getActiveNetworkInfo();
        if (info == null) {
            return -1;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return 0;
        } else {
            return 1;
        }
    }

    public float getDensity() {
        return mContext.getResources().getDisplayMetrics().density;
    }

    public String getOSVersion() {
        return Build.VERSION.RELEASE;
    }

    public int getOSCode() {
        return Build.VERSION.SDK_INT;
    }

    public String getDeviceModule() {
        return Build.MODEL;
    }

    public String getPhoneNumber() {
        TelephonyManager manager = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
        // The platform may return null or an empty string when the SIM does not hold the number.
        return manager.getLine1Number();
    }

    public String getUUID() {
        return UTDevice.getUtdid(mContext);
    }
}
