// Stand-in for Album's Action (com.yanzhenjie.album).
package com.yanzhenjie.album;

import androidx.annotation.NonNull;

public interface Action<T> {
    void onAction(@NonNull T result);
}
