/*
 * Binds an invite-info object and a presenter to an invite dialog layout. Text, QR code, avatar
 * and count views are filled from the invite info, and four click listeners forward taps to the
 * presenter. setUserInvite sets dirty bit 0x1, setInviteViewModel sets bit 0x2, and invalidateAll
 * sets bit 0x4; each then requests a rebind. executeBindings refreshes the data views when bit 0x1
 * or 0x4 is set, and attaches listeners and sets the action layout's visibility only on bit 0x4.
 * onItemClick reads the presenter at tap time, so listeners never need to be re-attached when it
 * changes.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alronor.battle.R;

public class InviteBinding extends InviteDialogBaseBinding implements app.ui.click.ClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rewardListRecycler, 13);
        sViewsWithIds.put(R.id.shareImageCut, 14);
        sViewsWithIds.put(R.id.inviteViewPager, 15);
        sViewsWithIds.put(R.id.appLogo, 16);
    }
    // views
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.TextView inviteCountView;
    @NonNull
    public final android.widget.Button mboundView4;
    @NonNull
    public final android.view.View.OnClickListener mCallback4;
    @NonNull
    public final android.view.View.OnClickListener mCallback1;
    @NonNull
    public final android.view.View.OnClickListener mCallback5;
    @NonNull
    public final android.view.View.OnClickListener mCallback2;

    public InviteBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen is the bindings array length, covering indices 0 to 16 read by the next
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public InviteBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields; nothing is observed here, which is why
        // onFieldChange returns false for every call.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.Button) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.titleText.setTag(null);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.shareIcon.setTag(null);
        this.countText.setTag(null);
        this.descText.setTag(null);
        this.refreshLayout = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0];
        this.refreshLayout.setTag(null);
        this.inviteCountView = (android.widget.TextView) bindings[3];
        this.inviteCountView.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.refreshLayout.setTag(null);
        this.actionLayout.setTag(null);
        this.avatarImage.setTag(null);
        this.tipText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new app.ui.click.ClickListener(this, 3);
        mCallback1 = new app.ui.click.ClickListener(this, 1);
        mCallback5 = new app.ui.click.ClickListener(this, 4);
        mCallback2 = new app.ui.click.ClickListener(this, 2);
        // The listeners are assigned before invalidateAll requests the first pass, because the 0x4
        // branch of executeBindings attaches them to views.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 has no variable of its own. It triggers the listener and visibility
                // work, and through the 0x5 mask it also refreshes the data views.
                mDirtyFlags = 0x4L;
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
    public void setInviteViewModel(@Nullable app.presenter.InvitePresenter InviteViewModel) {
        this.mInviteViewModel = InviteViewModel;
        synchronized(this) {
            // No mask in executeBindings tests bit 0x2, so setting the presenter rewrites no view;
            // the presenter is only read in onItemClick.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setUserInvite(@Nullable com.alronor.battle.bean.UserInfoInvite UserInvite) {
        this.mUserInvite = UserInvite;
        synchronized(this) {
            // Bit 0x1 makes the 0x5 branch re-read every invite field on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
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
            // The bits are copied and cleared under the lock, so a setter call that arrives during
            // this pass sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userInviteCode = null;
        java.lang.String userInviteInviteText1 = null;
        java.lang.String userInviteCodeJavaLangStringInviteCode = null;
        java.lang.String userInviteInviteText2 = null;
        java.lang.String userInviteInviteUserCntString = null;
        com.alronor.battle.bean.UserInfoInvite userInvite = this.mUserInvite;
        java.lang.String userInviteNickName = null;
        java.lang.String userInviteShortLink = null;
        int userInviteInviteUserCnt = 0;
        java.lang.String userInviteAvatar = null;

        // Mask 0x5 matches the invite bit or the invalidate bit. When the invite info is null,
        // every string stays null and the count stays 0, so the title becomes the literal prefix
        // followed by "null" and the count view shows "0". With a count of 3 the count view shows
        // "3".
        if ((dirtyFlags & 0x5L) != 0) {

                if (userInvite != null) {
                    // read userInvite.inviteText1
                    userInviteInviteText1 = userInvite.getInviteText1();
                    // read userInvite.inviteText2
                    userInviteInviteText2 = userInvite.getInviteText2();
                    // read userInvite.code
                    userInviteCode = userInvite.getCode();
                    // read userInvite.nickName
                    userInviteNickName = userInvite.getNickName();
                    // read userInvite.avatar
                    userInviteAvatar = userInvite.getAvatar();
                    // read userInvite.shortLink
                    userInviteShortLink = userInvite.getShortLink();
                    // read userInvite.inviteUserCnt
                    userInviteInviteUserCnt = userInvite.getInviteUserCnt();
                }


                // read ("邀请码：") + (userInvite.getCode())
                userInviteCodeJavaLangStringInviteCode = ("邀请码：") + (userInviteCode);


                // read ("") + (userInvite.getInviteUserCnt())
                userInviteInviteUserCntString = ("") + (userInviteInviteUserCnt);

        }
        if ((dirtyFlags & 0x4L) != 0) {
                // remember which way the app name comparison went
                if (android.text.TextUtils.equals(this.actionLayout.getResources().getString(R.string.app_name), "示例应用")) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
        }
        // All reads are done before any view is written. The QR code, HTML text and avatar go
        // through helper functions that may receive null strings when the invite info is null.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, userInviteCodeJavaLangStringInviteCode);
            app.util.ImageLoaderKt.loadQrCode(this.rightIcon, userInviteShortLink);
            app.util.MatchTagViewKt.setHtmlText(this.countText, userInviteInviteText1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descText, userInviteInviteText2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inviteCountView, userInviteInviteUserCntString);
            app.util.ImageLoaderKt.loadCircleAvatar(this.avatarImage, userInviteAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipText, userInviteNickName);
        }
        // Listeners and visibility are set only on the invalidate pass; a later setUserInvite sets
        // only bit 0x1 and skips this block.
        if ((dirtyFlags & 0x4L) != 0) {
            this.leftIcon.setOnClickListener(mCallback2);
            this.shareIcon.setOnClickListener(mCallback4);
            this.mboundView4.setOnClickListener(mCallback1);
            this.inviteButton.setOnClickListener(mCallback5);
            // The action layout is visible only when the app_name string resource equals the
            // literal on this line, so its visibility depends on the build's resources and is
            // recomputed only on an invalidate pass.
            this.actionLayout.setVisibility(android.text.TextUtils.equals(this.actionLayout.getResources().getString(R.string.app_name), "示例应用") ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }

    // id is the one given to the ClickListener in the constructor
    @Override
    public final void onItemClick(int id, android.view.View view) {
        // The presenter is read once into a local, so each case checks and calls the same
        // reference.
        app.presenter.InvitePresenter inviteViewModel = this.mInviteViewModel;
        // inviteViewModel != null
        boolean inviteViewModelJavaLangObjectNull = false;

        // Id 1 (mboundView4) requests the share config; id 2 (leftIcon) and id 3 (shareIcon) move
        // the share image by -1 and +1; id 4 (inviteButton) saves the image. A null presenter
        // turns every tap into a no-op, and other ids do nothing.
        switch(id) {
            case 1: {
                // inviteViewModel != null
                inviteViewModelJavaLangObjectNull = (inviteViewModel) != (null);
                if (inviteViewModelJavaLangObjectNull) {
                    inviteViewModel.requestShareConfig();
                }
                break;
            }
            case 2: {
                // inviteViewModel != null
                inviteViewModelJavaLangObjectNull = (inviteViewModel) != (null);
                if (inviteViewModelJavaLangObjectNull) {
                    inviteViewModel.switchShareImage(-1);
                }
                break;
            }
            case 3: {
                // inviteViewModel != null
                inviteViewModelJavaLangObjectNull = (inviteViewModel) != (null);
                if (inviteViewModelJavaLangObjectNull) {
                    inviteViewModel.switchShareImage(1);
                }
                break;
            }
            case 4: {
                // inviteViewModel != null
                inviteViewModelJavaLangObjectNull = (inviteViewModel) != (null);
                if (inviteViewModelJavaLangObjectNull) {
                    inviteViewModel.saveShareImage();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
