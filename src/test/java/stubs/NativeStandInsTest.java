package stubs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.evvotec.englisheveryday.utils.common.NativeUtils;
import org.junit.Test;

/** The native stand-ins (stubs/native) load, and NativeUtils gets a value that follows from its arguments. */
public class NativeStandInsTest {
    @Test
    public void librariesLoadAndValuesFollowTheArguments() {
        System.loadLibrary("sqlcipher");
        String key = NativeUtils.OxfordKey("AB:CD:EF");
        assertTrue(key.matches("[0-9a-f]{32}"));
        assertEquals(key, NativeUtils.OxfordKey("AB:CD:EF"));
        assertNotEquals(key, NativeUtils.OxfordKey("AB:CD:EE"));
        assertNotEquals(key, NativeUtils.dbKey("AB:CD:EF"));
        assertNotEquals(NativeUtils.secret("app", "m1"), NativeUtils.secret("app", "m2"));
        assertTrue(NativeUtils.localTime(null) >= 0);
    }
}
