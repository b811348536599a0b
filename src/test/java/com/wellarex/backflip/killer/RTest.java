/*
 * Packages the resources with aapt, which writes a fresh R.java into target, then checks that each
 * int constant of the compiled R classes, styleable excepted, appears there with the same value.
 */
package com.wellarex.backflip.killer;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.nio.file.*;
import org.junit.Test;

public class RTest {
	@Test
	public void eachIdNamesItsResource() throws Exception {
		// A nonzero exit fails here, before a missing or stale R.java is read.
		assertEquals(0, new ProcessBuilder("aapt", "package", "-f", "-M", "src/main/AndroidManifest.xml", "-S", "src/main/res",
			"-I", "/usr/share/android-framework-res/framework-res.apk", "-F", "target/app.apk", "-J", "target").inheritIO().start().waitFor());
		String made = Files.readString(Paths.get("target/R.java"));
		for (Class<?> c : R.class.getClasses())
			for (Field f : c.getFields())
				if (c != R.styleable.class && f.getType() == int.class)
					assertTrue(f.getName(), made.contains(String.format(" %s=0x%08x;", f.getName(), f.getInt(null))));
	}
}
