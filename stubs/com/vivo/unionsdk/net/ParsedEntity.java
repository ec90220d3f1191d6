/* Stand-in for the outside login/pay SDK's parsed server answer. */
package com.vivo.unionsdk.net;

public class ParsedEntity {
    private Object data;
    private int code;

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
