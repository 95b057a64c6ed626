/*
 * Combines TaskFlow with Receiver's offer and flush and adds no members of its own.
 */
package flow;

public interface MutableReceiver extends TaskFlow, Receiver {
}
