package com.dravadex.yunduoketang.view.bean;

/**
 * 优惠卷
 */
public class FavourableBean  {

}
