// Stand-in for Album's Widget (com.yanzhenjie.album): the picker's look; the stand-in shows no picker, so nothing is kept.
package com.yanzhenjie.album.api.widget;

import android.content.Context;

public class Widget {
    public static Builder newDarkBuilder(Context context) {
        return new Builder();
    }

    /**
     * Each setter drops its argument, so build() returns an empty Widget; Album's builder instead
     * stores the colors, title and button style in it.
     */
    public static class Builder {
        public Builder statusBarColor(int color) {
            return this;
        }

        public Builder toolBarColor(int color) {
            return this;
        }

        public Builder navigationBarColor(int color) {
            return this;
        }

        public Builder title(int stringRes) {
            return this;
        }

        public Builder mediaItemCheckSelector(int normalColor, int highLightColor) {
            return this;
        }

        public Builder bucketItemCheckSelector(int normalColor, int highLightColor) {
            return this;
        }

        public Builder buttonStyle(ButtonStyle style) {
            return this;
        }

        public Widget build() {
            return new Widget();
        }
    }

    public static class ButtonStyle {
        public static Builder newDarkBuilder(Context context) {
            return new Builder();
        }

        public static class Builder {
            public Builder setButtonSelector(int normalColor, int highLightColor) {
                return this;
            }

            public ButtonStyle build() {
                return new ButtonStyle();
            }
        }
    }
}
