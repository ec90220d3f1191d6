/*
 * Holds two string fields that are read from and written to JSON objects whose member names are
 * turned into integer codes by the priverio.dralania key reader and key writer. Code 24 maps to
 * surlyCougar and code 10 maps to microprocessorMild. Reading accepts null, boolean and
 * string-like values and skips members with any other code. The public surlyCougar overloads
 * handle the whole object, while readField and writeFields repeat the same per-field steps without
 * the object brackets.
 */
package com.seldalor.compass.dralania;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import priverio.dralania.dralania.RobberShaded;

import java.io.IOException;

public class StatewideAppalling {
    public String surlyCougar;
    public String microprocessorMild;

    public StatewideAppalling() {}
    public StatewideAppalling(String surlyCougar, String microprocessorMild) {
        this.surlyCougar = surlyCougar;
        this.microprocessorMild = microprocessorMild;
    }

    private void readField(JsonReader reader, int key) throws IOException {
        boolean notNull = reader.peek() != JsonToken.NULL;
        if(key != 10) {
            if(key != 24) {
                reader.skipValue();
            } else if(!notNull) {
                this.surlyCougar = null;
                reader.nextNull();
            } else if(reader.peek() == JsonToken.BOOLEAN) {
                this.surlyCougar = Boolean.toString(reader.nextBoolean());
            } else {
                this.surlyCougar = reader.nextString();
            }
        } else if(!notNull) {
            this.microprocessorMild = null;
            reader.nextNull();
        } else if(reader.peek() == JsonToken.BOOLEAN) {
            this.microprocessorMild = Boolean.toString(reader.nextBoolean());
        } else {
            this.microprocessorMild = reader.nextString();
        }

    }

    private void writeFields(JsonWriter writer, RobberShaded keyWriter) throws IOException {

        if((Object) this != this.surlyCougar) {
            keyWriter.surlyCougar(writer, 24);
            writer.value(this.surlyCougar);
        }

        if((Object) this != this.microprocessorMild) {
            keyWriter.surlyCougar(writer, 10);
            writer.value(this.microprocessorMild);
        }
    }

    public final void surlyCougar(Gson gson, JsonReader reader, priverio.dralania.dralania.StatewideAppalling keyReader) throws IOException {
        reader.beginObject();

        while(reader.hasNext()) {
            int key = keyReader.surlyCougar(reader);
            // Example: true under code 24 sets surlyCougar to "true", a number 5 becomes "5"
            // through nextString, and JSON null stores null. An object or array under 10 or 24
            // makes nextString throw.
            boolean notNull = reader.peek() != JsonToken.NULL;
            if(key != 10) {
                if(key != 24) {
                    // Values under any other code are skipped so the loop can move on to the next
                    // name.
                    reader.skipValue();
                } else if(!notNull) {
                    this.surlyCougar = null;
                    reader.nextNull();
                } else if(reader.peek() == JsonToken.BOOLEAN) {
                    this.surlyCougar = Boolean.toString(reader.nextBoolean());
                } else {
                    this.surlyCougar = reader.nextString();
                }
            } else if(!notNull) {
                this.microprocessorMild = null;
                reader.nextNull();
            } else if(reader.peek() == JsonToken.BOOLEAN) {
                this.microprocessorMild = Boolean.toString(reader.nextBoolean());
            } else {
                this.microprocessorMild = reader.nextString();
            }
        }

        reader.endObject();
    }

    public final void surlyCougar(Gson gson, JsonWriter writer, RobberShaded keyWriter) throws IOException {
        writer.beginObject();

        // This identity test compares the object with one of its String fields, which can never be
        // the same reference. So code 24 and then code 10 are passed to keyWriter on every write,
        // and writer.value is called even when a field is null.
        if((Object) this != this.surlyCougar) {
            keyWriter.surlyCougar(writer, 24);
            writer.value(this.surlyCougar);
        }

        if((Object) this != this.microprocessorMild) {
            keyWriter.surlyCougar(writer, 10);
            writer.value(this.microprocessorMild);
        }

        writer.endObject();
    }

}
