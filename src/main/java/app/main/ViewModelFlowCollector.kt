/*
 * Collects parse results into an event dispatcher of kind 4; the return type Nothing means it
 * never returns normally.
 */
package app.main

import app.ui.actions.EventDispatchCollector

internal suspend fun MainViewModel.collectParseResults(): Nothing =
    parseResultState.collect(EventDispatchCollector(this, 4))
