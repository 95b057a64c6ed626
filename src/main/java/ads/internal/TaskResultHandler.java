/*
 * Interface with separate success and failure callbacks, each given an Outcome.
 */
package ads.internal;

import outcomes.Outcome;

public interface TaskResultHandler {

  Object onSuccess(Outcome outcome);

  Object onFailure(Outcome outcome);
}
