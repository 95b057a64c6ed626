package app.download;

import app.scheduling.AppUtils;

/**
 * Both kinds render ShareActions the same way, always passing 385 through p1.b_2.A rather than the
 * incoming changed value.
 */
public final class DownloadComposable implements gu.n {
    public final int kind;
    public final HistoryViewModel2 downloader;
    public final b2.q_2 navigator;
    public final gu.a_2 callback;
    
    public DownloadComposable(HistoryViewModel2 downloader, b2.q_2 navigator, gu.a_2 callback, int flags, int kind) {
        this.kind = kind;
        this.downloader = downloader;
        this.navigator = navigator;
        this.callback = callback;
    }
    
    @Override
    public Object invoke(Object composer, Object changed) {
        int changedFlags;
        p1.m composerImpl;
        switch(this.kind) {
            case 0:
                composerImpl = (p1.m) composer;
                ((Integer) changed).intValue();
                changedFlags = p1.b_2.A(385);
                AppUtils.ShareActions(this.downloader, this.navigator, this.callback, composerImpl, changedFlags);
                return rt.b0_2.a;
            
            default:
                composerImpl = (p1.m) composer;
                ((Integer) changed).intValue();
                changedFlags = p1.b_2.A(385);
                AppUtils.ShareActions(this.downloader, this.navigator, this.callback, composerImpl, changedFlags);
                return rt.b0_2.a;
        }
    }
}
