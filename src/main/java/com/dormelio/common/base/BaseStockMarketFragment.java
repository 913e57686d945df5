/*
 * Builds a table in code: a horizontally scrolling column of a header row of sortable titles above
 * a RecyclerView of rows. onViewCreated reads arguments, then resetTable rebuilds the header from
 * the column names and keys, then loadData posts the request with the sort held in
 * BaseStockMarketConstant's static fields. Those static fields are shared by every instance of
 * this class. The response is parsed into beans of getBeanClass, passed through convertListData,
 * and bound by RowAdapter, which reads each bean's tabValueMap and tabColorMap by column key. A
 * generation counter drops any response whose request was overtaken by a later loadData.
 */
package com.dormelio.common.base;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.TextViewCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dormelio.common.bean.BaseStockMarketBean;
import com.dormelio.common.bean.BaseStockMarketConstant;
import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import http.HttpCallbacks;
import http.HttpClient2;

/**
 * A market table: a name column and one column per key, with a header that sorts. The subclass
 * names the columns, the request and how a loaded row becomes table cells (tabValueMap and
 * tabColorMap); this class loads, sorts and shows. Each hook has two names (the two screens use
 * different ones); overriding either is enough.
 */
public abstract class BaseStockMarketFragment<T extends BaseStockMarketBean> extends Fragment {

    /**
     * Rows the adapter binds, read by index in onBindViewHolder; resetTable empties it and
     * showRows replaces its contents.
     */
    protected List<BaseStockMarketBean> dataList = new ArrayList<>();
    /** Row count the server reports for the whole list (data.total), else the rows of the last page. */
    protected int totalCount;

    /**
     * Null until onCreateView, so a resetTable call before then only resets the arrays and rows.
     */
    private LinearLayout headerRow;
    private RowAdapter adapter;
    /**
     * Both start empty, so before the first resetTable a row binds only its name cell.
     */
    private String[] names = new String[0];
    private String[] keys = new String[0];
    /**
     * Incremented by each loadData; a response is shown only if its number is still the latest.
     * Example: request 1 is pending when a sort tap starts request 2; response 1 then carries 1 !=
     * 2 and is dropped.
     */
    private int loadGeneration;

    /**
     * Gson's target type for each element of the response array.
     */
    public abstract Class<T> getBeanClass();

    /**
     * This and getColumnKeys line up by index; the header draws one title per name while each row
     * draws one cell per key, so titles and cells align only when both arrays have the same
     * length.
     */
    protected String[] getColumnNames() {
        return getTitleNames();
    }

    protected String[] getTitleNames() {
        return new String[0];
    }

    protected String[] getColumnKeys() {
        return getKeyNames();
    }

    protected String[] getKeyNames() {
        return new String[0];
    }

    /**
     * The default is empty, and an empty path makes loadData return without a request, so the
     * table stays empty.
     */
    protected String getRequestPath() {
        return getUrlPath();
    }

    protected String getUrlPath() {
        return "";
    }

    /**
     * A null result becomes an empty map in loadData; a map that already holds "sort_field" keeps
     * its own sort.
     */
    protected HashMap<String, String> buildRequestParams() {
        return getRequestParams();
    }

    protected HashMap<String, String> getRequestParams() {
        return new HashMap<>();
    }

    /**
     * Called from onViewCreated only when getArguments() is non-null, and before resetTable, so
     * the column arrays may depend on the arguments.
     */
    protected void readArguments() {
        initArguments();
    }

    protected void initArguments() {
    }

    /**
     * Runs on the main thread inside showRows; a null result leaves the table empty.
     */
    protected List<BaseStockMarketBean> convertListData(List<BaseStockMarketBean> data) {
        return buildItems(data);
    }

    protected List<BaseStockMarketBean> buildItems(List<BaseStockMarketBean> data) {
        return data;
    }

    /** A tap (or long press) on a row. */
    protected void onItemClick(int position, boolean isLongPress) {
        // The default ignores isLongPress and always passes false as isRise.
        openDetailPage(position, false);
    }

