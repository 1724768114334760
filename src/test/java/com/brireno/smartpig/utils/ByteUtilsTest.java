package com.brireno.smartpig.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class ByteUtilsTest {

    @Test
    public void fifteenAndSeventeenByteReadsAreTheTagNumberInAscii() {
        assertEquals("156000012345678", ByteUtils.decodeRfid("156000012345678".getBytes(StandardCharsets.US_ASCII)));
        assertEquals("13100001234567890", ByteUtils.decodeRfid("13100001234567890".getBytes(StandardCharsets.US_ASCII)));
    }

    @Test
    public void twentyByteReadsAreFdxbCards() {
        // bytes 1..16 carry the hex digits of the card, least significant byte first
        byte[] read = ("#" + "0100000040010000" + "\r\n\0").getBytes(StandardCharsets.US_ASCII);
        assertEquals(20, read.length);
        assertEquals("005000000000001", ByteUtils.decodeRfid(read));
        assertEquals("005000000000001", ByteUtils.parseFdxBCard("0100000040010000"));
    }

    @Test
    public void otherReadsAreDecodedFromHexAsciiAndThenByPrefix() {
        // hex of an ASCII tag number is turned back into text
        assertEquals("ABC123456789", ByteUtils.decodeRfid("ABC123456789".getBytes(StandardCharsets.US_ASCII)));
        // twelve leading zeros: characters 12..23 are the number
        assertEquals("123456789012", ByteUtils.decryptEpc("000000000000123456789012"));
        // "036": the next twelve characters are hex ASCII, the tail stays
        assertEquals("A1B2C3XYZ", ByteUtils.decryptEpc("036413142324333XYZ"));
        // ten characters or fewer only lose spaces and line breaks
        assertEquals("12345", ByteUtils.decryptEpc(" 123\r\n45"));
    }

    @Test
    public void decodeAsciiCodeDropsZeroBytes() {
        assertEquals("AB", ByteUtils.decodeAsciiCode("410042"));
        assertEquals("", ByteUtils.decodeAsciiCode("0000"));
    }

    @Test
    public void garbledMeansMoreThanTheGivenShareOfUnprintableCharacters() {
        assertFalse(ByteUtils.isGarbled("ABCDEFGHI\u0001", 0.1f));
        assertTrue(ByteUtils.isGarbled("ABCDEFGH\u0001\u0002", 0.1f));
        assertTrue(ByteUtils.isGarbled("A%B", 0.1f));
        assertFalse(ByteUtils.isGarbled("耳标123", 0.1f));
        assertFalse(ByteUtils.isGarbled("", 0.1f));
    }

    @Test
    public void formatEpcHexEncodesAndPadsToLength() {
        assertEquals("414200", ByteUtils.formatEpc("AB", 6, "ASCII"));
        assertEquals("0A41424344454647HIJ", ByteUtils.formatEpc("ABCDEFGHIJ", 10, "LK"));
        assertEquals("0000", ByteUtils.formatEpc("AB", 4, "other"));
        assertEquals(3, ByteUtils.getEPCLength("0123456789"));
        assertEquals(2, ByteUtils.getEPCLength("01234567"));
    }
}
