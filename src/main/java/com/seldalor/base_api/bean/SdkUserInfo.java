/*
 * Holds one user's session data (six strings and one int) and converts it to and from JSON with
 * Gson's streaming reader and writer. Each JSON field is identified by a numeric id rather than by
 * the Java field name. The public surlyCougar pair handles a whole object: the reader variant asks
 * its fieldReader for the id of each key and stores the matching value, and the writer variant
 * passes each id to a RobberShaded before writing the value. The private readField and writeFields
 * hold the same per-field logic without the object's braces. The StatewideAppalling adapter in
 * this package calls the public pair.
 */
package com.seldalor.base_api.bean;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import priverio.dralania.dralania.RobberShaded;

import java.io.IOException;

public class SdkUserInfo  implements java.io.Serializable{
    private String  union_user_id;
    private String  union_user_account;
    private String  access_token;
    private String  union_app_id;
    private String  union_channel;
    /**
     * Defaults to 0 and keeps its value when the JSON omits id 15 or gives null for it, because
     * the readers assign it only for a non-null value.
     */
    private int     union_realName_type;
    private String  platform_user_id;

    // Reads the value of a single field, identified by its numeric field id
    private void readField(final JsonReader reader, final int fieldId) throws IOException {
        // The token is peeked once up front because a NULL token must be consumed with nextNull,
        // not nextString, and every case branches on this flag.
        boolean hasValue;
        if(reader.peek() != JsonToken.NULL) {
            hasValue = true;
        } else {
            hasValue = false;
        }
        // Ids map to fields as 2 channel, 6 user id, 14 platform user id, 15 realName type, 19
        // account, 26 access token and 33 app id. Both readers and both writers use the same
        // mapping.
        switch (fieldId) {
            case 2:{
                if(hasValue == false) {
                    this.union_channel = null;
                    reader.nextNull();
                    return;
                }
                // A JSON boolean is accepted and stored as its text, so true becomes "true".
                // Strings and numbers go through nextString, which yields a number's literal text,
                // so 42 becomes "42".
                this.union_channel = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                break;
            }
            case 6:{
                if(hasValue == false) {
                    this.union_user_id = null;
                    reader.nextNull();
                    return;
                }
                this.union_user_id = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                break;
            }
            case 19:{
                if(hasValue == false) {
                    this.union_user_account = null;
                    reader.nextNull();
                    return;
                }
                this.union_user_account = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                break;
            }
            case 26:{
                if(hasValue == false) {
                    this.access_token = null;
                    reader.nextNull();
                    return;
                }
                this.access_token = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                break;
            }
            case 33:{
                if(hasValue == false) {
                    this.union_app_id = null;
                    reader.nextNull();
                    return;
                }
                this.union_app_id = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                break;
            }
            case 14:{
                if(hasValue == false) {
                    this.platform_user_id = null;
                    reader.nextNull();
                    return;
                }
                this.platform_user_id = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                break;
            }
            // A null here is consumed, but union_realName_type keeps its previous value instead of
            // being reset.
            case 15:{
                if(hasValue == false) {
                    reader.nextNull();
                    return;
                }
                try {
                    // nextInt also accepts a quoted number such as "3". Text that is not an
                    // integer, such as "abc", is rethrown as JsonSyntaxException, so callers see
                    // Gson's usual parse error type.
                    this.union_realName_type = reader.nextInt();
                } catch (NumberFormatException e) {
                    throw new JsonSyntaxException(e);
                }
                break;
            }
            default:{
                // The whole value of any id outside the seven known ones is skipped, nested
                // objects included, so extra JSON keys are ignored and the reader stays positioned
                // at the next key.
                reader.skipValue();
            }
        }
    }

    // Writes all fields without the surrounding object
    private void writeFields(final JsonWriter writer, final RobberShaded shaded) throws IOException {
        // Always true: every string field is written, null or not
        if((Object) this != this.union_user_id) {
            // Before each value, the id is handed to shaded together with the writer. A null field
            // goes to writer.value as null, which is left to JsonWriter's null handling.
            shaded.surlyCougar(writer, 6);
            writer.value(this.union_user_id);
        }
        if((Object) this != this.platform_user_id) {
            shaded.surlyCougar(writer, 14);
            writer.value(this.platform_user_id);
        }
        if((Object) this != this.union_user_account) {
            shaded.surlyCougar(writer, 19);
            writer.value(this.union_user_account);
        }
        if((Object) this != this.access_token) {
            shaded.surlyCougar(writer, 26);
            writer.value(this.access_token);
        }
        if((Object) this != this.union_app_id) {
            shaded.surlyCougar(writer, 33);
            writer.value(this.union_app_id);
        }
        if((Object) this != this.union_channel) {
            shaded.surlyCougar(writer, 2);
            writer.value(this.union_channel);
        }
        // No guard is needed because the int has no null state. It is boxed so that the Number
        // overload of writer.value is used.
        shaded.surlyCougar(writer, 15);
        writer.value(Integer.valueOf(this.union_realName_type));
    }

    public String getAccess_token() {
        return access_token;
    }

    public String getPlatform_user_id() {
        return platform_user_id;
    }

    public String getUnion_app_id() {
        return union_app_id;
    }

    public String getUnion_channel() {
        return union_channel;
    }

