package databinding

import android.app.Application
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import app.compose.holder.ComposeViewHolder
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pin.pinterest.video.downloader.forpinterest.pinsaver.R

// Inflates dialog_universal as MainActivity does; the app.x mapper's dependencies lead to the
// dialog module's mapper, which builds the binding from the root's tag.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DialogUniversalBindingTest {
    @Test
    fun inflateBuildsTheDialogBindingThroughTheAppMappers() {
        val inflater = LayoutInflater.from(ApplicationProvider.getApplicationContext<Application>())
        val binding: DialogUniversalBinding =
            DataBindingUtil.inflate(inflater, R.layout.dialog_universal, null, false)
        assertSame(binding.root, binding.container)
        assertSame(binding, binding.root.getTag(R.id.dataBinding))
        assertSame(binding.previewFrame, binding.image.parent)
        assertNotNull(binding.backgroundView)
    }

    // Each module mapper looks up the inflated layout's own id: compose_layout reaches the
    // scaffold.ui mapper, which wraps its ComposeView in a ComposeViewHolder.
    @Test
    fun inflateBuildsTheComposeLayoutHolder() {
        val inflater = LayoutInflater.from(ApplicationProvider.getApplicationContext<Application>())
        val holder: ComposeViewHolder =
            DataBindingUtil.inflate(inflater, R.layout.compose_layout, null, false)
        assertSame(holder.root, holder.composeView)
    }
}
