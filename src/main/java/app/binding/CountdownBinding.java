/*
 * Binds a countdown held in a MutableLiveData<Integer> to the title text of a layout whose root is
 * a LinearLayout. setCountData registers the live data as observed field 0 and sets dirty bit 0x1.
 * Later value changes arrive through onFieldChange, which sets the same bit, and invalidateAll
 * sets bit 0x2. executeBindings takes the bits under the lock; if either is set, it reads the
 * current value and writes it, followed by "s", into titleText. The dirty bits are the only state
 * shared by the setter, the change callback and the rebind pass.
 */
package app.binding;

import androidx.lifecycle.MutableLiveData;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alronor.battle.R;

public class CountdownBinding extends CountDisplayBaseBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * mapBindings finds slots 2 and 3 of the bindings array by these ids; the constructor casts
     * slot 2 to a TextView and slot 3 to a round button.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tip, 2);
        sViewsWithIds.put(R.id.cancel, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public CountdownBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Four is the length of the bindings array, so the other constructor can read indices 0 to
        // 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public CountdownBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding may register, which matches local
        // field id 0 used in setCountData.
        super(bindingComponent, root, 1
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Starts with a full rebind so the text is written once even before any count data is set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 has no variable behind it and only makes the 0x3 branch of
                // executeBindings run. Assigning instead of OR-ing drops a pending 0x1 bit, but
                // the 0x3 mask covers both bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setCountData(@Nullable MutableLiveData<java.lang.Integer> CountData) {
        // Registering under local id 0 routes later changes of this live data to onFieldChange
        // with localFieldId 0.
        updateLiveDataRegistration(0, CountData);
        this.mCountData = CountData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTimeLeft((MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only for fieldId 0, after marking bit 0x1 so the next pass rewrites the text;
     * any other field id returns false and leaves the bits untouched.
     */
    public final boolean onChangeTimeLeft(MutableLiveData<java.lang.Integer> TimeLeft, int fieldId) {
        // field id 0 stands for a change of the whole value
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String timeLeftMobileAndroidLangChinaS = null;
        androidx.lifecycle.LiveData<java.lang.Integer> countData = this.mCountData;
        java.lang.Integer countDataGetValue = null;
        java.lang.String timeLeftGetValueMobileAndroidLangChinaS = null;

        // Mask 0x3 covers both the data bit and the invalidate bit. For a value of 10 the text is
        // "10s"; a null live data or a null value gives "nulls", because string concatenation
        // turns null into "null".
        if ((dirtyFlags & 0x3L) != 0) {

                if (countData != null) {
                    // read countData.getValue()
                    countDataGetValue = countData.getValue();
                }


                // read (countData.getValue()) + ("s")
                timeLeftGetValueMobileAndroidLangChinaS = (countDataGetValue) + ("s");


                // read (countData.getValue()) + ("s")
                timeLeftMobileAndroidLangChinaS = timeLeftGetValueMobileAndroidLangChinaS;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, timeLeftMobileAndroidLangChinaS);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): countData
        flag 1 (0x2L): null
    flag mapping end*/
}
