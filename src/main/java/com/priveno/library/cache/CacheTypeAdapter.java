/*
 * Gson adapter that writes through its delegate unchanged and, on read, swaps any parsed
 * CacheEntity for the instance CacheManager holds.
 */
package com.priveno.library.cache;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class CacheTypeAdapter<T> extends TypeAdapter<T> {

    private final TypeAdapter<T> delegate;

    public CacheTypeAdapter(TypeAdapter<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public void write(JsonWriter out, T value) throws IOException {
        delegate.write(out, value);
    }

    @Override
    public T read(JsonReader in) throws IOException {
        T read = delegate.read(in);
        if (read instanceof CacheEntity) {
            CacheManager cacheManager = CacheManager.getInstance();
            CacheEntity cacheEntity = (CacheEntity) read;
            // The result may be an earlier object with this one's data merged in, not the one just
            // parsed; a null read passes through as null.
            return cacheManager.cacheEntity(cacheEntity);
        }
        return read;
    }

}
