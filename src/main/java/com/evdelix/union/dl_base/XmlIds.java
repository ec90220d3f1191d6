/*
 * Republishes one XML resource id from R; no outside instances.
 */
package com.evdelix.union.dl_base;

public final class XmlIds {
    private XmlIds() {
    }

    //文件路径配置
    public static final int dlhm_file_paths = R.xml.dlhm_file_paths;
}
