/*
 * Robolectric tests that take JSON from a StubServer, pass it into the market module's adapter,
 * custom views and beans, and check what they render or compute. Each test gets a new server on a
 * free port, and the server is stopped after the test. The getData helper fetches a path and
 * checks the response's code field. The pie test does not use the server: it lays out a
 * PieSelectView and sends it raw touch events.
 */
package market

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import org.robolectric.RuntimeEnvironment
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import com.dormelio.moudle_market.R
import com.dormelio.moudle_market.adapter.StockGroupEditAdapter
import com.dormelio.moudle_market.model.IndexStockBean
import com.dormelio.moudle_market.model.StockFTenBean
import androidx.core.content.ContextCompat
import ften.GgAddView
import com.dormelio.moudle_market.model.StockEditSettingBean
import com.dormelio.moudle_market.model.chart.PieBean
import com.dormelio.moudle_market.ui.view.chart.PieSelectView
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer
import kotlin.math.cos
import kotlin.math.sin

/** Market jobs run through the market module's own code, with data from the replacement server. */
@RunWith(RobolectricTestRunner::class)
class MarketJobsTest {

    private lateinit var server: StubServer
    private lateinit var base: String

    @Before
    fun startServer() {
        // Port 0 lets the server bind any free port; base is built from the port it reports, so no
        // port number is hard-coded.
        server = StubServer.start(0)
        base = "http://127.0.0.1:${server.port()}/"
    }

    @After
    fun stopServer() {
        server.stop()
    }

    /**
     * Issues a blocking GET on base + path and fails the test unless the envelope's code is 0. It
     * returns the data member as JSON text, so callers parse it again or hand it to Gson. A
     * missing body throws at the !!.
     */
    private fun getData(path: String): String {
        val body = OkHttpClient().newCall(Request.Builder().url(base + path).build()).execute().use { it.body!!.string() }
        val envelope = JsonParser.parseString(body).asJsonObject
        assertEquals(0, envelope.get("code").asInt)
        return envelope.get("data").toString()
    }

