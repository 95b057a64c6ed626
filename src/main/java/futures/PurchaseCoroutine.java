/*
 * Declares one method, validateClass, that takes a Class object.
 */
package futures;

public interface PurchaseCoroutine {
    public void validateClass(Class<?> clazz);
}
