/*
 * Singleton whose getApi forwards to CommunityApiFactory; because the instance field is private,
 * Java reaches it only through the static getInstance.
 */
package api

import community.api.CommunityApi
import community.api.CommunityApiFactory

class RepositoryProvider private constructor() {

    fun getApi(): CommunityApi = CommunityApiFactory.communityApi()

    companion object {
        private val provider = RepositoryProvider()

        @JvmStatic
        fun getInstance(): RepositoryProvider = provider
    }
}
