/*
 * Click handler for the view model's play state source. Kind 0 toggles playback, and any other
 * kind calls playIfNot. Both return Unit.
 */
package app.mediaList;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class PlayerControlAction implements Function0 {

  public final int kind;
  public final PostListViewModel player;


  public PlayerControlAction(PostListViewModel player, int kind) {
      this.kind = kind;
      this.player = player;
  }

  @Override
  public Object invoke() {
      switch (kind) {
          case 0:
              player.getPlayStateSource().togglePlayState();
              return Unit.INSTANCE;
          default:
              player.getPlayStateSource().playIfNot();
              return Unit.INSTANCE;
      }

  }
}
