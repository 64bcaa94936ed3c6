/*
 * Dumps the packaged resource table with the aapt tool, then asserts that every field of each
 * class nested in R appears there as a line with its id, package, type and field name.
 */
package com.ixvanor.rescue.car.transporter;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Scanner;
import org.junit.Test;

public class RTest {

    @Test
    public void everyIdOfRHasItsResource() throws Exception {
        Process aapt = new ProcessBuilder("aapt", "dump", "resources", "target/resources.ap_").start();
        // The \A delimiter makes next() return the whole output as one token.
        String dump = new Scanner(aapt.getInputStream()).useDelimiter("\\A").next();
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                // %08x zero-pads the id to eight hex digits, so 0x1f prints as 0x0000001f.
                String entry = String.format("  resource 0x%08x %s:%s/%s: ", field.getInt(null),
                        R.class.getPackage().getName(), type.getSimpleName(), field.getName());
                assertTrue(entry, dump.contains(entry));
            }
        }
    }
}
