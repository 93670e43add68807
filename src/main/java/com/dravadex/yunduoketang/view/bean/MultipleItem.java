/*
 * A generic row for the adapter library's multi-type lists, pairing a head of type H with data of
 * type T. getItemType returns the type given at construction.
 */
package com.dravadex.yunduoketang.view.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 多布局类型
 */

public class MultipleItem<H, T> implements MultiItemEntity {

	public static final int TYPE_HEADER = 1;
	public static final int TYPE_DATA = 2;

	/**
	 * Final, so a row cannot change its layout after it is created. The constructor accepts any
	 * int, not only TYPE_HEADER or TYPE_DATA.
	 */
	private final int type;
	private T data;
	private H head;

	public T getData() {
		return data;
	}

	public H getHead() {
		return head;
	}

	public MultipleItem(int type, H head, T data) {
		this.type = type;
		this.data = data;
		this.head = head;
	}

	@Override
	public int getItemType() {
		return type;
	}
}
