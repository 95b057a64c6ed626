/*
 * Queues an initial-load callback on the ad repository, doing nothing while none exists.
 */
package app.main

import ads3.OpenAdManager

object InitialAdLoader {
    suspend operator fun invoke(viewModel: MainViewModel) {
        val loader = OpenAdManager.adRepository
        if (loader != null) {
            loader.runWhenReady(InitialLoadCallback(viewModel, null))
        }
    }
}
