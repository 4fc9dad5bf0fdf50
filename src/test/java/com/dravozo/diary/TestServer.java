package com.dravozo.diary;

import java.io.IOException;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Comparator;
import java.util.stream.Stream;

import server.StubServer;

/**
 * The stand-in server that the app's calls reach in tests: started once per test JVM on the port
 * of diary.server.url (set by pom.xml), with fresh data.
 */
public final class TestServer {

    public static synchronized void start() throws IOException {
        if (System.getProperty("diary.test.server") != null) {
            return;
        }
        Path data = Paths.get(System.getProperty("diary.server.data", "target/test-server-data"));
        if (Files.exists(data)) {
            try (Stream<Path> files = Files.walk(data)) {
                files.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
            }
        }
        StubServer.start(URI.create(System.getProperty("diary.server.url")).getPort(), data);
        System.setProperty("diary.test.server", "started");
    }
}
