/*
 * Looks up resource ids by name at run time. Each typed getter passes one of the type-name
 * constants to getResId, which asks the app's Resources for that name inside the app's own
 * package.
 */
package com.dravadex.yunduoketang.util;

import android.content.Context;

public class ResourcesUtils {
	/**
	 * These strings are the resource type names that Android's getIdentifier expects as its
	 * defType argument.
	 */
	public static final String RES_DRABLE = "drawable";
	public static final String RES_DIMEN = "dimen";
	public static final String RES_STYLE = "style";
	public static final String RES_COLOR = "color";
	public static final String RES_LAYOUT = "layout";
	public static final String RES_STRING = "string";
	public static final String RES_ANIM = "anim";
	public static final String RES_MENU = "menu";
	public static final String RES_ID = "id";
	public static final String RES_MIPMAP = "mipmap";

	public static int getId(Context context, String resName) {
		return getResId(context, resName, RES_ID);
	}

	public static int getStringId(Context context, String resName) {
		return getResId(context, resName, RES_STRING);
	}

	public static int getDrableId(Context context, String resName) {
		return getResId(context, resName, RES_DRABLE);
	}

	public static int getMipmapId(Context context, String resName) {
		return getResId(context, resName, RES_MIPMAP);
	}

	/**
	 * The index is appended straight to the name, so ("icon", 3) looks up mipmap "icon3".
	 */
	public static int getMipmapId(Context context, String resName, int index) {
		return getMipmapId(context, resName + index);
	}

	public static int getLayoutId(Context context, String resName) {
		return getResId(context, resName, RES_LAYOUT);
	}

	public static int getStyleId(Context context, String resName) {
		return getResId(context, resName, RES_STYLE);
	}

	public static int getColorId(Context context, String resName) {
		return getResId(context, resName, RES_COLOR);
	}

	public static int getDimenId(Context context, String resName) {
		return getResId(context, resName, RES_DIMEN);
	}

	public static int getAnimId(Context context, String resName) {
		return getResId(context, resName, RES_ANIM);
	}

	public static int getMenuId(Context context, String resName) {
		return getResId(context, resName, RES_MENU);
	}


	public static int getResId(Context context, String resName, String defType) {
		// getIdentifier returns 0 when no resource of that name and type exists. Callers must
		// check for 0, because no exception is thrown.
		int id = context.getResources().getIdentifier(resName, defType,
				context.getPackageName());
		return id;
	}
}
