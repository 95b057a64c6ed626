/*
 * Holds the download-history screen's state as StateFlows. The repository's entities are split
 * once and then built into separate video, image and music lists, each of which recomputes when
 * the posts, selected ids, sort order, entitlements or display scope change. Selection is kept as
 * a set of id strings plus a selection-mode flag, and leaving selection mode or switching tab
 * clears the set. The flows for checked and selected items derive from the three lists, and
 * deletes and renames run on the IO dispatcher without being awaited.
 */
package app.download

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.author.AuthorModel
import app.author.PostDownloadResource
import app.core.Defaults
import app.dispatch3.AdLookup
import app.download7.SortField
import app.flow2.SettingsStore
import app.postdownload.PostDownloadManager
import app.state.AppState
import app.ui.helpers.VipManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class HistoryViewModel2(
    val mediaType: MediaType2,
    val postRepository: PostDownloadManager,
    val includeHidden: Boolean
) : ViewModel() {

    val sortType = MutableStateFlow(SortField.DownloadTime)
    /**
     * computeTabIndex runs during construction, so the starting tab depends only on mediaType.
     */
    val selectedTab = MutableStateFlow(computeTabIndex())
    val selectionMode = MutableStateFlow(false)
    val selectedIds = MutableStateFlow(emptySet<String>())

    val prefs = VipManager.entitlementsFlow

    val displayMode = AdLookup.scope

    /**
     * A null setting counts as true.
     */
    val visibleItems = SettingsStore.cacheFileExpandFlow.map { it ?: true }.stateIn(viewModelScope, Defaults.defaultPool, true)

    /**
     * Ids are exposed only while selection mode is on; otherwise the list is empty.
     */
    val selectionItems = combine(selectionMode, selectedIds) { enabled, ids ->
        if (enabled) ids.toList() else emptyList()
    }.stateIn(viewModelScope, Defaults.defaultPool, emptyList())

    val videoItems: StateFlow<List<PostDownloadResource>>
    val imageItems: StateFlow<List<PostDownloadResource>>
    val musicItems: StateFlow<List<PostDownloadResource>>

    init {
        // isInTempDir is bound to lazyDispatcher's current value and pendingUrls is read at each
        // emission, so changes to either take effect only on the next entity emission.
        val posts = postRepository.observeEntities(includeHidden).map { items ->
            HistoryListBuilder.splitPrivate(items, includeHidden, postRepository.lazyDispatcher.value::isInTempDir, postRepository.pendingUrls.value)
        }
        videoItems = combine(posts, selectedIds, sortType, prefs, displayMode) { items, ids, sort, entitlements, mode ->
            HistoryListBuilder.build(MediaType2.VIDEO, items, ids, sort, entitlements, mode)
        }.stateIn(viewModelScope, Defaults.defaultPool, emptyList())
        imageItems = combine(posts, selectedIds, sortType, prefs, displayMode) { items, ids, sort, entitlements, mode ->
            HistoryListBuilder.build(MediaType2.IMAGE, items, ids, sort, entitlements, mode)
        }.stateIn(viewModelScope, Defaults.defaultPool, emptyList())
        musicItems = combine(posts, selectedIds, sortType, prefs, displayMode) { items, ids, sort, entitlements, mode ->
            HistoryListBuilder.build(MediaType2.MUSIC, items, ids, sort, entitlements, mode)
        }.stateIn(viewModelScope, Defaults.defaultPool, emptyList())
    }

    /**
     * Declared after init because Kotlin runs initializers in textual order; placed above it,
     * videoItems and the other two lists would not yet be assigned.
     */
    val hasChecked: StateFlow<Boolean> = combine(videoItems, imageItems, musicItems) { video, image, music ->
        video.any { it.selected } || image.any { it.selected } || music.any { it.selected }
    }.stateIn(viewModelScope, Defaults.defaultPool, false)

    val allItems: StateFlow<List<PostDownloadResource>> = combine(videoItems, imageItems, musicItems) { video, image, music ->
        video + image + music
    }.stateIn(viewModelScope, Defaults.defaultPool, emptyList())

    /**
     * allItems.value is read only when visibleItems or hasChecked emits, and the result is empty
     * whenever the visibility setting is false.
     */
    val checkedItems: StateFlow<List<PostDownloadResource>> = combine(visibleItems, hasChecked) { visible, checked ->
        if (visible && checked) allItems.value.filter { it.selected } else emptyList()
    }.stateIn(viewModelScope, Defaults.defaultPool, emptyList())

    /**
     * AppState's state value is ignored; its emissions only force a recompute.
     */
    val selectedItems: StateFlow<List<PostDownloadResource>> =
        combine(selectionMode, AppState.getInstance().state, checkedItems) { selecting, _, items ->
            if (selecting) items else emptyList()
        }.stateIn(viewModelScope, Defaults.defaultPool, emptyList())

    fun setTab(index: Int) {
        // Choosing the current tab again keeps the selection.
        if (index == selectedTab.value) return
        selectedTab.value = index
        setSelectionMode(false)
    }

    fun getCurrentItems(): List<PostDownloadResource> {
        return when (selectedTab.value) {
            0 -> videoItems
            1 -> imageItems
            else -> musicItems
        }.value
    }

    fun setSelectionMode(enabled: Boolean) {
        selectionMode.value = enabled
        if (!enabled) selectedIds.value = emptySet()
    }

    fun computeTabIndex(): Int {

        // The first matching type wins, so a mediaType holding IMAGE and MUSIC gives 1; with none
        // of the three it gives 3, which getCurrentItems treats as the music tab.
        if (mediaType.has(MediaType2.VIDEO)) return 0
        if (mediaType.has(MediaType2.IMAGE)) return 1
        if (mediaType.has(MediaType2.MUSIC)) return 2

        return 3
    }

    fun toggleSelection(item: PostDownloadResource) {
        // Keys on item.author, adding it if absent and removing it if present.
        selectedIds.update { ids ->
            if (ids.contains(item.author)) ids - item.author else ids + item.author
        }
    }

    fun hasCheckedItems(): Boolean {

        val currentList = when (selectedTab.value) {
            0 -> videoItems
            1 -> imageItems
            else -> musicItems
        }

        val currentItems = currentList.value

        if (currentItems.isNotEmpty()) {
            for (item in currentItems) if (item.selected) return true
        }

        return false
    }

    /**
     * Deletes the items' rows and their saved files, then leaves selection mode.
     */
    fun deleteTask(items: List<PostDownloadResource>) {
        viewModelScope.launch(Dispatchers.IO) {
            postRepository.deleteEntities(items.flatMap { it.entities }, true)
        }
        // Runs as soon as launch returns, so selection clears before the delete finishes.
        setSelectionMode(false)
    }

    fun renameItem(resource: AuthorModel, nameTo: String) {

        // A resource that is not a PostDownloadResource makes the cast inside throw within this
        // coroutine.
        viewModelScope.launch(Dispatchers.IO) {

            (resource as PostDownloadResource).entities.forEach { PostDownloadManager.renameSavedFile(it.postVariant, nameTo) }
        }
    }
}
