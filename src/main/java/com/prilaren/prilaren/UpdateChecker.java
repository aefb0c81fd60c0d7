/*
 * Fetches an update descriptor over HTTP, reads the version number and description out of its XML,
 * and compares that version with the one CardDataStore reports as installed. checkForUpdate runs
 * the whole path: downloadBytes checks the status and length, downloadString decodes the body as
 * UTF-8, parseUpdateXml fills the fields, and isUpdateAvailable compares. The fields keep their
 * last parsed values, so the getters reflect the most recent check; before any check, version is
 * 0.
 */
package com.prilaren.prilaren;

import android.util.Log;

import com.prilaren.prilaren.cards.StreamTask;
import com.prilaren.drafter.CardDataStore;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class UpdateChecker {

    int version;

    String description;

    public int getVersion() {
        return version;
    }

    public String getDescription() {
        return description;
    }

    public static byte[] downloadBytes(URL url) throws IOException {
        Log.i(UpdateChecker.class.getName(), "Downloading " + url.toString());
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setReadTimeout(10000); // milliseconds
        conn.setConnectTimeout(15000); // milliseconds
        conn.setRequestMethod("GET");
        conn.setDoInput(true);
        conn.connect();
        int response = conn.getResponseCode();
        // Any status other than 200 becomes an IOException that carries the code.
        if (response != HttpURLConnection.HTTP_OK) {
            throw new IOException("Received response " + response);
        }

        InputStream is = conn.getInputStream();

        byte[] contentAsBytes = StreamTask.readBytes(is);
        // getContentLength is -1 when the server declares no length, so the check runs only for a
        // positive declared length. A short read then fails instead of returning partial data.
        if (conn.getContentLength() > 0) {
            if (contentAsBytes.length != conn.getContentLength()) {
                throw new IOException("Content length expected=" + conn.getContentLength() + " received=" + contentAsBytes.length);
            }
        }

        return contentAsBytes;
    }

    private static String downloadString(URL url) throws IOException {
        return new String(downloadBytes(url), "UTF-8");
    }

    public boolean checkForUpdate() throws IOException {
        // Fixed descriptor location. Network failures, bad status codes and XML errors all reach
        // the caller as IOException.
        URL url = new URL("http://image.updates.example/drafterandroid-updates/2.0/update.xml");
        parseUpdateXml(downloadString(url));
        return isUpdateAvailable();
    }

    public boolean isUpdateAvailable() {
        return getVersion() > CardDataStore.getInstance().getInstalledVersion();
    }

    private void parseUpdateXml(String xmlResults) throws IOException {
        // Reads the version and description elements of the update xml
        XmlPullParser parser;

        try {
            // Name of the element whose text is being read. It is reset on each end tag, so
            // whitespace between elements is not taken as the previous element's text; otherwise a
            // newline after the version element would be parsed as a number.
            String tagName = "";

            XmlPullParserFactory parserFactory = XmlPullParserFactory.newInstance();
            parserFactory.setNamespaceAware(true);
            parser = parserFactory.newPullParser();
            parser.setInput(new StringReader(xmlResults));
            int event = parser.getEventType();
            while (event != XmlPullParser.END_DOCUMENT) {
                switch (event) {
                    case XmlPullParser.START_TAG:
                        tagName = parser.getName();
                        break;
                }
                // For example, with <version>12</version> the TEXT event "12" sets version to 12.
                // Non-numeric version text throws NumberFormatException, which propagates without
                // being wrapped.
                if (event == XmlPullParser.END_TAG) {
                    tagName = "";
                } else if (event == XmlPullParser.TEXT) {
                    if (tagName.equals("version")) {
                        version = Integer.parseInt(parser.getText());
                    } else if (tagName.equals("description")) {
                        description = parser.getText();
                    }
                }
                event = parser.next();
            }
        } catch (XmlPullParserException e) {
            // Parser errors are rethrown as IOException, so callers handle one exception type;
            // only the message is carried over.
            throw new IOException(e.getMessage());
        }
    }
}
