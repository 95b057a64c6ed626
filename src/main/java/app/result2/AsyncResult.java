/*
 * Holds one immutable outcome of an asynchronous step: a value, a tag and an error.
 */
package app.result2;

public final class AsyncResult {

    public AsyncResult(Object value, Object tag, Throwable error) {
        this.value = value;
        this.tag = tag;
        this.error = error;
    }

    public final Object value;
    public final Object tag;
    public final Throwable error;
}
