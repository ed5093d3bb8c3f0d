/*
 * Checks that Sha1KeyTable.generateKeyBytes gives a 1128-byte table, the same bytes on each call,
 * and that sha1Int of it equals the fixed expected value.
 */
package com.faceunity.wrapper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class Sha1KeyTableTest {

    @Test
    public void generatesTheSameFullTableThatHitsTheLastTarget() {
        byte[] first = Sha1KeyTable.generateKeyBytes();
        assertEquals(1128, first.length);
        assertArrayEquals(Sha1KeyTable.generateKeyBytes(), first);
        assertEquals(1391236125, Sha1KeyTable.sha1Int(first));
    }
}
