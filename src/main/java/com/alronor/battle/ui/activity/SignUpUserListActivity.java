/*
 * Paged list screen that wires a SignupUserAdapter into BaseListActivity and feeds it from
 * SignUpListPresenter. initView reads the game from the intent and attaches the presenter. The
 * getData and loadMore overrides request the first and next pages. Pages come back through
 * showData, which replaces the items, and showMoreData, which appends them. Errors come back
 * through onError and onRequestError, and the end-of-list flag through setNoMoreData.
 */
package com.alronor.battle.ui.activity;

import android.os.Parcelable;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alronor.battle.R;
import com.alronor.battle.bean.GameDetailBean;
import com.alronor.battle.bean.ListBean;
import com.alronor.battle.bean.SignedUserBean;

import app.adapter.SignupUserAdapter;
import app.base.BaseListActivity;
import app.binding.DrawerHomeBinding;
import app.decoration.LastItemSpacingDecoration;
import app.presenter.SignUpListPresenter;
import app.util.AppUtils;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import app.util.ToastKt;
import app.view.SignedUserView;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged list of users signed up for one game. The game comes from the intent, and its id is
 * exposed through getMatchId.
 */
public final class SignUpUserListActivity extends BaseListActivity
      implements SignedUserView {
   public final SignupUserAdapter userAdapter = new SignupUserAdapter();
   public final SignUpListPresenter presenter = new SignUpListPresenter();
   /**
    * Set from the intent in initView. It stays null when no extra was passed.
    */
   public GameDetailBean gameDetail;

   /**
    * Null whenever gameDetail is null, so the id only exists after initView has found an extra.
    */
   @Override
   public Integer getMatchId() {
      GameDetailBean detail = this.gameDetail;
      Integer id;
      if (detail == null) {
         id = null;
      } else {
         id = detail.getId();
      }

      return id;
   }

   @Override
   public void getData() {
      this.presenter.loadFirstPage();
   }

   /**
    * Installs the adapter, a vertical LinearLayoutManager and a 12 dp last-item spacing decoration
    * on the bound recycler view.
    */
   @Override
   public void resetData() {
      ((DrawerHomeBinding)this.getViewDataBinding()).recyclerView.setAdapter(this.userAdapter);
      ((DrawerHomeBinding)this.getViewDataBinding()).recyclerView.setLayoutManager(new LinearLayoutManager(this));
      ((DrawerHomeBinding)this.getViewDataBinding()).recyclerView.addItemDecoration(new LastItemSpacingDecoration(QMUIDisplayHelper.dp2px(this, 12)));
   }

   @Override
   public void initView() {
      super.initView();
      this.initBackNavigation();
      this.setTitleById(R.string.title_signed_user);
      Parcelable extra = this.getIntent().getParcelableExtra(AppUtils.getDataExtraKey());
      // A missing extra leaves null. An extra of another Parcelable type makes this cast throw
      // ClassCastException.
      this.gameDetail = (GameDetailBean)extra;
      // Attached after the game is known, so getMatchId can answer from then on. It is detached in
      // onDestroy.
      this.presenter.attachView((SignedUserView)this);
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      this.presenter.detachView();
   }

   @Override
   public void loadMore() {
      this.presenter.loadNextPage();
   }

   /**
    * Passes the presenter's end-of-list flag to the bound refresh layout.
    */
   @Override
   public void setNoMoreData(boolean noMoreData) {
      ((DrawerHomeBinding)this.getViewDataBinding()).refreshLayout.setNoMoreData(noMoreData);
   }

   @Override
   public void showMoreData(ListBean<SignedUserBean> data) {
      // A successful next page turns pull-to-refresh back on; a failed one turns it off.
      this.setRefreshEnabled(true);
      SignupUserAdapter adapter = this.userAdapter;
      List items;
      if (data == null) {
         items = null;
      } else {
         items = data.getData();
      }

      // addItems appends the page to the existing items. A null response passes null.
      adapter.addItems(items);
   }

   @Override
   public void onRequestError(int code, String message) {
      this.setRefreshEnabled(false);
      ToastKt.showStyledToastText(this, message);
   }

   @Override
   public void showData(ListBean<SignedUserBean> data) {
      // A failed first page turns load-more off until a later page succeeds.
      this.setLoadMoreEnabled(true);
      SignupUserAdapter adapter = this.userAdapter;
      ArrayList<SignedUserBean> items;
      if (data == null) {
         items = null;
      } else {
         items = data.getData();
      }

      // setItems replaces the whole list with the first page. Null data passes null.
      adapter.setItems(items);
   }

   @Override
   public void onError(int code, String message) {
      this.setLoadMoreEnabled(false);
      ToastKt.showStyledToastText(this, message);
   }
}
