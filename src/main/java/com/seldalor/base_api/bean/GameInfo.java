/*
 * Carries a game role's details (role, server, zone, game name, power, VIP level and extras) as
 * nullable strings plus one int action. Instances are filled either from an org.json object by
 * fromJson or streamed through Gson by read, which asks typeAdapter for each member's integer id
 * and lets readField store the value. write emits every field through writeFields, pairing each
 * value with the same id readField expects. Public getters and setters cover every field except
 * extraInfo, which fromJson never sets.
 */
package com.seldalor.base_api.bean;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import priverio.dralania.dralania.RobberShaded;
import priverio.dralania.dralania.StatewideAppalling;

import java.io.IOException;

import org.json.JSONObject;

public class GameInfo {
  /**
   * extraInfoId, gameNameId and roleLevelId equal the ids readField and writeFields use for
   * extraInfo (17), gameName (5) and roleLevel (1); changing one here does not change those switch
   * cases.
   */
  private static int extraInfoId = 17;
  /**
   * Matches the literal key fromJson reads for action.
   */
  private static String actionKey = "action";
  private static int gameNameId = 5;
  private static int idTwo = 2;
  private static int idThree = 3;
  private static int idFour = 4;
  private static int roleLevelId = 1;
  /**
   * Stays 0 unless set, and readField leaves it unchanged when the stream holds null for id 11.
   */
  private int action;
  private String extraInfo;
  private String gameName;
  private String rolePower;
  private String roleExtra;
  private String roleId;
  private String roleLevel;
  private String roleName;
  private String serverId;
  private String serverName;
  private String vipLevel;
  private String zoneId;
  private String zoneName;

  private void setExtraInfo(String extraInfo) {
    this.extraInfo = extraInfo;
  }

  private String getExtraInfo() {
    return extraInfo;
  }

  /**
   * Copies twelve keys from the org.json object onto a new ItinerantAnimate and returns it as a
   * RoleInfo; extraInfo is never set and stays null. Keys are case-sensitive and mixed: roleID and
   * serverID end in upper-case ID, but zoneId does not.
   */
  public static RoleInfo fromJson(JSONObject object) {
    GameInfo info = new ItinerantAnimate();
    // optInt yields 0 for a missing key, so an empty object gives action 0; the optString calls
    // below likewise return a default instead of throwing on absent keys.
    info.action = object.optInt("action");
    info.roleId = object.optString("roleID");
    info.roleLevel = object.optString("roleLevel");
    info.roleName = object.optString("roleName");
    info.serverId = object.optString("serverID");
    info.serverName = object.optString("serverName");
    info.zoneId = object.optString("zoneId");
    info.zoneName = object.optString("zoneName");
    info.gameName = object.optString("gameName");
    info.rolePower = object.optString("rolePower");
    info.vipLevel = object.optString("vipLevel");
    info.roleExtra = object.optString("roleExtra");
    return (RoleInfo) info;
  }

  public final String getServerName() {
    return this.serverName;
  }

  public final void setServerName(String str) {
    this.serverName = str;
  }

  public final String getServerId() {
    return this.serverId;
  }

  public final void setServerId(String str) {
    this.serverId = str;
  }

  public final String getRoleName() {
    return this.roleName;
  }

  public final void setRoleName(String str) {
    this.roleName = str;
  }

  public final String getGameName() {
    return this.gameName;
  }

  public final void setGameName(String str) {
    this.gameName = str;
  }

  public final String getVipLevel() {
    return this.vipLevel;
  }

  public final void setVipLevel(String str) {
    this.vipLevel = str;
  }

  public final String getRoleLevel() {
    return this.roleLevel;
  }

  public final void setRoleLevel(String str) {
    this.roleLevel = str;
  }

  public final int getAction() {
    return this.action;
  }

  public final void setAction(int action) {
    this.action = action;
  }

  public final String getRoleExtra() {
    return this.roleExtra;
  }

  public final void setRoleExtra(String str) {
    this.roleExtra = str;
  }

  public final String getZoneId() {
    return this.zoneId;
  }

  public final void setZoneId(String str) {
    this.zoneId = str;
  }

  public final String getZoneName() {
    return this.zoneName;
  }

  public final void setZoneName(String str) {
    this.zoneName = str;
  }

  public final String getRolePower() {
    return this.rolePower;
  }

