/*
 * Builds the profile screen: a fixed six-entry menu list, shortcut buttons that open other
 * screens, and a header with name, UID, avatar and VIP badge. The header is driven by EventBus
 * events, registered in onStart. A LoginConfig event fills it from the application's user info,
 * and a ViewConfig event resets it to the logged-out look. Login and register events ask the
 * application to refresh its login state, as onResume does when the account is logged in. The
 * presenter is created and attached in initData and detached in onDestroy.
 */
package app.home;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.ResourceIds;
import app.adapter.MeButtonAdapter;
import app.base.BaseFragment;
import app.base.ViewContext;
import app.binding.MeBaseBinding;
import app.dialog2.ServiceDialog;
import app.presenter.LazyPresenter;
import app.result.LoginConfig;
import app.result.LoginEvent;
import app.result.ShareConfig;
import app.result.ViewConfig;
import app.util.AppUtils;
import app.util.ImageLoaderKt;
import app.util.ToastKt;
import app.util.ViewExtKt;

import com.alronor.battle.MqApplication;
import com.alronor.battle.R;
import com.alronor.battle.bean.ApplicationSetting;
import com.alronor.battle.bean.MeItem;
import com.alronor.battle.bean.UserInfo;
import com.alronor.battle.bean.WX;
import com.alronor.battle.ui.activity.BindGameActivity;
import com.alronor.battle.ui.activity.BonusActivity;
import com.alronor.battle.ui.activity.DailyCheckInActivity;
import com.alronor.battle.ui.activity.GameRecordActivity;
import com.alronor.battle.ui.activity.InviteUserActivity;
import com.alronor.battle.ui.activity.JoinedActivity;
import com.alronor.battle.ui.activity.PackageActivity;
import com.alronor.battle.ui.activity.SettingActivity;
import com.alronor.battle.ui.activity.ShopActivity;
import com.alronor.battle.ui.activity.UserInfoActivity;
import com.alronor.battle.ui.activity.VipActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class MeFragment extends BaseFragment<MeBaseBinding> implements ViewContext {
  /**
   * Null until initData sets it through setPresenter; getPresenter returns whatever is stored.
   */
  public LazyPresenter presenter;
  public final MeButtonAdapter menuAdapter = new MeButtonAdapter();

  // Looks a view up in the fragment's root view; null while there is no view.
  private View findResById(int id) {
    View root = getView();
    return root == null ? null : root.findViewById(id);
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_me;
  }

  @Override
  public void initData() {
    setPresenter(new LazyPresenter());
    getPresenter().attachView(this);
    // The order of the entries added here fixes the positions that ItemClick switches on (0
    // contact, 1 joined, 2 record, 3 check-in, 4 settings, 5 service), so adding or reordering
    // entries means changing that switch as well.
    ArrayList<MeItem> meList = new ArrayList<>();
    MeItem contact = new MeItem();
    contact.setIcon(R.mipmap.hg_icon_contact);
    String contactTitle = getString(R.string.me_contact_account);
    contact.setTitle(contactTitle);
    meList.add(contact);
    MeItem joined = new MeItem();
    joined.setIcon(R.mipmap.hg_icon_joined);
    String joinedTitle = getString(R.string.me_joined);
    joined.setTitle(joinedTitle);
    meList.add(joined);
    MeItem record = new MeItem();
    record.setIcon(R.mipmap.hg_icon_record);
    String recordTitle = getString(R.string.me_record);
    record.setTitle(recordTitle);
    meList.add(record);
    MeItem checkIn = new MeItem();
    checkIn.setIcon(R.mipmap.hg_icon_daily_check_in);
    String checkInTitle = getString(R.string.btn_check_in);
    checkIn.setTitle(checkInTitle);
    meList.add(checkIn);
    MeItem setting = new MeItem();
    setting.setIcon(R.mipmap.hg_icon_setting);
    String settingTitle = getString(R.string.me_setting);
    setting.setTitle(settingTitle);
    meList.add(setting);
    MeItem service = new MeItem();
    service.setIcon(R.mipmap.hg_icon_service);
    String serviceTitle = getString(R.string.me_service);
    service.setTitle(serviceTitle);
    meList.add(service);
    menuAdapter.setItems(meList);
    ((RecyclerView) findResById(ResourceIds.meMenuList)).setAdapter(menuAdapter);
  }

  public final LazyPresenter getPresenter() {
    return this.presenter;
  }

  // Opens the page behind the tapped menu entry.
  private final class ItemClick implements Function1<Integer, Unit> {
    @Override
    public Unit invoke(Integer position) {
      onItemClick(position);
      return Unit.INSTANCE;
    }

    /**
     * Positions 0 to 3 only pick a screen and share the start call at the end, passing true;
     * position 4 starts settings with false and returns; position 5 opens the service dialog or
     * falls back; any other position does nothing.
     */
    private void onItemClick(int position) {
      Class target;
      switch (position) {
        case 0:
          target = BindGameActivity.class;
          break;
        case 1:
          target = JoinedActivity.class;
          break;
        case 2:
          target = GameRecordActivity.class;
          break;
        case 3:
          target = DailyCheckInActivity.class;
          break;
        case 4:
          AppUtils.startActivityFromFragment(MeFragment.this, SettingActivity.class, null, false);
          return;
        case 5: {
          // Only the first WX entry of the app setting is checked. A non-empty image opens the
          // service dialog; otherwise, e.g. when the setting is still null, a toast is shown and
          // startSdk is called.
          MqApplication.Companion companion = MqApplication.Companion;
          ApplicationSetting appSetting = companion.getAppSetting();
          ArrayList<WX> wxList = appSetting == null ? null : appSetting.getWxList();
          String image = null;
          if (wxList != null && !wxList.isEmpty()) {
            WX wx = wxList.get(0);
            if (wx != null) {
              image = wx.getImage();
            }
          }
          if (!TextUtils.isEmpty(image)) {
            FragmentActivity activity = getActivity();
            // getActivity is null once the fragment is detached, and the dialog needs an activity.
            if (activity == null) {
              return;
            }
            new ServiceDialog(activity).show();
            return;
          }
          Context context = getContext();
          if (context != null) {
            ToastKt.showToastRes(context, R.string.error_wait_appsetting);
          }
          companion.startSdk();
          return;
        }
        default:
          return;
      }
      AppUtils.startActivityFromFragment(MeFragment.this, target, null, true);
    }
  }

  @Override
  public void initView() {
    // Menu taps go through ItemClick, which maps the tapped position to a screen.
    menuAdapter.setItemClickListener(new ItemClick());
    ((ImageView) findResById(ResourceIds.vipEntry)).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        AppUtils.startActivityFromFragment(MeFragment.this, VipActivity.class, null, true);
      }
    });
    ((ImageView) findResById(ResourceIds.meUserIcon)).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The avatar and the user name both open the user-info screen.
        AppUtils.startActivityFromFragment(MeFragment.this, UserInfoActivity.class, null, true);

      }
    });
    ((TextView) findResById(ResourceIds.meUserName)).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        AppUtils.startActivityFromFragment(MeFragment.this, UserInfoActivity.class, null, true);
      }
    });
    ((LinearLayout) findResById(ResourceIds.shopLayout)).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        AppUtils.startActivityFromFragment(MeFragment.this, ShopActivity.class, null, true);
      }
    });
    ((LinearLayout) findResById(ResourceIds.packageLayout)).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        AppUtils.startActivityFromFragment(MeFragment.this, PackageActivity.class, null, true);
      }
    });
    ((LinearLayout) findResById(ResourceIds.bonusLayout)).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        AppUtils.startActivityFromFragment(MeFragment.this, BonusActivity.class, null, true);
      }
    });
    ((LinearLayout) findResById(ResourceIds.inviteLayout)).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        AppUtils.startActivityFromFragment(MeFragment.this, InviteUserActivity.class, null, true);
      }
    });
  }

  public final void setPresenter(LazyPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Detaches the presenter that initData attached.
    getPresenter().detachView();
  }

  /**
   * Sticky, so a LoginEvent posted before registration in onStart is still delivered once the
   * fragment registers; every handler here runs on the main thread.
   */
  @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
  public final void onLoginEvent(LoginEvent event) {
    MqApplication.Companion.refreshLoginState();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public final void onLogoutEvent(ViewConfig event) {
    // Without a view every lookup below yields null, and setting text on it would throw.
    if (getView() == null) {
      return;
    }
    ((TextView) findResById(ResourceIds.meUserName)).setText(R.string.me_login_now);
    ViewExtKt.setViewGone(findResById(ResourceIds.meTvTel));
    ImageLoaderKt.loadCircleAvatarRes((ImageView) findResById(ResourceIds.meUserIcon), R.mipmap.hg_default_avatar);
    ViewExtKt.setViewGone(findResById(ResourceIds.vipIcon));
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public final void onRegisterEvent(ShareConfig event) {
    MqApplication.Companion.refreshLoginState();
  }

  @Override
  public void onResume() {
    super.onResume();
    MqApplication.Companion companion = MqApplication.Companion;
    // Login state is refreshed on each resume, but only while the account reports being logged in.
    if (companion.getAccountInfo().isLogin()) {
      companion.refreshLoginState();
    }
  }

  @Override
  public void onStart() {
    super.onStart();
    // onStart runs each time the fragment becomes visible, and EventBus rejects a second
    // registration of the same subscriber, hence the check.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public final void onUserInfoEvent(LoginConfig event) {
    // Each header view is null-checked because the event can arrive while the fragment has no
    // view.
    TextView nameView = (TextView) findResById(ResourceIds.meUserName);
    if (nameView != null) {
      UserInfo info = MqApplication.Companion.getUserInfo();
      nameView.setText(info != null ? info.getNickName() : null);
    }

    TextView telView = (TextView) findResById(ResourceIds.meTvTel);
    if (telView != null) {
      UserInfo info = MqApplication.Companion.getUserInfo();
      // With no user info, string concatenation gives the text "UID：null".
      telView.setText("UID：" + (info != null ? info.getId() : null));
    }

    ImageView avatarView = (ImageView) findResById(ResourceIds.meUserIcon);
    if (avatarView != null) {
      UserInfo info = MqApplication.Companion.getUserInfo();
      ImageLoaderKt.loadCircleAvatar(avatarView, info != null ? info.getAvatar() : null);
    }

    ImageView vipView = (ImageView) findResById(ResourceIds.vipIcon);
    if (vipView != null) {
      // The badge is shown for any logged-in user; the code below picks its image.
      ViewExtKt.setViewVisible(vipView);
    }

    UserInfo info = MqApplication.Companion.getUserInfo();
    // The level defaults to 0 when the user info or its level is null; any value above 0 selects
    // ic_vip, e.g. level 2 gives ic_vip, a missing level gives ic_un_vip.
    int vipLevel = 0;
    if (info != null) {
      Integer level = info.getVipLevel();
      if (level != null) {
        vipLevel = level;
      }
    }

    ImageView vipLevelView = (ImageView) findResById(ResourceIds.vipIcon);
    if (vipLevel > 0) {
      if (vipLevelView != null) {
        vipLevelView.setImageResource(R.mipmap.ic_vip);
      }
    } else {
      if (vipLevelView != null) {
        vipLevelView.setImageResource(R.mipmap.ic_un_vip);
      }
    }

    // Shows the UID again, reversing onLogoutEvent, which hides it.
    TextView uidView = (TextView) findResById(ResourceIds.meTvTel);
    if (uidView != null) {
      ViewExtKt.setViewVisible(uidView);
    }

  }

}
