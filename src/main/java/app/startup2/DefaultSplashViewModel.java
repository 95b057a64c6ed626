/*
 * Concrete splash view model that adds nothing to SplashViewModel's progress flow and job.
 */
package app.startup2;

public final class DefaultSplashViewModel extends SplashViewModel {}
