/*
 * Serializable holder of a type string, agree flag, product id, nested ProtocalBean, URL and int
 * kind. Lombok's @Data generates the getters, equals, hashCode and toString, and leaves the
 * hand-written setters in place because methods with those names already exist.
 */
package com.dravadex.yunduoketang.net.response.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class GetProtocalBean implements Serializable {
    public void setType(String type) {
        this.type = type;
    }

    public void setAgree(int agree) {
        this.agree = agree;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public void setProtocal(ProtocalBean protocal) {
        this.protocal = protocal;
    }

    public void setProtocolUrl(String protocolUrl) {
        this.protocolUrl = protocolUrl;
    }

    public void setProtoclType(int protoclType) {
        this.protoclType = protoclType;
    }

    String type;
    int agree;
    long productId;
    ProtocalBean protocal;
    String protocolUrl;
    int protoclType;

}
