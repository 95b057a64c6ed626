/*
 * Builds one log message about a download task, chosen by the kind code, each time it is invoked.
 * Every message includes the task's URI string. Kind 1 adds the estimated content length, kinds 1
 * and 2 prefix the current thread name, and kind 2 adds the task id.
 */
package app.download2;

/**
 * The Class WriterLogTask.
 */
public final class WriterLogTask implements kotlin.jvm.functions.Function0 {

	/** The kind. */
	public final int _kind;
	
	/**
	 * Creates a task that builds the log message selected by {@code _kind}.
	 */
	public WriterLogTask(DownloadTask2 _task, int _kind) {
		this._kind = _kind;
		this._task = _task;
	}
	
	/** The download task. */
	public final DownloadTask2 _task;

	/**
	 * Invoke.
	 *
	 * @return the object
	 */
	@Override
	public final Object invoke() {
		// Task fields are read here, not in the constructor, so the message shows their values at
		// invoke time.
		switch (_kind) {
			case 0: {
				StringBuilder sb = new StringBuilder();
				sb.append("ParallelCacheWriter cancel exception occurred(");
				sb.append(this._task.uriString);
				sb.append(")");
				return sb.toString();
			}
			case 1: {
				String threadName = Thread.currentThread().getName();
				DownloadTask2 task = this._task;
				String message = "[" + threadName + "]Set range count to 1, estimateContentLength=" + task.estimateContentLength + ", uriString=" + task.uriString;
				return message;
			}
			case 2: {
				final StringBuilder sb = new StringBuilder();
				sb.append("[");
				final String threadName = Thread.currentThread().getName();
				sb.append(threadName);
				sb.append("]onDownloadSuccess: uriString=");
				sb.append(_task.uriString);
				sb.append(", taskId=");
				sb.append(_task.taskId);
				return sb.toString();
			}
			case 3: {
				StringBuilder sb = new StringBuilder();
				sb.append("ParallelCacheWriter all jobs are canceled(");
				sb.append(this._task.uriString);
				sb.append(")");
				return sb.toString();
			}
			// Any kind other than 0 to 3, such as 4 or a negative one, gives this message.
			default:
				StringBuilder sb = new StringBuilder();
				sb.append("ParallelCacheWriter catch InterruptedIOException(");
				sb.append(this._task.uriString);
				sb.append(")");

				return sb.toString();
		}
	}
}
