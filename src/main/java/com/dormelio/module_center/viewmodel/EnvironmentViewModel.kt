/*
 * Builds a fixed list of environment choices and publishes it through LiveData for a toolbar
 * screen. loadEnvironments is the only writer: it rebuilds the backing list from scratch and posts
 * it, and environments exposes that same LiveData to observers. The first five titles are prefixed
 * with the app name, which AppUtils reads each time the method runs.
 */
package com.dormelio.module_center.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.AppUtils
import com.dormelio.module_center.bean.EnvironmentBean
import com.dormelio.zt_new_common.mvvm.viewmodel.ToolbarViewModel

class EnvironmentViewModel : ToolbarViewModel() {
    private val environmentsLiveData = MutableLiveData<List<EnvironmentBean>>()
    /**
     * The same backing list is reused across calls and is the object that gets posted.
     */
    private val environmentList = mutableListOf<EnvironmentBean>()

    val environments: MutableLiveData<List<EnvironmentBean>>
        get() = environmentsLiveData

    fun loadEnvironments() {
        // Clearing first keeps repeated calls from stacking duplicate entries onto the list.
        environmentList.clear()
        // Every entry passes false as its second argument. The third argument is 2 on the first
        // entry of each run, and the entries after it use 1 or 3.
        environmentList.add(EnvironmentBean(
                "${AppUtils.getAppName()}环境设置", false, 2
        ))
        environmentList.add(EnvironmentBean(
                "${AppUtils.getAppName()}正式环境", false, 1
        ))
        environmentList.add(EnvironmentBean(
                "${AppUtils.getAppName()}预正式环境", false, 1
        ))
        environmentList.add(EnvironmentBean(
                "${AppUtils.getAppName()}测试环境", false, 1
        ))
        environmentList.add(EnvironmentBean(
                "${AppUtils.getAppName()}WEB内测环境", false, 1
        ))

        environmentList.add(
                EnvironmentBean(
                        "圈子和机器人环境", false, 2
                )
        )
        environmentList.add(
                EnvironmentBean(
                        "圈子和机器人正式环境", false, 1
                )
        )
        environmentList.add(
                EnvironmentBean(
                        "圈子测试环境", false, 1
                )
        )
        environmentList.add(
                EnvironmentBean(
                        "机器人测试环境", false, 1
                )
        )

        environmentList.add(EnvironmentBean(
                "H5本地配置环境", false, 2
        ))
        environmentList.add(EnvironmentBean(
                "GG_WEB", false, 3
        ))
        environmentList.add(EnvironmentBean(
                "GG_M_WEB", false, 3
        ))
        environmentList.add(EnvironmentBean(
                "打开对应Web链接", false, 2
        ))
        environmentList.add(EnvironmentBean(
                "对应链接", false, 3
        ))
        // postValue may be called from any thread. If several posts happen before the main thread
        // runs, observers receive only the last value.
        environmentsLiveData.postValue(environmentList)
    }
}
