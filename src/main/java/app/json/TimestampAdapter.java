/*
 * Lets Gson handle java.sql.Timestamp by delegating to whatever adapter the same Gson instance
 * uses for java.util.Date. The factory builds a TimestampAdapter around that Date adapter. Writing
 * passes the Timestamp straight through as a Date. Reading converts the parsed Date back into a
 * Timestamp.
 */
package app.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * 时间戳类型适配器
 */
public final class TimestampAdapter extends TypeAdapter<java.sql.Timestamp> {
    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {

        public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            // The raw types are compared with ==, so subclasses of Timestamp do not match;
            // returning null lets Gson try its other factories.
            if (type.getRawType() == java.sql.Timestamp.class) {
                TypeAdapter<java.util.Date> dateAdapter = gson.getAdapter(java.util.Date.class);
                return (TypeAdapter<T>) new TimestampAdapter(dateAdapter);
            }
            return null;
        }

    };
    public final TypeAdapter<java.util.Date> dateAdapter;

    public TimestampAdapter(TypeAdapter<java.util.Date> dateAdapter) {
        this.dateAdapter = dateAdapter;
    }

    public final void write(JsonWriter out, java.sql.Timestamp value) throws IOException {
        dateAdapter.write(out, value);
    }

    public final java.sql.Timestamp read(JsonReader in) throws IOException {
        java.util.Date date = dateAdapter.read(in);
        // A null from the Date adapter is returned as null instead of being wrapped.
        if (date == null) {
            return null;
        }
        // The new Timestamp takes the Date's millisecond time, so 1000 ms read back becomes a
        // Timestamp at that same instant.
        return new java.sql.Timestamp(date.getTime());
    }
}
