// Stand-in for the BJY socket message body.
package com.baijiahulian.common.networkv2_ws;

public class BJMessageBody {
}
