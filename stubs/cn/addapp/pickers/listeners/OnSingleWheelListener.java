// Stand-in for AndroidPicker (cn.addapp.pickers) OnSingleWheelListener.
package cn.addapp.pickers.listeners;

public interface OnSingleWheelListener {
    void onWheeled(int index, String item);
}
