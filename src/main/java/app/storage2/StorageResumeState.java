/*
 * Suspended state for FirebaseFileUploader.uploadFile. It keeps an owner uploader, a
 * ViewHolderBinding named flow and an f_2 named task. invokeSuspend stores the resume result, sets
 * the sign bit of resumeFlags and calls uploadFile again with null and this object.
 */
package app.storage2;

import app.binding.ViewHolderBinding;

import com.google.firebase.storage.f_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StorageResumeState extends ContinuationImpl {
  public Object result;

  public int resumeFlags;

  public FirebaseFileUploader owner;

  public ViewHolderBinding flow;

  public f_2 task;

  public final FirebaseFileUploader step;

  public StorageResumeState(FirebaseFileUploader storageStep, ContinuationImpl continuation) {
    super(continuation);
    this.step = storageStep;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.resumeFlags |= Integer.MIN_VALUE;
    return this.step.uploadFile(null, this);
  }
}
