/*
 * A single Function0 that performs one of fourteen numbered view-model actions, or a default,
 * chosen by kind. The actions clear or paste the current URL, count dialog shows, hide dialogs and
 * flags, or log notification clicks. They can also reset the app type, mark unsaved parse variants
 * for the sync manager, or close the download page. Most branches write one ConfigHolder on the
 * view model and return Unit, and only the default returns something else.
 */
package app.main;

import android.content.ClipData;
import android.content.ClipboardManager;
import app.analytics2.AnalyticsTracker;
import app.animation.BooleanHashUtils;
import app.author.PostParseResource;
import app.author.PostVariantResource;
import app.download.ui.ComposeHelpers;
import app.postdownload.PostDownloadManager;
import app.scheduling.AppUtils;
import app.services.AppServices;
import collections.CollectionsKt;
import collections.DefaultTableVersions;
import com.synerix.android.downloader.scaffold.common.socialapp.AppType;
import kotlin.Pair;
import kotlin.Unit;
import flow.ConfigHolder;
import kotlin.jvm.functions.Function0;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

public final class ViewModelAction implements Function0 {
    /**
     * Kinds 2 and 12 perform the same increment, and kinds 11 and 13 both clear the star dialog
     * flag.
     */
    public final int kind;
    public final MainViewModel this$0;

    public ViewModelAction(MainViewModel mainViewModel, int i) {
        this.kind = i;
        this.this$0 = mainViewModel;
    }

