/*
 * Binds three variables to the assist dialog views: mateSelected picks the icon resource loaded
 * into mboundView2, serverListVisible shows or hides the scroll view mboundView1, and assistType
 * supplies the text of mboundView3. Each setter stores its value, sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the lock and updates
 * only the views whose bit, or the 0x8 full-refresh bit from invalidateAll, is set. Construction
 * maps the layout, clears view tags and calls invalidateAll, so the first pass writes every view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.util.ImageLoaderKt;
import com.alronor.battle.R;

public class AssistDialogBinding extends AssistDialogBaseBinding {

@Nullable
public static final ViewDataBinding.IncludedLayouts sIncludes = null;
@Nullable
public static final SparseIntArray sViewsWithIds;
static {
    // Maps each view id to its slot in the bindings array; slots 0 to 3 are left for the tagged
    // views the constructor reads as mboundView0 to mboundView3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.close, 4);
    sViewsWithIds.put(R.id.serverRecycler, 5);
    sViewsWithIds.put(R.id.tagRecycler, 6);
    sViewsWithIds.put(R.id.supLayout, 7);
    sViewsWithIds.put(R.id.question, 8);
    sViewsWithIds.put(R.id.mateButton, 9);
}
@NonNull
public final android.widget.LinearLayout mboundView0;
@NonNull
public final androidx.core.widget.NestedScrollView mboundView1;
@NonNull
public final android.widget.ImageView mboundView2;
@NonNull
public final android.widget.TextView mboundView3;

public AssistDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
}
public AssistDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[9]
        , (android.widget.ImageView) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.LinearLayout) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        );
    // Each bound view's tag served only to locate it during mapBindings, so it is reset once the
    // binding holds the view.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.core.widget.NestedScrollView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
}

public void invalidateAll() {
    synchronized(this) {
            // Replaces rather than ORs the flags: bit 0x8 alone matches all three masks 0x9, 0xa
            // and 0xc in executeBindings, so every view is rewritten.
            mDirtyFlags = 0x8L;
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
public void setAssistType(@Nullable com.alronor.battle.bean.AssistType assistType) {
    this.mAssistType = assistType;
    synchronized(this) {
        // Bit 0x4 falls only under mask 0xc, so only the text of mboundView3 is recomputed.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
}
@Override
public void setServerListVisible(@Nullable Boolean serverListVisible) {
    this.mServerListVisible = serverListVisible;
    synchronized(this) {
        // Bit 0x2 falls only under mask 0xa, so only the visibility of mboundView1 is recomputed.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
}
@Override
public void setMateSelected(@Nullable Boolean mateSelected) {
    this.mMateSelected = mateSelected;
    synchronized(this) {
        // Bit 0x1 falls only under mask 0x9, so only the icon in mboundView2 is reloaded.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(37);
    super.requestRebind();
}

@Override
public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are bound (local field count 0), so this always returns false.
    return false;
}

@Override
public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock means a setter called during this pass sets fresh bits
    // and triggers another pass instead of being wiped.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.Boolean mateSelected = mMateSelected;
    int mateSelectedHgIconQuickMateSelectedHgIconQuickMateUnselected = 0;
    boolean androidxDatabindingViewDataBindingSafeUnboxMateSelected = false;
    java.lang.Boolean serverListVisible = mServerListVisible;
    int serverListVisibleViewVISIBLEViewGONE = 0;
    boolean androidxDatabindingViewDataBindingSafeUnboxServerListVisible = false;
    com.alronor.battle.bean.AssistType assistType = mAssistType;
    java.lang.String assistTypeAssistType = null;

    // Example: setMateSelected(null) leaves 0x1 set; safeUnbox turns null into false, so the
    // unselected mipmap id is chosen and later loaded into mboundView2.
    if ((dirtyFlags & 0x9L) != 0) {
        androidxDatabindingViewDataBindingSafeUnboxMateSelected = ViewDataBinding.safeUnbox(mateSelected);
        if((dirtyFlags & 0x9L) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxMateSelected) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(mateSelected) ? @mipmap/hg_icon_quick_mate_selected : @mipmap/hg_icon_quick_mate_unselected
        mateSelectedHgIconQuickMateSelectedHgIconQuickMateUnselected = ((androidxDatabindingViewDataBindingSafeUnboxMateSelected) ? (R.mipmap.hg_icon_quick_mate_selected) : (R.mipmap.hg_icon_quick_mate_unselected));
    }
    // Null or false gives GONE, so the scroll view takes no space; only Boolean.TRUE gives
    // VISIBLE.
    if ((dirtyFlags & 0xaL) != 0) {

            androidxDatabindingViewDataBindingSafeUnboxServerListVisible = ViewDataBinding.safeUnbox(serverListVisible);
        if((dirtyFlags & 0xaL) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxServerListVisible) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(serverListVisible) ? View.VISIBLE : View.GONE
        serverListVisibleViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxServerListVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // A null assistType yields null text for mboundView3; otherwise the value of its getAssistType
    // is used.
    if ((dirtyFlags & 0xcL) != 0) {



            // read assistType != null ? assistType.assistType : null
            assistTypeAssistType = ((assistType) != (null)) ? (assistType.getAssistType()) : (null);
    }
    if ((dirtyFlags & 0xaL) != 0) {

        this.mboundView1.setVisibility(serverListVisibleViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x9L) != 0) {

        ImageLoaderKt.loadCircleAvatarRes(this.mboundView2, (mateSelectedHgIconQuickMateSelectedHgIconQuickMateUnselected));
    }
    if ((dirtyFlags & 0xcL) != 0) {

        TextViewBindingAdapter.setText(this.mboundView3, assistTypeAssistType);
    }
}
/**
 * Starts with all bits set; the constructor's invalidateAll narrows it to 0x8 before the first
 * pass.
 */
public  long mDirtyFlags = 0xffffffffffffffffL;
/* flag mapping
    flag 0 (0x1L): mateSelected
    flag 1 (0x2L): serverListVisible
    flag 2 (0x4L): assistType
    flag 3 (0x8L): null
flag mapping end*/
}
