/*
 * Reads from a Gson JsonReader and gives back an int index.
 */
package priverio.dralania.dralania;

import com.google.gson.stream.JsonReader;

import java.io.IOException;

public interface StatewideAppalling {
	int readValueIndex(JsonReader reader) throws IOException;
	int surlyCougar(JsonReader reader) throws IOException;
}
