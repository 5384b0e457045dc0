/*
 * Describes one picture by id, path and a role number. It can travel in a Parcel and serve as a
 * CollectionUtils.ContentItem, whose getContent here yields the id as text. JSON input can fill
 * the path from either a picPath or a picKey key.
 */
package com.wellavo.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.wellavo.utils.CollectionUtils;
import com.google.gson.annotations.SerializedName;

public class PicBean implements Parcelable, CollectionUtils.ContentItem {
    public static final Creator<PicBean> CREATOR = new Creator<PicBean>() {
        @Override
        public PicBean createFromParcel(Parcel in) {
            return new PicBean(in);
        }

        @Override
        public PicBean[] newArray(int size) {
            return new PicBean[size];
        }
    };
    private long picId;

    /**
     * Gson accepts either name for this field when reading, and writes it out under picPath.
     */
    @SerializedName(value = "picPath", alternate = {"picKey"})
    private String picPath;
    /**
     * 角色
     */
    private int roleType;

    public PicBean(long picId, String picPath, int roleType) {
        this.picId = picId;
        this.picPath = picPath;
        this.roleType = roleType;
    }

    /**
     * Reads long, string, int, the same order writeToParcel uses; changing one side alone
     * misaligns every later value.
     */
    protected PicBean(Parcel in) {
        picId = in.readLong();
        picPath = in.readString();
        roleType = in.readInt();
    }

    public long getPicId() {
        return picId;
    }

    public void setPicId(long picId) {
        this.picId = picId;
    }

    public String getPicPath() {
        return picPath == null ? "" : picPath;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public int getRoleType() {
        return roleType;
    }

    public void setRoleType(int roleType) {
        this.roleType = roleType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(picId);
        dest.writeString(picPath);
        dest.writeInt(roleType);
    }

    /**
     * Example: picId 42 gives "42", and an unset id gives "0"; the path plays no part.
     */
    @Override
    public String getContent() {
        return String.valueOf(picId);
    }
}
