/*
 * Plain data holder, extending ParsedEntity, for an authentication response's count, level, name,
 * status and token; each setter stores its value and the matching getter returns it unchanged.
 */
package com.vivo.sdkplugin.data;

import com.vivo.unionsdk.net.ParsedEntity;

public class AuthenticResponse extends ParsedEntity {
    private int count;
    private int level;
    private String name;
    /**
     * Zero until setStatus is called, as with the other int fields.
     */
    private int status;
    private String token;

    public void setName(String s) {
        this.name = s;
    }

    public void setStatus(int i) {
        this.status = i;
    }

    public void setNote(String s) {
    }

    public int getStatus() {
        return this.status;
    }

    public void setFlag(int i) {
    }

    public void setToken(String s) {
        this.token = s;
    }

    public int getCount() {
        return this.count;
    }

    public void setCount(int i) {
        this.count = i;
    }

    public int getLevel() {
        return this.level;
    }

    public String getName() {
        return this.name;
    }

    public void setLevel(int i) {
        this.level = i;
    }

    public String getToken() {
        return this.token;
    }
}
