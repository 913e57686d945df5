package centerdbg

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.util.UserPrefs
import com.dormelio.common.common.UserUtils
import com.dormelio.module_center.R
import com.dormelio.module_center.ui.act.MessageCenterActivity
import config.AppConfig
import http.HttpCallbacks
import http.HttpClient2
import org.json.JSONObject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class DbgTest {
    private fun settle(ms: Long, done: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + ms
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
        }
        return done()
    }
    @Test
    fun dbg() {
        UserPrefs.remove(UserUtils.SP_USER_INFO_KEY)
        val server = StubServer.start(0)
        System.setProperty(AppConfig.SERVER_PROPERTY, "http://127.0.0.1:${server.port()}/")
        var body: String? = null
        HttpClient2.post("v1/ft_account_login/login_by_password", mapOf("login_name" to "13800000000", "password" to "123456"), object : HttpCallbacks.HttpCallback {
            override fun onSuccess(response: String) { body = response }
            override fun onFailure(error: String) { body = error }
        })
        settle(5000) { body != null }
        UserUtils.saveUserInfo(JSONObject(body!!).getJSONObject("data"), 1)
        val a = Robolectric.buildActivity(MessageCenterActivity::class.java).setup().get()
        settle(4000) { false }
        val pager = a.findViewById<ViewPager2>(R.id.view_pager)
        println("DBG pager items=${pager.adapter?.itemCount} vis=${pager.visibility} w=${pager.width} h=${pager.height}")
        for (f in a.supportFragmentManager.fragments) {
            val rv = f.view?.findViewById<RecyclerView>(R.id.recycler_view)
            println("DBG frag $f state=${f.lifecycle.currentState} rv=${rv != null} items=${rv?.adapter?.itemCount} children=${rv?.childCount} vis=${rv?.visibility} shown=${rv?.isShown} h=${rv?.height}")
            var p: View? = rv
            while (p != null) { println("DBG   ${p.javaClass.simpleName} vis=${p.visibility} h=${p.height}"); p = p.parent as? View }
        }
        System.clearProperty(AppConfig.SERVER_PROPERTY)
        UserPrefs.remove(UserUtils.SP_USER_INFO_KEY)
        server.stop()
    }
}
