package pt;

import java.util.ArrayList;

/**
 * Stand-in for the XML-to-JSON library's tag node (the library is not on Maven Central; the app
 * names it by its shrunk name): one element or attribute with its path, text and children.
 */
public final class a_2 {
    public final String path;
    public final String name;
    public final ArrayList<a_2> children = new ArrayList<>();
    public String content;

    public a_2(String path, String name) {
        this.path = path;
        this.name = name;
    }
}
