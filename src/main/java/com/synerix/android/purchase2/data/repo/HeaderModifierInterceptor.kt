package com.synerix.android.purchase2.data.repo

import app.billing.BillingManager

import cy.a0_2
import cy.n0_2
import cy.z_2

import hy.f_2

class HeaderModifierInterceptor() : a0_2 {

    override fun intercept(chain: z_2): n0_2 {
        // Config is read on every request, so changes to it show up at once.
        val config = BillingManager.config
        val ua = "X-Android/${config.appName}/${config.versionName}"
        val realChain = chain as f_2
        val builder = realChain.e.b()
        // The literal prefix means ua is never empty, so User-Agent is always set.
        if (ua.isNotEmpty()) {
            builder.a("User-Agent", ua)
        }
        return realChain.b(builder.b())
    }
}
