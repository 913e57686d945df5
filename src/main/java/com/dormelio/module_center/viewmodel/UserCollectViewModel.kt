/*
 * Loads pages of the user's favorites for a refreshable list, choosing the endpoint from the type
 * set by setType2. Type "-1" reads one favorites list and stamps each item with type "-1". Any
 * other type, including null, reads the other list, adding favor_type only when type is non-null.
 * Both paths send page, rows and token and pass the parsed list, possibly null, to handleResult
 * with startPage.
 */
package com.dormelio.module_center.viewmodel

import com.blankj.utilcode.util.GsonUtils
import com.dormelio.common.bean.ListOfJson
import com.dormelio.common.common.UserUtils
import com.dormelio.module_center.bean.CollectBean
import com.dormelio.zt_new_common.mvvm.viewmodel.RefreshPageViewModel
import http.HttpClient2
import http.ListCallback
import java.util.HashMap

class UserCollectViewModel : RefreshPageViewModel<CollectBean>() {
    private var type: String? = null

    override fun requestPage(startPage: Int, page: Int, rows: Int) {
        if ("-1" == type) {
            val params = HashMap<String, String>()
            params["page"] = page.toString()
            params["rows"] = rows.toString()
            params["token"] = UserUtils.getToken()

            HttpClient2.request("v1/ft_treasure/list_favor", params, object : ListCallback<List<CollectBean>>() {
                override fun onResult(code: Int, body: List<CollectBean>?) {
                    body?.forEach { item -> item.type = "-1" }
                    handleResult(startPage, body)
                }

                override fun parse(json: String): List<CollectBean> {
                    return GsonUtils.fromJson(json, ListOfJson(CollectBean::class.java))
                }
            })
        } else {
            val params = HashMap<String, String>()
            params["page"] = page.toString()
            params["rows"] = rows.toString()
            params["token"] = UserUtils.getToken()
            type?.let { params["favor_type"] = it }

            HttpClient2.request("v1/ft_info/list_myfavor", params, object : ListCallback<List<CollectBean>>() {
                override fun onResult(code: Int, body: List<CollectBean>?) = handleResult(startPage, body)
                override fun parse(json: String?): List<CollectBean> {
                    return GsonUtils.fromJson(json, ListOfJson(CollectBean::class.java))
                }
            })
        }
    }

    /**
     * Must be set before requestPage runs. Type is read on every request, so changing it switches
     * the endpoint for the next page.
     */
    fun setType2(type: String?) {
        this.type = type
    }
}
