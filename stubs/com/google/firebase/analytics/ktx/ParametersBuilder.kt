// Stand-in for Firebase Analytics' ParametersBuilder (not served on Maven Central): the bundle of
// event parameters the app fills with param().
package com.google.firebase.analytics.ktx

import android.os.Bundle

class ParametersBuilder {
    val bundle = Bundle()

    fun param(key: String, value: String?) = bundle.putString(key, value)
}
