/*
 * An immutable row value. Through MultiItemEntity, its itemType lets a multi-type adapter choose
 * the row's layout, and header and item rows share pinnedHeaderName so items group under their
 * header.
 */
package com.dravadex.yunduoketang.view.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A row of a list with pinned headers: a header (data null) or an item under pinnedHeaderName.
 */
public class PinnedHeaderEntity<T> implements MultiItemEntity {
    private final T data;
    private final int itemType;
    private final String pinnedHeaderName;

    /**
     * Nothing checks that itemType and data agree; a row counts as a header only through the
     * itemType the caller gives.
     */
    public PinnedHeaderEntity(T data, int itemType, String pinnedHeaderName) {
        this.data = data;
        this.itemType = itemType;
        this.pinnedHeaderName = pinnedHeaderName;
    }

    public T getData() {
        return data;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getPinnedHeaderName() {
        return pinnedHeaderName;
    }
}
