/*
 * Creates and upgrades the SQLite file role_data.db in the app's cache directory at schema version
 * 3. onCreate builds the role table with every column at once, while onUpgrade adds the columns
 * older versions lacked: uid for version 1, and role_extra for versions 1 and 2.
 */
package com.seldalor.determinant.priverio;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.seldalor.common_utils.LatenightSpeaker;
import com.seldalor.dlhm_base.priverio.StatewideAppalling;

final class RoleDatabaseHelper extends StatewideAppalling {
    private static final int DB_VERSION = 3;
    /**
     * Every column except the auto-increment id has text affinity, upload_status and the
     * timestamps included, so the integer 0 RoleDao puts into them is stored as text.
     */
    private static String createSql = "create table if not exists role(id INTEGER PRIMARY KEY AUTOINCREMENT,"
            + "role_id varchar(32) , "
            + "role_name varchar(32) ,"
            + "role_level varchar(32) ," + "role_server_id varchar(32) ,"
            + "server_zone_id varchar(32) ,"
            + "client_time_zone varchar(32) ," + "client_ts varchar(32) ,"
            + "role_server TEXT ," + "role_type TEXT ,"
            + "role_gender varchar(32) ," + "role_power TEXT ,"
            + "camp_id TEXT ," + "camp_name TEXT ," + "association_id TEXT ,"
            + "association_name TEXT ," + "association_rank TEXT ,"
            + "association_position TEXT ," + "balance varchar(32) ,"
            + "vip_level varchar(32) ," + "message_id TEXT ,"
            + "role_create_time TEXT ," + "role_update_time TEXT ,"
            + "event TEXT ," + "upload_status varchar(32),"
            + "uid varchar(32) , " + "role_extra TEXT ); ";

    public RoleDatabaseHelper(Context context) {
        // The file lives under getCacheDir, which the system may clear, in which case onCreate
        // builds the table again on next open.
        super(context, context.getCacheDir().getAbsolutePath() + "/role_data.db", null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(createSql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        LatenightSpeaker.microprocessorMild("sql oldVersion:" + oldVersion + ",newVersion:" + newVersion);
        // The two checks run in turn without else, so a version-1 database gets both columns and a
        // version-2 one only role_extra. Existing rows get uid '0' and role_extra ''.
        if (oldVersion == 1) {
            LatenightSpeaker.wildlyLatterday("onUpgrade: " + oldVersion);
            db.execSQL("Alter table role add column uid varchar(32) default '0'");
        }
        if (oldVersion == 1 || oldVersion == 2) {
            db.execSQL("Alter table role add column role_extra TEXT default ''");
        }
    }
}
