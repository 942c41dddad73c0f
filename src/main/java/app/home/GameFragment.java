/*
 * Fragment for the quick-match screen with three lists (game data, joined matches and quick
 * matches), filled by a QuickMatchPresenter that it attaches in initData and reloads on AppConfig
 * events. Tapping the match container sends logged-out users to login; for logged-in users it
 * loads mate info, and showMateInfo then opens QuickMateOptionsDialog. Picking options opens
 * QuickMateDialog and posts DelayedMateRefresh. A showGameStart code of -1 re-sends
 * startMateMatch, at least 5 s apart, while that dialog shows; any other code dismisses it and
 * opens MateErrorDialog with a code-specific action. The dialog, lastRequestTime and mateInfo
 * fields are shared by these callbacks and reached from helper classes through the static
 * accessors.
 */
package app.home;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.alronor.battle.MqApplication;
import com.alronor.battle.R;
import com.alronor.battle.bean.GameData;
import com.alronor.battle.bean.GameDetailBean;
import com.alronor.battle.bean.GameListBean;
import com.alronor.battle.bean.MainTabItem;
import com.alronor.battle.bean.MateInfoBean;
import com.alronor.battle.bean.MateTicketBean;
import com.alronor.battle.ui.activity.BindGameActivity;
import com.alronor.battle.ui.activity.ChargeActivity;
import com.alronor.battle.ui.activity.GameDetailActivity;
import com.alronor.battle.ui.activity.GameDetailMateActivity;
import com.alronor.battle.ui.activity.GameListActivity;
import com.alronor.battle.ui.activity.LoginActivity;
import com.alronor.battle.ui.activity.VipActivity;

