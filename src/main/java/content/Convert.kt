package content

import com.dormelio.zt_new_common.bean.MainContentBean
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Reads the JSON runs (MainContentBean.Children) that a post's title and summary are stored as.
 */
object Convert {

    @JvmStatic
    fun toChildren(json: String?): List<MainContentBean.Children?>? {
        if (json.isNullOrBlank()) return null
        return try {
            Gson().fromJson(json, object : TypeToken<List<MainContentBean.Children?>>() {}.type)
        } catch (e: Exception) {
            null
        }
    }
}
