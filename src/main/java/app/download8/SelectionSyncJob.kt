package app.download8

/**
 * The batch page's database work: in demo mode the saved profiles are listed.
 */
class SelectionSyncJob(private val viewModel: SelectionViewModel) {
    suspend fun run() {
        DemoProfilesLoader(viewModel)()
    }
}
