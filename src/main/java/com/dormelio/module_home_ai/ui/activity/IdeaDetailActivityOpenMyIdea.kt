/*
 * Shared stateless callback that opens the MyIdeaActivity route.
 */
package com.dormelio.module_home_ai.ui.activity

import app.ext.openRoute

//跳转我的创意
object IdeaDetailActivityOpenMyIdea : () -> Unit {
    override fun invoke() {
        openRoute("/module_ai_home/MyIdeaActivity")
    }

}
