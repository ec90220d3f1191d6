/*
 * Mixes private string constants naming role, server, zone, item, coin and age keys with private
 * int constants code1 to code17, each holding its own number. The string keys follow three
 * casings: camelCase (roleName), snake_case (role_create_time) and upper case (ITEM_NAME). Each
 * must be used exactly as written.
 */
package com.evdelix.union.dl_common.utils;

/**
 * 角色信息的 key 名
 */
public final class RoleInfoKeys {
    private static String remainBindCoin = "REMAIN_BIND_COIN";
    private static String roleGender = "roleGender";
    private static String vipLevel = "vipLevel";
    private static String itemDesc = "ITEM_DESC";
    private static String roleAssociationName = "roleAssociationName";
    private static int code14 = 14;
    private static int code8 = 8;
    private static String roleAssociationRank = "roleAssociationRank";
    private static String rolePower = "rolePower";
    /**
     * Snake_case, like role_update_time, while every other role key here is camelCase.
     */
    private static String roleCreateTime = "role_create_time";
    private static String balance = "balance";
    private static String roleExtra = "roleExtra";
    private static String roleCampId = "roleCampId";
    private static String serverName = "serverName";
    private static String roleAssociationId = "roleAssociationId";
    /**
     * Ends in upper-case ID, as roleID does, whereas zoneId and roleCampId use Id.
     */
    private static String serverID = "serverID";
    private static String level = "level";
    private static String zoneName = "zoneName";
    /**
     * Upper-case OAID differs from the lower-case oaid in DeviceInfoKeys; the two are not
     * interchangeable.
     */
    private static String OAID = "OAID";
    private static int code15 = 15;
    private static String consumeBindCoin = "CONSUME_BIND_COIN";
    private static String zoneId = "zoneId";
    private static String roleType = "roleType";
    private static String roleCampName = "roleCampName";
    private static int code17 = 17;
    private static String consumeCoin = "CONSUME_COIN";
    private static String roleAssociationPosition = "roleAssociationPosition";
    private static String roleUpdateTime = "role_update_time";
    private static int code7 = 7;
    /**
     * AGE is upper case, like the item and coin keys.
     */
    private static String age = "AGE";
    private static int code5 = 5;
    private static int code9 = 9;
    private static int code2 = 2;
    private static String miniGameLevel = "miniGameLevel";
    private static int code6 = 6;
    private static int code12 = 12;
    private static int code3 = 3;
    private static String roleLevel = "roleLevel";
    private static int code16 = 16;
    private static String uid = "uid";
    private static int code13 = 13;
    private static int code10 = 10;
    private static String action = "action";
    private static String itemName = "ITEM_NAME";
    private static String roleID = "roleID";
    private static String type = "type";
    private static String roleName = "roleName";
    private static String itemCount = "ITEM_COUNT";
    private static int code11 = 11;
    private static String remainCoin = "REMAIN_COIN";
    private static int code1 = 1;
    private static String name = "name";
    private static int code4 = 4;
}
