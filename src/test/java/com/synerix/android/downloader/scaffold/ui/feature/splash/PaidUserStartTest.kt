package com.synerix.android.downloader.scaffold.ui.feature.splash

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.ui.helpers.VipManager
import com.synerix.android.downloader.scaffold.ui.feature.main.MainActivity
import com.synerix.android.purchase2.data.db.PurchaseDatabase
import com.synerix.android.purchase2.data.entity.entitlement.EntitlementState
import com.synerix.android.purchase2.data.entity.entitlement.EntitlementsBean
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// Its own sandbox (class loader): billing starts once a process, so this launch must be its first.
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["app.startup2"])
class PaidUserStartTest {

    /** A purchase the app verified and stored on an earlier run: billing starts with the launch, and the splash goes straight home. */
    @Test
    fun storedPurchaseGoesStraightHome() {
        PurchaseDatabase.entitlementDao.insert(
            EntitlementsBean(
                entitlementId = "premium", expiresDateMs = System.currentTimeMillis() + 30L * 86_400_000L,
                productIdentifier = "vip_month", originalTransactionId = "GPA.1", transactionId = "GPA.1", userId = "user-1",
            )
        )
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(ApplicationProvider.getApplicationContext(), SplashActivity::class.java)).setup().get()
        var next: Intent? = null
        repeat(200) {
            next = next ?: shadowOf(splash).nextStartedActivity
            if (next == null) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }

        assertEquals(MainActivity::class.java.name, next?.component?.className)
        assertEquals(EntitlementState.Vip, VipManager.manager.entitlementState.value)
    }
}
