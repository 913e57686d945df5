/*
 * Holds two named TaskMarker sentinels and converts milliseconds to nanoseconds.
 */
package task.scheduling

import task.core.TaskMarker

internal object TaskSentinels {

    val removedTaskMarker = TaskMarker("REMOVED_TASK")
    val closedEmpty = TaskMarker("CLOSED_EMPTY")


    fun millisToNanos(l: Long): Long {
        // Zero or negative input gives 0.
        return if(0 < l) {
            // Any input at or above Long.MAX_VALUE / 1000000 (9223372036854) returns
            // Long.MAX_VALUE without multiplying, so the product cannot overflow.
            if(l >= (Long.MAX_VALUE / 1000000L))
                Long.MAX_VALUE
            else
                1000000L * l
        } else 0
    }


}