    /** Watch-list groups: the groups the server keeps for a user, with their member counts, in the group editor's rows. */
    @Test
    fun watchListGroupsShowInTheGroupEditor() {
        // The login's token is passed to every watch-list call below.
        val login = JsonParser.parseString(getData("v1/ft_account_login/login_by_password?login_name=13800000000&password=123456")).asJsonObject
        val token = login.get("token").asString
        // The new group's id comes from this response and is used as group_ids for add_stock.
        val added = JsonParser.parseString(getData("v1/ft_mystock/add_group?token=$token&group_name=芯片")).asJsonObject
        // Two security ids joined by ';' go into the new group, so its sum is expected to be "2".
        getData("v1/ft_mystock/add_stock?token=$token&sec_ids=600917.SH;300871.SZ&group_ids=${added.get("id").asString}")
        val groups = JsonParser.parseString(getData("v1/ft_mystock/list_mystk_group?token=$token")).asJsonArray.map { it.asJsonObject }
        // Each server group becomes a row with its id, name and count. One unsaved "新分组" row with
        // isNewAdd is appended, so the new-group row is always last.
        val rows = groups.map { StockEditSettingBean(groupId = it.get("group_id").asString, groupName = it.get("name").asString, groupSum = it.get("sum").asString) } +
            StockEditSettingBean(groupName = "新分组", isNewAdd = true)

        val adapter = object : StockGroupEditAdapter() {}
        adapter.submitList(rows)
        val parent = FrameLayout(RuntimeEnvironment.getApplication())
        // Each position is bound into its own holder under a bare FrameLayout, with no
        // RecyclerView. shown[i] is therefore the view for rows[i], built with that position's
        // view type.
        val shown = rows.indices.map { i ->
            val holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(i))
            adapter.onBindViewHolder(holder, i)
            holder.itemView
        }
        // The row is found by name, because the test does not rely on the order the server lists
        // groups in.
        val chips = shown[rows.indexOfFirst { it.groupName == "芯片" }]
        assertEquals("芯片", chips.findViewById<TextView>(R.id.tv_group_name).text.toString())
        assertEquals("2", chips.findViewById<TextView>(R.id.tv_group_sum).text.toString())
        assertEquals(View.GONE, chips.findViewById<EditText>(R.id.et_group_name).visibility)
        // the row of a group being added is edited in place
        val fresh = shown.last()
        assertEquals(View.GONE, fresh.findViewById<TextView>(R.id.tv_group_name).visibility)
        assertEquals(View.VISIBLE, fresh.findViewById<EditText>(R.id.et_group_name).visibility)
        assertEquals("新分组", fresh.findViewById<EditText>(R.id.et_group_name).text.toString())
    }

    /** F10 executives' share changes: a buy is signed and red, a sale green, a missing holding says so. */
    @Test
    fun f10ShareChangeRowsAreSignedAndColoured() {
        val context = RuntimeEnvironment.getApplication()
        // Builds a GgAddView bound to a bean with a fixed date and price and the given change and
        // holding. The end_date is empty, and the row is expected to show "--" for it.
        fun row(chg: String?, holder: String?) = GgAddView(context).apply {
            setData(StockFTenBean.GGInfoBean().apply { date = "2024-05-20"; chg_amt = chg; chgavg_price = "12.30"; holder_amt = holder; end_date = "" })
        }
        // A positive change with no holding is expected to show a leading "+", a 万 suffix, the
        // stockRed colour and "暂无" for the holding.
        val buy = row("125000", null)
        val buyAmt = buy.findViewById<TextView>(R.id.tv_chg_amt)
        assertTrue(buyAmt.text.toString(), buyAmt.text.startsWith("+") && buyAmt.text.endsWith("万"))
        assertEquals(ContextCompat.getColor(context, R.color.stockRed), buyAmt.currentTextColor)
        assertEquals("暂无", buy.findViewById<TextView>(R.id.tv_holder_amt).text.toString())
        assertEquals("--", buy.findViewById<TextView>(R.id.tv_end_date).text.toString())

        // A negative change with a holding is expected to show a leading "-", the stockGreen
        // colour and a holding ending in 万.
        val sale = row("-3000000", "52000000")
        val saleAmt = sale.findViewById<TextView>(R.id.tv_chg_amt)
        assertTrue(saleAmt.text.toString(), saleAmt.text.startsWith("-") && saleAmt.text.endsWith("万"))
        assertEquals(ContextCompat.getColor(context, R.color.stockGreen), saleAmt.currentTextColor)
        assertTrue(sale.findViewById<TextView>(R.id.tv_holder_amt).text.endsWith("万"))
    }

    /** Index constituents: the rows of an index's stock list read as IndexStockBean, named by their security. */
    @Test
    fun indexConstituentsReadFromTheServer() {
        // A TypeToken carries the List<IndexStockBean> element type, which Gson would lose to
        // erasure with a plain class literal.
        val rows: List<IndexStockBean> = Gson().fromJson(
            getData("v1/ft_stk_index/list_stocks?index_code=399006.SZ&order=price_change_rate&order_type=-1"),
            object : TypeToken<List<IndexStockBean>>() {}.type
        )
        assertTrue(rows.isNotEmpty())
        for (row in rows) {
            assertTrue(row.sec_id!!, row.sec_id.startsWith("300"))
            assertEquals(row.sec_name, row.nameValue)
            // a named stock row carries its change in percent: the bean turns it into a ratio
            assertEquals(row.price_change_rate!! / 100, row.priceRate!!, 1e-12)
        }
    }

    /** A constituent without a security name (a fund's holding) shows its constituent name and its raw rate. */
    @Test
    fun fundHoldingFallsBackToConstituentName() {
        // This JSON has no sec_id or sec_name. nameValue is expected to fall back to const_sname,
        // and priceRate to keep 0.0123 unchanged instead of dividing it by 100.
        val row = Gson().fromJson(
            """{"const_code":"600917","const_sname":"星河科技","price_change_rate":0.0123,"const_market_value_ratio":4.5}""",
            IndexStockBean::class.java
        )
        assertEquals("星河科技", row.nameValue)
        assertEquals(0.0123, row.priceRate!!, 1e-12)
    }

    /**
     * Sends a single ACTION_DOWN, with equal down and event times, straight to onTouchEvent; no
     * ACTION_UP follows. The event is recycled once the view has handled it.
     */
    private fun touch(view: View, x: Float, y: Float) {
        val t = SystemClock.uptimeMillis()
        val e = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0)
        view.onTouchEvent(e)
        e.recycle()
    }

    /** The fund allocation pie: a press on the ring selects the slice under it, counted clockwise from the top. */
    @Test
    fun pieSelectsTheSliceUnderThePress() {
        val pie = PieSelectView(RuntimeEnvironment.getApplication(), null)
        pie.setPieDataWithTitle("资产配置", listOf(PieBean("股票", 0.5f, "#DF2D45"), PieBean("债券", 0.3f, "#2B6CF6"), PieBean("现金", 0.2f, "#F5A623")))
        // The view is measured, laid out and drawn once at 600×600 before any press, so it has a
        // size and has drawn its slices.
        pie.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
        pie.layout(0, 0, 600, 600)
        pie.draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(600, 600, android.graphics.Bitmap.Config.ARGB_8888)))

        val picked = mutableListOf<String?>()
        pie.setOnItemSelectListener { bean, _ -> picked.add(bean.title) }
        // These are the centre of the 600×600 view.
        val cx = 300f
        val cy = 300f
        // degrees clockwise from the top, pressed at 3/4 of the radius
        for (deg in listOf(45.0, 200.0, 300.0)) {
            // Subtracting 90° turns "clockwise from the top" into screen angles, where 0° points
            // right and y grows downward. For example, 45° gives a = -45°, a press near (406,
            // 194), upper right. The shares 0.5, 0.3 and 0.2 cover 0–180°, 180–288° and 288–360°,
            // so 45°, 200° and 300° land in the first, second and third slice.
            val a = Math.toRadians(deg - 90)
            touch(pie, cx + (150 * cos(a)).toFloat(), cy + (150 * sin(a)).toFloat())
        }
        // One selection is expected per press, in press order.
        assertEquals(listOf("股票", "债券", "现金"), picked)
    }
}
