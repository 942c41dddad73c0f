/*
 * Backs the invite dialog bound through InviteDialogBaseBinding. loadInviteDialog fetches the
 * invite info; on success it binds this presenter and the user's invite data, fills the pager with
 * share images and fills the list with rewards. saveShareImage renders the dialog content to a
 * bitmap and hands it to ShareImageSaver, which writes it once storage permission is granted.
 * switchShareImage steps the pager, and requestShareConfig asks the server for the share reward
 * and reports the outcome as toasts. Each step reads getBinding afresh and skips its work when the
 * binding or a view is null.
 */
package app.presenter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lfh.custom.common.util.permission.PermissionUtil;
import com.alronor.battle.MqApplication;
import com.alronor.battle.bean.BaseResponse;
import com.alronor.battle.bean.InviteInfoBean;
import com.alronor.battle.bean.ShareImageListBean;
import com.alronor.battle.bean.UserInfoInvite;
import com.alronor.battle.bean.request.BaseRequest;

import java.util.List;

import app.adapter.InvitePagerAdapter;
import app.adapter.InviteRewardAdapter;
import app.base.BindingHolder;
import app.binding.InviteDialogBaseBinding;
import app.decoration.FirstItemSpacingDecoration;
import app.net.ApiClient;
import app.net.api.AccountApi;
import app.util.AppUtils;
import app.util.JsonBodyKt;
import app.util.ResponseCallbackKt;
import app.util.ViewExtKt;

