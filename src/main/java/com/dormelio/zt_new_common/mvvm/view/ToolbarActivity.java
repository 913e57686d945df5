/*
 * Builds an activity screen from a shared base layout made of a toolbar slot, a content frame and
 * four overlays held in ViewStubs: first-load spinner, translucent loading, no data and network
 * error. initBinding sets the base layout. initExtra then inflates the light or dark toolbar,
 * inflates the data-bound page into the content frame and, when a view model exists, observes its
 * toolbar state so each LiveData toggles one overlay. Showing an overlay hides the other three, so
 * after any show(true) call only that overlay is visible. The toolbar setters do nothing when
 * isToolbarEnabled is false, because the toolbar views are then never bound.
 */
package com.dormelio.zt_new_common.mvvm.view;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dormelio.common.R;
import com.dormelio.common_ai.view.dialog.ChatDrawerDialog;
import com.dormelio.zt_new_common.mvvm.viewmodel.ToolbarViewModel;
import com.dormelio.zt_new_common.view.LoadingInitView;
import com.dormelio.zt_new_common.view.LoadingTransView;
import com.dormelio.zt_new_common.view.NetErrorView;
import com.dormelio.zt_new_common.view.NoDataView;

public abstract class ToolbarActivity<DB extends ViewDataBinding, VM extends ToolbarViewModel>
        extends BaseActivity<DB, VM> {

    /**
     * Frame that receives the page binding's root in initContent; null if the base layout has no
     * such view.
     */
    private FrameLayout contentLayout;
    protected TextView titleText;
    protected TextView backText;
    protected ConstraintLayout rightLayout;
    protected ImageView rightShareIcon;
    protected ImageView rightOptionsIcon;
    protected TextView rightText;
    protected View dividerView;

    protected ImageView leftDrawerIcon;

    /**
     * Each overlay view is null until its show method first runs and inflates the stub. A ViewStub
     * can be inflated only once, so later calls reuse the stored view.
     */
    protected LoadingInitView initLoadingView;
    private ViewStub initLoadingStub;

    protected LoadingTransView transLoadingView;

    private ViewStub transLoadingStub;

    protected NoDataView noDataView;
    private ViewStub noDataStub;

    protected NetErrorView netErrorView;
    private ViewStub netErrorStub;



    /**
     * Makes onResume copy the toolbar text into the activity title only once.
     */
    private boolean titleNotSet = true;

    private void inflateToolbar() {
        // These lookups depend on initBinding having already set the base layout as the content
        // view.
        ViewStub stub = findViewById(R.id.view_stub_toolbar);
        contentLayout = findViewById(R.id.layout_content);

        initLoadingStub = findViewById(R.id.view_stub_init_loading);
        transLoadingStub = findViewById(R.id.view_stub_trans_loading);
        netErrorStub = findViewById(R.id.view_stub_net_error);
        noDataStub = findViewById(R.id.view_stub_no_data);

        // When disabled the toolbar stub is left uninflated, and every toolbar field stays null.
        if (isToolbarEnabled()) {
            stub.setLayoutResource(getToolbarLayoutId());
            bindToolbarViews(stub.inflate());
        }
    }

    private void initContent() {
        // Skipped when the base layout has no content frame, which leaves binding unset.
        if (contentLayout == null) {
            return;
        }

        // The page is inflated with the frame as parent for layout params but not attached
        // (false). It is added by hand after the frame is cleared.
        binding = DataBindingUtil.inflate((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE),
                getLayoutRes(), contentLayout, false);
        binding.setLifecycleOwner(this);
        contentLayout.setId(android.R.id.content);
        contentLayout.removeAllViews();
        contentLayout.addView(binding.getRoot());
    }

    private void bindToolbarViews(View toolbarView) {
        titleText = toolbarView.findViewById(R.id.toolbar_title);
        backText = toolbarView.findViewById(R.id.toolbar_back);
        rightLayout = toolbarView.findViewById(R.id.toolbar_right_layout);
        rightShareIcon = toolbarView.findViewById(R.id.toolbar_right_share);
        rightOptionsIcon = toolbarView.findViewById(R.id.toolbar_right_options);
        rightText = toolbarView.findViewById(R.id.toolbar_right_text);
        dividerView = toolbarView.findViewById(R.id.toolbar_divider_v);

        backText.setOnClickListener(this::onBackClick);
        titleText.setText(getDefaultTitle());

        leftDrawerIcon = toolbarView.findViewById(R.id.toolbar_left_drawer);
        leftDrawerIcon.setOnClickListener(this::onDrawerClick);
        // Back and drawer buttons are exclusive: isLeftDrawerShown() true shows the drawer icon
        // and hides back, and false does the reverse.
        backText.setVisibility(isLeftDrawerShown() ? View.GONE : View.VISIBLE);
        leftDrawerIcon.setVisibility(isLeftDrawerShown() ? View.VISIBLE : View.GONE);
    }

    private void observeToolbarState() {
        // Observed with the activity as owner, so updates arrive only while it is started and stop
        // once it is destroyed.
        viewModel.getToolbarState().initLoadingState().observe(this, this::showInitLoading);
        viewModel.getToolbarState().transLoadingState().observe(this, this::showTransLoading);
        viewModel.getToolbarState().noDataState().observe(this, this::showNoData);
        viewModel.getToolbarState().netErrorState().observe(this, this::showNetError);
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onDrawerClick(View v){
        new ChatDrawerDialog().showDialog(this);
    }

    private void onRetryNetwork(View v) {

        // Offline, the retry only shows a toast and leaves the error overlay on screen.
        if(!NetworkUtils.isConnected()){

            ToastUtils.showShort("网络不给力");

            return;
        }

        // The error overlay is hidden before loadData starts the reload.
        showNetError(false);
        loadData();
    }

    private int getToolbarLayoutId() {
        // A light status bar selects the white toolbar layout, and anything else selects the black
        // one.
        return isLightStatusBar() ? R.layout.view_base_white_toolbar : R.layout.view_base_black_toolbar;
    }

    @Override
    protected void initBinding() {
        // Only the base layout is set here; initContent later inflates the page's own layout into
        // its content frame.
        super.setContentView(R.layout.layout_base_toolbar);
    }

    /**
     * 用户自定义返回点击事件
     * @param backClickListener
     */
    protected void setBackClickListener(View.OnClickListener backClickListener){
        // These guards are needed because every toolbar view field is null when the toolbar is
        // disabled.
        if(!isToolbarEnabled())return;
        backText.setOnClickListener(backClickListener);
    }

    protected void setDividerVisibility(int visibility) {
        if (!isToolbarEnabled()) return;
        dividerView.setVisibility(visibility);
    }

    protected void setRightOptionsIcon(@DrawableRes int resId, View.OnClickListener clickListener) {
        if (!isToolbarEnabled()) return;
        rightOptionsIcon.setImageResource(resId);
        rightOptionsIcon.setVisibility(View.VISIBLE);
        rightOptionsIcon.setOnClickListener(clickListener);
    }

    protected void setRightOptionsClickListener(View.OnClickListener clickListener){
        if (!isToolbarEnabled()) return;
        rightOptionsIcon.setVisibility(View.VISIBLE);
        rightOptionsIcon.setOnClickListener(clickListener);
    }

    protected void setRightShareIcon(@DrawableRes int resId, View.OnClickListener clickListener) {
        if (!isToolbarEnabled()) return;
        rightShareIcon.setImageResource(resId);
        rightShareIcon.setVisibility(View.VISIBLE);
        rightShareIcon.setOnClickListener(clickListener);
    }

    protected void setRightText(String text, View.OnClickListener clickListener) {
        if (!isToolbarEnabled()) return;
        rightText.setVisibility(View.VISIBLE);
        rightText.setText(text);
        rightText.setOnClickListener(clickListener);
    }
    protected void setTitleText(String title){
        if (!isToolbarEnabled()) return;
        titleText.setText(title);
    }


    public void showInitLoading(boolean show) {

            // The first call inflates the stub even when show is false, so a hide call also
            // creates the view.
            if (initLoadingView == null) {
                View layout = initLoadingStub.inflate();
                initLoadingView = layout.findViewById(R.id.view_init_loading);
            }

            // Showing one overlay hides the others; overlays never inflated are null and are
            // skipped.
            if (show) {
                if(null!=noDataView)
                noDataView.setVisibility(View.GONE);
                if(null!=transLoadingView)
                transLoadingView.setVisibility(View.GONE);
                if(null!=netErrorView)
                netErrorView.setVisibility(View.GONE);
            }

            initLoadingView.setVisibility(show ? View.VISIBLE : View.GONE);
            initLoadingView.a(show);
    }

    @SuppressLint("MissingPermission")
    public void showNetError(boolean show) {

            // The retry listener is attached once, when the error view is first inflated.
            if (netErrorView == null) {
                View layout = netErrorStub.inflate();
                netErrorView = layout.findViewById(R.id.view_net_error);
                netErrorView.setOnClickListener(this::onRetryNetwork);
            }

            if (show) {
                if(null!=initLoadingView)
                initLoadingView.setVisibility(View.GONE);
                if(null!=noDataView)
                noDataView.setVisibility(View.GONE);
                if(null!=transLoadingView)
                transLoadingView.setVisibility(View.GONE);
            }

            netErrorView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void showNoData(boolean show) {
            // Same lazy pattern as the loading overlay: inflate on first use, then hide the other
            // three when showing.
            if (noDataView == null) {
                View layout = noDataStub.inflate();
                noDataView = layout.findViewById(R.id.view_no_data);
            }

            if (show) {
                if(null!=initLoadingView)
                initLoadingView.setVisibility(View.GONE);
                if(null!=transLoadingView)
                transLoadingView.setVisibility(View.GONE);
                if(null!=netErrorView)
                netErrorView.setVisibility(View.GONE);
            }

            noDataView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void showTransLoading(boolean show) {
            // Same lazy pattern as the other overlays.
            if (transLoadingView == null) {
                View layout = transLoadingStub.inflate();
                transLoadingView = layout.findViewById(R.id.view_trans_loading);
            }

            if (show) {
                if(null!=initLoadingView)
                initLoadingView.setVisibility(View.GONE);
                if(null!=noDataView)
                noDataView.setVisibility(View.GONE);
                if(null!=netErrorView)
                netErrorView.setVisibility(View.GONE);
            }

            transLoadingView.setVisibility(show ? View.VISIBLE : View.GONE);

            transLoadingView.a(show);
    }


    @Override
    protected void initExtra() {
        super.initExtra();
        // inflateToolbar must run before initContent because it is the step that finds
        // contentLayout.
        inflateToolbar();
        initContent();

        // Without a view model no overlay is driven automatically; subclasses call the show
        // methods themselves.
        if (viewModel == null) return;
        observeToolbarState();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On the first resume the toolbar text becomes the activity title; later resumes leave the
        // title alone even if setTitleText changed the toolbar.
        if (titleText != null && titleNotSet) {
            setTitle(titleText.getText());
            titleNotSet = false;
        }
    }

    /**
     * Text placed in the toolbar title when it is bound; an empty string leaves the title blank.
     */
    protected String getDefaultTitle() {
        return "";
    }

    protected boolean isLeftDrawerShown(){
        return false;
    }

    /**
     * Returning false skips toolbar inflation, and every toolbar setter then returns early.
     */
    protected boolean isToolbarEnabled() {
        return true;
    }

}
