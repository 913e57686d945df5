/*
 * Holds the answer-feedback form state: the free text the user types and a fixed two-level list of
 * options.
 */
package com.dormelio.module_home_ai.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dormelio.module_home_ai.bean.FeedBackBean

class AnswerFeedViewModel : ViewModel() {

    /**
     * Starts as an empty string rather than null, so observers and bindings always get a non-null
     * value.
     */
    val feedbackText = MutableLiveData("")

    /**
     * Five groups of three options each. Every child carries a code in group-item form; for
     * example, the second option of the third group is "3-2". The first options of groups 2 and 5
     * share the same label, so only the code tells them apart.
     */
    val feedbackOptions: List<FeedBackBean> = listOf(
        FeedBackBean(
            "针对问题", listOf(
                FeedBackBean.FeedBackChild("答非所问", "1-1"),
                FeedBackBean.FeedBackChild("前后矛盾", "1-2"),
                FeedBackBean.FeedBackChild("编造事实", "1-3"),
            )
        ),
        FeedBackBean(
            "针对数据", listOf(
                FeedBackBean.FeedBackChild("数据错误", "2-1"),
                FeedBackBean.FeedBackChild("数据缺失", "2-2"),
                FeedBackBean.FeedBackChild("数据不及时", "2-3"),
            )
        ),
        FeedBackBean(
            "针对参考资料", listOf(
                FeedBackBean.FeedBackChild("打不开", "3-1"),
                FeedBackBean.FeedBackChild("资料错误", "3-2"),
                FeedBackBean.FeedBackChild("资料陈旧", "3-3"),
            )
        ),
        FeedBackBean(
            "针对体验", listOf(
                FeedBackBean.FeedBackChild("格式不满意", "4-1"),
                FeedBackBean.FeedBackChild("UI不满意", "4-2"),
                FeedBackBean.FeedBackChild("交互不满意", "4-3"),
            )
        ),
        FeedBackBean(
            "针对推送图表", listOf(
                FeedBackBean.FeedBackChild("数据错误", "5-1"),
                FeedBackBean.FeedBackChild("报表冗余", "5-2"),
                FeedBackBean.FeedBackChild("图片影响阅读", "5-3"),
            )
        ),
    )
}
