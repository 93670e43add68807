// Stand-in for Album's Widget (com.yanzhenjie.album): the picker's colours and title.
package com.yanzhenjie.album.api.widget;

import android.content.Context;

public class Widget {
    private int statusBarColor, toolBarColor, navigationBarColor, title;
    private ButtonStyle buttonStyle;

    public static Builder newDarkBuilder(Context context) {
        return new Builder();
    }

    public static class Builder {
        private final Widget w = new Widget();

        public Builder statusBarColor(int color) {
            w.statusBarColor = color;
            return this;
        }

        public Builder toolBarColor(int color) {
            w.toolBarColor = color;
            return this;
        }

        public Builder navigationBarColor(int color) {
            w.navigationBarColor = color;
            return this;
        }

        public Builder title(int stringRes) {
            w.title = stringRes;
            return this;
        }

        public Builder mediaItemCheckSelector(int normalColor, int highLightColor) {
            return this;
        }

        public Builder bucketItemCheckSelector(int normalColor, int highLightColor) {
            return this;
        }

        public Builder buttonStyle(ButtonStyle style) {
            w.buttonStyle = style;
            return this;
        }

        public Widget build() {
            return w;
        }
    }

    public static class ButtonStyle {
        private int normalColor, highLightColor;

        public static Builder newDarkBuilder(Context context) {
            return new Builder();
        }

        public static class Builder {
            private final ButtonStyle s = new ButtonStyle();

            public Builder setButtonSelector(int normalColor, int highLightColor) {
                s.normalColor = normalColor;
                s.highLightColor = highLightColor;
                return this;
            }

            public ButtonStyle build() {
                return s;
            }
        }
    }
}
