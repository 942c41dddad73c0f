/*
 * Holds the views of the offline match screen and decides which step's section is shown. Most
 * setters store a value, mark the binding dirty and request a rebind. executeBindings then sets
 * the spinner, error block, title, reward and the three step sections from the stored fields.
 * Player, tab and screenshot state is copied into the nested PlayerPanel, which redraws from its
 * own fields on each pass. The address field text and the two player names are written at once
 * instead.
 */
package com.alronor.battle.databinding;

import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alronor.battle.R;
import com.alronor.battle.bean.GameDetailBean;
import com.alronor.battle.bean.MyVsmatchResult;
import com.alronor.battle.bean.RewardType2;
import com.alronor.battle.bean.SignedUserBean;
import com.alronor.battle.mvp.presenter.GameDetailPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding of activity_game_detail_o2o, the offline match: the two players and their ready state,
 * the room address (step 1), the winner pick with its screenshot (step 2, playerPanel) and the
 * review result (step 3, resultView). contentVisible shows the error block, loading the spinner.
 */
public class ActivityGameDetailO2oBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final SmartRefreshLayout smartRefreshLayout;
    public final TextView statusText;
    public final View leftStatusColor;
    public final TextView rightStatusText;
    public final View rightStatusColor;
    public final TextView ticketText;
    public final TextView submit;
    public final TextView btnStatus;
    public final View btnRefresh;
    public final View kefuButton;
    /**
     * The three nested holders look up their views under each section's root, so ids inside them
     * are resolved within that section only.
     */
    public final ErrorView errorView;
    public final PlayerPanel playerPanel;
    public final ResultView resultView;
    private final TextView title;
    private final TextView rewardText;
    private final TextView leftPlayerName;
    private final TextView rightPlayerName;
    private final EditText matchAddressEdit;
    private final View loadingView;

    private boolean loading;
    private boolean contentVisible;
    /**
     * -1 means no winner is picked; setTab keeps this value and the panel's copy equal.
     */
    private int tab = -1;
    private int status;
    /**
     * Starts at 1, so the first pass shows the address field and hides the panel and the result.
     */
    private int vsmatchStep = 1;
    private Uri image;
    private GameDetailBean detail;
    private RewardType2 rewardType;
    private String gameMatchUrl;
    private GameDetailPresenter presenter;
    /**
     * True at start so the constructor's executePendingBindings runs a first pass.
     */
    private boolean dirty = true;

    public ActivityGameDetailO2oBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        toolbar = root.findViewById(R.id.toolbar);
        smartRefreshLayout = root.findViewById(R.id.smartRefreshLayout);
        statusText = root.findViewById(R.id.statusText);
        leftStatusColor = root.findViewById(R.id.leftStatusColor);
        rightStatusText = root.findViewById(R.id.rightStatusText);
        rightStatusColor = root.findViewById(R.id.rightStatusColor);
        ticketText = root.findViewById(R.id.ticketText);
        submit = root.findViewById(R.id.submit);
        btnStatus = root.findViewById(R.id.btnStatus);
        btnRefresh = root.findViewById(R.id.btnRefresh);
        kefuButton = root.findViewById(R.id.kefuButton);
        // The presenter is read at click time, so a tap before setPresenter, or after it is set to
        // null, does nothing.
        kefuButton.setOnClickListener(view -> {
            if (presenter != null) {
                presenter.loadKefu();
            }
        });
        errorView = new ErrorView(root.findViewById(R.id.errorView));
        playerPanel = new PlayerPanel(root.findViewById(R.id.playerPanel));
        resultView = new ResultView(root.findViewById(R.id.resultView));
        title = root.findViewById(R.id.o2oTitle);
        rewardText = root.findViewById(R.id.o2oReward);
        leftPlayerName = root.findViewById(R.id.leftPlayerName);
        rightPlayerName = root.findViewById(R.id.rightPlayerName);
        matchAddressEdit = root.findViewById(R.id.matchAddress);
        loadingView = root.findViewById(R.id.loadingView);
        setRootTag(root);
        executePendingBindings();
    }

    public boolean getLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        changed();
    }

    public boolean getContentVisible() {
        return contentVisible;
    }

    public void setContentVisible(boolean contentVisible) {
        this.contentVisible = contentVisible;
        changed();
    }

    public int getTab() {
        return tab;
    }

    /** The picked winner: 1 the first player, 2 the second, -1 none. */
    public void setTab(int tab) {
        this.tab = tab;
        // PlayerPanel.bind reads its own tab, so without this copy the tab highlight would not
        // follow the pick; selectedTab also reads this copy.
        playerPanel.tab = tab;
        changed();
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
        changed();
    }

    public int getVsmatchStep() {
        return vsmatchStep;
    }

    public void setVsmatchStep(int vsmatchStep) {
        this.vsmatchStep = vsmatchStep;
        changed();
    }

    public Uri getImage() {
        return image;
    }

    /**
     * The same field backs getScreenshot; a null clears the panel image and hides its clear button
     * on the next pass.
     */
    public void setImage(@Nullable Uri image) {
        this.image = image;
        changed();
    }

    /** The result screenshot the player picked (the image shown in the player panel), or null. */
    @Nullable
    public Uri getScreenshot() {
        return image;
    }

    public GameDetailBean getDetail() {
        return detail;
    }

    public void setDetail(@Nullable GameDetailBean detail) {
        this.detail = detail;
        changed();
    }

    public RewardType2 getRewardType() {
        return rewardType;
    }

    public void setRewardType(@Nullable RewardType2 rewardType) {
        this.rewardType = rewardType;
        changed();
    }

    public String getGameMatchUrl() {
        return gameMatchUrl;
    }

    /** The room address the server holds; it fills the address field the room owner edits. */
    public void setGameMatchUrl(@Nullable String gameMatchUrl) {
        this.gameMatchUrl = gameMatchUrl;
        // Written straight to the field with no rebind. executeBindings never sets this text, so
        // later passes leave what the room owner typed in place.
        matchAddressEdit.setText(gameMatchUrl);
    }

    public GameDetailPresenter getPresenter() {
        return presenter;
    }

    /** The presenter the customer-service button asks for the MeiQia config. */
    public void setPresenter(@Nullable GameDetailPresenter presenter) {
        this.presenter = presenter;
    }

    /** The address typed in the address field. */
    public String getMatchAddress() {
        // Surrounding whitespace is dropped, so an input of only spaces gives an empty string.
        return matchAddressEdit.getText().toString().trim();
    }

    /** The player shown on the left, the first tab of the player panel. */
    public void addLeftPlayer(@Nullable SignedUserBean player) {
        playerPanel.first = player;
        // The name is set at once, and changed() follows so the panel's first tab gets the same
        // name on the next pass.
        leftPlayerName.setText(player == null ? null : player.getNickname());
        changed();
    }

    /** The player shown on the right (the room owner), the second tab of the player panel. */
    public void addRightPlayer(@Nullable SignedUserBean player) {
        playerPanel.second = player;
        // Works like addLeftPlayer for the second slot; a null player clears the name here and on
        // the second tab.
        rightPlayerName.setText(player == null ? null : player.getNickname());
        changed();
    }

    private void changed() {
        // Shares the binding's monitor with the synchronized hasPendingBindings, so the flag is
        // read and written under one lock.
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the views are written, so a setter running meanwhile marks it again
            // and a further pass follows.
            dirty = false;
        }
        // contentVisible true shows the error block, and false hides it.
        errorView.root.setVisibility(contentVisible ? View.VISIBLE : View.GONE);
        loadingView.setVisibility(loading ? View.VISIBLE : View.GONE);
        title.setText(detail == null ? null : detail.getGameName());
        rewardText.setText(rewardType == null ? null : rewardType.getReward());
        // vsmatchStep picks one section: 1 the address field, 2 the player panel, 3 the result.
        // Step 2, for example, hides the address field and the result and shows the panel. Any
        // other value hides all three.
        matchAddressEdit.setVisibility(vsmatchStep == 1 ? View.VISIBLE : View.GONE);
        // The panel gets its visibility and the screenshot here, and takes the names and the
        // selected tab from its own fields.
        playerPanel.bind(vsmatchStep == 2, image);
        resultView.root.setVisibility(vsmatchStep == 3 ? View.VISIBLE : View.GONE);
    }

    @Override
    public synchronized boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** The error block: its message and the retry button. */
    public static class ErrorView {
        public final View root;
        public final TextView errorText;
        public final View errorButton;

        /**
         * Package-private, so only this binding builds these holders.
         */
        ErrorView(View root) {
            this.root = root;
            errorText = root.findViewById(R.id.errorText);
            errorButton = root.findViewById(R.id.errorButton);
        }
    }

    /** The winner pick: one tab per player, and the screenshot with its pick and clear buttons. */
    public static class PlayerPanel {
        public final View root;
        public final TextView tabFirst;
        public final TextView tabSecond;
        public final View pickImage;
        public final View clearImage;
        private final ImageView screenshot;
        /**
         * Set by addLeftPlayer and addRightPlayer, and read by bind and the accessors.
         */
        private SignedUserBean first;
        private SignedUserBean second;
        /**
         * -1 leaves both tabs unselected; 1 or 2 selects the matching tab.
         */
        private int tab = -1;

        PlayerPanel(View root) {
            this.root = root;
            tabFirst = root.findViewById(R.id.tabFirst);
            tabSecond = root.findViewById(R.id.tabSecond);
            pickImage = root.findViewById(R.id.pickImage);
            clearImage = root.findViewById(R.id.clearImage);
            screenshot = root.findViewById(R.id.screenshot);
        }

        public int selectedTab() {
            return tab;
        }

        @Nullable
        public SignedUserBean firstPlayer() {
            return first;
        }

        @Nullable
        public SignedUserBean secondPlayer() {
            return second;
        }

        void bind(boolean visible, @Nullable Uri image) {
            root.setVisibility(visible ? View.VISIBLE : View.GONE);
            tabFirst.setText(first == null ? null : first.getNickname());
            tabSecond.setText(second == null ? null : second.getNickname());
            // Selected state and background follow the same test. Tab 1 highlights the first tab
            // and greys the second, 2 does the reverse, and -1 greys both.
            tabFirst.setSelected(tab == 1);
            tabSecond.setSelected(tab == 2);
            tabFirst.setBackgroundColor(tab == 1 ? 0xFFFF8123 : 0xFFEEEEEE);
            tabSecond.setBackgroundColor(tab == 2 ? 0xFFFF8123 : 0xFFEEEEEE);
            // A null uri leaves the image empty, and the clear button is shown only while a
            // screenshot is set.
            screenshot.setImageURI(image);
            clearImage.setVisibility(image == null ? View.GONE : View.VISIBLE);
        }
    }

    /** The review result: its status line and each side's reported winner. */
    public static class ResultView {
        public final View root;
        public final TextView resultText;
        private final TextView myResultText;
        private final TextView opponentResultText;

        ResultView(View root) {
            this.root = root;
            resultText = root.findViewById(R.id.resultText);
            myResultText = root.findViewById(R.id.myResultText);
            opponentResultText = root.findViewById(R.id.opponentResultText);
        }

        public void setMyResult(@Nullable MyVsmatchResult result) {
            myResultText.setText(describe(result));
        }

        public void setOpponentResult(@Nullable MyVsmatchResult result) {
            opponentResultText.setText(describe(result));
        }

        /**
         * A null result gives null and clears the line. Otherwise the nickname is followed by the
         * reported winner, with "-" when none is named; nickname A with no winner gives "A：胜方 -".
         */
        private static String describe(@Nullable MyVsmatchResult result) {
            if (result == null) {
                return null;
            }
            return result.getNickname() + "：胜方 " + (result.getWinNickname() == null ? "-" : result.getWinNickname());
        }
    }
}
