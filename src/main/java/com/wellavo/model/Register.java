/*
 * Holds the result of creating an account on top of the CommonResult base: the new user's id,
 * authorization text, name and avatar.
 */
package com.wellavo.model;

/**
 * Account created and signed in: its id, authorization, name and avatar.
 */
public class Register extends CommonResult {
    private long userId;
    /**
     * Read-only here and kept as plain text; this class does not parse or check it.
     */
    private String authorization;
    private String userName;
    private String avatar;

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
}
