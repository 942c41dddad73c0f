/*
 * Shows one ranking list whose category and period sit in two LiveData fields, used here as value
 * holders read with getValue. The parent sets the type right after construction and changes the
 * period before calling refreshData. Each load passes both values to RankPresenter, whose rankList
 * LiveData feeds the adapter. initData attaches the presenter to the binding and onDestroy
 * detaches it, and the type, but not the period, survives recreation through the saved state.
 */
package app.home;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ResourceIds;
import app.adapter.RankListAdapter;
import app.base.BaseFragment;
import app.binding.RankListBaseBinding;
import app.presenter.RankPresenter;

import com.alronor.battle.R;
import com.alronor.battle.bean.Rank;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.ArrayList;

public final class RankListFragment extends BaseFragment<RankListBaseBinding> {
    public final RankPresenter viewModel = new RankPresenter();

    public MutableLiveData<String> typeLiveData = new MutableLiveData();

    public MutableLiveData<String> periodLiveData = new MutableLiveData();

    public final RankListAdapter adapter = new RankListAdapter();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_rank_list;
    }

    /**
     * These defaults apply when nobody sets the values; month matches the parent's default period
     * index 2.
     */
    public RankListFragment() {
        this.typeLiveData.setValue("reward");
        this.periodLiveData.setValue("month");
    }

    @Override
    public void initData() {
        this.viewModel.attach(getBinding());
        String str = (String) this.typeLiveData.getValue();
        if (str != null) {
            RankListBaseBinding viewDataBinding;
            String string;
            // Chooses the unit label shown with each score from the type; each case rechecks with
            // equals, and an unknown or null type leaves the label as it was.
            switch (str.hashCode()) {
                case -934326481:
                    if (str.equals("reward")) {
                        viewDataBinding = getBinding();
                        if (viewDataBinding != null) {
                            string = getString(R.string.str_money_unit);
                            viewDataBinding.setNickname(string);
                        }
                        break;
                    }
                    break;
                case 93921311:
                    if (str.equals("bonus")) {
                        viewDataBinding = getBinding();
                        if (viewDataBinding != null) {
                            string = "积分";
                            viewDataBinding.setNickname(string);
                        }
                        break;
                    }
                    break;
                case 103668165:
                    if (str.equals("match")) {
                        viewDataBinding = getBinding();
                        if (viewDataBinding != null) {
                            string = "场";
                            viewDataBinding.setNickname(string);
                        }
                        break;
                    }
                    break;
            }
        }
        // The adapter reuses the label stored in the binding; with no binding it gets null.
        RankListAdapter rankListAdapter = this.adapter;
        RankListBaseBinding binding = getBinding();
        rankListAdapter.setCategory(binding == null ? null : binding.getNickname());
        ((SmartRefreshLayout) getView().findViewById(ResourceIds.refreshLayout)).setEnableRefresh(false);
        ((SmartRefreshLayout) getView().findViewById(ResourceIds.refreshLayout)).setEnableOverScrollDrag(true);
        ((SmartRefreshLayout) getView().findViewById(ResourceIds.refreshLayout)).setEnableOverScrollBounce(true);

        RankListBaseBinding binding2;
        binding2 = getBinding();
        RecyclerView rankRecycler = binding2 == null ? null : binding2.rankRecycler;
        if (rankRecycler != null) {
            rankRecycler.setAdapter(this.adapter);
        }
        // The observer is bound to the view lifecycle, so each new view registers one observer and
        // updates stop when that view is destroyed. Every new list replaces the adapter items.
        this.viewModel.getRankList().observe(getViewLifecycleOwner(), new Observer<ArrayList<Rank>>() {
            @Override
            public final void onChanged(ArrayList<Rank> arrayList) {
                adapter.setItems(arrayList);
            }
        });
        binding2 = getBinding();
        TextView rankNumber = binding2 == null ? null : binding2.rankNumber;
        if (rankNumber != null) {
            rankNumber.setText(String.valueOf(kotlin.random.RandomKt.Random(100).nextInt()));
        }
        // First load, using the type set by the parent and the current period.
        this.viewModel.loadRankList(this.typeLiveData.getValue(), this.periodLiveData.getValue());
    }

    @Override
    public void initView() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the type only; the period falls back to the constructor's month.
        if (savedInstanceState != null) {
            this.typeLiveData.setValue(savedInstanceState.getString("type"));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // A restored page keeps its list type.
        outState.putString("type", this.typeLiveData.getValue());
    }

    public final MutableLiveData<String> getPeriodLiveData() {
        return this.periodLiveData;
    }

    public final MutableLiveData<String> getTypeLiveData() {
        return this.typeLiveData;
    }

    /**
     * Called by the parent after it changes the period; loads again with the current type and
     * period values.
     */
    public final void refreshData() {
        this.viewModel.loadRankList(this.typeLiveData.getValue(), this.periodLiveData.getValue());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with attach in initData.
        this.viewModel.detach();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the page resumes, since the pull-to-refresh gesture is switched off in
        // initData.
        refreshData();
    }

}
