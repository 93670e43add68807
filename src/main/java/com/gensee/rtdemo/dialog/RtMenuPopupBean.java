/*
 * Holds one menu entry: its position, a selected and a default image, title and colour, and a
 * check flag flipped by changeCheckState. RtMenuPopup's adapter chooses the selected or default
 * set for each row from the flag or the last clicked position.
 */
package com.gensee.rtdemo.dialog;

public class RtMenuPopupBean {
    boolean isCheck = false;
    int postion;
    int selectImageResId;
    int defalutImageRetId;
    String selectTitle;
    String defalutTitle;
    int selectColor;
    int defalutColor;

    /**
     * The single title fills both title fields, so for such entries only the image and colour
     * change between states.
     */
    public RtMenuPopupBean(int postion, int selectImageResId, int defalutImageRetId, String title,int selectColor, int defalutColor) {
        this.postion = postion;
        this.selectImageResId = selectImageResId;
        this.defalutImageRetId = defalutImageRetId;
        this.selectTitle = title;
        this.defalutTitle=title;
        this.selectColor=selectColor;
        this.defalutColor=defalutColor;
        isCheck = false;
    }

    /**
     * Gives a separate title per state, as entry 0 uses for "打开视频" and "关闭视频".
     */
    public RtMenuPopupBean(int postion, int selectImageResId, int defalutImageRetId, String selectTitle,String defalutTitle,int selectColor, int defalutColor) {
        this.postion = postion;
        this.selectImageResId = selectImageResId;
        this.defalutImageRetId = defalutImageRetId;
        this.selectTitle = selectTitle;
        this.defalutTitle = defalutTitle;
        this.selectColor=selectColor;
        this.defalutColor=defalutColor;
        isCheck = false;
    }

    public int getPostion() {
        return postion;
    }

    public int getSelectImageResId() {
        return selectImageResId;
    }

    public int getDefalutImageRetId() {
        return defalutImageRetId;
    }

    public String getSelectTitle() {
        return selectTitle;
    }

    public String getDefalutTitle() {
        return defalutTitle;
    }

    public int getSelectColor() {
        return selectColor;
    }

    public int getDefalutColor() {
        return defalutColor;
    }

    public boolean isCheck() {
        return isCheck;
    }

    /**
     * Flips the flag, so two calls restore the original state.
     */
    public void changeCheckState() {
        isCheck = !isCheck;
    }


}
