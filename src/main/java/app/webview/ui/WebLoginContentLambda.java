package app.webview.ui;

import android.net.Uri;

import app.focus.FocusActionLambda;
import app.services.AppServices;
import app.theme.AppColors;
import app.theme.DarkThemeType;
import app.ui.theme.ThemeComposables;

import com.synerix.android.downloader.scaffold.ui.feature.weblogin.WebLoginActivity;

import l3.e_2;
import l3.g0_2;
import l3.h_2;

import p1.l_2;
import p1.m;
import p1.r_2;

import rt.b0_2;

/**
 * Kind 0 draws the host line with its finish callback. Any other kind wraps a kind-0 instance of
 * this class in the dark app theme.
 */
public final class WebLoginContentLambda implements gu.n {
    public final int kind;
    public final WebLoginActivity activity;

    public WebLoginContentLambda(WebLoginActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        b0_2 unit = b0_2.a;
        switch (this.kind) {
            case 0:
                m composer = (m) obj;
                // When the low two bits of the second argument are 2 and A() is true, nothing is
                // built and unit is returned early.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    r_2 composerImpl = (r_2) composer;
                    if (composerImpl.A()) {
                        composerImpl.R();
                        return unit;
                    }
                }
                e_2 builder = new e_2();
                int f = builder.f(new g0_2(AppColors.schemeColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
                try {
                    builder.b("https://");
                } finally {
                    builder.d(f);
                }
                int i = WebLoginActivity.$stable;
                WebLoginActivity activity = this.activity;
                // getHost returns null for a URL without a host, and that null is passed to append
                // unchanged. The host is appended after the pop, so it is unstyled.
                String host = Uri.parse((String) activity.loginUrl.getValue()).getHost();
                builder.a.append((CharSequence) host);
                h_2 text = builder.g();
                r_2 composerImpl2 = (r_2) composer;
                composerImpl2.W(5004770);
                boolean h = composerImpl2.h(activity);
                Object rememberedValue = composerImpl2.L();
                // The finish callback is rebuilt only when h is true or the slot holds l_2.a.
                // Otherwise the stored one is reused.
                if (h || rememberedValue == l_2.a) {
                    rememberedValue = new FocusActionLambda(0, activity, WebLoginActivity.class, "finish", "finish()V", 0, 14);
                    composerImpl2.h0(rememberedValue);
                }
                ou.g_2 kFunction = (ou.g_2) rememberedValue;
                composerImpl2.p(false);
                com.bumptech.glide.c_2.Z(text, (gu.a_2) kFunction, composerImpl2, 0);
                return unit;
            default:
                m composer2 = (m) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    r_2 composerImpl3 = (r_2) composer2;
                    if (composerImpl3.A()) {
                        composerImpl3.R();
                        return unit;
                    }
                }
                // A fresh kind-0 lambda is created on every call and passed as the themed content.
                ThemeComposables.AppThemeContent(DarkThemeType.Dark, AppServices.getRemoteConfigRepo(), AppServices.getPriceManager(), AppServices.getSettingsManager(), x1.g_2.d(1698723548, new WebLoginContentLambda(this.activity, 0), composer2), composer2, 24582);
                return unit;
        }
    }
}
