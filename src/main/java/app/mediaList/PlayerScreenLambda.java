/*
 * Function object that replays one of two composable calls with stored arguments. Kind 0 calls
 * ComposeHelpers.showMediaItem and kind 1 calls AdCallback2.SelectionSheet. Each constructor maps
 * its parameters into shared slots under different meanings, so invoke casts them by kind. The
 * mask for showMediaItem comes from flags and the one for SelectionSheet from count, each with its
 * lowest bit set first.
 */
package app.mediaList;

import androidx.media3.common.Player;

import app.author.AuthorModel;

import app.download.ui.ComposeHelpers;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import lists.ItemsProvider;

import androidx.compose.runtime.Composer;

import runtime.ComposerUtils;

/** Bytecode lambda for showMediaItem and SelectionSheet calls. */
public final class PlayerScreenLambda implements Function2 {

  public final int kind;
  public final Object source;
  public final Object header;
  public final Object items;
  public final Object player;
  public final Function0 onClick;
  public final int count;
  public final Function1 onAction;
  public final int flags;

  public final int number;



  /**
   * showMediaItem constructor. The flags parameter lands in number, $changed_2 in count and
   * $changed in flags, so later reads must use those shifted slots.
   */
  public PlayerScreenLambda(
          ItemsProvider selectedItem,
          AuthorModel state,
          PostListViewModel onAction,
          Player actions,
          Function1 onFullscreen,
          Function0 onBack,
          int flags,
          int $changed_2,
          int $changed) {
    kind = 0;
    source = selectedItem;
    header = state;
    items = onAction;
    player = actions;
    number = flags;
    this.onClick = onBack;
    count = $changed_2;
    this.onAction = onFullscreen;
    this.flags = $changed;
  }

  /**
   * SelectionSheet constructor. The second callback is kept in player and the options list in
   * items. $default is stored in flags and passed on unmodified.
   */
  public PlayerScreenLambda(
          int number,
          String str,
          Function0 thumbnailClick,
          List actions,
          Function1 callback,
          List options,
          Function1 callback2,
          int $changed_2,
          int $default) {
    kind = 1;
    this.number = number;
    source = str;
    onClick = thumbnailClick;
    header = actions;
    onAction = callback;
    items = options;
    player = callback2;
    count = $changed_2;
    flags = $default;
  }

  @Override
  public Object invoke(Object p1, Object p2) {
      Composer $this$showMediaItem = (Composer) p1;
      Integer $force = (Integer) p2;
      switch (kind) {
          case 0:
              $force.intValue();
              // Only flags gets bit 0 set here. count is passed raw as a separate argument to
              // showMediaItem.
              int $changed = ComposerUtils.updateChangedFlags(flags | 1);
              ComposeHelpers.showMediaItem(
                      (ItemsProvider) source,
                      (AuthorModel) header,
                      (PostListViewModel) items,
                      (Player) player,
                      onAction,
                      onClick,
                      number,
                      count, $this$showMediaItem, $changed);
              return Unit.INSTANCE;

          default:
              // getClass acts only as a null check on the Integer argument, whose value is unused.
              $force.getClass();
              int $changed2 = ComposerUtils.updateChangedFlags(count | 1);
              Function1 playSvMedia = (Function1) player;
              int $default = flags;
              AdCallback2.SelectionSheet(number, (String) source, onClick, (List) header, onAction,
                      (List) items, playSvMedia, $this$showMediaItem, $changed2, $default);
              return Unit.INSTANCE;
      }
  }


}
