/*
 * Reads one shape object, possibly wrapped in an array. Its keys give a closed flag, vertices, and
 * in and out tangents. The result is a start point, the closed flag and a list of cubic curve
 * segments. Point lists come from PathPointParser with the same scale, and unknown keys are
 * skipped, so key order does not matter.
 */
package app.parser;

import android.graphics.PointF;

import app.download.ui2.LinkInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ShapeDataParser implements ValueParser {
    public static final LinkInfo names = LinkInfo.of("c", "v", "i", "o");
    public static final ShapeDataParser instance = new ShapeDataParser();

    @Override
    public final Object parse(t9.b_2 reader, float scale) throws kk.x_2 {
        if (reader.W() == t9.a_2.BEGIN_ARRAY) {
            reader.d();
        }
        reader.h();
        List<PointF> vertices = null;
        List<PointF> inTangents = null;
        List<PointF> outTangents = null;
        boolean closed = false;
        while (reader.p()) {
            int index = reader.Y(names);
            // Indexes 0 to 3 follow the order of names: c is the closed flag, v the vertices, i
            // the in tangents, o the out tangents.
            if (index == 0) {
                closed = reader.r();
            } else if (index == 1) {
                vertices = PathPointParser.parsePoints(reader, scale);
            } else if (index == 2) {
                inTangents = PathPointParser.parsePoints(reader, scale);
            } else if (index == 3) {
                outTangents = PathPointParser.parsePoints(reader, scale);
            } else {
                reader.Z();
                reader.a0();
            }
        }
        reader.l();
        if (reader.W() == t9.a_2.END_ARRAY) {
            reader.k();
        }
        // All three point lists are required; closed is optional and stays false.
        if (vertices == null || inTangents == null || outTangents == null) {
            throw new IllegalArgumentException("Shape data was missing information.");
        }
        // With no vertices the result is an open shape at the origin with no curves, even when
        // closed was true.
        if (vertices.isEmpty()) {
            return new q9.p_2(new PointF(), false, Collections.emptyList());
        }
        int size = vertices.size();
        PointF firstVertex = vertices.get(0);
        // Capacity covers the size minus one loop segments plus the closing one. Both tangent
        // lists must be at least as long as vertices, or get throws. Example: three vertices give
        // curves ending at vertices 1 and 2, and a closed shape adds a third back to vertex 0.
        ArrayList curves = new ArrayList(size);
        // Each curve runs from the previous vertex to the current one; control points are the tangents added to their vertices.
        for (int i = 1; i < size; i++) {
            PointF vertex = vertices.get(i);
            int previousIndex = i - 1;
            PointF previousVertex = vertices.get(previousIndex);
            PointF previousOutTangent = outTangents.get(previousIndex);
            PointF inTangent = inTangents.get(i);
            PointF controlPoint1 = u9.f_2.a(previousVertex, previousOutTangent);
            PointF controlPoint2 = u9.f_2.a(vertex, inTangent);
            curves.add(new o9.a_2(controlPoint1, controlPoint2, vertex));
        }
        // The closing curve leaves the last vertex with its out tangent and returns to vertex 0
        // with that vertex's in tangent; with one vertex it loops from vertex 0 to itself.
        if (closed) {
            PointF vertex = vertices.get(0);
            int lastIndex = size - 1;
            PointF lastVertex = vertices.get(lastIndex);
            PointF lastOutTangent = outTangents.get(lastIndex);
            PointF inTangent = inTangents.get(0);
            PointF controlPoint1 = u9.f_2.a(lastVertex, lastOutTangent);
            PointF controlPoint2 = u9.f_2.a(vertex, inTangent);
            curves.add(new o9.a_2(controlPoint1, controlPoint2, vertex));
        }
        return new q9.p_2(firstVertex, closed, curves);
    }
}
