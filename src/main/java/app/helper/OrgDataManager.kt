/*
 * Fetches a list of organization ids and names from the server and caches them in shared
 * preferences through SPUtils. fetchOrgList posts the request, and OrgInfoCallback parses the
 * response's "data" object on the computation scheduler. It writes three keys: the first id, the
 * id/name pairs as JSON, and the names alone as JSON. The getters only read those keys, so they
 * return what the last successful parse stored, or the SPUtils default before any fetch.
 */
package app.helper

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.JsonUtils
import com.blankj.utilcode.util.SPUtils
import com.dormelio.zt_new_common.bean.OrgInfoListBean

import util.StringUtils

import http.HttpCallbacks
import http.HttpClient2

import java.util.Vector

import kotlin.math.min

import org.json.JSONObject
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class OrgDataManager private constructor() {

    companion object {
        private const val ORG_DATA = "GO_GOAL_ORG_DATA"
        private const val ORG_DATA_STRING = "GO_GOAL_ORG_DATA_STRING"
        private const val ORG_DATA_CHILD_NORMAL_ID = "GO_GOAL_ORG_DATA_CHILD_NORMAL_ID"

        @Volatile
        private var instance: OrgDataManager? = null

        /**
         * Double-checked locking: the volatile field lets the unlocked first check see a fully
         * built instance, and the second check inside the lock keeps two threads from both
         * creating one.
         */
        fun getInstance(): OrgDataManager {
            return instance ?: synchronized(this) {
                instance ?: OrgDataManager().also { instance = it }
            }
        }
    }

    /**
     * Holds the first id from the last response that had at least one complete id/name pair.
     */
    fun getChildNormalOrgId(): String = SPUtils.getInstance()
        .getString(ORG_DATA_CHILD_NORMAL_ID)

    fun getOrgData(): String = SPUtils.getInstance().getString(ORG_DATA)

    fun getOrgDataString(): String = SPUtils.getInstance().getString(ORG_DATA_STRING)

    fun fetchOrgList() {
        val params = HashMap<String, String>().apply {
            put("type", "1")
        }
        HttpClient2.request("v1/ft_assmatch_match/list_org_info", params, OrgInfoCallback())
    }

    private class OrgInfoCallback : HttpCallbacks.HttpCallback {
        /**
         * An empty result skips parsing entirely, leaving the cached values unchanged.
         */
        override fun onSuccess(result: String) {
            if (!StringUtils.isEmpty(result)) {
                // The parse runs off the calling thread, and the resulting disposable is handed to
                // TimerHelper to hold.
                TimerHelper.getInstance().addDisposable(
                    Observable
                        .create<Any> {
                            val orgInfoListBeans = Vector<OrgInfoListBean>()
                            val orgInfoStringList = Vector<String>()
                            // A missing "data" object falls back to an empty JSONObject, so both
                            // arrays below are null and the loop runs zero times.
                            val resultObject = JsonUtils.getJSONObject(result, "data", JSONObject())

                            val listOrgId = resultObject.optJSONArray("list_org_id")
                            val listOrgName = resultObject.optJSONArray("list_org_name")

                            // Only indexes present in both arrays are used; for example, 5 ids and
                            // 3 names give 3 entries, and a missing array gives 0.
                            val orgListSize = min(
                                listOrgId?.length() ?: 0,
                                listOrgName?.length() ?: 0
                            )
                            for (index in 0 until orgListSize) {
                                // Setting this inside the loop means an empty list leaves the
                                // previous first id in place.
                                if (index == 0) {
                                    SPUtils.getInstance().put(
                                        ORG_DATA_CHILD_NORMAL_ID,
                                        listOrgId?.optString(0)
                                    )
                                }

                                var id = listOrgId?.optString(index) ?: ""
                                var name = listOrgName?.optString(index) ?: ""
                                orgInfoListBeans.add(OrgInfoListBean(id, name))

                                name = listOrgName?.optString(index) ?: ""
                                orgInfoStringList.add(name)
                            }

                            // Both lists are written even when empty, so an empty list replaces
                            // earlier cached data with "[]".
                            SPUtils.getInstance().put(ORG_DATA, GsonUtils.toJson(orgInfoListBeans))

                            SPUtils.getInstance().put(ORG_DATA_STRING, GsonUtils.toJson(orgInfoStringList))
                        }
                        .subscribeOn(Schedulers.computation())
                        .subscribe()
                )
            }
        }

        /**
         * On failure the previously cached values stay as they were.
         */
        override fun onFailure(msg: String?) {
            // Failure is ignored
        }
    }
}
