/*
 * A Compose measure policy that hands layout to an external measurer. For modes 0 to 14, it reads
 * two MutableState values around Measurer.measureInternal, which returns two sizes packed into one
 * long. A new LinkedHashMap is shared between that call and a MapPopulatingAction carrying the
 * mode, which serves as the placement step. Any other mode treats the measurer as a
 * LayoutMeasurer: it turns the Constraints into width and height specs, rebinds the children, lays
 * out its Paragraph and places through a ResultTask.
 */
package app.compose;

import app.ui.actions.LayoutTask;
import app.core.utils.AppHelpers;
import app.tasks.ResultTask;
import measure.LayoutMeasurer;
import measure.Measurer;
import measure.MeasureCache;
import measure.ParagraphScope;
import density.Constraints;
import density.SizeHolder;
import futures.PreferenceKeys;
import widgets.DimensionValue;
import text.Paragraph;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import alignment.EmptyAlignmentLines;
import layout.MeasurePolicy;
import layout.MeasureResult;
import layout.MeasureScope;
import cache.TextCache;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * Each instance serves one mode for its whole life. All fields are final, and every call to
 * measure builds its own map, so placement data is never shared between passes.
 */
public final class MeasuredLayoutPolicy implements MeasurePolicy {

    /**
     * Values 0 to 14 use the Measurer path and forward the number to MapPopulatingAction; every
     * other value takes the default LayoutMeasurer path.
     */
    public final int mode;


    /**
     * Read at the start of each measure. Compose tracks state reads made inside measure, so a
     * change to this value schedules a new measure pass.
     */
    public final MutableState stateLazy;
    /**
     * Typed Object because the default branch casts it to LayoutMeasurer while modes 0 to 14 cast
     * it to Measurer; a measurer of the wrong kind for the mode throws ClassCastException.
     */
    public final Object measurer;
    /**
     * Shares its name with the MeasureScope parameter of measure. Inside measure, this.scope is
     * this MeasureCache and plain scope is the MeasureScope.
     */
    public final MeasureCache scope;
    /**
     * Read after the measurer has run, so this value is observed by the same measure pass and a
     * change to it also triggers remeasurement.
     */
    public final MutableState lazyOwner;

    public MeasuredLayoutPolicy(MutableState stateLazy, Object measurer, MeasureCache scope, MutableState lazyOwner, int mode) {
        this.stateLazy = stateLazy;
        this.measurer = measurer;
        this.scope = scope;
        this.lazyOwner = lazyOwner;
        this.mode = mode;
    }




