/*
 * Function object that stores all arguments of ComposeHelpers.MoreActionsSheet and calls it with
 * them when invoked with a Composer. Both branches make the same call, so every kind behaves
 * alike. The stored change mask has its lowest bit set before it goes through updateChangedFlags.
 */
package app.mediaList;

import app.author.PostDownloadResource;

import app.download.ui.ComposeHelpers;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import lists.ItemsProvider;

import androidx.compose.runtime.Composer;

import runtime.ComposerUtils;

/** Bytecode lambda for MoreActionsSheet. */
public final class PlayerOverlayLambda implements Function2 {
  public final int kind;

  public final ItemsProvider itemsProvider;

  public final PostListViewModel viewModel;

  /**
   * Passed to MoreActionsSheet as given. Nothing here checks it against the range of
   * itemsProvider.
   */
  public final int position;

  public final PostDownloadResource resource;

  public final Function0 onPrimary;

  public final Function0 onSecondary;

  public final Function0 onTertiary;

  /**
   * The caller's change mask. For example, a stored value of 4 reaches updateChangedFlags as 5.
   */
  public final int changed;


  public PlayerOverlayLambda(
          ItemsProvider itemsProvider,
          PostListViewModel viewModel,
          int position,
          PostDownloadResource resource,
          Function0 onPrimary, Function0 onSecondary, Function0 onTertiary, int changed, int kind) {
    this.kind = kind;
    this.itemsProvider = itemsProvider;
    this.viewModel = viewModel;
    this.position = position;
    this.resource = resource;
    this.onPrimary = onPrimary;
    this.onSecondary = onSecondary;
    this.onTertiary = onTertiary;
    this.changed = changed;
  }

  @Override
  public Object invoke(Object p1, Object p2) {
      // The second argument must be a non-null Integer because intValue is called on it, even
      // though its value is unused.
      Composer $this$MoreActionsSheet = (Composer) p1;
      // Kind 0 and any other value run identical code.
      switch (kind) {
          case 0:
              ((Integer) p2).intValue();
              int $changed = ComposerUtils.updateChangedFlags(this.changed | 1);
              ComposeHelpers.MoreActionsSheet(
                      this.itemsProvider,
                      this.viewModel,
                      this.position,
                      this.resource,
                      this.onPrimary,
                      this.onSecondary,
                      this.onTertiary,
                      $this$MoreActionsSheet,
                      $changed);
              return Unit.INSTANCE;

          default:
              ((Integer) p2).intValue();
              int $changed_2 = ComposerUtils.updateChangedFlags(this.changed | 1);
              ComposeHelpers.MoreActionsSheet(
                      this.itemsProvider,
                      this.viewModel,
                      this.position,
                      this.resource,
                      this.onPrimary,
                      this.onSecondary,
                      this.onTertiary,
                      $this$MoreActionsSheet,
                      $changed_2);
              return Unit.INSTANCE;
      }
  }
}
