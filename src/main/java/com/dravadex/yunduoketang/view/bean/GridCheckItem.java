/*
 * A grid cell model holding a name, an optional Drawable, a checked flag, an int type, a pkgType
 * string and an activated flag. The two constructors differ only in whether an image is supplied.
 */
package com.dravadex.yunduoketang.view.bean;

import android.graphics.drawable.Drawable;

/**
 * 网格
 */
public class GridCheckItem {
	/**
	 * 正常状态
	 */
	public static final int NORMAL = 1;
	/**
	 * 选中状态
	 */
	public static final int CHECKED = 2;
	/**
	 * 已经激活的
	 */
	public static final int ACTIVED = 3;

	/**
	 * Separate from type and from ACTIVED. Neither constructor sets it, so it stays false until
	 * setActivited runs.
	 */
	private boolean activited;

	private String name;
	private Drawable image;
	private boolean checked;
	/**
	 * Either constructor accepts any int here. Nothing checks it against NORMAL, CHECKED or
	 * ACTIVED.
	 */
	private int type;
	/**
	 * Neither constructor sets this, so it stays null until setPkgType runs.
	 */
	private String pkgType;

	public void setActivited(boolean activited) {
		this.activited = activited;
	}

	public void setChecked(boolean checked) {
		this.checked = checked;
	}

	public void setImage(Drawable image) {
		this.image = image;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPkgType(String pkgType) {
		this.pkgType = pkgType;
	}

	public void setType(int type) {
		this.type = type;
	}

	/**
	 * 文字+选中状态 显示
	 * @param name
	 * @param checked
	 * @param type
	 */
	public GridCheckItem(String name, boolean checked, int type) {
		// This text-only constructor leaves image null, so getImage must be null-checked when the
		// item is drawn.
		this.name = name;
		this.checked = checked;
		this.type = type;
	}

	/**
	 * 图片+选中状态 显示
	 * @param name
	 * @param image
	 * @param checked
	 * @param type
	 */
	public GridCheckItem(String name, Drawable image, boolean checked, int type) {
		this.name = name;
		this.image = image;
		this.checked = checked;
		this.type = type;
	}

	public String getName() {
		return name;
	}

	public Drawable getImage() {
		return image;
	}

	public boolean isChecked() {
		return checked;
	}

	public int getType() {
		return type;
	}

	public String getPkgType() {
		return pkgType;
	}

	public boolean isActivited() {
		return activited;
	}
}
