/*
 * Plugs Role into Gson as a TypeAdapter using the stored Gson, StatewideAppalling and
 * RobberShaded. write emits a JSON null for null and otherwise calls Role.writeTo. read returns
 * null for a JSON null or a new Role filled by readFrom. write casts its argument, so a value that
 * is not a Role throws ClassCastException.
 */
package com.seldalor.determinant.priverio;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import priverio.dralania.dralania.PouchOpenended;
import priverio.dralania.dralania.RobberShaded;
import priverio.dralania.dralania.StatewideAppalling;

import java.io.IOException;

public final class RoleTypeAdapter extends TypeAdapter<Object> implements PouchOpenended {
    private Gson gson;
    private StatewideAppalling fieldIds;
    private RobberShaded fieldWriter;

    public RoleTypeAdapter(Gson gson, StatewideAppalling fieldIds,
                       RobberShaded fieldWriter) {
        this.gson = gson;
        this.fieldIds = fieldIds;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public void write(JsonWriter writer, Object vo)
            throws IOException {
        if (vo == null) {
            writer.nullValue();
            return;
        }
        Role voTyped = (Role) vo;
        voTyped.writeTo(gson, writer, fieldWriter);
    }

    @Override
    public Object read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            // skipValue consumes the null token so the reader moves past it.
            reader.skipValue();
            return null;
        }
        Role voTyped = new Role();
        voTyped.readFrom(gson, reader, fieldIds);
        return voTyped;
    }
}
