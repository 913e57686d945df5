/*
 * Binds two view models to a bottom toolbar layout. The bottom tools list and the market type
 * choose the content of three image views and three text views. The market type and the stock
 * symbol type decide whether a click overlay shows, and symbol type "2" decides a dialog mask.
 * Three LiveData fields are observed: marketType from the list view model in slot 0, bottomTools
 * in slot 1 and stockData in slot 2. Their change callbacks and the two setters set bits in
 * dirtyFlags and request a rebind. executeBindings snapshots and clears those bits, then
 * recomputes only the view groups whose inputs are flagged.
 */
package com.dormelio.moudle_market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dormelio.lib_common.mvvm.bind.ViewBindingAdapters;
import com.dormelio.moudle_market.R;
import com.dormelio.moudle_market.model.StockDetailBottomToolsBean;
import com.dormelio.moudle_market.viewmodel.StockDetailViewModel;
import com.dormelio.moudle_market.viewmodel.StockListDetailViewModel;
import com.dormelio.zt_new_common.bean.StockDataBean;
import com.dormelio.common.ui.view.autofix.AutofitTextView;

import binding.BR;

import java.util.List;

import binding.BindingAdapters;

public class LayoutStockDetailBottomBindingImpl extends LayoutStockDetailBottomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Twenty-one views mapped by id fill slots 9 to 29; slot 0 is the root, and slots 1 to 8
        // are the remaining views passed to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_popu_container, 9);
        sViewsWithIds.put(R.id.layout_bottom_tab, 10);
        sViewsWithIds.put(R.id.iv_index_drop, 11);
        sViewsWithIds.put(R.id.rv_index, 12);
        sViewsWithIds.put(R.id.view_divider, 13);
        sViewsWithIds.put(R.id.layout_hs_item, 14);
        sViewsWithIds.put(R.id.tv_stock_industry_chain, 15);
        sViewsWithIds.put(R.id.iv_big_message_point, 16);
        sViewsWithIds.put(R.id.tv_stock_institutional_view, 17);
        sViewsWithIds.put(R.id.iv_disk_red_point, 18);
        sViewsWithIds.put(R.id.tab_pk, 19);
        sViewsWithIds.put(R.id.tv_pk, 20);
        sViewsWithIds.put(R.id.tv_stock_add_stock, 21);
        sViewsWithIds.put(R.id.add_image, 22);
        sViewsWithIds.put(R.id.add_text, 23);
        sViewsWithIds.put(R.id.tv_stock_more, 24);
        sViewsWithIds.put(R.id.iv_tools_more, 25);
        sViewsWithIds.put(R.id.market_bottom_more, 26);
        sViewsWithIds.put(R.id.iv_more_red_point, 27);
        sViewsWithIds.put(R.id.view_click, 28);
        sViewsWithIds.put(R.id.view_dialog_mask_bottom, 29);
    }

    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Pending work bits: 0x1 marketType changed, 0x2 bottomTools changed, 0x4 stockData changed,
     * 0x8 viewModel set, 0x10 listViewModel set, 0x20 full invalidation. 0x40 and 0x80 are set
     * only on the local copy inside executeBindings, to record which branch the overlay test
     * takes. The field starts at -1 until the constructor's invalidateAll runs.
     */
    private long dirtyFlags = -1;

    public LayoutStockDetailBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the size of the bindings array, slots 0 to 29.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    private LayoutStockDetailBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields: slot 0 is marketType, slot 1 is bottomTools and slot 2 is stockData,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 3
                , (ImageView) bindings[22]
                , (AutofitTextView) bindings[23]
                , (FrameLayout) bindings[9]
                , (ImageView) bindings[16]
                , (ImageView) bindings[18]
                , (ImageView) bindings[11]
                , (ImageView) bindings[27]
                , (ImageView) bindings[25]
                , (ConstraintLayout) bindings[10]
                , (LinearLayout) bindings[14]
                , (AutofitTextView) bindings[26]
                , (RecyclerView) bindings[12]
                , (ImageView) bindings[1]
                , (ImageView) bindings[6]
                , (ImageView) bindings[3]
                , (ImageView) bindings[19]
                , (TextView) bindings[2]
                , (TextView) bindings[7]
                , (TextView) bindings[4]
                , (TextView) bindings[20]
                , (LinearLayout) bindings[21]
                , (RelativeLayout) bindings[5]
                , (RelativeLayout) bindings[15]
                , (RelativeLayout) bindings[17]
                , (RelativeLayout) bindings[24]
                , (RelativeLayout) bindings[8]
                , (View) bindings[28]
                , (View) bindings[29]
                , (View) bindings[13]
        );
        // initialize
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the binding markers on the root and on the eight views that expressions write to.
        this.rootLayout.setTag(null);
        this.addImage.setTag(null);
        this.bigMessagePoint.setTag(null);
        this.diskRedPoint.setTag(null);
        this.bottomOneText.setTag(null);
        this.bottomThereText.setTag(null);
        this.bottomTwoText.setTag(null);
        this.viewClick.setTag(null);
        this.viewDialogMask.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes and clears the flags under the lock; a change raised during this pass flags
            // the field again and schedules another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        StockDetailViewModel androidXReposApiStockViewModelsStockDetailViewModelstockDetailVM = this.viewModel;
        StockListDetailViewModel androidXReposApiStockViewModelsStockListDetailViewModellistViewModel = this.listViewModel;
        // Every result starts as false or null; a missing model or value reaches the adapters as
        // these defaults.
        boolean viewDataSymbolType2 = false;
        String androidXReposApiStockStockDataStockDataBeanstockDataJavaSymbolType = null;
        boolean viewDataSymbolType3 = false;
        boolean viewDataMarketType301 = false;
        boolean viewDataMarketType3010 = false;
        String viewDataMarketType = null;
        List<StockDetailBottomToolsBean> androidXReposApiStockStockDetailModelStockDetailBottomToolsBean1 = null;
        LiveData<StockDataBean> tempStockData = null;
        StockDataBean androidXReposApiStockStockDataStockDataBeanstockDataJava = null;

        // 0x3f is any of the six external bits; 0x40 and 0x80 cannot be set yet at this point.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x3b is every external bit except 0x4 (stockData): the tool views depend on
            // bottomTools and on the market type, but not on stock data.
            if ((dirtyFlags & 0x3bL) != 0) {
                LiveData<List<StockDetailBottomToolsBean>> tempStockDetail = null;

                if (androidXReposApiStockViewModelsStockDetailViewModelstockDetailVM != null) {
                    // read viewModel.bottomTools
                    tempStockDetail = androidXReposApiStockViewModelsStockDetailViewModelstockDetailVM.bottomTools;
                }
                // Registering the current model's LiveData, or null when no model is set, keeps
                // slot 1 observing the right object after the model changes.
                updateLiveDataRegistration(1, tempStockDetail);

                if (tempStockDetail != null) {
                    // read viewModel.bottomTools.getValue()
                    androidXReposApiStockStockDetailModelStockDetailBottomToolsBean1 = tempStockDetail.getValue();
                }
            }


            // 0x2c means stockData changed, viewModel set or full invalidation, which are the
            // inputs of the dialog mask.
            if ((dirtyFlags & 0x2cL) != 0) {

                if (androidXReposApiStockViewModelsStockDetailViewModelstockDetailVM != null) {
                    // read viewModel.stockData
                    tempStockData = androidXReposApiStockViewModelsStockDetailViewModelstockDetailVM.stockData;
                }
                updateLiveDataRegistration(2, tempStockData);


                if (tempStockData != null) {
                    // read viewModel.stockData.getValue()
                    androidXReposApiStockStockDataStockDataBeanstockDataJava = tempStockData.getValue();
                }


                if (androidXReposApiStockStockDataStockDataBeanstockDataJava != null) {
                    // read viewModel.stockData.getValue().getSymbolType()
                    androidXReposApiStockStockDataStockDataBeanstockDataJavaSymbolType = androidXReposApiStockStockDataStockDataBeanstockDataJava.getSymbolType();
                }


                // read viewModel.stockData.getValue().getSymbolType() == "2"
                viewDataSymbolType2 = "2".equals(androidXReposApiStockStockDataStockDataBeanstockDataJavaSymbolType);
            }

            // marketType is read on every pass that reaches this block, because both the tool
            // views (0x3b) and the click overlay (0x3d) depend on it, and together those masks
            // make 0x3f.
            LiveData<String> mListViewModelTitle = null;
            if (androidXReposApiStockViewModelsStockListDetailViewModellistViewModel != null) {
                // read listViewModel.marketType
                mListViewModelTitle = androidXReposApiStockViewModelsStockListDetailViewModellistViewModel.marketType;
            }
            updateLiveDataRegistration(0, mListViewModelTitle);

            if (mListViewModelTitle != null) {
                // read listViewModel.marketType.getValue()
                viewDataMarketType = mListViewModelTitle.getValue();
            }

            // 0x3d is every external bit except 0x2 (bottomTools). Example: market type "101" sets
            // 0x40, so the symbol type is fetched below; market type "301" sets 0x80, and the
            // overlay value is decided without reading stock data. A null market type is not "301"
            // and so takes the 0x40 path.
            if ((dirtyFlags & 0x3dL) != 0) {
                viewDataMarketType301 = "301".equals(viewDataMarketType);
                // the symbol type "3" check is only needed when the market type is not "301"
                if (viewDataMarketType301) {
                    // These bits change only the local copy, so they last for this pass alone.
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        }


        // Reads stockData again here and refreshes slot 2's registration, because this path can
        // run when the 0x2c block above was skipped, for example after only marketType changed
        // (0x1).
        if ((dirtyFlags & 0x40L) != 0) {


            if (androidXReposApiStockViewModelsStockDetailViewModelstockDetailVM != null) {
                // read viewModel.stockData
                tempStockData = androidXReposApiStockViewModelsStockDetailViewModelstockDetailVM.stockData;
            }
            updateLiveDataRegistration(2, tempStockData);


            if (tempStockData != null) {
                // read viewModel.stockData.getValue()
                androidXReposApiStockStockDataStockDataBeanstockDataJava = tempStockData.getValue();
            }


            if (androidXReposApiStockStockDataStockDataBeanstockDataJava != null) {
                // read viewModel.stockData.getValue().getSymbolType()
                androidXReposApiStockStockDataStockDataBeanstockDataJavaSymbolType = androidXReposApiStockStockDataStockDataBeanstockDataJava.getSymbolType();
            }


            // read viewModel.stockData.getValue().getSymbolType() == "3"
            viewDataSymbolType3 = "3".equals(androidXReposApiStockStockDataStockDataBeanstockDataJavaSymbolType);
        }

        // Example: market type "301" gives true at once; otherwise the result is whether the
        // symbol type equals "3", so missing stock data gives false.
        if ((dirtyFlags & 0x3dL) != 0) {
            viewDataMarketType3010 = viewDataMarketType301 ? true : viewDataSymbolType3;
        }


        // Each of the six tool adapters receives the whole tools list and the market type, and
        // either may be null.
        if ((dirtyFlags & 0x3bL) != 0) {
            BindingAdapters.setImageBottomOne(this.addImage, androidXReposApiStockStockDetailModelStockDetailBottomToolsBean1, viewDataMarketType);
            BindingAdapters.setImageBottomThere(this.bigMessagePoint, androidXReposApiStockStockDetailModelStockDetailBottomToolsBean1, viewDataMarketType);
            BindingAdapters.setImageBottomTwo(this.diskRedPoint, androidXReposApiStockStockDetailModelStockDetailBottomToolsBean1, viewDataMarketType);
            BindingAdapters.setBottomOneText(this.bottomOneText, androidXReposApiStockStockDetailModelStockDetailBottomToolsBean1, viewDataMarketType);
            BindingAdapters.setBottomThereText(this.bottomThereText, androidXReposApiStockStockDetailModelStockDetailBottomToolsBean1, viewDataMarketType);
            BindingAdapters.setBottomTwoText(this.bottomTwoText, androidXReposApiStockStockDetailModelStockDetailBottomToolsBean1, viewDataMarketType);
        }

        // Runs under the same mask that computed the value, so the overlay is never set from an
        // uncomputed default.
        if ((dirtyFlags & 0x3dL) != 0) {
            ViewBindingAdapters.setVisible(this.viewClick, viewDataMarketType3010);
        }
        // Only symbol type "2" gives true; a null stock value compares unequal and gives false.
        if ((dirtyFlags & 0x2cL) != 0) {
            ViewBindingAdapters.setVisible(this.viewDialogMask, viewDataSymbolType2);
        }
    }

    public void setViewModel(@Nullable StockDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x8 passes the 0x3b, 0x2c and 0x3d masks, so a new model refreshes every view group.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public void setListViewModel(@Nullable StockListDetailViewModel listViewModel) {
        this.listViewModel = listViewModel;
        synchronized (this) {
            // 0x10 passes 0x3b and 0x3d but not 0x2c, because the dialog mask does not depend on
            // the list view model.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.listViewModel);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is included in every mask, so this one bit forces a full pass.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slot ids match the updateLiveDataRegistration calls; an unknown id reports no
        // change.
        switch (localFieldId) {
            case 0:
                return onTitleChanged((MutableLiveData<String>) object, fieldId);
            case 1:
                return onToolsChanged((MutableLiveData<List<StockDetailBottomToolsBean>>) object, fieldId);
            case 2:
                return onStockDataChanged((MutableLiveData<StockDataBean>) object, fieldId);
        }
        return false;
    }

    private boolean onTitleChanged(MutableLiveData<String> p, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                        // 0x1 refreshes the tool views and the click overlay.
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onToolsChanged(MutableLiveData<List<StockDetailBottomToolsBean>> p, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                        // 0x2 refreshes only the tool views.
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onStockDataChanged(MutableLiveData<StockDataBean> p, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                        // 0x4 refreshes the dialog mask and the click overlay.
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        // Accepts the two declared variables and returns false for any other id.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((StockDetailViewModel) variable);
        } else if (BR.listViewModel == variableId) {
            setListViewModel((StockListDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
