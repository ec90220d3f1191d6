/*
 * Worker that takes Request objects from a shared queue and performs each one with
 * HttpURLConnection. It opens the connection with 10 s timeouts, copies the headers, sets the
 * method and writes any POST body, then reads the status code. A 2xx status leads to reading the
 * whole body and passing it through the request's parseNetworkResponse for sendSuccess. Any other
 * status, and any thrown exception, becomes an IOException for sendError. Every path ends with
 * sendFinish, and all three callbacks are handed to ThreadUtil.runOnUiThread.
 */
package com.evdelix.net_retry.http.impl;

import com.evdelix.net_retry.http.request.Request;
import com.evdelix.net_retry.http.response.HttpResponse;
import com.evdelix.net_retry.http.response.NetworkResponse;
import com.evdelix.net_retry.util.ThreadUtil;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.BlockingQueue;

/**
 * 最终打开网络请求，并读取服务器返回数据，
 * 创建一个网络请求线程
 */
public class NetworkThread extends BaseThread<Request<?>> {
    /**
     * Both timeouts are in milliseconds, so connecting and each read may wait up to 10 seconds
     * before a timeout exception sends the request down the error path.
     */
    private static final int CONNECT_TIME_OUT = 10000;
    private static final int READ_TIME_OUT = 10000;

    public NetworkThread(BlockingQueue<Request<?>> queues) {
        super(queues);
    }

    @Override
    protected void beforeRun() {

    }

    @Override
    public void onDestroy() {
        // 子线程的handle没有使用，这里不需要手动销毁
    }

    /**
     * 1.打开网络链接
     * 2.设置请求请求头
     * 3.设置请求方式
     * 4.请求预处理：
     * （1）数据不能用Get方式传输
     * （2）数据如果为空，不需要拼接数据的头
     * 5.发送数据
     */
    @Override
    protected void execute(final Request<?> request) {
        try {
            // An IOException or a RuntimeException reaches the catches below and goes to sendError,
            // and the finally block still calls sendFinish.
            URL url = new URL(request.getRequestUrl());
            //1.打开网络链接
            HttpURLConnection connection = openConnection(url);
            //2.设置请求头
            handleHeads(connection, request.getHeads());
            //3.设置请求方式：post or get
            sendData(connection, request);
            // getResponseCode sends the request if it has not gone out yet, and it returns -1 when
            // the reply cannot be read as HTTP.
            final int responseCode = connection.getResponseCode();
            if (responseCode == -1) {
                throw new IOException("连接失败：" + request.getRequestUrl());
            }
            // Only 200 to 299 count as success; a 404, for example, skips this block and reaches
            // the IOException below, which carries the code 404.
            if (responseCode >= HttpURLConnection.HTTP_OK && responseCode <= 299) {
                //4.读取服务器返回的数据
                byte[] bytes = readData(connection);
                //5.封装 NetworkResponse
                NetworkResponse networkResponse = new NetworkResponse(responseCode, bytes);
                //6.网络返回原生数据，根据解析 parseNetworkResponse 方法来解析(反序列化)
                HttpResponse httpResponse = request.parseNetworkResponse(networkResponse);
                sendSuccess(httpResponse, request);
                return;
            }
            throw new IOException("网络异常,状态码：" + responseCode);
        } catch (IOException e) {
            e.printStackTrace();
            sendError(e, request);
        } catch (RuntimeException e) {
            e.printStackTrace();
            // Wrapping gives sendError a single exception type, so a failure inside
            // parseNetworkResponse, or a null header map, reaches the request as an IOException
            // whose cause is the original exception.
            sendError(new IOException(e), request);
        } finally {
            sendFinish(request);
        }

    }

    /**
     * 响应数据成功
     *
     * @param httpResponse  映射结果
     * @param originRequest 原始请求
     */
    private void sendSuccess(final HttpResponse httpResponse, final Request originRequest) {
        // The anonymous Runnable captures the parsed response and the request, so sendResponse
        // runs wherever ThreadUtil.runOnUiThread chooses to run it.
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //httpResponse.getResult() 是服务器返回的全部数据解析(反序列化)后的Java对象
                originRequest.sendResponse(httpResponse.getResult());
            }
        });
    }

    /**
     * 异常
     *
     * @param exception 异常
     */
    private void sendError(final IOException exception, final Request<?> request) {
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                request.sendError(exception);
            }
        });
    }

    /**
     * 请求结束
     */
    private void sendFinish(final Request<?> request) {
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                request.sendFinish();
            }
        });
    }

    /**
     * Reads the response body to its end into memory, at most 1024 bytes per read, so a 2500-byte
     * body needs at least three reads; both streams are closed even when a read throws.
     */
    private byte[] readData(HttpURLConnection conn) throws IOException {
        InputStream is = null;
        ByteArrayOutputStream baos = null;
        try {
            is = conn.getInputStream();
            baos = new ByteArrayOutputStream();
            int len;
            byte[] buffer = new byte[1024];
            while ((len = is.read(buffer, 0, buffer.length)) != -1) {
                baos.write(buffer, 0, len);
            }
            return baos.toByteArray();
        } finally {
            if (is != null) {
                is.close();
            }
            if (baos != null) {
                baos.close();
            }
        }
    }

    /**
     * 判断类型，写入数据
     */
    private void sendData(HttpURLConnection connection, Request<?> request) throws IOException {
        //GET方式
        if (request.getRequestMethod() == Request.RequestMethod.GET) {
            // Methods other than GET and POST set nothing here, which leaves HttpURLConnection at
            // its default of GET.
            connection.setRequestMethod("GET");
        } else if (request.getRequestMethod() == Request.RequestMethod.POST) {
            //POST 方式
            //获取发送数据
            byte[] requestBody = request.getRequestBody();
            // A POST with a null body is still sent as POST, but with no body.
            connection.setRequestMethod("POST");
            // Without a body, no Content-Type is added and doOutput stays false.
            if (requestBody != null) {
                //Content-Type 是指定传送数据的 MIME 类型，告诉服务器它传的是什么类型的数据
                connection.addRequestProperty("Content-Type", request.getContentType());
                //允许写入请求体
                connection.setDoOutput(true);
                connection.setRequestMethod("POST");
                //发送数据
                DataOutputStream outputStream = new DataOutputStream(connection.getOutputStream());
                outputStream.write(requestBody);
                outputStream.close();
            }
        }
    }

    /**
     * addRequestProperty appends to any existing value, so a Content-Type given in this map and
     * the one added for a POST body both end up on the connection.
     */
    private void handleHeads(HttpURLConnection connection, Map<String, String> heads) {
        for (String key : heads.keySet()) {
            connection.addRequestProperty(key, heads.get(key));
        }
    }

    /**
     * setDoInput(true) lets readData call getInputStream, and setUseCaches(false) keeps any
     * installed response cache out of the exchange.
     */
    private HttpURLConnection openConnection(URL url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setConnectTimeout(CONNECT_TIME_OUT);
        connection.setReadTimeout(READ_TIME_OUT);
        connection.setUseCaches(false);
        connection.setDoInput(true);
        return connection;
    }


}
