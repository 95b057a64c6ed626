/*
 * Maps a stored kind number to one of seven composables that each take a single Function0 action.
 * Each invoke casts the first argument to a Composer and passes it, the action and a derived
 * changed mask to the chosen composable.
 */
package app.compose;

import account.UserIdProvider;

import app.download.ui.ComposeHelpers;
import app.download.ui3.UiHelpers;
import app.ui.AppUtilsKt;
import app.util.AppUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import futures.ThemeDispatch;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import runtime.ComposerUtils;

public final class RoutedAction implements Function2 {
    public final int kind;
    public final Function0 action;

    public RoutedAction(int i, int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        int i = this.kind;
        Function0 action = this.action;
        // Kinds 0 to 5 each select one composable, and any other value selects
        // UserIdProvider.ActionSection.
        switch (i) {
            case 0: {
                int flags = ComposerUtils.updateChangedFlags(1);
                UiHelpers.ErrorScreen(action, composer, flags);
                break;
            }
            case 1: {
                // Only this branch builds its mask from 7, while every other branch uses 1.
                int flags = ComposerUtils.updateChangedFlags(7);
                ComposeHelpers.HowToDownloadButton(action, composer, flags);
                break;
            }
            case 2: {
                int flags = ComposerUtils.updateChangedFlags(1);
                ThemeDispatch.ActionButton(action, composer, flags);
                break;
            }
            case 3: {
                int flags = ComposerUtils.updateChangedFlags(1);
                // This branch passes the same action, composer and mask to c_2.r.
                com.bumptech.glide.c_2.r(action, composer, flags);
                break;
            }
            case 4: {
                int flags = ComposerUtils.updateChangedFlags(1);
                AppUtils.CloseIconButton(action, composer, flags);
                break;
            }
            case 5: {
                int flags = ComposerUtils.updateChangedFlags(1);
                AppUtilsKt.CloseIconButton(action, composer, flags);
                break;
            }
            default: {
                int flags = ComposerUtils.updateChangedFlags(1);
                UserIdProvider.ActionSection(action, composer, flags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
