package app.webview.ui;

import android.net.Uri;

import app.focus.FocusActionLambda;
import app.services.AppServices;
import app.theme.AppColors;
import app.theme.DarkThemeType;
import app.ui.theme.ThemeComposablesKt;

import com.synerix.android.downloader.scaffold.ui.feature.weblogin.WebLoginActivity;

import l3.e_2;
import l3.g0_2;
import l3.h_2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class WebLoginContentLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final WebLoginActivity activity;

    public WebLoginContentLambda(WebLoginActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // Low two bits equal to 2 mean the caller reports no changed inputs. If the
                // composer is also skipping, the group is skipped and nothing is emitted.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                e_2 builder = new e_2();
                int f = builder.f(new g0_2(AppColors.schemeColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
                // The finally makes sure builder.d gets the index returned by builder.f, even if
                // builder.b throws.
                try {
                    builder.b("https://");
                } finally {
                    builder.d(f);
                }
                int i = WebLoginActivity.$stable;
                WebLoginActivity activity = this.activity;
                // getHost returns null when the parsed URL has no authority, such as a bare path.
                String host = Uri.parse((String) activity.loginUrl.getValue()).getHost();
                builder.a.append((CharSequence) host);
                h_2 text = builder.g();
                Composer composerImpl2 = (Composer) composer;
                composerImpl2.startReplaceGroup(5004770);
                boolean h = composerImpl2.changedInstance(activity);
                Object rememberedValue = composerImpl2.rememberedValue();
                // The callback is rebuilt when the activity instance changes or the slot is empty,
                // so it never calls finish on a stale activity.
                if (h || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new FocusActionLambda(0, activity, WebLoginActivity.class, "finish", "finish()V", 0, 14);
                    composerImpl2.updateRememberedValue(rememberedValue);
                }
                ou.g_2 kFunction = (ou.g_2) rememberedValue;
                composerImpl2.endReplaceGroup();
                com.bumptech.glide.c_2.Z(text, (kotlin.jvm.functions.Function0) kFunction, composerImpl2, 0);
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Composer composerImpl3 = (Composer) composer2;
                    if (composerImpl3.getSkipping()) {
                        composerImpl3.skipToGroupEnd();
                        return unit;
                    }
                }
                // The inner content is a new kind 0 instance for the same activity, so the themed
                // wrapper and the text both refer to one activity.
                ThemeComposablesKt.AppThemeContent(DarkThemeType.Dark, AppServices.getRemoteConfigRepo(), AppServices.getPriceManager(), AppServices.getSettingsManager(), x1.g_2.d(1698723548, new WebLoginContentLambda(this.activity, 0), composer2), composer2, 24582);
                return unit;
        }
    }
}
