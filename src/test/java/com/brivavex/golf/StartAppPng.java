package com.brivavex.golf;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The start runner with Robolectric's native graphics (x86 only): also writes target/login.png and target/main.png. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartAppPng extends StartApp {

    @Test
    @Override
    public void start() {
        run("target");
    }
}
