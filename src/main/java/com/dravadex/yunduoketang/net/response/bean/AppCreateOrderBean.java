/*
 * Wraps one order object; getOrder returns null until setOrder assigns it.
 */
package com.dravadex.yunduoketang.net.response.bean;

public class AppCreateOrderBean {

    OrderBean order;

    public OrderBean getOrder() {
        return order;
    }

    public void setOrder(OrderBean order) {
        this.order = order;
    }

}
