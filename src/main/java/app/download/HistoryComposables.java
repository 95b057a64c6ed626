package app.download;

public abstract class HistoryComposables {
    /**
     * Built once at class load and shared by every use of it.
     */
    public static final x1.b_2 HISTORY_LAMBDA = new x1.b_2(-140437959, ContentLambda.INSTANCE, false);

}
