/*
 * Holds one role record (the base-class role fields plus five string fields: uid, messageId,
 * event, clientTimeZone and clientTs) and moves it to and from JSON. Each own field is keyed by a
 * fixed int id (messageId 4, uid 7, event 13, clientTimeZone 20, clientTs 27). On reading, the
 * passed StatewideAppalling supplies these ids. On writing, the RobberShaded writes them. Any
 * other id is handed to the inherited two-argument readField, and base fields are written through
 * writeFields. RoleTypeAdapter drives readFrom and writeTo, and fromBean builds a Role from any
 * ItinerantAnimate.
 */
package com.seldalor.determinant.priverio;

import com.seldalor.base_api.bean.ItinerantAnimate;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import priverio.dralania.dralania.RobberShaded;
import priverio.dralania.dralania.StatewideAppalling;

import java.io.IOException;

public class Role extends ItinerantAnimate {
    /**
     * All five own fields start as null. When read from JSON, a boolean or number value is stored
     * here as its text.
     */
    private String uid;
    private String messageId;
    private String clientTimeZone;
    private String clientTs;
    private String event;

    public void setEvent(String event) {
        this.event = event;
    }

    public String getEvent() {
        return this.event;
    }

    public void setClientTimeZone(String clientTimeZone) {
        this.clientTimeZone = clientTimeZone;
    }

    public String getClientTimeZone() {
        return this.clientTimeZone;
    }

    public void setClientTs(String clientTs) {
        this.clientTs = clientTs;
    }