    /**
     * Called by Compose on every measure pass with the children and the packed constraints; every
     * branch returns from inside the switch.
     */
    @Override
    public MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
        switch (this.mode) {
            case 0: {
                List measurables$iv = measurables;
                // LinkedHashMap keeps insertion order. The same instance goes to measureInternal
                // and then to MapPopulatingAction, so whatever is recorded while measuring is what
                // the placement step receives.
                LinkedHashMap alignExtras$iv = new LinkedHashMap();

                // The value is discarded; the read itself is what subscribes this measure pass to
                // the state.
                this.stateLazy.getValue();
                SizeHolder measureLayoutDirection = scope.getLayoutDirection();
                // The long carries two ints: the upper 32 bits become the first layout argument
                // and the lower 32 bits the second, so 0x00000064000000C8L yields 100 and 200.
                long placeable = ((Measurer) this.measurer).measureInternal(constraints, measureLayoutDirection, this.scope, measurables$iv, alignExtras$iv);
                this.lazyOwner.getValue();

                // 0xFFFFFFFF is the int -1 and widens to a long with all bits set. The (int) cast
                // still keeps just the low 32 bits, giving the same result as the 0xFFFFFFFFL mask
                // used elsewhere.
                return scope.layout(
                        (int) (placeable >> 32),
                        (int) (placeable & 0xFFFFFFFF),
                        EmptyAlignmentLines.INSTANCE,
                        new MapPopulatingAction((Measurer) this.measurer, measurables, alignExtras$iv, 0)
                );
            }

            // Cases 1 to 14 repeat case 0 step for step. The mode number given to
            // MapPopulatingAction is the only value that differs between them.
            case 1: {
                LinkedHashMap hm = new LinkedHashMap();
                this.stateLazy.getValue();
                SizeHolder layoutDirection = scope.getLayoutDirection();
                long packedSize = ((Measurer) this.measurer).measureInternal(constraints, layoutDirection, this.scope, measurables, hm);
                this.lazyOwner.getValue();

                // Casting the long straight to int keeps the low 32 bits, so the shift must come
                // first for the upper value; without it, both arguments would be the lower half.
                return scope.layout(
                        (int) (packedSize >> 32),
                        (int) (packedSize & 0xFFFFFFFFL),
                        EmptyAlignmentLines.INSTANCE,
                        new MapPopulatingAction((Measurer) this.measurer, measurables, hm,1)
                );
            }
            case 2: {
                LinkedHashMap placeables = new LinkedHashMap();
                this.stateLazy.getValue();
                SizeHolder layoutDirection = scope.getLayoutDirection();
                long packed = ((Measurer) this.measurer).measureInternal(constraints, layoutDirection, this.scope, measurables, placeables);
                // This read stays inside the tracked measure pass; moving it out of measure would
                // stop changes to lazyOwner from triggering a remeasure.
                this.lazyOwner.getValue();

                return scope.layout(
                        (int) (packed >> 32),
                        (int) (packed & 0xFFFFFFFFL),
                        EmptyAlignmentLines.INSTANCE,
                        new MapPopulatingAction((Measurer) this.measurer, measurables, placeables,2)
                );
            }
            // Mode 3 creates its own map for each call, like every Measurer branch.
            case 3: {
                LinkedHashMap measuredChildren = new LinkedHashMap();
                this.stateLazy.getValue();
                SizeHolder layoutDirection = scope.getLayoutDirection();

                long measuredConstraintsCache = ((Measurer) this.measurer)
                        .measureInternal(constraints, layoutDirection, this.scope, measurables, measuredChildren);

                this.lazyOwner.getValue();

                return scope.layout(
                        (int) (measuredConstraintsCache >> 32),
                        (int) (measuredConstraintsCache & 0xFFFFFFFFL),
                        EmptyAlignmentLines.INSTANCE,
                        new MapPopulatingAction((Measurer) this.measurer, measurables, measuredChildren,3)
                );
            }

            case 4: {
                LinkedHashMap measuredChildren = new LinkedHashMap();
                this.stateLazy.getValue();
                SizeHolder layoutDirection = scope.getLayoutDirection();
                long packedConstraints = ((Measurer) this.measurer).measureInternal(constraints, layoutDirection, this.scope, measurables, measuredChildren);
                this.lazyOwner.getValue();

                return scope.layout(
                        (int) (packedConstraints >> 32),
                        (int) (packedConstraints & 0xFFFFFFFFL),
                        EmptyAlignmentLines.INSTANCE,
                        new MapPopulatingAction((Measurer) this.measurer, measurables, measuredChildren,4)
                );
            }

            case 5: {
                LinkedHashMap placeables = new LinkedHashMap();
                this.stateLazy.getValue();
                SizeHolder layoutDir = scope.getLayoutDirection();
                long measured = ((Measurer) this.measurer)
                        .measureInternal(constraints, layoutDir, this.scope, measurables, placeables);
                this.lazyOwner.getValue();
                return scope.layout(
                        (int) (measured >> 32),
                        (int) (measured & 0xFFFFFFFFL),
                        EmptyAlignmentLines.INSTANCE,
                        new MapPopulatingAction((Measurer) this.measurer, measurables, placeables,5)
                );
            }

            case 6: {
                LinkedHashMap placeables = new LinkedHashMap();
                this.stateLazy.getValue();
                SizeHolder layoutDirection = scope.getLayoutDirection();
                long packedResult = ((Measurer) this.measurer)
                        .measureInternal(constraints, layoutDirection, this.scope, measurables, placeables);
                this.lazyOwner.getValue();
                // 4294967295L is the same mask as 0xFFFFFFFFL, written in decimal.
                return scope.layout(
                        (int) (packedResult >> 32),
                        (int) (packedResult & 4294967295L),
                        EmptyAlignmentLines.INSTANCE,
                        new MapPopulatingAction((Measurer) this.measurer, measurables, placeables,6)
                );
            }
            case 7: {
                LinkedHashMap onStateChange = new LinkedHashMap();
                this.stateLazy.getValue();
                SizeHolder layoutDirection = scope.getLayoutDirection();
                long sizeInfo = ((Measurer) this.measurer)
                        .measureInternal(constraints, layoutDirection, this.scope, measurables, onStateChange);
                this.lazyOwner.getValue();
                // The placement action is built before the layout call here. It gets the same
                // measurer, children and map as the measure step, with mode 7.
                MapPopulatingAction doNothing = new MapPopulatingAction((Measurer) this.measurer,measurables, onStateChange,7);
                return scope.layout(
                        (int) (sizeInfo >> 32),
                        (int) (sizeInfo & 0xFFFFFFFFL),
                        EmptyAlignmentLines.INSTANCE,
                        doNothing);

            }
            case 8: {
                LinkedHashMap map = new LinkedHashMap();
                this.stateLazy.getValue();
                SizeHolder layoutDirectionFromState = scope.getLayoutDirection();
                long packedResult = ((Measurer) this.measurer)
                        .measureInternal(constraints, layoutDirectionFromState, this.scope, measurables, map);
                this.lazyOwner.getValue();
                MapPopulatingAction placementLambda = new MapPopulatingAction((Measurer) this.measurer, measurables, map,8);
                return scope.layout(
                        (int) (packedResult >> 32),
                        (int) (packedResult & 0xFFFFFFFFL),
                        EmptyAlignmentLines.INSTANCE,
                        placementLambda);
            }
            // scope2 is only an alias of the MeasureScope parameter; it is unrelated to the
            // ParagraphScope named scope2 in the default branch.
            case 9: {
                MeasureScope scope2 = scope;
                LinkedHashMap map = new LinkedHashMap();
                this.stateLazy.getValue();
                SizeHolder layoutDirection = scope2.getLayoutDirection();
                long packedConstraints = ((Measurer) this.measurer)
                        .measureInternal(constraints, layoutDirection, this.scope, measurables, map);
                this.lazyOwner.getValue();
                // measurer here names the field, the same object as this.measurer, so owner and
                // the cast used for measureInternal refer to one Measurer.
                Measurer owner = (Measurer)measurer;
                MapPopulatingAction placeAction = new MapPopulatingAction(owner, measurables, map,9);
                return scope2.layout(
                        (int) (packedConstraints >> 32),
                        (int) (packedConstraints & 0xFFFFFFFFL),
                        EmptyAlignmentLines.INSTANCE,
                        placeAction);
            }
            case 10: {
                LinkedHashMap placeables = new LinkedHashMap();

                this.stateLazy.getValue();
                SizeHolder direction = scope.getLayoutDirection();


                // owner is cast before measuring, so a measurer of the wrong type fails at this
                // line first.
                Measurer owner = (Measurer) this.measurer;

                long size = ((Measurer) this.measurer)
                        .measureInternal(constraints, direction, this.scope, measurables, placeables);

                this.lazyOwner.getValue();

                MapPopulatingAction placementAction = new MapPopulatingAction(owner, measurables, placeables,10);


                int width = (int) (size >> 32);
                int height = (int) (size & 0xFFFFFFFFL);

                return scope.layout(width, height, EmptyAlignmentLines.INSTANCE, placementAction);
            }

            case 11: {
                LinkedHashMap placeables = new LinkedHashMap();

                this.stateLazy.getValue();
                SizeHolder direction = scope.getLayoutDirection();


                Measurer owner = (Measurer) this.measurer;

                long size = ((Measurer) this.measurer)
                        .measureInternal(constraints, direction, this.scope, measurables, placeables);

                this.lazyOwner.getValue();

                MapPopulatingAction placementAction = new MapPopulatingAction(owner, measurables, placeables,11);


                int width = (int) (size >> 32);
                int height = (int) (size & 0xFFFFFFFFL);

                return scope.layout(width, height, EmptyAlignmentLines.INSTANCE, placementAction);
            }

            case 12: {
                LinkedHashMap placeables = new LinkedHashMap();

                this.stateLazy.getValue();
                SizeHolder direction = scope.getLayoutDirection();

                Measurer owner = (Measurer) this.measurer;

                long size = ((Measurer) this.measurer)
                        .measureInternal(constraints, direction, this.scope, measurables, placeables);

                this.lazyOwner.getValue();

                MapPopulatingAction placementAction = new MapPopulatingAction(owner, measurables, placeables,12);


                int width = (int) (size >> 32);
                int height = (int) (size & 0xFFFFFFFFL);

                return scope.layout(width, height, EmptyAlignmentLines.INSTANCE, placementAction);
            }

            // Cases 13 and 14 cast the field again inside the MapPopulatingAction call instead of
            // keeping an owner local; the object passed is the same.
            case 13: {
                LinkedHashMap placeables = new LinkedHashMap();

                this.stateLazy.getValue();
                SizeHolder direction = scope.getLayoutDirection();

                long size = ((Measurer) this.measurer)
                        .measureInternal(constraints, direction, this.scope, measurables, placeables);

                this.lazyOwner.getValue();

                MapPopulatingAction placementAction = new MapPopulatingAction((Measurer) this.measurer, measurables, placeables,13);

                int width = (int) (size >> 32);
                int height = (int) (size & 0xFFFFFFFFL);

                return scope.layout(width, height, EmptyAlignmentLines.INSTANCE, placementAction);
            }

            case 14: {
                LinkedHashMap placeables = new LinkedHashMap();

                this.stateLazy.getValue();
                SizeHolder direction = scope.getLayoutDirection();

                long size = ((Measurer) this.measurer)
                        .measureInternal(constraints, direction, this.scope, measurables, placeables);

                this.lazyOwner.getValue();

                MapPopulatingAction placementAction = new MapPopulatingAction((Measurer) this.measurer, measurables, placeables,14);

                int width = (int) (size >> 32);
                int height = (int) (size & 0xFFFFFFFFL);

                return scope.layout(width, height, EmptyAlignmentLines.INSTANCE, placementAction);
            }

            // Any mode outside 0 to 14 lands here. Its LayoutMeasurer's paragraphScope and
            // paragraph fields are cast to ParagraphScope and Paragraph.
            default: {
                LayoutMeasurer outer = (LayoutMeasurer) this.measurer;

                this.stateLazy.getValue();
                SizeHolder direction = scope.getLayoutDirection();


                DimensionValue heightDim;
                DimensionValue widthDim;
                long size;
                // With no children, nothing is measured: the size is the maximum width and height
                // from the constraints, and the paragraph is left untouched.
                if (measurables.isEmpty()) {
                    size = AppHelpers.packIntPair(
                            Constraints.maxWidth(constraints),
                            Constraints.maxHeight(constraints)
                    );
                } else {

                    // A fixed width becomes a fixed DimensionValue. Otherwise the spec starts out
                    // unspecified and takes the maximum width as its value when that maximum is
                    // zero or more.
                    if (Constraints.hasFixedWidth(constraints)) {
                        widthDim = DimensionValue.of(Constraints.fixedWidth(constraints));
                    } else {
                        widthDim = DimensionValue.unspecified();
                        int maxW = Constraints.maxWidth(constraints);
                        if (maxW >= 0) {
                            widthDim.value = maxW;
                        }
                    }

                    ParagraphScope scope2 = (ParagraphScope) outer.paragraphScope;
                    scope2.constraintSet.widthSpec = widthDim;

                    if (Constraints.hasFixedHeight(constraints)) {
                        heightDim = DimensionValue.of(Constraints.fixedHeight(constraints));
                    } else {
                        heightDim = DimensionValue.unspecified();
                        int maxH = Constraints.maxHeight(constraints);
                        if (maxH >= 0) {
                            heightDim.value = maxH;
                        }
                    }

                    scope2.constraintSet.heightSpec = heightDim;
                    // Both specs are applied only after both are stored; the width spec is applied
                    // with 0 and the height spec with 1.
                    scope2.constraintSet.widthSpec.apply((Paragraph) outer.paragraph, 0);
                    scope2.constraintSet.heightSpec.apply((Paragraph) outer.paragraph, 1);


                    scope2.constraints = constraints;
                    // isLtr is true for every direction except Rtl.
                    scope2.isLtr = !(direction == SizeHolder.Rtl);


                    // The measurer's three collections are cleared on each non-empty measure, so
                    // no entries from the previous pass carry over.
                    outer.listeners.clear();
                    outer.pendingListeners.clear();
                    outer.cache.clear();


                    // The full rebuild runs only when matches returns true: reset, clearing the
                    // entries, dispatching a LayoutTask, clearing dirty and attaching the
                    // paragraph. bindList runs on both paths, so the children are rebound on every
                    // non-empty measure.
                    if (this.scope.matches(measurables)) {
                        scope2.reset();
                        this.scope.entries.clear();
                        LayoutTask listener = new LayoutTask(measurables, this.scope, scope2, 2);
                        this.scope.dispatcher.dispatch(Unit.INSTANCE, this.scope.key, listener);
                        this.scope.dirty = false;
                        PreferenceKeys.bindList(scope2, measurables);
                        scope2.attach((Paragraph) outer.paragraph);
                    } else {
                        PreferenceKeys.bindList(scope2, measurables);
                    }

                    ((Paragraph) outer.paragraph).setWidth(Constraints.maxWidth(constraints));
                    ((Paragraph) outer.paragraph).setHeight(Constraints.maxHeight(constraints));

                    Paragraph paragraph = (Paragraph) outer.paragraph;

                    // Width and height were just set to the constraint maxima, so spanSetup and
                    // layoutText run against the largest size the constraints allow.
                    paragraph.spanSetup.setup(paragraph);

                    // flags is read back as the first layoutText argument, so it must be assigned
                    // before that call.
                    paragraph.flags = 257;

                    // TextCache.shared is a static field, so each measure in this branch replaces
                    // the cache that every other user of TextCache sees.
                    TextCache.shared = paragraph.createCache(512);
                    ((Paragraph) outer.paragraph).layoutText(((Paragraph) outer.paragraph).flags, 0, 0, 0, 0, 0, 0);
                    // The reported size is read back from the paragraph after layoutText, not
                    // taken from the constraints.
                    size = AppHelpers.packIntPair(paragraph.getWidth(), paragraph.getHeight());
                }
                this.lazyOwner.getValue();

                // Placement in this branch goes through a ResultTask built with 1, the
                // LayoutMeasurer and the children, instead of a MapPopulatingAction.
                ResultTask pass = new ResultTask(1, outer, measurables);
                return scope.layout(
                        (int) (size >> 32),
                        (int) (size & 0xFFFFFFFFL),
                        EmptyAlignmentLines.INSTANCE,
                        pass
                );
            }
        }
    }


}
