/*
 * Runs each queued Request to completion on this worker thread, one at a time, with
 * HttpURLConnection. performRequest sets 10-second timeouts, sends the request's params as
 * headers, picks GET or writes the POST body, and accepts only status 200–299. It then reads the
 * body and lets the request parse it. The result goes out as a ResponseDelivery and any
 * IOException as an ErrorDelivery, both through MainThreadRunner.runOnUiThread. A RequestFinisher
 * follows from the finally block, and the take loop and its shutdown come from the base
 * UnkindSerious.
 */
package com.evdelix.net_retry.http.dralania;

import com.evdelix.net_retry.http.request.Request;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.BlockingQueue;

/**
 * Worker that takes Request objects off the queue and runs each one synchronously, one at a time.
 * Results leave through priverio.UnkindSerious.surlyCougar.
 */
public final class StatewideAppalling extends UnkindSerious {
    /**
     * Socket timeout and read timeout
     **/
    private static final int CONNECT_TIMEOUT = 10000;
    /**
     * Both timeouts are in milliseconds, so 10000 allows 10 seconds to connect and 10 seconds for
     * each read.
     */
    private static final int READ_TIMEOUT = 10000;

    public StatewideAppalling(BlockingQueue q) {
        super(q);
    }


    private void finish(Request<?> request) {
        com.evdelix.net_retry.priverio.MainThreadRunner.runOnUiThread(new RequestFinisher(this, request));
    }

    /**
     * Opens an {@link HttpURLConnection} with parameters.
     *
     * @param url
     * @return an open connection
     * @throws java.io.IOException
     */
    private static HttpURLConnection openConnection(URL url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();

        connection.setConnectTimeout(CONNECT_TIMEOUT);
        connection.setReadTimeout(READ_TIMEOUT);
        connection.setUseCaches(false);
        connection.setDoInput(true);

        return connection;
    }

    private void deliver(com.evdelix.net_retry.http.priverio.UnkindSerious response, Request request) {
        com.evdelix.net_retry.priverio.MainThreadRunner.runOnUiThread(new ResponseDelivery(this, request, response));
    }

    private void performRequest(Request<?> request) {
        try {
            // A malformed URL throws MalformedURLException, which is an IOException, so it ends up
            // as an ErrorDelivery instead of escaping the worker.
            URL url = new URL(request.getUrl());
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();

            connection.setConnectTimeout(CONNECT_TIMEOUT);
            connection.setReadTimeout(READ_TIMEOUT);
            connection.setUseCaches(false);
            connection.setDoInput(true);
            // Every entry of getParams becomes a request header; the map must not be null, because
            // addHeaders iterates it directly.
            addHeaders(connection, request.getParams());

            // Any other method, and a POST whose body is null, never calls setRequestMethod, so
            // the connection goes out with HttpURLConnection's default GET.
            if (request.getMethod() == Request.RequestMethod.GET) {
                connection.setRequestMethod("GET");
            } else if (request.getMethod() == Request.RequestMethod.POST) {
                byte[] postBody = request.getBodyBytes();
                if (postBody != null) {
                    connection.addRequestProperty("Content-Type", request.getBodyContentType());
                    connection.setDoOutput(true);
                    connection.setRequestMethod("POST");
                    // setDoOutput and setRequestMethod must come before getOutputStream, which
                    // opens the connection and fixes the method.
                    DataOutputStream dataOut = new DataOutputStream(connection.getOutputStream());
                    dataOut.write(postBody);
                    dataOut.close();
                }
            }

            int responseCode = connection.getResponseCode();
            if (responseCode == -1) {
                throw new IOException("连接失败：" + request.getUrl());
            } else if (responseCode < java.net.HttpURLConnection.HTTP_OK
                    || responseCode > 299) {
                // Only 200 through 299 pass: 199 and 300 both throw, and the message carries the
                // code, for example 404.
                throw new IOException("网络异常,状态码：" + responseCode);
            }

            // The status and the fully read body are wrapped in RawResponse and converted by the
            // request's own parseResponse.
            com.evdelix.net_retry.http.priverio.UnkindSerious response = request.parseResponse(
                    new com.evdelix.net_retry.http.priverio.RawResponse(responseCode,
                            readBytes(connection)));
            com.evdelix.net_retry.priverio.MainThreadRunner.runOnUiThread(new ResponseDelivery(this, request, response));


        } catch (IOException e) {
            e.printStackTrace();
            com.evdelix.net_retry.priverio.MainThreadRunner.runOnUiThread(new ErrorDelivery(this, request, e));
        } finally {
            // Runs after success, after an IOException and also after any uncaught exception, so
            // each processed request gets a RequestFinisher posted after its delivery task, if it
            // has one.
            finish(request);
        }
    }

    private void deliverError(IOException e, Request<?> request) {
        com.evdelix.net_retry.priverio.MainThreadRunner.runOnUiThread(new ErrorDelivery(this, request, e));
    }

    /**
     * Initialize HttpURLConnection with the request method
     *
     * @param connection
     * @param request
     * @throws java.io.IOException
     */
    private static void writeRequest(HttpURLConnection connection,
                                     Request<?> request) throws IOException {
        if (request.getMethod() == Request.RequestMethod.GET) {
            connection.setRequestMethod("GET");
        } else if (request.getMethod() == Request.RequestMethod.POST) {
            byte[] postBody = request.getBodyBytes();
            if (postBody != null) {
                connection.addRequestProperty("Content-Type", request.getBodyContentType());
                connection.setDoOutput(true);
                connection.setRequestMethod("POST");
                DataOutputStream dataOut = new DataOutputStream(connection.getOutputStream());
                dataOut.write(postBody);
                dataOut.close();
            }
        }
    }

    private static void addHeaders(HttpURLConnection connection, Map<String, String> headers) {
        for (String key : headers.keySet()) {
            connection.addRequestProperty(key, headers.get(key));
        }
    }

    /**
     * Reads the contents of HttpURLConnection and returns the response body.
     *
     * @param connection
     * @return the response body
     * @throws java.io.IOException
     */
    private static byte[] readBytes(HttpURLConnection connection) throws IOException {
        // Copies the body in chunks of up to 1024 bytes until read returns -1; a 2500-byte body
        // takes at least three reads (1024, 1024, 452).
        InputStream in = null;
        ByteArrayOutputStream result = null;
        try {
            in = connection.getInputStream();
            result = new ByteArrayOutputStream();

            byte[] buffer = new byte[1024];
            for (int count; (count = in.read(buffer, 0, buffer.length)) != -1; )
                result.write(buffer, 0, count);

            return result.toByteArray();
        } finally {
            // Both streams are closed in finally, so a failed read still closes the connection's
            // input stream before the IOException reaches performRequest.
            if (in != null)
                in.close();
            if (result != null)
                result.close();
        }
    }

    @Override
    protected final void process(Object o) {
        // The queue must hold Request objects; anything else throws ClassCastException here.
        Request req = (Request) o;
        performRequest(req);
    }

    /**
     * Has no pending work to drop: the interrupt from surlyCougar makes the next take() throw, and
     * the loop then returns.
     */
    @Override
    public final void microprocessorMild() {

    }

    @Override
    protected final void onStart() {

    }

}
