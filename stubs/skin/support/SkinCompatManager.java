// Stand-in for skin-support 4's SkinCompatManager (skin.support): remembers the built-in skin in use.
package skin.support;

public class SkinCompatManager {
    private static final SkinCompatManager INSTANCE = new SkinCompatManager();
    private String skinName = "";

    public static SkinCompatManager getInstance() {
        return INSTANCE;
    }

    /** Strategy 1 (built in): resource "x" is then read as "x_name" of the same type where one exists; -1 drops the skin. */
    public void loadSkin(String name, int strategy) {
        // Takes effect at once here, whereas skin-support loads skins in a background task.
        skinName = strategy < 0 || name == null ? "" : name;
    }

    public String getCurSkinName() {
        return skinName;
    }
}