    /**
     * The getter and setter spell the name with a lowercase n, unlike the field
     * union_realName_type.
     */
    public int getUnion_realname_type() {
        return union_realName_type;
    }

    public String getUnion_user_account() {
        return union_user_account;
    }

    public String getUnion_user_id() {
        return union_user_id;
    }


    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setPlatform_user_id(String platform_user_id) {
        this.platform_user_id = platform_user_id;
    }

    public void setUnion_app_id(String union_app_id) {
        this.union_app_id = union_app_id;
    }

    public void setUnion_channel(String union_channel) {
        this.union_channel = union_channel;
    }

    public void setUnion_realname_type(int union_realname_type) {
        this.union_realName_type = union_realname_type;
    }

    public void setUnion_user_account(String union_user_account) {
        this.union_user_account = union_user_account;
    }

    public void setUnion_user_id(String union_user_id) {
        this.union_user_id = union_user_id;
    }

    @Override
    public String toString() {
        // The label reads UnionUserInfo, and the listed fields leave out platform_user_id. The int
        // is wrapped in quotes like the strings.
        return "UnionUserInfo{" +
                "union_user_id='" + union_user_id + '\'' +
                ", union_user_account='" + union_user_account + '\'' +
                ", access_token='" + access_token + '\'' +
                ", union_app_id='" + union_app_id + '\'' +
                ", union_channel='" + union_channel + '\'' +
                ", union_realnametype='" + union_realName_type + '\'' +
                '}';
    }

    /**
     * Reads one whole JSON object into this instance, field by field, in whatever order the keys
     * appear. A key repeated in the input overwrites the earlier value. The reader must be
     * positioned at the start of an object, or beginObject throws.
     */
    public final void surlyCougar(final Gson gson, final JsonReader reader, final priverio.dralania.dralania.StatewideAppalling fieldReader) throws IOException {
        reader.beginObject();
        while(reader.hasNext()) {
            // Numeric id of the next field name
            final int fieldId = fieldReader.surlyCougar(reader);
            boolean hasValue;
            if(reader.peek() != JsonToken.NULL) {
                hasValue = true;
            } else {
                hasValue = false;
            }
            switch (fieldId) {
                // In every case, break and continue both lead to the next loop pass, because
                // nothing follows the switch inside the loop. Each null branch clears the field
                // and consumes the token.
                case 2:{
                    if(hasValue == true) {
                        this.union_channel = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        break;
                    } else {
                        this.union_channel = null;
                        reader.nextNull();
                        continue;
                    }
                }
                case 6:{
                    if(hasValue == true) {
                        this.union_user_id = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        break;
                    } else {
                        this.union_user_id = null;
                        reader.nextNull();
                        continue;
                    }
                }
                case 33:{
                    if(hasValue == true) {
                        this.union_app_id = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        break;
                    } else {
                        this.union_app_id = null;
                        reader.nextNull();
                        continue;
                    }
                }
                case 19:{
                    if(hasValue == true) {
                        this.union_user_account = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        break;
                    } else {
                        this.union_user_account = null;
                        reader.nextNull();
                        continue;
                    }
                }
                // As in readField, a null is consumed here but the int keeps whatever value it
                // already had.
                case 15:{
                    if(hasValue == true) {
                        try {
                            this.union_realName_type = reader.nextInt();
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                        break;
                    } else {
                        reader.nextNull();
                        continue;
                    }
                }
                case 14:{
                    if(hasValue == true) {
                        this.platform_user_id = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        break;
                    } else {
                        this.platform_user_id = null;
                        reader.nextNull();
                        continue;
                    }
                }
                case 26:{
                    if(hasValue == true) {
                        this.access_token = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        break;
                    } else {
                        this.access_token = null;
                        reader.nextNull();
                        continue;
                    }
                }
                // Unknown ids have their value skipped so that the next hasNext and id lookup
                // start at the following key.
                default:{
                    reader.skipValue();
                }
            }
        }
        // Consumes the closing brace and leaves the reader just after this object for the caller.
        reader.endObject();
    }

    /**
     * Writes this instance as one JSON object with keys in the fixed order 6, 14, 19, 26, 33, 2,
     * 15, regardless of the order in which they were read.
     */
    public final void surlyCougar(final Gson gson, final JsonWriter writer, final RobberShaded shaded) throws IOException {
        writer.beginObject();
        // Always true: every string field is written, null or not
        if((Object) this != this.union_user_id) {
            shaded.surlyCougar(writer, 6);
            writer.value(this.union_user_id);
        }
        if((Object) this != this.platform_user_id) {
            shaded.surlyCougar(writer, 14);
            writer.value(this.platform_user_id);
        }
        if((Object) this != this.union_user_account) {
            shaded.surlyCougar(writer, 19);
            writer.value(this.union_user_account);
        }
        if((Object) this != this.access_token) {
            shaded.surlyCougar(writer, 26);
            writer.value(this.access_token);
        }
        if((Object) this != this.union_app_id) {
            shaded.surlyCougar(writer, 33);
            writer.value(this.union_app_id);
        }
        if((Object) this != this.union_channel) {
            shaded.surlyCougar(writer, 2);
            writer.value(this.union_channel);
        }
        shaded.surlyCougar(writer, 15);
        writer.value(Integer.valueOf(this.union_realName_type));
        writer.endObject();
    }
}
