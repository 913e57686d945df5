/*
 * init binds one horizontal RecyclerView and an expand view to a single AiHotNewAdapter and a
 * shared toggle. The toggle flips currentPage between 1 and 2, stops or restarts auto-scroll,
 * passes the page to the adapter as its mode and then tells the listener. The expand view's click
 * and both adapter expand callbacks run that same toggle, so every route keeps page, scrolling and
 * mode in step. The getters return null before init.
 */
package popup;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dormelio.moudle_market.adapter.AiHotNewAdapter;
import com.dormelio.moudle_market.databinding.FragmentOptioalBinding;
import com.dormelio.moudle_market.databinding.LayoutAiHotExpandTopBinding;
import com.dormelio.moudle_market.model.NewAIHotStockBean;
import com.dormelio.moudle_market.ui.view.AutoScrollAIRecyclerView;
import com.dormelio.zt_new_common.mvvm.view.BaseFragment;

import java.util.List;

/**
 * 自选页的 AI 热股：一行自动滚动的热股（收起，page 1），点展开按钮换成展开页（page 2）并停止滚动。
 * 列表就是 init 传入的 stockList，调用方原地更新后通知 getAdapter()。
 */
public class HotStockHelper {

    public interface HotStockListener {
        void onPageChanged();

        void onItemChanged();
    }

    private AiHotNewAdapter adapter;
    private LinearLayoutManager layoutManager;
    private View container;
    private HotStockListener listener;
    /**
     * Starts at 1, collapsed; only the toggle changes it, so it alternates 1, 2, 1, and so on.
     */
    private int currentPage = 1;
    private int currentPosition = 0;

    public void init(Context context, BaseFragment fragment, FragmentOptioalBinding binding, List<NewAIHotStockBean> stockList) {
        // Takes the list view and the expand view from the page binding and defers to the general
        // overload.
        init(context, fragment, binding.aiRecyclerView, binding.aiHotExpandTop.expandView, stockList);
    }

    public void init(Context context, BaseFragment fragment, AutoScrollAIRecyclerView recyclerView, View expandView, List<NewAIHotStockBean> stockList) {
        adapter = new AiHotNewAdapter(context, fragment, stockList);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        container = recyclerView;
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // Scrolling starts at once because the first page is 1, the scrolling line.
        recyclerView.start();
        // the page is the adapter's mode: 1 one scrolling line, 2 the cards with their tips
        ConstraintLayout tips = ((LayoutAiHotExpandTopBinding) DataBindingUtil.findBinding(expandView)).bottomTips;
        adapter.setMode(currentPage, tips);
        Runnable toggle = () -> {
            // Example: from page 2 the toggle yields 1 and restarts scrolling; from page 1 it
            // yields 2 and stops it.
            currentPage = currentPage == 2 ? 1 : 2;
            if (currentPage == 2) {
                recyclerView.stop();
            } else {
                recyclerView.start();
            }
            adapter.setMode(currentPage, tips);
            if (listener != null) listener.onPageChanged();
        };
        expandView.setOnClickListener(v -> toggle.run());
        // onCollapse and onExpand both only toggle, so either one flips the page, and two calls in
        // a row return it to where it was.
        adapter.setExpandListener(new AiHotNewAdapter.ExpandListener() {
            @Override
            public void onCollapse() {
                toggle.run();
            }

            @Override
            public void onExpand() {
                toggle.run();
            }
        });
    }

    public AiHotNewAdapter getAdapter() {
        return adapter;
    }

    public LinearLayoutManager getLayoutManager() {
        return layoutManager;
    }

    public View getContainer() {
        return container;
    }

    /**
     * The toggle reads this field on every run, so the listener can be set before or after init;
     * null skips the notice.
     */
    public void setListener(HotStockListener listener) {
        this.listener = listener;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }
}
