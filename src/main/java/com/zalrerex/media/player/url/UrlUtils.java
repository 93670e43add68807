/*
 * Static helpers for building fallback URL lists and handling colors and text. buildUrls splits a
 * URL into protocol, host, path, main name, extension and query, then uses addPathUrls to produce
 * one URL per mirror host in the group containing the original host, or addUrls to keep the
 * original host; with isTsupport set, image URLs get an extra .jpeg or .jpg variant. The color
 * helpers drop the alpha byte in two different ways, decodeUrl undoes %XX and %uXXXX escapes, and
 * getExtension returns the text from the last dot.
 */
package com.zalrerex.media.player.url;

import android.graphics.Color;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import com.zalrerex.media.player.core.callback.StringCallback;

public class UrlUtils implements StringCallback {
    /**
     * Package-private, so instances can only be created inside this package.
     */
    UrlUtils() {
    }

    /**
     * 将色值去掉transparent
     */
    public static int toColor(int color) {
        // Example: 0x80FF0000 masks to 0xFF0000, gives "ff0000", then "#ff0000", and
        // Color.parseColor returns the opaque color 0xFFFF0000.
        String colorStr = Integer.toHexString(color & 0xFFFFFF);
        // Left-pads the hex string to six digits, for example 0xFF gives "0000ff". The alpha byte
        // is masked off first, so the hex string never exceeds six characters.
        colorStr = "000000".substring(0, 6 - colorStr.length()) + colorStr;
        if (!colorStr.equals("0")) {
            colorStr = "#" + colorStr;
            return Color.parseColor(colorStr);
        }
        return 0;
    }

    /**
     * Returns null for a null or empty URL, otherwise a list whose order is the order of
     * candidates to try.
     */
    public static List<String> buildUrls(String url, List<List<String>> hosts, boolean isTsupport) {
        List<String> urls = new ArrayList<String>();
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        String protocol = "";

        if (url.indexOf("http://") >= 0) {
            protocol = "http://";
        } else if (url.indexOf("https://") >= 0) {
            protocol = "https://";
        }

        // Any other scheme, or none, yields a one-element list holding the URL unchanged.
        if (protocol != "http://" && protocol != "https://") {
            urls.add(url);
            return urls;
        }

        String fileName = "";
        // Everything after the first "?" is carried as the query and re-appended to each candidate
        // after the path is rebuilt.
        if (url.indexOf("?") != -1) {
            int quesionmarkIndex = url.indexOf("?");
            fileName = url.substring(quesionmarkIndex + 1);
            url = url.substring(0, quesionmarkIndex);
        }
        String host = "";
        if (!TextUtils.isEmpty(url)) {
            if (url.indexOf("://") >= 0 && url.indexOf(".com") >= 0) {
                // The host is taken to run up to and including ".com"; URLs without ".com" leave
                // the host empty.
                host = url.substring(url.indexOf("://") + 3, url.indexOf(".com") + 4);
            }
        }
        String extName = getExtension(url).toLowerCase();
        boolean isAddUrls = false;
        // Mirror hosts are used only when a host was found, groups were given, and the last path
        // segment contains a dot.
        if (!TextUtils.isEmpty(host) && hosts != null && hosts.size() > 0
                && url.lastIndexOf(".") > url.lastIndexOf("/")) {
            int dotIndex = url.lastIndexOf(".");
            int slashIndex = url.lastIndexOf("/");
            int hostIndex = url.indexOf(host);
            String filePath = url.substring(hostIndex + host.length(), slashIndex);
            String fileMainName = url.substring(slashIndex + 1, dotIndex);
            for (int i = 0; i < hosts.size(); i++) {
                List<String> list = hosts.get(i);
                // Only the first group listing the original host is used; if no group lists it,
                // the URL keeps its own host.
                if (list != null && list.contains(host)) {
                    addPathUrls(urls, protocol, hosts.get(i), filePath, fileMainName, extName, fileName, isTsupport);
                    isAddUrls = true;
                    break;
                }
            }
            if (!isAddUrls) {
                addUrls(urls, protocol, url, fileName, isTsupport);
            }
        } else {
            // Example: for host h1.com, path /p/x.png, query q and group [h1.com, h2.com] with
            // isTsupport, the branch above yields, for h1.com then h2.com, the x.jpeg form
            // followed by the x.png form, each ending in ?q.
            addUrls(urls, protocol, url, fileName, isTsupport);
        }
        return urls;
    }

