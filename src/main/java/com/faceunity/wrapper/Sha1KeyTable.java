/*
 * Rebuilds a fixed 1128-byte array at run time by searching, one position at a time, for the byte
 * that makes a truncated SHA-1 of the whole array equal a stored 32-bit target. sha1Int hashes its
 * input with MessageDigest and packs the first four digest bytes big-endian into an int, using
 * getInt to strip sign extension; generateKeyBytes calls it once for each candidate byte it tries.
 * Positions are filled strictly in index order from 0 to 1127. Each target depends on every
 * earlier byte and on the zeros still held by later positions, so no step can be reordered or
 * edited alone. Nothing is kept between calls: each call repeats the whole search and returns a
 * new array.
 */
package com.faceunity.wrapper;

import java.security.MessageDigest;

/**
 * Has no fields, only static methods; each call builds its own digest and its own array, so
 * separate calls share no state.
 */
public class Sha1KeyTable {

    /**
     * 取 SHA1 摘要的前 4 个字节拼成 int，出错时返回 0
     */
    public static int sha1Int(byte[] bytes) {
        // Starts at 0 so that any exception inside the try, such as a missing SHA1 provider,
        // returns 0. A real digest whose first four bytes are all zero also returns 0, so a caller
        // cannot tell the two apart.
        int sha1Int = 0;
        try {
            // A new MessageDigest is made on every call, so no data from one call can leak into
            // the next; the price is a provider lookup for every candidate that generateKeyBytes
            // tries.
            MessageDigest md = MessageDigest.getInstance("SHA1");
            // Feeds every element of the array, not just a prefix, so for the 1128-byte table the
            // trailing zeros that have not been filled in yet are part of the hashed input.
            md.update(bytes);
            // digest() returns the 20-byte SHA-1 result; only its first four bytes are used below
            // and the other 16 are discarded.
            byte[] digest = md.digest();
            // Packs big-endian: digest bytes 0x12 0x34 0x56 0x78 give 0x12345678 = 305419896. A
            // first byte of 0x80 or higher sets the sign bit, which is why about half the targets
            // in generateKeyBytes are negative ints. The trailing << 0 has no effect.
            sha1Int = getInt(digest[0]) << 24 | getInt(digest[1]) << 16 | getInt(digest[2]) << 8 | getInt(digest[3]) << 0;
        } catch (Exception ex) {

        }
        return sha1Int;
    }

    /**
     * Masks a signed byte to 0..255: byte -61 widens to 0xFFFFFFC3 and & 0xff leaves 0xC3 = 195.
     * Without the mask, OR-ing a sign-extended byte into sha1Int would set every higher bit to one
     * and spoil the bytes already placed there.
     */
    private static int getInt(byte b) {
        return b & 0xff;
    }

    /**
     * 逐字节在给定范围内穷举，直到整个数组的 sha1Int 等于预设值，以此还原出密钥字节
     */
    public static byte[] generateKeyBytes() {
        // Declared outside its loop, unlike the inline i used for the other positions; it drives
        // position 1040 from -61 upward. Because it outlives its loop, after a miss it holds -45
        // while the byte holds -46.
        int counter1040 = -61;
        // Start value for the position 1101 search, which runs -73 up to -59. The declaration
        // order here (1040, 1101, 1094) does not match the order in which the loops run.
        int counter1101 = -73;
        // Start value for the position 1094 search; -128 is the lowest value a byte can hold, so
        // this search begins at the bottom of the byte range.
        int counter1094 = -128;
        // The length 1128 is part of every target: each sha1Int call hashes all 1128 bytes, with
        // unfilled positions still zero. Resizing the array would change every digest, and no
        // stored target would match.
        byte keys[] = new byte[1128];

        // Position 0 is searched while the other 1127 bytes are still zero. It tries 16 values, 4
        // to 19, and the loop breaks on the first digest match; if nothing matches, keys[0] keeps
        // 19, the last value written.
        for (int i = 4; i < 20; i++) {
            keys[0] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 741528032) {
                break;
            }
        }

