/*
 * A Compose content function with two shapes selected by kind. Kinds 0 and 1 come from the first
 * constructor and redraw AppUtils.ConfirmDialog with a name, path, url, item list, LocaleConfig,
 * enabled flag and two callbacks. Kind 2 is set only by the second constructor and forwards a
 * Modifier, a VipViewModel, four callbacks, a content function and the enabled flag to c_2.J. The
 * Object-typed fields are shared between the two shapes and cast back in each branch, so what a
 * field holds depends on which constructor filled it.
 */
package app.callback;

import app.util.AppUtils;
import app.vip.VipViewModel;
import androidx.compose.runtime.Composer;
import composition.ComposerUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.List;
import locale.LocaleConfig;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class DownloadActionLambda implements Function2 {
    public final int kind;
    /**
     * This is a shared slot: it holds a String name for kinds 0 and 1 and a Modifier for kind 2.
     * The path, url, items and options fields are shared the same way, as each constructor shows.
     */
    public final Object name;
    public final Object path;
    public final Function1 onSelect;
    public final Object url;
    public final Function0 onDismiss;
    public final Object items;
    public final Object options;
    public final boolean enabled;

    /**
     * Pass only kind 0 or 1 here. Any other kind sends invoke to the default branch, where the
     * Modifier and VipViewModel casts fail on these String fields.
     */
    public DownloadActionLambda(String name, String path, String url, List items, LocaleConfig options, boolean enabled, Function1 onSelect, Function0 onDismiss, int flags, int kind) {
        this.kind = kind;
        this.name = name;
        this.path = path;
        this.url = url;
        this.items = items;
        this.options = options;
        this.enabled = enabled;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
    }

    /**
     * Always sets kind 2. onChange is stored in url, onCancel in items and content in options,
     * which is where the default branch reads them back.
     */
    public DownloadActionLambda(Modifier modifier, VipViewModel viewModel, Function1 onSelect, Function1 onChange, Function0 onDismiss, Function0 onCancel, Function2 content, boolean enabled, int flags) {
        this.kind = 2;
        this.name = modifier;
        this.path = viewModel;
        this.onSelect = onSelect;
        this.url = onChange;
        this.onDismiss = onDismiss;
        this.items = onCancel;
        this.options = content;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Kinds 0 and 1 make exactly the same ConfirmDialog call, with a change mask built
                // from a constant.
                int changedInstance = ComposerUtils.updateChangedFlags(1);
                AppUtils.ConfirmDialog((String) this.name, (String) this.path, (String) this.url, (List) this.items, (LocaleConfig) this.options, this.enabled, this.onSelect, this.onDismiss, composer, changedInstance);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changedInstance2 = ComposerUtils.updateChangedFlags(1);
                AppUtils.ConfirmDialog((String) this.name, (String) this.path, (String) this.url, (List) this.items, (LocaleConfig) this.options, this.enabled, this.onSelect, this.onDismiss, composer2, changedInstance2);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changedInstance3 = ComposerUtils.updateChangedFlags(1);
                Function2 content = (Function2) this.options;
                boolean isEnabled = this.enabled;
                com.bumptech.glide.c_2.J((Modifier) this.name, (VipViewModel) this.path, this.onSelect, (Function1) this.url, this.onDismiss, (Function0) this.items, content, isEnabled, composer3, changedInstance3);
                return Unit.INSTANCE;
        }
    }
}
