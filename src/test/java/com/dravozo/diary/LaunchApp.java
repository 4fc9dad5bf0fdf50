package com.dravozo.diary;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

/**
 * Starts the app in its host: mvn -q test-compile exec:exec@launch [-Dlaunch.as=new|intro-seen|user].
 * Robolectric runs only inside its JUnit runner, so this runs LaunchRun in a forked JVM.
 */
public final class LaunchApp {
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(LaunchRun.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
