package com.synerix.android.downloader.scaffold.ui.feature.main

import com.synerix.android.downloader.scaffold.common.data.database.PostDownloadDatabase
import app.start.appWindows
import app.start.await
import android.app.Activity
import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.provider.MediaStore
import android.os.Environment
import android.net.Uri
import android.webkit.MimeTypeMap
import org.junit.Assert.assertArrayEquals
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import app.parser.pinterest.PinterestParseTask
import app.parser.pinterest.PinterestParseTest
import app.main.MainViewModel
import app.services.AppServices
import app.ui.helpers.VipManager
import com.android.billingclient.api.SkuDetails
import com.synerix.android.downloader.scaffold.ui.feature.vip.ui.VipUpgradeActivity
import com.synerix.android.purchase2.data.entity.entitlement.EntitlementDataWrapper
import com.synerix.android.purchase2.data.entity.entitlement.EntitlementsBean
import com.synerix.android.purchase2.data.entity.product.SkuDetailsWrapper
import app.start.clickText
import app.core3.appDataStore
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import kotlinx.coroutines.runBlocking
import app.start.forgetWindowShows
import app.start.clickTextInAnyWindow
import android.view.KeyEvent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.text.SimpleDateFormat
import java.util.Date
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog
import unnamed.UniversalDialog
import com.synerix.android.appcontext.AppContextHolder
import com.synerix.android.downloader.scaffold.ui.feature.guide.DownloadGuideActivity
import com.synerix.android.downloader.scaffold.ui.feature.history.HistoryActivity
import com.synerix.android.downloader.scaffold.ui.feature.landing.ShareLandingActivity
import com.synerix.android.downloader.scaffold.ui.feature.privacy.PrivacyActivity
import com.synerix.android.downloader.scaffold.ui.feature.vip.SubsManagementActivity
import androidx.compose.ui.state.ToggleableState
import java.io.File
import com.google.firebase.FirebaseApp
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import pin.pinterest.video.downloader.forpinterest.pinsaver.R
import java.time.Duration
import org.junit.Assert.assertEquals
import ads.listener.AdEventListener
import ads.state.AdFormat
import ads3.OpenAdManager
import adinfo.AdThirdInfo
import android.os.Looper
import app.ads10.AdManager
import app.ads9.AdCoolingPolicy
import app.ads9.AdFeatureFlags
import app.core3.LocalePrefs
import com.synerix.android.downloader.scaffold.common.advert.config.AdShowBean
import android.Manifest
import android.app.NotificationManager
import android.app.PendingIntent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.firebase.messaging.RemoteMessage
import com.synerix.android.downloader.scaffold.common.push.PushServiceImpl
import com.synerix.android.downloader.scaffold.ui.feature.web.SimpleWebActivity
import org.junit.Assert.assertNull
import upgrade.AppUpgradeManager
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import androidx.compose.ui.layout.LayoutInfo
import app.paint.AppColors
import app.downloading.download
import app.start.releaseComposeDispatcher
import stub.media.MediaServer

