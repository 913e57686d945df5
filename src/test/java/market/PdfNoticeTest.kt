package market

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.market.api.MarketApiProvider
import app.util.UserPrefs
import app.util.WebRouter
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.dormelio.common.bean.PdfShareData
import com.dormelio.common.ui.activity.PdfDisplayActivity
import com.dormelio.moudle_market.R
import com.dormelio.moudle_market.ui.activity.StockListDetailActivity
import com.dormelio.moudle_market.ui.fragment.SearchAllFragment
import config.AppConfig
import dialog.DialogUtils
import net.UrlUtils
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import start.StartFlow
import stubserver.StubServer
import java.io.File

/**
 * An announcement's PDF as the stock detail's news list opens it (StockDetailNewsAdapter:
 * WebRouter.openPdf with the notice's full file_url, titled 原文): /common/PdfDisplayActivity shows
 * the title and downloads the file the server lists. Robolectric has no PdfRenderer (no shadow, no
 * native PDF library), so the pages themselves are not drawn here: the page says the document
 * can't be shown, as it does for any file that is no PDF.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2400dp")
class PdfNoticeTest {

    private lateinit var server: StubServer
    private lateinit var base: String
    private lateinit var flow: StartFlow

    @Before
    fun startServer() {
        server = StubServer.start(0)
        base = "http://127.0.0.1:${server.port()}/"
        System.setProperty(AppConfig.SERVER_PROPERTY, base)
        LogisticsCenter.suspend()
        ARouter.getInstance().destroy()
        ARouter.init(RuntimeEnvironment.getApplication())
        app.util.StockNavigator::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0)
        flow = StartFlow(null, null)
    }

    @After
    fun stopServer() {
        flow.closeAll()
        DialogUtils.dismissAll()
        UserPrefs.resetOnLogout()
        SPUtils.getInstance().clear()
        flow.idle()
        LogisticsCenter.suspend()
        ARouter.getInstance().destroy()
        System.clearProperty(AppConfig.SERVER_PROPERTY)
        server.stop()
    }

    private fun toast(): String? = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    private fun openPdf(from: Context, data: PdfShareData): PdfDisplayActivity {
        WebRouter.openPdf(from, data)
        assertTrue(flow.settle(5_000) { flow.activityRequested() })
        return flow.follow() as PdfDisplayActivity
    }

    private fun pdfFile(url: String) = File(RuntimeEnvironment.getApplication().getExternalFilesDir("pdf"), "${Math.abs(url.hashCode())}.pdf")

    @Test
    fun announcementOfTheDetailPageDownloadsWithItsTitle() {
        flow.signIn(base, "13800000000", "123456")
        val search = flow.launch("com.dormelio.moudle_market.ui.activity.SearchActivity", null) as FragmentActivity
        search.findViewById<EditText>(R.id.et_search).setText("星河科技")
        fun rows(): List<View> {
            val page = search.supportFragmentManager.fragments.filterIsInstance<SearchAllFragment>().firstOrNull()?.view ?: return emptyList()
            val list = page.findViewById<RecyclerView>(R.id.recycler_view)
            return (0 until list.childCount).map { list.getChildAt(it) }
        }
        assertTrue(flow.settle(10_000) { rows().any { "星河科技" in StartFlow.texts(it) } })
        rows().first { "星河科技" in StartFlow.texts(it) }.performClick()
        assertTrue(flow.settle(10_000) { flow.activityRequested() })
        val detail = flow.follow() as StockListDetailActivity

        // the stock's announcements as the news list asks for them, newest first
        val notices = MarketApiProvider.getMarketApi()
            .getNoticeList(mapOf("stock_code" to "600917", "page" to "1", "rows" to "20", "with_tag" to "1")).blockingFirst().data!!
        assertEquals(listOf("anno-600917-01", "anno-600917-02"), notices.map { it.guid })
        val url = UrlUtils.toFullUrl(notices[0].file_url)
        pdfFile(url).delete()

        val pdf = openPdf(detail, PdfShareData(url, "原文"))
        assertEquals("原文", pdf.findViewById<TextView>(com.dormelio.common.R.id.tv_title).text.toString())
        assertTrue("downloaded", flow.settle(10_000) { toast() != null })
        assertArrayEquals(File("stubs/server/data/announcement.pdf").readBytes(), pdfFile(url).readBytes())
        assertEquals("pdf文档不存在", toast())

        // back returns to the detail page
        pdf.findViewById<View>(com.dormelio.common.R.id.btn_back).performClick()
        flow.closeFinished()
        assertTrue(pdf.isFinishing)
        assertEquals(detail, flow.top())
    }

    /**
     * A PDF the server doesn't have (HTTP 404 with its JSON error page): the page says the document
     * doesn't exist, and no file is left where the PDF would be saved.
     */
    @Test
    fun missingPdfLeavesNoFile() {
        val url = base + "anno/missing.pdf"
        pdfFile(url).delete()

        openPdf(flow.app, PdfShareData(url, "原文"))
        assertTrue("answered", flow.settle(10_000) { toast() != null })
        assertEquals("pdf文档不存在", toast())
        assertFalse("the 404 page is saved as the PDF", pdfFile(url).exists())
    }
}
