// Stand-in for the Gensee SDK's bundle helper.
package com.gensee.utils;

import android.os.Bundle;

public class BundleUtil {
    public static String getStringFormBundle(Bundle bundle, String key) { return bundle == null ? null : bundle.getString(key); }
}