  public final void setRolePower(String str) {
    this.rolePower = str;
  }

  /**
   * Expects the reader before an object's opening brace. Each loop pass takes the current member's
   * id from typeAdapter, then readField consumes exactly one value, which keeps the reader aligned
   * for the next hasNext check.
   */
  public final void read(Gson gson, JsonReader reader, StatewideAppalling typeAdapter) throws IOException {
    reader.beginObject();

    while (reader.hasNext()) {
      int fieldId = typeAdapter.surlyCougar(reader);
      this.readField(reader, fieldId);
    }

    reader.endObject();
  }

  /**
   * Wraps writeFields in one JSON object, so every field is emitted in the fixed order set there.
   */
  public final void write(Gson gson, JsonWriter out, RobberShaded typeAdapter) throws IOException {
    out.beginObject();
    this.writeFields(out, typeAdapter);
    out.endObject();
  }

  // Reads the value of one field selected by its adapter id; booleans are stored as strings.
  protected final void readField(JsonReader reader, int i) throws IOException {
    // Peeked once up front; every branch below consumes exactly one value (nextNull, nextBoolean,
    // nextString, nextInt or skipValue), so read's loop stays aligned.
    boolean notNull = reader.peek() != JsonToken.NULL;
    switch (i) {
      case 0:
        if (!notNull) {
          this.serverName = null;
          reader.nextNull();
          return;
        }

        // Example: a member serverName with value true leaves serverName equal to the string
        // "true".
        if (reader.peek() == JsonToken.BOOLEAN) {
          this.serverName = Boolean.toString(reader.nextBoolean());
          return;
        }

        // Gson's nextString also accepts a number token and returns its text, so 42 is stored as
        // "42".
        this.serverName = reader.nextString();
        break;
      case 1:
        if (!notNull) {
          this.roleLevel = null;
          reader.nextNull();
          return;
        }

        if (reader.peek() == JsonToken.BOOLEAN) {
          this.roleLevel = Boolean.toString(reader.nextBoolean());
          return;
        }

        this.roleLevel = reader.nextString();
        break;
      case 5:
        if (!notNull) {
          this.gameName = null;
          reader.nextNull();
          return;
        }

        if (reader.peek() == JsonToken.BOOLEAN) {
          this.gameName = Boolean.toString(reader.nextBoolean());
          return;
        }

        this.gameName = reader.nextString();
        break;
      case 8:
        if (!notNull) {
          this.rolePower = null;
          reader.nextNull();
          return;
        }

        if (reader.peek() == JsonToken.BOOLEAN) {
          this.rolePower = Boolean.toString(reader.nextBoolean());
          return;
        }

        this.rolePower = reader.nextString();
        break;
      case 9:
        if (!notNull) {
          this.roleId = null;
          reader.nextNull();
          return;
        }

        if (reader.peek() == JsonToken.BOOLEAN) {
          this.roleId = Boolean.toString(reader.nextBoolean());
          return;
        }

        this.roleId = reader.nextString();
        break;
      case 11:
        // Unlike the string fields, a null action is consumed but the previous int value is kept.
        if (!notNull) {
          reader.nextNull();
          return;
        }

        // nextInt accepts numbers and numeric strings that fit an int; 1.5 or "abc" throws
        // NumberFormatException, which is rethrown as JsonSyntaxException. A boolean token instead
        // raises IllegalStateException, which is not wrapped.
        try {
          this.action = reader.nextInt();
        } catch (NumberFormatException e) {
          throw new JsonSyntaxException(e);
        }
        break;
      case 16:
        if (!notNull) {
          this.roleExtra = null;
          reader.nextNull();
          return;
        }

        if (reader.peek() == JsonToken.BOOLEAN) {
          this.roleExtra = Boolean.toString(reader.nextBoolean());
          return;
        }

        this.roleExtra = reader.nextString();
        break;
      case 17:
        if (!notNull) {
          this.extraInfo = null;
          reader.nextNull();
          return;
        }

        if (reader.peek() == JsonToken.BOOLEAN) {
          this.extraInfo = Boolean.toString(reader.nextBoolean());
          return;
        }

        this.extraInfo = reader.nextString();
        break;
      case 18:
        if (!notNull) {
          this.zoneName = null;
          reader.nextNull();
          return;
        }

        if (reader.peek() == JsonToken.BOOLEAN) {
          this.zoneName = Boolean.toString(reader.nextBoolean());
          return;
        }

        this.zoneName = reader.nextString();
        break;
      case 21:
        if (!notNull) {
          this.zoneId = null;
          reader.nextNull();
          return;
        }

        if (reader.peek() == JsonToken.BOOLEAN) {
          this.zoneId = Boolean.toString(reader.nextBoolean());
          return;
        }

        this.zoneId = reader.nextString();
        break;
      case 23:
        if (!notNull) {
          this.serverId = null;
          reader.nextNull();
          return;
        }

        if (reader.peek() == JsonToken.BOOLEAN) {
          this.serverId = Boolean.toString(reader.nextBoolean());
          return;
        }

        this.serverId = reader.nextString();
        break;
      case 25:
        if (!notNull) {
          this.roleName = null;
          reader.nextNull();
          return;
        }

        if (reader.peek() == JsonToken.BOOLEAN) {
          this.roleName = Boolean.toString(reader.nextBoolean());
          return;
        }

        this.roleName = reader.nextString();
        break;
      case 32:
        if (!notNull) {
          this.vipLevel = null;
          reader.nextNull();
          return;
        }

        if (reader.peek() == JsonToken.BOOLEAN) {
          this.vipLevel = Boolean.toString(reader.nextBoolean());
          return;
        }

        this.vipLevel = reader.nextString();
        break;
      // Ids with no case here, for example 2, have their whole value skipped so unknown members
      // don't break parsing.
      default:
        reader.skipValue();
        break;
    }
  }

