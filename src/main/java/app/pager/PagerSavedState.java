/*
 * Saved view state that carries two ints and a nested Parcelable on top of the base view state.
 * writeToParcel and the parcel constructor must keep the same order: base state, firstValue,
 * secondValue, then nestedState.
 */
package app.pager;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import app.state.SavedStateCreator;

public final class PagerSavedState extends View.BaseSavedState
{
    public static final Parcelable.Creator<PagerSavedState> CREATOR;

    static {
        CREATOR = new SavedStateCreator(6);
    }

    public int firstValue;
    public int secondValue;
    public Parcelable nestedState;


    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeInt(this.firstValue);
        parcel.writeInt(this.secondValue);
        parcel.writeParcelable(this.nestedState, flags);
    }

    public PagerSavedState(final Parcel parcel, final ClassLoader classLoader) {
        super(parcel, classLoader);
        this.firstValue = parcel.readInt();
        this.secondValue = parcel.readInt();
        // The supplied class loader is used to rebuild the nested Parcelable.
        this.nestedState = parcel.readParcelable(classLoader);
    }

    /**
     * Wraps the superclass state only; the two ints start at zero and nestedState at null until
     * they are set.
     */
    public PagerSavedState(final Parcelable parcelable) {
        super(parcelable);
    }
}
