/*
 * Suspend lambda that renames the saved file of a captured post variant to fileName. The variant
 * is taken from the postVariant field of the captured PostVariantWithPostInfo. create copies the
 * captured view model, info and name into a new instance, and invoke runs that instance's body
 * with Unit and returns Unit.
 */
package app.mediaList;

import app.post.PostVariantEntity;

import app.post.PostVariantWithPostInfo;

import app.postdownload.PostDownloadManager;

import app.core.utils.ResultUtils;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/** Suspend lambda that renames the saved file of a post variant. */
public final class MediaSaveContinuation extends SuspendLambda implements Function2 {

  public final PostListViewModel viewModel;

  public final PostVariantWithPostInfo request;

  public final String fileName;


  public MediaSaveContinuation(PostListViewModel viewModel, PostVariantWithPostInfo cardId,
                   String fileName, Continuation continuation) {
    super(2, continuation);
      this.viewModel = viewModel;
      this.request = cardId;
      this.fileName = fileName;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
      PostListViewModel viewModel = this.viewModel;
      PostVariantWithPostInfo cardId = request;
      String fileName = this.fileName;
      return new MediaSaveContinuation(viewModel, cardId, fileName, completion);
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
      MediaSaveContinuation cont =
              (MediaSaveContinuation) create((CoroutineScope) p1, (Continuation) p2);
      Unit unit = Unit.INSTANCE;
      cont.invokeSuspend(unit);
      return unit;
  }

  @Override
  public final Object invokeSuspend(Object result) {
      CoroutineSingletons COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultUtils.checkResult(result);

      // The repository is fetched only so it can be null-checked. The rename itself is a static
      // call on PostDownloadManager.
      PostDownloadManager res = viewModel.postRepository;

      PostVariantWithPostInfo postInfo = this.request;
      PostVariantEntity var = postInfo.postVariant;


      // getClass throws NullPointerException if the view model has no repository, so nothing is
      // renamed in that case.
      res.getClass();
      // fileName is passed on unchanged, and the variant comes from the captured info's
      // postVariant.
      PostDownloadManager.renameSavedFile(var, fileName);
      return Unit.INSTANCE;
  }
}
