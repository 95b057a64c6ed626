package app.download2;

import app.billing.BillingClientManager;
import app.billing.util.CommonUtils;

import i2.j0_2;
import i2.o_2;

/**
 * The Class CacheTask.
 */
public final class CacheTask implements kotlin.jvm.functions.Function0 {

	/** The kind. */
	public final int kind;
	
	/** The elapsed ms. */
	public final long elapsedMs;
	
	/** The payload. */
	public final Object payload;
	
	/**
	 * Creates a task whose result is selected by {@code kind}.
	 */
	public CacheTask(long elapsedMs, Object payload, int kind) {
		this.kind = kind;
		this.elapsedMs = elapsedMs;
		this.payload = payload;
	}
	
	/**
	 * Instantiates a new cache task of kind 2.
	 *
	 * @param payload the payload
	 * @param elapsedMs the value passed on to the payload
	 */
	public CacheTask(o_2 payload, long elapsedMs) {
		// This constructor always selects kind 2, which is handled by the default branch.
		kind = 2;
		this.payload = payload;
		this.elapsedMs = elapsedMs;
	}

	/**
	 * Invoke.
	 *
	 * @return the object
	 */
	@Override
	public final Object invoke() {
		// The payload must match the kind: a DownloadTask2 for 0, a BillingClientManager for 1,
		// and a j0_2 for any other kind. Otherwise the cast throws ClassCastException.
		switch (kind) {
			case 0: {
				final StringBuilder sb = new StringBuilder();
				sb.append("[");
				final String threadName = Thread.currentThread().getName();
				sb.append(threadName);
				sb.append("]onSaveSuccess(");
				sb.append(this.elapsedMs);
				sb.append("): uriString=");

				final DownloadTask2 downloadTask2 = (DownloadTask2) payload;
				sb.append(downloadTask2.uriString);
				sb.append(", taskId=");
				sb.append(downloadTask2.taskId);
				return sb.toString();
			}
			case 1: {
				final BillingClientManager billingClientManager = (BillingClientManager) payload;
				final boolean isReady = billingClientManager.getBillingClient().d();
				// The value of setupState must be a Number; its int value is mapped to a response
				// name.
				final String billingResponseName = CommonUtils.billingResponseName(((Number) billingClientManager.setupState
						.getValue()).intValue());

				final StringBuilder sb2 = new StringBuilder()
						.append("awaitForReady finish(take ")
						.append(elapsedMs)
						.append("ms): isReady=")
						.append(isReady);
				return sb2.append("(").append(billingResponseName).append(")").toString();
			}

			default:
				// Kind 2, including tasks built from an o_2, needs the payload to be a j0_2.
				return ((j0_2) this.payload).E(this.elapsedMs);
		}
	}
}
