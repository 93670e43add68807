package com.dravadex.yunduoketang;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.zxrxedu.sch";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "Example Academy";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0.0";
  public static final String IMAGE_URL = "http://203.0.113.7:10021";
  public static final String ROOT_URL = "http://app.school.example/appApi/";
  public static final boolean CLEAR_APPINFO = false;
  public static final String COMPANY_NAME = "Example Academy Co., Ltd.";
  public static final String SOCKETCONFIG_URL = "nd.school.example:3000";
  public static final int COMPANY_DOMAIN_ID = 0;
  public static final int ICON_SPLASH = R.mipmap.appsplash;
  public static final int[] ICONS_GUIDE = new int[]{
    R.mipmap.guideone,
    R.mipmap.guidetwo,
    R.mipmap.guidethree
  };
  public static final String FIR_TOKEN = "";
  public static final boolean HAS_GUIDE = false;
  public static final boolean IS_DEVELOP = false;
    public static final boolean IS_PRIVITE = true;
    public static final int PRIVATE_SCHOOL_ID = 0;
    public static final int PRIVATE_COMPANY_ID = 122803;
}
