/*
 * Value type stored in LPPlayer's user stream map; it has no fields.
 */
package com.baijiahulian.livecore.wrapper.model;

public class LPAVMediaModel {
}
