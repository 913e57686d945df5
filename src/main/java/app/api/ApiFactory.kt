/*
 * Singleton front for the community and main APIs. Its four create and get methods all return the
 * communityApi property, which asks CommunityApiFactory on every read. The three static accessors
 * return the one instance built with the class. getMainApi goes straight to MainApiProvider
 * without using the instance.
 */
package app.api

import community.api.CommunityApi
import community.api.CommunityApiFactory
import mainapi.MainApiProvider

class ApiFactory private constructor() {

    val communityApi: CommunityApi get() = CommunityApiFactory.communityApi()

    fun createAdApi(): CommunityApi = communityApi

    fun adApi(): CommunityApi = communityApi

    fun createService(): CommunityApi = communityApi

    fun getService(): CommunityApi = communityApi

    companion object {
        @JvmField
        val instance = ApiFactory()

        @JvmStatic
        fun getInstance(): ApiFactory = instance

        @JvmStatic
        fun provide(): ApiFactory = instance

        @JvmStatic
        fun get(): ApiFactory = instance

        @JvmStatic
        fun getMainApi(): MainApi = MainApiProvider.getInstance()
    }
}
