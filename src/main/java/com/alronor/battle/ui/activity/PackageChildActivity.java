package com.alronor.battle.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.account.AccountApiPresenter;
import app.adapter.PackageChildAdapter;
import app.base.BaseListActivity;
import app.binding.DrawerHomeBinding;

/**
 * List screen whose loadMore and getData do nothing, so this class never fills the adapter; it
 * only sets up the layout and adapter.
 */
public final class PackageChildActivity extends BaseListActivity {
	public final AccountApiPresenter presenter = new AccountApiPresenter();
	public final PackageChildAdapter childAdapter = new PackageChildAdapter();


	@Override
	public void loadMore() {

	}

	@Override
	public void getData() {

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
