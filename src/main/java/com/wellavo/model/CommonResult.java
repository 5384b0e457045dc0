package com.wellavo.model;

/**
 * Fields every server reply carries: a business code ("200" on success) and its message.
 * Models of the replies extend it and add their own data.
 */
public class CommonResult {

    private String code;
    private String message;

    public CommonResult() {
    }

    public CommonResult(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
