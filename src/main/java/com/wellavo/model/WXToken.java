package com.wellavo.model;

/**
 * WeChat access token reply; callers read no field of it.
 */
public class WXToken extends CommonResult {
}
