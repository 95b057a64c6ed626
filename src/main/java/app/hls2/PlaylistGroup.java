/*
 * Holds the list given to its constructor as the items field.
 */
package app.hls2;

import java.util.List;

public final class PlaylistGroup {
    public final List items;

    public PlaylistGroup(String name, List items) {
        this.items = items;
    }
}
