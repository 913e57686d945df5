/*
 * Builds a popup menu of four actions (pin to top, delete, move to group, more) for one row of the
 * watch-list adapter. The constructor inflates the menu and sizes the window. It copies the
 * adapter's list once, and every click handler reads and changes that same copy. Pin-to-top and
 * delete call remote services and then ask the fragment to refresh or reload. Move hands the row
 * to the group helper. More opens the code edit screen. Callers fetch the window through
 * getPopupWindow and show it themselves.
 */
package app.market.popup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.dormelio.common.base.application.CommonApplication;
import com.dormelio.common.common.UserUtils;
import com.dormelio.lib_common.utils.stockoperation.StockOperationUtils;
import com.dormelio.moudle_market.R;
import com.dormelio.moudle_market.adapter.OptTypeAdapter;
import com.dormelio.moudle_market.ui.activity.StockCodeEditActivity;
import com.dormelio.moudle_market.ui.fragment.OptNewTypeFragment;
import com.dormelio.moudle_market.viewmodel.OptTypeViewModel;
import com.dormelio.zt_new_common.bean.StockDataBean;
import com.dormelio.zt_new_common.net.observer.BaseObserver;
import com.dormelio.zt_new_common.utils.StockGroupUtils;

import app.helper.TimerHelper;
import app.helper.RxSchedulers;
import app.market.api.MarketApiProvider;
import app.util.StockUtils;

import java.util.ArrayList;
import java.util.List;

import operation.OperationCallback;

public class OptTypeMenu {
    /**
     * Package-private and created in the constructor; nothing here shows it, so its position on
     * screen is decided by whoever calls getPopupWindow.
     */
    PopupWindow popupWindow;
    private OptTypeAdapter adapter;

    /**
     * Assigned inside the inflate call from the fragment's context; the click handlers later reuse
     * it for login dialogs, activity lookup and starting the edit screen.
     */
    private Context context;

