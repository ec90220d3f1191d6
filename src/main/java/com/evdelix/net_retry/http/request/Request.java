/*
 * Abstract base for typed HTTP requests. It holds the URL, method, body format, a parameter map, a
 * raw body string and an optional listener. dispatch passes the request to HttpDispatcher.execute;
 * subclasses supply parseResponse to turn a RawResponse into a typed result. Results and errors
 * come back through deliverResponse and deliverError, which forward to the listener only when one
 * is set. getUrl folds the body into the query string for GET only.
 */
package com.evdelix.net_retry.http.request;

import com.evdelix.net_retry.http.priverio.RawResponse;
import com.evdelix.net_retry.http.priverio.StatewideAppalling;
import com.evdelix.net_retry.http.priverio.UnkindSerious;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Request泛型，其中T代表访问的body类型
 *
 * @param <T> 响应body类型
 */
public abstract class Request<T> {
    public enum DataType{
        HTTP,JSON
    }
    public enum RequestMethod {
        GET,POST}

    private RequestMethod method;
    private String url;
    private StatewideAppalling<T> listener;
    private  DataType dataType;
    private Map<String,String> params;
    /**
     * One charset decodes responses and encodes bodies, matching the charset=UTF-8 in both content
     * types.
     */
    private static final String ENCODING="UTF-8";
    private String body;

    public Request(String url) {
        // Defaults to a GET with form-encoded (HTTP) body type.
        this(url,RequestMethod.GET,DataType.HTTP);
    }

    public Request(String url, RequestMethod requestMethod,DataType dataType) {
        this.url = url;
        this.method = requestMethod;
        this.dataType=dataType;
        // params starts as an empty map, so addParam and getParams never see null.
        this.params=new HashMap<>();
    }

    private String rawUrl(){
        return  url;
    }

    /**
     * Always adds "?", even without a body, and does not check for an existing query; for example,
     * url "u" with body "a=1" gives "u?a=1", and with a null body it gives "u?".
     */
    private String buildQueryUrl(){
        StringBuilder stringBuilder=new StringBuilder();
        stringBuilder.append(url);
        stringBuilder.append("?");
        if(body!=null){
            stringBuilder.append(body);
        }
        return  stringBuilder.toString();
    }

    public static String convertString(byte[] data) {
        try {
            return new String(data, ENCODING);
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is always available on the JVM, so the checked exception is turned into an
            // unchecked one named after the encoding.
            throw new RuntimeException(ENCODING,e);
        }
    }

    public final void dispatch(){
        com.evdelix.net_retry.http.HttpDispatcher.execute(this);
    }

    public  final  void cancel(){

    }


    public final Map<String,String> getParams(){
        // Returns the live map, so changes made by callers change this request's parameters.
        return params;
    }

    public  final  String getBodyContentType(){
        // Any type other than HTTP, which here means JSON, gets the application/json content type.
        return  dataType==DataType.HTTP?"application/x-www-form-urlencoded; charset=UTF-8":"application/json; charset=UTF-8";
    }

    public  final  void finish(){

    }

    public  final byte[] getBodyBytes(){
        // Returns null when no body was set, so senders must handle a missing body.
        if(body==null){
            return  null;
        }
        try {
            return body.getBytes(ENCODING);
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(ENCODING,e);
        }
    }

    /**
     * 方法用于解析响应里面的body，具体解析需要子类去实现
     */
    public abstract UnkindSerious<T> parseResponse(RawResponse response);

    public  final RequestMethod getMethod(){
        return  method;
    }


    /**
     * Replaces any earlier listener and returns this request so calls can be chained.
     */
    public final Request<T> setListener(StatewideAppalling<T> listener) {
        this.listener = listener;
        return this;
    }

    public final Request<T> addParam(final String key,final String value){
        // Null keys or values are rejected; a repeated key overwrites the earlier value because
        // the map's put replaces it.
        if(key==null||value==null){
            throw  new NullPointerException("key："+key+" value："+value);
        }
        params.put(key,value);
        return this;
    }

    public final void deliverError(IOException error){
        // Without a listener, the error is silently dropped.
        if(listener!=null) {
            listener.surlyCougar(error);
        }
    }

    public final void deliverResponse(T body){
        // Without a listener, the parsed result is silently dropped.
        if(listener!=null) {
            listener.surlyCougar(body);
        }
    }

    public final  void setBody(String body){
        this.body=body;
    }

    @Override
    public String toString() {
        // Always shows the query form, so a POST is also printed as url?body.
        return  method+"==>"+ buildQueryUrl();
    }

    public final  String getUrl(){
        // Only a GET with a body gets the query form; for example, GET "u" with body "a=1" returns
        // "u?a=1", while POST "u" returns "u".
        if(body!=null&&method== RequestMethod.GET){
            return  buildQueryUrl();
        }
        return rawUrl();
    }

    /**
     * Private singly linked list of key/value Nodes; add walks to the tail before linking.
     */
    private static class LinkedList implements Iterable<Node> {

        public Node head;

        public void add(Node node) {
            Node p = head;
            if (p == null) {
                head = node;
            } else {
                while (p.next != null) {
                    p = p.next;
                }
                p.next = node;
            }
        }

        public boolean isEmpty() {
            return head == null;
        }


        @Override
        public Iterator<Node> iterator() {


            return new Iterator<Node>() {
                Node temp = head;

                @Override
                public boolean hasNext() {
                    return temp != null;
                }

                @Override
                public Node next() {
                    Node n = temp;
                    // Calling next() past the end throws NullPointerException on the null temp.
                    temp = temp.next;
                    return n;
                }
            };


        }

    }


    /**
     * Key/value link for LinkedList; next is null at the tail.
     */
    private static class Node {
        Node next;
        String key;
        String value;

        public Node(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }


}
