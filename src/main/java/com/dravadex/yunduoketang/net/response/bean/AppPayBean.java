/*
 * Holds one nested payment object whose only content is an order string, read with
 * getAlipay().getOrderString().
 */
package com.dravadex.yunduoketang.net.response.bean;

public class AppPayBean {

    AlipayBean alipay;

    public AlipayBean getAlipay() {
        return alipay;
    }

    public void setAlipay(AlipayBean alipay) {
        this.alipay = alipay;
    }

    /**
     * A non-static inner class, so building one with new needs an enclosing AppPayBean instance.
     */
    public class AlipayBean {


        String orderString;

        public String getOrderString() {
            return orderString;
        }

        public void setOrderString(String orderString) {
            this.orderString = orderString;
        }
    }

}
