package com.wellavo.model;

/**
 * State of a sign-in by QR code; callers read only code and message.
 */
public class QrcodeLoginCheck extends CommonResult {
}
