/*
 * Opens the follow list route with the post id from etfBest in a Bundle.
 */
package com.dormelio.module_community.adapter

import android.os.Bundle
import app.ext.openRouteWithBundle
import model.EtfBestBean

internal class ToFollowListAction(
    val etfBest: EtfBestBean?,
) : Function0<Unit> {
    override fun invoke() {
        val bundle = Bundle();
        val id = etfBest?.post?.id;
        // A null id becomes the text "null" here, because toString is called on the nullable
        // value.
        bundle.putString("/module_community/FollowListActivity_id", id.toString());
        openRouteWithBundle("/module_community/FollowListActivity", bundle);
    }
}
