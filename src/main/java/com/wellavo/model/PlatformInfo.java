package com.wellavo.model;

import java.util.List;

/**
 * Platform accounts (such as WeChat) and whether each is bound to the user.
 */
public class PlatformInfo extends CommonResult {
    private List<PlatformBean> platform;

    public List<PlatformBean> getPlatform() {
        return platform;
    }

    public static class PlatformBean {
        private int platType;
        private int isBind;
        private String account;

        public int getPlatType() {
            return platType;
        }

        public int getIsBind() {
            return isBind;
        }

        public String getAccount() {
            return account;
        }
    }
}