/** The home screen: a pasted, shared or copied link reaches the parse; the drawer opens what it names, its switches are kept. */
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    init {
        // Starts the shared stand-in server and points the app's client at it.
        PinterestParseTest.PHOTO
        AppContextHolder.appContext = app
        // The database is one for the run: an earlier test's downloads would replace the empty home's link box.
        Thread { PostDownloadDatabase.instance.clearAllTables() }.apply { start() }.join()
        // So is the parse result: an earlier test's post would still wait in the result dialog.
        MainViewModel.clearPendingParse()
        // Homes that earlier classes left open run no more: only this test's homes hear of finished downloads.
        AppServices.getPostDownloadManager().listeners.clear()
        // And the windows shown today (the rating prompt, the permission request, the tips).
        forgetWindowShows(app)
        // The parse dialog's endless animation would keep the paused looper busy forever.
        Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
    }

    private fun copy(text: String) =
        (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("", text))

    /** The homes this class opened: closed after each test, so nothing of theirs (a parse's endless animation) runs on in later classes. */
    private val homes = ArrayList<ActivityController<MainActivity>>()

    private fun home(intent: Intent = Intent(app, MainActivity::class.java)) =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { homes += it }.get()

    /** Waits until the parse has been handed [link] (the result itself is the parse's own job). */
    private fun awaitParseOf(link: String) {
        val parse = AppServices.getSyncManager().jobHolder.value
        await("the parse of $link") { parse.parent == link }
    }

    private fun Activity.shows(text: String): Boolean = texts(window.decorView).contains(text)

    private fun texts(view: View): List<String> = (view as? ViewRootForTest)?.semanticsOwner?.getAllSemanticsNodes(mergingEnabled = false)
        ?.flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { texts(group.getChildAt(it)) } }.orEmpty()

    @Test
    fun aPastedLinkIsParsedOnDownload() {
        val link = "https://www.pinterest.com/pin/1004/"
        val home = home()
        await("the link box") { home.shows("Paste") }
        // Copied once home shows: a link copied before is parsed as home opens (below).
        copy("Look: $link")
        home.clickText("Paste")
        // Download is enabled only once the box holds the pasted text.
        home.clickText("Download")
        awaitParseOf(link)
    }

    @Test
    fun aLinkSharedToTheAppIsParsed() {
        val link = "https://pin.it/Ab12"
        home(Intent(app, MainActivity::class.java).setAction(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "Look: $link"))
        awaitParseOf(link)
    }

    @Test
    fun aCopiedLinkIsParsedWhenHomeShows() {
        val link = "https://www.pinterest.com/pin/2002/"
        copy("Look: $link")
        home()
        awaitParseOf(link)
    }

    /** Types [link] into home's box and taps Download. */
    private fun Activity.typeAndDownload(link: String) {
        await("the link box") { shows("Paste") }
        val box = (window.decorView as ViewGroup).let { composeRoots(it) }.flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }
            .first { it.config.contains(SemanticsActions.SetText) }
        box.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(link))
        clickText("Download")
    }

    private fun composeRoots(view: View): List<ViewRootForTest> = (view as? ViewRootForTest)?.let { listOf(it) }
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { composeRoots(group.getChildAt(it)) } }.orEmpty()

    /** The texts of every window of the app, its dialogs included. */
    private fun allTexts(): List<String> {
        return appWindows().flatMap { texts(it) }
    }

    /** Types [link] into home: the story pin comes back in the result dialog with its photo and video pages. */
    private fun assertStoryPinOffered(link: String): MainActivity {
        val home = home()
        home.typeAndDownload(link)
        await("the result dialog of $link") { allTexts().contains("Two pages") }
        val shown = allTexts()
        assertEquals(1, shown.count { it.startsWith("Image") })
        assertEquals(1, shown.count { it.startsWith("Video") })
        return home
    }

    @Test
    fun aTypedPinLinkComesBackWithItsVariantsInTheResultDialog() {
        assertStoryPinOffered("https://www.pinterest.com/pin/1004/")
    }

    /** Then, once both pages are saved, home asks for the notification permission and shows the rating prompt (no gate configured). */
    @Test
    fun theResultDialogsDownloadSavesTheChosenFilesIntoDownloads() {
        // A user who never tapped a star (the app's data store lives for the run): the normal rating prompt.
        runBlocking { app.appDataStore.edit { it.remove(intPreferencesKey("click_star_times")) } }
        val home = assertStoryPinOffered("https://www.pinterest.com/pin/1004/")
        downloadFromTheResultDialogAndAwaitBothPagesSaved()
        await("the rating prompt") { anyWindowShows(app.getString(R.string.rate_energetic_dialog_title_last_new)) }
        assertArrayEquals(arrayOf(Manifest.permission.POST_NOTIFICATIONS), shadowOf(home).lastRequestedPermission.requestedPermissions)
    }

    /** Taps the result dialog's Download: both pages of the story pin are saved into Downloads. */
    private fun downloadFromTheResultDialogAndAwaitBothPagesSaved() {
        // Robolectric's media store takes video/* only under DCIM, Movies or Pictures, even in its Downloads collection
        // (a device's takes any type in Download/); application/mp4 is the other registered type of .mp4.
        shadowOf(MimeTypeMap.getSingleton()).apply { clearMappings(); addExtensionMimeTypeMapping("jpg", "image/jpeg"); addExtensionMimeTypeMapping("mp4", "application/mp4") }
        clickTextInAnyWindow("Download", lastWindow = true)
        val dao = PostDownloadDatabase.instance.postVariantDao()
        val pages = mapOf(PinterestParseTest.PAGE_PHOTO.url to PinterestParseTest.PHOTO_BYTES, PinterestParseTest.PAGE_VIDEO.url to PinterestParseTest.VIDEO_BYTES)
        await("both pages saved") { pages.keys.all { dao.findByResourceUrl(it)?.savedUri != null } }
        pages.forEach { (url, bytes) ->
            val saved = Uri.parse(dao.findByResourceUrl(url)!!.savedUri)
            assertArrayEquals(bytes, app.contentResolver.openInputStream(saved)!!.use { it.readBytes() })
        }
    }

    /** Pins downloaded one after another (a story pin, then a copied single pin saved at once): home's card shows the last one. */
    @Test
    fun homesCardShowsTheLastDownload() {
        val home = assertStoryPinOffered("https://www.pinterest.com/pin/1004/")
        downloadFromTheResultDialogAndAwaitBothPagesSaved()
        await("the story pin on home's card") { home.shows("dee") }
        // A link copied while the app is away is parsed when home shows again.
        copy("Kitchen: https://www.pinterest.com/pin/1002/")
        homes.last().pause().resume()
        await("the kitchen on home's card") { home.shows("ben") }
        assertFalse(home.shows("dee"))
    }

    /** The download interstitial's show and close, as the ad platform's event tracker hands them on. */
    private val downloadAdEvents = object : AdEventListener {
        val seen = ArrayList<String>()
        override fun onAdShowAttempt(platform: String, adType: AdFormat, adUnitId: String, placement: String, adSource: String, thirdInfo: AdThirdInfo?) {
            if (placement == "InterstitialDownload") seen += "shown"
        }
        override fun onAdClosed(platform: String, adType: AdFormat, adUnitId: String, placement: String, adSource: String, duration: Long, thirdInfo: AdThirdInfo?) {
            if (placement == "InterstitialDownload") seen += "closed"
        }
    }

    @After
    fun tearDown() {
        OpenAdManager.adRepository?.getAdEventTracker()?.listeners?.remove(downloadAdEvents)
        // The run's other tests keep the device's placements (all off) and no download yet.
        @Suppress("UNCHECKED_CAST")
        (AdFeatureFlags.showConfig.value as List<AdShowBean>).forEach { it.isShow = false }
        LocalePrefs.putInt("download_success_times", 0)
        homes.forEach { runCatching { it.pause().stop().destroy() } }
    }

    @Test
    fun withANormalDevicesAdsTheResultDialogsDownloadShowsTheInterstitialThenSaves() {
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        await("the ad platform") { OpenAdManager.adRepository?.isReady?.value == true && AdManager.isInitialized() }
        // Robolectric reads as a low-end device with every placement off; a normal device's are on, after a first download.
        @Suppress("UNCHECKED_CAST")
        (AdFeatureFlags.showConfig.value as List<AdShowBean>).forEach { it.isShow = it.placement != "InterstitialBack" }
        LocalePrefs.putInt("download_success_times", 1)
        // Shows of an earlier test are forgotten; the first show is measured from boot.
        AdCoolingPolicy.lastShowTimeMap.clear()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        OpenAdManager.adRepository!!.getAdEventTracker().listeners.add(downloadAdEvents)
        screen.pause().resume()
        await("the download interstitial") { AdManager.isAdReady("InterstitialDownload") }
        screen.get().typeAndDownload("https://www.pinterest.com/pin/1004/")
        await("the result dialog") { allTexts().contains("Two pages") }
        downloadFromTheResultDialogAndAwaitBothPagesSaved()
        assertEquals(listOf("shown", "closed"), downloadAdEvents.seen)
    }

    @Test
    fun aTypedShortLinkComesBackWithItsVariantsInTheResultDialog() {
        assertStoryPinOffered("https://pin.it/St56")
    }

    @Test
    fun aTypedLinkToAMissingPinTellsNoMediaWasFound() {
        home().typeAndDownload("https://www.pinterest.com/pin/4040/")
        // The app's toast shows its text in a view of its own.
        await("the parse-failed message") { ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text == "Could not find any media at this link" }
    }

    @Test
    fun aLinkSharedToTheShareTargetIsParsedIntoTheResultDialog() {
        // The parse is one for the run: an earlier test's parse (of another link) ends first.
        await("an earlier parse to end") { ((AppServices.permissionManager.value as PinterestParseTask).config.versions.value as Set<*>).isEmpty() }
        val home = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup()
        val share = Robolectric.buildActivity(ShareLandingActivity::class.java, Intent(app, ShareLandingActivity::class.java)
            .setAction(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "Look: https://pinterest.com/pin/1004")).setup().get()
        // A running home takes the share (singleTask: as a new intent) and the share target closes.
        val forwarded = shadowOf(share).nextStartedActivity
        assertEquals(MainActivity::class.java.name, forwarded.component!!.className)
        assertTrue(share.isFinishing)
        home.newIntent(forwarded)
        awaitParseOf("https://pinterest.com/pin/1004")
        // A pin with several files is offered in the result dialog (one file is saved at once).
        await("the result dialog") { anyWindowShows("Two pages") && anyWindowShows("Open in Pinterest") }
    }

    /** The texts of the drawer row that shows [title]. */
    private fun Activity.drawerRow(title: String): List<String> = composeRoots(window.decorView)
        .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
        .map { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        .first { it.firstOrNull() == title }

    @Test
    fun theDrawerItemsOpenWhatTheyName() {
        val cached = File(app.cacheDir, "old.tmp").apply { writeText("x") }
        val home = home()
        // The chosen theme, the language and the cache size, under their items.
        await("the cache size") { home.drawerRow("Clean cache").size == 2 }
        assertTrue(home.drawerRow("Clean cache")[1].endsWith("B"))
        assertTrue(home.drawerRow("Themes")[1] in listOf("System", "Light", "Dark"))
        assertEquals(listOf("Language", "English"), home.drawerRow("Language"))
        fun opens(item: String, screen: Class<*>) {
            home.clickText(item)
            assertEquals(item, screen.name, shadowOf(home).nextStartedActivity.component!!.className)
        }
        fun shows(item: String, text: String) {
            home.clickText(item)
            await("$item: $text") { anyWindowShows(text) }
        }
        opens("Download history", HistoryActivity::class.java)
        opens("How to download", DownloadGuideActivity::class.java)
        opens("Subscription management", SubsManagementActivity::class.java)
        opens("Privacy", PrivacyActivity::class.java)
        shows("Feedback", app.getString(R.string.feedback_issue_download))
        shows("Themes", app.getString(R.string.theme_type_dark))
        home.clickText("Language")
        await("the language dialog") { anyWindowShows(app.getString(R.string.change)) }
        shows("Rate us", app.getString(R.string.rate_energetic_dialog_title_last_new))
        home.clickText("Recommend to friends")
        await("the share prompt") { allTexts().any { it.startsWith(app.getString(R.string.share_prompt_saved_count, 0).substringBefore("0")) } }
        home.clickText("Clean cache")
        await("the cache emptied") { !cached.exists() }
        // The installed version, below the items.
        assertTrue(home.shows("V1.0[1]"))
    }

    /** With log collection on, the drawer's Feedback uploads the app's log files to the storage bucket. */
    @Test
    fun theFeedbackClickUploadsTheLogs() {
        setRemoteConfig("log_collect", "true")
        try {
            // WorkManager and Firebase keep the context they were started with (the run's first):
            // the worker reads the logs under the one, the storage stand-in keeps its bucket under the other.
            val worker = (WorkManager.getInstance(app) as WorkManagerImpl).applicationContext
            val log = File(worker.filesDir, "user_log/cache_log").apply { mkdirs() }.let { File(it, "corp_log_20200102.xlog") }
            log.writeText("a log line")
            home().clickText("Feedback")
            val bucket = File(FirebaseApp.getInstance().applicationContext.filesDir, "firebase_storage/${app.packageName}/synerix_log_report")
            await("the uploaded log") { bucket.walk().any { it.name == log.name } }
            assertEquals("a log line", bucket.walk().first { it.name == log.name }.readText())
        } finally {
            setRemoteConfig("log_collect", "false")
        }
    }

    @Test
    fun theDrawerSwitchesKeepTheirValueWhenHomeOpensAgain() {
        val first = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup()
        await("the switches") { switches(first.get()).size == 2 }
        val before = switches(first.get())
        first.get().clickText("Speed")
        first.get().clickText("Save GIF videos as GIF")
        await("the switches flipped") { switches(first.get()) == before.map { !it } }
        first.pause().stop().destroy()
        // A new screen with a new view model reads them back from the settings store.
        val second = home()
        await("the saved switches") { switches(second) == before.map { !it } }
    }

    /** Back asks first; Exit leaves to the launcher. */
    @Test
    fun backAsksBeforeLeavingToTheLauncher() {
        // The utility library keeps the first Application it saw; each test has its own.
        com.blankj.utilcode.util.Utils.init(app)
        // The device's launcher.
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
        shadowOf(app.packageManager).addResolveInfoForIntent(launcher, ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "launcher"; name = "Home" } })
        val home = home()
        home.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        await("the exit dialog") { anyWindowShows("Exit") }
        assertFalse(home.isFinishing)
        clickTextInAnyWindow("Exit")
        assertTrue(shadowOf(app).nextStartedActivity.hasCategory(Intent.CATEGORY_HOME))
    }

    /** Whether home's history button shows its dot: the dot has no semantics, its background (accent, else clear) tells. */
    private fun Activity.historyDotShown(): Boolean {
        val label = composeRoots(window.decorView).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }
            .first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == app.getString(R.string.view_all_history) } }
        val button = label.layoutInfo.parentInfo!!
        val background = (button.javaClass.getMethod("getChildren\$ui_release").invoke(button) as List<*>)
            .flatMap { (it as LayoutInfo).getModifierInfo() }.map { it.modifier }.single { it.javaClass.simpleName == "BackgroundElement" }
        return background.javaClass.getDeclaredField("color").apply { isAccessible = true }.getLong(background) == AppColors.accent.value.toLong()
    }

    /** Back on home names a running download, with the history button's dot; a finished one neither. */
    @Test
    fun theExitDialogAndTheHistoryDotTellOnlyOfARunningDownload() {
        val home = home()
        home.typeAndDownload("https://www.pinterest.com/pin/1002/")
        await("the kitchen saved on home's card") { home.shows("ben") }
        val note = app.getString(R.string.downloading_start_tips, app.getString(R.string.app_name))
        fun assertBackTells(running: Boolean) {
            home.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
            await("the exit dialog") { anyWindowShows("Exit") }
            assertEquals("the download started note", running, anyWindowShows(note))
            assertEquals("the history dot", running, home.historyDotShown())
            clickTextInAnyWindow("Cancel")
        }
        assertBackTells(running = false)
        MediaServer().use { server ->
            // A slow photo (1 KB every 100 ms), as the downloading page's test serves it.
            server.put("/media/slow.jpg", "image/jpeg", ByteArray(50_000))
            server.slow("/media/slow.jpg")
            val variant = server.download("/media/slow.jpg")
            await("the running download on home's card") { !home.shows("ben") }
            assertBackTells(running = true)
            await("the slow photo saved") { PostDownloadDatabase.instance.postVariantDao().findByResourceUrl(variant.resourceUrl)?.savedUri != null }
        }
    }

    /** The more icon at the foot of home's card (no text, no description; the card's cover holds it): it opens the card's sheet. */
    private fun Activity.clickCardsMoreIcon() {
        releaseComposeDispatcher()
        shadowOf(Looper.getMainLooper()).idle()
        val icons = composeRoots(window.decorView).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }.filter {
            SemanticsActions.OnClick in it.config && it.config.getOrNull(SemanticsProperties.Text) == null && it.config.getOrNull(SemanticsProperties.ContentDescription) == null
        }
        val cover = icons.maxBy { it.size.width * it.size.height }
        val more = icons.filter { it !== cover && cover.boundsInRoot.contains(it.boundsInRoot.center) }.maxBy { it.boundsInRoot.left }
        more.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Home card's sheet hands its actions on: Share opens the share chooser, Copy text puts the pin's text (its card's line) on the clipboard.
     * It acts on the saved file: Rename offers its name (Cancel keeps it) and renames it; Download path shows where it is under the
     * app's folder and Copy name copies its name; with file-not-found reports on, Feedback only once it is gone.
     */
    @Test
    fun homesCardSheetSharesCopiesRenamesAndLocatesThePin() {
        val home = home()
        home.typeAndDownload("https://www.pinterest.com/pin/1002/")
        await("the kitchen saved on home's card") { home.shows("Kitchen") }
        shadowOf(app).clearNextStartedActivities()
        home.clickCardsMoreIcon()
        clickTextInAnyWindow("Share")
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(app).nextStartedActivity?.action)
        home.clickCardsMoreIcon()
        clickTextInAnyWindow("Copy text")
        assertEquals("Kitchen", (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip?.getItemAt(0)?.text?.toString())

        val dao = PostDownloadDatabase.instance.postVariantDao()
        await("the kitchen's file saved") { dao.findByResourceUrl(PinterestParseTest.PHOTO.url)?.savedUri != null }
        val saved = Uri.parse(dao.findByResourceUrl(PinterestParseTest.PHOTO.url)!!.savedUri)
        fun column(name: String) = app.contentResolver.query(saved, arrayOf(name), null, null, null)!!.use { it.moveToFirst(); it.getString(0) }
        // The media store's path of the file (Robolectric's gives the file on disk a name of its own beside the display name).
        val path = column(MediaStore.MediaColumns.DATA)
        assertTrue(path, path.contains("/${Environment.DIRECTORY_DOWNLOADS}/${app.getString(R.string.app_name)}/") && File(path).exists())
        val displayName = column(MediaStore.MediaColumns.DISPLAY_NAME)
        fun renameField() = appWindows().flatMap { composeRoots(it) }.flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }
            .lastOrNull { SemanticsActions.SetText in it.config && it.config[SemanticsProperties.EditableText].text == File(path).name }
        home.clickCardsMoreIcon()
        clickTextInAnyWindow("Rename")
        await("the rename dialog with the file's name") { renameField() != null }
        clickTextInAnyWindow("Cancel", lastWindow = true)
        assertEquals(displayName, column(MediaStore.MediaColumns.DISPLAY_NAME))
        home.clickCardsMoreIcon()
        clickTextInAnyWindow("Rename")
        await("the rename dialog with the file's name") { renameField() != null }
        renameField()!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("breakfast.jpg"))
        clickTextInAnyWindow("Confirm", lastWindow = true)
        // Robolectric's media store keeps the path as it was (a device's moves the file to the new name).
        await("the file renamed") { column(MediaStore.MediaColumns.DISPLAY_NAME) == "breakfast.jpg" }
        assertTrue(home.shows("Kitchen"))

        fun dialogShows(text: String) = texts(appWindows().last()).contains(text)
        fun openDownloadPath() {
            home.clickCardsMoreIcon()
            clickTextInAnyWindow("Download path")
            await("the file's path") { dialogShows(path) }
        }
        openDownloadPath()
        clickTextInAnyWindow("Copy name", lastWindow = true)
        assertEquals(File(path).name, (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip?.getItemAt(0)?.text?.toString())
        setRemoteConfig("enable_file_not_found_report", "true")
        try {
            openDownloadPath()
            assertTrue(dialogShows("Copy name"))
            clickTextInAnyWindow("OK", lastWindow = true)
            // Deleted outside the app.
            assertTrue(File(path).delete())
            openDownloadPath()
            assertTrue(dialogShows("Feedback"))
            clickTextInAnyWindow("OK", lastWindow = true)
        } finally {
            setRemoteConfig("enable_file_not_found_report", "false")
        }
    }

    /** Five stars open the app's store page; suggestions open the feedback form. */
    @Test
    fun theRatingPromptSendsToTheStoreOrToFeedback() {
        val home = home()
        home.clickText("Rate us")
        clickTextInAnyWindow(app.getString(R.string.rate_energetic_dialog_confirm))
        assertEquals("market://details?id=${app.packageName}", shadowOf(home).nextStartedActivity.dataString)
        home.clickText("Rate us")
        clickTextInAnyWindow(app.getString(R.string.rate_energetic_dialog_cancel_expand))
        await("the feedback form") { anyWindowShows(app.getString(R.string.feedback_issue_download)) }
    }

    /** A remote universal dialog shows once its image is saved, and its button opens its link. */
    @Test
    fun theRemoteUniversalDialogOpensItsLink() {
        val begin = SimpleDateFormat("yyyy-M-d-H-m").format(Date(System.currentTimeMillis() - 3_600_000))
        setRemoteConfig("universal_dialog_info", """{"isOpen":true,"dialogName":"offer","beginTime":"$begin","continueDay":3,""" +
            """"showTimesPerDay":1,"imageUrl":"${PinterestParseTest.PHOTO.url}","btnText":"See history","linkInfo":{"type":"native","link":"download_history"}}""")
        try {
            val home = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup()
            // The first resume fetches the image; a later one shows the dialog.
            await("the image") { File(app.cacheDir, "kitchen.jpg").length() > 100 }
            home.pause().resume()
            val dialog = ShadowDialog.getShownDialogs().filterIsInstance<UniversalDialog>().single()
            assertTrue(dialog.isShowing)
            dialog.findViewById<TextView>(R.id.tvActionBtn)!!.performClick()
            assertEquals(HistoryActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
            assertFalse(dialog.isShowing)
        } finally {
            // The remote config is one for the run.
            setRemoteConfig("universal_dialog_info", "")
        }
    }

    /** A story pin with two photo pages and a video page: every page is offered in the result dialog. */
    @Test
    fun everyPageOfAStoryPinIsOffered() {
        home().typeAndDownload("https://www.pinterest.com/pin/1006/")
        await("the result dialog") { allTexts().contains("Three pages") }
        val shown = allTexts()
        assertEquals(2, shown.count { it.startsWith("Image") })
        assertEquals(1, shown.count { it.startsWith("Video") })
    }

    /** The festival offer that the remote config runs shows on home once the config is in, for a user without Premium. */
    @Test
    fun theRemoteFestivalOfferShowsOnHome() {
        val format = SimpleDateFormat("yyyy-MM-dd-HH-mm")
        setRemoteConfig("festival_limit_config", """{"productId":"vip_festival","startTime":"${format.format(Date(System.currentTimeMillis() - 3_600_000))}",""" +
            """"endTime":"${format.format(Date(System.currentTimeMillis() + 86_400_000))}","windowConfig":{}}""")
        // The store's answer (there is no Play Store to ask here): the festival's product.
        VipManager.manager.skuDetailsRepo.productsFlow.value = listOf(SkuDetailsWrapper(SkuDetails(
            """{"productId":"vip_festival","type":"subs","price":"$9.99","price_amount_micros":9990000,"price_currency_code":"USD","subscriptionPeriod":"P1Y","title":"VIP"}"""), "default", "premium"))
        try {
            home()
            val title = AppServices.productConfig().festivalLimitConfig().timeFromStartToEnd!!
            await("the festival offer") { anyWindowShows(title) }
        } finally {
            // The remote config and the store's products are one for the run.
            setRemoteConfig("festival_limit_config", "")
            VipManager.manager.skuDetailsRepo.productsFlow.value = emptyList()
        }
    }

    /** A month subscriber with under a week left is offered a longer plan on home; the tips open the plan upgrade. */
    @Test
    fun aSubscribersUpgradeTipsOpenThePlanUpgrade() {
        // Test-only: the subscriber's purchase (the store stand-in answers unpaid).
        VipManager.manager.premiumData.value = EntitlementDataWrapper(listOf(EntitlementsBean(
            "premium", System.currentTimeMillis() + 3 * 86_400_000L, productIdentifier = "premium_monthly",
            originalTransactionId = "order", transactionId = "order", userId = "user",
        )))
        try {
            val home = home()
            await("the upgrade tips") { home.shows(app.getString(R.string.upgrade_your_plan)) }
            home.clickText(app.getString(R.string.upgrade_your_plan))
            assertEquals(VipUpgradeActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        } finally {
            VipManager.manager.premiumData.value = null
        }
    }

    /** A push's tap (PushServiceImpl's notification): its action's link is parsed or opened; an unknown action only opens home. */
    @Test
    fun aPushTapActsOnItsAction() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        fun tap(action: String, url: String): Intent {
            Robolectric.buildService(PushServiceImpl::class.java).create().get().onMessageReceived(RemoteMessage(Bundle().apply {
                putString("from", "sender-1"); putString("gcm.n.e", "1"); putString("gcm.n.title", "New pins"); putString("gcm.n.tag", "77")
                putString("action", action); putString("url", url)
            }))
            val notifications = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            return shadowOf(shadowOf(notifications).getNotification(77).contentIntent).savedIntent
        }
        val other = home(tap("open_other", "https://example.com/other"))
        assertNull(shadowOf(other).nextStartedActivity)
        val opened = shadowOf(home(tap("open_url", "https://example.com/news"))).nextStartedActivity
        assertEquals(SimpleWebActivity::class.java.name, opened.component!!.className)
        assertEquals("https://example.com/news", opened.getStringExtra("link_url"))
        home(tap("download_url", "https://www.pinterest.com/pin/1004/"))
        awaitParseOf("https://www.pinterest.com/pin/1004/")
    }

    /** An app below the remote minimum version whose user turns the store's update down is asked again in the important-update dialog. */
    @Test
    fun aDeclinedImportantUpdateAsksAgain() {
        setRemoteConfig("app_upgrade_config", """{"minVersion":"9.0","updateType":1}""")
        // The store (not on this machine): it offers an update and opens its page for the flow's result.
        val store = object : FakeAppUpdateManager(app) {
            override fun startUpdateFlowForResult(info: AppUpdateInfo, launcher: ActivityResultLauncher<IntentSenderRequest>, options: AppUpdateOptions): Boolean {
                launcher.launch(IntentSenderRequest.Builder(PendingIntent.getActivity(app, 0, Intent("store.update"), PendingIntent.FLAG_IMMUTABLE)).build())
                return true
            }
        }.apply { setUpdateAvailable(2) }
        val managerLazy = AppUpgradeManager.updateManager
        val lazyValue = managerLazy.javaClass.getDeclaredField("_value").apply { isAccessible = true }
        val before = lazyValue.get(managerLazy)
        lazyValue.set(managerLazy, store)
        try {
            val home = home()
            await("the store's update page") { shadowOf(home).lastIntentSenderRequest != null }
            assertFalse(anyWindowShows(app.getString(R.string.important_update_content)))
            home.activityResultRegistry.dispatchResult(shadowOf(home).lastIntentSenderRequest.requestCode, Activity.RESULT_CANCELED, null)
            await("the important-update dialog") { anyWindowShows(app.getString(R.string.important_update_content)) }
        } finally {
            // Both are one for the run.
            lazyValue.set(managerLazy, before)
            setRemoteConfig("app_upgrade_config", "")
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun setRemoteConfig(key: String, value: String) {
        val field = FirebaseRemoteConfig::class.java.getDeclaredField("defaults").apply { isAccessible = true }
        (field.get(FirebaseRemoteConfig.getInstance()) as HashMap<String, String>)[key] = value
    }

    private fun switches(activity: Activity): List<Boolean> = composeRoots(activity.window.decorView)
        .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }
        .mapNotNull { it.config.getOrNull(SemanticsProperties.ToggleableState) }.map { it == ToggleableState.On }

    private fun anyWindowShows(text: String): Boolean {
        return appWindows().any { texts(it).contains(text) }
    }
}
