package com.prilaren.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.nio.file.Files;

/**
 * Stand-in for the update server and the card image host: serves the files of one folder over
 * HTTP on 127.0.0.1. Runs reach it as their HTTP proxy (-Dhttp.proxyHost=127.0.0.1
 * -Dhttp.proxyPort=port), so the code's host names stay as written: a GET of any URL gives the file
 * at root/<path of the URL>, e.g. root/sdart/Foo/1.jpg, or 404 when there is none.
 */
public class FileServer implements HttpHandler {

	final File root;
	HttpServer server;

	public FileServer(File root) {
		this.root = root;
	}

	/**
	 * Starts serving on a free port and returns that port.
	 */
	public int start() throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", this);
		server.start();
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	@Override
	public void handle(HttpExchange exchange) throws IOException {
		File file = new File(root, exchange.getRequestURI().getPath());
		if (!file.isFile()) {
			exchange.sendResponseHeaders(HttpURLConnection.HTTP_NOT_FOUND, -1);
		} else {
			byte[] data = Files.readAllBytes(file.toPath());
			exchange.sendResponseHeaders(HttpURLConnection.HTTP_OK, data.length);
			OutputStream out = exchange.getResponseBody();
			out.write(data);
		}
		exchange.close();
	}
}
