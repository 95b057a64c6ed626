package app.dispatch3;

/** A family-ad state change waiting to be handed on; StateHolder keeps the pending one. */
public interface StateDispatch {
}
