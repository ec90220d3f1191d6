/*
 * Writes the inverse of FieldNameReader's mapping: an integer code indexes a fixed array of 34
 * names, written either as a string value by writeValue or as a property name by surlyCougar.
 */
package priverio.dralania.dralania;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class FieldNameWriter implements RobberShaded {
	private static final String[] FIELD_NAMES = buildFieldNames();
	
	private static String[] buildFieldNames() {
		return new String[]{
            "server_name",
            "role_level",
            "union_channel",
            "CHANGE_ROLE_NAME",
            "uuid",
            "game_name",
            "union_user_id",
            "uid",
            "role_power",
            "role_id",
            "host",
            "action",
            "UPDATE_LEVEL",
            "event",
            "platform_user_id",
            "union_realName_type",
            "role_extra",
            "task_level",
            "server_zone_name",
            "union_user_account",
            "client_time_zone",
            "server_zone_id",
            "ENTER_SERVER",
            "server_id",
            "url",
            "role_name",
            "access_token",
            "client_ts",
            "CREATE_ROLE",
            "ACTION",
            "BUY_ITEM",
            "MINI_GAME_PASS_LEVEL",
            "vip_level",
            "union_app_id"
		};
	}
	
	@Override
	public final void writeValue(JsonWriter writer, int valueIndex) throws IOException {
		// A code outside 0 to 33, including the -1 the reader returns for unknown text, throws
		// ArrayIndexOutOfBoundsException, so unknown codes have to be handled before this call.
		writer.value(FIELD_NAMES[valueIndex]);
	}
	
	@Override
	public final void surlyCougar(JsonWriter writer, int nameIndex) throws IOException {
		// Example: code 9 writes the name "role_id"; JsonWriter accepts a name only inside an
		// object.
		writer.name(FIELD_NAMES[nameIndex]);
	}
}
