package com.prinetra.campus;

import com.prinetra.campus.component_scan.SceneCamera;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import backend.SchoolServer;

/**
 * The README's start command: the app under Robolectric against the stand-in server. Prints each screen and saves
 * it as target/screen-N.png; reads lines from standard input: "type ID TEXT", "click NAME[#N]", "wheel N VALUE", "scan CODE",
 * "gallery", "camera" (see the README), "back", "relaunch"
 * (the app's screens ended and the app started again from its icon, its stored data kept), "quit".
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = SceneCamera.class)
public class StartApp {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(StartApp.class);
        for (Failure f : result.getFailures()) System.out.println(f.getTrace());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        SchoolServer server = AppHost.server();
        System.out.println("school server at " + server.url() + " (seed parent 13800000000 / abc123456)");
        Device.install();
        AppHost host = new AppHost();
        host.launch();
        int n = 0;
        show(host, n++);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("quit"); ) {
            String[] w = line.trim().split("\\s+", 3);
            try {
                if (w[0].equals("type") && w.length == 3) host.type(w[1], w[2]);
                else if (w[0].equals("click") && w.length >= 2) host.click(line.trim().substring(6).trim());
                // a picker wheel turned; the device: a code held before the camera, a picture saved, the camera app's shot
                else if (w[0].equals("wheel") && w.length == 3) host.wheel(Integer.parseInt(w[1]), w[2]);
                else if (w[0].equals("scan") && w.length >= 2) Device.scan(host, line.trim().substring(5).trim());
                else if (w[0].equals("gallery")) Device.gallery();
                else if (w[0].equals("camera")) Device.camera(host);
                else if (w[0].equals("back")) host.back();
                else if (w[0].equals("relaunch")) host.relaunch();
                else if (w[0].isEmpty()) continue;
                else {
                    System.out.println("? type ID TEXT | click NAME[#N] | wheel N VALUE | scan CODE | gallery | camera | back | relaunch | quit");
                    continue;
                }
            } catch (Exception e) {
                System.out.println("! " + e.getMessage());
            }
            show(host, n++);
        }
    }

    private static void show(AppHost host, int n) throws Exception {
        System.out.print(host.screen());
        if (Device.cameraOpen()) System.out.println("-- the camera app is open (camera: take the picture)");
        if (host.current() != null) {
            File png = host.png(new File("target/screen-" + n + ".png"));
            System.out.println("(picture: " + png.getPath() + ")");
        }
        System.out.flush();
    }
}
