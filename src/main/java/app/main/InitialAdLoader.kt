package app.main

import app.ads10.AdManager

object InitialAdLoader {
    suspend operator fun invoke(viewModel: MainViewModel) {
        // With no loader set, nothing is loaded. Otherwise the initial load waits until the loader
        // is ready.
        val loader = AdManager.loader
        if (loader != null) {
            loader.runWhenReady(InitialLoadCallback(viewModel, null))
        }
    }
}
