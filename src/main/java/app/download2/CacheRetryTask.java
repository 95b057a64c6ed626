/*
 * Produces, each time it is invoked, a log message or a number chosen by the kind code and built
 * from the stored integer. The constructors only record the integer and the kind, and the one
 * taking a task ignores it. Kinds 0 to 2 describe a numbered attempt out of three, kinds 3 and 6
 * give the same referrer text, and any kind outside 0 to 8 gives a login message.
 */
package app.download2;

public final class CacheRetryTask implements kotlin.jvm.functions.Function0 {
	
	/** The variable. */
	public final int _variable;
	
	/** The kind. */
	public final int _kind;
	
	/**
	 * Creates a task that produces the message or value selected by {@code _kind}.
	 */
	public CacheRetryTask(int _variable, int _kind) {
		this._kind = _kind;
		this._variable = _variable;
	}
	
	/**
	 * Creates a task that produces the message or value selected by {@code _kind};
	 * the task argument is not used.
	 */
	public CacheRetryTask(int _variable, DownloadTask2 task, int _kind) {
		this._kind = _kind;
		this._variable = _variable;
	}

	/**
	 * Invoke.
	 *
	 * @return the object
	 */
	@Override
	public final Object invoke() {
		switch (_kind) {
			case 0: {
				StringBuilder sb = new StringBuilder();
				sb.append("[");
			    // The thread name is read when invoke runs, so it names the thread executing the
			    // task, not the one that built it.
			    String threadName = Thread.currentThread().getName();
			    sb.append(threadName);
			    sb.append("]cacheWithRetry(");
			    sb.append(this._variable);
			    sb.append("/3) start...");
				return sb.toString();
			}
			case 1: {
				StringBuilder sb = new StringBuilder();
				sb.append("[");
				String threadName = Thread.currentThread().getName();
				sb.append(threadName);
				sb.append("]cacheWithRetry(");
				sb.append(this._variable);
				sb.append("/3) success");
				return sb.toString();
			}
			case 2: {
				StringBuilder sb = new StringBuilder();
				sb.append("cacheWithRetry(");
				sb.append(this._variable);
				sb.append("/3) failed, will retry");
				return sb.toString();
			}
			case 3: {
				StringBuilder sb = new StringBuilder();
				sb.append("onInstallReferrerSetupFinished, responseCode=");
				sb.append(this._variable);
				return sb.toString();
			}
			// Kinds 4 and 5 return a boxed Integer rather than text: 3 becomes 300, while 1, 0 and
			// negative values come back unchanged.
			case 4: {
				if (_variable > 1) {
					return this._variable * 100;
				} else {
					return this._variable;
				}
			}
			case 5: {
				if (_variable > 1) {
					return this._variable * 100;
				} else {
					return this._variable;
				}
			}
			case 6: {
				StringBuilder sb = new StringBuilder();
				sb.append("onInstallReferrerSetupFinished, responseCode=");
				sb.append(this._variable);
				return sb.toString();
			}
			case 7: {
				StringBuilder sb = new StringBuilder();
				sb.append("onGetUpdatedStatus: status: ");
				sb.append(this._variable);
				return sb.toString();
			}
			case 8: {
				StringBuilder sb = new StringBuilder();
				sb.append("onGetInitStatus: status: ");
				sb.append(this._variable);
				return sb.toString();
			}

			// Reached by every other kind, negative ones included.
			default:
				StringBuilder sb = new StringBuilder();
				sb.append("Check login ");
				sb.append(this._variable);
				return sb.toString();
		}
	}
}
