/*
 * Coroutine body that sends one feedback submission as a form post and reports the outcome. It
 * merges the client's form fields with two entry fields for the entry text and the free text. It
 * then sends them through the shared poster from SharedState and passes the boolean result to the
 * handler. invoke builds a new copy per call and runs its body at once, so the post happens on the
 * calling thread without suspending.
 */
package app.feedback;

import app.batch.BatchActionHandler;
import kotlin.coroutines.Continuation;
import app.net.HttpPoster;
import app.core.utils.i1_2;
import app.cachelookup.ReportFormParams;
import kotlin.Pair;
import kotlin.Unit;

public final class FeedbackSubmitSuspend
extends kotlin.coroutines.jvm.internal.SuspendLambda
implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ReportFormParams client;
    public final String entryText;
    public final String otherText;
    public final BatchActionHandler onResult;

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        i1_2.P(result);
        // The lazy value is built on first use and cast to HttpPoster; a value of any other type
        // fails here.
        HttpPoster poster = (HttpPoster)SharedState.entitlementState.getValue();
        String formUrl = "https://docs.google.com/forms/u/0/d/e/FORM_ID/formResponse";
        // Posts the form fields and reports whether the submission succeeded
        boolean sent = poster.sendPost(formUrl, kotlin.collections.MapsKt.plus(kotlin.collections.MapsKt.plus(this.client.toFormParams(), new Pair("entry.1763663260", this.entryText)), new Pair("entry.1567548919", this.otherText)));
        this.onResult.invoke(sent);
        return Unit.INSTANCE;
    }

    public FeedbackSubmitSuspend(ReportFormParams client, String entryText, String otherText, BatchActionHandler batchActionHandler, Continuation continuation) {
        super(2, continuation);
        this.client = client;
        this.entryText = entryText;
        this.otherText = otherText;
        this.onResult = batchActionHandler;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ReportFormParams client = this.client;
        String entryText = this.entryText;
        String otherText = this.otherText;
        BatchActionHandler batchActionHandler = this.onResult;
        return new FeedbackSubmitSuspend(client, entryText, otherText, batchActionHandler, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        FeedbackSubmitSuspend feedbackSubmitSuspend = (FeedbackSubmitSuspend)this.create((kotlinx.coroutines.CoroutineScope)scope, (Continuation)continuation);
        Unit unit = Unit.INSTANCE;
        feedbackSubmitSuspend.invokeSuspend(unit);
        return unit;
    }
}
