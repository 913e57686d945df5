package market

import android.os.Looper
import android.view.LayoutInflater
import android.widget.RadioButton
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.dormelio.moudle_market.R
import com.dormelio.moudle_market.databinding.FragmentOptTypeBinding
import com.dormelio.moudle_market.viewmodel.MarketViewModel
import com.dormelio.moudle_market.viewmodel.OptTypeViewModel
import config.AppConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stock.StockGroupManager
import stubserver.StubServer

/**
 * The watch list's stock page (type 65537) for a logged-out user: the device's own codes are
 * quoted by the replacement server, and the page's binding shows the market tabs and the headers.
 */
@RunWith(RobolectricTestRunner::class)
class OptTypeListTest {

    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = StubServer.start(0)
        System.setProperty(AppConfig.SERVER_PROPERTY, "http://127.0.0.1:${server.port()}/")
    }

    @After
    fun stopServer() {
        StockGroupManager.getInstance().clearGroup("-1")
        System.clearProperty(AppConfig.SERVER_PROPERTY)
        server.stop()
    }

    @Test
    fun localWatchListIsQuotedAndHeaded() {
        StockGroupManager.getInstance().addStock(mapOf("FULL_CODE" to "sh600917"), "-1", "我的自选")
        StockGroupManager.getInstance().addStock(mapOf("FULL_CODE" to "sz300871"), "-1", "我的自选")

        val viewModel = OptTypeViewModel()
        viewModel.optType = 65537
        viewModel.marketViewModel = MarketViewModel()
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
            override val lifecycle: Lifecycle get() = registry
        }
        val binding = DataBindingUtil.inflate<FragmentOptTypeBinding>(
            LayoutInflater.from(RuntimeEnvironment.getApplication()), R.layout.fragment_opt_type, null, false)
        binding.lifecycleOwner = owner
        binding.setViewModel(viewModel)

        viewModel.loadData()
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.stockList.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val rows = viewModel.stockList.value!!
        assertEquals(setOf("600917.SH", "300871.SZ"), rows.map { it.sec_id }.toSet())
        assertTrue(rows.all { !it.sec_name.isNullOrEmpty() && !it.price.isNullOrEmpty() })

        binding.executePendingBindings()
        assertEquals(listOf("全部(0)", "沪深(0)", "港股(0)"), (0 until binding.radioGroup.childCount).map { (binding.radioGroup.getChildAt(it) as RadioButton).text.toString() })
        assertTrue(binding.textFirst.text.toString(), binding.textFirst.text.startsWith("涨跌幅"))
        assertTrue(binding.textSecond.text.startsWith("最新价"))
        // tapping the rate header switches the page to the change amount
        viewModel.currentSortType.value = 2
        binding.executePendingBindings()
        assertTrue(binding.textFirst.text.startsWith("涨跌额"))
    }
}
