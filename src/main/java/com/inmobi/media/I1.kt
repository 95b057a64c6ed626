/*
 * Base for tasks that run one at a time per owner: run() calls a(), then b() advances that owner's
 * queue on the main thread. The queue is found in A.b under the owner's hash code, and the next
 * task is submitted to A.c. If submission runs out of memory, c() drops the whole queue for that
 * owner.
 */
package com.inmobi.media

import android.os.Handler
import android.os.Looper
import java.lang.ref.WeakReference
import java.util.Queue

abstract class I1(outerRef: Any?) : Runnable {
    @JvmField
    val a: String = "I1"

    @JvmField
    val b: WeakReference<Any?> = WeakReference(outerRef)

    /**
     * Bound to the main looper, so all queue changes made in b() run one after another on the main
     * thread.
     */
    @JvmField
    val c: Handler = Handler(Looper.getMainLooper())

    abstract fun a()

    // Drops this task from its owner's queue on the main thread and starts the next queued one
    fun b() {
        c.post {
            val outerObj = b.get()
            if (outerObj != null) {
                val hashCode = outerObj.hashCode()
                try {
                    val queues = A.b
                    val queue = queues.get(hashCode) as Queue<*>?
                    if (queue != null) {
                        // poll() removes the head whatever it is; the code relies on this task
                        // being at the head.
                        queue.poll()
                        val nextRunnable = queue.peek() as I1?
                        if (queue.size > 0 && nextRunnable != null) {
                            try {
                                A.c.execute(nextRunnable)
                            } catch (e: OutOfMemoryError) {
                                nextRunnable.c()
                            }
                        }
                        if (queue.size == 0) {
                            queues.remove(hashCode)
                        }
                    }
                } catch (e: Exception) {
                    val event = C5.a(e, "event")
                    Y5.d.a(event)
                }
            }
        }
    }

    /**
     * Removes the owner's whole queue, so tasks still waiting there never run.
     */
    open fun c() {
        n7_2.a(1.toByte(), a, "Could not execute runnable due to OutOfMemory.")
        val outerObj = b.get()
        if (outerObj != null) {
            val queues = A.b
            queues.remove(outerObj.hashCode())
            queues.size()
        }
    }

    /**
     * If a() throws, b() is not reached and the owner's queue does not advance.
     */
    override fun run() {
        a()
        b()
    }
}
