package app.download8

import app.batch.UserInfo

/**
 * Sets up the batch page: the VIP offer, then the profiles the page is opened with.
 */
class SelectionInitJob(private val viewModel: SelectionViewModel) {
    suspend fun run() {
        VipStatusLoader(viewModel)()
        viewModel.userInfoFlow.collect { entries ->
            viewModel.itemList.value = entries.filterIsInstance<UserInfo>()
        }
    }
}
