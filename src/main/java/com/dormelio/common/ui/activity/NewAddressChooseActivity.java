/*
 * Works from a fixed table in which each row starts with a province name, followed by its cities.
 * The two lists share the province field. The left list shows the first entry of every row and
 * highlights the one at province, and the right list shows the rest of that row. A province tap
 * swaps the right list's names, while a city tap builds the search text, posts it to the
 * application-wide StateViewModel and finishes the activity.
 */
package com.dormelio.common.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dormelio.common.R;
import com.dormelio.common.viewmodel.StateViewModel;

import app.helper.ViewModels;

/**
 * City picker: provinces on the left, their cities on the right. Picking a city posts
 * "省 市" to StateViewModel.searchKeyword, where the address screen reads it, and closes.
 */
public class NewAddressChooseActivity extends AppCompatActivity {

    /**
     * Each row needs the province name and at least one city. The four municipalities list their
     * own name as their only city.
     */
    private static final String[][] AREAS = {
            {"北京市", "北京市"}, {"天津市", "天津市"}, {"上海市", "上海市"}, {"重庆市", "重庆市"},
            {"河北省", "石家庄市", "唐山市", "保定市", "邯郸市"}, {"山西省", "太原市", "大同市"},
            {"内蒙古自治区", "呼和浩特市", "包头市"}, {"辽宁省", "沈阳市", "大连市"},
            {"吉林省", "长春市", "吉林市"}, {"黑龙江省", "哈尔滨市", "大庆市"},
            {"江苏省", "南京市", "苏州市", "无锡市", "常州市"}, {"浙江省", "杭州市", "宁波市", "温州市"},
            {"安徽省", "合肥市", "芜湖市"}, {"福建省", "福州市", "厦门市", "泉州市"},
            {"江西省", "南昌市", "赣州市"}, {"山东省", "济南市", "青岛市", "烟台市"},
            {"河南省", "郑州市", "洛阳市"}, {"湖北省", "武汉市", "宜昌市"}, {"湖南省", "长沙市", "株洲市"},
            {"广东省", "广州市", "深圳市", "珠海市", "佛山市", "东莞市"}, {"广西壮族自治区", "南宁市", "桂林市"},
            {"海南省", "海口市", "三亚市"}, {"四川省", "成都市", "绵阳市"}, {"贵州省", "贵阳市", "遵义市"},
            {"云南省", "昆明市", "大理白族自治州"}, {"西藏自治区", "拉萨市"}, {"陕西省", "西安市", "宝鸡市"},
            {"甘肃省", "兰州市", "天水市"}, {"青海省", "西宁市"}, {"宁夏回族自治区", "银川市"},
            {"新疆维吾尔自治区", "乌鲁木齐市", "克拉玛依市"}, {"香港特别行政区", "香港"},
            {"澳门特别行政区", "澳门"}, {"台湾省", "台北市", "高雄市"}
    };

    /**
     * Index of the current row in AREAS. It starts at the first row, so the right list opens
     * showing that row's cities.
     */
    private int province = 0;
    private NameAdapter cityAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_address_choose);
        findViewById(R.id.btn_back).setOnClickListener(v -> finish());
        RecyclerView provinces = findViewById(R.id.rv_list_address_province);
        RecyclerView cities = findViewById(R.id.rv_list_address_city);
        provinces.setLayoutManager(new LinearLayoutManager(this));
        cities.setLayoutManager(new LinearLayoutManager(this));
        String[] provinceNames = new String[AREAS.length];
        for (int i = 0; i < AREAS.length; i++) provinceNames[i] = AREAS[i][0];
        // The same adapter class serves both lists; its flag decides the highlighting and which
        // click handler runs.
        cityAdapter = new NameAdapter(cityNames(0), false);
        provinces.setAdapter(new NameAdapter(provinceNames, true));
        cities.setAdapter(cityAdapter);
    }

    private static String[] cityNames(int province) {
        String[] row = AREAS[province];
        String[] names = new String[row.length - 1];
        // Copies from index 1 onwards; for example, the row for 河北省 gives 石家庄市, 唐山市, 保定市 and 邯郸市.
        System.arraycopy(row, 1, names, 0, names.length);
        return names;
    }

    private void onProvinceClick(int position) {
        province = position;
        cityAdapter.setNames(cityNames(position));
    }

    private void onCityClick(int position) {
        String provinceName = AREAS[province][0];
        // City position 0 is column 1 of the row, hence the +1. For row 4 and position 1 the city
        // is 唐山市 and the value is "河北省 唐山市". For 北京市 both names match, so the value is just "北京市".
        String city = AREAS[province][position + 1];
        String value = provinceName.equals(city) ? city : provinceName + " " + city;
        ViewModels.getApplicationViewModel(StateViewModel.class).getSearchKeyword().postValue(value);
        finish();
    }

    private class NameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private String[] names;
        private final boolean isProvince;

        NameAdapter(String[] names, boolean isProvince) {
            this.names = names;
            this.isProvince = isProvince;
        }

        void setNames(String[] names) {
            this.names = names;
            // The whole list is rebound because the row count can differ from one province to the
            // next.
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView view = new TextView(parent.getContext());
            // Puts 14 dp of padding on each side, for example 42 px at a density of 3.
            int pad = (int) (14 * parent.getResources().getDisplayMetrics().density);
            view.setPadding(pad, pad, pad, pad);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            TextView view = (TextView) holder.itemView;
            view.setText(names[position]);
            // Only the province list ever highlights, and its rows are compared against the shared
            // province index.
            boolean selected = isProvince && position == province;
            view.setTextColor(selected ? Color.parseColor("#E03C3C") : Color.parseColor("#333333"));
            view.setBackgroundColor(selected ? Color.WHITE : Color.TRANSPARENT);
            view.setOnClickListener(v -> {
                int pos = holder.getAdapterPosition();
                // A negative position means the row is no longer in the adapter, so the click is
                // ignored.
                if (pos < 0) return;
                if (isProvince) {
                    onProvinceClick(pos);
                    // The whole province list is rebound, so the old row loses the highlight and
                    // the new one gains it.
                    notifyDataSetChanged();
                } else {
                    onCityClick(pos);
                }
            });
        }

        @Override
        public int getItemCount() {
            return names.length;
        }
    }
}
