/*
 * Stores Role records in a SQLite table named role and reads them back as Role objects or nested
 * maps. doInsert, doUpdate and doDelete override UnkindSerious hooks; update and delete match rows
 * on message_id. countRoles and getRoles open a readable database through the RoleDatabaseHelper
 * that initTable creates, then call closeHelper when done, so initTable must run first. Rows are
 * grouped per uid for these queries.
 */
package com.seldalor.determinant.priverio;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.seldalor.dlhm_base.priverio.UnkindSerious;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class RoleDao extends UnkindSerious {
    private static final int DB_VERSION = 3;
    private static final String DB_NAME = "role_data.db";
    private static final String TABLE_NAME = "role";

    public RoleDao(Context context) {
        super(context);
    }

    /**
     * Builds a Role from the cursor's current row. uid, action, game name and zone name are not
     * read, so they stay null on the result. getColumnIndex returns -1 for a missing column, and
     * all thirteen names used here exist in the table RoleDatabaseHelper creates.
     */
    private static Role parseRole(Cursor cursor) {
        Role item = new Role();
        item.setRoleId(cursor.getString(cursor.getColumnIndex("role_id")));
        item.setRoleName(cursor.getString(cursor.getColumnIndex("role_name")));
        item.setRoleLevel(cursor.getString(cursor.getColumnIndex("role_level")));
        item.setServerId(cursor.getString(cursor.getColumnIndex("role_server_id")));
        item.setServerName(cursor.getString(cursor.getColumnIndex("role_server")));
        item.setZoneId(cursor.getString(cursor.getColumnIndex("server_zone_id")));
        item.setVipLevel(cursor.getString(cursor.getColumnIndex("vip_level")));
        item.setRolePower(cursor.getString(cursor.getColumnIndex("role_power")));
        item.setRoleExtra(cursor.getString(cursor.getColumnIndex("role_extra")));
        item.setClientTimeZone(cursor.getString(cursor.getColumnIndex("client_time_zone")));
        item.setClientTs(cursor.getString(cursor.getColumnIndex("client_ts")));
        item.setMessageId(cursor.getString(cursor.getColumnIndex("message_id")));
        item.setEvent(cursor.getString(cursor.getColumnIndex("event")));
        return item;
    }

    /**
     * Inserts one row for the Role. Columns with no source on Role get empty strings or 0.
     * upload_status starts at 0 and stays there until doUpdate(Object) sets it to 1.
     */
    @Override
    protected void doInsert(Object object) {
        Role info = (Role) object;
        ContentValues values = new ContentValues();
        // uid comes from Role's own field, which fromBean leaves null. A row stored with a null
        // uid never matches the uid=? filter in countRoles or getRoles.
        values.put("uid", info.getUid());
        values.put("role_id", info.wildlyLatterday());
        values.put("role_name", info.mathematicsNaturally());
        values.put("role_level", info.paragonChimp());
        values.put("role_server_id", info.listeningBlackout());
        values.put("role_server", info.automaticFacet());
        values.put("role_type", "");
        values.put("role_gender", "");
        values.put("camp_id", "");
        values.put("camp_name", "");
        values.put("association_id", "");
        values.put("association_name", "");
        values.put("association_rank", "");
        values.put("association_position", "");
        values.put("balance", "");
        values.put("vip_level", info.microprocessorMild());
        values.put("role_power", info.surlyCougar());
        values.put("server_zone_id", info.restructureCubic());
        values.put("role_extra", info.perspirationStrikeout());
        values.put("message_id", info.getMessageId());
        values.put("role_create_time", 0);
        values.put("role_update_time", 0);
        values.put("upload_status", 0);
        values.put("event", info.getEvent());
        values.put("client_time_zone", info.getClientTimeZone());
        values.put("client_ts", info.getClientTs());
        db.insert(TABLE_NAME, null, values);
    }

    /**
     * Sets upload_status to 1 on every row whose message_id equals the Role's message id, and only
     * that field of the Role is read. If several rows share the id, all of them change; if none
     * does, nothing changes.
     */
    @Override
    protected void doUpdate(Object object) {
        Role info = (Role) object;
        ContentValues cv = new ContentValues();
        cv.put("upload_status", Integer.valueOf(1));
        String whereClause = "message_id=?";
        String[] whereArgs = {info.getMessageId()};
        db.update(TABLE_NAME, cv, whereClause, whereArgs);
    }

    /**
     * Deletes all rows with the Role's message id. A Role with only messageId set, as removeRole
     * builds, is enough for this.
     */
    @Override
    protected void doDelete(Object object) {
        Role info = (Role) object;
        String whereClause = "message_id=?";
        String[] whereArgs = {info.getMessageId()};
        db.delete(TABLE_NAME, whereClause, whereArgs);
    }

    @Override
    protected void doRefresh(Object object) {
    }

    @Override
    public String getTableName() {
        return TABLE_NAME;
    }

    @Override
    public String getCreateTableSql() {
        return DB_NAME;
    }

    /**
     * Counts the uid's rows by fetching them all and taking the cursor size. initTable() must
     * have created the helper first, or the call fails.
     */
    public int countRoles(String uid) {
        // db is replaced by a readable database on each call, so whatever it held before is not
        // used here.
        db = ((RoleDatabaseHelper) helper).getReadableDatabase();
        String selection = "uid=?";
        String[] selectionArgs = {uid};

        Cursor cursor = db.query(TABLE_NAME, null, selection, selectionArgs, null, null, null, null);
        int count = 0;
        if (cursor != null) {
            count = cursor.getCount();
            cursor.close();
        }
        // The count is copied out and the cursor closed before closeHelper runs.
        closeHelper();
        return count;
    }

    /**
     * Returns up to nine rows for the uid, each as a map: role holds the base role fields, other
     * holds client_time_zone and client_ts, uuid is the message id, and event is the event string.
     * Example: a uid with 12 rows yields 9 maps, and a uid with none yields an empty list. No
     * orderBy is given, so row order is whatever SQLite returns.
     */
    public ArrayList<Map> getRoles(String uid) {
        db = ((RoleDatabaseHelper) helper).getReadableDatabase();
        String selection = "uid=?";
        String[] selectionArgs = {uid};

        ArrayList<Map> list = new ArrayList<>();
        // At most 9 rows, starting from the first
        Cursor cursor = db.query(TABLE_NAME, null, selection, selectionArgs, null, null, null, "0,9");

        while (cursor.moveToNext()) {
            Role info = parseRole(cursor);
            Map<String, Object> role = new HashMap<>();
            Map<String, Object> other = new HashMap<>();
            Map<String, Object> dfInfo = new HashMap<>();
            role.put("role_id", info.wildlyLatterday());
            role.put("role_name", info.mathematicsNaturally());
            role.put("role_level", info.paragonChimp());
            // Map keys differ from column names: role_server_id becomes server_id, role_server
            // becomes server_name, and vip_level below becomes role_vip_level.
            role.put("server_id", info.listeningBlackout());
            role.put("server_name", info.automaticFacet());
            role.put("server_zone_id", info.restructureCubic());
            role.put("role_vip_level", info.microprocessorMild());
            role.put("role_power", info.surlyCougar());
            role.put("role_extra", info.perspirationStrikeout());

            other.put("client_time_zone", info.getClientTimeZone());
            other.put("client_ts", info.getClientTs());

            dfInfo.put("role", role);
            dfInfo.put("other", other);
            dfInfo.put("uuid", info.getMessageId());
            dfInfo.put("event", info.getEvent());
            list.add(dfInfo);
        }
        // The cursor is closed before closeHelper, mirroring countRoles.
        cursor.close();
        closeHelper();
        return list;
    }

    /**
     * Only the message id is set on the Role passed to delete. All other fields stay unset.
     */
    public void removeRole(String messageId, boolean updateRole) {
        Role role = new Role();
        role.setMessageId(messageId);
        delete(role);
    }

    @Override
    public void initTable() {
        // A new helper is built on every call. countRoles and getRoles cast helper to
        // RoleDatabaseHelper, so it must be set here, not elsewhere, before they run.
        helper = new RoleDatabaseHelper(context);
    }

    /**
     * Reads only the current row, so the caller must have moved the cursor onto a row first.
     */
    @Override
    public Object fromCursor(Cursor cursor) {
        return parseRole(cursor);
    }

    private static void reserved() {
    }
}
