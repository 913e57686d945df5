/*
 * Declares SSECapability, a singleton Capability marker carrying Unit.
 */
package crypto.capability

import capability.Capability

data object SSECapability : Capability<Unit>
