package e1;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import pt.a_2;

/**
 * Stand-in for the XML-to-JSON library's converter (not on Maven Central; the app names it by its
 * shrunk name), with the members JsExecutor calls: g reads the XML into a tag tree, d turns a tag
 * into JSON, toString gives the JSON held in i. Attributes become keys, an element's text is its
 * value (or its "content" key when it also has attributes or children), and repeated elements
 * become arrays. The option sets b..h are kept but none is set by the app.
 */
public final class l_2 {
    public Set<String> b;
    public Set<String> c;
    public Map<String, String> d;
    public Map<String, String> e;
    public Map<String, String> f;
    public Set<String> g;
    public Set<String> h;
    public JSONObject i;

    public void g(a_2 root, XmlPullParser parser) throws XmlPullParserException, IOException {
        ArrayDeque<a_2> open = new ArrayDeque<>();
        open.push(root);
        for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event == XmlPullParser.START_TAG) {
                a_2 parent = open.peek();
                a_2 tag = new a_2(parent.path + "/" + parser.getName(), parser.getName());
                for (int k = 0; k < parser.getAttributeCount(); k++) {
                    a_2 attribute = new a_2(tag.path + "/" + parser.getAttributeName(k), parser.getAttributeName(k));
                    attribute.content = parser.getAttributeValue(k);
                    tag.children.add(attribute);
                }
                parent.children.add(tag);
                open.push(tag);
            } else if (event == XmlPullParser.END_TAG) {
                open.pop();
            } else if (event == XmlPullParser.TEXT) {
                String text = parser.getText().trim();
                if (!text.isEmpty()) {
                    a_2 tag = open.peek();
                    tag.content = tag.content == null ? text : tag.content + text;
                }
            }
        }
    }

    public JSONObject d(a_2 tag) {
        try {
            Map<String, List<Object>> values = new LinkedHashMap<>();
            for (a_2 child : tag.children) {
                Object value;
                if (child.children.isEmpty()) {
                    value = child.content == null ? "" : child.content;
                } else {
                    JSONObject json = d(child);
                    if (child.content != null) {
                        json.put("content", child.content);
                    }
                    value = json;
                }
                List<Object> list = values.get(child.name);
                if (list == null) {
                    list = new ArrayList<>();
                    values.put(child.name, list);
                }
                list.add(value);
            }
            JSONObject json = new JSONObject();
            for (Map.Entry<String, List<Object>> entry : values.entrySet()) {
                List<Object> list = entry.getValue();
                json.put(entry.getKey(), list.size() == 1 ? list.get(0) : new JSONArray(list));
            }
            return json;
        } catch (JSONException ex) {
            return null;
        }
    }

    @Override
    public String toString() {
        return i == null ? null : i.toString();
    }
}
