/*
 * Inflates the bottom bar with data binding and wires its two clicks. Binding to view models waits
 * for setStockInfo, which finds the hosting fragment. It then takes that fragment's
 * StockDetailViewModel and the activity's StockListDetailViewModel, and hands both, plus the
 * fragment's view lifecycle, to the binding. setStockInfo therefore needs this view inside a
 * fragment whose view exists, and the tools click does nothing until it has run.
 */
package com.dormelio.moudle_market.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dormelio.moudle_market.databinding.LayoutStockDetailBottomBinding;
import com.dormelio.moudle_market.model.StockDetailBottomToolsBean;
import com.dormelio.moudle_market.ui.dialog.BottomToolsDialog;
import com.dormelio.moudle_market.viewmodel.StockDetailViewModel;
import com.dormelio.moudle_market.viewmodel.StockListDetailViewModel;

import java.util.ArrayList;
import java.util.List;

import app.helper.ViewModels;

/**
 * The bottom bar of the stock detail page (layout_stock_detail_bottom), bound to the page's view
 * models once the page names its stock (setStockInfo). Its AI盯盘 entry opens the bell settings
 * (/market/StockWarnSettingActivity), its 更多 entry the page's tools (BottomToolsDialog).
 */
public class StockDetailBottomView extends FrameLayout {

    private final LayoutStockDetailBottomBinding binding;
    private String stockName;
    private String secId;
    private Fragment page;
    private StockDetailViewModel viewModel;
    private StockListDetailViewModel listViewModel;

    public StockDetailBottomView(Context context) {
        this(context, null);
    }

    public StockDetailBottomView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Passing true for the parent argument adds the inflated layout as this frame's child.
        binding = LayoutStockDetailBottomBinding.inflate(LayoutInflater.from(context), this, true);
        // This navigation uses only the view's context, so it works before setStockInfo.
        binding.tvStockInstitutionalView.setOnClickListener(v -> ARouter.getInstance().build("/market/StockWarnSettingActivity").navigation(getContext()));
        binding.tvStockMore.setOnClickListener(v -> showTools());
    }

    private void showTools() {
        // page stays null until setStockInfo has run, so an early tap is ignored.
        if (page == null) return;
        // A missing tool list is replaced with an empty one, so the dialog always receives a list.
        List<StockDetailBottomToolsBean> tools = viewModel.bottomTools.getValue();
        // The dialog is shown through the fragment's child manager, which ties it to the hosting
        // fragment.
        new BottomToolsDialog(secId, listViewModel.source.getValue(), listViewModel.secType.getValue(),
                tools == null ? new ArrayList<>() : tools).showDialog(page.getChildFragmentManager());
    }

    public void setStockInfo(String stockName, String secId) {
        this.stockName = stockName;
        this.secId = secId;
        // Throws IllegalStateException if this view is not within a fragment's view.
        page = FragmentManager.findFragment(this);
        // Scoped to the fragment, so any other ViewModelProvider on the same fragment returns this
        // same instance.
        viewModel = new ViewModelProvider(page).get(StockDetailViewModel.class);
        // The cast requires the fragment's activity to be an AppCompatActivity.
        listViewModel = ViewModels.getActivityViewModel((AppCompatActivity) page.requireActivity(), StockListDetailViewModel.class);
        // Uses the view lifecycle rather than the fragment's, so bound LiveData stop updating when
        // the fragment's view is destroyed. It throws if that view has not been created.
        binding.setLifecycleOwner(page.getViewLifecycleOwner());
        binding.setViewModel(viewModel);
        binding.setListViewModel(listViewModel);
    }
}
