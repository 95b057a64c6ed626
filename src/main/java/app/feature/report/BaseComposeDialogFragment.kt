package app.feature.report

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LifecycleOwner
import app.animation.ActionThunk
import app.lambdas.FactoryProducerLambda
import app.compose.actions.PurchaseActionLambda
import app.services.AppServices
import app.theme.DarkThemeType
import app.theme.ThemeViewModel
import pin.pinterest.video.downloader.forpinterest.pinsaver.R

abstract class BaseComposeDialogFragment : DialogFragment() {

    val viewModelLazy: am.h_2<ThemeViewModel>

    init {
        // The fragment itself is the owner of the theme view model
        val ownerProducer = ActionThunk(this, 23)
        // Resolved once on first access, without locking. Both providers and the factory read this
        // same owner, so the store and extras always match.
        val owner = lazy(LazyThreadSafetyMode.NONE, ActionThunk(ownerProducer, 24))
        viewModelLazy = am.h_2(
            ThemeViewModel::class,
            ViewModelStoreProvider(owner, 0),
            FactoryProducerLambda(16, this, owner),
            ViewModelStoreProvider(owner, 1)
        )
    }

    fun renderContent(composer: androidx.compose.runtime.Composer, changed: Int) {
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.startRestartGroup(-248833562)

        // The body is skipped only when the low bits of changed equal 2 and the composer allows
        // skipping. Otherwise the theme is read and the content rebuilt.
        if ((((if (composerImpl.changedInstance(this)) 4 else 2) or changed) and 3) == 2 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {

            val darkThemeState =
                ef.a_2.f0(viewModelLazy.value.darkThemeTypeFlow, null, composerImpl, 0, 7)

            val darkThemeType = darkThemeState.value as DarkThemeType
            composerImpl.startReplaceGroup(1389120945)

            // Default defers to ou.h0_2.Y. Any other type is dark only when it is Dark, so an
            // unexpected value falls back to the light scheme.
            val inDark = if (darkThemeType == DarkThemeType.Default) {
                ou.h0_2.Y(composerImpl)
            } else {
                (darkThemeState.value as DarkThemeType) == DarkThemeType.Dark
            }
            composerImpl.endReplaceGroup()

            val schemes = AppServices.getColorSchemes()
            val scheme =
                if (inDark) schemes.darkScheme else schemes.lightScheme

            // Provides the chosen color scheme and the current lifecycle owner to the dialog content
            val lifecycleOwner = composerImpl.consume(LocalLifecycleOwner) as LifecycleOwner
            // The scheme and lifecycle owner are provided together, so the dialog content sees
            // both or neither.
            val providedValues = arrayOf(
                LocalDownloaderColorScheme.a(scheme),
                LocalLifecycleOwner.a(lifecycleOwner)
            )
            p1.b_2.b(
                providedValues,
                x1.g_2.d(-522093274, DialogContentLambda(this, 0), composerImpl),
                composerImpl,
                56
            )
        }
        val endRestartGroup = composerImpl.endRestartGroup()
        if (endRestartGroup != null) {
            endRestartGroup.d = PurchaseActionLambda(this,
                changed,
                7,
            )
        }
    }

    abstract fun createContent(): androidx.compose.runtime.internal.ComposableLambda

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Style 1 is STYLE_NO_TITLE, so only R.style.CustomDialogFragment frames the dialog.
        setStyle(1, R.style.CustomDialogFragment)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(b3.h2_2.b)
            setContent(androidx.compose.runtime.internal.composableLambdaInstance(-197521194, true, DialogContentLambda(this@BaseComposeDialogFragment, 1)))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // dialog is null when the fragment is not shown as a dialog, and then nothing here
        // applies. Otherwise outside taps never close it and it spans the full width.
        dialog?.apply {
            setCanceledOnTouchOutside(false)
            window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            window?.setWindowAnimations(R.style.fading_bottom_anim_dialog)
        }
    }

}
