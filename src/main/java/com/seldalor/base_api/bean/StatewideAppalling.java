/*
 * A Gson TypeAdapter that turns each JSON object into a new SdkUserInfo and back. It passes the
 * field-id reader or the RobberShaded to SdkUserInfo's matching surlyCougar method, which does the
 * field work.
 */
package com.seldalor.base_api.bean;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import priverio.dralania.dralania.PouchOpenended;
import priverio.dralania.dralania.RobberShaded;

import java.io.IOException;

public final class StatewideAppalling extends TypeAdapter implements PouchOpenended {
    private final Gson gson;
    private final priverio.dralania.dralania.StatewideAppalling delegate;
    private final RobberShaded shaded;

    public StatewideAppalling(final Gson gson, final priverio.dralania.dralania.StatewideAppalling delegate, final RobberShaded shaded) {
        this.gson = gson;
        this.delegate = delegate;
        this.shaded = shaded;
    }

    @Override
    public final Object read(final JsonReader reader) throws IOException {
        // A JSON null is consumed and yields null, not an empty SdkUserInfo.
        if(reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        } else {
            final SdkUserInfo info = new SdkUserInfo();
            info.surlyCougar(this.gson, reader, this.delegate);
            return info;
        }
    }

    @Override
    public final void write(final JsonWriter writer, final Object value) throws IOException {
        // A null value writes JSON null. Any other value is cast, so an argument that is not an
        // SdkUserInfo fails with ClassCastException.
        if(value == null) {
            writer.nullValue();
        } else {
            ((SdkUserInfo) value).surlyCougar(this.gson, writer, this.shaded);
        }
    }
}