    protected void openDetailPage(int position, boolean isRise) {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The header and the list share one horizontally scrolling parent, so columns wider than
        // the screen slide sideways together, while only the list scrolls vertically.
        HorizontalScrollView scroll = new HorizontalScrollView(inflater.getContext());
        LinearLayout table = new LinearLayout(inflater.getContext());
        table.setOrientation(LinearLayout.VERTICAL);
        headerRow = new LinearLayout(inflater.getContext());
        headerRow.setOrientation(LinearLayout.HORIZONTAL);
        // the header keeps its own width: as the table's match_parent child it took the list's, none with no rows
        table.addView(headerRow, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        adapter = new RowAdapter();
        list.setAdapter(adapter);
        // Wrap-content width makes the list as wide as its rows, which the scroll view needs to
        // scroll them sideways.
        table.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        scroll.addView(table);
        return scroll;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            readArguments();
        }
        // The header is rebuilt before the request so its arrow shows the sort the request will
        // use.
        resetTable();
        loadData();
    }

    /** Rebuilds the header from the current column names and keys and clears the rows. */
    protected void resetTable() {
        // Read again on each call, so a subclass may return different columns after a sort or a
        // change of arguments; null becomes an empty array.
        String[] n = getColumnNames();
        String[] k = getColumnKeys();
        names = n != null ? n : new String[0];
        keys = k != null ? k : new String[0];
        // Rows are cleared before the reload, so the old rows vanish until the response arrives.
        dataList.clear();
        if (headerRow == null) return;
        headerRow.removeAllViews();
        headerRow.addView(cell("名称", Color.parseColor("#999999"), Gravity.START | Gravity.CENTER_VERTICAL, true));
        for (int i = 0; i < names.length; i++) {
            final int index = i;
            // Null when keys is shorter than names; such a title gets no arrow and ignores taps.
            String key = i < keys.length ? keys[i] : null;
            // Example: key equals sortField and sortType is SORT_DESC, so the title becomes the
            // name plus " ↓"; any other sortType gives " ↑".
            String mark = key != null && key.equals(BaseStockMarketConstant.sortField)
                    ? (BaseStockMarketConstant.SORT_DESC.equals(BaseStockMarketConstant.sortType) ? " ↓" : " ↑") : "";
            TextView title = cell(names[i] + mark, Color.parseColor("#999999"), Gravity.END | Gravity.CENTER_VERTICAL, false);
            // index is a per-iteration copy so each lambda keeps its own column.
            title.setOnClickListener(v -> onSortClick(index));
            headerRow.addView(title);
        }
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    private void onSortClick(int index) {
        if (index >= keys.length) return;
        String key = keys[index];
        // Same column flips the direction; a new column starts descending. Trace: tap A gives A
        // DESC, tap A again gives A ASC, then tap B gives B DESC.
        if (key.equals(BaseStockMarketConstant.sortField)) {
            BaseStockMarketConstant.sortType = BaseStockMarketConstant.SORT_DESC.equals(BaseStockMarketConstant.sortType)
                    ? BaseStockMarketConstant.SORT_ASC : BaseStockMarketConstant.SORT_DESC;
        } else {
            BaseStockMarketConstant.sortField = key;
            BaseStockMarketConstant.sortType = BaseStockMarketConstant.SORT_DESC;
        }
        // One-based among the keyed columns: the first keyed column stores 1; the name column is
        // not counted.
        BaseStockMarketConstant.lastSelectedSortNumber = index + 1;
        // resetTable redraws the arrow and clears the rows before loadData asks for the new order.
        resetTable();
        loadData();
    }

    /** Requests the rows (sorted as the header says) and shows them. */
    protected void loadData() {
        String path = getRequestPath();
        if (TextUtils.isEmpty(path)) return;
        HashMap<String, String> params = buildRequestParams();
        if (params == null) params = new HashMap<>();
        // The header's sort is added only when a sort field is set and the subclass did not put
        // "sort_field"; if it put only "sort_type", that value is overwritten.
        if (!TextUtils.isEmpty(BaseStockMarketConstant.sortField) && !params.containsKey("sort_field")) {
            params.put("sort_field", BaseStockMarketConstant.sortField);
            params.put("sort_type", BaseStockMarketConstant.sortType);
        }
        final int generation = ++loadGeneration;
        HttpClient2.post(path, params, new HttpCallbacks.HttpCallback() {
            @Override
            public void onSuccess(String response) {
                // Parsing, including the write to totalCount, runs inside the callback before
                // anything is posted to the view.
                final List<BaseStockMarketBean> rows = parseRows(response);
                View view = getView();
                // With no view the result is dropped; the generation check runs inside the posted
                // runnable, so it compares against the newest request at the moment of display.
                if (view != null) view.post(() -> {
                    if (generation == loadGeneration) showRows(rows);
                });
            }

            // A failure keeps whatever rows are shown, and after a resetTable that is an empty
            // table.
            @Override
            public void onFailure(String error) {
            }
        });
    }

    private List<BaseStockMarketBean> parseRows(String response) {
        List<BaseStockMarketBean> rows = new ArrayList<>();
        try {
            JSONObject json = new JSONObject(response);
            // Three shapes are accepted: data as an array, or data as an object holding "list"
            // (tried first) or "records". Any other shape returns no rows and leaves totalCount
            // unchanged.
            Object data = json.opt("data");
            JSONArray array = null;
            if (data instanceof JSONArray) {
                array = (JSONArray) data;
            } else if (data instanceof JSONObject) {
                JSONObject object = (JSONObject) data;
                array = object.optJSONArray("list");
                if (array == null) array = object.optJSONArray("records");
            }
            if (array == null) return rows;
            // Example: data {"list":[three items],"total":120} gives 120; without "total" it gives
            // 3; data as an array of three also gives 3.
            totalCount = data instanceof JSONObject ? ((JSONObject) data).optInt("total", array.length()) : array.length();
            Gson gson = new Gson();
            for (int i = 0; i < array.length(); i++) {
                // Each element is turned back into JSON text and read by Gson as getBeanClass.
                rows.add(gson.fromJson(array.get(i).toString(), getBeanClass()));
            }
        } catch (Exception e) {
            // On any exception the rows parsed so far are returned, so a bad element after two
            // good ones yields those two.
            e.printStackTrace();
        }
        return rows;
    }

    private void showRows(List<BaseStockMarketBean> rows) {
        // A fragment no longer added skips the update.
        if (!isAdded()) return;
        List<BaseStockMarketBean> converted = convertListData(rows);
        dataList.clear();
        if (converted != null) dataList.addAll(converted);
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    private TextView cell(CharSequence text, int color, int gravity, boolean first) {
        TextView view = new TextView(requireContext());
        float density = getResources().getDisplayMetrics().density;
        // Widths and height are in dp times density, truncated to int: at density 3 the name cell
        // is 330 px wide, other cells 255 px, and every cell is 132 px high.
        view.setLayoutParams(new LinearLayout.LayoutParams((int) ((first ? 110 : 85) * density),
                (int) (44 * density)));
        view.setGravity(gravity);
        view.setPadding((int) (10 * density), 0, (int) (10 * density), 0);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, first ? 15 : 14);
        view.setTextColor(color);
        view.setMaxLines(first ? 2 : 1);
        // a long amount (-1854.49万) or title shrinks to the cell's width, as it wrapped out of the cell
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(view, 8, first ? 15 : 14, 1, TypedValue.COMPLEX_UNIT_SP);
        view.setText(text);
        return view;
    }

    /**
     * Builds each row's cells afresh in every bind instead of keeping cell views in the holder.
     */
    private class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LinearLayout row = new LinearLayout(parent.getContext());
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            LinearLayout row = (LinearLayout) holder.itemView;
            // Recycled rows still hold the cells of their last bind; without this, cells would
            // pile up on each bind.
            row.removeAllViews();
            BaseStockMarketBean bean = dataList.get(position);
            String name = bean.name == null ? "--" : bean.name;
            // the name over the security's code, in smaller type
            SpannableString title = new SpannableString(bean.code == null ? name : name + "\n" + bean.code);
            // The span runs from the end of the name to the end of the text, covering the line
            // break and the code; with no code the range is empty. Example: a name of 4 chars and
            // a code of 6 give the span 4 to 11.
            title.setSpan(new RelativeSizeSpan(0.75f), name.length(), title.length(), 0);
            row.addView(cell(title, Color.parseColor("#333333"), Gravity.START | Gravity.CENTER_VERTICAL, true));
            // One cell per key in key order; a missing value shows "--" and a missing color falls
            // back to #333333.
            for (String key : keys) {
                Object value = bean.tabValueMap != null ? bean.tabValueMap.get(key) : null;
                Integer color = bean.tabColorMap != null ? bean.tabColorMap.get(key) : null;
                row.addView(cell(value == null ? "--" : String.valueOf(value), color == null ? Color.parseColor("#333333") : color,
                        Gravity.END | Gravity.CENTER_VERTICAL, false));
            }
            // The position is read at tap time rather than captured at bind, so it follows later
            // moves; it can be RecyclerView.NO_POSITION (-1) while the row's data is changing.
            row.setOnClickListener(v -> onItemClick(holder.getAdapterPosition(), false));
            row.setOnLongClickListener(v -> {
                onItemClick(holder.getAdapterPosition(), true);
                // Returning true consumes the long press, so the row's click listener does not
                // also run.
                return true;
            });
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }
    }
}
