/*
 * Passes the five nullable schedule values (type, week, day, hour, minute) unchanged to
 * updateIdeaAutoRun, or does nothing without a view model.
 */
package com.dormelio.module_home_ai.ui.activity

/**
 * 更新创意的自动运行设置
 */
class IdeaDetailActivityUpdateModel(private val activity:IdeaDetailActivity) :
    (Int?, Int?, Int?, Int?, Int?) -> Unit {
    override fun invoke(type: Int?, week: Int?, day: Int?, hour: Int?, minute: Int?) {
        val model = activity.getViewModel()
        model?.updateIdeaAutoRun( type,  week, day, hour, minute)
    }

}
