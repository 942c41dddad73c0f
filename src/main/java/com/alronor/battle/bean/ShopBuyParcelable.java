/*
 * Wraps a single boolean so it can be passed as a Parcelable. Every constructor ends in the
 * boolean one, and the parcel holds just one byte for the flag.
 */
package com.alronor.battle.bean;

import android.os.Parcel;
import android.os.Parcelable;

public final class ShopBuyParcelable implements Parcelable {

    public static final CREATOR CREATOR = new CREATOR();

    private boolean finish;

    public ShopBuyParcelable() {
        this(false);
    }

    /**
     * Reads back the byte that writeToParcel stored, treating any non-zero value as true; writing
     * true stores 1 and reads back as true.
     */
    public ShopBuyParcelable(Parcel parcel) {
        this(parcel.readByte() != (byte) 0);
    }

    public ShopBuyParcelable(boolean finish) {
        this.finish = finish;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final boolean getFinish() {
        return finish;
    }


    public final void setFinish(boolean finish) {
        this.finish = finish;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeByte(finish ? (byte) 1 : (byte) 0);
    }

    public static final class CREATOR implements Parcelable.Creator<ShopBuyParcelable> {
        private CREATOR() {
        }

        @Override
        public ShopBuyParcelable createFromParcel(Parcel parcel) {
            return new ShopBuyParcelable(parcel);
        }

        @Override
        public ShopBuyParcelable[] newArray(int i) {
            return new ShopBuyParcelable[i];
        }
    }

}
