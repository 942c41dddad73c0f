/*
 * Binds one game-list entry to a list item layout: signup count text, game icon, description,
 * match tags, and a start-time line shown only for type 1. setGameList stores the entry, sets
 * dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2. executeBindings reads every
 * field once when either bit is set, then writes all the bound views in one block. No observable
 * fields are registered, so a change inside the entry shows only after setGameList or
 * invalidateAll is called again.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alronor.battle.R;

public class QuickGameItemBinding extends GameListItemBaseBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id lookups are used; mapBindings fills all six slots from the layout itself.
     */
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout2;

    public QuickGameItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Six covers slots 0 to 5: the item root at 0, then icon, status, tag row, name and time
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public QuickGameItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are registered, so onFieldChange returns false for
        // every call.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout2 = (android.widget.LinearLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.nameText.setTag(null);
        this.iconImage.setTag(null);
        this.statusText.setTag(null);
        this.rootLayout.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 has no variable behind it and only makes the 0x3 branches run.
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
    public void setGameList(@Nullable com.alronor.battle.bean.GameListBean GameList) {
        this.mGameList = GameList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are copied and cleared under the lock, so a setGameList call during this
            // pass sets new bits for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String signupNumGetSignupNumSignupNumGetMaxPeopleStringFormatResourcesGetStringStrCanJoinSignupNumGetMaxPeople = null;
        java.lang.String serverType = null;
        java.util.ArrayList<com.alronor.battle.bean.MatchTag> matchTag = null;
        java.lang.Integer maxPeople = null;
        java.lang.String gameIcon = null;
        java.lang.String matchDesc = null;
        boolean typeEqual1 = false;
        java.lang.Integer type = null;
        int signupNum = 0;
        long startTime = 0;
        com.alronor.battle.bean.GameListBean gameList = this.mGameList;

        // Mask 0x3 matches the entry bit or the invalidate bit. The signup text formats
        // str_can_join with signupNum and maxPeople. safeUnbox turns a null type into 0, so the
        // time line is visible only for type 1: type 1 gives true, while type 2 or null gives
        // false.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null entry, signupNum and startTime stay 0, and maxPeople, type and the
                // strings stay null.
                if (gameList != null) {
                    // read gameList.gameIcon
                    gameIcon = gameList.getGameIcon();
                    // read gameList.signupNum
                    signupNum = gameList.getSignupNum();
                    // read gameList.serverType
                    serverType = gameList.getServerType();
                    // read gameList.matchTag
                    matchTag = gameList.getMatchTag();
                    // read gameList.startTime
                    startTime = gameList.getStartTime();
                    // read gameList.maxPeople
                    maxPeople = gameList.getMaxPeople();
                    // read gameList.matchDesc
                    matchDesc = gameList.getMatchDesc();
                    // read gameList.type
                    type = gameList.getType();
                }


                // read str_can_join formatted with signupNum and maxPeople
                signupNumGetSignupNumSignupNumGetMaxPeopleStringFormatResourcesGetStringStrCanJoinSignupNumGetMaxPeople = this.nameText.getResources().getString(R.string.str_can_join, signupNum, maxPeople);


                // read ViewDataBinding.safeUnbox(gameList.getType()) == 1
                typeEqual1 = androidx.databinding.ViewDataBinding.safeUnbox(type) == 1;
            if((dirtyFlags & 0x3L) != 0) {
                if(typeEqual1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // nameText receives the formatted signup-count text, not a name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, signupNumGetSignupNumSignupNumGetMaxPeopleStringFormatResourcesGetStringStrCanJoinSignupNumGetMaxPeople);
            app.util.ImageLoaderKt.loadGameIcon(this.iconImage, gameIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, matchDesc);
            // Tags are added into rootLayout, the base-class row at slot 3, not into rootLayout2,
            // which is the item root at slot 0.
            app.util.MatchTagViewKt.addMatchTags(this.rootLayout, serverType, matchTag);
            // typeEqual1 is false unless an entry exists with type exactly 1.
            this.timeText.setVisibility(typeEqual1 ? android.view.View.VISIBLE : android.view.View.GONE);
            // The time is formatted whatever the visibility is; with a null entry, startTime 0 is
            // passed.
            app.util.MatchTagViewKt.setFormattedTime(this.timeText, startTime, ("HH:mm开赛"));
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gameList
        flag 1 (0x2L): null
        flag 2 (0x4L): (gameList.type == 1) ? View.VISIBLE : View.GONE
        flag 3 (0x8L): (gameList.type == 1) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
