// Stand-in for the app's web server (app-server.example): a plain HttpServer with its own small data.
// Run from the project folder: java stubs/server/appserver/AppServer.java PORT, then point the app's JVM at it with http.proxyHost and http.proxyPort.
package appserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

public class AppServer {
	/** ids, msgtype, message */
	static final String[][] MESSAGES = {
			{"101", "1", "You light up every room you walk into."},
			{"102", "1", "Don't ever doubt how much I love you."},
			{"103", "2", "Every sunrise is a new chance to begin."},
			{"104", "4", "Great things never come from comfort zones."}};
	static final File PHOTOS = new File("stubs/server/appserver/photo");

	public static HttpServer start(int port) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/app/", AppServer::handle);
		server.start();
		return server;
	}

	public static void handle(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		byte[] answer;
		if (path.startsWith("/app/photo/")) {
			answer = Files.readAllBytes(new File(PHOTOS, path.substring("/app/photo/".length())).toPath());
		} else if (body.startsWith("getimage=")) {
			String[] names = PHOTOS.list();
			Arrays.sort(names);
			answer = ("[\"" + String.join("\",\"", names) + "\"]").getBytes(StandardCharsets.UTF_8);
		} else {
			int after = Integer.parseInt(body.substring("loveid=".length()));
			StringBuilder items = new StringBuilder();
			int count = 0;
			for (String[] m : MESSAGES)
				if (Integer.parseInt(m[0]) > after) {
					items.append("<ids" + count + ">" + m[0] + "</ids" + count + "><msg" + count + ">" + m[2] + "</msg" + count + "><msgtype" + count + ">" + m[1] + "</msgtype" + count + ">");
					count++;
				}
			answer = ("<count>" + count + "</count>" + items).getBytes(StandardCharsets.UTF_8);
		}
		exchange.sendResponseHeaders(200, answer.length);
		exchange.getResponseBody().write(answer);
		exchange.close();
	}

	public static void main(String[] args) throws IOException {
		start(Integer.parseInt(args[0]));
	}
}
