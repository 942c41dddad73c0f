/*
 * Holds a user profile response as twenty-two string fields: return code and message, nickname,
 * gender, province and city, year, constellation, several avatar URL variants, and vip and level
 * values. As a Parcelable it can be passed through Intents or nested in another Parcelable.
 * writeToParcel writes the fields in declaration order, and the Parcel constructor, called via
 * CREATOR, reads them back in the same order. Flags such as is_yellow_vip and values such as level
 * are strings too, so any boolean or numeric reading needs parsing.
 */
package com.alronor.battle.bean;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class QQUserInfo implements Parcelable {
    /**
     * Android looks up this public static CREATOR when unparcelling; it holds no state, so a
     * single shared instance is enough.
     */
    public static final CREATOR CREATOR = new CREATOR(null);
    private String ret; // 返回码
    private String msg; // 错误信息
    private String is_lost;
    private String nickname; // 用户在QQ空间的昵称
    private String gender; // 性别
    private String gender_type; // 性别类型
    private String province;
    private String city;
    private String year;
    private String constellation; // 星座
    private String figureurl; // QQ空间头像URL
    private String figureurl_1;
    private String figureurl_2;
    private String figureurl_qq_1; // QQ头像URL
    private String figureurl_qq_2; // QQ头像URL
    private String figureurl_qq; // QQ头像URL
    private String figureurl_type;
    private String is_yellow_vip; // 是否为黄钻用户
    private String vip;
    private String yellow_vip_level; // 黄钻等级
    private String level;
    private String is_yellow_year_vip; // 是否为年费黄钻用户

    /**
     * Leaves every field null; the Parcel constructor starts from here via this().
     */
    public QQUserInfo() {
    }

    /**
     * Reads the twenty-two strings in writeToParcel's exact sequence. The avatar fields go
     * figureurl_qq_1, then figureurl_qq_2, and only then figureurl_qq, not in suffix order.
     * Reordering them on one side only would silently swap avatar URLs, since all are strings and
     * no read fails.
     */
    public QQUserInfo(Parcel source) {
        this();
        Intrinsics.checkNotNullParameter(source, "parcel");
        ret = source.readString();
        msg = source.readString();
        is_lost = source.readString();
        nickname = source.readString();
        gender = source.readString();
        gender_type = source.readString();
        province = source.readString();
        city = source.readString();
        year = source.readString();
        constellation = source.readString();
        figureurl = source.readString();
        figureurl_1 = source.readString();
        figureurl_2 = source.readString();
        figureurl_qq_1 = source.readString();
        figureurl_qq_2 = source.readString();
        figureurl_qq = source.readString();
        figureurl_type = source.readString();
        is_yellow_vip = source.readString();
        vip = source.readString();
        yellow_vip_level = source.readString();
        level = source.readString();
        is_yellow_year_vip = source.readString();
    }

    /**
     * Returns 0 because no field is a file descriptor, so no special content flags apply.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Every getter returns the stored string unchanged and may return null, since no field has an
     * initial value and the setters accept null.
     */
    public final String getCity() {
        return city;
    }

    public final String getConstellation() {
        return constellation;
    }

    public final String getFigureurl() {
        return figureurl;
    }

    public final String getFigureurl_1() {
        return figureurl_1;
    }

    public final String getFigureurl_2() {
        return figureurl_2;
    }

    public final String getFigureurl_qq() {
        return figureurl_qq;
    }

    public final String getFigureurl_qq_1() {
        return figureurl_qq_1;
    }

    public final String getFigureurl_qq_2() {
        return figureurl_qq_2;
    }

    public final String getFigureurl_type() {
        return figureurl_type;
    }

    public final String getGender() {
        return gender;
    }

    public final String getGender_type() {
        return gender_type;
    }

    public final String getLevel() {
        return level;
    }

    public final String getMsg() {
        return msg;
    }

    public final String getNickname() {
        return nickname;
    }

    public final String getProvince() {
        return province;
    }

    public final String getRet() {
        return ret;
    }

    public final String getVip() {
        return vip;
    }

    public final String getYear() {
        return year;
    }

    public final String getYellow_vip_level() {
        return yellow_vip_level;
    }

    /**
     * These three accessors use the field names as method names and return the raw String, not a
     * boolean. Their setters are set_lost, set_yellow_vip and set_yellow_year_vip, which drop the
     * leading "is".
     */
    public final String is_lost() {
        return is_lost;
    }

    public final String is_yellow_vip() {
        return is_yellow_vip;
    }

    public final String is_yellow_year_vip() {
        return is_yellow_year_vip;
    }

    /**
     * Setters assign without validation, so a null or empty string is stored as given.
     */
    public final void setCity(String city) {
        this.city = city;
    }

    public final void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public final void setFigureurl(String figureurl) {
        this.figureurl = figureurl;
    }

    public final void setFigureurl_1(String figureurl_1) {
        this.figureurl_1 = figureurl_1;
    }

    public final void setFigureurl_2(String figureurl_2) {
        this.figureurl_2 = figureurl_2;
    }

    public final void setFigureurl_qq(String figureurl_qq) {
        this.figureurl_qq = figureurl_qq;
    }

    public final void setFigureurl_qq_1(String figureurl_qq_1) {
        this.figureurl_qq_1 = figureurl_qq_1;
    }

    public final void setFigureurl_qq_2(String figureurl_qq_2) {
        this.figureurl_qq_2 = figureurl_qq_2;
    }

    public final void setFigureurl_type(String figureurl_type) {
        this.figureurl_type = figureurl_type;
    }

    public final void setGender(String gender) {
        this.gender = gender;
    }

    public final void setGender_type(String gender_type) {
        this.gender_type = gender_type;
    }

    public final void setLevel(String level) {
        this.level = level;
    }

    public final void setMsg(String msg) {
        this.msg = msg;
    }

    public final void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public final void setProvince(String province) {
        this.province = province;
    }

    public final void setRet(String ret) {
        this.ret = ret;
    }

    public final void setVip(String vip) {
        this.vip = vip;
    }

    public final void setYear(String year) {
        this.year = year;
    }

    public final void setYellow_vip_level(String yellow_vip_level) {
        this.yellow_vip_level = yellow_vip_level;
    }

    public final void set_lost(String is_lost) {
        this.is_lost = is_lost;
    }

    public final void set_yellow_vip(String is_yellow_vip) {
        this.is_yellow_vip = is_yellow_vip;
    }

    public final void set_yellow_year_vip(String is_yellow_year_vip) {
        this.is_yellow_year_vip = is_yellow_year_vip;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "parcel");
        dest.writeString(ret);
        dest.writeString(msg);
        dest.writeString(is_lost);
        dest.writeString(nickname);
        dest.writeString(gender);
        dest.writeString(gender_type);
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(year);
        dest.writeString(constellation);
        dest.writeString(figureurl);
        dest.writeString(figureurl_1);
        dest.writeString(figureurl_2);
        dest.writeString(figureurl_qq_1);
        dest.writeString(figureurl_qq_2);
        dest.writeString(figureurl_qq);
        dest.writeString(figureurl_type);
        dest.writeString(is_yellow_vip);
        dest.writeString(vip);
        dest.writeString(yellow_vip_level);
        dest.writeString(level);
        dest.writeString(is_yellow_year_vip);
    }

    public static final class CREATOR implements Parcelable.Creator<QQUserInfo> {
        private CREATOR() {

        }

        public /* synthetic */ CREATOR(DefaultConstructorMarker marker) {
            this();
        }

        @Override
        public QQUserInfo createFromParcel(Parcel source) {
            // Rejects a null parcel before delegating to the Parcel constructor.
            Intrinsics.checkNotNullParameter(source, "parcel");
            return new QQUserInfo(source);
        }

        @Override
        public QQUserInfo[] newArray(int size) {
            // Returns an array of the requested size with every slot null; Parcel uses it when
            // reading typed arrays of this class.
            return new QQUserInfo[size];
        }
    }
}
