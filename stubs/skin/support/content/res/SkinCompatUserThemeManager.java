// Stand-in for skin-support 4's SkinCompatUserThemeManager (skin.support): user colour overrides.
package skin.support.content.res;

import android.content.res.ColorStateList;
import android.graphics.Color;

import java.util.HashMap;
import java.util.Map;

public class SkinCompatUserThemeManager {
    private static final SkinCompatUserThemeManager INSTANCE = new SkinCompatUserThemeManager();
    private final Map<Integer, String> pending = new HashMap<>();
    private final Map<Integer, Integer> colors = new HashMap<>();

    public static SkinCompatUserThemeManager get() {
        return INSTANCE;
    }

    public void addColorState(int colorRes, String colorDefault) {
        pending.put(colorRes, colorDefault);
    }

    /** Makes the colours added since the last apply or clear take effect. */
    public void apply() {
        // Colours are kept only in memory here, whereas skin-support's apply also saves them and
        // refreshes skinned views.
        for (Map.Entry<Integer, String> e : pending.entrySet()) colors.put(e.getKey(), Color.parseColor(e.getValue()));
        pending.clear();
    }

    public void clearColors() {
        pending.clear();
        colors.clear();
    }

    public ColorStateList getColorStateList(int colorRes) {
        Integer c = colors.get(colorRes);
        return c == null ? null : ColorStateList.valueOf(c);
    }
}
