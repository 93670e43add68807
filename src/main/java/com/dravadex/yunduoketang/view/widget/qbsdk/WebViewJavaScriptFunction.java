/*
 * Declares one callback that takes a single string argument and returns nothing.
 */
package com.dravadex.yunduoketang.view.widget.qbsdk;

public abstract interface WebViewJavaScriptFunction
{
  public abstract void onJsFunctionCalled(String paramString);
}