    public String getClientTs() {
        return this.clientTs;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getMessageId() {
        return this.messageId;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return this.uid;
    }

    /**
     * Copies only the base-class role fields, reading them through the bean's getters. uid,
     * messageId, event, clientTimeZone and clientTs stay null on the result, so a caller must set
     * them separately before storing or writing it.
     */
    public static Role fromBean(ItinerantAnimate bean) {
        Role op = new Role();
        op.setAction(bean.getAction());
        op.setGameName(bean.getGameName());
        op.setRoleExtra(bean.perspirationStrikeout());
        op.setRoleId(bean.wildlyLatterday());
        op.setRoleLevel(bean.paragonChimp());
        op.setRolePower(bean.surlyCougar());
        op.setRoleName(bean.mathematicsNaturally());
        op.setServerId(bean.listeningBlackout());
        op.setServerName(bean.automaticFacet());
        op.setZoneId(bean.restructureCubic());
        op.setZoneName(bean.southernAnnuity());
        op.setVipLevel(bean.microprocessorMild());
        return op;
    }

    /**
     * Reads one value for an id the caller has already resolved, with the same per-id rules as the
     * switch in readFrom. It returns after that single value instead of looping over an object.
     */
    @SuppressWarnings("ConstantConditions")
    private void readField(Gson gson, JsonReader reader, int fieldId) throws IOException {
        // isNullNext is true when the next token is anything but JSON null, so each !isNullNext
        // branch below is the null case.
        final boolean isNullNext = reader.peek() != JsonToken.NULL;
        switch (fieldId) {
            case 4:
                if (!isNullNext) {
                    messageId = null;
                    // nextNull consumes the null token. Without it the reader would stay on the
                    // null, and the next read would see it instead of the following entry.
                    reader.nextNull();
                    return;
                }
                // A boolean is stored as text, so true becomes "true". Strings pass through, and
                // nextString also turns a number such as 42 into "42". Any other token, such as an
                // object or array, makes nextString throw.
                messageId = reader.peek() == JsonToken.BOOLEAN ? Boolean.toString(reader.nextBoolean()) : reader.nextString();
                return;
            case 7:
                if (!isNullNext) {
                    uid = null;
                    reader.nextNull();
                    return;
                }
                uid = reader.peek() == JsonToken.BOOLEAN ? Boolean.toString(reader.nextBoolean()) : reader.nextString();
                return;
            case 13:
                if (!isNullNext) {
                    event = null;
                    reader.nextNull();
                    return;
                }
                event = reader.peek() == JsonToken.BOOLEAN ? Boolean.toString(reader.nextBoolean()) : reader.nextString();
                return;
            case 20:
                if (!isNullNext) {
                    clientTimeZone = null;
                    reader.nextNull();
                    return;
                }
                clientTimeZone = reader.peek() == JsonToken.BOOLEAN ? Boolean.toString(reader.nextBoolean()) : reader.nextString();
                return;
            case 27:
                if (!isNullNext) {
                    clientTs = null;
                    reader.nextNull();
                    return;
                }
                clientTs = reader.peek() == JsonToken.BOOLEAN ? Boolean.toString(reader.nextBoolean()) : reader.nextString();
                return;
            default:
                // Ids that are not one of the five own fields go to the two-argument readField,
                // which is not declared in this class.
                readField(reader, fieldId);
        }
    }

    /**
     * Fills this Role from one JSON object, so the reader must sit on BEGIN_OBJECT. For each
     * entry, gen gives an id: own ids set the matching field, and the rest go to readField. Fields
     * whose ids never appear keep their current values. Example: an entry resolved to 13 with
     * value false sets event to "false".
     */
    public final void readFrom(Gson gson, JsonReader reader, StatewideAppalling gen)
            throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            int fieldId = gen.surlyCougar(reader);
            final boolean isNullNext = reader.peek() != JsonToken.NULL;
            switch (fieldId) {
                case 4:
                    if (!isNullNext) {
                        messageId = null;
                        reader.nextNull();
                        continue;
                    }
                    messageId = reader.peek() == JsonToken.BOOLEAN ? Boolean.toString(reader.nextBoolean()) : reader.nextString();
                    continue;
                case 7:
                    if (!isNullNext) {
                        uid = null;
                        reader.nextNull();
                        continue;
                    }
                    uid = reader.peek() == JsonToken.BOOLEAN ? Boolean.toString(reader.nextBoolean()) : reader.nextString();
                    continue;
                case 13:
                    if (!isNullNext) {
                        event = null;
                        reader.nextNull();
                        continue;
                    }
                    event = reader.peek() == JsonToken.BOOLEAN ? Boolean.toString(reader.nextBoolean()) : reader.nextString();
                    continue;
                case 20:
                    if (!isNullNext) {
                        clientTimeZone = null;
                        reader.nextNull();
                        continue;
                    }
                    clientTimeZone = reader.peek() == JsonToken.BOOLEAN ? Boolean.toString(reader.nextBoolean()) : reader.nextString();
                    continue;
                case 27:
                    if (!isNullNext) {
                        clientTs = null;
                        reader.nextNull();
                        continue;
                    }
                    clientTs = reader.peek() == JsonToken.BOOLEAN ? Boolean.toString(reader.nextBoolean()) : reader.nextString();
                    continue;
                default:
                    readField(reader, fieldId);
                    // break leaves only the switch, so the while loop still moves on to the next
                    // entry.
                    break;
            }
        }
        reader.endObject();
    }

    /**
     * Writes the same id/value pairs and base fields as writeTo but without beginObject and
     * endObject. The caller must therefore already have opened an object on the writer.
     */
    private void writeChanged(Gson gson, JsonWriter writer,
                              RobberShaded generatorVo) throws IOException {
        // The Role itself is compared with a String reference, which can never be the same object,
        // so each pair is written even when the field holds null.
        if ((Object) this != messageId) {
            // generatorVo writes the name for id 4 ahead of the value. These ids match the ones
            // readFrom switches on, so output read back lands in the same fields.
            generatorVo.surlyCougar(writer, 4);
            writer.value(messageId);
        }
        if ((Object) this != uid) {
            generatorVo.surlyCougar(writer, 7);
            writer.value(uid);
        }
        if ((Object) this != event) {
            generatorVo.surlyCougar(writer, 13);
            writer.value(event);
        }
        if ((Object) this != clientTimeZone) {
            generatorVo.surlyCougar(writer, 20);
            writer.value(clientTimeZone);
        }
        if ((Object) this != clientTs) {
            generatorVo.surlyCougar(writer, 27);
            writer.value(clientTs);
        }
        // Base-class fields come after the five own pairs.
        writeFields(writer, generatorVo);
    }

    /**
     * Writes this Role as one JSON object: the five own fields first, then the base-class fields
     * through writeFields.
     */
    public final void writeTo(Gson gson, JsonWriter writer,
                              RobberShaded generatorVo)
            throws IOException {
        // beginObject and the endObject below bracket both the own pairs and the writeFields
        // output, so the result is one flat object.
        writer.beginObject();
        // These checks always hold, so every field is written, null values included
        if ((Object) this != messageId) {
            generatorVo.surlyCougar(writer, 4);
            writer.value(messageId);
        }
        if ((Object) this != uid) {
            generatorVo.surlyCougar(writer, 7);
            writer.value(uid);
        }
        if ((Object) this != event) {
            generatorVo.surlyCougar(writer, 13);
            writer.value(event);
        }
        if ((Object) this != clientTimeZone) {
            generatorVo.surlyCougar(writer, 20);
            writer.value(clientTimeZone);
        }
        if ((Object) this != clientTs) {
            generatorVo.surlyCougar(writer, 27);
            writer.value(clientTs);
        }
        // writeFields must run before endObject, or the base fields would fall outside the object.
        writeFields(writer, generatorVo);
        writer.endObject();
    }

}
