/*
 * Lays out a player pager above a bottom bar inside a constraint layout. The pager's box spans
 * from the parent's top to the bar's top and takes that height, and the overlay is drawn over the
 * pager in the same box. The bar's box is pinned by SpreadConstraints to the parent's bottom,
 * start and end.
 */
package app.mediaList

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.media3.common.Player
import androidx.media3.ui.compose.ext.data.IMediaItemModel
import androidx.media3.ui.compose.ext.ui.pager.PlayerPager
import app.author.AuthorModel

/** Pager with an overlay on top of it and a full-width bar below it. */
@Composable
internal fun ConstraintLayoutScope.PlayerPagerLayout(
  startIndex: Int,
  items: List<IMediaItemModel>,
  onPageChanged: () -> Unit,
  pagerAction: (Int) -> Unit,
  pagerConfig: y7.e_2,
  itemContent: @Composable BoxScope.(AuthorModel, Player, Int, Int) -> Unit,
  overlay: @Composable BoxScope.() -> Unit,
  bottomBar: @Composable BoxScope.() -> Unit
) {
  val (pagerRef, barRef) = createRefs()
  // Keyed on barRef because the pager's bottom edge links to it.
  val pagerConstraints = remember(barRef) {
    { scope: ConstrainScope ->
      scope.top.linkTo(scope.parent.top)
      scope.bottom.linkTo(barRef.top)
      scope.height = Dimension.fillToConstraints
    }
  }
  Box(Modifier.constrainAs(pagerRef, pagerConstraints)) {
    // The wrapper is remembered per itemContent, so the pager gets the same lambda across
    // recompositions unless the content changes.
    val pageContent = remember(itemContent) { playerPagerItem(itemContent) }
    PlayerPager(
      Modifier.fillMaxSize(),
      startIndex,
      items,
      pageContent,
      onPageChanged,
      pagerAction,
      pagerConfig,
      mi.a_2.a()
    )
    overlay()
  }
  Box(Modifier.constrainAs(barRef, SpreadConstraints)) {
    bottomBar()
  }
}
