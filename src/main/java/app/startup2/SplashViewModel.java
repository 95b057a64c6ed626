package app.startup2;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

// Base view model for the splash screens
public class SplashViewModel extends ViewModel {
    // Progress state, starts at -1
    public final MutableStateFlow<Float> progress = StateFlowKt.MutableStateFlow(-1f);

    // Running job, if any
    public Job job;
}