  // The identity checks are always true, so every field is written.
  protected final void writeFields(JsonWriter out, RobberShaded typeAdapter) throws IOException {
    // Writes in fixed order: action (11), then gameName 5, roleId 9, roleName 25, roleLevel 1,
    // serverId 23, serverName 0, zoneId 21, zoneName 18, roleExtra 16, rolePower 8, vipLevel 32,
    // extraInfo 17; each id matches its readField case, so write then read restores every field.
    typeAdapter.surlyCougar(out, 11);
    // Integer.valueOf selects the Number overload of JsonWriter.value; action is always written,
    // even when it is 0.
    out.value(Integer.valueOf(this.action));
    if ((Object) this != this.gameName) {
      typeAdapter.surlyCougar(out, 5);
      out.value(this.gameName);
    }

    if ((Object) this != this.roleId) {
      typeAdapter.surlyCougar(out, 9);
      out.value(this.roleId);
    }

    if ((Object) this != this.roleName) {
      typeAdapter.surlyCougar(out, 25);
      out.value(this.roleName);
    }

    if ((Object) this != this.roleLevel) {
      typeAdapter.surlyCougar(out, 1);
      out.value(this.roleLevel);
    }

    if ((Object) this != this.serverId) {
      typeAdapter.surlyCougar(out, 23);
      out.value(this.serverId);
    }

    if ((Object) this != this.serverName) {
      typeAdapter.surlyCougar(out, 0);
      out.value(this.serverName);
    }

    if ((Object) this != this.zoneId) {
      typeAdapter.surlyCougar(out, 21);
      out.value(this.zoneId);
    }

    if ((Object) this != this.zoneName) {
      typeAdapter.surlyCougar(out, 18);
      out.value(this.zoneName);
    }

    if ((Object) this != this.roleExtra) {
      typeAdapter.surlyCougar(out, 16);
      out.value(this.roleExtra);
    }

    if ((Object) this != this.rolePower) {
      typeAdapter.surlyCougar(out, 8);
      out.value(this.rolePower);
    }

    if ((Object) this != this.vipLevel) {
      typeAdapter.surlyCougar(out, 32);
      out.value(this.vipLevel);
    }

    if ((Object) this != this.extraInfo) {
      typeAdapter.surlyCougar(out, 17);
      out.value(this.extraInfo);
    }
  }

  @Override
  public String toString() {
    // Lists only role id, name and level, server id and name, and game name; action, zone, power,
    // VIP level and both extra fields are left out.
    return "DlGameInfo{role_id='" + roleId + "', role_name='" + roleName + "', role_level='" + roleLevel + "', server_id='" + serverId + "', server_name='" + serverName + "', geme_name='" + gameName + "'}";
  }

  public final String getRoleId() {
    return roleId;
  }

  public final void setRoleId(String str) {
    this.roleId = str;
  }
}
