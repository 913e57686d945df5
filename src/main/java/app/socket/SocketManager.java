/*
 * Drives the quote WebSocket through GGWebSocketUtils. observeStates connects two LiveData sources
 * to connection control: a start-page value of 1 triggers requestTunnelAndConnect, and a login
 * change causes a disconnect, a cache clear and a delayed reconnect. requestTunnelAndConnect
 * fetches a tunnel list and connects to the first tunnel's path, or to a default address when the
 * list is empty or the request fails. sendRequest and sendRequestArray turn a parameter map into a
 * JSON SocketReqTask with msg_code, fields and checksum. The cancel methods queue unsubscribe
 * tasks.
 */
package app.socket;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.dormelio.common.common.UserUtils;
import com.dormelio.common.common.UserVM;
import com.dormelio.common.viewmodel.StateViewModel;
import com.dormelio.lib_ws.GGWebSocketUtils;
import com.dormelio.lib_ws.impl.SocketReqTask;
import com.dormelio.lib_ws.impl.WebSocketImp;
import com.dormelio.moudle_market.model.TunnelBean;
import com.dormelio.moudle_market.viewmodel.StockDetailApplicationViewModel;
import com.dormelio.zt_new_common.net.observer.BaseObserver;

import config.AppConfig;

import app.util.StockUtils;

import format.NumberFormatUtils;

import app.market.api.MarketApiProvider;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import app.helper.RxSchedulers;
import app.helper.ViewModels;

import checksum.ChecksumHolder;

public class SocketManager {

    private static SocketManager instance;
    /**
     * Holds at most the latest tunnel request, because addDisposable clears anything added before.
     */
    private CompositeDisposable disposables;
    private final int maxReconnectCount = 10;

    private SocketManager() {

    }

    /**
     * CompositeDisposable.clear disposes earlier entries. A second tunnel request therefore
     * cancels one that is still pending, and only the newest can connect.
     */
    private void addDisposable(Disposable disposables) {
        if (this.disposables == null) {
            this.disposables = new CompositeDisposable();
        } else {
            this.disposables.clear();
        }
        this.disposables.add(disposables);
    }

    /**
     * Lazily creates the one shared instance. The second null check inside the lock stops two
     * threads that both saw null from each creating an instance.
     */
    public static SocketManager getInstance() {
        if (instance == null) {
            synchronized (SocketManager.class) {
                if (instance == null) {
                    instance = new SocketManager();
                }
            }
        }
        return instance;
    }

    /**
     * 观察APP的状态变化，改变WebSocket的连接状态
     */
    public void observeStates(AppCompatActivity context) {
        // Both observers are tied to the activity's lifecycle. LiveData also delivers an
        // already-set value when the activity becomes active, so the current state is applied at
        // once.
        ViewModels.getApplicationViewModel(StateViewModel.class).getStartPage().observe(context, t -> {
            onConnectStateChanged(t);
        });
        ViewModels.getApplicationViewModel(UserVM.class).isLoginState.observe(context, t -> {
            onLoginStateChanged(t);
        });
    }

    /**
     * 处理状态变化，状态为1时连接Socket
     */
    private void onConnectStateChanged(Integer t) {
        // Unboxing means a null start-page value would throw here.
        if (t == 1) {
            requestTunnelAndConnect();
        }
    }

    /**
     * 如果未连接，则连接socket
     */
    private void connectIfNeeded() {
        if (!GGWebSocketUtils.newInstance().isConnect()) {
            // This check keeps the delayed reconnect after a login change from connecting before
            // the start-page state reaches 1.
            if (ViewModels.getApplicationViewModel(StateViewModel.class).getStartPage().getValue() == 1) {
                requestTunnelAndConnect();
            }
        }
    }

    /**
     * 处理登录状态变化，重新连接Socket
     */
    private void onLoginStateChanged(Boolean t) {
        if (t != null) {
            // Login and logout both drop the connection and the cached data, because the
            // connection headers include a token only while the user is logged in.
            GGWebSocketUtils.newInstance().disConnect();
            GGWebSocketUtils.newInstance().getCachedMap().clear();
            // connectIfNeeded runs on the UI thread 500 ms later and reconnects only if no
            // connection is open by then.
            ThreadUtils.runOnUiThreadDelayed(this::connectIfNeeded, 500L);
            if (!t) {
                // On logout the selected stock group resets to id "-1", the default name, type 1
                // and sort 0.
                StockUtils.stockGroupId = "-1";
                StockUtils.stockGroupName = "我的自选";
                StockUtils.stockGroupType = 1;
                StockUtils.stockGroupSort = 0;
            }
        }
    }

