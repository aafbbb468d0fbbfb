/*
 * Posts a JSON body to a URL in the background and, on a 2xx response, calls the native
 * successCallback with the two handles the caller passed in. A lazily created instance routes each
 * static SendHttpRequest call to a new AsyncTask.
 */
package com.bravelio.platform;

import android.os.AsyncTask;

import java.io.DataOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class StatEngine {

    private static StatEngine _statEngine = null;

    /**
     * globalP and callbackP are not interpreted here; they pass through unchanged to
     * successCallback.
     */
    public static void SendHttpRequest(String url, String jsonAsString, long globalP, long callbackP) {
        if( _statEngine == null ) {
            _statEngine = new StatEngine();
        }
        _statEngine.HandleHttpRequest(url, jsonAsString, globalP, callbackP);
    }


    public void HandleHttpRequest(String url, String jsonAsString, long globalP, long callbackP) {
        HttpRequestTask httpRequestTask = new HttpRequestTask();
        TaskParams init = new TaskParams(jsonAsString, url, globalP, callbackP);
        // AsyncTask.execute uses the serial executor, so requests are sent one after another.
        httpRequestTask.execute(init);
    }

    public native void successCallback(long globalP, long callbackP);

    private static class TaskParams {
        String body;
        String url;
        long globalP;
        long callbackP;


        public TaskParams(String body, String url, long globalP, long callbackP) {
            this.body = body;
            this.url = url;
            this.globalP = globalP;
            this.callbackP = callbackP;
        }
    }


    private class HttpRequestTask extends AsyncTask<TaskParams, Void, String> {

        protected void onPreExecute() {
            super.onPreExecute();
        }

        protected String doInBackground(TaskParams... params) {
            String myBody = params[0].body;

            HttpURLConnection con = null;
            try {

                URL object = new URL(params[0].url);

                con = (HttpURLConnection) object.openConnection();
                // Fifteen seconds for connecting and for each read.
                con.setReadTimeout(15000);
                con.setConnectTimeout(15000);
                con.setUseCaches(false);
                con.setRequestMethod("POST");

                con.setRequestProperty("Content-Type", "application/json");
                // Send POST output.
                DataOutputStream printout = new DataOutputStream(con.getOutputStream());
                try {
                    // Encoded explicitly as UTF-8 to match the JSON content type.
                    printout.write(myBody.getBytes("UTF-8"));
                    printout.flush();
                } finally {
                    printout.close();
                }
                //lets see what we got.
                int code = con.getResponseCode();
                // Accepts 200 through 299: HTTP_OK is 200 and HTTP_MULT_CHOICE is 300, excluded,
                // so 204 succeeds and 301 does not. Other codes and any IOException produce no
                // callback.
                if( HttpURLConnection.HTTP_OK <= code && code < HttpURLConnection.HTTP_MULT_CHOICE ) {
                    // Runs on the background thread, not the main thread.
                    successCallback(params[0].globalP, params[0].callbackP);
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if( con != null ) {
                    con.disconnect();
                }
            }
            return "";
        }

        protected void onPostExecute(String result) {
        }
    }
}