import app.ResourceIds;
import app.adapter.GameRewardAdapter;
import app.adapter.QuickGameAdapter;
import app.base.BaseFragment;
import app.binding.FastMatchBinding;
import app.result.AppConfig;
import app.presenter.QuickMatchPresenter;
import app.view.GameView;
import app.util.AppUtils;
import app.util.ToastKt;
import app.decoration.LastItemSpacingDecoration;
import app.dialog3.MateErrorDialog;
import app.dialog3.QuickMateDialog;
import app.dialog3.QuickMateOptionsDialog;
import com.orhanobut.logger.Logger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.random.RandomKt;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class GameFragment extends BaseFragment<FastMatchBinding>
implements GameView {
    /**
     * Created with the fragment, attached as its view in initData and detached in onDestroy.
     */
    public final QuickMatchPresenter presenter;
    /**
     * Backs the list found by ResourceIds.recyclerView and is filled by showGameData; tapping an
     * item opens GameListActivity with that item.
     */
    public final GameRewardAdapter dataAdapter;
    /**
     * Set on joinedMatchList and filled by showGameListPage; every row opens GameDetailActivity.
     */
    public final QuickGameAdapter gameAdapter;
    /**
     * Set on fastMatchList and filled by showGameList; rows are routed by their type in
     * GameListClick.
     */
    public final QuickGameAdapter matchAdapter;
    /**
     * Current matching dialog, replaced on each options pick. Pending requests check isShowing()
     * before sending, so once this dialog closes no more startMateMatch calls go out.
     */
    public QuickMateDialog dialog;
    /**
     * Wall-clock millis of the latest match request, used by showGameStart to space retries and as
     * the seed for the first random delay.
     */
    public long lastRequestTime;
    /**
     * Read once in initData to pick the tab style, so setTabItem must run before that; also the
     * source of getGameId.
     */
    public MainTabItem tabItem;
    /**
     * Last non-null bean passed to showMateInfo; the MateErrorDialog retry action reopens the
     * options dialog with it.
     */
    public MateInfoBean mateInfo;

    public GameFragment() {
        this.presenter = new QuickMatchPresenter();
        this.dataAdapter = new GameRewardAdapter();
        this.gameAdapter = new QuickGameAdapter();
        this.matchAdapter = new QuickGameAdapter();
    }

    /**
     * These static accessors and setters let DelayedMateRefresh and the local action classes read
     * and write the fragment's shared fields.
     */
    public static final QuickMatchPresenter getPresenter(GameFragment gameFragment) {
        return gameFragment.presenter;
    }

    public static final QuickMateDialog getDialog(GameFragment gameFragment) {
        return gameFragment.dialog;
    }

    public static final MateInfoBean getMateInfo(GameFragment gameFragment) {
        return gameFragment.mateInfo;
    }

    public static final long getLastRequestTime(GameFragment gameFragment) {
        return gameFragment.lastRequestTime;
    }

    public static final void openMateDialog(GameFragment gameFragment, MateInfoBean mateInfoBean) {
        gameFragment.showMateDialog(mateInfoBean);
    }

    public static final void setDialog(GameFragment gameFragment, QuickMateDialog quickMateDialog) {
        gameFragment.dialog = quickMateDialog;
    }

    public static final void setLastRequestTime(GameFragment gameFragment, long time) {
        gameFragment.lastRequestTime = time;
    }

    /**
     * Must be called before initData, which reads the item only once; a null item gets neither tab
     * style.
     */
    public final void setTabItem(MainTabItem mainTabItem) {
        this.tabItem = mainTabItem;
    }

    @Override
    public Integer getGameId() {
        MainTabItem mainTabItem = this.tabItem;
        // A missing tab item yields a null game id rather than a default.
        return mainTabItem == null ? null : mainTabItem.getId();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_game;
    }

    @Override
    public void initData() {
        // Attach first, so the three loads below have a view to report their results to.
        this.presenter.attachView(this);
        View view = this.getView();
        ((RecyclerView) (view == null ? null : view.findViewById(ResourceIds.recyclerView))).setNestedScrollingEnabled(false);
        View view1 = this.getView();
        ((RecyclerView) (view1 == null ? null : view1.findViewById(ResourceIds.recyclerView))).setAdapter(this.dataAdapter);
        // Same three loads as onRefreshEvent; their results come back through the show* callbacks.
        this.presenter.loadMatchTypes();
        this.presenter.loadQuickMatchListByType();
        this.presenter.loadQuickMatchList();
        // Decorations are added only while an activity exists, because dpToPx needs it as a
        // context.
        FragmentActivity activity = this.getActivity();
        if (activity != null) {
            FastMatchBinding binding = this.getBinding();
            if (binding != null) {
                RecyclerView list = binding.joinedMatchList;
                if (list != null) {
                    // Adds 20dp of spacing after the last item of the list.
                    list.addItemDecoration(new LastItemSpacingDecoration(AppUtils.dpToPx(activity, 20f)));
                }
            }
            FastMatchBinding binding2 = this.getBinding();
            if (binding2 != null) {
                RecyclerView list = binding2.fastMatchList;
                if (list != null) {
                    list.addItemDecoration(new LastItemSpacingDecoration(AppUtils.dpToPx(activity, 20f)));
                }
            }
        }
        // The adapters are set whether or not an activity is present.
        FastMatchBinding binding = this.getBinding();
        RecyclerView joinedList = binding == null ? null : binding.joinedMatchList;
        if (joinedList != null) {
            joinedList.setAdapter(this.gameAdapter);
        }
        FastMatchBinding binding2 = this.getBinding();
        RecyclerView fastList = binding2 == null ? null : binding2.fastMatchList;
        if (fastList != null) {
            fastList.setAdapter(this.matchAdapter);
        }
        MainTabItem mainTabItem = this.tabItem;
        Integer id = mainTabItem == null ? null : mainTabItem.getId();
        // Tab id 1 uses the wz background images; id 2 uses the hp images and turns on
        // secondGameStyle; a null or any other id keeps the layout defaults.
        if (id == null || id.intValue() != 1) {
            if (id != null && id.intValue() == 2) {
                FastMatchBinding tabBinding = this.getBinding();
                if (tabBinding != null) {
                    ImageView canJoin = tabBinding.canJoinBackground;
                    if (canJoin != null) {
                        canJoin.setImageResource(R.mipmap.hg_bg_quick_hp_orange);
                    }
                }
                FastMatchBinding tabBinding2 = this.getBinding();
                if (tabBinding2 != null) {
                    ImageView joined = tabBinding2.joinedBackground;
                    if (joined != null) {
                        joined.setImageResource(R.mipmap.hg_bg_quick_hp_purple);
                    }
                }
                FastMatchBinding tabBinding3 = this.getBinding();
                if (tabBinding3 != null) {
                    tabBinding3.setSecondGameStyle(Boolean.TRUE);
                }
            }
        } else {
            FastMatchBinding tabBinding = this.getBinding();
            if (tabBinding != null) {
                ImageView canJoin = tabBinding.canJoinBackground;
                if (canJoin != null) {
                    canJoin.setImageResource(R.mipmap.hg_bg_quick_wz_orange);
                }
            }
            FastMatchBinding tabBinding2 = this.getBinding();
            if (tabBinding2 != null) {
                ImageView joined = tabBinding2.joinedBackground;
                if (joined != null) {
                    joined.setImageResource(R.mipmap.hg_bg_quick_wz_purple);
                }
            }
        }
        FastMatchBinding binding3 = this.getBinding();
        if (binding3 != null) {
            ImageView canJoin = binding3.canJoinBackground;
            if (canJoin != null) {
                // Posted so the size is applied after the view is attached. Example: a 1080px
                // screen with a 30px margin gives width 1020 and height 1020 / 5 = 204, because
                // integer division drops any remainder.
                canJoin.post(new Runnable() {
                    @Override
                    public final void run() {
                        FragmentActivity activity = getActivity();
                        if (activity != null) {
                            // Full screen width minus 10dp on each side, at a 5:1 ratio
                            int margin = AppUtils.dpToPx(activity, 10f);
                            int width = AppUtils.getScreenWidth(activity) - margin * 2;
                            int height = width / 5;
                            ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(width, height);
                            View root = getView();
                            ((ImageView) (root == null ? null : root.findViewById(ResourceIds.canJoinBackground))).setLayoutParams(params);
                        }
                    }
                });
            }
        }
        FastMatchBinding binding4 = this.getBinding();
        if (binding4 != null) {
            ImageView joined = binding4.joinedBackground;
            if (joined != null) {
                // Same sizing for joinedBackground, but the view is fetched through the binding
                // and a null one is skipped.
                joined.post(new Runnable() {
                    @Override
                    public final void run() {
                        FragmentActivity activity = getActivity();
                        if (activity != null) {
                            int margin = AppUtils.dpToPx(activity, 10f);
                            int width = AppUtils.getScreenWidth(activity) - margin * 2;
                            int height = width / 5;
                            ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(width, height);
                            FastMatchBinding binding = getBinding();
                            ImageView imageView = binding == null ? null : binding.joinedBackground;
                            if (imageView != null) {
                                imageView.setLayoutParams(params);
                            }
                        }
                    }
                });
            }
        }
    }

    @Override
    public void initView() {
        // Click handler for dataAdapter; it navigates only while the fragment still has an
        // activity.
        final class GameDataClick extends Lambda<Unit> implements Function2<Integer, GameData, Unit> {
            public GameDataClick() {
                super(2);
            }

            @Override
            public Unit invoke(Integer position, GameData data) {
                onItemClick(position.intValue(), data);
                return Unit.INSTANCE;
            }

            public final void onItemClick(int position, GameData data) {
                if (getActivity() != null) {
                    AppUtils.startActivityFromFragment(GameFragment.this, GameListActivity.class, data, false);
                }
            }
        }
        this.dataAdapter.setItemClickListener(new GameDataClick());
        FastMatchBinding binding = this.getBinding();
        if (binding != null) {
            ViewGroup header = binding.fastMatchHeader;
            if (header != null) {
                // The fast-match header flips joinedMatchEnabled; a null value counts as false, so
                // the first tap sets it to true.
                header.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        FastMatchBinding binding = getBinding();
                        if (binding == null) return;
                        FastMatchBinding fastMatchBinding = getBinding();
                        Boolean enabled;
                        if (fastMatchBinding == null || (enabled = fastMatchBinding.getJoinedMatchEnabled()) == null) {
                            enabled = Boolean.FALSE;
                        }
                        binding.setJoinedMatchEnabled(!enabled);
                    }
                });
            }
        }
        FastMatchBinding binding2 = this.getBinding();
        if (binding2 != null) {
            ViewGroup header = binding2.joinedMatchHeader;
            if (header != null) {
                // The joined-match header flips gameListEnabled with the same null-as-false rule.
                header.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        FastMatchBinding binding = getBinding();
                        if (binding == null) return;
                        FastMatchBinding fastMatchBinding = getBinding();
                        Boolean enabled;
                        if (fastMatchBinding == null || (enabled = fastMatchBinding.getGameListEnabled()) == null) {
                            enabled = Boolean.FALSE;
                        }
                        binding.setGameListEnabled(!enabled);
                    }
                });
            }
        }
        // Every joined-match row opens GameDetailActivity, whatever its type.
        final class GameDetailClick extends Lambda<Unit> implements Function2<Integer, GameListBean, Unit> {
            public GameDetailClick() {
                super(2);
            }

            @Override
            public Unit invoke(Integer position, GameListBean bean) {
                onItemClick(position.intValue(), bean);
                return Unit.INSTANCE;
            }

            public final void onItemClick(int position, GameListBean bean) {
                AppUtils.startActivityFromFragment(GameFragment.this, GameDetailActivity.class, bean, false);
            }
        }
        this.gameAdapter.setItemClickListener(new GameDetailClick());
        final class GameListClick extends Lambda<Unit> implements Function2<Integer, GameListBean, Unit> {
            public GameListClick() {
                super(2);
            }

            @Override
            public Unit invoke(Integer position, GameListBean bean) {
                onItemClick(position.intValue(), bean);
                return Unit.INSTANCE;
            }

            public final void onItemClick(int position, GameListBean bean) {
                // A null type takes the same path as an unknown type and returns without
                // navigating.
                Integer type = bean.getType();
                GameFragment fragment;
                Class target;
                // Type 1 opens the game detail, type 2 the mate detail; other types are ignored
                if (type == null || type.intValue() != 1) {
                    if (type == null || type.intValue() != 2) {
                        return;
                    }
                    fragment = GameFragment.this;
                    target = GameDetailMateActivity.class;
                } else {
                    fragment = GameFragment.this;
                    target = GameDetailActivity.class;
                }
                AppUtils.startActivityFromFragment(fragment, target, bean, false);
            }
        }
        this.matchAdapter.setItemClickListener(new GameListClick());
        FastMatchBinding binding3 = this.getBinding();
        // If the binding or the container is missing, no click handler is installed.
        if (binding3 == null) return;
        LinearLayout container = binding3.fastMatchContainer;
        if (container == null) return;
        // Logged-in users ask the presenter for mate info; everyone else goes to LoginActivity
        // with no payload.
        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (MqApplication.Companion.getAccountInfo().isLogin()) {
                    getPresenter(GameFragment.this).loadMateInfo();
                } else {
                    AppUtils.startActivityFromFragment(GameFragment.this, LoginActivity.class, null, false);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the view that was attached in initData.
        this.presenter.detachView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The check stops a second registration when onStart runs again, since EventBus throws if
        // a subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Delivered on the main thread; any AppConfig event reloads the same three lists as initData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onRefreshEvent(AppConfig appConfig) {
        this.presenter.loadMatchTypes();
        this.presenter.loadQuickMatchListByType();
        this.presenter.loadQuickMatchList();
    }

    @Override
    public void showGameData(ArrayList<GameData> arrayList) {
        // Replaces the items and redraws the whole list.
        this.dataAdapter.setItems(arrayList);
        this.dataAdapter.notifyDataSetChanged();
    }

    @Override
    public void showGameDetail(GameDetailBean gameDetailBean) {
        // The matching dialog is dismissed for every detail result, including null; a null bean
        // opens nothing.
        QuickMateDialog quickMateDialog = this.dialog;
        if (quickMateDialog != null) {
            quickMateDialog.dismiss();
        }
        if (gameDetailBean == null) return;
        AppUtils.startActivityFromFragment(this, GameDetailMateActivity.class, gameDetailBean, false);
    }

    @Override
    public void showGameError(int n, String string2) {
        FragmentActivity activity = this.getActivity();
        if (activity == null) return;
        ToastKt.showStyledToastText(activity, string2);
    }

    @Override
    public void showGameFailure(int n, String string2) {
        FastMatchBinding fastMatchBinding = this.getBinding();
        TextView textView = fastMatchBinding == null ? null : fastMatchBinding.joinedMatchCount;
        if (textView == null) return;
        textView.setText("0");
    }

    @Override
    public void showGameList(ArrayList<GameListBean> arrayList) {
        // A null list leaves both the count and the items unchanged.
        if (arrayList == null) return;
        View view = this.getView();
        TextView textView = view == null ? null : (TextView) view.findViewById(ResourceIds.tvMatchCount);
        if (textView != null) {
            textView.setText(String.valueOf(arrayList.size()));
        }
        this.matchAdapter.setItems(arrayList);
        this.matchAdapter.notifyDataSetChanged();
    }

    @Override
    public void showGameListPage(ArrayList<GameListBean> arrayList) {
        // Same as showGameList, but it updates fastMatchCount and gameAdapter.
        if (arrayList == null) return;
        FastMatchBinding fastMatchBinding = this.getBinding();
        TextView textView = fastMatchBinding == null ? null : fastMatchBinding.fastMatchCount;
        if (textView != null) {
            textView.setText(String.valueOf(arrayList.size()));
        }
        this.gameAdapter.setItems(arrayList);
        this.gameAdapter.notifyDataSetChanged();
    }

    @Override
    public void showGameMessage(int n, String string2) {
        FastMatchBinding fastMatchBinding = this.getBinding();
        TextView textView = fastMatchBinding == null ? null : fastMatchBinding.fastMatchCount;
        if (textView == null) return;
        textView.setText("0");
    }

    @Override
    public void showGameStart(int code, String msg, JsonElement data, final String serverType, final ArrayList<Integer> ticketTagIds, final int assistType) {
        FragmentActivity activity = this.getActivity();
        if (activity == null) return;
        // With code -1 and no dialog showing, nothing happens and matching stops.
        if (code == -1) {
            QuickMateDialog quickMateDialog = this.dialog;
            boolean bl = quickMateDialog != null && quickMateDialog.isShowing();
            if (bl) {
                // Keep at least 5 seconds between two match requests
                long l = 5000L - (System.currentTimeMillis() - this.lastRequestTime);
                // Example: a last request 2000 ms ago gives 3000, so the retry is posted 3 s
                // later; one 6000 ms ago gives -1000, so the request is sent at once.
                if (l > 0L) {
                    ViewDataBinding binding = this.getBinding();
                    if (binding != null) {
                        View root = binding.getRoot();
                        if (root != null) {
                            // The dialog is checked again when this runs, because the user may
                            // have closed it during the wait; the timestamp is updated even if no
                            // request is sent.
                            root.postDelayed(new Runnable() {
                                @Override
                                public final void run() {
                                    setLastRequestTime(GameFragment.this, System.currentTimeMillis());
                                    Dialog pending = getDialog(GameFragment.this);
                                    if (pending != null && pending.isShowing()) {
                                        getPresenter(GameFragment.this).startMateMatch(serverType, ticketTagIds, assistType);
                                    }
                                }
                            }, l);
                        }
                    }
                } else {
                    // Stamp the time before sending, so the next -1 reply is measured from this
                    // request.
                    this.lastRequestTime = System.currentTimeMillis();
                    this.presenter.startMateMatch(serverType, ticketTagIds, assistType);
                }
            }
        } else {
            // Retry reopens the options dialog with the stored mateInfo; showMateDialog returns
            // without showing anything if that is still null.
            final class RetryMateAction extends Lambda<Unit> implements Function0<Unit> {
                public RetryMateAction() {
                    super(0);
                }

                @Override
                public Unit invoke() {
                    onInvoke();
                    return Unit.INSTANCE;
                }

                public final void onInvoke() {
                    GameFragment fragment = GameFragment.this;
                    openMateDialog(fragment, getMateInfo(fragment));
                }
            }
            // The error dialog is shown with msg first; the switch below then sets its second text
            // and the code-specific action.
            MateErrorDialog object = new MateErrorDialog(activity, new RetryMateAction());
            object.getBinding().setFirstText(msg);
            object.show();
            Function0<Unit> function0;
            // Every branch dismisses the matching dialog, which also stops any pending
            // DelayedMateRefresh or delayed retry. Code -13 leads to binding, -15 to charging with
            // a parsed ticket, -23 to VIP, and -22 and all other codes to a plain confirm.
            switch (code) {
                default: {
                    QuickMateDialog quickMateDialog = this.dialog;
                    if (quickMateDialog != null) {
                        quickMateDialog.dismiss();
                    }
                    object.getBinding().setSecondText(this.getString(R.string.btn_conform));
                    // The shared action that does nothing, for codes with no follow-up screen.
                    function0 = NoopAction.INSTANCE;
                    break;
                }
                case -13: {
                    QuickMateDialog quickMateDialog = this.dialog;
                    if (quickMateDialog != null) {
                        quickMateDialog.dismiss();
                    }
                    object.getBinding().setSecondText(this.getString(R.string.alipay_go_bind));
                    final class BindGameAction extends Lambda<Unit> implements Function0<Unit> {
                        public BindGameAction() {
                            super(0);
                        }

                        @Override
                        public Unit invoke() {
                            onInvoke();
                            return Unit.INSTANCE;
                        }

                        public final void onInvoke() {
                            AppUtils.startActivityFromFragment(GameFragment.this, BindGameActivity.class, null, false);
                        }
                    }
                    function0 = new BindGameAction();
                    break;
                }
                case -15: {
                    QuickMateDialog quickMateDialog = this.dialog;
                    if (quickMateDialog != null) {
                        quickMateDialog.dismiss();
                    }
                    Gson gson = new Gson();
                    // A null data gives a null string, which Gson turns into a null ticket.
                    String json = data == null ? null : data.toString();
                    MateTicketBean ticket = gson.fromJson(json, MateTicketBean.class);
                    object.getBinding().setSecondText(this.getString(R.string.btn_go_charge));
                    // The parsed ticket, possibly null, is handed to the dialog's binding.
                    object.getBinding().setMateTicket(ticket);
                    final class ChargeAction extends Lambda<Unit> implements Function0<Unit> {
                        public ChargeAction() {
                            super(0);
                        }

                        @Override
                        public Unit invoke() {
                            onInvoke();
                            return Unit.INSTANCE;
                        }

                        public final void onInvoke() {
                            AppUtils.startActivityFromFragment(GameFragment.this, ChargeActivity.class, null, false);
                        }
                    }
                    function0 = new ChargeAction();
                    break;
                }
                case -22: {
                    QuickMateDialog quickMateDialog = this.dialog;
                    if (quickMateDialog != null) {
                        quickMateDialog.dismiss();
                    }
                    object.getBinding().setSecondText(this.getString(R.string.btn_conform));
                    // Also does nothing when invoked; it differs from the default branch only in
                    // its class.
                    function0 = NoopDismissAction.INSTANCE;
                    break;
                }
                case -23: {
                    QuickMateDialog quickMateDialog = this.dialog;
                    if (quickMateDialog != null) {
                        quickMateDialog.dismiss();
                    }
                    object.getBinding().setSecondText(this.getString(R.string.btn_charge_vip));
                    final class VipAction extends Lambda<Unit> implements Function0<Unit> {
                        public VipAction() {
                            super(0);
                        }

                        @Override
                        public Unit invoke() {
                            onInvoke();
                            return Unit.INSTANCE;
                        }

                        public final void onInvoke() {
                            AppUtils.startActivityFromFragment(GameFragment.this, VipActivity.class, null, false);
                        }
                    }
                    function0 = new VipAction();
                    break;
                }
            }
            // Installs the chosen follow-up action on the error dialog.
            object.setRetryListener(function0);
        }
    }

    @Override
    public void showGameWarning(int n, String string2) {
    }

    @Override
    public void showMateInfo(MateInfoBean mateInfoBean) {
        // A null bean is ignored and the previously stored mateInfo is kept.
        if (mateInfoBean == null) return;
        this.mateInfo = mateInfoBean;
        this.showMateDialog(mateInfoBean);
    }

    public final void showMateDialog(MateInfoBean mateInfoBean) {
        final FragmentActivity fragmentActivity = this.getActivity();
        // Both an attached activity and a bean are required.
        if (fragmentActivity == null) return;
        if (mateInfoBean == null) return;
        // Called by QuickMateOptionsDialog once the user has picked the match options.
        final class StartMateAction extends Lambda<Unit> implements Function3<String, ArrayList<Integer>, Integer, Unit> {
            public StartMateAction() {
                super(3);
            }

            @Override
            public Unit invoke(String server, ArrayList<Integer> tags, Integer autoMode) {
                return startMate(server, tags, autoMode.intValue());
            }

            /**
             * Order: stamp the time, post the first request, create and show a new
             * QuickMateDialog, then start its animation. The null return is only reached if the
             * dialog reference is null after being assigned.
             */
            public final Unit startMate(String string2, ArrayList<Integer> arrayList, int n) {
                Logger.d("server=" + string2 + ",tag=" + arrayList + ",auto=" + n);
                setLastRequestTime(GameFragment.this, System.currentTimeMillis());
                // Start the first match request after a random 3 to 5 seconds
                long l = RandomKt.Random(getLastRequestTime(GameFragment.this)).nextInt(3, 6) * 1000L;
                ViewDataBinding fastMatchBinding = GameFragment.this.getBinding();
                if (fastMatchBinding != null) {
                    View root = fastMatchBinding.getRoot();
                    if (root != null) {
                        // Posting before the dialog is created is harmless: the runnable runs
                        // later on the main thread, after the dialog below has been shown.
                        root.postDelayed(new DelayedMateRefresh(GameFragment.this, string2, arrayList, n), l);
                    }
                }
                // Each pick replaces the stored dialog reference with a new dialog.
                setDialog(GameFragment.this, new QuickMateDialog(fragmentActivity));
                Dialog shown = getDialog(GameFragment.this);
                if (shown != null) {
                    shown.show();
                }
                QuickMateDialog quickMateDialog = getDialog(GameFragment.this);
                Unit unit;
                if (quickMateDialog == null) {
                    unit = null;
                } else {
                    quickMateDialog.startMate();
                    unit = Unit.INSTANCE;
                }
                return unit;
            }
        }
        // The options dialog calls StartMateAction with the chosen server, tag ids and auto mode.
        new QuickMateOptionsDialog(fragmentActivity, mateInfoBean, new StartMateAction()).show();
    }

    @Override
    public Context asContext() {
        // Returns null while the fragment is detached.
        return this.getActivity();
    }
}
