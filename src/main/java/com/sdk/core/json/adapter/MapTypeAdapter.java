/*
 * Turns any JSON value into plain Java objects by reading recursively: arrays become lists,
 * objects become insertion-ordered maps, and each number is tried as a Long before a Double. Every
 * call consumes exactly one whole value, so the nested calls in the loops take each element in
 * turn. Writing goes through one shared Gson instance, using each value's runtime class.
 */
package com.sdk.core.json.adapter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Reads JSON into Map/List/String/Boolean/null values, keeping whole numbers as Long (Gson's
 * default makes every number a Double). Writing uses Gson's default for each value.
 */
public class MapTypeAdapter extends TypeAdapter<Object> {

    /**
     * A plain Gson for write, so values are written by their own class rather than through this
     * adapter again.
     */
    private static final Gson GSON = new Gson();

    @Override
    public Object read(JsonReader in) throws IOException {
        // peek picks the branch without consuming anything; each branch then consumes the whole
        // value it starts.
        switch (in.peek()) {
            case BEGIN_ARRAY:
                List<Object> list = new ArrayList<>();
                in.beginArray();
                while (in.hasNext()) {
                    list.add(read(in));
                }
                in.endArray();
                return list;
            case BEGIN_OBJECT:
                // LinkedTreeMap keeps keys in the order they appear; a repeated key keeps its last
                // value because put replaces the earlier one.
                Map<String, Object> map = new LinkedTreeMap<>();
                in.beginObject();
                while (in.hasNext()) {
                    map.put(in.nextName(), read(in));
                }
                in.endObject();
                return map;
            case STRING:
                return in.nextString();
            case NUMBER:
                // nextString gives the number's literal text, so no precision is lost before
                // parsing: 42 becomes Long 42, while 4.2, 1e3 or a value beyond the long range
                // fails parseLong and becomes a Double.
                String number = in.nextString();
                try {
                    return Long.parseLong(number);
                } catch (NumberFormatException e) {
                    return Double.parseDouble(number);
                }
            case BOOLEAN:
                return in.nextBoolean();
            case NULL:
                in.nextNull();
                return null;
            default:
                // Only END_ARRAY, END_OBJECT, NAME or END_DOCUMENT reach this, that is, read was
                // called where no value starts.
                throw new IllegalStateException("unexpected " + in.peek());
        }
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            // value.getClass() picks the runtime type, so a Long is written as a whole number and
            // nested maps and lists go through Gson's own adapters.
            GSON.toJson(value, value.getClass(), out);
        }
    }
}
