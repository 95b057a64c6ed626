/*
 * The two roles a reference link can take: managed reference or back reference.
 */
package app.batch.ui;

public enum ReferenceType
{
    MANAGED_REFERENCE,
    BACK_REFERENCE
}
