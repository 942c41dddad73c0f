/*
 * Wraps a single finish flag so it can be placed in an Android Parcel. writeToParcel stores the
 * flag as one byte, and CREATOR rebuilds the object through the Parcel constructor, which reads
 * that byte back.
 */
package com.alronor.battle.bean;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BindGameParcelable implements Parcelable {

    /**
     * Android finds this field by name when it rebuilds the object, so it must stay public, static
     * and called CREATOR.
     */
    public static final CREATOR CREATOR = new CREATOR(null);
    private boolean finish;

    public static final class CREATOR implements Parcelable.Creator<BindGameParcelable> {
        private CREATOR() {
        }

        /**
         * The marker argument is ignored; this constructor only lets the static field reach the
         * otherwise private creator.
         */
        public CREATOR(DefaultConstructorMarker marker) {
            this();
        }

        @Override
        public BindGameParcelable createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new BindGameParcelable(parcel);
        }

        @Override
        public BindGameParcelable[] newArray(int size) {
            return new BindGameParcelable[size];
        }
    }

    public BindGameParcelable() {
        // Passes mask 1, so the default false is chosen and the first argument is discarded.
        this(false, 1, null);
    }

    public BindGameParcelable(Parcel parcel) {
        // Any non-zero byte reads as true, which matches writeToParcel writing 1 for true and 0
        // for false.
        this(parcel != null && parcel.readByte() != 0);
        Intrinsics.checkNotNullParameter(parcel, "parcel");
    }

    public BindGameParcelable(boolean finish) {
        this.finish = finish;
    }

    // Default-argument constructor: bit 0 of mask means "use default for finish".
    public BindGameParcelable(boolean finish, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? false : finish);
    }

    @Override
    public int describeContents() {
        // Returns 0 because the object carries only a byte and no file descriptors.
        return 0;
    }

    public final boolean getFinish() {
        return this.finish;
    }

    public final void setFinish(boolean finish) {
        this.finish = finish;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeByte(this.finish ? (byte) 1 : (byte) 0);
    }
}
