/*
 * Singleton whose api getter calls CommunityApiFactory on every read and keeps no client in a
 * field.
 */
package api

import community.api.CommunityApi
import community.api.CommunityApiFactory

class CommunityServiceHolder private constructor() {

    val api: CommunityApi get() = CommunityApiFactory.communityApi()

    companion object {
        @JvmField
        val instance = CommunityServiceHolder()
    }
}
