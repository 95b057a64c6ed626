package ads.internal;

import dramerex.eq_2;

/**
 * Subclasses must supply the eq_2 key data behind this handle.
 */
public abstract class KeyHandleBase  extends KeyTemplate {

  /* Returns the key data for this handle */
  abstract public eq_2 getKeyData();
}
