/*
 * Holds one shared Lazy produced by v0_2.w from a DependencyProvider built with 28.
 */
package app.id;

import com.synerix.android.purchase2.data.repo.entitlement.DependencyProvider;

import app.core.utils.v0_2;

import kotlin.Lazy;

public abstract class StateHolder {

    public static final Lazy state = v0_2.w(new DependencyProvider(28));
}
