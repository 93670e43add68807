/*
 * CUSTOM_DOMAIN is a public mutable static that any caller may set, unlike the three final
 * per-deployment hosts.
 */
package com.ixtavan.player.playback.dataloader;

/**
 * Playback API hosts per deployment; CUSTOM_DOMAIN, when set, replaces them with a private domain.
 */
public class PlaybackConstants {
    public static String CUSTOM_DOMAIN = "";
    public static final String BASE_TEST_URL = "https://test-api.vendor.example";
    public static final String BASE_BETA_URL = "https://beta-api.vendor.example";
    public static final String BASE_URL = "https://api.vendor.example";
}
