package app.web;

import androidx.lifecycle.ViewModel;

import flow.m;
import flow.p1_2;

public final class TitleViewModel extends ViewModel {
    public final p1_2 state = m.c("");
}
