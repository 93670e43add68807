// Stand-in for the BJY network client; requests are answered by BJLocalHost.
package com.baijiahulian.common.networkv2;

public class BJNetworkClient {
    public static class Builder {
        public Builder setEnableLog(boolean enable) {
            return this;
        }

        public Builder setUnCheckCertificate(boolean unCheck) {
            return this;
        }

        public BJNetworkClient build() {
            return new BJNetworkClient();
        }
    }
}
