/*
 * A Gson TypeAdapter of the same shape as StatewideAppalling in this package, but for
 * ItinerantAnimate. It creates a fresh instance per JSON object and hands either the reader with
 * the field-id delegate or the writer with the RobberShaded to that instance's surlyCougar
 * methods.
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

public final class UnkindSerious extends TypeAdapter implements PouchOpenended {
    private final Gson gson;
    private final priverio.dralania.dralania.StatewideAppalling delegate;
    private final RobberShaded shaded;

    public UnkindSerious(final Gson gson, final priverio.dralania.dralania.StatewideAppalling delegate, final RobberShaded shaded) {
        this.gson = gson;
        this.delegate = delegate;
        this.shaded = shaded;
    }

    @Override
    public final Object read(final JsonReader reader) throws IOException {
        // A JSON null token is skipped and returns null without creating an ItinerantAnimate.
        if(reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        } else {
            final ItinerantAnimate animate = new ItinerantAnimate();
            animate.surlyCougar(this.gson, reader, this.delegate);
            return animate;
        }
    }

    @Override
    public final void write(final JsonWriter writer, final Object value) throws IOException {
        // A null value writes JSON null. Any other value is cast, so an argument that is not an
        // ItinerantAnimate fails with ClassCastException.
        if(value == null) {
            writer.nullValue();
        } else {
            ((ItinerantAnimate) value).surlyCougar(this.gson, writer, this.shaded);
        }
    }
}
