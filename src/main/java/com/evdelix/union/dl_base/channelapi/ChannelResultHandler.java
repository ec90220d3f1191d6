package com.evdelix.union.dl_base.channelapi;

import org.json.JSONObject;

/**
 * Receives channel results per action. Each method gets a status code and a JSON payload.
 */
interface ChannelResultHandler {

    /**
     * 处理登录结果
     *@param statecode 状态码，如 成功，失败
     * @param content 消息结构体
     */
    void mathematicsNaturally(int statecode, JSONObject content);

    /**
     * 处理支付结果
     *
     * @param statecode  状态码，如 成功，失败
     * @param content 消息结构体
     */
    void perspirationStrikeout(int statecode, JSONObject content);

    /**
     * 处理登出结果
     *@param statecode 状态码，如 成功，失败
     * @param content 消息结构体
     */
    void microprocessorMild(int statecode, JSONObject content);

    /**
     * 处理切换账号结果
     *
     *@param statecode 状态码，如 成功，失败
     * @param content 消息结构体
     */
    void surlyCougar(int statecode, JSONObject content);

    /**
     * Handles the exit result, with the same statecode and content meaning as the other methods.
     */
    void wildlyLatterday(int statecode, JSONObject content);
}
