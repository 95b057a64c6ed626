/*
 * Holds the fixed list of feedback issue choices, each a key string paired with the string
 * resource that labels it.
 */
package app.feedback;

import java.util.ArrayList;

import pin.pinterest.video.downloader.forpinterest.pinsaver.R;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;

public abstract class FeedbackReasons {
    /**
     * List order is kept as given, with the "other" choice last.
     */
    public static final ArrayList reasons = CollectionsKt.arrayListOf(new Pair[]{new Pair("unable_download", Integer.valueOf((int)R.string.feedback_download_fail_issues_1)), new Pair("download_failed", Integer.valueOf((int)R.string.feedback_download_fail_issues_2)), new Pair("stop_99", Integer.valueOf((int)R.string.feedback_download_fail_issues_3)), new Pair("other", Integer.valueOf((int)R.string.feedback_text_other))});
}
