package com.wellavo.model;

/**
 * WeChat user profile reply; callers read no field of it.
 */
public class WXUserInfo extends CommonResult {
}