    /**
     * Adds one or two candidates on the original host; the query is appended only when non-empty.
     */
    private static void addUrls(List<String> urls, String protocol, String url,
                                String suffix, boolean isTsupport) {
        if (url == null) {
            return;
        }
        if (protocol.equals("http://")) {
            url = url;
        } else if (protocol.equals("https://")) {
            url = url;
        }
        String extName = getExtension(url).toLowerCase();
        boolean isAddSuffix = false;
        if (!TextUtils.isEmpty(suffix)) {
            isAddSuffix = true;
        }
        // For .jpg or .png the .jpeg form is listed first; it lowercases the whole URL and
        // replaces every occurrence of the extension, not only the trailing one.
        if (isTsupport && (extName.equals(".jpg") || extName.equals(".png"))) {
            String webpUrl = url.toLowerCase().replace(extName, ".jpeg");
            String jpgUrl = url;
            urls.add(webpUrl + (isAddSuffix ? "?" + suffix : ""));
            urls.add(jpgUrl + (isAddSuffix ? "?" + suffix : ""));
        } else if (isTsupport && extName.equals(".jpeg")) {
            String jpgUrl = url.toLowerCase().replace(extName, ".jpg");
            String webpUrl = url;
            urls.add(webpUrl + (isAddSuffix ? "?" + suffix : ""));
            urls.add(jpgUrl + (isAddSuffix ? "?" + suffix : ""));
        } else {
            urls.add(url + (!isAddSuffix ? "" : "?" + suffix));
        }
    }

    /**
     * Walks the host group in list order, so the original host keeps its place; each host gets two
     * URLs for supported images and one otherwise; suffix must be non-null.
     */
    private static void addPathUrls(List<String> urls, String protocol, List<String> hosts, String filePath,
                                    String fileMainName, String extName, String suffix, boolean isTsupport) {
        for (int i = 0; i < hosts.size(); i++) {
            String url;
            String host = hosts.get(i);
            if (isTsupport && (extName.equals(".jpg") || extName.equals(".png"))) {
                String webpUrl = protocol + host + filePath + "/" + fileMainName + ".jpeg" + (suffix.isEmpty() ? "" : "?" + suffix);
                urls.add(webpUrl);
                url = protocol + host + filePath + "/" + fileMainName + extName + (suffix.isEmpty() ? "" : "?" + suffix);
            } else if (isTsupport && extName.equals(".jpeg")) {
                String  jpgUrl = protocol + host + filePath + "/" + fileMainName + extName + (suffix.isEmpty() ? "" : "?" + suffix);
                urls.add(jpgUrl);
                url = protocol + host + filePath + "/" + fileMainName + ".jpg" + (suffix.isEmpty() ? "" : "?" + suffix);
            } else {
                url = protocol + host + filePath + "/" + fileMainName + extName + (suffix.isEmpty() ? "" : "?" + suffix);
            }
            urls.add(url);
        }
    }


    /**
     * Example: 0xFF112233 gives "ff112233", the first two digits are dropped, and 0x112233
     * results; a 7-digit string such as "f112233" loses one digit, and six or fewer are parsed as
     * is.
     */
    public static int stripAlpha(int color) {
        String stripColor = Integer.toHexString(color);
        if (stripColor == null) {
            return color;
        } else {
            if (stripColor.length() >= 8) {
                stripColor = stripColor.substring(2);
            } else if (stripColor.length() == 7) {
                stripColor = stripColor.substring(1);
            }
            return Integer.parseInt(stripColor, 16);
        }
    }

    /**
     * Example: "a%20b" copies "a", turns %20 into the char 0x20, then copies "b"; each escape
     * yields exactly one char whose code is the hex value.
     */
    public static String decodeUrl(String string) {
        StringBuffer sbuf = new StringBuffer();
        sbuf.ensureCapacity(string.length());
        int i = 0;
        while (i < string.length()) {
            int indexOfPercentSign = string.indexOf("%", i);
            if (indexOfPercentSign == i) {
                int codeStart = indexOfPercentSign + 1;
                // A 'u' after the percent sign marks a four-digit escape, so parsing starts two
                // places on and the scan moves six places.
                if (string.charAt(codeStart) == 'u') {
                    // %uXXXX
                    codeStart = indexOfPercentSign + 2;
                    indexOfPercentSign += 6;
                } else {
                    // %XX
                    indexOfPercentSign += 3;
                }
                sbuf.append((char) Integer.parseInt(string.substring(codeStart, indexOfPercentSign), 16));
            } else {
                // With no further percent sign, the rest is copied in one step and the loop ends.
                if (indexOfPercentSign == -1) {
                    sbuf.append(string.substring(i));
                    i = string.length();
                    continue;
                }
                sbuf.append(string.substring(i, indexOfPercentSign));
            }
            // Moves the cursor past the escape just decoded, or to the next percent sign after
            // copying the plain run before it.
            i = indexOfPercentSign;
        }
        return sbuf.toString();
    }

    /**
     * Returns the text from the last dot, dot included, e.g. ".PNG" for "a/b.PNG"; callers
     * lowercase it themselves, and null or empty input returns null.
     */
    public static String getExtension(String filenameOrPath) {
        String ext;
        if (TextUtils.isEmpty(filenameOrPath)) {
            return null;
        } else {
            ext = filenameOrPath.substring(filenameOrPath.lastIndexOf("."), filenameOrPath.length());
        }
        return ext;
    }

    @Override
    public final void callback(String s) {
    }

}
