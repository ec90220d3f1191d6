/*
 * Gson type adapter for dralania StatewideAppalling objects. It hands the stream to that class's
 * own surlyCougar read and write methods, along with the key reader or key writer given at
 * construction. A JSON null reads as null and a null value writes JSON null. Any other value must
 * be a StatewideAppalling, or the cast in write fails.
 */
package com.seldalor.compass.dralania;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import priverio.dralania.dralania.PouchOpenended;
import priverio.dralania.dralania.RobberShaded;

import java.io.IOException;

public final class ItinerantAnimate extends TypeAdapter implements PouchOpenended {
    private RobberShaded keyWriter;
    private priverio.dralania.dralania.StatewideAppalling keyReader;
    private Gson gson;

    public ItinerantAnimate(Gson gson, priverio.dralania.dralania.StatewideAppalling keyReader, RobberShaded keyWriter) {
        this.gson = gson;
        this.keyReader = keyReader;
        this.keyWriter = keyWriter;
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        if(reader.peek() == JsonToken.NULL) {
            // Consumes the null token so the reader is left on the next value.
            reader.skipValue();
            return null;
        } else {
            StatewideAppalling item = new StatewideAppalling();
            item.surlyCougar(this.gson, reader, this.keyReader);
            return item;
        }
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        if(value == null) {
            writer.nullValue();
        } else {
            ((StatewideAppalling)value).surlyCougar(this.gson, writer, this.keyWriter);
        }
    }

}
