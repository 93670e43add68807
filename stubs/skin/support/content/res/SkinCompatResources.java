// Stand-in for skin-support 4's SkinCompatResources (skin.support): resolves resources through the current skin.
package skin.support.content.res;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import skin.support.SkinCompatManager;

/**
 * Looks only in the app's own resources for the name plus "_" and the skin name, unlike
 * skin-support 4, whose skin loader can also read a separate skin package.
 */
public class SkinCompatResources {
    private static int skinned(Context context, int resId) {
        String skin = SkinCompatManager.getInstance().getCurSkinName();
        if (TextUtils.isEmpty(skin)) return resId;
        Resources r = context.getResources();
        try {
            int id = r.getIdentifier(r.getResourceEntryName(resId) + "_" + skin, r.getResourceTypeName(resId), r.getResourcePackageName(resId));
            return id != 0 ? id : resId;
        } catch (Resources.NotFoundException e) {
            return resId;
        }
    }

    public static int getColor(Context context, int resId) {
        ColorStateList user = SkinCompatUserThemeManager.get().getColorStateList(resId);
        return user != null ? user.getDefaultColor() : ContextCompat.getColor(context, skinned(context, resId));
    }

    public static ColorStateList getColorStateList(Context context, int resId) {
        ColorStateList user = SkinCompatUserThemeManager.get().getColorStateList(resId);
        return user != null ? user : ContextCompat.getColorStateList(context, skinned(context, resId));
    }

    public static Drawable getDrawable(Context context, int resId) {
        ColorStateList user = SkinCompatUserThemeManager.get().getColorStateList(resId);
        return user != null ? new ColorDrawable(user.getDefaultColor()) : ContextCompat.getDrawable(context, skinned(context, resId));
    }
}
