/*
 * Resolves which binding class to build for this app's layouts, both from a layout resource id and
 * from a root-view tag string. getDataBinder turns the resource id into a dense index through
 * layoutIds. It then reads the root view's tag and checks that it is the expected
 * "layout/<name>_0" string before building the matching binding. For a layout it knows, a null or
 * wrong tag throws instead of returning. getLayoutId goes the other way, from tag string to
 * resource id, through LayoutIdTable, and collectDependencies names one more mapper from the
 * androidx base adapters library. The index list, the switch cases and the tag table are separate
 * static tables, so adding or renaming a layout means editing all three.
 */
package com.alronor.battle;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ActivityChargeBinding;
import app.binding.ActivityRecyclerBinding;
import app.binding.AssistDialogBinding;
import app.binding.BindAccountBinding;
import app.binding.BindGameBinding;
import app.binding.BindPhoneBinding;
import app.binding.CountdownBinding;
import app.binding.DialogBindingImpl;
import app.binding.DialogCheckInBinding;
import app.binding.DialogConfirmBinding;
import app.binding.DialogMateErrorBinding;
import app.binding.DrawerListBinding;
import app.binding.FastMatchBindingImpl;
import app.binding.GameDetailMateBinding;
import app.binding.GameDetailBindingImpl;
import app.binding.GameItemBinding;
import app.binding.QuickGameItemBinding;
import app.binding.InviteBinding;
import app.binding.ItemInviteUserBinding;
import app.binding.ItemShareRewardBinding;
import app.binding.ItemSignedAvatarBinding;
import app.binding.ItemSignedUserBinding;
import app.binding.LoginBindingImpl;
import app.binding.HomeBinding;
import app.binding.MainBindingImpl;
import app.binding.MeBinding;
import app.binding.PackageCardBindingImpl;
import app.binding.PackageItemBinding;
import app.binding.PswdBinding;
import app.binding.QqBinding;
import app.binding.RankListBinding;
import app.binding.RankItemBinding;
import app.binding.RankTabsBinding;
import app.binding.RegisterBinding;
import app.binding.ResetPasswordBindingImpl;
import app.binding.RewardBinding;
import app.binding.ServiceListBindingImpl;
import app.binding.SettingsBinding;
import app.binding.SharePopupBinding;
import app.binding.ShopCardBinding;
import app.binding.ShopTicketItemBindingImpl;
import app.binding.TicketBinding;
import app.binding.TicketItemBinding;
import app.binding.TicketTagBindingImpl;
import app.binding.UserInfoBinding;
import app.binding.ViewWebBinding;
import app.binding.VipBinding;
import app.binding.WithdrawBinding;

