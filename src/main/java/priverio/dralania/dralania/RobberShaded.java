/*
 * Writes a value or a name, chosen by an int index, to a Gson JsonWriter.
 */
package priverio.dralania.dralania;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public interface RobberShaded {
	void writeValue(JsonWriter writer, int valueIndex) throws IOException;
	void surlyCougar(JsonWriter writer, int nameIndex) throws IOException;
}
