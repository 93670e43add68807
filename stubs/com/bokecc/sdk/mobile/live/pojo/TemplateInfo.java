// Stand-in for the CC live SDK's TemplateInfo (carried by the login callback only).
package com.bokecc.sdk.mobile.live.pojo;

public class TemplateInfo {
}