import com.alronor.battle.databinding.ActivityChargeWelfareBinding;
import com.alronor.battle.databinding.ActivityGameDetailO2oBinding;
import com.alronor.battle.databinding.ActivityNewerWelfareBinding;
import com.alronor.battle.databinding.ActivityOperateActBinding;
import com.alronor.battle.databinding.ItemNewerWelfareBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Answers binding lookups for the 53 layouts listed below. Any other layout id gives null or 0,
 * which leaves that id to the mapper returned by collectDependencies. All state is static and
 * written once in static initializers, so instances hold nothing of their own and every instance
 * behaves the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Maps each R.layout resource id to a dense index from 1 to 53 used by the switches below. The
     * resource ids themselves are large and not contiguous, so they cannot serve as case labels
     * directly. A capacity of 53 holds all 53 entries without the array growing.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(53);

    static {
        // Indices run from 1 to 53 in the order listed, with no gaps. 0 stays unused because it is
        // the "absent" value of SparseIntArray.get.
        layoutIds.put(R.layout.activity_about_us, 1);
        // SparseIntArray keeps its keys sorted and looks them up by binary search, so the order of
        // these puts has no effect on lookups; only the index value ties each layout to its case
        // in getDataBinder.
        layoutIds.put(R.layout.activity_baselist, 2);
        layoutIds.put(R.layout.activity_bind_account, 3);
        layoutIds.put(R.layout.activity_bind_game_action, 4);
        layoutIds.put(R.layout.activity_bind_phone, 5);
        layoutIds.put(R.layout.activity_bonus, 6);
        layoutIds.put(R.layout.activity_change_pswd, 7);
        layoutIds.put(R.layout.activity_charge, 8);
        layoutIds.put(R.layout.activity_check_in, 9);
        layoutIds.put(R.layout.activity_forget_pswd, 10);
        layoutIds.put(R.layout.activity_game_detail, 11);
        layoutIds.put(R.layout.activity_game_detail_mate, 12);
        layoutIds.put(R.layout.activity_invite_user, 13);
        layoutIds.put(R.layout.activity_login, 14);
        layoutIds.put(R.layout.activity_main, 15);
        layoutIds.put(R.layout.activity_register, 16);
        layoutIds.put(R.layout.activity_setting, 17);
        layoutIds.put(R.layout.activity_shop_detail, 18);
        layoutIds.put(R.layout.activity_userinfo, 19);
        layoutIds.put(R.layout.activity_vip, 20);
        layoutIds.put(R.layout.activity_webview, 21);
        layoutIds.put(R.layout.dialog_bind_phone_conform, 22);
        layoutIds.put(R.layout.dialog_game_detail_buy, 23);
        layoutIds.put(R.layout.dialog_mate_error, 24);
        layoutIds.put(R.layout.dialog_quick_mate, 25);
        layoutIds.put(R.layout.dialog_quick_mate_tip, 26);
        layoutIds.put(R.layout.dialog_service, 27);
        // Indices 28 to 32 cover the fragment layouts and 33 to 47 the item layouts; the grouping
        // is only by listing order, and nothing in the switch depends on it.
        layoutIds.put(R.layout.fragment_game, 28);
        layoutIds.put(R.layout.fragment_main, 29);
        layoutIds.put(R.layout.fragment_me, 30);
        layoutIds.put(R.layout.fragment_rank, 31);
        layoutIds.put(R.layout.fragment_rank_list, 32);
        layoutIds.put(R.layout.item_game, 33);
        layoutIds.put(R.layout.item_invite_list, 34);
        layoutIds.put(R.layout.item_invite_reward, 35);
        layoutIds.put(R.layout.item_package, 36);
        layoutIds.put(R.layout.item_package_child, 37);
        layoutIds.put(R.layout.item_package_detail, 38);
        layoutIds.put(R.layout.item_quick_game, 39);
        layoutIds.put(R.layout.item_quick_mate, 40);
        layoutIds.put(R.layout.item_rank_list, 41);
        layoutIds.put(R.layout.item_reward_type2, 42);
        layoutIds.put(R.layout.item_service, 43);
        layoutIds.put(R.layout.item_share, 44);
        layoutIds.put(R.layout.item_shop, 45);
        layoutIds.put(R.layout.item_signed_user, 46);
        layoutIds.put(R.layout.item_signup_user_list, 47);
        layoutIds.put(R.layout.popup_share, 48);
        // Layouts 49 to 53 are built from binding classes in the com.alronor.battle.databinding
        // package, while indices 1 to 48 use classes from app.binding; the index alone decides
        // which package a case draws on.
        layoutIds.put(R.layout.activity_charge_welfare, 49);
        layoutIds.put(R.layout.activity_newer_welfare, 50);
        layoutIds.put(R.layout.activity_operate_act, 51);
        layoutIds.put(R.layout.item_newer_welfare, 52);
        // The largest index, 53, equals the entry count. A new layout takes 54 and needs a
        // matching case in getDataBinder.
        layoutIds.put(R.layout.activity_game_detail_o2o, 53);
    }

    /**
     * Builds a new one-element list on every call, so callers may keep or change it without
     * touching any shared state.
     */
    @Override
    public List<DataBinderMapper> collectDependencies(){
        // Capacity 1 matches the single mapper added next, so the backing array never grows.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // The fully qualified name is needed because that library mapper has the same simple name,
        // DataBinderMapperImpl, as this class, so it cannot be imported alongside it.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Builds the binding for a single root view in two lookups: the resource id gives a dense
     * index through layoutIds, then the view's tag must equal the one string that index accepts.
     * For example, R.layout.activity_login maps to 14, and a root tagged "layout/activity_login_0"
     * yields a LoginBindingImpl. The view must not be null, since getTag is called on it once the
     * layout is known. For an unknown layout the view is never touched, so even a null view
     * returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
            View view, int layoutId) {
        // SparseIntArray.get returns 0 for a missing key, and 0 is never used as an index, so 0
        // marks a layout this mapper does not handle.
        int localizedLayoutId = layoutIds.get(layoutId);
        // Unknown layouts skip the tag check entirely, so an untagged view for a layout outside
        // this table returns null rather than throwing.
        if(localizedLayoutId > 0) {
            // The tag is read once and reused by every case, so the switch compares the same
            // object whichever branch runs.
            final Object tag = view.getTag();
            // A missing tag leaves nothing to match any case against, so it fails here with a
            // plain RuntimeException, before the per-layout IllegalArgumentException in the switch
            // could be reached.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts exactly one tag, the "_0" form of its layout name; any other tag,
            // including another variant of the same layout, throws. The binding class built in
            // each case is set by the case itself and need not resemble the layout's name.
            switch(localizedLayoutId) {
                case  1: {
                    // The literal is the receiver of equals, so a tag that is not a String simply
                    // fails the comparison and reaches the throw below. It does not cause a
                    // ClassCastException.
                    if ("layout/activity_about_us_0".equals(tag)) {
                        return new DialogBindingImpl(bindingComponent, view);
                    }
                    // The message includes the received tag so a mismatch between a view and the
                    // layout id passed in can be traced from the log.
                    throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
                }
                case  2: {
                    if ("layout/activity_baselist_0".equals(tag)) {
                        return new DrawerListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_baselist is invalid. Received: " + tag);
                }
                case  3: {
                    if ("layout/activity_bind_account_0".equals(tag)) {
                        return new BindAccountBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_bind_account is invalid. Received: " + tag);
                }
                case  4: {
                    if ("layout/activity_bind_game_action_0".equals(tag)) {
                        return new BindGameBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_bind_game_action is invalid. Received: " + tag);
                }
                case  5: {
                    if ("layout/activity_bind_phone_0".equals(tag)) {
                        return new BindPhoneBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
                }
                // Here activity_bonus builds a WithdrawBinding; renaming either the layout or the
                // class means updating this case, the tag string and both tables together.
                case  6: {
                    if ("layout/activity_bonus_0".equals(tag)) {
                        return new WithdrawBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_bonus is invalid. Received: " + tag);
                }
                case  7: {
                    if ("layout/activity_change_pswd_0".equals(tag)) {
                        return new PswdBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_change_pswd is invalid. Received: " + tag);
                }
                case  8: {
                    if ("layout/activity_charge_0".equals(tag)) {
                        return new ActivityChargeBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_charge is invalid. Received: " + tag);
                }
                case  9: {
                    if ("layout/activity_check_in_0".equals(tag)) {
                        return new DialogCheckInBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_check_in is invalid. Received: " + tag);
                }
                case  10: {
                    if ("layout/activity_forget_pswd_0".equals(tag)) {
                        return new ResetPasswordBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_forget_pswd is invalid. Received: " + tag);
                }
                case  11: {
                    if ("layout/activity_game_detail_0".equals(tag)) {
                        return new GameDetailBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_game_detail is invalid. Received: " + tag);
                }
                case  12: {
                    if ("layout/activity_game_detail_mate_0".equals(tag)) {
                        return new GameDetailMateBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_game_detail_mate is invalid. Received: " + tag);
                }
                case  13: {
                    if ("layout/activity_invite_user_0".equals(tag)) {
                        return new InviteBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_invite_user is invalid. Received: " + tag);
                }
                case  14: {
                    if ("layout/activity_login_0".equals(tag)) {
                        return new LoginBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
                }
                case  15: {
                    if ("layout/activity_main_0".equals(tag)) {
                        return new MainBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case  16: {
                    if ("layout/activity_register_0".equals(tag)) {
                        return new RegisterBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
                }
                case  17: {
                    if ("layout/activity_setting_0".equals(tag)) {
                        return new SettingsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
                }
                // activity_shop_detail builds a TicketBinding, showing again that the class for
                // each index is fixed only by this switch and not by any naming rule.
                case  18: {
                    if ("layout/activity_shop_detail_0".equals(tag)) {
                        return new TicketBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_shop_detail is invalid. Received: " + tag);
                }
                case  19: {
                    if ("layout/activity_userinfo_0".equals(tag)) {
                        return new UserInfoBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_userinfo is invalid. Received: " + tag);
                }
                case  20: {
                    if ("layout/activity_vip_0".equals(tag)) {
                        return new VipBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
                }
                case  21: {
                    if ("layout/activity_webview_0".equals(tag)) {
                        return new ViewWebBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
                }
                case  22: {
                    if ("layout/dialog_bind_phone_conform_0".equals(tag)) {
                        return new DialogConfirmBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_bind_phone_conform is invalid. Received: " + tag);
                }
                // dialog_game_detail_buy builds a ShopTicketItemBindingImpl; the tag test still
                // uses the layout's name, not the class name.
                case  23: {
                    if ("layout/dialog_game_detail_buy_0".equals(tag)) {
                        return new ShopTicketItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_game_detail_buy is invalid. Received: " + tag);
                }
                case  24: {
                    if ("layout/dialog_mate_error_0".equals(tag)) {
                        return new DialogMateErrorBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_mate_error is invalid. Received: " + tag);
                }
                case  25: {
                    if ("layout/dialog_quick_mate_0".equals(tag)) {
                        return new AssistDialogBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_quick_mate is invalid. Received: " + tag);
                }
                case  26: {
                    if ("layout/dialog_quick_mate_tip_0".equals(tag)) {
                        return new CountdownBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_quick_mate_tip is invalid. Received: " + tag);
                }
                case  27: {
                    if ("layout/dialog_service_0".equals(tag)) {
                        return new ServiceListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_service is invalid. Received: " + tag);
                }
                // fragment_game builds a FastMatchBindingImpl, and fragment_main at index 29
                // builds a HomeBinding; the tag string is the only check that view and layout
                // agree.
                case  28: {
                    if ("layout/fragment_game_0".equals(tag)) {
                        return new FastMatchBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_game is invalid. Received: " + tag);
                }
                case  29: {
                    if ("layout/fragment_main_0".equals(tag)) {
                        return new HomeBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
                }
                case  30: {
                    if ("layout/fragment_me_0".equals(tag)) {
                        return new MeBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
                }
                case  31: {
                    if ("layout/fragment_rank_0".equals(tag)) {
                        return new RankTabsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_rank is invalid. Received: " + tag);
                }
                case  32: {
                    if ("layout/fragment_rank_list_0".equals(tag)) {
                        return new RankListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_rank_list is invalid. Received: " + tag);
                }
                case  33: {
                    if ("layout/item_game_0".equals(tag)) {
                        return new GameItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_game is invalid. Received: " + tag);
                }
                case  34: {
                    if ("layout/item_invite_list_0".equals(tag)) {
                        return new ItemInviteUserBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_invite_list is invalid. Received: " + tag);
                }
                case  35: {
                    if ("layout/item_invite_reward_0".equals(tag)) {
                        return new ItemShareRewardBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_invite_reward is invalid. Received: " + tag);
                }
                case  36: {
                    if ("layout/item_package_0".equals(tag)) {
                        return new PackageCardBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_package is invalid. Received: " + tag);
                }
                case  37: {
                    if ("layout/item_package_child_0".equals(tag)) {
                        return new PackageItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_package_child is invalid. Received: " + tag);
                }
                case  38: {
                    if ("layout/item_package_detail_0".equals(tag)) {
                        return new TicketItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_package_detail is invalid. Received: " + tag);
                }
                case  39: {
                    if ("layout/item_quick_game_0".equals(tag)) {
                        return new QuickGameItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_quick_game is invalid. Received: " + tag);
                }
                case  40: {
                    if ("layout/item_quick_mate_0".equals(tag)) {
                        return new TicketTagBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_quick_mate is invalid. Received: " + tag);
                }
                case  41: {
                    if ("layout/item_rank_list_0".equals(tag)) {
                        return new RankItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_rank_list is invalid. Received: " + tag);
                }
                case  42: {
                    if ("layout/item_reward_type2_0".equals(tag)) {
                        return new RewardBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_reward_type2 is invalid. Received: " + tag);
                }
                case  43: {
                    if ("layout/item_service_0".equals(tag)) {
                        return new QqBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_service is invalid. Received: " + tag);
                }
                case  44: {
                    if ("layout/item_share_0".equals(tag)) {
                        return new SharePopupBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_share is invalid. Received: " + tag);
                }
                case  45: {
                    if ("layout/item_shop_0".equals(tag)) {
                        return new ShopCardBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_shop is invalid. Received: " + tag);
                }
                case  46: {
                    if ("layout/item_signed_user_0".equals(tag)) {
                        return new ItemSignedAvatarBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_signed_user is invalid. Received: " + tag);
                }
                case  47: {
                    if ("layout/item_signup_user_list_0".equals(tag)) {
                        return new ItemSignedUserBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_signup_user_list is invalid. Received: " + tag);
                }
                // popup_share builds an ActivityRecyclerBinding, while item_share at index 44
                // builds a SharePopupBinding; the index decides which class is built, not any
                // resemblance of names.
                case  48: {
                    if ("layout/popup_share_0".equals(tag)) {
                        return new ActivityRecyclerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for popup_share is invalid. Received: " + tag);
                }
                // Cases 49 to 53 build classes imported from com.alronor.battle.databinding and
                // follow the same pattern of one tag test and one throw.
                case  49: {
                    if ("layout/activity_charge_welfare_0".equals(tag)) {
                        return new ActivityChargeWelfareBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_charge_welfare is invalid. Received: " + tag);
                }
                case  50: {
                    if ("layout/activity_newer_welfare_0".equals(tag)) {
                        return new ActivityNewerWelfareBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_newer_welfare is invalid. Received: " + tag);
                }
                case  51: {
                    if ("layout/activity_operate_act_0".equals(tag)) {
                        return new ActivityOperateActBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_operate_act is invalid. Received: " + tag);
                }
                case  52: {
                    if ("layout/item_newer_welfare_0".equals(tag)) {
                        return new ItemNewerWelfareBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_newer_welfare is invalid. Received: " + tag);
                }
                // Highest index in the table; a layout added to layoutIds as 54 needs its own case
                // after this one, or lookups for it would fall out of the switch and return null.
                case  53: {
                    if ("layout/activity_game_detail_o2o_0".equals(tag)) {
                        return new ActivityGameDetailO2oBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_game_detail_o2o is invalid. Received: " + tag);
                }
            }
        }
        // Null means this mapper has no binding for the layout id. Unknown layouts reach this
        // line, while a known index with no matching case cannot, since every index from 1 to 53
        // has a case that returns or throws.
        return null;
    }

    /**
     * Overload for a layout whose views are given as an array; only the first view's tag is read.
     * A null or empty array returns null before any lookup. For a known layout whose first view
     * has no tag it throws, as the single-view method does. The switch has no cases, so a known
     * layout with a tagged first view also returns null, and none of the 53 layouts yields a
     * binding through this method.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
            View[] views, int layoutId) {
        // The length check comes before views[0] is read, so an empty array cannot raise
        // ArrayIndexOutOfBoundsException.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same dense-index lookup as the single-view method, with 0 again meaning the layout is
        // not in this table.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only element 0 is inspected; the tags of later views in the array are never read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // With no case labels, every index falls through to the return below.
            switch(localizedLayoutId) {
            }
        }
        // Reached for unknown layouts and, since the switch is empty, for every known layout whose
        // first view is tagged.
        return null;
    }

    /**
     * Reverse lookup from a view tag to a layout resource id, returning 0 when nothing matches.
     * For example "layout/item_game_0" gives R.layout.item_game, while "layout/item_game_1" or any
     * other unlisted string gives 0.
     */
    @Override
    public int getLayoutId(String tag) {
        // Returns early for a null tag; HashMap allows a null key, and since none is stored the
        // lookup would also end in 0.
        if (tag == null) {
            return 0;
        }
        // Touching tagToLayoutId here is what first loads LayoutIdTable, so its static block runs
        // on the first call to this method rather than when the outer class loads.
        Integer tmpVal = LayoutIdTable.tagToLayoutId.get(tag);
        // The stored value is an Integer, and unboxing a missing entry's null into int would throw
        // NullPointerException, so the null is turned into 0 first.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * A nested static class is initialized only on first access to its members, so the tag map is
     * built lazily and separately from layoutIds. Its keys must be the same strings the switch in
     * getDataBinder tests, and its values the same resource ids used as keys in layoutIds.
     */
    public static class LayoutIdTable {

        /**
         * HashMap(48) rounds its table up to 64 buckets, and with the default 0.75 load factor its
         * threshold is 48. The 53 entries below resize it once, which still works.
         */
        public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(48);

        static {
            // Each entry pairs a "layout/<name>_0" tag with that layout's resource id; there are
            // 53 entries, one for each index in layoutIds, listed in the same order.
            tagToLayoutId.put("layout/activity_about_us_0", R.layout.activity_about_us);
            tagToLayoutId.put("layout/activity_baselist_0", R.layout.activity_baselist);
            tagToLayoutId.put("layout/activity_bind_account_0", R.layout.activity_bind_account);
            tagToLayoutId.put("layout/activity_bind_game_action_0", R.layout.activity_bind_game_action);
            tagToLayoutId.put("layout/activity_bind_phone_0", R.layout.activity_bind_phone);
            tagToLayoutId.put("layout/activity_bonus_0", R.layout.activity_bonus);
            tagToLayoutId.put("layout/activity_change_pswd_0", R.layout.activity_change_pswd);
            tagToLayoutId.put("layout/activity_charge_0", R.layout.activity_charge);
            tagToLayoutId.put("layout/activity_check_in_0", R.layout.activity_check_in);
            tagToLayoutId.put("layout/activity_forget_pswd_0", R.layout.activity_forget_pswd);
            tagToLayoutId.put("layout/activity_game_detail_0", R.layout.activity_game_detail);
            tagToLayoutId.put("layout/activity_game_detail_mate_0", R.layout.activity_game_detail_mate);
            tagToLayoutId.put("layout/activity_invite_user_0", R.layout.activity_invite_user);
            tagToLayoutId.put("layout/activity_login_0", R.layout.activity_login);
            tagToLayoutId.put("layout/activity_main_0", R.layout.activity_main);
            tagToLayoutId.put("layout/activity_register_0", R.layout.activity_register);
            tagToLayoutId.put("layout/activity_setting_0", R.layout.activity_setting);
            tagToLayoutId.put("layout/activity_shop_detail_0", R.layout.activity_shop_detail);
            tagToLayoutId.put("layout/activity_userinfo_0", R.layout.activity_userinfo);
            tagToLayoutId.put("layout/activity_vip_0", R.layout.activity_vip);
            tagToLayoutId.put("layout/activity_webview_0", R.layout.activity_webview);
            tagToLayoutId.put("layout/dialog_bind_phone_conform_0", R.layout.dialog_bind_phone_conform);
            tagToLayoutId.put("layout/dialog_game_detail_buy_0", R.layout.dialog_game_detail_buy);
            tagToLayoutId.put("layout/dialog_mate_error_0", R.layout.dialog_mate_error);
            tagToLayoutId.put("layout/dialog_quick_mate_0", R.layout.dialog_quick_mate);
            tagToLayoutId.put("layout/dialog_quick_mate_tip_0", R.layout.dialog_quick_mate_tip);
            tagToLayoutId.put("layout/dialog_service_0", R.layout.dialog_service);
            tagToLayoutId.put("layout/fragment_game_0", R.layout.fragment_game);
            tagToLayoutId.put("layout/fragment_main_0", R.layout.fragment_main);
            tagToLayoutId.put("layout/fragment_me_0", R.layout.fragment_me);
            tagToLayoutId.put("layout/fragment_rank_0", R.layout.fragment_rank);
            tagToLayoutId.put("layout/fragment_rank_list_0", R.layout.fragment_rank_list);
            tagToLayoutId.put("layout/item_game_0", R.layout.item_game);
            tagToLayoutId.put("layout/item_invite_list_0", R.layout.item_invite_list);
            tagToLayoutId.put("layout/item_invite_reward_0", R.layout.item_invite_reward);
            tagToLayoutId.put("layout/item_package_0", R.layout.item_package);
            tagToLayoutId.put("layout/item_package_child_0", R.layout.item_package_child);
            tagToLayoutId.put("layout/item_package_detail_0", R.layout.item_package_detail);
            tagToLayoutId.put("layout/item_quick_game_0", R.layout.item_quick_game);
            tagToLayoutId.put("layout/item_quick_mate_0", R.layout.item_quick_mate);
            tagToLayoutId.put("layout/item_rank_list_0", R.layout.item_rank_list);
            tagToLayoutId.put("layout/item_reward_type2_0", R.layout.item_reward_type2);
            tagToLayoutId.put("layout/item_service_0", R.layout.item_service);
            tagToLayoutId.put("layout/item_share_0", R.layout.item_share);
            tagToLayoutId.put("layout/item_shop_0", R.layout.item_shop);
            tagToLayoutId.put("layout/item_signed_user_0", R.layout.item_signed_user);
            tagToLayoutId.put("layout/item_signup_user_list_0", R.layout.item_signup_user_list);
            tagToLayoutId.put("layout/popup_share_0", R.layout.popup_share);
            tagToLayoutId.put("layout/activity_charge_welfare_0", R.layout.activity_charge_welfare);
            tagToLayoutId.put("layout/activity_newer_welfare_0", R.layout.activity_newer_welfare);
            tagToLayoutId.put("layout/activity_operate_act_0", R.layout.activity_operate_act);
            tagToLayoutId.put("layout/item_newer_welfare_0", R.layout.item_newer_welfare);
            // All 53 keys are distinct, so no put replaces an earlier one; a repeated tag would
            // silently map to the id given last.
            tagToLayoutId.put("layout/activity_game_detail_o2o_0", R.layout.activity_game_detail_o2o);
        }
    }
}
