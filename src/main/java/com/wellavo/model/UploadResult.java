package com.wellavo.model;

/**
 * Id of an uploaded attachment, such as a voice remark.
 */
public class UploadResult extends CommonResult {
    private long attachmentId;

    public long getAttachmentId() {
        return attachmentId;
    }
}