        // Every loop climbs upward and breaks on the first equality, so if two candidates in a
        // range happened to share a 32-bit prefix the lower one would win. Here the range is 75 to
        // 86, 12 values.
        for (int i = 75; i < 87; i++) {
            keys[1] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1465855555) {
                break;
            }
        }

        // Tries 19 values, 64 to 82, with bytes 0 and 1 already fixed. A different result at
        // either earlier position would make this target unreachable, since the digest covers
        // them.
        for (int i = 64; i < 83; i++) {
            keys[2] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1666742718) {
                break;
            }
        }


        // The first negative range: -107 to -89 are hashed as unsigned 149 to 167 because the
        // array stores raw bytes; 19 tries, and -89 stays on a miss.
        for (int i = -107; i < -88; i++) {
            keys[3] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 2101915032) {
                break;
            }
        }

        // Twenty candidates, 97 to 116; a miss leaves 116 in keys[4], and every later search then
        // hashes that value.
        for (int i = 97; i < 117; i++) {
            keys[4] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1052248832) {
                break;
            }
        }

        for (int i = 49; i < 71; i++) {
            keys[5] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -667293437) {
                break;
            }
        }

        // Tries 76 to 90, 15 values. Each try costs one full SHA-1 over all 1128 bytes, not just
        // the bytes filled so far.
        for (int i = 76; i < 91; i++) {
            keys[6] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1737961524) {
                break;
            }
        }


        for (int i = -34; i < -4; i++) {
            keys[7] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1057593616) {
                break;
            }
        }


        // Only two candidates, 111 and 112; if neither matches, 112 stays.
        for (int i = 111; i < 113; i++) {
            keys[8] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1750630029) {
                break;
            }
        }


        for (int i = 78; i < 98; i++) {
            keys[9] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1153201011) {
                break;
            }
        }

        // Nineteen tries from -61 to -43, hashed as unsigned 195 to 213; on a miss -43 remains.
        for (int i = -61; i < -42; i++) {
            keys[10] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1302744172) {
                break;
            }
        }


        for (int i = 22; i < 43; i++) {
            keys[11] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 2098049076) {
                break;
            }
        }


        // Range -104 to -87, 18 values, which are unsigned 152 to 169 in the digest input.
        for (int i = -104; i < -86; i++) {
            keys[12] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1859828530) {
                break;
            }
        }

        for (int i = -84; i < -79; i++) {
            keys[13] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1982453427) {
                break;
            }
        }

        // Tries -49 to -31 (unsigned 207 to 225), 19 values in all; fallback -31.
        for (int i = -49; i < -30; i++) {
            keys[14] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -852217233) {
                break;
            }
        }


        for (int i = 12; i < 24; i++) {
            keys[15] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -160664557) {
                break;
            }
        }


        // Twenty-one candidates, 75 to 95; keys[16] ends as the first matching value, or 95.
        for (int i = 75; i < 96; i++) {
            keys[16] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1578100129) {
                break;
            }
        }


        for (int i = -18; i < -11; i++) {
            keys[17] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -653377496) {
                break;
            }
        }

        // Tries 3 to 23, 21 values; because positions 0 to 17 are already fixed, this target only
        // matches for that exact prefix.
        for (int i = 3; i < 24; i++) {
            keys[18] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -589312331) {
                break;
            }
        }


        for (int i = -29; i < -14; i++) {
            keys[19] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1708310604) {
                break;
            }
        }


        // Eight candidates, -24 to -17, stored as unsigned 232 to 239.
        for (int i = -24; i < -16; i++) {
            keys[20] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1651530473) {
                break;
            }
        }


        for (int i = -19; i < -10; i++) {
            keys[21] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1010978788) {
                break;
            }
        }


        // Nine values, 8 to 16; on a miss 16 stays in keys[22].
        for (int i = 8; i < 17; i++) {
            keys[22] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 895460689) {
                break;
            }
        }

        for (int i = -6; i < 3; i++) {
            keys[23] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1858198107) {
                break;
            }
        }


        // Twenty-two tries from 66 to 87; fallback 87.
        for (int i = 66; i < 88; i++) {
            keys[24] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1407802919) {
                break;
            }
        }


        for (int i = 92; i < 106; i++) {
            keys[25] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -729864325) {
                break;
            }
        }


        // Eleven values, 70 to 80.
        for (int i = 70; i < 81; i++) {
            keys[26] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1774048949) {
                break;
            }
        }


        for (int i = 51; i < 66; i++) {
            keys[27] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1739226635) {
                break;
            }
        }


        // Range -83 to -66 (unsigned 173 to 190), 18 tries; -66 stays if none matches.
        for (int i = -83; i < -65; i++) {
            keys[28] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1790281040) {
                break;
            }
        }

        for (int i = -14; i < -10; i++) {
            keys[29] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -132058986) {
                break;
            }
        }


        // A wide window of 27 values, -113 to -87, which hash as unsigned 143 to 169.
        for (int i = -113; i < -86; i++) {
            keys[30] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 477316552) {
                break;
            }
        }


        for (int i = -61; i < -33; i++) {
            keys[31] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1735512108) {
                break;
            }
        }


        // Only three candidates, -46, -45 and -44 (unsigned 210 to 212).
        for (int i = -46; i < -43; i++) {
            keys[32] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1265653722) {
                break;
            }
        }

        for (int i = 69; i < 87; i++) {
            keys[33] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -330012224) {
                break;
            }
        }


        // Twenty-eight tries, 33 to 60; on a miss 60 stays.
        for (int i = 33; i < 61; i++) {
            keys[34] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1639907487) {
                break;
            }
        }


        for (int i = 98; i < 109; i++) {
            keys[35] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1153437842) {
                break;
            }
        }


        // Tries -50 to -22, 29 values, unsigned 206 to 234 in the hash input.
        for (int i = -50; i < -21; i++) {
            keys[36] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 98720183) {
                break;
            }
        }


        for (int i = 82; i < 100; i++) {
            keys[37] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 391363326) {
                break;
            }
        }


        // Seven candidates, 42 to 48.
        for (int i = 42; i < 49; i++) {
            keys[38] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 816072568) {
                break;
            }
        }

        for (int i = -64; i < -45; i++) {
            keys[39] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1030713474) {
                break;
            }
        }


        // Twenty-three values, -106 to -84, which are unsigned 150 to 172; fallback -84.
        for (int i = -106; i < -83; i++) {
            keys[40] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1447758244) {
                break;
            }
        }


        for (int i = 74; i < 91; i++) {
            keys[41] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -980644499) {
                break;
            }
        }


        // Tries 69 to 90, 22 values.
        for (int i = 69; i < 91; i++) {
            keys[42] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 201809977) {
                break;
            }
        }


        for (int i = 36; i < 52; i++) {
            keys[43] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 341208115) {
                break;
            }
        }


        // Twelve candidates from -30 to -19 (unsigned 226 to 237).
        for (int i = -30; i < -18; i++) {
            keys[44] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 811253349) {
                break;
            }
        }


        for (int i = 59; i < 78; i++) {
            keys[45] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1839209974) {
                break;
            }
        }

        // Range -29 to -11, 19 tries, hashed as unsigned 227 to 245.
        for (int i = -29; i < -10; i++) {
            keys[46] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 59092802) {
                break;
            }
        }


        for (int i = -66; i < -54; i++) {
            keys[47] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1547570250) {
                break;
            }
        }


        // Twenty-five values, 95 to 119; a miss leaves 119.
        for (int i = 95; i < 120; i++) {
            keys[48] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -2029807352) {
                break;
            }
        }


        for (int i = -54; i < -39; i++) {
            keys[49] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -365395405) {
                break;
            }
        }

        // Seventeen tries, 29 to 45.
        for (int i = 29; i < 46; i++) {
            keys[50] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -54222561) {
                break;
            }
        }

        for (int i = 77; i < 81; i++) {
            keys[51] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1123027125) {
                break;
            }
        }

        // Eight candidates, -109 to -102, stored as unsigned 147 to 154.
        for (int i = -109; i < -101; i++) {
            keys[52] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1132117254) {
                break;
            }
        }

        for (int i = -63; i < -54; i++) {
            keys[53] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 831712915) {
                break;
            }
        }


        // Fifteen values, 64 to 78.
        for (int i = 64; i < 79; i++) {
            keys[54] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -477749855) {
                break;
            }
        }


        for (int i = 62; i < 86; i++) {
            keys[55] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 793132816) {
                break;
            }
        }


        // Nine tries from -77 to -69 (unsigned 179 to 187); fallback -69.
        for (int i = -77; i < -68; i++) {
            keys[56] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1940911250) {
                break;
            }
        }

        for (int i = -128; i < -116; i++) {
            keys[57] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 235182727) {
                break;
            }
        }

        // Crosses zero: -13 to -1 hash as unsigned 243 to 255, then 0 to 4 follow, 18 candidates
        // in all.
        for (int i = -13; i < 5; i++) {
            keys[58] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1431938895) {
                break;
            }
        }

        for (int i = 57; i < 85; i++) {
            keys[59] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1462637949) {
                break;
            }
        }

        // Six values, 28 to 33.
        for (int i = 28; i < 34; i++) {
            keys[60] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1075709598) {
                break;
            }
        }

        for (int i = 34; i < 48; i++) {
            keys[61] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1554729473) {
                break;
            }
        }


        // Runs to the top of the signed byte range: 114 to 127, 14 tries, so the cast never wraps
        // here.
        for (int i = 114; i < 128; i++) {
            keys[62] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1987112584) {
                break;
            }
        }


        for (int i = -118; i < -90; i++) {
            keys[63] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -329833528) {
                break;
            }
        }


        // Twenty-one candidates, 48 to 68; fallback 68.
        for (int i = 48; i < 69; i++) {
            keys[64] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 959597268) {
                break;
            }
        }


        for (int i = -96; i < -78; i++) {
            keys[65] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1140417217) {
                break;
            }
        }

        // Nine tries, -70 to -62, unsigned 186 to 194.
        for (int i = -70; i < -61; i++) {
            keys[66] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 471084772) {
                break;
            }
        }

        for (int i = -12; i < -1; i++) {
            keys[67] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -913080878) {
                break;
            }
        }

        // Twenty-six values from 39 to 64.
        for (int i = 39; i < 65; i++) {
            keys[68] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1024283057) {
                break;
            }
        }

        for (int i = 47; i < 68; i++) {
            keys[69] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -6893927) {
                break;
            }
        }

        // Five candidates, -35 to -31 (unsigned 221 to 225).
        for (int i = -35; i < -30; i++) {
            keys[70] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1639179065) {
                break;
            }
        }

        for (int i = 73; i < 97; i++) {
            keys[71] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -270666943) {
                break;
            }
        }

        // Fifteen tries, 25 to 39.
        for (int i = 25; i < 40; i++) {
            keys[72] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1888056473) {
                break;
            }
        }


        for (int i = 16; i < 33; i++) {
            keys[73] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1572175482) {
                break;
            }
        }


        // Range -90 to -73, 18 values, hashed as unsigned 166 to 183.
        for (int i = -90; i < -72; i++) {
            keys[74] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 611308590) {
                break;
            }
        }

        for (int i = -4; i < 4; i++) {
            keys[75] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1236325542) {
                break;
            }
        }

        // Nineteen candidates, -35 to -17 (unsigned 221 to 239); -17 stays on a miss.
        for (int i = -35; i < -16; i++) {
            keys[76] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 320932877) {
                break;
            }
        }


        for (int i = -90; i < -74; i++) {
            keys[77] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1890514430) {
                break;
            }
        }


        // Sixteen tries, -82 to -67, stored as unsigned 174 to 189.
        for (int i = -82; i < -66; i++) {
            keys[78] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -2106384134) {
                break;
            }
        }


        for (int i = -55; i < -40; i++) {
            keys[79] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -333200646) {
                break;
            }
        }

        // Twenty-six values from -26 up to -1, that is unsigned 230 to 255; the loop stops before
        // 0.
        for (int i = -26; i < 0; i++) {
            keys[80] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1735583640) {
                break;
            }
        }

        for (int i = -121; i < -99; i++) {
            keys[81] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1779359709) {
                break;
            }
        }

        // Thirteen tries, -17 to -5 (unsigned 239 to 251). The small target 1662501 only means the
        // first digest byte is 0x00.
        for (int i = -17; i < -4; i++) {
            keys[82] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1662501) {
                break;
            }
        }

        for (int i = -111; i < -104; i++) {
            keys[83] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1724651891) {
                break;
            }
        }

        // Thirteen candidates, -88 to -76, unsigned 168 to 180.
        for (int i = -88; i < -75; i++) {
            keys[84] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -530160752) {
                break;
            }
        }

        for (int i = 113; i < 126; i++) {
            keys[85] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1109296964) {
                break;
            }
        }

        // Seven values, -12 to -6 (unsigned 244 to 250).
        for (int i = -12; i < -5; i++) {
            keys[86] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1121345711) {
                break;
            }
        }

        for (int i = 44; i < 50; i++) {
            keys[87] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1646924866) {
                break;
            }
        }

        // Seven tries, 13 to 19; fallback 19.
        for (int i = 13; i < 20; i++) {
            keys[88] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -415156318) {
                break;
            }
        }

        for (int i = -22; i < -7; i++) {
            keys[89] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -2023979333) {
                break;
            }
        }

        // Sixteen values from -113 to -98, hashed as unsigned 143 to 158.
        for (int i = -113; i < -97; i++) {
            keys[90] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -736476239) {
                break;
            }
        }


        for (int i = -40; i < -20; i++) {
            keys[91] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 389139278) {
                break;
            }
        }


        // Twenty-six candidates, -33 to -8 (unsigned 223 to 248).
        for (int i = -33; i < -7; i++) {
            keys[92] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -877760835) {
                break;
            }
        }


        for (int i = -69; i < -50; i++) {
            keys[93] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -580659427) {
                break;
            }
        }

        // Twenty-five tries from 3 to 27.
        for (int i = 3; i < 28; i++) {
            keys[94] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1519140434) {
                break;
            }
        }


        for (int i = -47; i < -33; i++) {
            keys[95] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -742160273) {
                break;
            }
        }


        // Seven values, 79 to 85.
        for (int i = 79; i < 86; i++) {
            keys[96] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -303409929) {
                break;
            }
        }


        for (int i = -49; i < -27; i++) {
            keys[97] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1691905009) {
                break;
            }
        }

        // Starts at the lowest byte value: -128 to -112, 17 tries, which are unsigned 128 to 144.
        for (int i = -128; i < -111; i++) {
            keys[98] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -347329386) {
                break;
            }
        }

        // Just two candidates, -94 and -93 (unsigned 162 and 163).
        for (int i = -94; i < -92; i++) {
            keys[99] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1363393907) {
                break;
            }
        }

        // Twenty values, -123 to -104, stored as unsigned 133 to 152.
        for (int i = -123; i < -103; i++) {
            keys[100] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1299457158) {
                break;
            }
        }

        for (int i = -87; i < -59; i++) {
            keys[101] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -474203448) {
                break;
            }
        }


        // Nineteen tries, 74 to 92.
        for (int i = 74; i < 93; i++) {
            keys[102] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -961590485) {
                break;
            }
        }


        for (int i = -41; i < -29; i++) {
            keys[103] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -263850667) {
                break;
            }
        }


        // Thirteen candidates, 103 to 115; fallback 115.
        for (int i = 103; i < 116; i++) {
            keys[104] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1086102293) {
                break;
            }
        }


        for (int i = -113; i < -97; i++) {
            keys[105] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -744238563) {
                break;
            }
        }


        // Twenty-five values, 83 to 107.
        for (int i = 83; i < 108; i++) {
            keys[106] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -649280585) {
                break;
            }
        }


        for (int i = 88; i < 95; i++) {
            keys[107] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -330568628) {
                break;
            }
        }


        // Starts one below zero: -1 (unsigned 255) is tried first, then 0 to 17, 19 candidates in
        // all.
        for (int i = -1; i < 18; i++) {
            keys[108] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1136333388) {
                break;
            }
        }

        for (int i = -128; i < -123; i++) {
            keys[109] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -207262346) {
                break;
            }
        }


        // Nineteen tries crossing zero, -8 to 10: unsigned 248 to 255, then 0 to 10.
        for (int i = -8; i < 11; i++) {
            keys[110] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -2026137138) {
                break;
            }
        }


        for (int i = -128; i < -114; i++) {
            keys[111] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1925632458) {
                break;
            }
        }


        // Twenty-nine values, 38 to 66.
        for (int i = 38; i < 67; i++) {
            keys[112] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 588045239) {
                break;
            }
        }


        for (int i = -5; i < 15; i++) {
            keys[113] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 924492023) {
                break;
            }
        }


        // Nine candidates, 89 to 97.
        for (int i = 89; i < 98; i++) {
            keys[114] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -552022889) {
                break;
            }
        }


        for (int i = -85; i < -75; i++) {
            keys[115] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1032141115) {
                break;
            }
        }


        // Fifteen tries, 59 to 73.
        for (int i = 59; i < 74; i++) {
            keys[116] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -800438308) {
                break;
            }
        }

        for (int i = -112; i < -88; i++) {
            keys[117] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -990081820) {
                break;
            }
        }

        // Twenty-nine values, 2 to 30; a miss leaves 30.
        for (int i = 2; i < 31; i++) {
            keys[118] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 907829708) {
                break;
            }
        }

        for (int i = -86; i < -77; i++) {
            keys[119] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 698347718) {
                break;
            }
        }

        // Eleven candidates, -60 to -50 (unsigned 196 to 206).
        for (int i = -60; i < -49; i++) {
            keys[120] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1467963744) {
                break;
            }
        }

        for (int i = 80; i < 94; i++) {
            keys[121] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -184300289) {
                break;
            }
        }

        // Twenty-five tries from -128 to -104, hashed as unsigned 128 to 152.
        for (int i = -128; i < -103; i++) {
            keys[122] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 320280467) {
                break;
            }
        }

        for (int i = 6; i < 29; i++) {
            keys[123] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -828548377) {
                break;
            }
        }

        // Six values, -98 to -93 (unsigned 158 to 163).
        for (int i = -98; i < -92; i++) {
            keys[124] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 902769030) {
                break;
            }
        }

        for (int i = 23; i < 28; i++) {
            keys[125] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1477398929) {
                break;
            }
        }

        // Nine candidates at the top of the range, 119 to 127.
        for (int i = 119; i < 128; i++) {
            keys[126] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1531975840) {
                break;
            }
        }

        for (int i = -37; i < -23; i++) {
            keys[127] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1902803832) {
                break;
            }
        }

        // Twenty-one tries, -85 to -65, stored as unsigned 171 to 191.
        for (int i = -85; i < -64; i++) {
            keys[128] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -950298363) {
                break;
            }
        }

        for (int i = -128; i < -109; i++) {
            keys[129] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1519542701) {
                break;
            }
        }

        // Twenty-one values, -31 to -11 (unsigned 225 to 245).
        for (int i = -31; i < -10; i++) {
            keys[130] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1298722810) {
                break;
            }
        }

        for (int i = 11; i < 23; i++) {
            keys[131] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -829216644) {
                break;
            }
        }

        // Sixteen candidates, 44 to 59.
        for (int i = 44; i < 60; i++) {
            keys[132] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1847363687) {
                break;
            }
        }

        for (int i = 63; i < 82; i++) {
            keys[133] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 555570761) {
                break;
            }
        }

        // Eleven tries, -123 to -113, unsigned 133 to 143.
        for (int i = -123; i < -112; i++) {
            keys[134] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -960334217) {
                break;
            }
        }

        for (int i = 15; i < 39; i++) {
            keys[135] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1155389769) {
                break;
            }
        }

        // Fourteen values, -19 to -6 (unsigned 237 to 250); fallback -6.
        for (int i = -19; i < -5; i++) {
            keys[136] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 189440428) {
                break;
            }
        }

        for (int i = -53; i < -41; i++) {
            keys[137] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 584880294) {
                break;
            }
        }

        // Fifteen candidates from -22 to -8, hashed as unsigned 234 to 248.
        for (int i = -22; i < -7; i++) {
            keys[138] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -331483556) {
                break;
            }
        }

        for (int i = -113; i < -100; i++) {
            keys[139] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 781886960) {
                break;
            }
        }

        // Thirteen tries, 15 to 27.
        for (int i = 15; i < 28; i++) {
            keys[140] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 482061703) {
                break;
            }
        }

        for (int i = -103; i < -73; i++) {
            keys[141] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -200311130) {
                break;
            }
        }

        // Nine values, 82 to 90.
        for (int i = 82; i < 91; i++) {
            keys[142] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1238428932) {
                break;
            }
        }

        for (int i = 80; i < 95; i++) {
            keys[143] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1775387206) {
                break;
            }
        }

        // Eight candidates, -49 to -42 (unsigned 207 to 214).
        for (int i = -49; i < -41; i++) {
            keys[144] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 930621433) {
                break;
            }
        }

        for (int i = -40; i < -35; i++) {
            keys[145] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 222969505) {
                break;
            }
        }

        // Sixteen tries, -115 to -100, stored as unsigned 141 to 156.
        for (int i = -115; i < -99; i++) {
            keys[146] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1089298476) {
                break;
            }
        }

        for (int i = -84; i < -72; i++) {
            keys[147] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1972154666) {
                break;
            }
        }

        // Twenty values, -128 to -109 (unsigned 128 to 147).
        for (int i = -128; i < -108; i++) {
            keys[148] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1279955673) {
                break;
            }
        }

        for (int i = 30; i < 40; i++) {
            keys[149] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -899782997) {
                break;
            }
        }

        // Same window as position 148, -128 to -109, but a different target, because byte 148 and
        // everything before it now feed the digest.
        for (int i = -128; i < -108; i++) {
            keys[150] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -462237111) {
                break;
            }
        }

        for (int i = -101; i < -88; i++) {
            keys[151] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1886799037) {
                break;
            }
        }

        // Twenty-four candidates, 66 to 89.
        for (int i = 66; i < 90; i++) {
            keys[152] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 447256049) {
                break;
            }
        }

        for (int i = 48; i < 53; i++) {
            keys[153] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1419717621) {
                break;
            }
        }

        // Sixteen tries, 99 to 114.
        for (int i = 99; i < 115; i++) {
            keys[154] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1739103835) {
                break;
            }
        }

        for (int i = 33; i < 44; i++) {
            keys[155] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 750511781) {
                break;
            }
        }

        // Nine values, 4 to 12.
        for (int i = 4; i < 13; i++) {
            keys[156] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1926987031) {
                break;
            }
        }

        for (int i = -17; i < -2; i++) {
            keys[157] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1969748226) {
                break;
            }
        }

        // Thirteen candidates, -16 to -4 (unsigned 240 to 252).
        for (int i = -16; i < -3; i++) {
            keys[158] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1890790584) {
                break;
            }
        }

        for (int i = -128; i < -111; i++) {
            keys[159] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1738469657) {
                break;
            }
        }

        // Fourteen tries, 26 to 39.
        for (int i = 26; i < 40; i++) {
            keys[160] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1192752989) {
                break;
            }
        }

        for (int i = -124; i < -103; i++) {
            keys[161] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 761582640) {
                break;
            }
        }

        // Twenty-seven values from -71 to -45, hashed as unsigned 185 to 211.
        for (int i = -71; i < -44; i++) {
            keys[162] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1902531242) {
                break;
            }
        }

        for (int i = 70; i < 77; i++) {
            keys[163] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 364990722) {
                break;
            }
        }

        // Ten candidates, 7 to 16.
        for (int i = 7; i < 17; i++) {
            keys[164] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1598640422) {
                break;
            }
        }

        for (int i = -84; i < -73; i++) {
            keys[165] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1987807618) {
                break;
            }
        }

        // Eighteen tries, -61 to -44 (unsigned 195 to 212).
        for (int i = -61; i < -43; i++) {
            keys[166] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -477457334) {
                break;
            }
        }

        for (int i = 33; i < 41; i++) {
            keys[167] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -931338198) {
                break;
            }
        }

        // Seven values at the top, 121 to 127; fallback 127.
        for (int i = 121; i < 128; i++) {
            keys[168] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1656179642) {
                break;
            }
        }


        for (int i = -18; i < -4; i++) {
            keys[169] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1481145675) {
                break;
            }
        }


        // Thirteen candidates, 17 to 29.
        for (int i = 17; i < 30; i++) {
            keys[170] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 513862389) {
                break;
            }
        }


        for (int i = 77; i < 90; i++) {
            keys[171] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1449491251) {
                break;
            }
        }


        // Twenty-seven tries, 65 to 91.
        for (int i = 65; i < 92; i++) {
            keys[172] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 129068618) {
                break;
            }
        }


        for (int i = 76; i < 81; i++) {
            keys[173] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1739314806) {
                break;
            }
        }

        // Eight values, 36 to 43.
        for (int i = 36; i < 44; i++) {
            keys[174] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 512021016) {
                break;
            }
        }

        for (int i = -60; i < -45; i++) {
            keys[175] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 605999209) {
                break;
            }
        }

        // Twenty candidates, -36 to -17, stored as unsigned 220 to 239.
        for (int i = -36; i < -16; i++) {
            keys[176] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1061536554) {
                break;
            }
        }

        for (int i = 100; i < 119; i++) {
            keys[177] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1115940179) {
                break;
            }
        }

        // Sixteen tries, 21 to 36.
        for (int i = 21; i < 37; i++) {
            keys[178] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1994899393) {
                break;
            }
        }

        for (int i = -84; i < -73; i++) {
            keys[179] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 503487082) {
                break;
            }
        }

        // Seven values, -43 to -37 (unsigned 213 to 219).
        for (int i = -43; i < -36; i++) {
            keys[180] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -538133661) {
                break;
            }
        }

        for (int i = -68; i < -59; i++) {
            keys[181] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1656800888) {
                break;
            }
        }

        // Twenty-six candidates from -111 to -86, unsigned 145 to 170.
        for (int i = -111; i < -85; i++) {
            keys[182] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 724838035) {
                break;
            }
        }

        for (int i = 19; i < 36; i++) {
            keys[183] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -249805217) {
                break;
            }
        }

        // Twenty-one tries, -128 to -108 (unsigned 128 to 148).
        for (int i = -128; i < -107; i++) {
            keys[184] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1436812988) {
                break;
            }
        }

        for (int i = -89; i < -79; i++) {
            keys[185] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1432288148) {
                break;
            }
        }

        // Five values, 29 to 33.
        for (int i = 29; i < 34; i++) {
            keys[186] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1715000460) {
                break;
            }
        }

        for (int i = 14; i < 30; i++) {
            keys[187] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -337819818) {
                break;
            }
        }

        // Crosses zero with 21 candidates: -6 to -1 hash as 250 to 255, then 0 to 14.
        for (int i = -6; i < 15; i++) {
            keys[188] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 62319360) {
                break;
            }
        }

        for (int i = -14; i < -5; i++) {
            keys[189] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 4526822) {
                break;
            }
        }

        // Seven tries, -29 to -23 (unsigned 227 to 233).
        for (int i = -29; i < -22; i++) {
            keys[190] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1277443951) {
                break;
            }
        }

        for (int i = 64; i < 80; i++) {
            keys[191] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -360702356) {
                break;
            }
        }

        // Ten values, 108 to 117.
        for (int i = 108; i < 118; i++) {
            keys[192] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1739924291) {
                break;
            }
        }


        for (int i = -109; i < -97; i++) {
            keys[193] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1719317205) {
                break;
            }
        }


        // Twenty candidates, -41 to -22, unsigned 215 to 234.
        for (int i = -41; i < -21; i++) {
            keys[194] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 741449031) {
                break;
            }
        }


        for (int i = -54; i < -43; i++) {
            keys[195] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -314114770) {
                break;
            }
        }

        // Twenty tries, -40 to -21 (unsigned 216 to 235); fallback -21.
        for (int i = -40; i < -20; i++) {
            keys[196] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -600849910) {
                break;
            }
        }

        for (int i = 4; i < 16; i++) {
            keys[197] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1508545707) {
                break;
            }
        }

        // Nineteen values, -86 to -68, stored as unsigned 170 to 188.
        for (int i = -86; i < -67; i++) {
            keys[198] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 337370727) {
                break;
            }
        }

        for (int i = 74; i < 79; i++) {
            keys[199] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 252905787) {
                break;
            }
        }

        // Seventeen candidates, 67 to 83.
        for (int i = 67; i < 84; i++) {
            keys[200] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 95881933) {
                break;
            }
        }

        for (int i = -19; i < -2; i++) {
            keys[201] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1073479340) {
                break;
            }
        }

        // Fourteen tries, -33 to -20 (unsigned 223 to 236).
        for (int i = -33; i < -19; i++) {
            keys[202] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1044406590) {
                break;
            }
        }

        // Three values, 11 to 13.
        for (int i = 11; i < 14; i++) {
            keys[203] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1726970487) {
                break;
            }
        }

        // Seven candidates, 90 to 96.
        for (int i = 90; i < 97; i++) {
            keys[204] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1304175681) {
                break;
            }
        }

        for (int i = -116; i < -103; i++) {
            keys[205] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 804026046) {
                break;
            }
        }

        // Eleven tries crossing zero, -9 to 1: unsigned 247 to 255, then 0 and 1.
        for (int i = -9; i < 2; i++) {
            keys[206] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1907052206) {
                break;
            }
        }

        for (int i = -128; i < -113; i++) {
            keys[207] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1476973135) {
                break;
            }
        }

        // Seven values, -94 to -88 (unsigned 162 to 168).
        for (int i = -94; i < -87; i++) {
            keys[208] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 553947336) {
                break;
            }
        }

        for (int i = -111; i < -82; i++) {
            keys[209] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1289496302) {
                break;
            }
        }

        // Eighteen candidates, 63 to 80.
        for (int i = 63; i < 81; i++) {
            keys[210] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1845740244) {
                break;
            }
        }


        for (int i = 91; i < 101; i++) {
            keys[211] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1945322311) {
                break;
            }
        }


        // Twelve tries, 65 to 76.
        for (int i = 65; i < 77; i++) {
            keys[212] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -2120212228) {
                break;
            }
        }


        for (int i = 90; i < 120; i++) {
            keys[213] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1485452987) {
                break;
            }
        }


        // Twenty values, 68 to 87.
        for (int i = 68; i < 88; i++) {
            keys[214] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 704766154) {
                break;
            }
        }


        for (int i = -128; i < -120; i++) {
            keys[215] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1271426525) {
                break;
            }
        }


        // Fourteen candidates, -110 to -97, unsigned 146 to 159.
        for (int i = -110; i < -96; i++) {
            keys[216] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1821740815) {
                break;
            }
        }


        for (int i = 55; i < 68; i++) {
            keys[217] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -2073612352) {
                break;
            }
        }


        // Six tries, -105 to -100 (unsigned 151 to 156).
        for (int i = -105; i < -99; i++) {
            keys[218] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -383296685) {
                break;
            }
        }


        for (int i = 86; i < 114; i++) {
            keys[219] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -262300719) {
                break;
            }
        }


        // Twenty-one values, 17 to 37.
        for (int i = 17; i < 38; i++) {
            keys[220] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 690143636) {
                break;
            }
        }


        for (int i = -94; i < -73; i++) {
            keys[221] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1102868557) {
                break;
            }
        }


        // Twenty candidates, 47 to 66.
        for (int i = 47; i < 67; i++) {
            keys[222] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -503284955) {
                break;
            }
        }


        for (int i = 47; i < 64; i++) {
            keys[223] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 599228604) {
                break;
            }
        }


        // Twelve tries from -12 to -1 (unsigned 244 to 255); 0 itself is never tried.
        for (int i = -12; i < 0; i++) {
            keys[224] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1640284329) {
                break;
            }
        }

        for (int i = 40; i < 67; i++) {
            keys[225] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1421370659) {
                break;
            }
        }

        // Nineteen values starting at -1 (unsigned 255), then 0 to 17.
        for (int i = -1; i < 18; i++) {
            keys[226] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -704726128) {
                break;
            }
        }


        for (int i = 106; i < 124; i++) {
            keys[227] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1026530575) {
                break;
            }
        }


        // Thirteen candidates, -126 to -114, stored as unsigned 130 to 142.
        for (int i = -126; i < -113; i++) {
            keys[228] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1934546568) {
                break;
            }
        }


        for (int i = -67; i < -63; i++) {
            keys[229] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 887026409) {
                break;
            }
        }


        // Fifteen tries, -83 to -69 (unsigned 173 to 187).
        for (int i = -83; i < -68; i++) {
            keys[230] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 904280911) {
                break;
            }
        }


        for (int i = 113; i < 128; i++) {
            keys[231] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 2060597599) {
                break;
            }
        }

        // Nineteen values, -59 to -41, unsigned 197 to 215.
        for (int i = -59; i < -40; i++) {
            keys[232] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 768384167) {
                break;
            }
        }

        for (int i = -72; i < -56; i++) {
            keys[233] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1260830750) {
                break;
            }
        }

        // Twenty-one candidates, -35 to -15 (unsigned 221 to 241).
        for (int i = -35; i < -14; i++) {
            keys[234] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -64922017) {
                break;
            }
        }

        for (int i = -93; i < -66; i++) {
            keys[235] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1911703978) {
                break;
            }
        }


        // Thirteen tries at the top, 115 to 127.
        for (int i = 115; i < 128; i++) {
            keys[236] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -736485627) {
                break;
            }
        }

        for (int i = -86; i < -75; i++) {
            keys[237] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1441463965) {
                break;
            }
        }

        // Eighteen values, 16 to 33.
        for (int i = 16; i < 34; i++) {
            keys[238] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1297877771) {
                break;
            }
        }


        for (int i = 29; i < 48; i++) {
            keys[239] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -139614270) {
                break;
            }
        }

        // Nineteen candidates, 52 to 70.
        for (int i = 52; i < 71; i++) {
            keys[240] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -2079296035) {
                break;
            }
        }


        for (int i = -120; i < -107; i++) {
            keys[241] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1032762089) {
                break;
            }
        }


        // Fifteen tries, 19 to 33.
        for (int i = 19; i < 34; i++) {
            keys[242] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -698522928) {
                break;
            }
        }


        for (int i = 17; i < 35; i++) {
            keys[243] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1765026850) {
                break;
            }
        }


        // Same window as position 236, 115 to 127, 13 values, matched against its own target.
        for (int i = 115; i < 128; i++) {
            keys[244] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 2059164117) {
                break;
            }
        }


        for (int i = -89; i < -61; i++) {
            keys[245] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1527869991) {
                break;
            }
        }


        // Eleven candidates, -45 to -35 (unsigned 211 to 221).
        for (int i = -45; i < -34; i++) {
            keys[246] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1173427333) {
                break;
            }
        }

        for (int i = -128; i < -120; i++) {
            keys[247] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -194072460) {
                break;
            }
        }

        // Fifteen tries, -113 to -99, unsigned 143 to 157.
        for (int i = -113; i < -98; i++) {
            keys[248] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1874931184) {
                break;
            }
        }

        for (int i = -55; i < -40; i++) {
            keys[249] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1861469939) {
                break;
            }
        }

        // Eight values, 45 to 52.
        for (int i = 45; i < 53; i++) {
            keys[250] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 170550079) {
                break;
            }
        }

        for (int i = -120; i < -98; i++) {
            keys[251] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1237108941) {
                break;
            }
        }

        // Nine candidates, -24 to -16 (unsigned 232 to 240).
        for (int i = -24; i < -15; i++) {
            keys[252] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1392812267) {
                break;
            }
        }

        for (int i = 114; i < 125; i++) {
            keys[253] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -793056878) {
                break;
            }
        }

        // Thirteen tries, 93 to 105.
        for (int i = 93; i < 106; i++) {
            keys[254] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1487712603) {
                break;
            }
        }

        for (int i = -128; i < -121; i++) {
            keys[255] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -2123674501) {
                break;
            }
        }

        // Seventeen values, -74 to -58, stored as unsigned 182 to 198.
        for (int i = -74; i < -57; i++) {
            keys[256] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1696604039) {
                break;
            }
        }

        for (int i = 102; i < 123; i++) {
            keys[257] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 290194271) {
                break;
            }
        }

        // Twenty-three candidates, 73 to 95.
        for (int i = 73; i < 96; i++) {
            keys[258] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1395467998) {
                break;
            }
        }

        for (int i = 45; i < 50; i++) {
            keys[259] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -748135870) {
                break;
            }
        }

        // Fifteen tries, -121 to -107 (unsigned 135 to 149).
        for (int i = -121; i < -106; i++) {
            keys[260] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1015954595) {
                break;
            }
        }

        for (int i = -106; i < -98; i++) {
            keys[261] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 526872777) {
                break;
            }
        }

        // Twelve values, -77 to -66, unsigned 179 to 190.
        for (int i = -77; i < -65; i++) {
            keys[262] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -940070834) {
                break;
            }
        }

        for (int i = 28; i < 47; i++) {
            keys[263] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1338088332) {
                break;
            }
        }

        // Twenty-seven candidates, 89 to 115.
        for (int i = 89; i < 116; i++) {
            keys[264] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -381559732) {
                break;
            }
        }

        for (int i = -71; i < -50; i++) {
            keys[265] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1734645870) {
                break;
            }
        }

        // Twelve tries, 65 to 76.
        for (int i = 65; i < 77; i++) {
            keys[266] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1281074611) {
                break;
            }
        }

        for (int i = 79; i < 101; i++) {
            keys[267] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1466958681) {
                break;
            }
        }

        // Seventeen values, -50 to -34 (unsigned 206 to 222).
        for (int i = -50; i < -33; i++) {
            keys[268] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1674806295) {
                break;
            }
        }

        for (int i = 60; i < 76; i++) {
            keys[269] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -307649379) {
                break;
            }
        }

        // Eleven candidates, -23 to -13, unsigned 233 to 243.
        for (int i = -23; i < -12; i++) {
            keys[270] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1691602149) {
                break;
            }
        }

        for (int i = -28; i < -6; i++) {
            keys[271] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -972232917) {
                break;
            }
        }

        // Thirteen tries, -62 to -50 (unsigned 194 to 206).
        for (int i = -62; i < -49; i++) {
            keys[272] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 238050185) {
                break;
            }
        }

        for (int i = 63; i < 75; i++) {
            keys[273] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 637373831) {
                break;
            }
        }

        // Eighteen values, 110 to 127.
        for (int i = 110; i < 128; i++) {
            keys[274] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1335190376) {
                break;
            }
        }

        for (int i = 74; i < 86; i++) {
            keys[275] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1990436577) {
                break;
            }
        }

        // Fifteen candidates, 73 to 87.
        for (int i = 73; i < 88; i++) {
            keys[276] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1613945918) {
                break;
            }
        }

        for (int i = -73; i < -58; i++) {
            keys[277] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 735058761) {
                break;
            }
        }

        // Seventeen tries, 30 to 46.
        for (int i = 30; i < 47; i++) {
            keys[278] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1860789492) {
                break;
            }
        }

        for (int i = -24; i < -18; i++) {
            keys[279] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1656956041) {
                break;
            }
        }

        // Twelve values, 6 to 17.
        for (int i = 6; i < 18; i++) {
            keys[280] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1469653729) {
                break;
            }
        }

        for (int i = -128; i < -121; i++) {
            keys[281] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1057812204) {
                break;
            }
        }

        // Six candidates, 92 to 97.
        for (int i = 92; i < 98; i++) {
            keys[282] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 427255436) {
                break;
            }
        }

        for (int i = -76; i < -61; i++) {
            keys[283] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1456662861) {
                break;
            }
        }

        // Fifteen tries, -107 to -93, stored as unsigned 149 to 163.
        for (int i = -107; i < -92; i++) {
            keys[284] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 36366615) {
                break;
            }
        }

        for (int i = 91; i < 100; i++) {
            keys[285] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1842548377) {
                break;
            }
        }

        // Twenty-three values running to the top, 105 to 127.
        for (int i = 105; i < 128; i++) {
            keys[286] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1993109084) {
                break;
            }
        }

        for (int i = -128; i < -119; i++) {
            keys[287] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1871130927) {
                break;
            }
        }

        // Twelve candidates, 56 to 67.
        for (int i = 56; i < 68; i++) {
            keys[288] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 15747279) {
                break;
            }
        }

        for (int i = -5; i < 6; i++) {
            keys[289] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1032079802) {
                break;
            }
        }

        // Twenty-two tries, -53 to -32 (unsigned 203 to 224).
        for (int i = -53; i < -31; i++) {
            keys[290] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 325255668) {
                break;
            }
        }

        for (int i = -40; i < -24; i++) {
            keys[291] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 242761159) {
                break;
            }
        }

        // Nineteen values, 50 to 68.
        for (int i = 50; i < 69; i++) {
            keys[292] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1882235978) {
                break;
            }
        }

        for (int i = -98; i < -88; i++) {
            keys[293] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1973401107) {
                break;
            }
        }

        // Thirty candidates, 21 to 50, one of the widest windows; a miss leaves 50.
        for (int i = 21; i < 51; i++) {
            keys[294] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 181394757) {
                break;
            }
        }

        for (int i = -51; i < -44; i++) {
            keys[295] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 326231109) {
                break;
            }
        }

        // Twenty-one tries crossing zero, -18 to 2: unsigned 238 to 255, then 0 to 2.
        for (int i = -18; i < 3; i++) {
            keys[296] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -691963468) {
                break;
            }
        }

        for (int i = 5; i < 13; i++) {
            keys[297] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1421933486) {
                break;
            }
        }

        // Twenty-two values, -103 to -82, unsigned 153 to 174.
        for (int i = -103; i < -81; i++) {
            keys[298] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -712377399) {
                break;
            }
        }

        for (int i = 56; i < 75; i++) {
            keys[299] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -220384967) {
                break;
            }
        }

        // Eleven candidates, -92 to -82 (unsigned 164 to 174).
        for (int i = -92; i < -81; i++) {
            keys[300] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1531691474) {
                break;
            }
        }

        for (int i = -47; i < -32; i++) {
            keys[301] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1773293806) {
                break;
            }
        }

        // Seventeen tries, 70 to 86.
        for (int i = 70; i < 87; i++) {
            keys[302] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -8225109) {
                break;
            }
        }

        for (int i = 48; i < 63; i++) {
            keys[303] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 246009573) {
                break;
            }
        }

        // Sixteen values, -28 to -13, stored as unsigned 228 to 243.
        for (int i = -28; i < -12; i++) {
            keys[304] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 7518430) {
                break;
            }
        }

        for (int i = -96; i < -79; i++) {
            keys[305] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -551955436) {
                break;
            }
        }

        // Ten candidates, 100 to 109.
        for (int i = 100; i < 110; i++) {
            keys[306] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1739654249) {
                break;
            }
        }

        for (int i = -94; i < -75; i++) {
            keys[307] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 977529956) {
                break;
            }
        }

        // Thirteen tries at the top, 115 to 127.
        for (int i = 115; i < 128; i++) {
            keys[308] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -966456767) {
                break;
            }
        }

        for (int i = -125; i < -109; i++) {
            keys[309] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -761298835) {
                break;
            }
        }

        // Twenty-eight values, 59 to 86.
        for (int i = 59; i < 87; i++) {
            keys[310] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1196429875) {
                break;
            }
        }

        for (int i = 3; i < 26; i++) {
            keys[311] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 531690671) {
                break;
            }
        }

        // Twenty-three candidates, 22 to 44.
        for (int i = 22; i < 45; i++) {
            keys[312] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 214096062) {
                break;
            }
        }

        for (int i = -121; i < -103; i++) {
            keys[313] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1595281632) {
                break;
            }
        }

        // Sixteen tries, -39 to -24 (unsigned 217 to 232).
        for (int i = -39; i < -23; i++) {
            keys[314] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1757755810) {
                break;
            }
        }

        for (int i = 86; i < 113; i++) {
            keys[315] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1542826180) {
                break;
            }
        }

        // Twenty-four values, 17 to 40.
        for (int i = 17; i < 41; i++) {
            keys[316] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1907200409) {
                break;
            }
        }

        for (int i = -128; i < -113; i++) {
            keys[317] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -551167491) {
                break;
            }
        }

        // Twenty-three candidates, 52 to 74.
        for (int i = 52; i < 75; i++) {
            keys[318] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -2072901681) {
                break;
            }
        }

        for (int i = -51; i < -45; i++) {
            keys[319] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1763976988) {
                break;
            }
        }

        // Ten tries, 118 to 127.
        for (int i = 118; i < 128; i++) {
            keys[320] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1150267749) {
                break;
            }
        }

        for (int i = 38; i < 55; i++) {
            keys[321] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -680160791) {
                break;
            }
        }


        // Twenty-seven values, -72 to -46, unsigned 184 to 210.
        for (int i = -72; i < -45; i++) {
            keys[322] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -551679877) {
                break;
            }
        }


        for (int i = 42; i < 66; i++) {
            keys[323] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1479600175) {
                break;
            }
        }


        // Twenty-two candidates, -35 to -14 (unsigned 221 to 242).
        for (int i = -35; i < -13; i++) {
            keys[324] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 424192449) {
                break;
            }
        }


        for (int i = -108; i < -87; i++) {
            keys[325] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1718606849) {
                break;
            }
        }

        // Twenty-four tries, -126 to -103, stored as unsigned 130 to 153.
        for (int i = -126; i < -102; i++) {
            keys[326] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -916475548) {
                break;
            }
        }

        for (int i = -60; i < -50; i++) {
            keys[327] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1314723061) {
                break;
            }
        }

        // Twenty-five values crossing zero, -3 to 21.
        for (int i = -3; i < 22; i++) {
            keys[328] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -239615273) {
                break;
            }
        }

        for (int i = -12; i < -7; i++) {
            keys[329] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1130198415) {
                break;
            }
        }

        // Nineteen candidates, 8 to 26.
        for (int i = 8; i < 27; i++) {
            keys[330] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 769304632) {
                break;
            }
        }

        for (int i = -85; i < -56; i++) {
            keys[331] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1533114712) {
                break;
            }
        }

        // Fourteen tries, -120 to -107 (unsigned 136 to 149).
        for (int i = -120; i < -106; i++) {
            keys[332] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1241356301) {
                break;
            }
        }

        for (int i = 96; i < 110; i++) {
            keys[333] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1140886524) {
                break;
            }
        }

        // Twenty-one values, -73 to -53, unsigned 183 to 203.
        for (int i = -73; i < -52; i++) {
            keys[334] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -555998502) {
                break;
            }
        }

        for (int i = -4; i < 19; i++) {
            keys[335] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -967585336) {
                break;
            }
        }

        // Twenty-six candidates, -112 to -87 (unsigned 144 to 169).
        for (int i = -112; i < -86; i++) {
            keys[336] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -243177999) {
                break;
            }
        }

        for (int i = 72; i < 101; i++) {
            keys[337] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -583886335) {
                break;
            }
        }

        // Twenty-one tries, -98 to -78, stored as unsigned 158 to 178.
        for (int i = -98; i < -77; i++) {
            keys[338] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1280733375) {
                break;
            }
        }


        for (int i = 53; i < 62; i++) {
            keys[339] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -378083784) {
                break;
            }
        }


        // Fifteen values, -40 to -26 (unsigned 216 to 230).
        for (int i = -40; i < -25; i++) {
            keys[340] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -342837485) {
                break;
            }
        }


        for (int i = 70; i < 90; i++) {
            keys[341] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -2067882464) {
                break;
            }
        }

        // The range holds a single value, -55 (unsigned 201), so keys[342] ends as -55 whether or
        // not the digest matches.
        for (int i = -55; i < -54; i++) {
            keys[342] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1628486457) {
                break;
            }
        }


        for (int i = 57; i < 69; i++) {
            keys[343] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -545342251) {
                break;
            }
        }

        // Eighteen candidates, -43 to -26 (unsigned 213 to 230).
        for (int i = -43; i < -25; i++) {
            keys[344] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -601108012) {
                break;
            }
        }

        for (int i = -13; i < -2; i++) {
            keys[345] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -358096808) {
                break;
            }
        }
        // Six tries, -57 to -52, unsigned 199 to 204.
        for (int i = -57; i < -51; i++) {
            keys[346] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -652401881) {
                break;
            }
        }

        for (int i = -47; i < -29; i++) {
            keys[347] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 703914300) {
                break;
            }
        }

        // Nineteen values, -96 to -78 (unsigned 160 to 178).
        for (int i = -96; i < -77; i++) {
            keys[348] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1892545288) {
                break;
            }
        }
        for (int i = -47; i < -17; i++) {
            keys[349] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -631558504) {
                break;
            }
        }
        // Four candidates, 3 to 6.
        for (int i = 3; i < 7; i++) {
            keys[350] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1185682630) {
                break;
            }
        }
        for (int i = 5; i < 23; i++) {
            keys[351] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1880907443) {
                break;
            }
        }
        // Eight tries, -45 to -38 (unsigned 211 to 218).
        for (int i = -45; i < -37; i++) {
            keys[352] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -348548629) {
                break;
            }
        }
        for (int i = -89; i < -71; i++) {
            keys[353] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -2070721401) {
                break;
            }
        }
        // Nine values, 1 to 9; 0 is never written by this loop.
        for (int i = 1; i < 10; i++) {
            keys[354] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 2063838422) {
                break;
            }
        }
        for (int i = 50; i < 68; i++) {
            keys[355] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1817595272) {
                break;
            }
        }
        // Ten candidates, 50 to 59.
        for (int i = 50; i < 60; i++) {
            keys[356] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1349152821) {
                break;
            }
        }
        for (int i = -113; i < -92; i++) {
            keys[357] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1926230721) {
                break;
            }
        }
        // Sixteen tries, 112 to 127.
        for (int i = 112; i < 128; i++) {
            keys[358] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1613137727) {
                break;
            }
        }
        for (int i = 32; i < 45; i++) {
            keys[359] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -348400917) {
                break;
            }
        }
        // Nine values, -128 to -120 (unsigned 128 to 136).
        for (int i = -128; i < -119; i++) {
            keys[360] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1359421929) {
                break;
            }
        }
        for (int i = -20; i < 2; i++) {
            keys[361] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1444155482) {
                break;
            }
        }
        // Twelve candidates, 77 to 88.
        for (int i = 77; i < 89; i++) {
            keys[362] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -519749851) {
                break;
            }
        }
        for (int i = 24; i < 48; i++) {
            keys[363] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1411819763) {
                break;
            }
        }
        // Sixteen tries, -67 to -52, unsigned 189 to 204.
        for (int i = -67; i < -51; i++) {
            keys[364] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -95965056) {
                break;
            }
        }
        for (int i = -106; i < -81; i++) {
            keys[365] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1945859525) {
                break;
            }
        }
        // Thirteen values, -71 to -59 (unsigned 185 to 197).
        for (int i = -71; i < -58; i++) {
            keys[366] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -2147271188) {
                break;
            }
        }
        for (int i = -67; i < -47; i++) {
            keys[367] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -179163261) {
                break;
            }
        }
        // Fourteen candidates, 48 to 61.
        for (int i = 48; i < 62; i++) {
            keys[368] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 699235588) {
                break;
            }
        }
        for (int i = 6; i < 15; i++) {
            keys[369] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1193317031) {
                break;
            }
        }
        // Thirteen tries, 40 to 52.
        for (int i = 40; i < 53; i++) {
            keys[370] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 693614127) {
                break;
            }
        }
        for (int i = 54; i < 67; i++) {
            keys[371] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 938295324) {
                break;
            }
        }
        // Thirteen values, -74 to -62, stored as unsigned 182 to 194.
        for (int i = -74; i < -61; i++) {
            keys[372] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 2025825040) {
                break;
            }
        }
        for (int i = -127; i < -118; i++) {
            keys[373] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1749315789) {
                break;
            }
        }
        // Twenty candidates, -122 to -103 (unsigned 134 to 153).
        for (int i = -122; i < -102; i++) {
            keys[374] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -179216929) {
                break;
            }
        }
        for (int i = -81; i < -74; i++) {
            keys[375] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1032483787) {
                break;
            }
        }

        // Seventeen tries, 10 to 26.
        for (int i = 10; i < 27; i++) {
            keys[376] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1632042944) {
                break;
            }
        }
        for (int i = -46; i < -25; i++) {
            keys[377] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1068461339) {
                break;
            }
        }
        // Twenty-seven values, 44 to 70.
        for (int i = 44; i < 71; i++) {
            keys[378] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1525954382) {
                break;
            }
        }
        for (int i = 109; i < 122; i++) {
            keys[379] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 733647698) {
                break;
            }
        }
        // Fourteen candidates, -17 to -4 (unsigned 239 to 252).
        for (int i = -17; i < -3; i++) {
            keys[380] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -831080177) {
                break;
            }
        }
        for (int i = -128; i < -111; i++) {
            keys[381] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 575885239) {
                break;
            }
        }
        // Eighteen tries, -53 to -36, unsigned 203 to 220.
        for (int i = -53; i < -35; i++) {
            keys[382] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1615167993) {
                break;
            }
        }
        for (int i = 71; i < 86; i++) {
            keys[383] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -2034821793) {
                break;
            }
        }
        // Four values, -128 to -125 (unsigned 128 to 131).
        for (int i = -128; i < -124; i++) {
            keys[384] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 548787385) {
                break;
            }
        }
        for (int i = -105; i < -88; i++) {
            keys[385] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1083344255) {
                break;
            }
        }
        // Ten candidates, -101 to -92 (unsigned 155 to 164).
        for (int i = -101; i < -91; i++) {
            keys[386] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1485659521) {
                break;
            }
        }
        for (int i = 99; i < 124; i++) {
            keys[387] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -484943457) {
                break;
            }
        }
        // Twenty-seven tries, -97 to -71, stored as unsigned 159 to 185.
        for (int i = -97; i < -70; i++) {
            keys[388] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -487846081) {
                break;
            }
        }
        // Three values, -124 to -122 (unsigned 132 to 134).
        for (int i = -124; i < -121; i++) {
            keys[389] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1276281284) {
                break;
            }
        }
        // Eleven candidates, -64 to -54, unsigned 192 to 202.
        for (int i = -64; i < -53; i++) {
            keys[390] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1176441298) {
                break;
            }
        }
        for (int i = 25; i < 49; i++) {
            keys[391] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1585811474) {
                break;
            }
        }
        // Twenty-seven tries, -75 to -49 (unsigned 181 to 207).
        for (int i = -75; i < -48; i++) {
            keys[392] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1787747396) {
                break;
            }
        }
        // Three values: -1, 0 and 1, that is unsigned 255, 0 and 1.
        for (int i = -1; i < 2; i++) {
            keys[393] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1052163750) {
                break;
            }
        }
        // Fourteen candidates, -110 to -97 (unsigned 146 to 159).
        for (int i = -110; i < -96; i++) {
            keys[394] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 921663953) {
                break;
            }
        }
        for (int i = 97; i < 120; i++) {
            keys[395] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1302942259) {
                break;
            }
        }
        // Six tries, 12 to 17.
        for (int i = 12; i < 18; i++) {
            keys[396] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 233417629) {
                break;
            }
        }
        for (int i = -15; i < 0; i++) {
            keys[397] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 306600023) {
                break;
            }
        }
        // Thirteen values, -124 to -112, unsigned 132 to 144.
        for (int i = -124; i < -111; i++) {
            keys[398] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1511517412) {
                break;
            }
        }
        // Three candidates at the bottom of the range, -128 to -126.
        for (int i = -128; i < -125; i++) {
            keys[399] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1740521546) {
                break;
            }
        }
        // Fifteen tries, -105 to -91 (unsigned 151 to 165).
        for (int i = -105; i < -90; i++) {
            keys[400] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1070722186) {
                break;
            }
        }
        for (int i = 37; i < 61; i++) {
            keys[401] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 254760140) {
                break;
            }
        }
        // Fourteen values, -74 to -61, stored as unsigned 182 to 195.
        for (int i = -74; i < -60; i++) {
            keys[402] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 292647241) {
                break;
            }
        }
        for (int i = -83; i < -68; i++) {
            keys[403] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -229537194) {
                break;
            }
        }
        // Fifteen candidates, -79 to -65 (unsigned 177 to 191).
        for (int i = -79; i < -64; i++) {
            keys[404] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 972332342) {
                break;
            }
        }
        // A single candidate, 78, so keys[405] always ends as 78, matched or not.
        for (int i = 78; i < 79; i++) {
            keys[405] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -825534908) {
                break;
            }
        }
        // Fifteen tries, 53 to 67.
        for (int i = 53; i < 68; i++) {
            keys[406] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -947208888) {
                break;
            }
        }
        for (int i = 32; i < 49; i++) {
            keys[407] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1294381633) {
                break;
            }
        }
        // Twenty-eight values, -59 to -32, unsigned 197 to 224.
        for (int i = -59; i < -31; i++) {
            keys[408] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1316174542) {
                break;
            }
        }
        for (int i = 35; i < 61; i++) {
            keys[409] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1531351069) {
                break;
            }
        }
        // Nine candidates, -53 to -45 (unsigned 203 to 211).
        for (int i = -53; i < -44; i++) {
            keys[410] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1112434400) {
                break;
            }
        }
        for (int i = 101; i < 117; i++) {
            keys[411] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -516671007) {
                break;
            }
        }
        // Twenty tries, -30 to -11 (unsigned 226 to 245).
        for (int i = -30; i < -10; i++) {
            keys[412] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -995701060) {
                break;
            }
        }
        for (int i = -47; i < -39; i++) {
            keys[413] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -2053150553) {
                break;
            }
        }
        // Twenty-one values, 83 to 103.
        for (int i = 83; i < 104; i++) {
            keys[414] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1280559772) {
                break;
            }
        }
        for (int i = -8; i < 15; i++) {
            keys[415] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 634362516) {
                break;
            }
        }
        // Twenty candidates, 35 to 54.
        for (int i = 35; i < 55; i++) {
            keys[416] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1078150543) {
                break;
            }
        }
        for (int i = -34; i < -24; i++) {
            keys[417] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -94646151) {
                break;
            }
        }
        // Six tries, 56 to 61.
        for (int i = 56; i < 62; i++) {
            keys[418] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 283851584) {
                break;
            }
        }
        for (int i = 21; i < 46; i++) {
            keys[419] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1779347469) {
                break;
            }
        }
        // Thirteen values, 26 to 38.
        for (int i = 26; i < 39; i++) {
            keys[420] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1683373935) {
                break;
            }
        }
        for (int i = -93; i < -81; i++) {
            keys[421] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 800239897) {
                break;
            }
        }
        // Twenty-nine candidates, -91 to -63, stored as unsigned 165 to 193.
        for (int i = -91; i < -62; i++) {
            keys[422] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 615277755) {
                break;
            }
        }
        for (int i = 30; i < 47; i++) {
            keys[423] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1959098870) {
                break;
            }
        }
        // Nine tries, -28 to -20 (unsigned 228 to 236).
        for (int i = -28; i < -19; i++) {
            keys[424] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1238512675) {
                break;
            }
        }
        for (int i = -96; i < -81; i++) {
            keys[425] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1620784558) {
                break;
            }
        }
        // Twenty-one values, 82 to 102.
        for (int i = 82; i < 103; i++) {
            keys[426] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 250195583) {
                break;
            }
        }
        for (int i = -71; i < -51; i++) {
            keys[427] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -763152767) {
                break;
            }
        }
        // Twelve candidates, 39 to 50.
        for (int i = 39; i < 51; i++) {
            keys[428] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -761250951) {
                break;
            }
        }
        for (int i = 95; i < 112; i++) {
            keys[429] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1996642344) {
                break;
            }
        }
        // Nineteen tries, 9 to 27.
        for (int i = 9; i < 28; i++) {
            keys[430] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1325934959) {
                break;
            }
        }
        // Three values, 111 to 113.
        for (int i = 111; i < 114; i++) {
            keys[431] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 824047694) {
                break;
            }
        }
        // Twenty-three candidates, 74 to 96.
        for (int i = 74; i < 97; i++) {
            keys[432] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1069400670) {
                break;
            }
        }
        for (int i = -47; i < -23; i++) {
            keys[433] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1022245406) {
                break;
            }
        }
        // Twenty tries, -111 to -92, unsigned 145 to 164.
        for (int i = -111; i < -91; i++) {
            keys[434] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -32499956) {
                break;
            }
        }
        for (int i = 50; i < 67; i++) {
            keys[435] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 844832015) {
                break;
            }
        }
        // Twenty-five values, -106 to -82 (unsigned 150 to 174).
        for (int i = -106; i < -81; i++) {
            keys[436] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -913361530) {
                break;
            }
        }
        for (int i = -42; i < -29; i++) {
            keys[437] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -728164338) {
                break;
            }
        }
        // Twenty-nine candidates, 72 to 100.
        for (int i = 72; i < 101; i++) {
            keys[438] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 772145346) {
                break;
            }
        }
        for (int i = -39; i < -28; i++) {
            keys[439] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -569785789) {
                break;
            }
        }
        // Fifteen tries, 67 to 81.
        for (int i = 67; i < 82; i++) {
            keys[440] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1376586973) {
                break;
            }
        }
        for (int i = 4; i < 30; i++) {
            keys[441] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 602212034) {
                break;
            }
        }
        // Five values, -106 to -102 (unsigned 150 to 154).
        for (int i = -106; i < -101; i++) {
            keys[442] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1760599256) {
                break;
            }
        }
        for (int i = 31; i < 45; i++) {
            keys[443] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -850356876) {
                break;
            }
        }
        // Nineteen candidates, -46 to -28, unsigned 210 to 228.
        for (int i = -46; i < -27; i++) {
            keys[444] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1842364608) {
                break;
            }
        }
        for (int i = 86; i < 100; i++) {
            keys[445] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1356767270) {
                break;
            }
        }
        // Sixteen tries, -90 to -75 (unsigned 166 to 181).
        for (int i = -90; i < -74; i++) {
            keys[446] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 700550629) {
                break;
            }
        }
        for (int i = -29; i < -15; i++) {
            keys[447] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1657800688) {
                break;
            }
        }
        // Twenty-one values, 8 to 28.
        for (int i = 8; i < 29; i++) {
            keys[448] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 419293126) {
                break;
            }
        }
        for (int i = -117; i < -112; i++) {
            keys[449] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -112387383) {
                break;
            }
        }
        // Nineteen candidates, -90 to -72 (unsigned 166 to 184).
        for (int i = -90; i < -71; i++) {
            keys[450] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1481797942) {
                break;
            }
        }
        for (int i = -98; i < -70; i++) {
            keys[451] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1924297252) {
                break;
            }
        }
        // Sixteen tries, -107 to -92, stored as unsigned 149 to 164.
        for (int i = -107; i < -91; i++) {
            keys[452] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -965433935) {
                break;
            }
        }
        for (int i = 60; i < 76; i++) {
            keys[453] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1376274722) {
                break;
            }
        }
        // Seventeen values, 66 to 82.
        for (int i = 66; i < 83; i++) {
            keys[454] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1961271533) {
                break;
            }
        }
        for (int i = 46; i < 68; i++) {
            keys[455] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1191848541) {
                break;
            }
        }
        // Ten candidates, -128 to -119 (unsigned 128 to 137).
        for (int i = -128; i < -118; i++) {
            keys[456] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -658777906) {
                break;
            }
        }
        for (int i = -70; i < -58; i++) {
            keys[457] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1113757577) {
                break;
            }
        }
        // Seven tries, 100 to 106.
        for (int i = 100; i < 107; i++) {
            keys[458] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 745544463) {
                break;
            }
        }
        for (int i = 67; i < 72; i++) {
            keys[459] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1066431787) {
                break;
            }
        }
        // Seven values, 81 to 87.
        for (int i = 81; i < 88; i++) {
            keys[460] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 789075943) {
                break;
            }
        }

        for (int i = -66; i < -43; i++) {
            keys[461] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -2145081902) {
                break;
            }
        }
        // Fourteen candidates, 39 to 52.
        for (int i = 39; i < 53; i++) {
            keys[462] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 953329855) {
                break;
            }
        }
        for (int i = 83; i < 102; i++) {
            keys[463] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -96464819) {
                break;
            }
        }
        // Twelve tries, -39 to -28 (unsigned 217 to 228).
        for (int i = -39; i < -27; i++) {
            keys[464] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1966949940) {
                break;
            }
        }
        for (int i = -21; i < -10; i++) {
            keys[465] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 990191060) {
                break;
            }
        }
        // Eighteen values, 57 to 74.
        for (int i = 57; i < 75; i++) {
            keys[466] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 626097434) {
                break;
            }
        }
        for (int i = 81; i < 99; i++) {
            keys[467] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1521395527) {
                break;
            }
        }
        // Twenty-two candidates, 28 to 49.
        for (int i = 28; i < 50; i++) {
            keys[468] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 841180215) {
                break;
            }
        }
        // Three tries, -83 to -81 (unsigned 173 to 175).
        for (int i = -83; i < -80; i++) {
            keys[469] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1727991981) {
                break;
            }
        }
        // Twenty-six values, 49 to 74.
        for (int i = 49; i < 75; i++) {
            keys[470] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1771867454) {
                break;
            }
        }
        for (int i = -80; i < -67; i++) {
            keys[471] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 620044773) {
                break;
            }
        }
        // Eleven candidates, -128 to -118, unsigned 128 to 138.
        for (int i = -128; i < -117; i++) {
            keys[472] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -897259809) {
                break;
            }
        }
        for (int i = -26; i < -12; i++) {
            keys[473] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 962225692) {
                break;
            }
        }
        // Twenty tries, -46 to -27 (unsigned 210 to 229).
        for (int i = -46; i < -26; i++) {
            keys[474] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1319914354) {
                break;
            }
        }
        for (int i = 54; i < 63; i++) {
            keys[475] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1160044897) {
                break;
            }
        }
        // Ten values, -91 to -82 (unsigned 165 to 174).
        for (int i = -91; i < -81; i++) {
            keys[476] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 205732319) {
                break;
            }
        }
        for (int i = 79; i < 95; i++) {
            keys[477] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1142542195) {
                break;
            }
        }
        // Fifteen candidates, 91 to 105.
        for (int i = 91; i < 106; i++) {
            keys[478] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 565807252) {
                break;
            }
        }
        for (int i = -96; i < -85; i++) {
            keys[479] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1040230029) {
                break;
            }
        }
        // Nine tries, 62 to 70.
        for (int i = 62; i < 71; i++) {
            keys[480] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1175488250) {
                break;
            }
        }
        for (int i = -106; i < -87; i++) {
            keys[481] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 89455830) {
                break;
            }
        }
        // Twenty values, -54 to -35, stored as unsigned 202 to 221.
        for (int i = -54; i < -34; i++) {
            keys[482] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1960651974) {
                break;
            }
        }
        for (int i = -42; i < -31; i++) {
            keys[483] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -700209551) {
                break;
            }
        }
        // Fifteen candidates, -55 to -41 (unsigned 201 to 215).
        for (int i = -55; i < -40; i++) {
            keys[484] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1421035274) {
                break;
            }
        }
        for (int i = -82; i < -58; i++) {
            keys[485] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1278505164) {
                break;
            }
        }
        // Twenty-six tries, -111 to -86 (unsigned 145 to 170).
        for (int i = -111; i < -85; i++) {
            keys[486] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 2018044866) {
                break;
            }
        }
        for (int i = 52; i < 72; i++) {
            keys[487] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 672789613) {
                break;
            }
        }
        // Fifteen values, -71 to -57, unsigned 185 to 199.
        for (int i = -71; i < -56; i++) {
            keys[488] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 717450981) {
                break;
            }
        }
        for (int i = 71; i < 88; i++) {
            keys[489] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 350282779) {
                break;
            }
        }
        // Six candidates, 108 to 113.
        for (int i = 108; i < 114; i++) {
            keys[490] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1046138359) {
                break;
            }
        }
        for (int i = -51; i < -33; i++) {
            keys[491] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -2135113579) {
                break;
            }
        }
        // Thirty tries crossing zero, -10 to 19: unsigned 246 to 255, then 0 to 19.
        for (int i = -10; i < 20; i++) {
            keys[492] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 592374250) {
                break;
            }
        }
        for (int i = -1; i < 14; i++) {
            keys[493] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 728937180) {
                break;
            }
        }
        // Thirteen values crossing zero, -9 to 3.
        for (int i = -9; i < 4; i++) {
            keys[494] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1033338333) {
                break;
            }
        }
        for (int i = -85; i < -70; i++) {
            keys[495] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 856958352) {
                break;
            }
        }
        // Eleven candidates, 50 to 60.
        for (int i = 50; i < 61; i++) {
            keys[496] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 180943972) {
                break;
            }
        }
        for (int i = 59; i < 73; i++) {
            keys[497] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1033364101) {
                break;
            }
        }
        // Twenty-one tries, -19 to 1, ending just past zero.
        for (int i = -19; i < 2; i++) {
            keys[498] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -365133466) {
                break;
            }
        }
        for (int i = -36; i < -24; i++) {
            keys[499] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1450142976) {
                break;
            }
        }
        // Seven values, 26 to 32.
        for (int i = 26; i < 33; i++) {
            keys[500] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1521248644) {
                break;
            }
        }
        for (int i = -4; i < 19; i++) {
            keys[501] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -708935770) {
                break;
            }
        }
        // Six candidates, -27 to -22 (unsigned 229 to 234).
        for (int i = -27; i < -21; i++) {
            keys[502] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1514415231) {
                break;
            }
        }
        for (int i = -7; i < 11; i++) {
            keys[503] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -2089661260) {
                break;
            }
        }
        // Fifteen tries, -63 to -49, unsigned 193 to 207.
        for (int i = -63; i < -48; i++) {
            keys[504] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 96703277) {
                break;
            }
        }
        // Four values, -128 to -125 (unsigned 128 to 131).
        for (int i = -128; i < -124; i++) {
            keys[505] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -691831741) {
                break;
            }
        }
        // Twenty candidates, -102 to -83 (unsigned 154 to 173).
        for (int i = -102; i < -82; i++) {
            keys[506] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1860505358) {
                break;
            }
        }
        for (int i = -64; i < -54; i++) {
            keys[507] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -891636506) {
                break;
            }
        }
        // Seventeen tries, -17 to -1 (unsigned 239 to 255); stops before 0.
        for (int i = -17; i < 0; i++) {
            keys[508] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 2012803077) {
                break;
            }
        }
        for (int i = -29; i < -18; i++) {
            keys[509] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1603828207) {
                break;
            }
        }
        // Twenty values, -103 to -84, stored as unsigned 153 to 172.
        for (int i = -103; i < -83; i++) {
            keys[510] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -998307485) {
                break;
            }
        }
        for (int i = -7; i < 10; i++) {
            keys[511] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -432130908) {
                break;
            }
        }
        // Thirty-one candidates, 54 to 84, among the widest windows in the table.
        for (int i = 54; i < 85; i++) {
            keys[512] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1839583270) {
                break;
            }
        }
        for (int i = -20; i < 6; i++) {
            keys[513] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 957949082) {
                break;
            }
        }
        // Nineteen tries, -40 to -22 (unsigned 216 to 234).
        for (int i = -40; i < -21; i++) {
            keys[514] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 740010885) {
                break;
            }
        }
        for (int i = -69; i < -52; i++) {
            keys[515] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1599685954) {
                break;
            }
        }
        // Twenty-one values, 46 to 66.
        for (int i = 46; i < 67; i++) {
            keys[516] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1467847349) {
                break;
            }
        }
        for (int i = -40; i < -16; i++) {
            keys[517] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1845913641) {
                break;
            }
        }
        // Twenty-three candidates, -34 to -12, unsigned 222 to 244.
        for (int i = -34; i < -11; i++) {
            keys[518] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1874954729) {
                break;
            }
        }
        for (int i = -93; i < -78; i++) {
            keys[519] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 694747875) {
                break;
            }
        }
        // Sixteen tries, -89 to -74 (unsigned 167 to 182).
        for (int i = -89; i < -73; i++) {
            keys[520] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 798997660) {
                break;
            }
        }
        for (int i = 41; i < 51; i++) {
            keys[521] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1246395554) {
                break;
            }
        }
        // Thirteen values, -29 to -17 (unsigned 227 to 239).
        for (int i = -29; i < -16; i++) {
            keys[522] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 932966041) {
                break;
            }
        }
        for (int i = -127; i < -109; i++) {
            keys[523] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 348024422) {
                break;
            }
        }
        // Eleven candidates, -58 to -48, unsigned 198 to 208.
        for (int i = -58; i < -47; i++) {
            keys[524] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1841692499) {
                break;
            }
        }
        for (int i = 77; i < 83; i++) {
            keys[525] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1196745491) {
                break;
            }
        }
        // Seventeen tries, -78 to -62 (unsigned 178 to 194).
        for (int i = -78; i < -61; i++) {
            keys[526] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1988669624) {
                break;
            }
        }
        for (int i = -81; i < -67; i++) {
            keys[527] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1717441401) {
                break;
            }
        }
        // Five values, 4 to 8.
        for (int i = 4; i < 9; i++) {
            keys[528] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 916901608) {
                break;
            }
        }
        for (int i = -46; i < -20; i++) {
            keys[529] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1410572901) {
                break;
            }
        }
        // Thirteen candidates, 24 to 36.
        for (int i = 24; i < 37; i++) {
            keys[530] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -2048480873) {
                break;
            }
        }
        for (int i = -89; i < -72; i++) {
            keys[531] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -378639851) {
                break;
            }
        }
        // Twenty-four tries, -23 to 0; on a miss keys[532] ends at 0, the same value it had before
        // the loop.
        for (int i = -23; i < 1; i++) {
            keys[532] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1639703510) {
                break;
            }
        }
        for (int i = -128; i < -112; i++) {
            keys[533] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1608618785) {
                break;
            }
        }
        // Thirteen values, 64 to 76.
        for (int i = 64; i < 77; i++) {
            keys[534] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -740020324) {
                break;
            }
        }
        for (int i = -64; i < -57; i++) {
            keys[535] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 856065914) {
                break;
            }
        }
        // Ten candidates, 17 to 26.
        for (int i = 17; i < 27; i++) {
            keys[536] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1415702459) {
                break;
            }
        }
        for (int i = -76; i < -61; i++) {
            keys[537] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -39677472) {
                break;
            }
        }
        // Ten tries, -33 to -24 (unsigned 223 to 232).
        for (int i = -33; i < -23; i++) {
            keys[538] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1772537802) {
                break;
            }
        }
        for (int i = 14; i < 27; i++) {
            keys[539] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 2078108536) {
                break;
            }
        }
        // Twenty-one values, -43 to -23, stored as unsigned 213 to 233.
        for (int i = -43; i < -22; i++) {
            keys[540] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1345941346) {
                break;
            }
        }
        for (int i = -128; i < -116; i++) {
            keys[541] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 370129120) {
                break;
            }
        }
        // Twenty-one candidates, 33 to 53.
        for (int i = 33; i < 54; i++) {
            keys[542] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1366528749) {
                break;
            }
        }
        // Two tries, 126 and 127.
        for (int i = 126; i < 128; i++) {
            keys[543] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -451753339) {
                break;
            }
        }
        // Eleven values, 102 to 112.
        for (int i = 102; i < 113; i++) {
            keys[544] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1453266940) {
                break;
            }
        }
        for (int i = -95; i < -74; i++) {
            keys[545] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -545484598) {
                break;
            }
        }
        // Nineteen candidates, -17 to 1, crossing zero.
        for (int i = -17; i < 2; i++) {
            keys[546] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -285850080) {
                break;
            }
        }
        for (int i = -127; i < -114; i++) {
            keys[547] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1026494566) {
                break;
            }
        }
        // Sixteen tries, 101 to 116.
        for (int i = 101; i < 117; i++) {
            keys[548] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -49655880) {
                break;
            }
        }
        for (int i = 58; i < 77; i++) {
            keys[549] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1205899427) {
                break;
            }
        }
        // Eleven values, 24 to 34.
        for (int i = 24; i < 35; i++) {
            keys[550] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -320982610) {
                break;
            }
        }
        for (int i = -33; i < -18; i++) {
            keys[551] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -443817991) {
                break;
            }
        }
        // Eighteen candidates, 4 to 21.
        for (int i = 4; i < 22; i++) {
            keys[552] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -486606302) {
                break;
            }
        }
        for (int i = -61; i < -36; i++) {
            keys[553] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1207675571) {
                break;
            }
        }
        // Ten tries, 80 to 89.
        for (int i = 80; i < 90; i++) {
            keys[554] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -418787549) {
                break;
            }
        }
        for (int i = 96; i < 110; i++) {
            keys[555] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1538723532) {
                break;
            }
        }
        // Nineteen values, 41 to 59.
        for (int i = 41; i < 60; i++) {
            keys[556] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1661887987) {
                break;
            }
        }
        for (int i = -122; i < -104; i++) {
            keys[557] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1779143369) {
                break;
            }
        }
        // Nineteen candidates, 53 to 71.
        for (int i = 53; i < 72; i++) {
            keys[558] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 617507754) {
                break;
            }
        }
        for (int i = -89; i < -69; i++) {
            keys[559] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1477205053) {
                break;
            }
        }
        // Eighteen tries, 100 to 117.
        for (int i = 100; i < 118; i++) {
            keys[560] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 314934762) {
                break;
            }
        }
        for (int i = -102; i < -82; i++) {
            keys[561] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 315297925) {
                break;
            }
        }
        // Twenty-one values, 63 to 83.
        for (int i = 63; i < 84; i++) {
            keys[562] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -318479950) {
                break;
            }
        }
        for (int i = -68; i < -52; i++) {
            keys[563] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -269328734) {
                break;
            }
        }
        // Twenty candidates crossing zero, -8 to 11.
        for (int i = -8; i < 12; i++) {
            keys[564] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1284766387) {
                break;
            }
        }
        // Three tries, -108 to -106 (unsigned 148 to 150).
        for (int i = -108; i < -105; i++) {
            keys[565] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1604494063) {
                break;
            }
        }
        // Twenty-nine values, -23 to 5: unsigned 233 to 255, then 0 to 5.
        for (int i = -23; i < 6; i++) {
            keys[566] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1320481914) {
                break;
            }
        }
        for (int i = -120; i < -100; i++) {
            keys[567] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -792189446) {
                break;
            }
        }
        // Five candidates, 99 to 103.
        for (int i = 99; i < 104; i++) {
            keys[568] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -452561209) {
                break;
            }
        }
        for (int i = 67; i < 81; i++) {
            keys[569] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1921131499) {
                break;
            }
        }
        // Fourteen tries, -56 to -43 (unsigned 200 to 213).
        for (int i = -56; i < -42; i++) {
            keys[570] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -210720095) {
                break;
            }
        }
        for (int i = 18; i < 32; i++) {
            keys[571] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1109005551) {
                break;
            }
        }
        // Twenty-nine values, 85 to 113.
        for (int i = 85; i < 114; i++) {
            keys[572] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1015317647) {
                break;
            }
        }
        for (int i = -64; i < -54; i++) {
            keys[573] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1157765337) {
                break;
            }
        }
        // Eight candidates, -54 to -47, unsigned 202 to 209.
        for (int i = -54; i < -46; i++) {
            keys[574] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1265692463) {
                break;
            }
        }
        for (int i = -92; i < -69; i++) {
            keys[575] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -532078643) {
                break;
            }
        }
        // Nineteen tries, 16 to 34.
        for (int i = 16; i < 35; i++) {
            keys[576] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1646350101) {
                break;
            }
        }
        for (int i = 104; i < 124; i++) {
            keys[577] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -423403224) {
                break;
            }
        }
        // Twenty-three values, 70 to 92.
        for (int i = 70; i < 93; i++) {
            keys[578] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1552155157) {
                break;
            }
        }
        for (int i = -11; i < 2; i++) {
            keys[579] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1552155157) {
                break;
            }
        }

        // Twelve candidates, 10 to 21.
        for (int i = 10; i < 22; i++) {
            keys[580] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -890802257) {
                break;
            }
        }
        for (int i = -64; i < -35; i++) {
            keys[581] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1848989923) {
                break;
            }
        }
        // Seventeen tries, -25 to -9 (unsigned 231 to 247).
        for (int i = -25; i < -8; i++) {
            keys[582] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1096727580) {
                break;
            }
        }
        for (int i = -95; i < -69; i++) {
            keys[583] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1867293889) {
                break;
            }
        }
        // Sixteen values, -101 to -86, stored as unsigned 155 to 170.
        for (int i = -101; i < -85; i++) {
            keys[584] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1514573796) {
                break;
            }
        }
        for (int i = -38; i < -22; i++) {
            keys[585] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -412232799) {
                break;
            }
        }
        // Sixteen candidates, 59 to 74.
        for (int i = 59; i < 75; i++) {
            keys[586] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1084963712) {
                break;
            }
        }
        for (int i = 71; i < 87; i++) {
            keys[587] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1153192867) {
                break;
            }
        }
        // Fourteen tries, 75 to 88.
        for (int i = 75; i < 89; i++) {
            keys[588] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1148838248) {
                break;
            }
        }
        for (int i = 65; i < 80; i++) {
            keys[589] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 943183994) {
                break;
            }
        }
        // Twenty-one values, 25 to 45.
        for (int i = 25; i < 46; i++) {
            keys[590] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1227957806) {
                break;
            }
        }
        for (int i = -66; i < -54; i++) {
            keys[591] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -169117424) {
                break;
            }
        }
        // Eighteen candidates crossing zero, -15 to 2.
        for (int i = -15; i < 3; i++) {
            keys[592] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 897246535) {
                break;
            }
        }
        for (int i = 56; i < 70; i++) {
            keys[593] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -689676922) {
                break;
            }
        }
        // Nineteen tries, 75 to 93.
        for (int i = 75; i < 94; i++) {
            keys[594] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 679993597) {
                break;
            }
        }
        for (int i = -8; i < 4; i++) {
            keys[595] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1704286305) {
                break;
            }
        }
        // Nine values, -105 to -97 (unsigned 151 to 159).
        for (int i = -105; i < -96; i++) {
            keys[596] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1197375935) {
                break;
            }
        }
        for (int i = 15; i < 27; i++) {
            keys[597] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1577239832) {
                break;
            }
        }
        // Fifteen candidates, 113 to 127.
        for (int i = 113; i < 128; i++) {
            keys[598] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 2050077955) {
                break;
            }
        }
        for (int i = 95; i < 118; i++) {
            keys[599] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -2040746185) {
                break;
            }
        }
        // Sixteen tries, -103 to -88, unsigned 153 to 168.
        for (int i = -103; i < -87; i++) {
            keys[600] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 437114190) {
                break;
            }
        }
        for (int i = -40; i < -29; i++) {
            keys[601] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 267756978) {
                break;
            }
        }
        // Twenty-seven values, -97 to -71 (unsigned 159 to 185).
        for (int i = -97; i < -70; i++) {
            keys[602] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 223319683) {
                break;
            }
        }
        for (int i = -112; i < -97; i++) {
            keys[603] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 655210698) {
                break;
            }
        }
        // Twenty-nine candidates, 99 to 127.
        for (int i = 99; i < 128; i++) {
            keys[604] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1113254322) {
                break;
            }
        }
        for (int i = -73; i < -61; i++) {
            keys[605] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1459771498) {
                break;
            }
        }
        // Twenty-seven tries, 66 to 92.
        for (int i = 66; i < 93; i++) {
            keys[606] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1694247195) {
                break;
            }
        }
        for (int i = 80; i < 89; i++) {
            keys[607] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 194637974) {
                break;
            }
        }
        // Five values at the top, 123 to 127.
        for (int i = 123; i < 128; i++) {
            keys[608] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -704335891) {
                break;
            }
        }
        for (int i = -111; i < -98; i++) {
            keys[609] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1062910514) {
                break;
            }
        }
        // Twenty-four candidates, 61 to 84.
        for (int i = 61; i < 85; i++) {
            keys[610] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1547853102) {
                break;
            }
        }
        for (int i = 24; i < 43; i++) {
            keys[611] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 418871507) {
                break;
            }
        }
        // Eleven tries, -114 to -104 (unsigned 142 to 152).
        for (int i = -114; i < -103; i++) {
            keys[612] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -978370152) {
                break;
            }
        }
        for (int i = 120; i < 128; i++) {
            keys[613] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1987419323) {
                break;
            }
        }
        // Twenty-four values, 104 to 127.
        for (int i = 104; i < 128; i++) {
            keys[614] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1333388057) {
                break;
            }
        }
        for (int i = 100; i < 105; i++) {
            keys[615] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -991145351) {
                break;
            }
        }
        // Eight candidates, 24 to 31.
        for (int i = 24; i < 32; i++) {
            keys[616] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -609820314) {
                break;
            }
        }
        for (int i = 101; i < 118; i++) {
            keys[617] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1368189975) {
                break;
            }
        }
        // Twenty-three tries, -57 to -35, stored as unsigned 199 to 221.
        for (int i = -57; i < -34; i++) {
            keys[618] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -2021521653) {
                break;
            }
        }
        for (int i = -9; i < 5; i++) {
            keys[619] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -669293654) {
                break;
            }
        }
        // Eighteen values, 8 to 25.
        for (int i = 8; i < 26; i++) {
            keys[620] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1498893525) {
                break;
            }
        }
        for (int i = 116; i < 128; i++) {
            keys[621] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1322342466) {
                break;
            }
        }
        // Twenty-one candidates, 107 to 127.
        for (int i = 107; i < 128; i++) {
            keys[622] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1522715153) {
                break;
            }
        }
        for (int i = -128; i < -104; i++) {
            keys[623] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -828053894) {
                break;
            }
        }
        // Twenty tries, 55 to 74.
        for (int i = 55; i < 75; i++) {
            keys[624] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 103266150) {
                break;
            }
        }
        for (int i = 14; i < 21; i++) {
            keys[625] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1742789622) {
                break;
            }
        }
        // Seventeen values, 7 to 23.
        for (int i = 7; i < 24; i++) {
            keys[626] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 590071322) {
                break;
            }
        }
        for (int i = 92; i < 96; i++) {
            keys[627] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1814881856) {
                break;
            }
        }
        // Twenty-four candidates from 0 to 23; the first try leaves the byte at its initial zero,
        // so a zero byte is a possible result here.
        for (int i = 0; i < 24; i++) {
            keys[628] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1330014897) {
                break;
            }
        }
        for (int i = -127; i < -109; i++) {
            keys[629] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -261336355) {
                break;
            }
        }
        // Eighteen tries, -46 to -29 (unsigned 210 to 227).
        for (int i = -46; i < -28; i++) {
            keys[630] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 308994996) {
                break;
            }
        }
        for (int i = -26; i < -5; i++) {
            keys[631] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -822448452) {
                break;
            }
        }
        // Nine values, 61 to 69.
        for (int i = 61; i < 70; i++) {
            keys[632] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1074419846) {
                break;
            }
        }
        for (int i = -73; i < -54; i++) {
            keys[633] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1078221909) {
                break;
            }
        }
        // Twenty-four candidates, 78 to 101.
        for (int i = 78; i < 102; i++) {
            keys[634] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 2118517045) {
                break;
            }
        }
        for (int i = 44; i < 61; i++) {
            keys[635] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 128619218) {
                break;
            }
        }
        // Nine tries, 20 to 28.
        for (int i = 20; i < 29; i++) {
            keys[636] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1683929419) {
                break;
            }
        }
        for (int i = 35; i < 48; i++) {
            keys[637] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 542019627) {
                break;
            }
        }
        // Eleven values, -124 to -114, unsigned 132 to 142.
        for (int i = -124; i < -113; i++) {
            keys[638] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1329683425) {
                break;
            }
        }
        // A single candidate, 67, so keys[639] always ends as 67.
        for (int i = 67; i < 68; i++) {
            keys[639] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -399775425) {
                break;
            }
        }
        // Seventeen tries, -124 to -108 (unsigned 132 to 148).
        for (int i = -124; i < -107; i++) {
            keys[640] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1303298988) {
                break;
            }
        }
        for (int i = -78; i < -58; i++) {
            keys[641] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 270052735) {
                break;
            }
        }
        // Seven values, -9 to -3 (unsigned 247 to 253).
        for (int i = -9; i < -2; i++) {
            keys[642] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -607421888) {
                break;
            }
        }
        for (int i = -111; i < -106; i++) {
            keys[643] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -658829648) {
                break;
            }
        }
        // Twelve candidates, 104 to 115.
        for (int i = 104; i < 116; i++) {
            keys[644] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1093037869) {
                break;
            }
        }
        for (int i = 116; i < 128; i++) {
            keys[645] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1615332733) {
                break;
            }
        }
        // Eighteen tries, -19 to -2, stored as unsigned 237 to 254.
        for (int i = -19; i < -1; i++) {
            keys[646] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -219449522) {
                break;
            }
        }
        for (int i = 76; i < 105; i++) {
            keys[647] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -422240330) {
                break;
            }
        }
        // Fifteen values, 56 to 70.
        for (int i = 56; i < 71; i++) {
            keys[648] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1474920968) {
                break;
            }
        }
        for (int i = 50; i < 65; i++) {
            keys[649] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1577002948) {
                break;
            }
        }
        // Nineteen candidates, -39 to -21 (unsigned 217 to 235).
        for (int i = -39; i < -20; i++) {
            keys[650] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1885466435) {
                break;
            }
        }
        for (int i = 79; i < 90; i++) {
            keys[651] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -671655673) {
                break;
            }
        }
        // Sixteen tries, -44 to -29, unsigned 212 to 227.
        for (int i = -44; i < -28; i++) {
            keys[652] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 2022223904) {
                break;
            }
        }
        for (int i = 34; i < 52; i++) {
            keys[653] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1006178646) {
                break;
            }
        }
        // Fourteen values, 114 to 127.
        for (int i = 114; i < 128; i++) {
            keys[654] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 2134722286) {
                break;
            }
        }
        for (int i = 47; i < 63; i++) {
            keys[655] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1992933673) {
                break;
            }
        }
        // Fourteen candidates, -64 to -51 (unsigned 192 to 205).
        for (int i = -64; i < -50; i++) {
            keys[656] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1298230321) {
                break;
            }
        }
        for (int i = 94; i < 108; i++) {
            keys[657] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -627510008) {
                break;
            }
        }
        // Fourteen tries, 22 to 35.
        for (int i = 22; i < 36; i++) {
            keys[658] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -554064559) {
                break;
            }
        }
        for (int i = 27; i < 54; i++) {
            keys[659] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -161773841) {
                break;
            }
        }
        // Fourteen values, 7 to 20.
        for (int i = 7; i < 21; i++) {
            keys[660] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 459541156) {
                break;
            }
        }
        for (int i = -92; i < -64; i++) {
            keys[661] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -98580477) {
                break;
            }
        }
        // Twenty-seven candidates, 53 to 79.
        for (int i = 53; i < 80; i++) {
            keys[662] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1146681853) {
                break;
            }
        }
        for (int i = -24; i < -14; i++) {
            keys[663] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1793599678) {
                break;
            }
        }
        // Nineteen tries, 76 to 94.
        for (int i = 76; i < 95; i++) {
            keys[664] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 652287958) {
                break;
            }
        }
        for (int i = 11; i < 26; i++) {
            keys[665] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1255280922) {
                break;
            }
        }
        // Eighteen values, 6 to 23.
        for (int i = 6; i < 24; i++) {
            keys[666] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -936362261) {
                break;
            }
        }
        for (int i = -107; i < -96; i++) {
            keys[667] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -392370253) {
                break;
            }
        }
        // Nineteen candidates, -45 to -27 (unsigned 211 to 229).
        for (int i = -45; i < -26; i++) {
            keys[668] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1042174999) {
                break;
            }
        }
        for (int i = 111; i < 128; i++) {
            keys[669] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -776508769) {
                break;
            }
        }
        // Twenty tries crossing zero, -7 to 12.
        for (int i = -7; i < 13; i++) {
            keys[670] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 860239569) {
                break;
            }
        }
        for (int i = -81; i < -60; i++) {
            keys[671] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1512095073) {
                break;
            }
        }
        // Thirteen values, -128 to -116, unsigned 128 to 140.
        for (int i = -128; i < -115; i++) {
            keys[672] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 2001340805) {
                break;
            }
        }
        for (int i = 111; i < 128; i++) {
            keys[673] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -93885214) {
                break;
            }
        }
        // Nine candidates, 61 to 69.
        for (int i = 61; i < 70; i++) {
            keys[674] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1085570281) {
                break;
            }
        }
        for (int i = -120; i < -104; i++) {
            keys[675] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -912966580) {
                break;
            }
        }
        // Twenty-two tries, -50 to -29 (unsigned 206 to 227).
        for (int i = -50; i < -28; i++) {
            keys[676] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -318864463) {
                break;
            }
        }
        for (int i = 40; i < 55; i++) {
            keys[677] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 732679272) {
                break;
            }
        }
        // Twenty-nine values, -33 to -5, stored as unsigned 223 to 251.
        for (int i = -33; i < -4; i++) {
            keys[678] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 108098623) {
                break;
            }
        }
        for (int i = -24; i < -8; i++) {
            keys[679] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 363489341) {
                break;
            }
        }
        // Nine candidates, -53 to -45 (unsigned 203 to 211).
        for (int i = -53; i < -44; i++) {
            keys[680] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1664096723) {
                break;
            }
        }
        // Six tries, 122 to 127.
        for (int i = 122; i < 128; i++) {
            keys[681] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -302206209) {
                break;
            }
        }
        // Five values, 122 to 126; this window stops one short of 127.
        for (int i = 122; i < 127; i++) {
            keys[682] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -406005558) {
                break;
            }
        }
        for (int i = 48; i < 58; i++) {
            keys[683] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1456487821) {
                break;
            }
        }
        // Nineteen candidates, -76 to -58 (unsigned 180 to 198).
        for (int i = -76; i < -57; i++) {
            keys[684] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 624387519) {
                break;
            }
        }
        // Twenty-one tries from 0 to 20; the first leaves the byte at its initial zero.
        for (int i = 0; i < 21; i++) {
            keys[685] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1182383895) {
                break;
            }
        }
        // Seventeen values, -43 to -27, unsigned 213 to 229.
        for (int i = -43; i < -26; i++) {
            keys[686] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1238949048) {
                break;
            }
        }
        for (int i = -92; i < -79; i++) {
            keys[687] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1570474233) {
                break;
            }
        }
        // Nineteen candidates, -61 to -43 (unsigned 195 to 213).
        for (int i = -61; i < -42; i++) {
            keys[688] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 643294446) {
                break;
            }
        }
        for (int i = -107; i < -88; i++) {
            keys[689] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -132141384) {
                break;
            }
        }
        // Ten tries, -66 to -57 (unsigned 190 to 199).
        for (int i = -66; i < -56; i++) {
            keys[690] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1469661363) {
                break;
            }
        }
        for (int i = -71; i < -49; i++) {
            keys[691] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -2079040240) {
                break;
            }
        }
        // Fourteen values, -112 to -99, stored as unsigned 144 to 157.
        for (int i = -112; i < -98; i++) {
            keys[692] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1398757115) {
                break;
            }
        }
        for (int i = -94; i < -88; i++) {
            keys[693] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1850269852) {
                break;
            }
        }
        // Eleven candidates, 77 to 87.
        for (int i = 77; i < 88; i++) {
            keys[694] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 699207559) {
                break;
            }
        }
        for (int i = -62; i < -42; i++) {
            keys[695] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 476069267) {
                break;
            }
        }
        // Fourteen tries, -22 to -9 (unsigned 234 to 247).
        for (int i = -22; i < -8; i++) {
            keys[696] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1459237277) {
                break;
            }
        }
        for (int i = -11; i < 5; i++) {
            keys[697] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -491579385) {
                break;
            }
        }
        // Twenty-six values, 39 to 64.
        for (int i = 39; i < 65; i++) {
            keys[698] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1639241257) {
                break;
            }
        }
        for (int i = -82; i < -65; i++) {
            keys[699] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1273226656) {
                break;
            }
        }
        // Twenty candidates, -110 to -91, unsigned 146 to 165.
        for (int i = -110; i < -90; i++) {
            keys[700] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -437037739) {
                break;
            }
        }
        for (int i = -60; i < -52; i++) {
            keys[701] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1226777103) {
                break;
            }
        }
        // Twenty-two tries, -34 to -13 (unsigned 222 to 243).
        for (int i = -34; i < -12; i++) {
            keys[702] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 939082874) {
                break;
            }
        }
        for (int i = -128; i < -102; i++) {
            keys[703] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1412954662) {
                break;
            }
        }
        // Five values, 106 to 110.
        for (int i = 106; i < 111; i++) {
            keys[704] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1790684675) {
                break;
            }
        }
        for (int i = -60; i < -50; i++) {
            keys[705] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 516133718) {
                break;
            }
        }
        // Fifteen candidates, 34 to 48.
        for (int i = 34; i < 49; i++) {
            keys[706] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1373598516) {
                break;
            }
        }
        for (int i = 28; i < 48; i++) {
            keys[707] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -696655291) {
                break;
            }
        }
        // Fifteen tries, -26 to -12 (unsigned 230 to 244).
        for (int i = -26; i < -11; i++) {
            keys[708] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 966554217) {
                break;
            }
        }
        for (int i = -42; i < -25; i++) {
            keys[709] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1378674177) {
                break;
            }
        }
        // Eight values, 51 to 58.
        for (int i = 51; i < 59; i++) {
            keys[710] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 2141670777) {
                break;
            }
        }
        // Three candidates, -67 to -65 (unsigned 189 to 191).
        for (int i = -67; i < -64; i++) {
            keys[711] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 969771089) {
                break;
            }
        }
        // Eleven tries, 49 to 59.
        for (int i = 49; i < 60; i++) {
            keys[712] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1338593988) {
                break;
            }
        }
        for (int i = 105; i < 116; i++) {
            keys[713] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 246961390) {
                break;
            }
        }
        // Four values, -51 to -48 (unsigned 205 to 208).
        for (int i = -51; i < -47; i++) {
            keys[714] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1371551370) {
                break;
            }
        }
        for (int i = -89; i < -71; i++) {
            keys[715] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1447012056) {
                break;
            }
        }
        // Twenty-seven candidates, -36 to -10, stored as unsigned 220 to 246.
        for (int i = -36; i < -9; i++) {
            keys[716] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1152919931) {
                break;
            }
        }
        for (int i = -83; i < -61; i++) {
            keys[717] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -459794212) {
                break;
            }
        }
        // Ten tries, 38 to 47.
        for (int i = 38; i < 48; i++) {
            keys[718] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 735788964) {
                break;
            }
        }
        for (int i = -128; i < -106; i++) {
            keys[719] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 37499068) {
                break;
            }
        }
        // Twenty-one values, 25 to 45.
        for (int i = 25; i < 46; i++) {
            keys[720] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -304058027) {
                break;
            }
        }
        for (int i = -18; i < 8; i++) {
            keys[721] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1689160132) {
                break;
            }
        }
        // Fifteen candidates, -108 to -94 (unsigned 148 to 162).
        for (int i = -108; i < -93; i++) {
            keys[722] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 794162463) {
                break;
            }
        }
        for (int i = 101; i < 117; i++) {
            keys[723] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 200316335) {
                break;
            }
        }
        // Sixteen tries, -33 to -18, unsigned 223 to 238.
        for (int i = -33; i < -17; i++) {
            keys[724] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 429322821) {
                break;
            }
        }
        // Thirty-one values, -65 to -35 (unsigned 191 to 221), one of the widest windows.
        for (int i = -65; i < -34; i++) {
            keys[725] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -2037780386) {
                break;
            }
        }
        // Twenty candidates, 33 to 52.
        for (int i = 33; i < 53; i++) {
            keys[726] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1710982959) {
                break;
            }
        }
        for (int i = -47; i < -39; i++) {
            keys[727] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1839474954) {
                break;
            }
        }
        // Thirteen tries, 29 to 41.
        for (int i = 29; i < 42; i++) {
            keys[728] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -2056864529) {
                break;
            }
        }
        for (int i = -86; i < -69; i++) {
            keys[729] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -922069543) {
                break;
            }
        }
        // Twenty values, -78 to -59 (unsigned 178 to 197).
        for (int i = -78; i < -58; i++) {
            keys[730] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 692901535) {
                break;
            }
        }
        for (int i = 109; i < 119; i++) {
            keys[731] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1845241832) {
                break;
            }
        }
        // Nine candidates, 102 to 110.
        for (int i = 102; i < 111; i++) {
            keys[732] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1774931620) {
                break;
            }
        }
        for (int i = -31; i < -13; i++) {
            keys[733] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1366875661) {
                break;
            }
        }
        // Twenty-two tries, 86 to 107.
        for (int i = 86; i < 108; i++) {
            keys[734] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1672969651) {
                break;
            }
        }
        for (int i = 56; i < 73; i++) {
            keys[735] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1887555112) {
                break;
            }
        }
        // Twenty-six values, 14 to 39.
        for (int i = 14; i < 40; i++) {
            keys[736] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1998453815) {
                break;
            }
        }
        for (int i = -23; i < -4; i++) {
            keys[737] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1565758945) {
                break;
            }
        }
        // Fifteen candidates, -86 to -72, stored as unsigned 170 to 184.
        for (int i = -86; i < -71; i++) {
            keys[738] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -2064572661) {
                break;
            }
        }
        for (int i = 102; i < 113; i++) {
            keys[739] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -2083758430) {
                break;
            }
        }
        // Five tries, -24 to -20 (unsigned 232 to 236).
        for (int i = -24; i < -19; i++) {
            keys[740] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1263029217) {
                break;
            }
        }
        for (int i = 62; i < 75; i++) {
            keys[741] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 461533563) {
                break;
            }
        }
        // Twenty-nine values, -87 to -59 (unsigned 169 to 197).
        for (int i = -87; i < -58; i++) {
            keys[742] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1831269548) {
                break;
            }
        }
        for (int i = 66; i < 78; i++) {
            keys[743] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 460458468) {
                break;
            }
        }
        // Four candidates, -128 to -125.
        for (int i = -128; i < -124; i++) {
            keys[744] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1362195324) {
                break;
            }
        }
        for (int i = -22; i < -6; i++) {
            keys[745] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1372735140) {
                break;
            }
        }
        // Twenty-two tries, 68 to 89.
        for (int i = 68; i < 90; i++) {
            keys[746] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 663337665) {
                break;
            }
        }
        for (int i = -70; i < -56; i++) {
            keys[747] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 234522345) {
                break;
            }
        }
        // Eight values, 12 to 19.
        for (int i = 12; i < 20; i++) {
            keys[748] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 301844395) {
                break;
            }
        }
        for (int i = -51; i < -36; i++) {
            keys[749] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1877629754) {
                break;
            }
        }
        // Twenty-five candidates, -109 to -85, unsigned 147 to 171.
        for (int i = -109; i < -84; i++) {
            keys[750] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1571231052) {
                break;
            }
        }
        for (int i = 3; i < 19; i++) {
            keys[751] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -2097609881) {
                break;
            }
        }
        // Twenty-two tries, -95 to -74 (unsigned 161 to 182).
        for (int i = -95; i < -73; i++) {
            keys[752] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -562777184) {
                break;
            }
        }
        for (int i = 100; i < 117; i++) {
            keys[753] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -373145661) {
                break;
            }
        }
        // Seven values, 15 to 21.
        for (int i = 15; i < 22; i++) {
            keys[754] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1716338571) {
                break;
            }
        }
        // Two candidates, 123 and 124.
        for (int i = 123; i < 125; i++) {
            keys[755] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1602221410) {
                break;
            }
        }
        // Four tries, -128 to -125 (unsigned 128 to 131).
        for (int i = -128; i < -124; i++) {
            keys[756] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1188314473) {
                break;
            }
        }
        // Thirty-one values crossing zero, -11 to 19.
        for (int i = -11; i < 20; i++) {
            keys[757] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -108492003) {
                break;
            }
        }
        // Twenty-five candidates, -73 to -49 (unsigned 183 to 207).
        for (int i = -73; i < -48; i++) {
            keys[758] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 811709487) {
                break;
            }
        }
        for (int i = 45; i < 67; i++) {
            keys[759] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -29080165) {
                break;
            }
        }
        // Thirty tries, -119 to -90, stored as unsigned 137 to 166.
        for (int i = -119; i < -89; i++) {
            keys[760] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1072454510) {
                break;
            }
        }
        for (int i = -27; i < -12; i++) {
            keys[761] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -910628810) {
                break;
            }
        }
        // Twenty-two values from -1 (unsigned 255) through 0 to 20.
        for (int i = -1; i < 21; i++) {
            keys[762] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1348779886) {
                break;
            }
        }
        for (int i = -67; i < -50; i++) {
            keys[763] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 109783256) {
                break;
            }
        }
        // Seventeen candidates crossing zero, -9 to 7.
        for (int i = -9; i < 8; i++) {
            keys[764] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -6395192) {
                break;
            }
        }
        for (int i = -43; i < -26; i++) {
            keys[765] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1591971944) {
                break;
            }
        }
        // Fifteen tries, -42 to -28 (unsigned 214 to 228).
        for (int i = -42; i < -27; i++) {
            keys[766] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -379078876) {
                break;
            }
        }
        for (int i = -74; i < -55; i++) {
            keys[767] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 893270879) {
                break;
            }
        }
        // Twenty-nine values, 40 to 68.
        for (int i = 40; i < 69; i++) {
            keys[768] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 226404578) {
                break;
            }
        }
        for (int i = 107; i < 122; i++) {
            keys[769] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1610040814) {
                break;
            }
        }
        // Nine candidates, -11 to -3, unsigned 245 to 253.
        for (int i = -11; i < -2; i++) {
            keys[770] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -517975847) {
                break;
            }
        }
        for (int i = 56; i < 63; i++) {
            keys[771] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -714734626) {
                break;
            }
        }
        // Thirteen tries, 43 to 55.
        for (int i = 43; i < 56; i++) {
            keys[772] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 492073564) {
                break;
            }
        }
        for (int i = -118; i < -93; i++) {
            keys[773] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1845978571) {
                break;
            }
        }
        // Thirteen values, 114 to 126.
        for (int i = 114; i < 127; i++) {
            keys[774] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -801755434) {
                break;
            }
        }
        for (int i = 53; i < 77; i++) {
            keys[775] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1461116442) {
                break;
            }
        }

        // Eighteen candidates, 51 to 68.
        for (int i = 51; i < 69; i++) {
            keys[776] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 2051063785) {
                break;
            }
        }
        for (int i = -103; i < -98; i++) {
            keys[777] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 247451524) {
                break;
            }
        }

        // Seventeen tries, -120 to -104 (unsigned 136 to 152).
        for (int i = -120; i < -103; i++) {
            keys[778] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -782543656) {
                break;
            }
        }
        for (int i = -85; i < -80; i++) {
            keys[779] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1198868355) {
                break;
            }
        }
        // Twenty-one values, 107 to 127.
        for (int i = 107; i < 128; i++) {
            keys[780] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1066056900) {
                break;
            }
        }
        for (int i = -18; i < 0; i++) {
            keys[781] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1916001543) {
                break;
            }
        }
        // Twelve candidates, -56 to -45 (unsigned 200 to 211).
        for (int i = -56; i < -44; i++) {
            keys[782] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1284349365) {
                break;
            }
        }
        for (int i = -11; i < 6; i++) {
            keys[783] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -100465383) {
                break;
            }
        }

        // Seven tries, -32 to -26, unsigned 224 to 230.
        for (int i = -32; i < -25; i++) {
            keys[784] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1040149536) {
                break;
            }
        }

        for (int i = -128; i < -113; i++) {
            keys[785] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 258913526) {
                break;
            }
        }
        // Six values, 36 to 41.
        for (int i = 36; i < 42; i++) {
            keys[786] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1436870122) {
                break;
            }
        }
        for (int i = -34; i < -25; i++) {
            keys[787] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1857801255) {
                break;
            }
        }
        // Twenty-one candidates, 72 to 92.
        for (int i = 72; i < 93; i++) {
            keys[788] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 784031206) {
                break;
            }
        }
        for (int i = -128; i < -111; i++) {
            keys[789] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 552202143) {
                break;
            }
        }
        // Fourteen tries, -111 to -98 (unsigned 145 to 158).
        for (int i = -111; i < -97; i++) {
            keys[790] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 2069824912) {
                break;
            }
        }
        for (int i = -92; i < -68; i++) {
            keys[791] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1587976300) {
                break;
            }
        }
        // Sixteen values, -40 to -25, stored as unsigned 216 to 231.
        for (int i = -40; i < -24; i++) {
            keys[792] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -2057298296) {
                break;
            }
        }
        for (int i = 38; i < 46; i++) {
            keys[793] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -52494217) {
                break;
            }
        }
        // Eleven candidates, 11 to 21.
        for (int i = 11; i < 22; i++) {
            keys[794] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1002135940) {
                break;
            }
        }
        for (int i = -103; i < -77; i++) {
            keys[795] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -362963922) {
                break;
            }
        }
        // Fourteen tries, -105 to -92 (unsigned 151 to 164).
        for (int i = -105; i < -91; i++) {
            keys[796] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 31143794) {
                break;
            }
        }
        for (int i = 91; i < 101; i++) {
            keys[797] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1374720030) {
                break;
            }
        }
        // Eleven values, 117 to 127.
        for (int i = 117; i < 128; i++) {
            keys[798] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 103503100) {
                break;
            }
        }
        for (int i = 44; i < 52; i++) {
            keys[799] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 414064331) {
                break;
            }
        }
        // Fourteen candidates, -36 to -23, unsigned 220 to 233.
        for (int i = -36; i < -22; i++) {
            keys[800] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1488096277) {
                break;
            }
        }
        for (int i = -65; i < -52; i++) {
            keys[801] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 9184469) {
                break;
            }
        }
        // Sixteen tries, -58 to -43 (unsigned 198 to 213).
        for (int i = -58; i < -42; i++) {
            keys[802] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -901027249) {
                break;
            }
        }
        for (int i = 26; i < 47; i++) {
            keys[803] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1829825246) {
                break;
            }
        }
        // Fifteen values, -103 to -89 (unsigned 153 to 167).
        for (int i = -103; i < -88; i++) {
            keys[804] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -2147402023) {
                break;
            }
        }
        for (int i = -43; i < -28; i++) {
            keys[805] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1667562732) {
                break;
            }
        }
        // Fifteen candidates, 25 to 39.
        for (int i = 25; i < 40; i++) {
            keys[806] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 580205048) {
                break;
            }
        }
        for (int i = -62; i < -45; i++) {
            keys[807] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1292709116) {
                break;
            }
        }
        // Twenty-two tries, -49 to -28, stored as unsigned 207 to 228.
        for (int i = -49; i < -27; i++) {
            keys[808] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 528019303) {
                break;
            }
        }
        for (int i = 94; i < 106; i++) {
            keys[809] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 330423424) {
                break;
            }
        }

        // Twenty values, 87 to 106.
        for (int i = 87; i < 107; i++) {
            keys[810] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1506762019) {
                break;
            }
        }
        for (int i = 81; i < 100; i++) {
            keys[811] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -154800651) {
                break;
            }
        }
        // Fifteen candidates, 4 to 18.
        for (int i = 4; i < 19; i++) {
            keys[812] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 517175203) {
                break;
            }
        }
        for (int i = -24; i < -12; i++) {
            keys[813] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1266131541) {
                break;
            }
        }
        // Eighteen tries crossing zero, -15 to 2.
        for (int i = -15; i < 3; i++) {
            keys[814] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 302237553) {
                break;
            }
        }
        for (int i = 107; i < 118; i++) {
            keys[815] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -2046334867) {
                break;
            }
        }
        // Five values, -106 to -102 (unsigned 150 to 154).
        for (int i = -106; i < -101; i++) {
            keys[816] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -711791943) {
                break;
            }
        }
        for (int i = 17; i < 35; i++) {
            keys[817] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1846488072) {
                break;
            }
        }
        // Eighteen candidates, -112 to -95, unsigned 144 to 161.
        for (int i = -112; i < -94; i++) {
            keys[818] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1261030170) {
                break;
            }
        }
        for (int i = -77; i < -60; i++) {
            keys[819] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 2087501248) {
                break;
            }
        }
        // Twenty-five tries crossing zero, -16 to 8.
        for (int i = -16; i < 9; i++) {
            keys[820] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 675230703) {
                break;
            }
        }
        for (int i = -16; i < 0; i++) {
            keys[821] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 88677944) {
                break;
            }
        }
        // Six values, 112 to 117.
        for (int i = 112; i < 118; i++) {
            keys[822] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 2073584057) {
                break;
            }
        }
        for (int i = -7; i < 8; i++) {
            keys[823] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 834450717) {
                break;
            }
        }
        // Nineteen candidates, 44 to 62.
        for (int i = 44; i < 63; i++) {
            keys[824] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1386682081) {
                break;
            }
        }
        for (int i = -58; i < -43; i++) {
            keys[825] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 368937524) {
                break;
            }
        }
        // Eight tries, -85 to -78 (unsigned 171 to 178).
        for (int i = -85; i < -77; i++) {
            keys[826] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -121014904) {
                break;
            }
        }
        for (int i = -73; i < -65; i++) {
            keys[827] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 605928568) {
                break;
            }
        }
        // Five values, 64 to 68.
        for (int i = 64; i < 69; i++) {
            keys[828] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 398113487) {
                break;
            }
        }
        for (int i = 8; i < 29; i++) {
            keys[829] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1944288811) {
                break;
            }
        }
        // Twelve candidates, 93 to 104.
        for (int i = 93; i < 105; i++) {
            keys[830] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 577000905) {
                break;
            }
        }
        for (int i = -15; i < 6; i++) {
            keys[831] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1710302004) {
                break;
            }
        }
        // Seventeen tries, 39 to 55.
        for (int i = 39; i < 56; i++) {
            keys[832] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -108457528) {
                break;
            }
        }
        for (int i = 9; i < 27; i++) {
            keys[833] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1626169402) {
                break;
            }
        }
        // Twenty-four values, -85 to -62, stored as unsigned 171 to 194.
        for (int i = -85; i < -61; i++) {
            keys[834] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 186688201) {
                break;
            }
        }
        for (int i = 54; i < 61; i++) {
            keys[835] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 370607250) {
                break;
            }
        }
        // Twelve candidates crossing zero, -7 to 4.
        for (int i = -7; i < 5; i++) {
            keys[836] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 38731754) {
                break;
            }
        }
        // Two tries, -77 and -76 (unsigned 179 and 180).
        for (int i = -77; i < -75; i++) {
            keys[837] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 478160479) {
                break;
            }
        }
        // Five values, 110 to 114.
        for (int i = 110; i < 115; i++) {
            keys[838] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 830007346) {
                break;
            }
        }
        for (int i = 41; i < 58; i++) {
            keys[839] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1223187046) {
                break;
            }
        }
        // Eighteen candidates, -94 to -77 (unsigned 162 to 179).
        for (int i = -94; i < -76; i++) {
            keys[840] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -121497001) {
                break;
            }
        }
        for (int i = 68; i < 82; i++) {
            keys[841] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1672871706) {
                break;
            }
        }
        // Ten tries, 67 to 76.
        for (int i = 67; i < 77; i++) {
            keys[842] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -88828236) {
                break;
            }
        }
        for (int i = -73; i < -59; i++) {
            keys[843] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 768664777) {
                break;
            }
        }
        // Nineteen values, -103 to -85, unsigned 153 to 171.
        for (int i = -103; i < -84; i++) {
            keys[844] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1857097312) {
                break;
            }
        }
        for (int i = 43; i < 59; i++) {
            keys[845] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1913321667) {
                break;
            }
        }
        // Eight candidates, -81 to -74 (unsigned 175 to 182).
        for (int i = -81; i < -73; i++) {
            keys[846] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1572907966) {
                break;
            }
        }
        for (int i = -53; i < -34; i++) {
            keys[847] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -683213030) {
                break;
            }
        }
        // Sixteen tries, -43 to -28 (unsigned 213 to 228).
        for (int i = -43; i < -27; i++) {
            keys[848] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1301276997) {
                break;
            }
        }
        for (int i = 85; i < 109; i++) {
            keys[849] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -854866027) {
                break;
            }
        }
        // Fourteen values, 37 to 50.
        for (int i = 37; i < 51; i++) {
            keys[850] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1017667417) {
                break;
            }
        }
        for (int i = 118; i < 128; i++) {
            keys[851] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1916729061) {
                break;
            }
        }
        // Fourteen candidates, -86 to -73, stored as unsigned 170 to 183.
        for (int i = -86; i < -72; i++) {
            keys[852] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1771876993) {
                break;
            }
        }
        // Thirty-one tries, -112 to -82 (unsigned 144 to 174), among the widest windows.
        for (int i = -112; i < -81; i++) {
            keys[853] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1591105431) {
                break;
            }
        }
        // Seventeen values, 26 to 42.
        for (int i = 26; i < 43; i++) {
            keys[854] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 772605962) {
                break;
            }
        }
        for (int i = 73; i < 99; i++) {
            keys[855] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -368074236) {
                break;
            }
        }
        // Twenty-four candidates, -115 to -92 (unsigned 141 to 164).
        for (int i = -115; i < -91; i++) {
            keys[856] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1528592636) {
                break;
            }
        }
        for (int i = -128; i < -111; i++) {
            keys[857] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1953469773) {
                break;
            }
        }
        // Fourteen tries, -20 to -7, unsigned 236 to 249.
        for (int i = -20; i < -6; i++) {
            keys[858] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1757059813) {
                break;
            }
        }
        for (int i = -55; i < -33; i++) {
            keys[859] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1317254847) {
                break;
            }
        }
        // Sixteen values, -29 to -14 (unsigned 227 to 242).
        for (int i = -29; i < -13; i++) {
            keys[860] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 852462911) {
                break;
            }
        }
        for (int i = 114; i < 128; i++) {
            keys[861] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 305673095) {
                break;
            }
        }
        // Twenty candidates, 40 to 59.
        for (int i = 40; i < 60; i++) {
            keys[862] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 305178448) {
                break;
            }
        }
        for (int i = 104; i < 128; i++) {
            keys[863] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1600245995) {
                break;
            }
        }
        // Twenty-four tries, -73 to -50 (unsigned 183 to 206).
        for (int i = -73; i < -49; i++) {
            keys[864] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1846323182) {
                break;
            }
        }
        for (int i = 25; i < 47; i++) {
            keys[865] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 700007962) {
                break;
            }
        }
        // Fourteen values, -127 to -114, stored as unsigned 129 to 142.
        for (int i = -127; i < -113; i++) {
            keys[866] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1943353550) {
                break;
            }
        }
        for (int i = -9; i < -3; i++) {
            keys[867] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1523822306) {
                break;
            }
        }
        // Twenty-six candidates, -57 to -32 (unsigned 199 to 224).
        for (int i = -57; i < -31; i++) {
            keys[868] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1825410504) {
                break;
            }
        }
        for (int i = -113; i < -98; i++) {
            keys[869] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1540175920) {
                break;
            }
        }
        // Seventeen tries, 22 to 38.
        for (int i = 22; i < 39; i++) {
            keys[870] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 2099298419) {
                break;
            }
        }
        for (int i = 94; i < 105; i++) {
            keys[871] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1716571577) {
                break;
            }
        }
        // Sixteen values, 18 to 33.
        for (int i = 18; i < 34; i++) {
            keys[872] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1514675144) {
                break;
            }
        }
        for (int i = 84; i < 113; i++) {
            keys[873] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1358545643) {
                break;
            }
        }
        // Sixteen candidates, -56 to -41, unsigned 200 to 215.
        for (int i = -56; i < -40; i++) {
            keys[874] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1188237137) {
                break;
            }
        }
        for (int i = -30; i < -23; i++) {
            keys[875] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1175846236) {
                break;
            }
        }
        // Twenty-one tries, -20 to 0; on a miss the byte ends at 0, its value before the loop.
        for (int i = -20; i < 1; i++) {
            keys[876] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1828356965) {
                break;
            }
        }
        for (int i = -120; i < -109; i++) {
            keys[877] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1415319196) {
                break;
            }
        }
        // Six values, -41 to -36 (unsigned 215 to 220).
        for (int i = -41; i < -35; i++) {
            keys[878] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1383849873) {
                break;
            }
        }
        for (int i = 60; i < 67; i++) {
            keys[879] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1840626486) {
                break;
            }
        }
        // Eight candidates, 44 to 51.
        for (int i = 44; i < 52; i++) {
            keys[880] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1604082057) {
                break;
            }
        }
        for (int i = -85; i < -65; i++) {
            keys[881] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -760749050) {
                break;
            }
        }
        // Three tries, 83 to 85.
        for (int i = 83; i < 86; i++) {
            keys[882] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 694374709) {
                break;
            }
        }
        for (int i = 49; i < 58; i++) {
            keys[883] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 440007200) {
                break;
            }
        }
        // Ten values crossing zero, -6 to 3.
        for (int i = -6; i < 4; i++) {
            keys[884] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1287575126) {
                break;
            }
        }
        for (int i = -71; i < -52; i++) {
            keys[885] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1678761816) {
                break;
            }
        }
        // Eleven candidates, -128 to -118 (unsigned 128 to 138).
        for (int i = -128; i < -117; i++) {
            keys[886] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -167375700) {
                break;
            }
        }
        for (int i = 102; i < 128; i++) {
            keys[887] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -257704764) {
                break;
            }
        }
        // Fourteen tries, -128 to -115, unsigned 128 to 141.
        for (int i = -128; i < -114; i++) {
            keys[888] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1734846647) {
                break;
            }
        }
        for (int i = -15; i < 5; i++) {
            keys[889] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1557695734) {
                break;
            }
        }
        // Six values, -78 to -73 (unsigned 178 to 183).
        for (int i = -78; i < -72; i++) {
            keys[890] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1479086961) {
                break;
            }
        }
        // Four candidates, -6 to -3 (unsigned 250 to 253).
        for (int i = -6; i < -2; i++) {
            keys[891] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1023171854) {
                break;
            }
        }
        // Nineteen tries, 95 to 113.
        for (int i = 95; i < 114; i++) {
            keys[892] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 785033948) {
                break;
            }
        }
        for (int i = 1; i < 15; i++) {
            keys[893] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1389791221) {
                break;
            }
        }
        // Thirteen values, -82 to -70, stored as unsigned 174 to 186.
        for (int i = -82; i < -69; i++) {
            keys[894] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1230570247) {
                break;
            }
        }
        for (int i = 115; i < 124; i++) {
            keys[895] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -133201331) {
                break;
            }
        }
        // Ten candidates, 66 to 75.
        for (int i = 66; i < 76; i++) {
            keys[896] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1338458196) {
                break;
            }
        }
        for (int i = -24; i < 2; i++) {
            keys[897] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 63755727) {
                break;
            }
        }
        // Nineteen tries, -124 to -106 (unsigned 132 to 150).
        for (int i = -124; i < -105; i++) {
            keys[898] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1510908587) {
                break;
            }
        }
        for (int i = -16; i < -1; i++) {
            keys[899] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 395088563) {
                break;
            }
        }
        // Eleven values, -58 to -48, unsigned 198 to 208.
        for (int i = -58; i < -47; i++) {
            keys[900] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 348018097) {
                break;
            }
        }
        for (int i = -128; i < -118; i++) {
            keys[901] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -893635162) {
                break;
            }
        }
        // Nineteen candidates crossing zero, -4 to 14.
        for (int i = -4; i < 15; i++) {
            keys[902] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1566201059) {
                break;
            }
        }
        for (int i = -49; i < -30; i++) {
            keys[903] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -131223167) {
                break;
            }
        }
        // Fourteen tries, 48 to 61.
        for (int i = 48; i < 62; i++) {
            keys[904] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 773911887) {
                break;
            }
        }
        for (int i = 96; i < 108; i++) {
            keys[905] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1185150788) {
                break;
            }
        }
        // Twenty-eight values, -71 to -44 (unsigned 185 to 212).
        for (int i = -71; i < -43; i++) {
            keys[906] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1092080787) {
                break;
            }
        }
        for (int i = -81; i < -65; i++) {
            keys[907] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 2006107962) {
                break;
            }
        }
        // Eighteen candidates, -40 to -23 (unsigned 216 to 233).
        for (int i = -40; i < -22; i++) {
            keys[908] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1055073279) {
                break;
            }
        }
        for (int i = -112; i < -88; i++) {
            keys[909] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -967548604) {
                break;
            }
        }
        // Thirteen tries, -110 to -98, stored as unsigned 146 to 158.
        for (int i = -110; i < -97; i++) {
            keys[910] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 513326165) {
                break;
            }
        }
        // Nine values, 118 to 126.
        for (int i = 118; i < 127; i++) {
            keys[911] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -644350596) {
                break;
            }
        }
        // Twenty-five candidates centred on zero, -12 to 12.
        for (int i = -12; i < 13; i++) {
            keys[912] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 564064544) {
                break;
            }
        }
        for (int i = -13; i < -2; i++) {
            keys[913] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1321692868) {
                break;
            }
        }
        // Twenty-two tries, -44 to -23 (unsigned 212 to 233).
        for (int i = -44; i < -22; i++) {
            keys[914] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -577116003) {
                break;
            }
        }
        for (int i = 99; i < 114; i++) {
            keys[915] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -2068944278) {
                break;
            }
        }
        // Eight values, 81 to 88.
        for (int i = 81; i < 89; i++) {
            keys[916] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -247200163) {
                break;
            }
        }
        for (int i = 3; i < 20; i++) {
            keys[917] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -709721446) {
                break;
            }
        }
        // Eighteen candidates crossing zero, -14 to 3.
        for (int i = -14; i < 4; i++) {
            keys[918] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1605182360) {
                break;
            }
        }
        for (int i = 58; i < 65; i++) {
            keys[919] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -5416223) {
                break;
            }
        }
        // Eighteen tries, 25 to 42.
        for (int i = 25; i < 43; i++) {
            keys[920] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1944170576) {
                break;
            }
        }
        for (int i = -108; i < -90; i++) {
            keys[921] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1001282685) {
                break;
            }
        }
        // Sixteen values, 44 to 59.
        for (int i = 44; i < 60; i++) {
            keys[922] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 2120938503) {
                break;
            }
        }
        // Twenty-eight candidates crossing zero, -14 to 13.
        for (int i = -14; i < 14; i++) {
            keys[923] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -821847889) {
                break;
            }
        }
        // Fifteen tries, -86 to -72, unsigned 170 to 184.
        for (int i = -86; i < -71; i++) {
            keys[924] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 583738497) {
                break;
            }
        }
        for (int i = -54; i < -34; i++) {
            keys[925] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1639152878) {
                break;
            }
        }
        // Seventeen values, 97 to 113.
        for (int i = 97; i < 114; i++) {
            keys[926] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -2009132197) {
                break;
            }
        }
        for (int i = 92; i < 114; i++) {
            keys[927] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1982400255) {
                break;
            }
        }
        // Seventeen candidates, -69 to -53 (unsigned 187 to 203).
        for (int i = -69; i < -52; i++) {
            keys[928] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 384188573) {
                break;
            }
        }
        for (int i = 103; i < 118; i++) {
            keys[929] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1305627770) {
                break;
            }
        }
        // Twenty-four tries, -33 to -10 (unsigned 223 to 246).
        for (int i = -33; i < -9; i++) {
            keys[930] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1237569265) {
                break;
            }
        }
        for (int i = 39; i < 59; i++) {
            keys[931] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1179069433) {
                break;
            }
        }
        // Nineteen values, -68 to -50, stored as unsigned 188 to 206.
        for (int i = -68; i < -49; i++) {
            keys[932] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -873840523) {
                break;
            }
        }
        for (int i = 91; i < 99; i++) {
            keys[933] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1425051797) {
                break;
            }
        }
        // Eleven candidates, -39 to -29 (unsigned 217 to 227).
        for (int i = -39; i < -28; i++) {
            keys[934] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1848707776) {
                break;
            }
        }
        for (int i = 51; i < 67; i++) {
            keys[935] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1355507039) {
                break;
            }
        }
        // Nineteen tries, -72 to -54, unsigned 184 to 202.
        for (int i = -72; i < -53; i++) {
            keys[936] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1732264871) {
                break;
            }
        }
        for (int i = 91; i < 105; i++) {
            keys[937] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 545276124) {
                break;
            }
        }
        // Thirteen values, 77 to 89.
        for (int i = 77; i < 90; i++) {
            keys[938] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -146716250) {
                break;
            }
        }
        for (int i = 23; i < 43; i++) {
            keys[939] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -15209418) {
                break;
            }
        }
        // Seventeen candidates, -128 to -112 (unsigned 128 to 144).
        for (int i = -128; i < -111; i++) {
            keys[940] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -39424521) {
                break;
            }
        }
        for (int i = -53; i < -34; i++) {
            keys[941] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 458244120) {
                break;
            }
        }
        // Eleven tries, -128 to -118 (unsigned 128 to 138).
        for (int i = -128; i < -117; i++) {
            keys[942] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1656918463) {
                break;
            }
        }
        for (int i = 77; i < 89; i++) {
            keys[943] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -694264363) {
                break;
            }
        }
        // Fifteen values, -73 to -59, stored as unsigned 183 to 197.
        for (int i = -73; i < -58; i++) {
            keys[944] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -910973407) {
                break;
            }
        }
        for (int i = -93; i < -77; i++) {
            keys[945] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 2041437863) {
                break;
            }
        }
        // Thirteen candidates, -55 to -43 (unsigned 201 to 213).
        for (int i = -55; i < -42; i++) {
            keys[946] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 182084203) {
                break;
            }
        }
        for (int i = 11; i < 26; i++) {
            keys[947] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1699183489) {
                break;
            }
        }
        // Twenty-three tries, -118 to -96, unsigned 138 to 160.
        for (int i = -118; i < -95; i++) {
            keys[948] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1749376164) {
                break;
            }
        }
        for (int i = -31; i < -14; i++) {
            keys[949] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1457811134) {
                break;
            }
        }
        // Eight values, -58 to -51 (unsigned 198 to 205).
        for (int i = -58; i < -50; i++) {
            keys[950] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1795328446) {
                break;
            }
        }
        for (int i = 68; i < 88; i++) {
            keys[951] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -696292638) {
                break;
            }
        }
        // Fifteen candidates, -101 to -87 (unsigned 155 to 169).
        for (int i = -101; i < -86; i++) {
            keys[952] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1711457553) {
                break;
            }
        }
        for (int i = 45; i < 64; i++) {
            keys[953] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1180746103) {
                break;
            }
        }
        // Twenty tries, 25 to 44.
        for (int i = 25; i < 45; i++) {
            keys[954] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -2055751877) {
                break;
            }
        }
        for (int i = -84; i < -72; i++) {
            keys[955] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1831159503) {
                break;
            }
        }
        // Twenty values, 108 to 127.
        for (int i = 108; i < 128; i++) {
            keys[956] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1158465090) {
                break;
            }
        }
        for (int i = 97; i < 110; i++) {
            keys[957] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1103810386) {
                break;
            }
        }
        // Eighteen candidates, 102 to 119.
        for (int i = 102; i < 120; i++) {
            keys[958] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1791460546) {
                break;
            }
        }
        for (int i = -45; i < -27; i++) {
            keys[959] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1952992207) {
                break;
            }
        }
        // Five tries, -40 to -36 (unsigned 216 to 220).
        for (int i = -40; i < -35; i++) {
            keys[960] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1409201183) {
                break;
            }
        }
        for (int i = -79; i < -62; i++) {
            keys[961] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1202055062) {
                break;
            }
        }
        // Two values, -29 and -28 (unsigned 227 and 228).
        for (int i = -29; i < -27; i++) {
            keys[962] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1829810671) {
                break;
            }
        }
        for (int i = 105; i < 124; i++) {
            keys[963] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -536358298) {
                break;
            }
        }
        // Sixteen candidates, -54 to -39, stored as unsigned 202 to 217.
        for (int i = -54; i < -38; i++) {
            keys[964] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1082014252) {
                break;
            }
        }
        for (int i = 84; i < 106; i++) {
            keys[965] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1350312108) {
                break;
            }
        }
        // Fourteen tries, 64 to 77.
        for (int i = 64; i < 78; i++) {
            keys[966] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 517858077) {
                break;
            }
        }
        for (int i = -112; i < -107; i++) {
            keys[967] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -299258383) {
                break;
            }
        }
        // Twenty-four values, -54 to -31 (unsigned 202 to 225).
        for (int i = -54; i < -30; i++) {
            keys[968] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -442351469) {
                break;
            }
        }
        for (int i = -102; i < -88; i++) {
            keys[969] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1227545597) {
                break;
            }
        }
        // Nineteen candidates, -109 to -91, unsigned 147 to 165.
        for (int i = -109; i < -90; i++) {
            keys[970] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1387166733) {
                break;
            }
        }
        for (int i = -118; i < -93; i++) {
            keys[971] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 50175955) {
                break;
            }
        }
        // Eight tries, -14 to -7 (unsigned 242 to 249).
        for (int i = -14; i < -6; i++) {
            keys[972] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1648215097) {
                break;
            }
        }
        for (int i = 66; i < 96; i++) {
            keys[973] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 402616868) {
                break;
            }
        }
        // Sixteen values, 22 to 37.
        for (int i = 22; i < 38; i++) {
            keys[974] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -920020269) {
                break;
            }
        }
        for (int i = -61; i < -37; i++) {
            keys[975] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1298564576) {
                break;
            }
        }
        // Ten candidates, 2 to 11.
        for (int i = 2; i < 12; i++) {
            keys[976] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 134336451) {
                break;
            }
        }
        for (int i = 115; i < 128; i++) {
            keys[977] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1814355191) {
                break;
            }
        }
        // Seventeen tries, -125 to -109 (unsigned 131 to 147).
        for (int i = -125; i < -108; i++) {
            keys[978] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1830978682) {
                break;
            }
        }
        for (int i = -120; i < -107; i++) {
            keys[979] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -2052780981) {
                break;
            }
        }
        // Twenty-two values, -45 to -24, stored as unsigned 211 to 232.
        for (int i = -45; i < -23; i++) {
            keys[980] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1364554246) {
                break;
            }
        }
        for (int i = 69; i < 91; i++) {
            keys[981] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 2037493858) {
                break;
            }
        }
        // Twenty-two candidates, 99 to 120.
        for (int i = 99; i < 121; i++) {
            keys[982] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1526078513) {
                break;
            }
        }
        for (int i = 18; i < 40; i++) {
            keys[983] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1722841004) {
                break;
            }
        }
        // Fourteen tries, -102 to -89 (unsigned 154 to 167).
        for (int i = -102; i < -88; i++) {
            keys[984] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1975415262) {
                break;
            }
        }
        for (int i = -100; i < -84; i++) {
            keys[985] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1792223433) {
                break;
            }
        }
        // Ten values, 88 to 97.
        for (int i = 88; i < 98; i++) {
            keys[986] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1486798254) {
                break;
            }
        }
        for (int i = 42; i < 58; i++) {
            keys[987] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 2002764538) {
                break;
            }
        }
        // Thirteen candidates, -121 to -109, unsigned 135 to 147.
        for (int i = -121; i < -108; i++) {
            keys[988] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -499319270) {
                break;
            }
        }
        for (int i = -90; i < -73; i++) {
            keys[989] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -287822400) {
                break;
            }
        }
        // Ten tries from -1 (unsigned 255) through 0 to 8.
        for (int i = -1; i < 9; i++) {
            keys[990] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1601507004) {
                break;
            }
        }
        for (int i = -71; i < -57; i++) {
            keys[991] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 2013774224) {
                break;
            }
        }
        // Six values, -23 to -18 (unsigned 233 to 238).
        for (int i = -23; i < -17; i++) {
            keys[992] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 860068763) {
                break;
            }
        }
        for (int i = 104; i < 115; i++) {
            keys[993] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 318182986) {
                break;
            }
        }
        // Three candidates, 108 to 110.
        for (int i = 108; i < 111; i++) {
            keys[994] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1495975641) {
                break;
            }
        }
        for (int i = 42; i < 47; i++) {
            keys[995] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1930287908) {
                break;
            }
        }
        // Twelve tries, 78 to 89.
        for (int i = 78; i < 90; i++) {
            keys[996] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -63899189) {
                break;
            }
        }
        for (int i = -92; i < -79; i++) {
            keys[997] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 101197703) {
                break;
            }
        }
        // Twenty-two values, 63 to 84.
        for (int i = 63; i < 85; i++) {
            keys[998] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 672860166) {
                break;
            }
        }
        for (int i = -2; i < 9; i++) {
            keys[999] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1652216352) {
                break;
            }
        }
        // Six candidates, 69 to 74.
        for (int i = 69; i < 75; i++) {
            keys[1000] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1621607385) {
                break;
            }
        }
        for (int i = 61; i < 74; i++) {
            keys[1001] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1164098269) {
                break;
            }
        }
        // Fourteen tries, 50 to 63.
        for (int i = 50; i < 64; i++) {
            keys[1002] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 660262620) {
                break;
            }
        }
        for (int i = 81; i < 100; i++) {
            keys[1003] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1939141567) {
                break;
            }
        }
        // Thirteen values, -33 to -21 (unsigned 223 to 235).
        for (int i = -33; i < -20; i++) {
            keys[1004] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1252010266) {
                break;
            }
        }
        for (int i = 40; i < 47; i++) {
            keys[1005] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1487434005) {
                break;
            }
        }
        // Twenty-three candidates, 73 to 95.
        for (int i = 73; i < 96; i++) {
            keys[1006] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -259411616) {
                break;
            }
        }
        for (int i = -93; i < -88; i++) {
            keys[1007] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 276484090) {
                break;
            }
        }
        // Seven tries, 113 to 119.
        for (int i = 113; i < 120; i++) {
            keys[1008] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1954197264) {
                break;
            }
        }
        for (int i = 55; i < 69; i++) {
            keys[1009] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 170131200) {
                break;
            }
        }
        // Twelve values, 113 to 124.
        for (int i = 113; i < 125; i++) {
            keys[1010] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -2075768053) {
                break;
            }
        }
        for (int i = 17; i < 29; i++) {
            keys[1011] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 335462706) {
                break;
            }
        }
        // Thirteen candidates, -26 to -14, unsigned 230 to 242.
        for (int i = -26; i < -13; i++) {
            keys[1012] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 228123417) {
                break;
            }
        }
        for (int i = -125; i < -114; i++) {
            keys[1013] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1332639110) {
                break;
            }
        }
        // Twenty-four tries, -122 to -99 (unsigned 134 to 157).
        for (int i = -122; i < -98; i++) {
            keys[1014] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -89654647) {
                break;
            }
        }
        for (int i = 8; i < 30; i++) {
            keys[1015] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1356411314) {
                break;
            }
        }
        // Eighteen values, 45 to 62.
        for (int i = 45; i < 63; i++) {
            keys[1016] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 49193620) {
                break;
            }
        }
        for (int i = 41; i < 68; i++) {
            keys[1017] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 374260336) {
                break;
            }
        }
        // Twenty-one candidates, -77 to -57, stored as unsigned 179 to 199.
        for (int i = -77; i < -56; i++) {
            keys[1018] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 452770388) {
                break;
            }
        }
        for (int i = 45; i < 57; i++) {
            keys[1019] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -2122161449) {
                break;
            }
        }
        // Nineteen tries, 41 to 59.
        for (int i = 41; i < 60; i++) {
            keys[1020] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -68304705) {
                break;
            }
        }
        for (int i = -8; i < 19; i++) {
            keys[1021] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1031239531) {
                break;
            }
        }
        // Eight values, -119 to -112 (unsigned 137 to 144).
        for (int i = -119; i < -111; i++) {
            keys[1022] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -6915107) {
                break;
            }
        }
        for (int i = -77; i < -54; i++) {
            keys[1023] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 615163167) {
                break;
            }
        }
        // Ten candidates, 72 to 81.
        for (int i = 72; i < 82; i++) {
            keys[1024] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1005085502) {
                break;
            }
        }
        for (int i = 96; i < 126; i++) {
            keys[1025] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -139093844) {
                break;
            }
        }
        // Fifteen tries, 19 to 33.
        for (int i = 19; i < 34; i++) {
            keys[1026] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -318146228) {
                break;
            }
        }
        for (int i = -16; i < -2; i++) {
            keys[1027] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -2081216115) {
                break;
            }
        }
        // Sixteen values, 20 to 35.
        for (int i = 20; i < 36; i++) {
            keys[1028] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 2128297326) {
                break;
            }
        }
        for (int i = 103; i < 119; i++) {
            keys[1029] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1230791854) {
                break;
            }
        }
        // Eleven candidates, 27 to 37.
        for (int i = 27; i < 38; i++) {
            keys[1030] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 342565970) {
                break;
            }
        }
        for (int i = -2; i < 4; i++) {
            keys[1031] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1271207161) {
                break;
            }
        }
        // Twenty-two tries, -92 to -71, unsigned 164 to 185.
        for (int i = -92; i < -70; i++) {
            keys[1032] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 352791712) {
                break;
            }
        }
        for (int i = 37; i < 63; i++) {
            keys[1033] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -663827607) {
                break;
            }
        }
        // Twenty-three values, 63 to 85.
        for (int i = 63; i < 86; i++) {
            keys[1034] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1780661156) {
                break;
            }
        }
        for (int i = -128; i < -111; i++) {
            keys[1035] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1116435315) {
                break;
            }
        }
        // Eighteen candidates, 110 to 127.
        for (int i = 110; i < 128; i++) {
            keys[1036] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1225467491) {
                break;
            }
        }
        for (int i = 27; i < 40; i++) {
            keys[1037] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 948874889) {
                break;
            }
        }
        // Six tries, 10 to 15.
        for (int i = 10; i < 16; i++) {
            keys[1038] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 150506647) {
                break;
            }
        }
        for (int i = -92; i < -78; i++) {
            keys[1039] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 37791240) {
                break;
            }
        }
        // Uses the counter declared at the top: sixteen values, -61 to -46 (unsigned 195 to 210).
        // On a match the counter keeps the matched value; on a miss it ends at -45 while
        // keys[1040] holds -46.
        for (; counter1040 < -45; counter1040++) {
            keys[1040] = (byte) counter1040;
            if (Sha1KeyTable.sha1Int(keys) == -1069136410) {
                break;
            }
        }
        for (int i = 111; i < 127; i++) {
            keys[1041] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1939590501) {
                break;
            }
        }
        // Fifteen tries, -32 to -18 (unsigned 224 to 238).
        for (int i = -32; i < -17; i++) {
            keys[1042] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 457883322) {
                break;
            }
        }
        for (int i = 62; i < 71; i++) {
            keys[1043] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1711117852) {
                break;
            }
        }
        // Eight values, -76 to -69, unsigned 180 to 187.
        for (int i = -76; i < -68; i++) {
            keys[1044] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1594737217) {
                break;
            }
        }
        // Three candidates, -68 to -66 (unsigned 188 to 190).
        for (int i = -68; i < -65; i++) {
            keys[1045] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1635969675) {
                break;
            }
        }
        // Thirteen tries, -120 to -108 (unsigned 136 to 148).
        for (int i = -120; i < -107; i++) {
            keys[1046] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1207032299) {
                break;
            }
        }
        for (int i = -4; i < 17; i++) {
            keys[1047] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 356270385) {
                break;
            }
        }
        // Twenty values, 70 to 89.
        for (int i = 70; i < 90; i++) {
            keys[1048] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 177523857) {
                break;
            }
        }
        // Three candidates, -30 to -28 (unsigned 226 to 228).
        for (int i = -30; i < -27; i++) {
            keys[1049] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1156151711) {
                break;
            }
        }
        // Ten tries, -28 to -19, stored as unsigned 228 to 237.
        for (int i = -28; i < -18; i++) {
            keys[1050] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1214970353) {
                break;
            }
        }
        for (int i = -117; i < -108; i++) {
            keys[1051] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -142677134) {
                break;
            }
        }
        // Fifteen values, 53 to 67.
        for (int i = 53; i < 68; i++) {
            keys[1052] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1918419203) {
                break;
            }
        }
        for (int i = 60; i < 79; i++) {
            keys[1053] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1714961837) {
                break;
            }
        }
        // Twenty-eight candidates, -90 to -63 (unsigned 166 to 193).
        for (int i = -90; i < -62; i++) {
            keys[1054] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1389045367) {
                break;
            }
        }
        for (int i = 78; i < 106; i++) {
            keys[1055] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 996778341) {
                break;
            }
        }
        // Seven tries, -56 to -50, unsigned 200 to 206.
        for (int i = -56; i < -49; i++) {
            keys[1056] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1608681129) {
                break;
            }
        }
        // Three values, 59 to 61.
        for (int i = 59; i < 62; i++) {
            keys[1057] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -2086693144) {
                break;
            }
        }
        // Twenty-seven candidates, 18 to 44.
        for (int i = 18; i < 45; i++) {
            keys[1058] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -989430487) {
                break;
            }
        }
        for (int i = -51; i < -41; i++) {
            keys[1059] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 346400823) {
                break;
            }
        }
        // Fifteen tries, -21 to -7 (unsigned 235 to 249).
        for (int i = -21; i < -6; i++) {
            keys[1060] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1627894889) {
                break;
            }
        }
        for (int i = 103; i < 128; i++) {
            keys[1061] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1301949813) {
                break;
            }
        }
        // Twenty-six values, 79 to 104.
        for (int i = 79; i < 105; i++) {
            keys[1062] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 409908127) {
                break;
            }
        }
        for (int i = 66; i < 77; i++) {
            keys[1063] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 158804920) {
                break;
            }
        }
        // Fifteen candidates, 93 to 107.
        for (int i = 93; i < 108; i++) {
            keys[1064] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -465921079) {
                break;
            }
        }
        for (int i = 80; i < 91; i++) {
            keys[1065] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -595380385) {
                break;
            }
        }
        // Twenty-five tries, -121 to -97, stored as unsigned 135 to 159.
        for (int i = -121; i < -96; i++) {
            keys[1066] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1826665737) {
                break;
            }
        }
        for (int i = 4; i < 21; i++) {
            keys[1067] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -2005425894) {
                break;
            }
        }
        // Twenty-one values, 66 to 86.
        for (int i = 66; i < 87; i++) {
            keys[1068] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1533387392) {
                break;
            }
        }
        for (int i = 23; i < 39; i++) {
            keys[1069] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 7871120) {
                break;
            }
        }
        // Same window as position 1060, -21 to -7, 15 values, checked against its own target.
        for (int i = -21; i < -6; i++) {
            keys[1070] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -522016988) {
                break;
            }
        }
        for (int i = 62; i < 85; i++) {
            keys[1071] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1623250408) {
                break;
            }
        }
        // Twelve candidates, 38 to 49.
        for (int i = 38; i < 50; i++) {
            keys[1072] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1485891953) {
                break;
            }
        }
        for (int i = 36; i < 52; i++) {
            keys[1073] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 616149150) {
                break;
            }
        }
        // Seven tries, -75 to -69 (unsigned 181 to 187).
        for (int i = -75; i < -68; i++) {
            keys[1074] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 614902268) {
                break;
            }
        }
        for (int i = -46; i < -37; i++) {
            keys[1075] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 2089005323) {
                break;
            }
        }
        // Two values, -54 and -53 (unsigned 202 and 203).
        for (int i = -54; i < -52; i++) {
            keys[1076] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 787844027) {
                break;
            }
        }
        for (int i = -52; i < -41; i++) {
            keys[1077] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1572498831) {
                break;
            }
        }
        // Three candidates, -128 to -126.
        for (int i = -128; i < -125; i++) {
            keys[1078] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -142922268) {
                break;
            }
        }
        for (int i = -68; i < -53; i++) {
            keys[1079] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1657478218) {
                break;
            }
        }
        // Fifteen tries, -42 to -28, unsigned 214 to 228.
        for (int i = -42; i < -27; i++) {
            keys[1080] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1061351984) {
                break;
            }
        }
        for (int i = -86; i < -67; i++) {
            keys[1081] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1067815494) {
                break;
            }
        }
        // Fifteen values, 44 to 58.
        for (int i = 44; i < 59; i++) {
            keys[1082] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 142920526) {
                break;
            }
        }
        for (int i = -94; i < -78; i++) {
            keys[1083] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1604250075) {
                break;
            }
        }
        // Fourteen candidates from 0 to 13; the first leaves the byte at its initial zero.
        for (int i = 0; i < 14; i++) {
            keys[1084] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 2067758517) {
                break;
            }
        }
        for (int i = -96; i < -76; i++) {
            keys[1085] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -992987580) {
                break;
            }
        }
        // Twenty-three tries, -37 to -15 (unsigned 219 to 241).
        for (int i = -37; i < -14; i++) {
            keys[1086] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -297440292) {
                break;
            }
        }
        for (int i = -43; i < -29; i++) {
            keys[1087] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1355502081) {
                break;
            }
        }
        // Fifteen values, -119 to -105, stored as unsigned 137 to 151.
        for (int i = -119; i < -104; i++) {
            keys[1088] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -849159086) {
                break;
            }
        }
        for (int i = 35; i < 54; i++) {
            keys[1089] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1831715325) {
                break;
            }
        }
        // Fourteen candidates, 68 to 81.
        for (int i = 68; i < 82; i++) {
            keys[1090] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1083773087) {
                break;
            }
        }
        for (int i = 102; i < 128; i++) {
            keys[1091] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 2140475852) {
                break;
            }
        }
        // Eight tries, -58 to -51 (unsigned 198 to 205).
        for (int i = -58; i < -50; i++) {
            keys[1092] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -589999097) {
                break;
            }
        }
        // Six values, -128 to -123 (unsigned 128 to 133).
        for (int i = -128; i < -122; i++) {
            keys[1093] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1828154446) {
                break;
            }
        }
        // Uses the counter declared at the top: seven values, -128 to -122 (unsigned 128 to 134).
        // After a miss the counter ends at -121 and keys[1094] holds -122.
        for (; counter1094 < -121; counter1094++) {
            keys[1094] = (byte) counter1094;
            if (Sha1KeyTable.sha1Int(keys) == 799180035) {
                break;
            }
        }
        for (int i = 76; i < 95; i++) {
            keys[1095] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -206420322) {
                break;
            }
        }
        // Eighteen tries from 0 to 17; 0 is both the first candidate and the untouched value.
        for (int i = 0; i < 18; i++) {
            keys[1096] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1984101642) {
                break;
            }
        }
        for (int i = -56; i < -31; i++) {
            keys[1097] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1585203496) {
                break;
            }
        }
        // Thirteen values, 83 to 95.
        for (int i = 83; i < 96; i++) {
            keys[1098] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1122622799) {
                break;
            }
        }
        for (int i = -92; i < -74; i++) {
            keys[1099] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1730258768) {
                break;
            }
        }
        // Eighteen candidates, -119 to -102, unsigned 137 to 154.
        for (int i = -119; i < -101; i++) {
            keys[1100] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1181719362) {
                break;
            }
        }
        // Uses the third counter declared at the top: fifteen values, -73 to -59 (unsigned 183 to
        // 197); after a miss the counter is -58 and the byte is -59.
        for (; counter1101 < -58; counter1101++) {
            keys[1101] = (byte) counter1101;
            if (Sha1KeyTable.sha1Int(keys) == -1714303684) {
                break;
            }
        }
        // Twenty-seven tries, 54 to 80.
        for (int i = 54; i < 81; i++) {
            keys[1102] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -639529384) {
                break;
            }
        }
        for (int i = 112; i < 128; i++) {
            keys[1103] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 969604969) {
                break;
            }
        }
        // Fifteen values, -70 to -56 (unsigned 186 to 200).
        for (int i = -70; i < -55; i++) {
            keys[1104] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 562416959) {
                break;
            }
        }
        for (int i = -6; i < 16; i++) {
            keys[1105] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 2009580004) {
                break;
            }
        }
        // Seventeen candidates, 27 to 43.
        for (int i = 27; i < 44; i++) {
            keys[1106] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 156093881) {
                break;
            }
        }
        for (int i = -105; i < -101; i++) {
            keys[1107] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -790581219) {
                break;
            }
        }
        // Sixteen tries, -20 to -5, stored as unsigned 236 to 251.
        for (int i = -20; i < -4; i++) {
            keys[1108] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -552704636) {
                break;
            }
        }
        for (int i = 110; i < 128; i++) {
            keys[1109] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -556333460) {
                break;
            }
        }
        // Twenty-five values, -113 to -89 (unsigned 143 to 167).
        for (int i = -113; i < -88; i++) {
            keys[1110] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1784797718) {
                break;
            }
        }
        for (int i = -20; i < -7; i++) {
            keys[1111] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 800199941) {
                break;
            }
        }
        // Twenty-seven candidates, 32 to 58.
        for (int i = 32; i < 59; i++) {
            keys[1112] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1936591024) {
                break;
            }
        }
        for (int i = 102; i < 128; i++) {
            keys[1113] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -487763435) {
                break;
            }
        }
        // Eight tries, -98 to -91, unsigned 158 to 165.
        for (int i = -98; i < -90; i++) {
            keys[1114] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -180943381) {
                break;
            }
        }
        for (int i = 62; i < 72; i++) {
            keys[1115] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 85606850) {
                break;
            }
        }
        // Eleven values, -58 to -48 (unsigned 198 to 208).
        for (int i = -58; i < -47; i++) {
            keys[1116] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1148085505) {
                break;
            }
        }
        for (int i = -35; i < -23; i++) {
            keys[1117] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -949577573) {
                break;
            }
        }
        // Six candidates, -95 to -90 (unsigned 161 to 166).
        for (int i = -95; i < -89; i++) {
            keys[1118] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 364572314) {
                break;
            }
        }
        for (int i = 118; i < 128; i++) {
            keys[1119] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1953881088) {
                break;
            }
        }
        // Six tries, -52 to -47, unsigned 204 to 209.
        for (int i = -52; i < -46; i++) {
            keys[1120] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -1304402575) {
                break;
            }
        }
        for (int i = -43; i < -27; i++) {
            keys[1121] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1791754336) {
                break;
            }
        }
        // Eight values, -68 to -61 (unsigned 188 to 195).
        for (int i = -68; i < -60; i++) {
            keys[1122] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -428005041) {
                break;
            }
        }
        for (int i = 73; i < 83; i++) {
            keys[1123] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == -764738088) {
                break;
            }
        }
        // Nineteen candidates, -91 to -73, stored as unsigned 165 to 183.
        for (int i = -91; i < -72; i++) {
            keys[1124] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 467473934) {
                break;
            }
        }
        for (int i = 53; i < 68; i++) {
            keys[1125] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 223263846) {
                break;
            }
        }
        // Fifteen tries, -110 to -96 (unsigned 146 to 160).
        for (int i = -110; i < -95; i++) {
            keys[1126] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1686958293) {
                break;
            }
        }
        // Position 1127 is the last: with all earlier bytes fixed, none of the hashed input is
        // still the initial zero filler except bytes that resolved to 0. Tries 10 to 13, four
        // values, with 13 left on a miss.
        for (int i = 10; i < 14; i++) {
            keys[1127] = (byte) i;
            if (Sha1KeyTable.sha1Int(keys) == 1391236125) {
                break;
            }
        }


        // Returns the array that every sha1Int call hashed; it is built fresh on each call, so a
        // caller may change it without affecting later calls.
        return keys;
    }

}
