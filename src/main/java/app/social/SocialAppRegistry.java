/*
 * Builds a fixed map from AppType to SocialAppData for seven social apps and finds the entry whose
 * URL check accepts a given link. Each entry holds a name string, three icon drawables, the app's
 * package names and a home page. It also holds an app-link pattern, a web profile pattern (each
 * with one %s), a route function and a handler, each built with its own code. findApp walks the
 * map's values and asks each entry's isValidUrl function about the URL. It returns the first entry
 * that answers true, or else the lookup for AppType.UNKNOWN.
 */
package app.social;

import app.route.PublicRouteFunctionLambda;

import com.synerix.android.downloader.scaffold.common.socialapp.AppType;

import java.util.Iterator;
import java.util.Map;

import pin.pinterest.video.downloader.forpinterest.pinsaver.R;

import kotlin.Pair;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

public abstract class SocialAppRegistry {
    /**
     * Typed as Object and cast to Map at each read; it holds exactly the seven pairs built below.
     */
    public static final Object apps;

    static {
        // The array size must equal the seven pairs filled in below.
        Pair[] pairs = new Pair[7];
        Pair instagram = new Pair(AppType.INSTAGRAM, new SocialAppData(R.string.social_app_instagram, AppType.INSTAGRAM, R.drawable.social_ic_instagram, R.drawable.social_ic_instagram_light, R.drawable.social_ic_instagram_dark, CollectionsKt.listOf("com.instagram.android"), "https://www.instagram.com/", "instagram://user?username=%s", "https://instagram.com/%s", new PublicRouteFunctionLambda(18), new SocialAppHandler(4)));
        Pair facebook = new Pair(AppType.FACEBOOK, new SocialAppData(R.string.social_app_facebook, AppType.FACEBOOK, R.drawable.social_ic_facebook, R.drawable.social_ic_facebook_light, R.drawable.social_ic_facebook_dark, CollectionsKt.listOf("com.facebook.katana"), "https://m.facebook.com/", "fb://page/%s", "https://www.facebook.com/%s", new PublicRouteFunctionLambda(23), new SocialAppHandler(5)));
        Pair tiktok = new Pair(AppType.TIKTOK, new SocialAppData(R.string.social_app_tiktok, AppType.TIKTOK, R.drawable.social_ic_tiktok, R.drawable.social_ic_tiktok_light, R.drawable.social_ic_tiktok_dark, CollectionsKt.listOf(new String[]{"com.ss.android.ugc.trill", "com.zhiliaoapp.musically"}), "https://www.tiktok.com/", "https://www.tiktok.com/@%s", "https://www.tiktok.com/@%s", new PublicRouteFunctionLambda(24), new SocialAppHandler(6)));
        Pair x = new Pair(AppType.X, new SocialAppData(R.string.social_app_x, AppType.X, R.drawable.social_ic_x, R.drawable.social_ic_x_light, R.drawable.social_ic_x_dark, CollectionsKt.listOf("com.twitter.android"), "https://x.com/", "twitter://user?screen_name=%s", "https://twitter.com/%s", new PublicRouteFunctionLambda(19), new SocialAppHandler(0)));
        Pair threads = new Pair(AppType.THREADS, new SocialAppData(R.string.social_app_threads, AppType.THREADS, R.drawable.social_ic_threads, R.drawable.social_ic_threads_light, R.drawable.social_ic_threads_dark, CollectionsKt.listOf("com.instagram.barcelona"), "https://www.threads.net/", "https://www.threads.net/@%s", "https://www.threads.net/@%s", new PublicRouteFunctionLambda(20), new SocialAppHandler(1)));
        Pair pinterest = new Pair(AppType.PINTEREST, new SocialAppData(R.string.social_app_pinterest, AppType.PINTEREST, R.drawable.social_ic_pinterest, R.drawable.social_ic_pinterest_light, R.drawable.social_ic_pinterest_dark, CollectionsKt.listOf("com.pinterest"), "https://www.pinterest.com/", "pinterest://www.pinterest.com/%s", "https://www.pinterest.com/%s", new PublicRouteFunctionLambda(21), new SocialAppHandler(2)));
        // WhatsApp uses one drawable for all three icon slots and a bare %s for both patterns, so
        // formatting returns the argument unchanged.
        Pair whatsApp = new Pair(AppType.WHATS_APP, new SocialAppData(R.string.social_app_whats_app, AppType.WHATS_APP, R.drawable.social_ic_whats_app, R.drawable.social_ic_whats_app, R.drawable.social_ic_whats_app, CollectionsKt.listOf(new String[]{"com.whatsapp", "com.whatsapp.w4b"}), "https://www.whatsapp.com/", "%s", "%s", new PublicRouteFunctionLambda(22), new SocialAppHandler(3)));
        pairs[0] = instagram;
        pairs[1] = facebook;
        pairs[2] = tiktok;
        pairs[3] = x;
        pairs[4] = threads;
        pairs[5] = pinterest;
        pairs[6] = whatsApp;
        // mapOf keeps insertion order, so findApp tests Instagram first and WhatsApp last; if two
        // checks accept a URL, the earlier one wins.
        apps = MapsKt.mapOf(pairs);
    }

    /**
     * Returns the same map instance on every call.
     */
    public static final Map getApps() {
        return (Map) apps;
    }

    public static final SocialAppData findApp(String url) {
        Map appMap = (Map) apps;
        SocialAppData found;
        // A null or empty URL skips the search and goes straight to the UNKNOWN lookup.
        if (url != null) {
            if (url.length() > 0) {
                Iterator iterator = appMap.values().iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    Object element = iterator.next();
                    // The check returns a boxed Boolean that is unboxed here. The first true
                    // result ends the loop.
                    if ((Boolean) ((SocialAppData) element).isValidUrl().invoke(url)) {
                        found = (SocialAppData) element;
                        break;
                    }
                }
                SocialAppData match = found;
                if (match != null) {
                    return match;
                }
            }
        }
        // The map built above has only the seven keys listed, none of them UNKNOWN, so when
        // nothing matches this lookup returns null.
        return (SocialAppData) appMap.get(AppType.UNKNOWN);
    }
}
