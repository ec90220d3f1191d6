/*
 * Turns JSON text into small integer codes. A static table maps 34 known names to 0 through 33, in
 * the same order as FieldNameWriter's array, so a code read here writes back as the same text
 * there. readValueIndex looks up a string value and surlyCougar looks up a property name; both
 * consume the token and return -1 for text not in the table.
 */
package priverio.dralania.dralania;

import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class FieldNameReader implements StatewideAppalling {
	private static final Map<String, Integer> nameIndex = buildNameIndex();
	
	private static Map<String, Integer> buildNameIndex() {
		Map<String, Integer> map = new HashMap<>();
		map.put("server_name", 0);
		map.put("role_level", 1);
		map.put("union_channel", 2);
		map.put("CHANGE_ROLE_NAME", 3);
		map.put("uuid", 4);
		map.put("game_name", 5);
		map.put("union_user_id", 6);
		map.put("uid", 7);
		map.put("role_power", 8);
		map.put("role_id", 9);
		map.put("host", 10);
		map.put("action", 11);
		map.put("UPDATE_LEVEL", 12);
		map.put("event", 13);
		map.put("platform_user_id", 14);
		map.put("union_realName_type", 15);
		map.put("role_extra", 16);
		map.put("task_level", 17);
		map.put("server_zone_name", 18);
		map.put("union_user_account", 19);
		map.put("client_time_zone", 20);
		map.put("server_zone_id", 21);
		map.put("ENTER_SERVER", 22);
		map.put("server_id", 23);
		map.put("url", 24);
		map.put("role_name", 25);
		map.put("access_token", 26);
		map.put("client_ts", 27);
		map.put("CREATE_ROLE", 28);
		map.put("ACTION", 29);
		map.put("BUY_ITEM", 30);
		map.put("MINI_GAME_PASS_LEVEL", 31);
		map.put("vip_level", 32);
		map.put("union_app_id", 33);
		return map;
	}

	@Override
	public final int readValueIndex(JsonReader in) throws IOException {
		// Lookup is exact and case-sensitive: "action" gives 11, "ACTION" gives 29, and "Action"
		// gives -1.
		Integer result = nameIndex.get(in.nextString());
        return result == null ? -1 : result;
	}

	@Override
	public final int surlyCougar(JsonReader in) throws IOException {
		Integer result = nameIndex.get(in.nextName());
        return result == null ? -1 : result;
	}
}
