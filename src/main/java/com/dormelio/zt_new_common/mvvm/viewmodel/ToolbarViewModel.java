/*
 * Gives a view model one lazily built bundle of observable flags for a toolbar (left, title, right
 * and more items) and for page overlays. Nothing is allocated until a caller asks: getToolbarState
 * creates the ToolbarState on first use. Each accessor on it creates its live data on the first
 * call and returns that same instance afterwards, so a view and the view model reading the same
 * accessor share one object.
 */
package com.dormelio.zt_new_common.mvvm.viewmodel;

import com.kunminx.architecture.ui.callback.UnPeekLiveData;

public abstract class ToolbarViewModel extends BaseViewModel {

    protected ToolbarState toolbarState;

    /**
     * Every later call returns the same ToolbarState; a subclass may also assign toolbarState
     * itself, since the field is protected.
     */
    public ToolbarState getToolbarState() {
        if (null == toolbarState) {
            // 如果没有使用toolbar，就不要初始化就好。
            toolbarState = new ToolbarState();
        }
        return toolbarState;
    }

    public static final class ToolbarState {

        /**
         * Each flag is an UnPeekLiveData, which, unlike plain LiveData, does not hand an earlier
         * value to an observer that subscribes later; each stays null until its accessor runs.
         */
        private UnPeekLiveData<Boolean> leftVisible;
        private UnPeekLiveData<Boolean> moreVisible;
        private UnPeekLiveData<Boolean> titleVisible;
        private UnPeekLiveData<Boolean> rightVisible;
        private UnPeekLiveData<Boolean> initLoading;
        private UnPeekLiveData<Boolean> transLoading;
        private UnPeekLiveData<Boolean> noData;
        private UnPeekLiveData<Boolean> netError;

        public UnPeekLiveData<Boolean> leftVisible() {
            if (null == leftVisible) {
                leftVisible = new UnPeekLiveData.Builder<Boolean>().create();
            }
            return leftVisible;
        }

        public UnPeekLiveData<Boolean> rightVisible() {
            if (null == rightVisible) {
                rightVisible = new UnPeekLiveData.Builder<Boolean>().create();
            }
            return rightVisible;
        }

        public UnPeekLiveData<Boolean> titleVisible() {
            if (null == titleVisible) {
                titleVisible = new UnPeekLiveData.Builder<Boolean>().create();
            }
            return titleVisible;
        }

        public UnPeekLiveData<Boolean> moreVisible() {
            if (null == moreVisible) {
                moreVisible = new UnPeekLiveData.Builder<Boolean>().create();
            }
            return moreVisible;
        }

        /**
         * The page's overlays: first-load spinner, translucent loading, no data and network error.
         */
        public UnPeekLiveData<Boolean> initLoadingState() {
            if (null == initLoading) {
                initLoading = new UnPeekLiveData.Builder<Boolean>().create();
            }
            return initLoading;
        }

        public UnPeekLiveData<Boolean> transLoadingState() {
            if (null == transLoading) {
                transLoading = new UnPeekLiveData.Builder<Boolean>().create();
            }
            return transLoading;
        }

        public UnPeekLiveData<Boolean> noDataState() {
            if (null == noData) {
                noData = new UnPeekLiveData.Builder<Boolean>().create();
            }
            return noData;
        }

        public UnPeekLiveData<Boolean> netErrorState() {
            if (null == netError) {
                netError = new UnPeekLiveData.Builder<Boolean>().create();
            }
            return netError;
        }

    }
}
