/*
 * Builds log text about a download item when invoked. Kind 0 returns the task state's own
 * description, kind 1 and the default put the item or its loading state after a fixed label, and
 * kind 2 adds the saved URI of the first item.
 */
package app.download;

import app.author.PostDownloadResource;
import app.downloading.DownloadService;
import app.post.PostVariantWithPostInfo;

public final class DownloadStateLogger implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final PostDownloadResource item;
    
    public DownloadStateLogger(PostDownloadResource item, int kind) {
        this.kind = kind;
        this.item = item;
    }
    
    @Override
    public Object invoke() {
        PostVariantWithPostInfo it;
        switch(kind) {
            case 0:
                return item.tasksState.describe();
            
            case 1:
                return " current play new data: " + item;
            
            case 2:
                it = item.firstItem;
                String savedUri = "";
                // With no first item the URI stays empty; with one, its savedUri is used, and a
                // null savedUri also becomes an empty string.
                if (it != null && (savedUri = it.postVariant.savedUri) == null) {
                    savedUri = "";
                }
                
                return " find task status: " + item.tasksState + " saved " + savedUri;
            
            default:
                return " current pause all: " + DownloadService.toLoadingState(item);
        }
    }
}
