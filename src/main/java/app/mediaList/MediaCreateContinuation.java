/*
 * Suspend lambda that calls updateVariant on the view model's post repository, passing the
 * captured variant, the fixed flag true and the captured post. invoke clones the lambda through
 * create with the same captured values and runs its body once with Unit. The body has no
 * suspension point, so invoke always returns Unit.
 */
package app.mediaList;

import app.post.PostEntity;

import app.post.PostVariantEntity;

import app.postdownload.PostDownloadManager;

import app.core.utils.ResultUtils;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/** Suspend lambda that updates a post variant through the post repository. */
public final class MediaCreateContinuation extends SuspendLambda implements Function2 {

  public final PostListViewModel viewModel;
  public final PostVariantEntity request;
  public final PostEntity mediaType;

  public MediaCreateContinuation(
          PostListViewModel viewModel,
          PostVariantEntity cardId,
          PostEntity mediaType,
          Continuation continuation) {
    super(2, continuation);
    this.viewModel = viewModel;
    this.request = cardId;
    this.mediaType = mediaType;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    // create ignores the scope argument. Only the captured view model, variant and post carry over
    // to the new instance.
    PostListViewModel viewModel = this.viewModel;
    PostVariantEntity cardId = request;
    PostEntity mediaType = this.mediaType;
    return new MediaCreateContinuation(viewModel, cardId, mediaType, completion);
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
      MediaCreateContinuation cont =
              (MediaCreateContinuation) create((CoroutineScope) p1, (Continuation) p2);
      Unit unit = Unit.INSTANCE;
      // The body's return value is dropped and Unit is returned instead. This holds because the
      // body never suspends.
      cont.invokeSuspend(unit);
      return unit;
  }

  @Override
  public final Object invokeSuspend(Object result) {
      CoroutineSingletons COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultUtils.checkResult(result);

      PostListViewModel this$0 = this.viewModel;
      PostVariantEntity originalCard = this.request;

      PostDownloadManager resources = this$0.postRepository;
      PostEntity result2 = this.mediaType;

      // The true argument is fixed here, so callers of this lambda cannot vary it.
      resources.updateVariant(originalCard, true, result2);
      return Unit.INSTANCE;
  }
}
