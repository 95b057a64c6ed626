package app.startup2;

import androidx.lifecycle.g1_2;

import bx.x1_2;

import kotlinx.coroutines.flow.MutableStateFlow;

// Base view model for the splash screens
public class SplashViewModel extends g1_2 {
    // Progress state, starts at -1
    public final MutableStateFlow progress = ex.m.c(-1f);

    // Running job, if any
    public x1_2 job;
}
