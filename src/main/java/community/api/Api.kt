/*
 * Returns CommunityApiFactory's CommunityApi through one shared instance.
 */
package community.api

class Api private constructor() {

    fun getCommunityService(): CommunityApi = CommunityApiFactory.communityApi()

    companion object {
        @JvmField
        val instance = Api()
    }
}
