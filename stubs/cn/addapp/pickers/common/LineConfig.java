// Stand-in for AndroidPicker (cn.addapp.pickers) LineConfig: the wheel's divider lines.
package cn.addapp.pickers.common;

public class LineConfig {
    private int color = 0xFF83CDE6;
    private float thick = 1, ratio;

    public LineConfig() {
    }

    /** ratio: share of the width left blank at each end of the lines. */
    public LineConfig(float ratio) {
        this.ratio = ratio;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setThick(float thick) {
        this.thick = thick;
    }

    public float getThick() {
        return thick;
    }
}