    @Override
    public final Object invoke() {
        // The text starts empty, so a missing or empty clipboard still posts an empty URL.
        CharSequence text = "";
        Unit unit = Unit.INSTANCE;
        MainViewModel mainViewModel = this.this$0;
        switch (this.kind) {
            case 0:
                ConfigHolder configHolder = mainViewModel.currentUrl;
                configHolder.setValue(null, "");
                return unit;
            case 1:
                ConfigHolder configHolder2 = mainViewModel.currentUrl;
                ClipData primaryClip = ((ClipboardManager) AppUtils.getApplication().getSystemService("clipboard")).getPrimaryClip();
                // Only the first clip item is read, and coerceToText turns non-text items such as
                // URIs into text.
                if (primaryClip != null && primaryClip.getItemCount() > 0) {
                    CharSequence coerceToText = primaryClip.getItemAt(0).coerceToText(AppUtils.getApplication());
                    if (coerceToText != null) {
                        text = coerceToText;
                    }
                }
                configHolder2.postValue(text.toString());
                return unit;
            case 2:
                ConfigHolder configHolder3 = mainViewModel.dialogShownCount;
                // The count is read, increased by one and written back, so for example 2 becomes
                // 3.
                configHolder3.setValue(null, Integer.valueOf(((Number) configHolder3.getValue()).intValue() + 1));
                return unit;
            case 3:
                ConfigHolder configHolder4 = mainViewModel.festivalDialogVisible;
                Boolean valueOf = Boolean.FALSE;
                configHolder4.setValue(null, valueOf);
                return unit;
            case 4:
                ConfigHolder configHolder5 = mainViewModel.parseNotifyDialogVisible;
                Boolean valueOf2 = Boolean.FALSE;
                configHolder5.setValue(null, valueOf2);
                Pair[] pairs = new Pair[1];
                Boolean valueOf3 = Boolean.TRUE;
                // Kind 4 is the confirming path: it hides the dialog, sends TRUE to the event
                // holder and logs type true. Kind 5 logs type false and only hides the dialog.
                mainViewModel.eventLiveData.j(valueOf3);
                pairs[0] = new Pair("type", valueOf3);
                AnalyticsTracker.logEvent("notification_click", ComposeHelpers.toBundle(pairs));
                return unit;
            case 5:
                Pair[] pairs2 = new Pair[1];
                Boolean valueOf4 = Boolean.FALSE;
                pairs2[0] = new Pair("type", valueOf4);
                AnalyticsTracker.logEvent("notification_click", ComposeHelpers.toBundle(pairs2));
                ConfigHolder configHolder6 = mainViewModel.parseNotifyDialogVisible;
                configHolder6.setValue(null, valueOf4);
                return unit;
            case 6:
                mainViewModel.appType.postValue(AppType.UNKNOWN);
                return unit;
            case 7:
                ConfigHolder configHolder7 = mainViewModel.isParsing;
                Boolean valueOf5 = Boolean.FALSE;
                configHolder7.setValue(null, valueOf5);
                return unit;
            case 8:
                PostParseResource postParseResource = (PostParseResource) mainViewModel.parseResultState.flow.getValue();
                // Nothing happens when no parse result is present.
                if (postParseResource != null) {
                    ArrayList unsavedVariants = new ArrayList<>();
                    for (Object variant : postParseResource.variants) {
                        if (!((PostVariantResource) variant).saved) {
                            unsavedVariants.add(variant);
                        }
                    }
                    if (unsavedVariants.isEmpty()) {
                        // An empty list is turned into null, so the check below skips the marking
                        // entirely.
                        unsavedVariants = null;
                    }
                    if (unsavedVariants != null) {
                        // The unsaved variants are marked only if one of them is not flagged as downloading
                        boolean anyNotDownloading = false;
                        Iterator it = unsavedVariants.iterator();
                        while (it.hasNext()) {
                            if (!((PostVariantResource) it.next()).downloading) {
                                anyNotDownloading = true;
                                break;
                            }
                        }
                        // If at least one unsaved variant is idle, the entities of all unsaved
                        // variants, including the downloading ones, become the failedUrls set. For
                        // example, three unsaved variants of which one is idle give a set of
                        // three.
                        if (anyNotDownloading) {
                            PostDownloadManager syncManager = AppServices.getSyncManager();
                            ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(unsavedVariants, 10));
                            Iterator it2 = unsavedVariants.iterator();
                            while (it2.hasNext()) {
                                arrayList.add(((PostVariantResource) it2.next()).entity.postVariant);
                            }
                            syncManager.getClass();
                            // toSet drops duplicate entities.
                            Set set = CollectionsKt.toSet(arrayList);
                            ConfigHolder configHolder9 = syncManager.failedUrls;
                            configHolder9.setValue(null, set);
                            return unit;
                        }
                        // When every unsaved variant is already downloading, failedUrls is reset
                        // to DefaultTableVersions.INSTANCE instead.
                        ConfigHolder configHolder8 = AppServices.getSyncManager().failedUrls;
                        DefaultTableVersions defaultTableVersions = DefaultTableVersions.INSTANCE;
                        configHolder8.setValue(null, defaultTableVersions);
                    }
                }
                return unit;
            case 9:
                // The pending parse is cleared first, then the close is logged, then the sync
                // manager is called with a null URL and true as its next argument.
                MainViewModel.clearPendingParse();
                AnalyticsTracker.logEvent("download_page_close_click", null);
                PostDownloadManager.enqueueDownload$default(AppServices.getSyncManager(), (String) null, true, false, 0L, (String) null, null, 49);
                return unit;
            case 10:
                ConfigHolder configHolder10 = mainViewModel.isPremium;
                Boolean valueOf6 = Boolean.FALSE;
                configHolder10.setValue(null, valueOf6);
                return unit;
            case 11:
                ConfigHolder configHolder11 = mainViewModel.isStarDialogPending;
                Boolean valueOf7 = Boolean.FALSE;
                configHolder11.setValue(null, valueOf7);
                return unit;
            case 12:
                ConfigHolder configHolder12 = mainViewModel.dialogShownCount;
                configHolder12.setValue(null, Integer.valueOf(((Number) configHolder12.getValue()).intValue() + 1));
                return unit;
            case 13:
                ConfigHolder configHolder13 = mainViewModel.isStarDialogPending;
                Boolean valueOf8 = Boolean.FALSE;
                configHolder13.setValue(null, valueOf8);
                return unit;
            default:
                // Any kind above 13 lands here and returns the parsed items joined with the fixed
                // text, rather than Unit.
                return BooleanHashUtils.concat(mainViewModel.parsedItems.getValue(), " fetch user info again: ");
        }
    }
}
