/*
 * When the batch config's fromDemo flag is set, replaces the view model's item list with every
 * stored profile; otherwise leaves the list unchanged.
 */
package app.download8

import app.batch.UserInfo
import com.android.now.batch.fb.data.UserInfoDatabase
import app.batch2.BatchSupport

class DemoProfilesLoader(private val viewModel: SelectionViewModel) {
    suspend operator fun invoke() {
        if (BatchSupport.batchConfig.fromDemo) {
            viewModel.itemList.value = mutableListOf<UserInfo>().apply {
                addAll(UserInfoDatabase.db().getAll())
            }
        }
    }
}
