package com.alronor.battle.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.account.AccountApiPresenter;
import app.adapter.PackageChildAdapter;
import app.base.BaseListActivity;
import app.binding.DrawerHomeBinding;
import app.util.JsonBodyKt;
import app.util.ResponseCallbackKt;
import app.util.ToastKt;

import com.alronor.battle.bean.BaseResponse;
import com.alronor.battle.bean.ListBean;
import com.alronor.battle.bean.PackageBean;
import com.alronor.battle.bean.request.PackageRequest;

import kotlin.Unit;

/**
 * List screen of the user's tickets from the card package (v1.member/ticket), paged: the first
 * page replaces the list, later pages are added to it.
 */
public final class PackageChildActivity extends BaseListActivity {
	public final AccountApiPresenter presenter = new AccountApiPresenter();
	public final PackageChildAdapter childAdapter = new PackageChildAdapter();
	/** The next page to request; it advances only after a successful page. */
	public int page = 1;


	@Override
	public void loadMore() {
		load(page);
	}

	@Override
	public void getData() {
		load(1);
	}

	private void load(final int pageNo) {
		PackageRequest request = new PackageRequest();
		request.setPage(pageNo);
		presenter.api.getTickets(JsonBodyKt.toRequestBody(request)).enqueue(ResponseCallbackKt.createCallback(
				(BaseResponse<ListBean<PackageBean>> it) -> {
					ListBean<PackageBean> data = it.getData();
					if (!it.isSuccess() || data == null) {
						showFailure(pageNo, it.getMsg());
						return Unit.INSTANCE;
					}
					if (pageNo == 1) {
						setLoadMoreEnabled(true);
						childAdapter.packages = data.getData();
					} else {
						setRefreshEnabled(true);
						childAdapter.packages.addAll(data.getData());
					}
					childAdapter.notifyDataSetChanged();
					page = pageNo + 1;
					// The footer says there is no more once the last page is in.
					((DrawerHomeBinding) getViewDataBinding()).refreshLayout.setNoMoreData(data.getCurrent_page() == data.getLast_page());
					if (childAdapter.getItemCount() == 0) {
						showListView();
					}
					return Unit.INSTANCE;
				},
				(code, msg) -> {
					showFailure(pageNo, msg);
					return Unit.INSTANCE;
				}));
	}

	/** A failed first page turns load-more off, a failed later page refresh; the rows shown stay. */
	private void showFailure(int pageNo, String msg) {
		if (pageNo == 1) {
			setLoadMoreEnabled(false);
		} else {
			setRefreshEnabled(false);
		}
		ToastKt.showStyledToastText(this, msg);
	}


	@Override
	public void resetData() {
		// The presenter is attached in resetData rather than initData; onDestroy detaches it.
		presenter.attach(getViewDataBinding());
		((DrawerHomeBinding) getViewDataBinding()).recyclerView.setLayoutManager(new LinearLayoutManager(this));
		((DrawerHomeBinding) getViewDataBinding()).recyclerView.setAdapter(childAdapter);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		presenter.detach();
	}

}
