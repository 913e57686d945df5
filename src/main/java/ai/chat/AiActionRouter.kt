/*
 * Turns a page name and intention code coming from the AI chat into an app action. The action is
 * opening a route or web page, showing the chat drawer dialog, adding a security to favorites, or
 * posting events to an application-scoped view model. route is the single entry point, and the two
 * private helpers pull fields from the JSON parameters string with JsonUtils, using empty-string
 * defaults. Detail-page intentions other than the opening one are only delivered while the idea
 * detail activity is in front, so that screen must already be showing.
 */
package ai.chat

import android.os.Bundle
import app.ext.ActivityUtils
import app.ext.isValidText
import app.ext.openHtml
import app.ext.openRoute
import app.ext.openRouteWithBundle
import app.helper.ViewModels
import app.util.StockNavigator
import com.blankj.utilcode.util.JsonUtils
import com.blankj.utilcode.util.LogUtils
import com.dormelio.common_ai.view.dialog.ChatDrawerDialog
import com.dormelio.common_ai.viewmodel.StateAIViewModel
import com.dormelio.lib_common.utils.stockoperation.StockOperationUtils
import config.AppConfig

object AiActionRouter {

    /**
     * Pairs each semicolon-separated name in sec_name with the id at the same position in sec_id,
     * written as "name(id)". Example: sec_name "A;B" and sec_id "1" give ["A(1)", "B(null)"],
     * because a missing id comes back from getOrNull as null and is concatenated as text. The
     * result always has as many entries as there are names.
     */
    private fun getCodeName(json: String?): List<String> {
        val nameKey = "sec_name"
        val idKey = "sec_id"
        val defaultValue = ""

        val names = JsonUtils.getString(json, nameKey, defaultValue).split(";")
        val ids = JsonUtils.getString(json, idKey, defaultValue).split(";")

        return names.mapIndexed { index, value ->
            value + "(" + ids.getOrNull(index) + ")"
        }
    }

    /**
     * Reads topic_id with an empty-string default.
     */
    private fun getTopicId(jsonStr: String?): String {
        return JsonUtils.getString(jsonStr, "topic_id", "")
    }

    /**
     * Does nothing when pageName is null or matches none of the labels below; intentionId and
     * jsonStr only matter to the branches that read them.
     */
    fun route(pageName: String?, intentionId: String?, jsonStr:String?) {

        pageName?.let {
            when (it) {
                "问答首页" -> {
                    openRoute( "/module_ai_home/HomeActivity")
                }

                "备忘录" -> {
                    ChatDrawerDialog().showDialog(ActivityUtils.getCurrentAppCompatActivity())
                }
                "我的创意工坊" -> {
                    openRoute("/module_ai_home/MyIdeaActivity")
                }
                "创意工坊首页" -> {
                    openRoute( "/module_ai_home/IdeaStoreActivity")
                }
                "创意工坊详情页" -> {
                    LogUtils.d("AIIntentionUtils", "创意工坊详情页 called with: intentionId = $intentionId , params = $jsonStr")
                    // Taken at application scope, so the instance is not tied to any one screen
                    // and events posted here reach whatever reads that same instance.
                    val mViewModel: StateAIViewModel = ViewModels.getApplicationViewModel(StateAIViewModel::class.java)

                    // I100003 opens the detail screen itself and passes the topic id as an extra;
                    // every other code in this branch acts only when that activity is already
                    // current.
                    if (intentionId == "I100003") {
                        val bundle = Bundle()
                        bundle.putString("/module_ai_home/IdeaDetailActivity_Id", getTopicId(jsonStr))
                        openRouteWithBundle( "/module_ai_home/IdeaDetailActivity",bundle)
                    }
                    else if (ActivityUtils.getCurrentActivityClassName() == "com.dormelio.module_home_ai.ui.activity.IdeaDetailActivity") {
                        when (intentionId) {
                            "I100005" -> {
                                // Both pair events carry the topic id and the joined "name(id)"
                                // list, e.g. "A(1);B(2)".
                                mViewModel.firstPairEvent.postValue(Pair(getTopicId(jsonStr), getCodeName(jsonStr).joinToString(";")))
                            }
                            "I100006" -> {
                                mViewModel.secondPairEvent.postValue(Pair(getTopicId(jsonStr), getCodeName(jsonStr).joinToString(";")))
                            }
                            "I100007" -> {
                                // Missing re_ fields become empty strings, so the map always holds
                                // exactly these three keys.
                                val map: Map<String, String> =
                                    mapOf(
                                        "re_type" to JsonUtils.getString(jsonStr, "re_type", ""),
                                        "re_num" to JsonUtils.getString(jsonStr, "re_num", ""),
                                        "re_time" to JsonUtils.getString(jsonStr, "re_time", "")
                                    )
                                // postValue hands the value to the main thread, so route can be
                                // called off it; several posts before delivery may collapse to the
                                // last value.
                                mViewModel.mapEvent.postValue(map)
                            }
                            "I100009" -> {
                                // The three toggle events only ever post true here, so they act as
                                // signals rather than carrying a state.
                                mViewModel.toggleEventA.postValue(true)
                            }
                            "I100010" -> {
                                mViewModel.toggleEventB.postValue(true)
                            }
                            "I100011" -> {
                                mViewModel.toggleEventC.postValue(true)
                            }
                            else->{}
                        }
                    }
                }
                "创建创意工坊" -> {
                    openRoute( "/module_ai_home/CreateIdeaActivity")
                }
                "个股行情页" -> {
                    val code = JsonUtils.getString(jsonStr, "sec_id")
                    // With no sec_id nothing happens for this page.
                    if (!code.isNullOrEmpty()){
                        StockNavigator.go2StockDetailByCode(code)
                    }
                }
                "自选股" -> {
                    // The market screen opens even when sec_id is missing; only the favorites add
                    // is skipped.
                    val code = JsonUtils.getString(jsonStr, "sec_id")
                    if (!code.isNullOrEmpty()){
                        StockOperationUtils.addToEtfFavorites(code,true)
                    }
                    openRoute("/module_market/MarketActivityAI")
                }
                "创意工坊付费" -> {
                }

                "AI社区首页","AI社区详情页"->{
                    val id = JsonUtils.getString(jsonStr, "community_id")
                    if (isValidText(id)){

                        openHtml("${AppConfig.communityBaseUrl()}/topic/${id}")
                        // The let block is inline, so this return leaves route itself and the home
                        // page below is not opened as well.
                        return
                    }

                    // Reached when community_id fails isValidText, falling back to the community
                    // home page.
                    openHtml("${AppConfig.communityBaseUrl()}/home")
                }
            }
        }
    }
}
