/*
 * Empty abstract base whose subclasses become Serializable by inheriting from it.
 */
package app.batch.ui;

import java.io.Serializable;

public abstract class AbstractSerializable implements Serializable {
}
