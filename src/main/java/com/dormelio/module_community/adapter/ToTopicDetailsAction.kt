/*
 * Opens the topic details route, passing the topic id from etfBest's topic post as a string extra.
 */
package com.dormelio.module_community.adapter

import android.os.Bundle
import app.ext.openRouteWithBundle
import model.EtfBestBean

internal class ToTopicDetailsAction(
    val etfBest: EtfBestBean?,
) : Function0<Unit> {
    override fun invoke() {
        val bundle = Bundle();
        // Because of the safe call, a missing topic id stays null here rather than becoming the
        // text "null".
        val topicId = etfBest?.topicPost?.topic?.topic_id?.toString();
        bundle.putString("/module_community/TopicDetailsActivity_Id", topicId);
        openRouteWithBundle("/module_community/TopicDetailsActivity", bundle);
    }
}
