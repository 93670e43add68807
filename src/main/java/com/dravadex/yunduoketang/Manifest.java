/*
 * Exposes one custom permission name as a string constant, prefixed with the build's application
 * id.
 */
package com.dravadex.yunduoketang;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.zxrxedu.sch.permission.JPUSH_MESSAGE";
  }
}
