/*
 * Describes one main tab entry, with its name, images, server type and two role slots, and passes
 * it between Android components as a Parcelable. The Parcel constructor reads the fields in the
 * order writeToParcel writes them, with both RoleListBean values nested as parcelables, and the
 * nested CREATOR rebuilds instances through that constructor. Neither method writes the finish
 * flag, so an instance rebuilt from a Parcel always has it false.
 */
package com.alronor.battle.bean;

import android.os.Parcel;
import android.os.Parcelable;

public final class MainTabItem implements Parcelable {

    public static final CREATOR CREATOR = new CREATOR();
    private boolean finish;
    private String icon;
    private Integer id;
    private String image;
    private String name;
    private RoleListBean qqRole;
    private String serverType;
    private RoleListBean wechatRole;

    public MainTabItem() {}

    public MainTabItem(Parcel parcel) {
        this();
        this.icon = parcel.readString();
        // int.class has a null class loader, so readValue uses the default one. A null id comes
        // back null, and any non-Integer value also becomes null.
        Object value = parcel.readValue(Integer.TYPE.getClassLoader());
        this.id = value instanceof Integer ? (Integer) value : null;
        this.image = parcel.readString();
        this.name = parcel.readString();
        this.serverType = parcel.readString();
        // The role's own class loader is passed so the nested parcelable can be rebuilt, and a
        // null role written by writeParcelable reads back as null. wechatRole must be read before
        // qqRole to match the write order.
        this.wechatRole = (RoleListBean) parcel.readParcelable(RoleListBean.class.getClassLoader());
        this.qqRole = (RoleListBean) parcel.readParcelable(RoleListBean.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final boolean getFinish() {
        return this.finish;
    }

    public final String getIcon() {
        return this.icon;
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getName() {
        return this.name;
    }

    public final RoleListBean getQqRole() {
        return this.qqRole;
    }

    public final String getServerType() {
        return this.serverType;
    }

    public final RoleListBean getWechatRole() {
        return this.wechatRole;
    }

    public final void setFinish(boolean finish) {
        this.finish = finish;
    }

    public final void setIcon(String icon) {
        this.icon = icon;
    }

    public final void setId(Integer id) {
        this.id = id;
    }

    public final void setImage(String image) {
        this.image = image;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setQqRole(RoleListBean qqRole) {
        this.qqRole = qqRole;
    }

    public final void setServerType(String serverType) {
        this.serverType = serverType;
    }

    public final void setWechatRole(RoleListBean wechatRole) {
        this.wechatRole = wechatRole;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flag) {
        parcel.writeString(this.icon);
        parcel.writeValue(this.id);
        parcel.writeString(this.image);
        parcel.writeString(this.name);
        parcel.writeString(this.serverType);
        // writeParcelable records the role's class name before its contents, so each role must
        // itself be a Parcelable. The flag is passed through unchanged.
        parcel.writeParcelable(this.wechatRole, flag);
        parcel.writeParcelable(this.qqRole, flag);
    }

    public static final class CREATOR implements Parcelable.Creator<MainTabItem> {
        private CREATOR() {
        }

        @Override
        public MainTabItem createFromParcel(Parcel parcel) {
            return new MainTabItem(parcel);
        }

        @Override
        public MainTabItem[] newArray(int size) {
            return new MainTabItem[size];
        }
    }
}
