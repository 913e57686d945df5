package util

import http.HttpCallbacks
import http.HttpClient2

/**
 * Saves or unsaves an item for the share dialog's favourite button. Save type "6" is a treasure
 * (favor_status "1" saves, "0" unsaves); the other types save an info item. The lists come back
 * through v1/ft_treasure/list_favor and v1/ft_info/list_myfavor.
 */
object FavoriteApi {

    interface FavoriteCallback {
        fun onSaveSuccess()
        fun onUnsaveSuccess()
        fun onSaveFailed()
    }

    fun save(saveType: String?, params: Map<String, String?>, callback: FavoriteCallback) {
        val treasure = "6" == saveType
        val url = if (treasure) "v1/ft_treasure/favor" else "v1/ft_info/favor"
        HttpClient2.post(url, params, object : HttpCallbacks.HttpCallback {
            override fun onSuccess(data: String?) {
                if (treasure && "0" == params["favor_status"]) callback.onUnsaveSuccess() else callback.onSaveSuccess()
            }

            override fun onFailure(msg: String?) {
                callback.onSaveFailed()
            }
        })
    }
}
