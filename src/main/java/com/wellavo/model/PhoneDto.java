package com.wellavo.model;

/**
 * A phone contact: name, mobile, the user it belongs to and whether it is ticked.
 */
public class PhoneDto {
    private String name;
    private String mobile;
    private long userId;
    public boolean isCheck;

    public PhoneDto() {
    }

    public PhoneDto(String name, String mobile, boolean isCheck) {
        this.name = name;
        this.mobile = mobile;
        this.isCheck = isCheck;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }

    /**
     * Two entries are the same person when their mobiles match: the invite screens look up the
     * phone's contacts in the server's user list with contains().
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof PhoneDto && java.util.Objects.equals(mobile, ((PhoneDto) o).mobile);
    }

    @Override
    public int hashCode() {
        return mobile == null ? 0 : mobile.hashCode();
    }
}
