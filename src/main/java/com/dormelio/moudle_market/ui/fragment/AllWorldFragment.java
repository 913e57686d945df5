/*
 * Lists world indexes in a RecyclerView fed by WorldIndexPresenter. initViews builds the grid and
 * registers this fragment as the presenter's view, and loadData asks the presenter to load.
 * showIndexes refills the shared list and redraws it. onDestroyView unregisters the fragment from
 * the presenter before the view is torn down.
 */
package com.dormelio.moudle_market.ui.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import com.dormelio.moudle_market.R;
import com.dormelio.moudle_market.adapter.AllWordAdapter;
import com.dormelio.moudle_market.databinding.AllWorldFragmentBinding;
import com.dormelio.moudle_market.newmarket.bean.AllWorldIndexBean;
import com.dormelio.zt_new_common.mvvm.view.BaseLazyFragment;
import com.dormelio.zt_new_common.mvvm.viewmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import app.market.list.WorldIndexPresenter;

/**
 * 全球指数: the world indexes by group, the common ones as a three-column grid.
 */
public class AllWorldFragment extends BaseLazyFragment<AllWorldFragmentBinding, BaseViewModel>
        implements WorldIndexPresenter.WorldIndexView {

    // the adapter reads this list itself, so it is refilled in place
    private final List<AllWorldIndexBean> indexes = new ArrayList<>();
    private final WorldIndexPresenter presenter = new WorldIndexPresenter();
    private AllWordAdapter adapter;

    public static AllWorldFragment newInstance() {
        AllWorldFragment fragment = new AllWorldFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.all_world_fragment;
    }

    @Override
    protected void initViews() {
        adapter = new AllWordAdapter(getContext(), indexes);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // A row with itemType 3 takes one of the three spans, so three such rows sit side
                // by side, and any other type fills a whole row. For example, one other item
                // followed by six type-3 items makes three rows.
                return indexes.get(position).getItemType() == 3 ? 1 : 3;
            }
        });
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        presenter.setView(this);
    }

    @Override
    protected void loadData() {
        presenter.loadWorldIndexes();
    }

    @Override
    public void onError() {
    }

    @Override
    public void showIndexes(List<AllWorldIndexBean> indexBeans) {
        indexes.clear();
        indexes.addAll(indexBeans);
        // A full redraw, since the whole list content has been replaced.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        presenter.setView(null);
        super.onDestroyView();
    }
}
