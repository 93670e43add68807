/*
 * Serializable type with no fields or methods of its own.
 */
package com.dravadex.yunduoketang.net.response.bean;

import java.io.Serializable;

public class MyQuestionBean implements Serializable {
}