    /**
     * 请求通道地址并连接Socket，无可用通道或请求失败时连接默认地址
     */
    private void requestTunnelAndConnect() {
        // The version string from AppUtils.getAppVersionName() (minus its first character) is sent both as a query
        // value and as a header.
        addDisposable(MarketApiProvider.getApi().getArbitrageTunne("YOUR_PRODUCT_ID", AppUtils.getAppVersionName().substring(1), UserUtils.getToken())
                .compose(RxSchedulers.ioComputationTransformer())
                .subscribe(new BaseObserver<List<TunnelBean>>() {
                    @Override
                    public void onSuccess(List<TunnelBean> tunnelBeans) {
                        // Only the first tunnel in the list is used, both for its path and for its
                        // getHkNow value.
                        if (tunnelBeans != null && tunnelBeans.size() > 0) {
                            GGWebSocketUtils.newInstance().setConnectHandler(null);
                            Map<String, String> headMap = new HashMap<>();
                            headMap.put("product_id", "YOUR_PRODUCT_ID");
                            headMap.put("product_version", AppUtils.getAppVersionName().substring(1));
                            if (UserUtils.isLogin())
                                headMap.put("token", UserUtils.getToken());
                            // postValue is used so the value can be set from whatever thread this
                            // callback runs on.
                            ViewModels.getApplicationViewModel(StockDetailApplicationViewModel.class).position.postValue(tunnelBeans.get(0).getHkNow());
                            // When AppUtils.isAppDebug() is true and NATIVE_API matches that exact value, the
                            // fixed test socket address is used instead of the tunnel path.
                            if (AppUtils.isAppDebug() && "http://api-pre.example".equals(AppConfig.instance.getString("NATIVE_API"))) {
                                GGWebSocketUtils.newInstance().initWebSocket("ws://quote-ws-test.example:5188/ws", headMap).connect();
                            } else {
                                GGWebSocketUtils.newInstance().initWebSocket(tunnelBeans.get(0).getTunnelPath(), headMap).connect();
                            }
                        } else {
                            // An empty or null tunnel list falls back to the fixed default
                            // address, with the same headers.
                            GGWebSocketUtils.newInstance().setConnectHandler(null);
                            Map<String, String> headMap = new HashMap<>();
                            headMap.put("product_id", "YOUR_PRODUCT_ID");
                            headMap.put("product_version", AppUtils.getAppVersionName().substring(1));
                            if (UserUtils.isLogin())
                                headMap.put("token", UserUtils.getToken());
                            GGWebSocketUtils.newInstance().initWebSocket("wss://quote-ws.example:8188/ws", headMap).connect();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // A failed tunnel request connects to the same default address, so a
                        // socket is still opened.
                        GGWebSocketUtils.newInstance().setConnectHandler(null);
                        Map<String, String> headMap = new HashMap<>();
                        headMap.put("product_id", "YOUR_PRODUCT_ID");
                        headMap.put("product_version", AppUtils.getAppVersionName().substring(1));
                        if (UserUtils.isLogin())
                            headMap.put("token", UserUtils.getToken());
                        GGWebSocketUtils.newInstance().initWebSocket("wss://quote-ws.example:8188/ws", headMap).connect();
                    }
                }, SocketManager::connectFallback));
    }

    /**
     * Performs the same default-address connection as the empty-list and failure branches, in a
     * form that accepts a Throwable. The throwable is not inspected.
     */
    private static void connectFallback(Throwable throwable1) throws Exception {
        GGWebSocketUtils.newInstance().setConnectHandler(null);
        Map<String, String> headMap = new HashMap<>();
        headMap.put("product_id", "YOUR_PRODUCT_ID");
        headMap.put("product_version", AppUtils.getAppVersionName().substring(1));
        if (UserUtils.isLogin())
            headMap.put("token", UserUtils.getToken());
        GGWebSocketUtils.newInstance().initWebSocket("wss://quote-ws.example:8188/ws", headMap).connect();
    }

    private void cancelSubscriptionInternal(String mCode, String mRequestId, WebSocketImp webSocketImp) {
        // A null request id makes the call a no-op.
        if (mCode == null) return;
        //取消订阅
        Map<String, Object> oldMap = new HashMap<>();
        // The unsubscribe message reuses the request id as req_id, sets sub to "2" and prefixes
        // the module label with 取消.
        oldMap.put("req_id", mCode);
        oldMap.put("sub", "2");
        oldMap.put("module", "取消" + mRequestId);
        LogUtils.e("取消当前订阅===" + mCode);
        //请求前 先删除该类型缓存数据
        GGWebSocketUtils.newInstance().getCachedMap().remove(mCode);

        SocketReqTask oldTask = new SocketReqTask();
        // The public cancel path passes null here, so the unsubscribe task has no callback.
        oldTask.setCallBack(webSocketImp);
        oldTask.setReqId(mCode);
        oldTask.setReqMsg(new JSONObject(oldMap).toString());
        GGWebSocketUtils.newInstance().addTask(oldTask);
    }

    /**
     * 批量取消订阅
     */
    public void cancelAllSubscriptions(List<Map<String, String>> subCodes) {
        for (int i = 0, size = subCodes.size(); i < size; i++) {
            Map<String, String> codes = subCodes.get(i);
            // Each map supplies the request id under SUB_REQUEST_ID and the module label under
            // SUB_MODULE_STR. A map without the id is skipped by the null guard in
            // cancelSubscriptionInternal.
            cancelSubscription(codes.get("SUB_REQUEST_ID"), codes.get("SUB_MODULE_STR"));
        }
    }

    public void cancelSubscription(String mCode, String mRequestId) {
        cancelSubscriptionInternal(mCode, mRequestId, null);
    }

    public String joinWithSemicolon(List<String> fields) {
        StringBuffer buffer = new StringBuffer();
        for (int i = 0, len = fields.size(); i < len; i++) {
            buffer.append(fields.get(i)).append(";");
        }
        // ["a","b"] gives "a;b" and an empty list gives "". A null element is appended as the text
        // "null".
        return fields.size() == 0 ? "" : buffer.toString().substring(0, buffer.toString().length() - 1);
    }

    public void sendRequest(int req_msg, List<String> fields, Map<String, Object> paramMap, WebSocketImp webSocketImp) {
        // The caller's map is modified in place: msg_code, fields and checksum are added before it
        // is serialized.
        paramMap.put("msg_code", req_msg);
        paramMap.put("fields", joinWithSemicolon(fields));
        HashMap<String, Object> calibraMap = new HashMap<>();
        calibraMap.put("checksum", ChecksumHolder.value);
        // The checksum is sent as the toString of a one-entry map, so the JSON carries a string
        // rather than a nested object.
        paramMap.put("checksum", calibraMap.toString());

        SocketReqTask reqTask = new SocketReqTask();
        reqTask.setReqCode(req_msg);
        reqTask.setFields(fields);
        // req_id must be a String in the map, or the cast throws. If sec_id is present, req_id
        // must also be present, because getReqId() is dereferenced below.
        reqTask.setReqId((String) paramMap.get("req_id"));
        reqTask.setCallBack(webSocketImp);
        reqTask.setReqMsg(new JSONObject(paramMap).toString());
        //sec_id 无效时不发送请求
        if (paramMap.containsKey("sec_id")) {
            String secId = (String) paramMap.get("sec_id");
            // An empty or "--" sec_id abandons the request without queueing anything, although the
            // map has already been modified.
            if (NumberFormatUtils.isEmpty(secId) || "--".equals(secId)) {
                return;
            } else {
                // Only these two request ids carry the sec_id on the task itself.
                if (reqTask.getReqId().equals("request_id_stock_market_detail_values") || reqTask.getReqId().equals("request_id_stock_detail_land_values"))
                    reqTask.setSecId(secId);
            }
        }
        GGWebSocketUtils.newInstance().addTask(reqTask);
    }

    public void sendRequestArray(int req_msg, String[] fields, Map<String, Object> paramMap, WebSocketImp webSocketImp) {
        paramMap.put("msg_code", req_msg);
        // Unlike sendRequest, a null fields array is allowed: then neither the fields key nor the
        // task fields are set.
        if (fields != null)
            paramMap.put("fields", joinWithSemicolon(Arrays.asList(fields)));
        HashMap<String, Object> calibraMap = new HashMap<>();
        calibraMap.put("checksum", ChecksumHolder.value);
        paramMap.put("checksum", calibraMap.toString());

        SocketReqTask reqTask = new SocketReqTask();
        reqTask.setReqCode(req_msg);
        if (fields != null)
            reqTask.setFields(Arrays.asList(fields));
        reqTask.setReqId((String) paramMap.get("req_id"));
        reqTask.setCallBack(webSocketImp);
        reqTask.setReqMsg(new JSONObject(paramMap).toString());
        //sec_id 无效时不发送请求
        if (paramMap.containsKey("sec_id")) {
            String secId = (String) paramMap.get("sec_id");
            if (NumberFormatUtils.isEmpty(secId) || "--".equals(secId)) {
                // Like sendRequest, an empty or "--" sec_id stops the task from being queued.
                return;
            } else {
                if (reqTask.getReqId().equals("request_id_stock_market_detail_values") || reqTask.getReqId().equals("request_id_stock_detail_land_values"))
                    reqTask.setSecId(secId);
            }
        }
        GGWebSocketUtils.newInstance().addTask(reqTask);
    }
}
