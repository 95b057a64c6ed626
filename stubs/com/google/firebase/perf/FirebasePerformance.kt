// Stand-in for Firebase Performance's custom traces (not served on Maven Central), with only the
// members the app calls: a trace runs its block and keeps its metrics in memory; nothing is sent.
package com.google.firebase.perf

import com.google.firebase.Firebase

class FirebasePerformance

val Firebase.performance: FirebasePerformance
    get() = FirebasePerformance()

class Trace(val name: String) {
    val metrics = HashMap<String, Long>()

    fun putMetric(metricName: String, value: Long) {
        metrics[metricName] = value
    }
}

inline fun <T> trace(name: String, block: Trace.() -> T): T = Trace(name).block()
