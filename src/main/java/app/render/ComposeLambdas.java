package app.render;

public abstract class ComposeLambdas {
    /**
     * Built once as a static so every caller shares the same wrapper.
     */
    public static final x1.b_2 skipToEnd = new x1.b_2(28321294, SkipToEndLambda.instance, false);
}
