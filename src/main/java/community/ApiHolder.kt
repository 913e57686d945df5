/*
 * Hands out a CommunityApi from CommunityApiFactory on each createApi call, through one shared
 * holder.
 */
package community

import community.api.CommunityApi
import community.api.CommunityApiFactory

class ApiHolder private constructor() {

    fun createApi(): CommunityApi = CommunityApiFactory.communityApi()

    companion object {
        private val holder = ApiHolder()

        @JvmStatic
        fun get(): ApiHolder = holder
    }
}
