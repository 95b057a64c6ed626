/*
 * Checks a profile URL, parses it into a UserInfo, stores it and reports each outcome through the
 * view model's errorEvent. Reading the database, preparing the client, parsing and saving all run
 * on Dispatchers.IO. The dialog is reset to IdleDialog on the duplicate-URL and invalid-URL paths,
 * and once parsing returns. A success puts the new profile at the front of itemList.
 */
package app.download8

import app.batch.UserInfo
import android.os.Bundle
import com.android.now.batch.fb.data.UserInfoDatabase
import app.compose.IdleDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pin.pinterest.video.downloader.forpinterest.pinsaver.R
import app.batch2.BatchSupport

class AddProfileAction(private val viewModel: SelectionViewModel, private val url: String, private val source: String) {
    suspend operator fun invoke() {
        val state = IdleDialog
        val savedProfiles = withContext(Dispatchers.IO) { UserInfoDatabase.db().getAll() }
        // The URL is compared with each stored profile's URL exactly as written, so the same
        // profile under a differently written URL gets past this check.
        val existSite = savedProfiles.find { it.userProfileUrl == url }
        if (existSite != null) {
            viewModel.errorEvent(R.string.batch_add_new_profile_already)
            viewModel.dialogState.value = state
            return
        }
        if (url.isEmpty() || !url.startsWith("http")) {
            viewModel.dialogState.value = state
            viewModel.errorEvent(R.string.batch_add_new_profile_valid_url)
            return
        }
        BatchSupport.logEvent("batch_download_add_profile_parse_start", Bundle().apply {
            putString("from", source)
        })
        // Prepare the client before the profile page is parsed
        withContext(Dispatchers.IO) { ProfileTabsParser.prepare() }
        val profile = withContext(Dispatchers.IO) { parseProfile(url) }
        viewModel.dialogState.value = state

        // A second duplicate check by user name, since two different URLs can lead to the same
        // user. The isNotEmpty guard stops a stored profile with a blank name from matching. A
        // null profile compares against null and matches nothing here, so the failure branch below
        // handles it.
        val profileExist = savedProfiles.find { it.userName == profile?.userName && it.userName.isNotEmpty() }
        if (profileExist != null) {
            viewModel.errorEvent(R.string.batch_user_have_exist)
            return
        }
        if (profile == null) {
            viewModel.errorEvent(R.string.batch_add_new_profile_failed)
            BatchSupport.logEvent("batch_download_add_profile_parse_fail", Bundle().apply {
                putString("from", source)
                putString("site", url)
            })
            return
        }
        BatchSupport.logEvent("batch_download_add_profile_parse_succeed", Bundle().apply {
            putString("from", source)
        })
        val profileDao = UserInfoDatabase.db()
        withContext(Dispatchers.IO) { ProfileSaver(profileDao, profile).invoke() }
        // A new list is built with the saved profile first and the earlier entries after it, then
        // assigned so itemList receives a new value.
        viewModel.itemList.value = mutableListOf(profile).apply {
            addAll(viewModel.itemList.value)
        }
        viewModel.errorEvent(R.string.batch_add_new_profile_success)
        viewModel.isContentReady.value = false
    }

    private fun parseProfile(profileUrl: String): UserInfo? {
        return ProfileTabsParser.fetchUserProfile(profileUrl)
    }
}
