package com.wellavo.event;

import com.wellavo.model.SampleModifyRequest;

import java.util.Map;

/**
 * Describes a change to one sample; request and names may be null depending on which constructor
 * built it.
 */
public class SampleEvent {
    private final Type type;
    private final boolean notify;
    private final String remark;
    private final long sampleId;
    @Deprecated
    private final SampleModifyRequest request;
    private final Map<Long, String> names;

    public enum Type {
        REFRESH,
        DELETE, MODIFY
    }

    public SampleEvent(Type type, boolean notify, long sampleId) {
        // An empty remark is used when none is given.
        this(type, notify, sampleId, "");
    }

    public SampleEvent(Type type, boolean notify, long sampleId, String remark) {
        // Neither request nor names is set here, so getRequest and getNames return null.
        this(type, notify, sampleId, null, null, remark);
    }

    @Deprecated
    public SampleEvent(Type type, boolean notify, long sampleId, SampleModifyRequest request, String remark) {
        this(type, notify, sampleId, request, null, remark);
    }

    public SampleEvent(Type type, boolean notify, long sampleId, Map<Long, String> names, String remark) {
        this(type, notify, sampleId, null, names, remark);
    }

    public SampleEvent(Type type, boolean notify, long sampleId, SampleModifyRequest request, Map<Long, String> names, String remark) {
        this.type = type;
        this.notify = notify;
        this.sampleId = sampleId;
        this.request = request;
        this.names = names;
        this.remark = remark;
    }

    @Deprecated
    public SampleModifyRequest getRequest() {
        return request;
    }

    public String getRemark() {
        // Never returns null, even when a caller passed a null remark.
        return remark == null ? "" : remark;
    }

    public long getSampleId() {
        return sampleId;
    }

    public boolean isNotify() {
        return notify;
    }

    public Type getType() {
        return type;
    }

    public Map<Long, String> getNames() {
        // May be null when the event was built without names.
        return names;
    }

    /**
     * The sample lists read the names map as the changed attribute values keyed by attribute id,
     * under these names.
     */
    public Map<Long, String> getAttributes() {
        return names;
    }

    public Map<Long, String> getAttrMap() {
        return names;
    }

    /**
     * The sample lists read the remark as the key of the new cover picture, under these names; unlike
     * getRemark they return it as given, null included.
     */
    public String getSamplePicKey() {
        return remark;
    }

    public String getPicKey() {
        return remark;
    }
}
