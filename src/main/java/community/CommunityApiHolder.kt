/*
 * Exposes a CommunityApi as a property whose getter asks CommunityApiFactory again on every read.
 */
package community

import community.api.CommunityApi
import community.api.CommunityApiFactory

class CommunityApiHolder private constructor() {

    val community_api: CommunityApi get() = CommunityApiFactory.communityApi()

    companion object {
        @JvmField
        val instance = CommunityApiHolder()
    }
}
