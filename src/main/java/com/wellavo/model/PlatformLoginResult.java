package com.wellavo.model;

/**
 * Sign-in through a platform account (WeChat); isBind is 1 when the platform account is bound to a
 * user.
 */
public class PlatformLoginResult extends CommonResult {
    private long userId;
    private String authorization;
    private String userName;
    private String avatar;
    private String unionId;
    private int isBind;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getAuthorization() {
        return authorization;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getUnionId() {
        return unionId;
    }

    public int getIsBind() {
        return isBind;
    }
}
