package task.scheduling

/**
 * Creates dispatchers bound to the calling thread.
 */
object TaskDispatchers {


    /**
     * The dispatcher is bound to whichever thread calls this, not to a fixed one.
     */
    fun createDispatcher(): TaskDispatcher {
        return ThreadDispatcher(Thread.currentThread())
    }

}
