/*
 * Gson fills the signal links, the package, the partner CDN config and the ppt map from the reply.
 * Fields marked transient are skipped by Gson and must be set in code.
 */
package com.ixtavan.player.playback.bean;

import com.baijiahulian.player.bean.VideoItem;

import java.io.File;
import java.util.HashMap;
import java.util.List;

/**
 * A playback room: the video (as the player's VideoItem) plus its signal files.
 */
public class PBRoomData extends VideoItem {
    public Signal signal;
    public PackageSignal packageSignal;
    public PartnerConfig partnerConfig;
    public HashMap<String, String> pptFiles;
    /**
     * Transient, so this is never parsed from or written to JSON.
     */
    public transient String offlineVideoPath;
    public transient PBDownloadInfo pbDownloadInfo;

    public static class Signal {
        public FileUrl all, command, chatFileInfo, expression, expressionDir;
        public FileUrl[] chat;
    }

    public static class FileUrl {
        public String url, name;
        /**
         * Transient, so Gson never fills it; code must set it.
         */
        public transient File localFile;
    }

    public static class PackageSignal {
        public String packageUrl, packageMD5;
    }

    public static class PartnerConfig {
        public List<String> cdnHostFallbacks;
        public String cdnHostDefault;
    }
}
