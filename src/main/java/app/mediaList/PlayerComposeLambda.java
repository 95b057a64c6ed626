/*
 * Composable function object that replays one call with stored arguments. Kinds 0 and 1 call
 * AppUtilsKt.MediaItemActionsSheet, and kind 2 calls AnimationHelpers.animate. Each constructor
 * fills the same generic fields from differently typed parameters, and invoke casts them back, so
 * each field's real type depends on kind. The Composer arrives as the first argument. The stored
 * change mask, with its lowest bit set, is passed through ComposerUtils.updateChangedFlags.
 */
package app.mediaList;

import app.animation2.AnimationHelpers;

import app.animation2.AnimationState;

import app.author.AuthorModel;

import app.ui.AppUtilsKt;

import composable.ModifierHolder;

import interaction.ChangeState;

import java.util.List;

import kotlin.Function;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function3;

import androidx.compose.ui.Modifier;

import ranges.ComposeScope;

import androidx.compose.runtime.Composer;

import runtime.ComposerUtils;

/** Bytecode lambda for MediaItemActionsSheet and animate calls. */
public final class PlayerComposeLambda implements Function2 {

  /**
   * The first constructor sets 0 or 1 for the actions sheet, and only the second constructor sets
   * 2. Any value other than 0 or 1 takes the animate path.
   */
  public final int kind;
  public final float size;
  public final Object target;
  public final Object state;
  public final boolean enabled;
  public final Function0 onClick;
  public final Object extra;
  public final Function content;
  public final Function2 modifierHolder;
  public final Object scope;
  public final Function1 onAction;

  public final int count;

  /**
   * Actions-sheet constructor. The caller picks kind, and it must be 0 or 1 to match the
   * AuthorModel, List and String casts in invoke.
   */
  public PlayerComposeLambda(
          AuthorModel mediaItem,
          float alpha,
          Function1 actionCallback,
          boolean isSharedMedia,
          List actions,
          String sourceUrl,
          Function0 onDownload,
          Function2 thumbnailContent,
          Function2 iconContent,
          Function2 overlayContent,
          int $changed,
          int kind) {
    this.kind = kind;
    // Field names don't describe their contents here. target holds the media item, state the
    // action list and extra the source URL. content, modifierHolder and scope hold the three
    // Function2 slot contents.
    target = mediaItem;
    size = alpha;
    onAction = actionCallback;
    enabled = isSharedMedia;
    state = actions;
    extra = sourceUrl;
    onClick = onDownload;
    content = thumbnailContent;
    modifierHolder = iconContent;
    scope = overlayContent;
    count = $changed;
  }

  /**
   * Animate constructor. kind is forced to 2, target holds a Modifier, state an AnimationState and
   * extra a ChangeState.
   */
  public PlayerComposeLambda(
          float alpha,
          Function1 actionCallback,
          Modifier composeModifier,
          boolean isSharedMedia,
          Function0 onDownload,
          AnimationState contentAlignment,
          ChangeState contentScale,
          Function3 composeContentFunction,
          ModifierHolder modifier,
          ComposeScope scope,
          int $changed) {
    kind = 2;
    size = alpha;
    onAction = actionCallback;
    target = composeModifier;
    enabled = isSharedMedia;
    onClick = onDownload;
    state = contentAlignment;
    extra = contentScale;
    content = composeContentFunction;
    modifierHolder = modifier;
    this.scope = scope;
    count = $changed;
  }

  @Override
  public Object invoke(Object p1, Object p2) {
      switch (kind) {
          case 0:
              Composer $this$MediaItemActionsSheet = (Composer) p1;
              ((Integer) p2).intValue();
              // count | 1 sets bit 0 of the stored mask before adjustment. For example, a mask of
              // 6 becomes 7.
              int $changed_2 = ComposerUtils.updateChangedFlags(count | 1);
              AppUtilsKt.MediaItemActionsSheet((AuthorModel) target, size, onAction, enabled,
                      (List) state, (String) extra, onClick,
                      (Function2) content, (Function2) modifierHolder, (Function2) scope,
                      $this$MediaItemActionsSheet, $changed_2);
              return Unit.INSTANCE;

          case 1:
              Composer $this$MediaItemActionsSheet2 = (Composer) p1;
              ((Integer) p2).intValue();
              int $changed = ComposerUtils.updateChangedFlags(count | 1);
              AppUtilsKt.MediaItemActionsSheet((AuthorModel) target, size, onAction, enabled,
                      (List) state, (String) extra, onClick,
                      (Function2) content, (Function2) modifierHolder, (Function2) scope,
                      $this$MediaItemActionsSheet2, $changed);
              return Unit.INSTANCE;

          default:
              Composer $this$animate = (Composer) p1;
              ((Integer) p2).getClass();
              int $changed_3 = ComposerUtils.updateChangedFlags(count | 1);
              AnimationHelpers.animate(size, onAction, (Modifier) target, enabled, onClick,
                      (AnimationState) state, (ChangeState) extra, (Function3) content,
                      (ModifierHolder) modifierHolder, (ComposeScope) scope, $this$animate,
                      $changed_3);
              return Unit.INSTANCE;
      }
  }


}
