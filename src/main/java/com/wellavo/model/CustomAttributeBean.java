/*
 * Realm-stored attribute definition whose public getters and setters never touch the fields
 * themselves; they call the realmGet$ and realmSet$ accessors, which in this class read and write
 * the fields directly. Routing through those accessors lets a subclass that overrides them see
 * every access made through the public methods.
 */
package com.wellavo.model;

import io.realm.CustomAttributeBeanRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

/**
 * 自定义属性
 */
@Deprecated
public class CustomAttributeBean extends RealmObject implements CustomAttributeBeanRealmProxyInterface, Serializable {
    /**
     * 属性范围
     */
    @Ignore
    public static final int SCOPE_BASIC = 1;        //基本档案
    @Ignore
    public static final int SCOPE_SUPPLIER = 2;    //供应商评估

    /**
     * 范围
     */
    private int scope;

    /**
     * 属性ID
     */
    @PrimaryKey
    private long attributeId;

    /**
     * 是否必须项
     */
    private int isRequired;

    /**
     * 中文名
     */
    private String name;

    /**
     * 系统中文名称
     */
    private String prettyName;

    /**
     * 系统英文名称
     */
    private String prettyNameEn;

    /**
     * 字段值类型
     */
    private int valueType;

    /**
     * Realm requires a public no-argument constructor on RealmObject subclasses; removing it would
     * stop Realm from creating instances.
     */
    public CustomAttributeBean() {
    }

    /**
     * Each getter and setter below forwards to the matching realmGet$ or realmSet$ method; a new
     * field should follow the same pattern so its access goes through the accessors as well.
     */
    public int getScope() {
        return realmGet$scope();
    }

    public void setScope(int scope) {
        realmSet$scope(scope);
    }

    public long getAttributeId() {
        return realmGet$attributeId();
    }

    public void setAttributeId(long attributeId) {
        realmSet$attributeId(attributeId);
    }

    public int getIsRequired() {
        return realmGet$isRequired();
    }

    public void setIsRequired(int isRequired) {
        realmSet$isRequired(isRequired);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getPrettyName() {
        return realmGet$prettyName();
    }

    public void setPrettyName(String prettyName) {
        realmSet$prettyName(prettyName);
    }

    public String getPrettyNameEn() {
        return realmGet$prettyNameEn();
    }

    public void setPrettyNameEn(String prettyNameEn) {
        realmSet$prettyNameEn(prettyNameEn);
    }

    public int getValueType() {
        return realmGet$valueType();
    }

    public void setValueType(int valueType) {
        realmSet$valueType(valueType);
    }

    /**
     * These accessors are the only code that touches the fields, so a change in how a field is
     * read or written belongs here rather than in the getters above.
     */
    public long realmGet$attributeId() {
        return attributeId;
    }

    public int realmGet$isRequired() {
        return isRequired;
    }

    public String realmGet$name() {
        return name;
    }

    public String realmGet$prettyName() {
        return prettyName;
    }

    public String realmGet$prettyNameEn() {
        return prettyNameEn;
    }

    public int realmGet$scope() {
        return scope;
    }

    public int realmGet$valueType() {
        return valueType;
    }

    /**
     * Setters take any value without checks, including a null name or a duplicate attributeId;
     * Realm rejects a duplicate primary key when such a bean is inserted as new with copyToRealm.
     */
    public void realmSet$attributeId(long value) {
        this.attributeId = value;
    }

    public void realmSet$isRequired(int value) {
        this.isRequired = value;
    }

    public void realmSet$name(String value) {
        this.name = value;
    }

    public void realmSet$prettyName(String value) {
        this.prettyName = value;
    }

    public void realmSet$prettyNameEn(String value) {
        this.prettyNameEn = value;
    }

    public void realmSet$scope(int value) {
        this.scope = value;
    }

    public void realmSet$valueType(int value) {
        this.valueType = value;
    }
}
