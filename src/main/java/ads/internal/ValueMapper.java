/*
 * Interface that turns a source object into another object, given a je1 keyUri.
 */
package ads.internal;

import dramerex.je1;

public interface ValueMapper {
  Object transform(Object src, je1 keyUri);
}