import common.view.ViewBitmapUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class InvitePresenter extends BindingHolder<InviteDialogBaseBinding> {
    /**
     * Invite user info from the last successful loadInviteDialog; it is null until then.
     */
    public UserInfoInvite userInfo;
    /**
     * Created once per presenter from the shared ApiClient.
     */
    public final AccountApi apiService = ApiClient.instance.createService(AccountApi.class);

    public final void loadInviteDialog() {
        // Sends an empty BaseRequest as the JSON body; success goes to InviteInfoHandler, and
        // failure shows a toast through ShareFailureHandler.
        this.apiService.getMyInviteInfo(JsonBodyKt.toRequestBody(new BaseRequest())).enqueue(ResponseCallbackKt.createCallback(new InviteInfoHandler(), ShareFailureHandler.INSTANCE));
    }

    /**
     * Success callback of loadInviteDialog: an unsuccessful response is ignored without a message,
     * and a successful one with null data only binds the presenter.
     */
    final class InviteInfoHandler extends Lambda<Unit> implements Function1<BaseResponse<InviteInfoBean>, Unit> {
        InviteInfoHandler() {
            super(1);
        }

        @Override
        public Unit invoke(BaseResponse<InviteInfoBean> baseResponse) {
            handle(baseResponse);
            return Unit.INSTANCE;
        }

        public final void handle(BaseResponse<InviteInfoBean> response) {
            InvitePresenter invitePresenter = InvitePresenter.this;
            if (response.isSuccess()) {
                InviteDialogBaseBinding binding = invitePresenter.getBinding();
                if (binding != null) {
                    binding.setInviteViewModel(invitePresenter);
                }
                InviteInfoBean data = response.getData();
                if (data != null) {
                    invitePresenter.onInviteInfoLoaded(data);
                    invitePresenter.setUserInfo(data.getUserInfo());
                    InviteDialogBaseBinding binding2 = invitePresenter.getBinding();
                    if (binding2 != null) {
                        binding2.setUserInvite(data.getUserInfo());
                    }
                    // A fresh adapter is built on each load; its images are cleared and refilled
                    // only when the response carries a share image list, otherwise it keeps
                    // whatever images it starts with.
                    InvitePagerAdapter invitePagerAdapter = new InvitePagerAdapter();
                    List<ShareImageListBean> list = data.getShareImageList();
                    if (list != null) {
                        invitePagerAdapter.getImages().clear();
                        invitePagerAdapter.getImages().addAll(list);
                    }
                    InviteDialogBaseBinding binding3 = invitePresenter.getBinding();
                    ViewPager pagerView = binding3 != null ? binding3.pagerView : null;
                    if (pagerView != null) {
                        pagerView.setAdapter(invitePagerAdapter);
                    }
                    InviteRewardAdapter inviteRewardAdapter = new InviteRewardAdapter();
                    // Reward items are passed straight to the adapter, null included.
                    inviteRewardAdapter.setItems(data.getShareRewardList());
                    InviteDialogBaseBinding binding4 = invitePresenter.getBinding();
                    RecyclerView inviteList = binding4 != null ? binding4.inviteList : null;
                    if (inviteList != null) {
                        inviteList.setAdapter(inviteRewardAdapter);
                    }
                    InviteDialogBaseBinding binding5 = invitePresenter.getBinding();
                    RecyclerView inviteList2 = binding5 != null ? binding5.inviteList : null;
                    if (inviteList2 != null) {
                        // Spacing of 6 dp, converted to pixels using the application context.
                        inviteList2.addItemDecoration(new FirstItemSpacingDecoration(AppUtils.dpToPx(MqApplication.Companion.getContext(), 6.0f)));
                    }
                }
            }
        }
    }

    public final void onInviteInfoLoaded(InviteInfoBean bean) {
    }

    public final UserInfoInvite getUserInfo() {
        return this.userInfo;
    }

    public final void setUserInfo(UserInfoInvite userinfo) {
        this.userInfo = userinfo;
    }

    public final void saveShareImage() {
        InviteDialogBaseBinding binding = getBinding();
        // The left and share icons are hidden before contentLayout is captured; ShareImageSaver
        // makes them visible again in both its success and failure callbacks.
        ImageView leftIcon = binding != null ? binding.leftIcon : null;
        if (leftIcon != null) {
            ViewExtKt.setViewGone(leftIcon);
        }
        InviteDialogBaseBinding binding2 = getBinding();
        ImageView shareIcon = binding2 != null ? binding2.shareIcon : null;
        if (shareIcon != null) {
            ViewExtKt.setViewGone(shareIcon);
        }
        InviteDialogBaseBinding binding3 = getBinding();
        // The bitmap is taken now, before the permission prompt, so the saved image reflects the
        // dialog at this moment.
        Bitmap bitmap = ViewBitmapUtils.toBitmap(binding3 == null ? null : binding3.contentLayout);
        // Asks for write-storage permission on the application context; ShareImageSaver receives
        // the outcome together with the captured bitmap.
        PermissionUtil.request(MqApplication.Companion.getContext(), new ShareImageSaver(bitmap, this), "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    // Moves the share image pager by offset, wrapping around at either end.
    public final void switchShareImage(int offset) {
        int count;
        InviteDialogBaseBinding binding = getBinding();
        ViewPager pagerView = binding != null ? binding.pagerView : null;
        int i = 0;
        // Both the position and the page count default to 0 when the binding, the pager or the
        // adapter is missing.
        int currentItem2 = pagerView == null ? 0 : pagerView.getCurrentItem();
        InviteDialogBaseBinding binding2 = getBinding();
        ViewPager pagerView2;
        PagerAdapter adapter = (binding2 == null || (pagerView2 = binding2.pagerView) == null) ? null : pagerView2.getAdapter();
        if (adapter == null) {
            count = 0;
        } else {
            count = adapter.getCount();
        }
        // With three pages: offset 1 at item 2 gives 0, offset 1 at item 0 gives 1, offset -1 at
        // item 0 gives 2, and offset -1 at item 2 gives 1.
        if (offset > 0) {
            if (currentItem2 < count - 1) {
                i = currentItem2 + offset;
            }
        } else if (currentItem2 > 0) {
            i = currentItem2 + offset;
        } else {
            i = count - 1;
        }
        InviteDialogBaseBinding binding3 = getBinding();
        ViewPager viewPager = binding3 != null ? binding3.pagerView : null;
        // If the pager is no longer bound, nothing moves.
        if (viewPager == null) {
            return;
        }
        viewPager.setCurrentItem(i);
    }

    public final void requestShareConfig() {
        // Sends an empty BaseRequest body; both outcomes end in toasts through the two shared
        // handler instances.
        this.apiService.drawShareReward(JsonBodyKt.toRequestBody(new BaseRequest())).enqueue(ResponseCallbackKt.createCallback(InviteSuccessHandler.INSTANCE, InviteFailureHandler.INSTANCE));
    }
}
