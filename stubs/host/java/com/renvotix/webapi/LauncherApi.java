package com.renvotix.webapi;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Stand-in of the launcher's web API on loopback: serves links.json, files.json and servers.json
 * from a data folder (with {host} replaced by its own address) under the path of the app's
 * api_base_url, and under /archives/ the game-file archive (the files files.json sizes), the
 * graphics archive and the client and launcher packages, sent in slices so progress shows.
 */
public class LauncherApi implements AutoCloseable {
    /** Where SplashActivity's checks look for each size key of files.json, under the game folder. */
    public static final Map<String, String> GAME_FILES = new LinkedHashMap<>();
    static {
        GAME_FILES.put("SIZE_GTAINT_IMG", "texdb/gta_int.img");
        GAME_FILES.put("SIZE_GTAINT", "texdb/gta_int/gta_int.txt");
        GAME_FILES.put("SIZE_GTA3_IMG", "texdb/gta3.img");
        GAME_FILES.put("WEAPON_DAT", "data/weapon.dat");
        GAME_FILES.put("SIZE_GTA3", "texdb/gta3/gta3.txt");
        GAME_FILES.put("SIZE_WATER", "data/water.dat");
        GAME_FILES.put("SIZE_WATER1", "data/water1.dat");
        GAME_FILES.put("PED_IFP", "anim/ped.ifp");
    }

    private final HttpServer server;
    private final String apiPath;
    private final Map<String, String> documents = new ConcurrentHashMap<>();
    private final Map<String, byte[]> archives = new ConcurrentHashMap<>();
    public final String host;

    /** Starts serving on the port of baseUrl (the app's api_base_url) the documents of dataDir. */
    public LauncherApi(String baseUrl, Path dataDir) throws IOException {
        URI uri = URI.create(baseUrl);
        host = "http://" + uri.getHost() + ":" + uri.getPort();
        apiPath = uri.getPath();
        for (String name : new String[]{"links.json", "files.json", "servers.json"}) {
            documents.put(name, Files.readString(dataDir.resolve(name)).replace("{host}", host));
        }
        Map<String, byte[]> gameFiles = gameFiles();
        archives.put("gamefiles-etc.zip", zip(gameFiles));
        archives.put("gamefiles-dxt.zip", zip(gameFiles));
        archives.put("gamefiles-pvr.zip", zip(gameFiles));
        archives.put("graphics.zip", zip(Map.of("texdb/graphics/graphics.txt", filler(2048))));
        archives.put("renvotix-client.apk", zip(Map.of("AndroidManifest.xml", filler(4096))));
        archives.put("renvotix-launcher.apk", zip(Map.of("AndroidManifest.xml", filler(4096))));
        server = HttpServer.create(new InetSocketAddress(uri.getHost(), uri.getPort()), 0);
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", this::handle);
        server.start();
    }

    /** Replaces a document (e.g. links.json with another clientVersionCode). */
    public void put(String name, String json) {
        documents.put(name, json);
    }

    public String get(String name) {
        return documents.get(name);
    }

    /** The game files with the sizes files.json gives, and the version.txt and SAMP/settings.ini a game folder has. */
    public Map<String, byte[]> gameFiles() {
        JsonObject sizes = JsonParser.parseString(documents.get("files.json")).getAsJsonObject();
        JsonObject links = JsonParser.parseString(documents.get("links.json")).getAsJsonObject();
        Map<String, byte[]> files = new LinkedHashMap<>();
        GAME_FILES.forEach((key, path) -> files.put(path, filler(sizes.get(key).getAsInt())));
        files.put("version.txt", ("[VERSION_NUMBER]\nversion = " + links.get("gameFilesVersionCode").getAsInt() + "\n")
                .getBytes(StandardCharsets.UTF_8));
        files.put("SAMP/settings.ini", "[client]\nname = Name_Surname\ngraph = 0\n".getBytes(StandardCharsets.UTF_8));
        return files;
    }

    /** Writes the game files into a game folder, as an install leaves them. */
    public void installGameFiles(Path gameDir) throws IOException {
        for (Map.Entry<String, byte[]> file : gameFiles().entrySet()) {
            Path path = gameDir.resolve(file.getKey());
            Files.createDirectories(path.getParent());
            Files.write(path, file.getValue());
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body = null;
        String type = "application/octet-stream";
        if (path.startsWith(apiPath) && documents.containsKey(path.substring(apiPath.length()))) {
            body = documents.get(path.substring(apiPath.length())).getBytes(StandardCharsets.UTF_8);
            type = "application/json; charset=utf-8";
        } else if (path.startsWith("/archives/")) {
            body = archives.get(path.substring("/archives/".length()));
        }
        if (body == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        boolean head = exchange.getRequestMethod().equals("HEAD");
        exchange.sendResponseHeaders(200, head ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            for (int at = 0; !head && at < body.length; at += 16384) {
                out.write(body, at, Math.min(16384, body.length - at));
                out.flush();
                if (type.startsWith("application/octet")) {
                    Thread.sleep(1000);
                }
            }
        } catch (InterruptedException | IOException ignored) {
            // The client went away.
        }
    }

    private static byte[] filler(int size) {
        byte[] bytes = new byte[size];
        new Random(size).nextBytes(bytes);
        return bytes;
    }

    private static byte[] zip(Map<String, byte[]> files) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (Map.Entry<String, byte[]> file : files.entrySet()) {
                zip.putNextEntry(new ZipEntry(file.getKey()));
                zip.write(file.getValue());
                zip.closeEntry();
            }
        }
        return bytes.toByteArray();
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
