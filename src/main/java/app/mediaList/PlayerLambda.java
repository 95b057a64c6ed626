/*
 * Function object that forwards stored arguments to one of three composables. Kind 0 goes to
 * ComposeHelpers.PlayerScreen, kind 1 to PrivacyComposables.PrivacyPolicySection, and any other
 * kind to UiHelpers.ResourceInfoCard. The fields are Object-typed so the same slots can hold a
 * view model, callbacks or strings, and invoke casts them per kind. The change mask given to the
 * constructors is not stored.
 */
package app.mediaList;

import app.download.ui.ComposeHelpers;

import app.download.ui.PrivacyComposables;

import app.download.ui3.UiHelpers;

import kotlin.Function;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import runtime.ComposerUtils;

public final class PlayerLambda implements Function2 {

  /**
   * kind decides both the target composable and how each slot is cast. If kind and the stored
   * types don't match, invoke fails with ClassCastException.
   */
  public final int kind;
  public final Object modifier;
  public final Object onPrimary;
  public final Object onSecondary;
  public final Function onTertiary;
  public final Object viewModel;




  /**
   * General constructor. For kind 0, viewModel must be a PostListViewModel and the three callbacks
   * Function0. For kind 2 and above, modifier, viewModel, onPrimary and onSecondary must be
   * Strings and onTertiary a Function1.
   */
  public PlayerLambda(Object modifier,
               Object viewModel,
               Object onPrimary,
               Object onSecondary,
               Function onTertiary,
               int changed,
               int kind) {
    this.kind = kind;
    this.modifier = modifier;
    this.viewModel = viewModel;
    this.onPrimary = onPrimary;
    this.onSecondary = onSecondary;
    this.onTertiary = onTertiary;
  }

  /**
   * Privacy section constructor. kind is fixed to 1 and every slot except modifier holds a
   * Function0.
   */
  public PlayerLambda(Modifier modifier,
               Function0 onPrimary,
               Function0 onSecondary,
               Function0 onTertiary,
               Function0 viewModel, int changed) {
    this.kind = 1;
    this.modifier = modifier;
    this.onPrimary = onPrimary;
    this.onSecondary = onSecondary;
    this.onTertiary = onTertiary;
    this.viewModel = viewModel;
  }

  @Override
  public Object invoke(Object p1, Object p2) {
      Composer $this$PlayerScreen = (Composer) p1;
      ((Number) p2).getClass();
      // The mask is always built from 1, independent of the changed argument that neither
      // constructor keeps.
      int $changed = ComposerUtils.updateChangedFlags(1);
      switch (kind) {
          case 0:
              Modifier modifier = (Modifier) this.modifier;
              PostListViewModel viewModel = (PostListViewModel) this.viewModel;
              Function0 onPrimary = (Function0) this.onPrimary;
              Function0 onSecondary = (Function0) this.onSecondary;
              Function0 onTertiary = (Function0) this.onTertiary;
              ComposeHelpers.PlayerScreen(
                      modifier,
                      viewModel,
                      onPrimary,
                      onSecondary,
                      onTertiary,
                      $this$PlayerScreen,
                      $changed);
              return Unit.INSTANCE;

          case 1:
              Modifier modifier_1 = (Modifier) this.modifier;
              Function0 onPrimary_1 = (Function0) this.onPrimary;
              Function0 onSecondary_1 = (Function0) this.onSecondary;
              Function0 onTertiary_1 = (Function0) this.onTertiary;
              Function0 viewModel_1 = (Function0) this.viewModel;
              PrivacyComposables.PrivacyPolicySection(
                      modifier_1,
                      onPrimary_1,
                      onSecondary_1,
                      onTertiary_1,
                      viewModel_1, $this$PlayerScreen, $changed);
              return Unit.INSTANCE;

          default:
              // In this branch the slot names don't match their contents. modifier holds the
              // tertiary text, viewModel the author name, onPrimary the thumbnail URL and
              // onSecondary the duration text.
              String tertiaryText = (String) this.modifier;
              String authorNameText = (String) this.viewModel;
              String thumbnailUrl = (String) this.onPrimary;
              String durationText = (String) this.onSecondary;
              Function1 callback = (Function1) this.onTertiary;
              UiHelpers.ResourceInfoCard(tertiaryText, authorNameText, thumbnailUrl, durationText,
                      callback, $this$PlayerScreen, $changed);
              return Unit.INSTANCE;
      }
  }


}
