/*
 * Combines five inputs, a dark theme type, a locale config, two booleans and a label, into a new
 * list of drawer menu entries. invoke makes a fresh instance for each call, stores the inputs in
 * its fields and runs invokeSuspend, which maps the view model's supported sites list. Entries
 * with ids 3, 4, 7, 8 or 13 are replaced by copies with one field changed, and all others are
 * added as they are. The output keeps the input order and size.
 */
package app.main;

import app.scheduling.AppUtils;
import app.theme.DarkThemeType;
import app.ui.model.DrawerMenuEntity;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function6;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.Continuation;
import locale.LocaleConfig;
import app.core.utils.ResultUtils;

/**
 * The six arguments are the five combined values plus the continuation, matching super(6, ...).
 */
public final class TaskListMapper extends SuspendLambda implements Function6<Object, Object, Object, Object, Object, Object, Object> {
    public final MainViewModel viewModel;
    /**
     * These fields carry the inputs from invoke to invokeSuspend; each instance serves one call,
     * so no run sees another run's values.
     */
    public boolean enabled;
    public DarkThemeType spec;
    public LocaleConfig info;
    public boolean visible;
    public String label;

    public TaskListMapper(MainViewModel mainViewModel, Continuation<Object> continuation) {
        super(6, continuation);
        this.viewModel = mainViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        // A new instance per call keeps each call's inputs in its own fields instead of this
        // instance's.
        TaskListMapper taskListMapper = new TaskListMapper(this.viewModel, (Continuation) obj6);
        taskListMapper.spec = (DarkThemeType) obj;
        taskListMapper.info = (LocaleConfig) obj2;
        // obj3 and obj4 must be non-null Booleans, or the unboxing throws.
        taskListMapper.enabled = ((Boolean) obj3).booleanValue();
        taskListMapper.visible = ((Boolean) obj4).booleanValue();
        taskListMapper.label = (String) obj5;
        return taskListMapper.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        DarkThemeType darkThemeType = this.spec;
        LocaleConfig localeConfig = this.info;
        boolean z = this.enabled;
        boolean z2 = this.visible;
        String str = this.label;
        // The source list is read again on every run and is never modified, because the replaced
        // entries are copies added to a new list.
        Iterable<DrawerMenuEntity> iterable = (List) this.viewModel.getSupportedSitesLazy().getValue();
        // The capacity is the list size when the iterable is a Collection, otherwise 10.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (DrawerMenuEntity drawerMenuEntity : iterable) {
            // Ids 3, 4, 7, 8 and 13 take the theme label resource, locale tag, visible flag,
            // enabled flag and label. Ids 7 and 8 both set the checked
            // field, from different inputs.
            switch (drawerMenuEntity.getMenuId()) {
                case 3:
                    // Only the subtitle resource id changes here, and the existing subtitle text
                    // is kept.
                    drawerMenuEntity = drawerMenuEntity.copy(drawerMenuEntity.getSubTitle(), drawerMenuEntity.getTitle(), drawerMenuEntity.getIcon(), drawerMenuEntity.getMenuId(), AppUtils.getDarkThemeLabelRes(darkThemeType), drawerMenuEntity.getBottomDivider(), drawerMenuEntity.getCheckable(), drawerMenuEntity.getChecked(), drawerMenuEntity.getTitleFormatArgs(), drawerMenuEntity.getEndDesc());
                    break;
                case 4:
                    // localeConfig must be non-null here, because its locale tag becomes the
                    // entry's subtitle text.
                    drawerMenuEntity = drawerMenuEntity.copy(localeConfig.localeTag, drawerMenuEntity.getTitle(), drawerMenuEntity.getIcon(), drawerMenuEntity.getMenuId(), drawerMenuEntity.getSubTitleResId(), drawerMenuEntity.getBottomDivider(), drawerMenuEntity.getCheckable(), drawerMenuEntity.getChecked(), drawerMenuEntity.getTitleFormatArgs(), drawerMenuEntity.getEndDesc());
                    break;
                case 7:
                    // Id 7 takes its checked value from the fourth input, visible, while id 8 on
                    // the next case takes it from the third, enabled.
                    drawerMenuEntity = drawerMenuEntity.copy(drawerMenuEntity.getSubTitle(), drawerMenuEntity.getTitle(), drawerMenuEntity.getIcon(), drawerMenuEntity.getMenuId(), drawerMenuEntity.getSubTitleResId(), drawerMenuEntity.getBottomDivider(), drawerMenuEntity.getCheckable(), z2, drawerMenuEntity.getTitleFormatArgs(), drawerMenuEntity.getEndDesc());
                    break;
                case 8:
                    drawerMenuEntity = drawerMenuEntity.copy(drawerMenuEntity.getSubTitle(), drawerMenuEntity.getTitle(), drawerMenuEntity.getIcon(), drawerMenuEntity.getMenuId(), drawerMenuEntity.getSubTitleResId(), drawerMenuEntity.getBottomDivider(), drawerMenuEntity.getCheckable(), z, drawerMenuEntity.getTitleFormatArgs(), drawerMenuEntity.getEndDesc());
                    break;
                case 13:
                    // The label goes into the last copy argument, the end description.
                    drawerMenuEntity = drawerMenuEntity.copy(drawerMenuEntity.getSubTitle(), drawerMenuEntity.getTitle(), drawerMenuEntity.getIcon(), drawerMenuEntity.getMenuId(), drawerMenuEntity.getSubTitleResId(), drawerMenuEntity.getBottomDivider(), drawerMenuEntity.getCheckable(), drawerMenuEntity.getChecked(), drawerMenuEntity.getTitleFormatArgs(), str);
                    break;
            }
            arrayList.add(drawerMenuEntity);
        }
        return arrayList;
    }
}
