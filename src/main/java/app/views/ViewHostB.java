/*
 * Final subclass of ViewHostBase that adds no members of its own.
 */
package app.views;

import app.view.ViewHostBase;

public final class ViewHostB extends ViewHostBase {
}
