// Stand-in for SimplifySpan SpecialTextUnit: a text part with colour, bold and click.
package cn.iwgang.simplifyspan.unit;

public class SpecialTextUnit {
    public final String text;
    public int textColor;
    public float textSizeSp;
    public boolean bold;
    public SpecialClickableUnit clickableUnit;

    public SpecialTextUnit(String text) {
        this.text = text;
    }

    public SpecialTextUnit(String text, int textColor) {
        this(text);
        this.textColor = textColor;
    }

    public SpecialTextUnit setTextColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    public SpecialTextUnit setTextSize(float sp) {
        textSizeSp = sp;
        return this;
    }

    public SpecialTextUnit useTextBold() {
        bold = true;
        return this;
    }

    public SpecialTextUnit setClickableUnit(SpecialClickableUnit clickableUnit) {
        this.clickableUnit = clickableUnit;
        return this;
    }
}
