/*
 * Turns each hot-rank socket push, a JSON array of stock rows, into the twenty rank rows of the
 * market screen. onSuccess parses the text on a background chain and keeps the rows of this
 * subscription in the shared list, merging later pushes into it through listMerger. The subscriber
 * copies the result into display beans and writes them into slots 10 to 29 of the view model's
 * hushenList, then posts that list. The first push fills the list and later pushes merge against
 * it, so the order of pushes matters.
 */
package app.market.list;

import app.market.sort.ListMerger;
import util.StringUtils;
import app.helper.RxSchedulers;
import app.helper.TimerHelper;

import com.blankj.utilcode.util.GsonUtils;
import com.dormelio.lib_ws.impl.WebSocketImp;
import com.dormelio.moudle_market.model.StockHuShenBean;
import com.dormelio.moudle_market.newmarket.bean.NewHuShenBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * One instance is created per hot-rank request in requestHotRank, so its list and merger hold the
 * state of that request's pushes only.
 */
class HotRankCallback extends WebSocketImp {
    HotRankCallback(HuShenViewModel viewModel, List list, ListMerger listMerger, int sortType) {
        this.viewModel = viewModel;
        this.list = list;
        this.listMerger = listMerger;
        this.sortType = sortType;
    }

    final HuShenViewModel viewModel;
    /**
     * Rows seen so far for this subscription. It stays empty until the first push and is guarded
     * by synchronizing on the list itself, because the parse step may run on another thread than
     * the subscriber.
     */
    final List list;
    final ListMerger listMerger;
    /**
     * Copied into every row as its hotIndex, so the view can tell which sort tab the rows belong
     * to.
     */
    final int sortType;

    @Override
    public void onSuccess(String t) {

        // The subscription is handed to TimerHelper.addDisposable rather than kept here.
        TimerHelper.getInstance()
                .addDisposable(
                        Observable.<List<StockHuShenBean>>create(emitter -> {
                            // StockListToken supplies the generic List<StockHuShenBean> type that
                            // Gson needs to build typed beans instead of plain maps.
                            List<StockHuShenBean> list2 = GsonUtils.fromJson(t, new StockListToken(this).getType());
                            synchronized (list) {
                                // On the first push the parsed rows become the stored list and are
                                // emitted as they are; on any later push the new rows go through
                                // listMerger together with the stored list, and the merge result
                                // is what gets emitted.
                                if (list.size() == 0) {
                                    list.addAll(list2);
                                } else {
                                    list2 = listMerger.merge(list, list2);
                                }
                            }
                            // Only onNext is called. A parse or merge exception goes to the empty
                            // error handler below, and hushenList stays as it was.
                            emitter.onNext(list2);
                        })
                                .compose(RxSchedulers.ioComputationTransformer())
                                .subscribe(
                                        list2 -> {

                                            // Only a batch of exactly 20 rows is shown, matching
                                            // the limit sent in requestHotRank and the 20 rank
                                            // slots. A shorter or longer batch updates nothing and
                                            // posts nothing.
                                            if (list2.size() == 20) {

                                                StockHuShenBean stockHuShenBean;
                                                NewHuShenBean bean9;
                                                for (int i = 0; i < list2.size(); i++) {
                                                    stockHuShenBean = list2.get(i);
                                                    // Each row is copied into a new bean, so the
                                                    // percentage scaling below is never written back
                                                    // into the beans held in the shared list.
                                                    StockHuShenBean bean = new StockHuShenBean();
                                                    // The rate is parsed, multiplied by 100 and
                                                    // formatted back to text. For example, "0.0123"
                                                    // becomes 1.23 before formatting. price_change_rate
                                                    // gets the same treatment, while turnover_rate and
                                                    // the other fields are copied unscaled.
                                                    bean.setM5_rate(StringUtils.formatDouble(StringUtils.parseDouble(stockHuShenBean.getM5_rate()) * 100));
                                                    bean.setMain_direction(stockHuShenBean.getMain_direction());
                                                    bean.setPrice(stockHuShenBean.getPrice());
                                                    bean.setPrice_change_rate(StringUtils.formatDouble(StringUtils.parseDouble(stockHuShenBean.getPrice_change_rate()) * 100));
                                                    bean.setQuantity_ratio(stockHuShenBean.getQuantity_ratio());
                                                    bean.setSec_id(stockHuShenBean.getSec_id());
                                                    bean.setSec_name(stockHuShenBean.getSec_name());
                                                    bean.setSec_type(stockHuShenBean.getSec_type());
                                                    bean.setTurnover(stockHuShenBean.getTurnover());
                                                    bean.setTurnover_rate(stockHuShenBean.getTurnover_rate());
                                                    bean9 = new NewHuShenBean(9);
                                                    bean9.setStockDataBean(bean);
                                                    bean9.setHotIndex(sortType);
                                                    // Rank i lands in slot i + 10, so rows 0 to 19 fill
                                                    // slots 10 to 29. This needs the 30-entry list built
                                                    // by the HuShenViewModel constructor.
                                                    viewModel.hushenList.set(i + 10, bean9);
                                                }
                                                // The same list instance is posted each time, so
                                                // observers see every slot written by the other
                                                // loaders as well.
                                                viewModel.hushenListLive.postValue(viewModel.hushenList);
                                            }
                                        },
                                        e -> {

                                        }
                                )
                );
    }
}
