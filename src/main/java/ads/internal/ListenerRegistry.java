/*
 * One process-wide CopyOnWriteArrayList; iteration walks a snapshot, so adding concurrently never
 * breaks it.
 */
package ads.internal;

import java.util.concurrent.CopyOnWriteArrayList;

abstract public class ListenerRegistry {

    public static final CopyOnWriteArrayList LISTENERS = new CopyOnWriteArrayList<>();
}
