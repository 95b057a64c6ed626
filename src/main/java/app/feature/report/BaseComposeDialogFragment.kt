/*
 * Hosts Compose content in a dialog fragment and themes it from ThemeViewModel. renderContent
 * collects darkThemeFlow, picks the dark or light downloader colors from AppServices, and provides
 * them to the subclass content returned by createContent. onCreate sets the dialog style,
 * onCreateView wraps renderContent in a ComposeView, and onViewCreated sizes and animates the
 * dialog window. The view model comes from the fragment's own store and default factory, so it
 * lives as long as this fragment.
 */
package app.feature.report

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import app.services.AppServices
import app.theme.DarkThemeType
import app.theme.ThemeViewModel
import app.theme.defaultColorSchemeState as LocalDownloaderColorScheme
import pin.pinterest.video.downloader.forpinterest.pinsaver.R

abstract class BaseComposeDialogFragment : DialogFragment() {

    // The fragment itself is the owner of the theme view model. Resolved once on first access,
    // without locking; both providers and the factory read this same owner, so the store and
    // extras always match.
    private val owner = lazy(LazyThreadSafetyMode.NONE) { this }
    /**
     * The first store provider returns the fragment's viewModelStore and the second its default
     * creation extras. Nothing is created until value is read in renderContent, which runs after
     * the view exists, because the default factory needs the fragment to be attached.
     */
    val viewModelLazy = ViewModelLazy(
        ThemeViewModel::class,
        ViewModelStoreProvider(owner, 0) as () -> ViewModelStore,
        { defaultViewModelProviderFactory },
        ViewModelStoreProvider(owner, 1) as () -> CreationExtras
    )

    @Composable
    fun renderContent() {
        // Recomposes whenever the flow emits, so a theme change swaps the scheme while the dialog
        // is open.
        val darkThemeState = viewModelLazy.value.darkThemeFlow.collectAsState()
        val darkThemeType = darkThemeState.value
        // Default follows the system. Any other type is dark only when it is Dark, so an
        // unexpected value falls back to the light scheme.
        val inDark = if (darkThemeType == DarkThemeType.Default) isSystemInDarkTheme() else darkThemeType == DarkThemeType.Dark
        val schemes = AppServices.getColorSchemes()
        val scheme = if (inDark) schemes.darkDownloaderColors else schemes.lightDownloaderColors
        CompositionLocalProvider(
            LocalDownloaderColorScheme provides scheme,
            LocalLifecycleOwner provides LocalLifecycleOwner.current
        ) {
            // createContent is called again on every recomposition of this block, and the returned
            // lambda is invoked at once.
            createContent()()
        }
    }

    abstract fun createContent(): @Composable () -> Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(1, R.style.CustomDialogFragment)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, rather
            // than when the view detaches.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { renderContent() }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.apply {
            setCanceledOnTouchOutside(false)
            // Full screen width, with height following the content. This is done here because the
            // dialog and its window exist by the time the view is created.
            window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            window?.setWindowAnimations(R.style.fading_bottom_anim_dialog)
        }
    }

}