    public OptTypeMenu(OptNewTypeFragment fragment,
                       OptTypeAdapter adapter,
                       ViewGroup parent,
                       int position,
                       OptTypeViewModel viewModel,
                       int viewType) {
        View inflate = LayoutInflater.from(context = fragment.getContext())
                .inflate(R.layout.layout_pop_window_recyclerview, parent, false);
        // Width is three quarters of the stored screen width, e.g. 1080 px gives 810 px; height
        // wraps the menu rows, and the window is not focusable.
        popupWindow = new PopupWindow(inflate,
                (int) (CommonApplication.screenWidth * 0.75), ViewGroup.LayoutParams.WRAP_CONTENT, false);

        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        // PopupWindow needs a non-null background for outside touches to dismiss it on older
        // Android releases; a drawable with no bitmap meets that without drawing anything.
        popupWindow.setBackgroundDrawable(new BitmapDrawable(context.getResources(), (Bitmap) null));

        this.adapter = adapter;

        TextView tvTop = inflate.findViewById(R.id.stock_top_tv);
        TextView tvDel = inflate.findViewById(R.id.stock_del_tv);
        TextView tvMove = inflate.findViewById(R.id.stock_move_tv);
        TextView tvMore = inflate.findViewById(R.id.stock_more_tv);

        // Snapshot taken once when the menu is built, so position indexes the rows as they were
        // then; all handlers share this copy, and removals by one handler are seen by the others.
        List<StockDataBean> deleteList = new ArrayList<>(adapter.getCurrentList());
        tvTop.setOnClickListener(view -> {
            if (!UserUtils.isLogin()) {
                UserUtils.showRegisterDialog(context);
                return;
            }
            // Dismissed before the single-row check, so the menu closes even when no request is
            // sent.
            popupWindow.dismiss();
            //只有一条数据时无需置顶
            if (adapter.getCurrentList().size() == 1) {
                return;
            }

            // The row is taken out of the snapshot so that index 0 holds the row it will be placed
            // ahead of: with rows [A, B, C] and position 2, C is removed and its sort value is
            // paired with A's; with position 0, A is removed and paired with B.
            if (position >= 0 && position < deleteList.size()) {
                StockDataBean stockDataBean = deleteList.remove(position);
                // Only view types 65537, 65540 and 65541 send a request; for any other type the
                // row is dropped from the snapshot and nothing is sent.
                switch (viewType) {
                    case 65537:
                        TimerHelper.getInstance().addDisposable(MarketApiProvider.getInstance()
                                .getFTMyStockList(
                                        StockUtils.stockGroupId,
                                        stockDataBean.getStock_sort(),
                                        deleteList.get(0).getStock_sort(),
                                        UserUtils.getToken())
                                .compose(RxSchedulers.ioComputationTransformer())
                                .subscribe(new BaseObserver() {
                                    @Override
                                    public void onSuccess(@Nullable Object o) {
                                        // The fragment refetches the list instead of reordering it
                                        // locally; onFailure ignores the error and stream errors
                                        // are only printed.
                                        fragment.refreshData();
                                    }

                                    @Override
                                    public void onFailure(Throwable throwable, String s) {
                                    }
                                }, Throwable::printStackTrace));
                        break;
                    case 65540:
                    case 65541:
                        // Same pairing as the case above, but through the fund sort call with the
                        // fund group id and a fixed first argument of 3.
                        TimerHelper.getInstance().addDisposable(MarketApiProvider.getInstance()
                                .moveETFStockSort(
                                        3,
                                        StockUtils.fundGroupId,
                                        stockDataBean.getStock_sort(),
                                        deleteList.get(0).getStock_sort(),
                                        UserUtils.getToken())
                                .compose(RxSchedulers.ioComputationTransformer())
                                .subscribe(new BaseObserver() {
                                    @Override
                                    public void onSuccess(@Nullable Object o) {
                                        fragment.refreshData();
                                    }

                                    @Override
                                    public void onFailure(Throwable throwable, String s) {
                                    }
                                }, Throwable::printStackTrace));
                        break;
                    default:
                        break;
                }
            }
        });

        // Unlike the other actions, delete has no login check; the row is read without removal and
        // leaves the snapshot only after the remote call succeeds.
        tvDel.setOnClickListener(view -> {
            if (position >= 0 && position < deleteList.size()) {
                StockDataBean stockDataBean = deleteList.get(position);
                if (viewType == 65537) {
                    StockOperationUtils.INSTANCE.removeStocksRemote(stockDataBean.getSec_id(),
                            true, new OperationCallback() {
                                @Override
                                public void onSuccess(String msg) {
                                    // Removal is by object, so the row is still found if an
                                    // earlier action shifted the snapshot's indexes.
                                    deleteList.remove(stockDataBean);
                                    adapter.submitList(deleteList);
                                    popupWindow.dismiss();
                                    fragment.reloadPage();
                                }

                                // A failed removal keeps the menu open and the list unchanged.
                                @Override
                                public void onFailure(String msg) {
                                }
                            });
                } else if (viewType == 65540 || viewType == 65541) {
                    // ETF view types go through the favorites removal call; any other view type
                    // does nothing on delete.
                    StockOperationUtils.INSTANCE.removeFromEtfFavorites(stockDataBean.getSec_id(),
                            true, new OperationCallback() {
                                @Override
                                public void onSuccess(String msg) {
                                    deleteList.remove(stockDataBean);
                                    adapter.submitList(deleteList);
                                    popupWindow.dismiss();
                                    fragment.reloadPage();
                                }

                                @Override
                                public void onFailure(String msg) {
                                }
                            });
                }
            }
        });
        tvMove.setOnClickListener(view -> {
            if (UserUtils.isLogin()) {
                popupWindow.dismiss();
                // Resolves the activity behind the context; if it is not a FragmentActivity the
                // group picker cannot be shown and the tap only dismisses the menu.
                Activity activityByContext = ActivityUtils.getActivityByContext(context);
                if (activityByContext instanceof FragmentActivity) {
                    if (position < 0 || position >= deleteList.size()) {
                        return;
                    }
                    // Reads the row from the snapshot taken when the menu was built.
                    StockDataBean bean = deleteList.get(position);
                    // The group kind is 1 for view types 65540 and 65541 and 0 otherwise; the
                    // callback runs after the row has been added to or moved into a group.
                    StockGroupUtils.Companion.getInstance().addToGroup((FragmentActivity) activityByContext,
                            (viewType == 65540 || viewType == 65541 ? 1 : 0),
                            bean.isInsideFund(), bean.getSec_id(), () -> {
                                //添加到分组或者移动后移除本地的该条数据
                                deleteList.remove(bean);
                                adapter.submitList(deleteList);
                                popupWindow.dismiss();
                                fragment.refreshData();

                                // The helper takes a Kotlin function type that returns a value, so
                                // the Java lambda returns null.
                                return null;
                            });
                }
            } else {
                UserUtils.showRegisterDialog(context);
            }
        });
        tvMore.setOnClickListener(view -> {
            if (UserUtils.isLogin()) {
                Intent intent = new Intent(context, StockCodeEditActivity.class);
                // The edit screen receives the same view type under the key "viewType"; the menu
                // is dismissed before the activity starts.
                intent.putExtra("viewType", viewType);
                popupWindow.dismiss();
                context.startActivity(intent);
            } else {
                UserUtils.showRegisterDialog(context);
            }
        });
    }

    /**
     * Returns the window built in the constructor; showing it is left to the caller.
     */
    public PopupWindow getPopupWindow() {
        return popupWindow;
    }
}
