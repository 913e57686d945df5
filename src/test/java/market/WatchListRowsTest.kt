package market

import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import app.market.api.MarketApiProvider
import com.dormelio.moudle_market.R
import com.dormelio.moudle_market.adapter.OptTypeAdapter
import com.dormelio.zt_new_common.bean.StockDataBean
import com.google.gson.Gson
import com.google.gson.JsonParser
import config.AppConfig
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer

/** The watch list's rows (OptTypeAdapter, price mode) show the quotes MarketApi lists for the user's stocks. */
@RunWith(RobolectricTestRunner::class)
class WatchListRowsTest {

    private lateinit var server: StubServer
    private lateinit var base: String

    @Before
    fun startServer() {
        server = StubServer.start(0)
        base = "http://127.0.0.1:${server.port()}/"
        System.setProperty(AppConfig.SERVER_PROPERTY, base)
    }

    @After
    fun stopServer() {
        System.clearProperty(AppConfig.SERVER_PROPERTY)
        server.stop()
    }

    private fun getData(path: String) = OkHttpClient().newCall(Request.Builder().url(base + path).build()).execute()
        .use { JsonParser.parseString(it.body!!.string()).asJsonObject.get("data") }

    @Test
    fun watchListRowsShowNamePriceAndSignedChange() {
        val token = getData("v1/ft_account_login/login_by_password?login_name=13800000000&password=123456").asJsonObject.get("token").asString
        getData("v1/ft_mystock/add_stock?token=$token&sec_ids=600917.SH;300871.SZ&group_ids=-1")

        val listed = MarketApiProvider.getMarketApi().getMyStocksList(mapOf("token" to token)).blockingFirst().data!!
        // the list's view model scales the server's ratio to percent before the rows show it
        val rows = listed.map { it.apply { price_change_rate = (price_change_rate!!.toDouble() * 100).toString() } }
        val suspended = Gson().fromJson(Gson().toJson(rows[0]), StockDataBean::class.java).apply { sec_id = "000725.SZ"; stage = "9" }

        val adapter = OptTypeAdapter(RuntimeEnvironment.getApplication(), 65537, object : DiffUtil.ItemCallback<StockDataBean>() {
            override fun areItemsTheSame(a: StockDataBean, b: StockDataBean) = a.sec_id == b.sec_id
            override fun areContentsTheSame(a: StockDataBean, b: StockDataBean) = a == b
        })
        adapter.submitList(rows + suspended)
        val parent = FrameLayout(RuntimeEnvironment.getApplication())
        fun bind(i: Int) = adapter.onCreateViewHolder(parent, adapter.getItemViewType(i)).also { adapter.onBindViewHolder(it, i) }.itemView
        fun TextView.str() = text.toString()

        // the two added and the stocks the server seeds the user's default group with
        assertEquals(setOf("600917.SH", "300871.SZ", "601866.SH", "002936.SZ", "00988.HK"), rows.map { it.sec_id }.toSet())
        for (i in rows.indices) {
            val row = bind(i)
            val bean = rows[i]
            assertEquals(bean.sec_name, row.findViewById<TextView>(R.id.tv_myStock_stockName).str())
            assertEquals(bean.price!!.toDouble(), row.findViewById<TextView>(R.id.tv_price).str().toDouble(), 0.001)
            // the change in percent, two decimals, a plus sign on a rise
            val rate = bean.price_change_rate!!.toDouble()
            assertEquals((if (rate > 0) "+" else "") + String.format("%.2f%%", rate), row.findViewById<TextView>(R.id.tv_roc).str())
        }
        // a suspended stock shows its state instead of the change
        assertEquals("停牌", bind(rows.size).findViewById<TextView>(R.id.tv_roc).str())

        // the header's switch turns the column to the change in price
        adapter.setSelectedType(2)
        val change = rows[0].price_change!!.toDouble()
        val shown = bind(0).findViewById<TextView>(R.id.tv_roc).str()
        assertTrue(shown, !shown.endsWith("%") && (change <= 0 || shown.startsWith("+")))
        assertEquals(change, shown.toDouble(), 0.001)
    }
}
