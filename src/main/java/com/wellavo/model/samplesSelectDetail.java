package com.wellavo.model;

/**
 * Selection detail of a user's samples; callers read only code and message.
 */
public class samplesSelectDetail extends CommonResult {
}
