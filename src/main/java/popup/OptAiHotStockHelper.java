package popup;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dormelio.moudle_market.adapter.AiHotNewAdapter;
import com.dormelio.moudle_market.model.NewAIHotStockBean;
import com.dormelio.moudle_market.ui.view.AutoScrollAIRecyclerView;
import com.dormelio.zt_new_common.mvvm.view.BaseFragment;

import java.util.List;

/**
 * 自选页的 AI 热股：一行自动滚动的热股（收起），点展开按钮换成卡片（展开）并停止滚动。
 * 列表就是 init 传入的 stockList，调用方原地更新后通知 getAdapter()。
 */
public class OptAiHotStockHelper {

    private AiHotNewAdapter adapter;
    private boolean expanded;

    public void init(Context context, BaseFragment fragment, AutoScrollAIRecyclerView recyclerView, View expandView, List<NewAIHotStockBean> stockList) {
        adapter = new AiHotNewAdapter(context, fragment, stockList);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
        recyclerView.start();
        expandView.setOnClickListener(v -> {
            expanded = !expanded;
            if (expanded) {
                recyclerView.stop();
            } else {
                recyclerView.start();
            }
            adapter.notifyDataSetChanged();
        });
    }

    public AiHotNewAdapter getAdapter() {
        return adapter;
    }
}
